/*
 * Requests the agreement list from an AgreementListModel created in the constructor and shows the
 * result in the view; clear cancels through that model. The listener routes the loading dialog,
 * error toasts, token errors and network failures to the view.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.AgreementListModel;
import com.mellarex.cylcproperty.model.bean.AgreementListBean;
import com.mellarex.cylcproperty.view.IAgreementListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class AgreementListPresenter implements IBasePresenter {

    private AgreementListModel mModel;
    private IAgreementListView mView;

    public AgreementListPresenter(IAgreementListView view){
        mView = view;
        mModel = new AgreementListModel();
    }

    /**
     * Passes id and region straight through. The result goes to setList without a null check, and
     * no page number is tracked or sent.
     */
    public void requestList(int id, int region) {
        mModel.requestList(id, region, new HttpRequestListener<List<AgreementListBean>>() {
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
            public void onResponseSuccess(int code, List<AgreementListBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

}
