/*
 * Holds an IConstantDetailView and makes no requests; clear has nothing to cancel because the
 * class owns no model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.IConstantDetailView;

public class ConstantDetailPresenter implements IBasePresenter {

    private IConstantDetailView mView;

    public ConstantDetailPresenter(IConstantDetailView view){
        mView = view;
    }

    @Override
    public void clear() {

    }
}
