/*
 * Extends IBaseView with one callback that hands the implementing screen a DatarepairitemBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.DatarepairitemBean;

public interface DataRepairView extends IBaseView {

    void datasuccess(DatarepairitemBean inf);
}
