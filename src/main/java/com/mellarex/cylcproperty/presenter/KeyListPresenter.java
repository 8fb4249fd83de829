/*
 * Fetches a key list for a region and phone number and passes it to a list view. requestList hands
 * both filters to the model built in the constructor. isFirst decides only whether the loading
 * dialog appears. Errors, token failures and results reach the view on every call. clear cancels
 * through the model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.KeyListModel;
import com.mellarex.cylcproperty.model.bean.KeyListBean;
import com.mellarex.cylcproperty.view.IKeyListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class KeyListPresenter implements IBasePresenter{

    private IKeyListView mView;
    private KeyListModel mModel;

    public KeyListPresenter(IKeyListView view) {
        mView = view;
        mModel = new KeyListModel();
    }

    public void requestList(boolean isFirst,int regionid,String phone){
        mModel.requestKeyList(regionid,phone,new HttpRequestListener<List<KeyListBean>>() {
            @Override
            public void onPerExecute() {
                // When isFirst is false no dialog is shown, yet cancelLoadingDialog below still
                // runs, so the view receives a cancel with no dialog open.
                if(isFirst)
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
            public void onResponseSuccess(int type, List<KeyListBean> items) {
                // The list goes to setList unchecked, null or empty included.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
