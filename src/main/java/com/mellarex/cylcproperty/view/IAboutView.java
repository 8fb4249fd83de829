/*
 * Extends IBaseView with one callback that receives an AppVersionBean.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.AppVersionBean;

public interface IAboutView extends IBaseView {

    void requestVersionSuccess(AppVersionBean bean);
}
