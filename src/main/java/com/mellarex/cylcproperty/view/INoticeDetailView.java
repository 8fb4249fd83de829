/*
 * Extends IBaseView with a parameterless reSubmitSuccess notice and a callback that takes a
 * KeyValueBean region list.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface INoticeDetailView extends IBaseView {


    void reSubmitSuccess();

    void requestRegionListSuccess(List<KeyValueBean> regionList);
}
