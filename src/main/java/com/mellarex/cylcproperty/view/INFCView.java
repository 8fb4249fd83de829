/*
 * Extends IBaseView with a single parameterless submit notification.
 */
package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

public interface INFCView extends IBaseView {


    void submitSuccess();
}
