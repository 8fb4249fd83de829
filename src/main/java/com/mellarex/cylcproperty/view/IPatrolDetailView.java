/*
 * Extends IBaseView with initUI, which takes a PatrolDetailBean list, and a parameterless
 * signSuccess notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.PatrolDetailBean;

import java.util.List;

public interface IPatrolDetailView extends IBaseView {

    void initUI(List<PatrolDetailBean> list);

    void signSuccess();
}
