/*
 * Declares the same two callbacks and the same row type as IQualityExamineListView, as a separate
 * type.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.QualityExamineListBean;

import java.util.List;

public interface IQualityInspectionView extends IBaseView {

    void onRefreshComplete();

    void setList(List<QualityExamineListBean> list);
}
