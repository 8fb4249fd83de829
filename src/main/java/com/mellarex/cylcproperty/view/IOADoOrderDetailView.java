/*
 * Extends IBaseView with a parameterless submit notification and initUI, which takes an
 * OADoOrderDetailBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.OADoOrderDetailBean;

public interface IOADoOrderDetailView extends IBaseView {


    void submitSuccess();

    void initUI(OADoOrderDetailBean detailBean);
}
