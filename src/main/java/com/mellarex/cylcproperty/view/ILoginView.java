/*
 * Extends IBaseView with a single parameterless loginSuccess notification.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

public interface ILoginView extends IBaseView {

    void loginSuccess();
}
