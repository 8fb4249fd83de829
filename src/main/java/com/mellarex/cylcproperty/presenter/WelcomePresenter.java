/*
 * Holds an IWelcomeView field but performs no work, and its clear has nothing to cancel.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.IWelcomeView;

public class WelcomePresenter implements IBasePresenter {
    private IWelcomeView mView;

    @Override
    public void clear() {

    }
}
