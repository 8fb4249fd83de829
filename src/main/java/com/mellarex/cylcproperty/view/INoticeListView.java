/*
 * Extends IBaseView with NoticeListBean setList and appendList callbacks, a refresh-complete
 * notice, and deleteSuccess, which takes an int position and an int id.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.NoticeListBean;

import java.util.List;

public interface INoticeListView extends IBaseView {

    void setList(List<NoticeListBean> list);

    void onRefreshComplete();

    void appendList(List<NoticeListBean> list);

    void deleteSuccess(int position, int id);
}
