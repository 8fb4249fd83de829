/*
 * Loads one list of advertisement entries for the view through an AdvertisementListModel built in
 * the constructor, and cancels through it on clear. The listener maps dialog start and end, error
 * toasts, token errors and network failures to the matching view calls.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.AdvertisementListModel;
import com.mellarex.cylcproperty.model.bean.AdvertisementListBean;
import com.mellarex.cylcproperty.view.IAdvertisementListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class AdvertisementListPresenter implements IBasePresenter {

    private AdvertisementListModel mModel;
    private IAdvertisementListView mView;

    public AdvertisementListPresenter(IAdvertisementListView view){
        mView = view;
        mModel = new AdvertisementListModel();
    }

    /**
     * Both id and region go to the model untouched. Whatever list comes back, null included, is
     * handed to setList. No page counter is kept, so repeated calls with the same arguments make
     * the same request.
     */
    public void requestList(int id, int region) {
        mModel.requestList(id, region, new HttpRequestListener<List<AdvertisementListBean>>() {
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
            public void onResponseSuccess(int code, List<AdvertisementListBean> items) {
                mView.setList(items);
            }
        });
    }
    @Override
    public void clear() {
        mModel.cancelRequest();
    }


}
