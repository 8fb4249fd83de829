/*
 * Connects a payment detail screen to PayDetailModel. Each public method gives the model one
 * request and an anonymous HttpRequestListener, and the listener turns the model's callbacks into
 * view calls. All three requests map callbacks the same way: the start shows the loading dialog,
 * the end cancels it, a server error shows its message as a toast, a token error goes to
 * tokenError, and a network failure shows the network toast. Only the success step differs: detail
 * data goes to initUI, and both payment paths end in paySuccess.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.PayDetailModel;
import com.mellarex.cylcproperty.model.bean.PayDetailBean;
import com.mellarex.cylcproperty.view.IPayDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

/**
 * 交费详情控制器
 */

public class PayDetailPresenter implements IBasePresenter {

    /**
     * The screen that receives every callback; clear keeps this reference and only cancels the
     * model's request.
     */
    private IPayDetailView mView;
    private PayDetailModel mModel;

    public PayDetailPresenter(IPayDetailView view) {
        mView = view;
        // Each presenter builds its own model, so cancelRequest in clear acts only on this
        // presenter's requests.
        mModel = new PayDetailModel();
    }

    /**
     * 详情接口
     */
    public void requestDetail(int id) {
        // The id picks which payment record the model loads, and the listener sends the result on
        // to the view.
        mModel.requestDetail(id, new HttpRequestListener<PayDetailBean>() {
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
            public void onResponseSuccess(int code, PayDetailBean items) {
                // The bean goes to the view whole; nothing here checks it for null.
                mView.initUI(items);
            }
        });
    }

    /**
     * 线上交费
     */
    public void onLinePay(int payType, int id, String qrCode) {
        // payType, id and qrCode are passed on unchanged; what qrCode holds is decided by the
        // caller and the model.
        mModel.onlinePay(payType, id, qrCode, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String items) {
                // The String body of the reply is not read; success alone ends the flow.
                mView.paySuccess();
            }
        });
    }

    /**
     * 线下交费
     */
    public void outLinePay(int payType, int id) {
        // Offline payment takes no qrCode; apart from that it maps callbacks the same way as the
        // online path.
        mModel.outlinePay(payType, id, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String items) {
                // Uses the same paySuccess as the online path, so the view is not told which kind
                // of payment finished.
                mView.paySuccess();
            }
        });
    }

    @Override
    public void clear() {
        // Meant to run when the screen goes away, so late replies do not drive a closed view.
        mModel.cancelRequest();
    }
}
