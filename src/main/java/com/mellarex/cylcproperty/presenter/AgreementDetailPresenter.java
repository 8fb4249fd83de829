/*
 * Holds the agreement detail view but makes no requests, and clear has nothing to cancel because
 * no model exists.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.IAgreementDetailView;

public class AgreementDetailPresenter implements IBasePresenter {

    private IAgreementDetailView mView;

    public AgreementDetailPresenter(IAgreementDetailView view){
        mView = view;
    }

    @Override
    public void clear() {

    }
}
