/*
 * Screen contract for Quality1ListBean rows: setList supplies them, onRefreshComplete marks a
 * finished refresh.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.Quality1ListBean;

import java.util.List;

public interface IQuality1ListView extends IBaseView {

    void onRefreshComplete();

    void setList(List<Quality1ListBean> list);
}
