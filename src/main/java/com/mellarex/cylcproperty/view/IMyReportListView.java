/*
 * Extends IBaseView with a MyReportListBean list callback plus parameterless refresh-start and
 * refresh-complete notices.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.MyReportListBean;

import java.util.List;

public interface IMyReportListView extends IBaseView {

    void setList(List<MyReportListBean> list);

    void onRefreshComplete();

    void onRefreshStart();
}
