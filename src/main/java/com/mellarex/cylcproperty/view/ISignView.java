/*
 * Sign list contract: setList supplies a list, appendList adds more rows, and each sign-in or
 * sign-out returns its SignListBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.SignListBean;

import java.util.List;

public interface ISignView extends IBaseView {

    void setList(List<SignListBean> list);

    void appendList(List<SignListBean> list);

    void signInSuccess(SignListBean bean);

    void signOutSuccess(SignListBean bean);

    void onRefreshComplete();
}
