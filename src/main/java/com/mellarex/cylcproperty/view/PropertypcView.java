package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

/**
 * Declares nothing beyond IBaseView: PropertypcPresenter holds no view.
 */
public interface PropertypcView extends IBaseView {
}
