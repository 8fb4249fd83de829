package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.RepairDetailBean;

import java.util.List;

/**
 * Repair/complaint order detail: the order, the engineer list and the end of each action.
 */
public interface IRepairDetailView extends IBaseView {

    void initUI(RepairDetailBean bean);

    void recallSuccess(String resolve);

    void requestEngListSuccess(List<EngBean> list);

    void sendSuccess();

    void changeSuccess();

    void refuseSuccess();
}
