/*
 * Sends one status update for a house through an AuthModel made in the constructor and tells the
 * view when it succeeds; clear cancels through that model. The dialog, error-toast, token-error
 * and network-error callbacks map one to one onto view calls.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.AuthModel;
import com.mellarex.cylcproperty.view.IAuthDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class AuthDetailPresenter implements IBasePresenter {

    private IAuthDetailView mView;
    private AuthModel mModel;

    public AuthDetailPresenter(IAuthDetailView view){
        mView = view;
        mModel = new AuthModel();
    }

    /**
     * page, houseId and status go to the model in that order. The returned string is ignored, and
     * success is reported without data.
     */
    public void submit(int page, int houseId, int status) {
        mModel.submit(page, houseId, status, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code,String desc) {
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
