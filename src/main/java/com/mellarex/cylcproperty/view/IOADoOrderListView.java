/*
 * Extends IBaseView with a callback that takes an OADoListBean list, plus a refresh-complete
 * notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.OADoListBean;

import java.util.List;

public interface IOADoOrderListView extends IBaseView {

    void setList(List<OADoListBean> list);


    void onRefreshComplete();
}
