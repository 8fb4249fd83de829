/*
 * Extends IBaseView with a parameterless submit notification and initUI, which takes a MeterBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.MeterBean;

public interface IMeterSubmitView extends IBaseView {

    void submitSuccess();


    void initUI(MeterBean bean);
}
