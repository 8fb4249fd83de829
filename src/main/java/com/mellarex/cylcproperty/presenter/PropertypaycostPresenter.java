/*
 * Loads one PropertypaycostBean through PropertypaycostModel and passes it to PropertypaycostView.
 * The loading dialog is shown while the request runs, and failures go to toasts or tokenError.
 * Unlike the other presenters here, it takes a Context for the request. It also keeps the view and
 * the model in final fields, with the model built when the fields are set up.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.PropertypaycostModel;
import com.mellarex.cylcproperty.model.bean.PropertypaycostBean;
import com.mellarex.cylcproperty.view.PropertypaycostView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class PropertypaycostPresenter implements IBasePresenter {
    /**
     * Final, so the screen cannot be swapped after construction.
     */
    private final PropertypaycostView mView;
    private final PropertypaycostModel mModel = new PropertypaycostModel();

    /**
     * Cancels the model's request, so no callback reaches a closed view.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
    public PropertypaycostPresenter(PropertypaycostView view) {
        this.mView = view;
    }

    public void querytollsanalyse(Context applicationContext) {
        // The caller's Context goes straight to the model together with the listener.
        mModel.querytollsanalyse(applicationContext, new HttpRequestListener<PropertypaycostBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String error) {
                // The server's message is shown as received.
                mView.showToast(error);
            }

            @Override
            public void onTokenError(int code, String error) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, PropertypaycostBean items) {
                // onsuccess receives the bean as the model returned it.
                mView.onsuccess(items);
            }
        });
    }
}
