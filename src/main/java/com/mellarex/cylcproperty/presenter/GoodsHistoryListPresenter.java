/*
 * Loads the history list for a store id and passes it to the view's setList, with a loading dialog
 * shown while the request runs. Errors become a toast, token handling or a network message, and
 * clear cancels the model's pending request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.GoodsHistoryListModel;
import com.mellarex.cylcproperty.model.bean.GoodsHistoryListBean;
import com.mellarex.cylcproperty.view.IGoodsHistoryListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class GoodsHistoryListPresenter implements IBasePresenter {

    private IGoodsHistoryListView mView;
    private GoodsHistoryListModel mModel;

    public GoodsHistoryListPresenter(IGoodsHistoryListView view){
        this.mView = view;

        this.mModel = new GoodsHistoryListModel();
    }

    /**
     * storeId goes to the model as is. The list is forwarded unchanged, and the error callbacks
     * leave closing the dialog to onPostExecute.
     */
    public void requestHistoryList(int storeId){
        mModel.requestList(storeId, new HttpRequestListener<List<GoodsHistoryListBean>>() {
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
            public void onResponseSuccess(int code, List<GoodsHistoryListBean> msg) {
                mView.setList(msg);
            }
        });
    }

    @Override
    public void clear() {
        // Cancels the list request if it is still pending.
        mModel.cancelRequest();
    }
}
