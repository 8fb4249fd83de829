/*
 * List contract: setList supplies UserCenterListInfoBean rows, and onRefreshComplete marks the end
 * of a refresh.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.UserCenterListInfoBean;

import java.util.List;

public interface IUserCenterListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<UserCenterListInfoBean> list);
}
