/*
 * Same shape as IRepairListView, for ReportListBean rows: one list setter plus the start and end
 * of a refresh.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.ReportListBean;

import java.util.List;

public interface IReportListView extends IBaseView {

    void setList(List<ReportListBean> list);

    void onRefreshStart();

    void onRefreshComplete();
}
