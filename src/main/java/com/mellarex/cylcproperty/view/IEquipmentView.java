/*
 * Extends IBaseView with a callback that takes one whole DeviceListBean, plus a refresh-complete
 * notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.DeviceListBean;

public interface IEquipmentView extends IBaseView {

    void setList(DeviceListBean bean);

    void onRefreshComplete();
}
