/*
 * Holds an IOAMainView but issues no requests, so clear has nothing to cancel and is empty.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.IOAMainView;

public class OAMainPresenter implements IBasePresenter {

    private IOAMainView mView;

    public OAMainPresenter(IOAMainView view) {
        this.mView = view;
    }

    @Override
    public void clear() {

    }

}
