/*
 * Extends IBaseView with a callback for a KeyValueBean type list and a parameterless submit
 * notification.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IMyReportPublishView extends IBaseView {

    void requestTypeListSuccess(List<KeyValueBean> typeList);

    void submitSuccess();
}
