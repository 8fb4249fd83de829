/*
 * Declares the same six callbacks as IRepairDetailView, with ReportDetailBean in place of
 * RepairDetailBean: the detail, the engineer list and the end of each action.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.ReportDetailBean;

import java.util.List;

public interface IReportDetailView extends IBaseView {

    void initUI(ReportDetailBean bean);

    void recallSuccess(String resolve);

    void requestEngListSuccess(List<EngBean> list);

    void sendSuccess();

    void changeSuccess();

    void refuseSuccess();
}
