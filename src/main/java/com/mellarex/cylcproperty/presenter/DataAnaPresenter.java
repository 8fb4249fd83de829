/*
 * Keeps a reference to an IDataAnaView and issues no requests, so clear has nothing to cancel.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.IDataAnaView;

public class DataAnaPresenter implements IBasePresenter {
    private IDataAnaView mView;

    public DataAnaPresenter(IDataAnaView view){
        mView = view;
    }

    @Override
    public void clear() {

    }
}
