/*
 * Sends a new account value to the server through SetAccountModel and reports the outcome to
 * ISetAccountView. The loading dialog shows when the request starts and closes when it ends.
 * Errors become toasts or tokenError, and clear cancels the open request.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.SetAccountModel;
import com.mellarex.cylcproperty.view.ISetAccountView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class SetAccountPresenter implements IBasePresenter {

    private ISetAccountView mView;
    private SetAccountModel mModel;

    public SetAccountPresenter(ISetAccountView mView) {
        this.mView = mView;
        mModel = new SetAccountModel();
    }

    /**
     * The Context goes only to the model. The String reply is not read; success alone triggers
     * submitSuccess.
     */
    public void submit(Context context, String account) {
        mModel.submitAccount(context, account, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
