/*
 * Fetches a goods list filtered by region and search text and feeds it to a list screen.
 * requestList hands both filters to a model built in the constructor. An anonymous listener turns
 * each outcome into a view call. The loading dialog wraps the request. Server and network errors
 * become toasts, token errors go to tokenError, and the list goes to setList. clear hands
 * cancellation to the same model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.GoodsListModel;
import com.mellarex.cylcproperty.model.bean.GoodsListBean;
import com.mellarex.cylcproperty.view.IGoodsListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class GoodsListPresenter implements IBasePresenter{

    private IGoodsListView mView;
    /**
     * There is one model per presenter, created once and shared by every requestList call.
     */
    private GoodsListModel mModel;

    public GoodsListPresenter(IGoodsListView view) {
        mView = view;
        mModel = new GoodsListModel();
    }

    public void requestList(int regionid,String searchStr){
        mModel.requestGoodsList(regionid,searchStr,new HttpRequestListener<List<GoodsListBean>>() {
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

            @Override
            public void onTokenError(int code, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int type, List<GoodsListBean> items) {
                // The list reaches the view without checks, so null or an empty list is passed on
                // as received.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
