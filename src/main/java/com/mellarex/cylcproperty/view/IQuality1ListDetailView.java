/*
 * Screen contract: setList hands over Quality1ListDetailBean rows, and onRefreshComplete marks the
 * end of a refresh.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.Quality1ListDetailBean;

import java.util.List;

public interface IQuality1ListDetailView extends IBaseView {

    void onRefreshComplete();

    void setList(List<Quality1ListDetailBean> list);
}
