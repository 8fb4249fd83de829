/*
 * Updates the phone number in two steps. sendVerifyCode asks SetPhoneModel to send a code and
 * starts a 30-second countdown on the send button. submitPhone sends the phone and the code, then
 * reports back to ISetPhoneView. The timer and the model request are the state that clear stops.
 */
package com.mellarex.cylcproperty.presenter;

import android.os.CountDownTimer;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.SetPhoneModel;
import com.mellarex.cylcproperty.view.ISetPhoneView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class SetPhonePresenter implements IBasePresenter {

    /**
     * Counts down 30 s in 1 s steps. onTick shows whole seconds left, so 12,400 ms left reads
     * "12s", and onFinish restores the button. The timer refers to mView, which the constructor
     * sets before any tick can run.
     */
    private CountDownTimer mTimer = new CountDownTimer(30 * 1000, 1000) {

        public void onTick(long millisUntilFinished) {
            mView.setSendVerifyCodeTxt(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        public void onFinish() {
            mView.resetSendVerifyCodeBtn();
        }
    };
    private ISetPhoneView mView;
    private SetPhoneModel mModel;

    public SetPhonePresenter(ISetPhoneView mView) {
        this.mView = mView;
        mModel = new SetPhoneModel();
    }

    public void sendVerifyCode(String phone) {
        // No listener is passed, so nothing here learns whether the code was sent; the countdown
        // starts either way.
        mModel.sendVerifyCode(phone, null);
        mTimer.start();
    }

    public void submitPhone(String phone, String verifyCode) {
        mModel.submitPhone(phone, verifyCode, new HttpRequestListener<String>() {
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
                // The server's String reply is handed to the view along with the success.
                mView.submitSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        // The timer is cancelled so that no later tick or onFinish calls into the view.
        mTimer.cancel();
        mModel.cancelRequest();
    }
}
