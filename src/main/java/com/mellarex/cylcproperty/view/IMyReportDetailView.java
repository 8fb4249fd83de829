/*
 * Extends IBaseView with initUI for a MyReportDetailBean, an EngBean list callback, and refuse,
 * send and change notices.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.MyReportDetailBean;

import java.util.List;

public interface IMyReportDetailView extends IBaseView {

    void initUI(MyReportDetailBean bean);

    void refuseSuccess();

    void requestEngListSuccess(List<EngBean> engList);

    void sendSuccess();

    /**
     * This is the only notice in this interface that carries a String.
     */
    void recallSuccess(String msg);

    void changeSuccess();
}
