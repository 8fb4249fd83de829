/*
 * Extends IBaseView with one callback that receives a list of CameraListBean items.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.CameraListBean;

import java.util.List;

public interface ICameraListView extends IBaseView {

    void setList(List<CameraListBean> list);
}
