/*
 * Submits a new password through SetPwdModel and reports the result to ISetPwdView. The listener
 * shows the loading dialog when the request starts and closes it when it ends. It maps server,
 * token and network errors to their view calls, and clear cancels the open request.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.SetPwdModel;
import com.mellarex.cylcproperty.view.ISetPwdView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class SetPwdPresenter implements IBasePresenter {

    private ISetPwdView mView;
    private SetPwdModel mModel;

    public SetPwdPresenter(ISetPwdView mView) {
        this.mView = mView;
        mModel = new SetPwdModel();
    }

    /**
     * The Context is passed only to the model; each call starts a separate request.
     */
    public void submitPwd(Context context, String pwd) {
        mModel.submitPwd(context, pwd, new HttpRequestListener<String>() {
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
                // The String reply is not read; any success leads to submitSuccess.
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
