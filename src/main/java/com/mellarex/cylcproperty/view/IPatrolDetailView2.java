/*
 * Extends IBaseView with setList for a PatrolDetailBean list, a signSuccess notice and a
 * refreshComplete notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.PatrolDetailBean;

import java.util.List;

public interface IPatrolDetailView2 extends IBaseView {

    void setList(List<PatrolDetailBean> list);

    void signSuccess();

    void refreshComplete();
}
