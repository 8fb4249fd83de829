/*
 * Extends IBaseView with dataReportSuccess and dataReportHandleSuccess, two callbacks that each
 * take a list of DataReportBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.DataReportBean;

import java.util.List;

public interface IDataReportView extends IBaseView {
    void dataReportSuccess(List<DataReportBean> reportBean);

    void dataReportHandleSuccess(List<DataReportBean> reportBean);
}
