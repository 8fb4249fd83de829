/*
 * Loads the detail for a code string and sends the take request for that code, passing each
 * outcome to the view. Both methods open the loading dialog in onPerExecute and close it in
 * onPostExecute. Errors become a toast, token handling or a network message, and success goes to
 * initUI or takeSuccess. The two calls are independent: nothing here makes take wait for
 * requestDetail.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ExpressTakeModel;
import com.mellarex.cylcproperty.model.bean.ExpressDetailBean;
import com.mellarex.cylcproperty.view.IExpressTakeView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class ExpressTakePresenter implements IBasePresenter {

    private IExpressTakeView mView;
    private ExpressTakeModel mModel;

    public ExpressTakePresenter(IExpressTakeView view){
        mView = view;
        mModel = new ExpressTakeModel();
    }

    /**
     * The ExpressDetailBean goes to initUI unchanged; the error callbacks leave closing the dialog
     * to onPostExecute.
     */
    public void requestDetail(final String qrCode){
        mModel.requestDetail(qrCode, new HttpRequestListener<ExpressDetailBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int error, String message) {
                mView.showToast(message);
            }

            @Override
            public void onTokenError(int errorCode, String errorMessage) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, ExpressDetailBean bean) {
                mView.initUI(bean);
            }
        });
    }

    /**
     * Only the code is sent; the success message text is ignored, and takeSuccess gets no
     * argument.
     */
    public void take(final String qrCode){
        mModel.take(qrCode, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int error, String message) {
                mView.showToast(message);
            }

            @Override
            public void onTokenError(int errorCode, String errorMessage) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String msg) {
                mView.takeSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // Cancels whichever request the model still has running.
        mModel.cancelRequest();
    }
}
