/*
 * Extends IBaseView with setdata, which takes a NewUserYear and a year String.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;
import com.mellarex.cylcproperty.model.bean.NewUserYear;

public interface INewUserYear extends IBaseView {

    void setdata(NewUserYear inf, String year);
}
