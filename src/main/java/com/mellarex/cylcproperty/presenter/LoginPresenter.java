/*
 * Sends login credentials and device details to the model and reports the outcome to a login view.
 * The loading dialog wraps the request, and network and server errors become toasts. Success calls
 * loginSuccess with no arguments, so the returned UserBean never reaches the view from here. clear
 * cancels through the model.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.LoginModel;
import com.mellarex.cylcproperty.model.bean.UserBean;
import com.mellarex.cylcproperty.view.ILoginView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class LoginPresenter implements IBasePresenter {

    private ILoginView mView;
    private LoginModel mModel;

    public LoginPresenter(ILoginView view) {
        mView = view;
        mModel = new LoginModel();
    }

    public void login(Context context, String userName, String userPsw, String iemi,
                      String cl, String deviceid, int cltype){
        // The context and six values go to the model in this exact order. The device strings are
        // positional, so swapping iemi, cl or deviceid compiles but sends the wrong values.
        mModel.login(context,userName,userPsw,iemi,cl,deviceid,cltype,new HttpRequestListener<UserBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String msg) {
                mView.showToast(msg);
            }

            // Unlike the other presenters, which call tokenError, this leaves token errors with no
            // view call.
            @Override
            public void onTokenError(int code, String msg) {

            }

            @Override
            public void onNetworkError() {

                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int type, UserBean items) {
                mView.loginSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
