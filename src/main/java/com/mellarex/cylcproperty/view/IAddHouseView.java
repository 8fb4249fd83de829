/*
 * Extends IBaseView with a callback that takes a KeyValueBean region list, plus a parameterless
 * submit notification.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IAddHouseView extends IBaseView {

    void requestRegionListSuccess(List<KeyValueBean> regionList);

    void submitSuccess();

}
