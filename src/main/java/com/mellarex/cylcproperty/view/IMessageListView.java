/*
 * Extends IBaseView with setList and appendList, both taking MessageListBean lists, plus a
 * refresh-complete notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.MessageListBean;

import java.util.List;

public interface IMessageListView extends IBaseView {

    void setList(List<MessageListBean> list);

    void onRefreshComplete();

    void appendList(List<MessageListBean> list);
}
