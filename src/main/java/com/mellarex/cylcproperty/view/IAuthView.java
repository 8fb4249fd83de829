/*
 * Extends IBaseView with a callback for a KeyValueBean region list, setList and appendList
 * callbacks that both take AuthListBean lists, and a refresh-complete notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.AuthListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import java.util.List;

public interface IAuthView extends IBaseView {

    void requestRegionListSuccess(List<KeyValueBean> regionList);

    void setList(List<AuthListBean> list);

    void onRefreshComplete();

    void appendList(List<AuthListBean> list);

}
