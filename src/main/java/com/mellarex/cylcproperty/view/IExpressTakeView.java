/*
 * Extends IBaseView with initUI, which takes an ExpressDetailBean, and a parameterless takeSuccess
 * notice.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.ExpressDetailBean;

public interface IExpressTakeView extends IBaseView {


    void initUI(ExpressDetailBean bean);

    void takeSuccess();
}
