/*
 * Fetches the detail for one goods id through GoodsDetailModel and hands the GoodsDetailBean to
 * the view, with a loading dialog shown while the request runs. Errors become a toast, token
 * handling or a network message, and clear cancels the pending request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.GoodsDetailModel;
import com.mellarex.cylcproperty.model.bean.GoodsDetailBean;
import com.mellarex.cylcproperty.view.IGoodsDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class GoodsDetailPresenter implements IBasePresenter {

    private IGoodsDetailView mView;
    private GoodsDetailModel mModel;

    public GoodsDetailPresenter(IGoodsDetailView view){
        this.mView = view;

        this.mModel = new GoodsDetailModel();
    }

    /**
     * goodsId is passed straight to the model. On success the bean goes to requestDetailSuccess
     * unchanged, and the error callbacks leave closing the dialog to onPostExecute.
     */
    public void requestDetail(int goodsId){
        mModel.requestDetail(goodsId, new HttpRequestListener<GoodsDetailBean >() {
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
            public void onResponseSuccess(int code, GoodsDetailBean msg) {
                mView.requestDetailSuccess(msg);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
