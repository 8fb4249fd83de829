/*
 * Account settings contract; submitSuccess reports that the submit finished.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

public interface ISetAccountView extends IBaseView {

    void submitSuccess();
}
