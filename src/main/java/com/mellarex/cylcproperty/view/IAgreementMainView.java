/*
 * Extends IBaseView with two callbacks of identical signature, each taking a KeyValueBean region
 * list.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IAgreementMainView extends IBaseView {
    void requestRegionListSuccess(List<KeyValueBean> regionList);

    void requestRegionListSuccess2(List<KeyValueBean> regionList);
}
