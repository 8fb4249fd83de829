/*
 * Extends IBaseView with a callback for a KeyValueBean store list and a parameterless submit
 * notification.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IExpressReceiveView extends IBaseView {

    void requestStoreListSuccess(List<KeyValueBean> storeList);

    void submitSuccess();

}
