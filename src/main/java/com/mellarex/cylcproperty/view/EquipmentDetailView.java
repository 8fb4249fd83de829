/*
 * Extends IBaseView with one callback that receives a single
 * DeviceListBean.PatrolPointInfoListBean entry.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.DeviceListBean;

public interface EquipmentDetailView extends IBaseView {


    void setview(DeviceListBean.PatrolPointInfoListBean info);
}
