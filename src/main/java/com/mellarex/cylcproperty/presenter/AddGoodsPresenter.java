/*
 * Drives the add-goods form through one AddGoodsModel that the constructor creates: two lookups
 * fill its choices and submit posts the entry. Each request passes its own listener, whose
 * callbacks become view calls. Those calls show or cancel the loading dialog, toast the server's
 * description, run tokenError, or show the network-error toast. Both lookups forward a list only
 * when it is non-null, and clear cancels through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.AddGoodsModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IAddGoodsView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class AddGoodsPresenter implements IBasePresenter {

    /**
     * One model instance serves all three requests, so clear cancels through the same object each
     * of them used.
     */
    private AddGoodsModel mModel;
    private IAddGoodsView mView;

    public AddGoodsPresenter(IAddGoodsView view){
        mView = view;
        mModel = new AddGoodsModel();
    }

    /**
     * Fetches goods types as key-value pairs. A null list is dropped, so the view gets no success
     * call for it, only the dialog and error callbacks.
     */
    public void requestGoodsList() {
        mModel.requestGoodsList(new HttpRequestListener<List<KeyValueBean>>() {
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
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                if (items != null) {
                    mView.requestGoodsListSuccess(items);
                }
            }
        });
    }

    /**
     * Same flow as requestGoodsList, but for regions, with the same null guard before
     * requestRegionListSuccess.
     */
    public void requestRegionList() {
        mModel.requestRegionList(new HttpRequestListener<List<KeyValueBean>>() {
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
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                if (items != null) {
                    mView.requestRegionListSuccess(items);
                }
            }
        });
    }

    /**
     * Passes the five form values to addGoods in the order given. The string returned on success
     * is ignored, and the view only gets submitSuccess.
     */
    public void submit(int goodsType,String receiverName,int region,String address,String path){
        mModel.addGoods(goodsType, receiverName, region, address, path, new HttpRequestListener<String>() {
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

    /**
     * Delegates cancellation to the shared model; no other state is held here to reset.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
