package com.mellarex.cylcproperty.view;

import com.mellarex.cylcproperty.base.IBaseView;

/**
 * Declares nothing beyond IBaseView: WelcomePresenter calls nothing on its view.
 */
public interface IWelcomeView extends IBaseView {
}
