/*
 * Repair list contract: setList supplies RepairListBean rows, and onRefreshStart and
 * onRefreshComplete bracket a refresh.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.RepairListBean;

import java.util.List;

public interface IRepairListView extends IBaseView {

    void setList(List<RepairListBean> list);

    void onRefreshStart();

    void onRefreshComplete();
}
