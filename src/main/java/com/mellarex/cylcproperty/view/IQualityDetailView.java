/*
 * Detail contract: initUI fills the screen from one QualityDetailBean, and submitSuccess reports a
 * finished submit.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.QualityDetailBean;

public interface IQualityDetailView extends IBaseView {

    void initUI(QualityDetailBean bean);

    void submitSuccess();
}
