/*
 * Extends IBaseView with setList for a whole PatroListAllBean, a refresh-complete notice and a
 * parameterless readlocaldata.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.PatroListAllBean;

public interface IPatrolListView extends IBaseView {
    void setList(PatroListAllBean bean);

    void onRefreshComplete();
    void readlocaldata();
}
