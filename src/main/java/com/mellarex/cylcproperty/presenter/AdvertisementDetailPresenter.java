/*
 * Links the advertisement view to an AdvertisementModel made in the constructor, for two requests:
 * submit sends a new entry and requestList loads past entries for a region. Both pass listeners
 * that map loading start and end to the dialog and server errors to a toast of the description.
 * Token errors go to tokenError and network failures to the network toast. Results come back
 * through submitSuccess and submitHistorySuccess, and clear cancels through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.AdvertisementModel;
import com.mellarex.cylcproperty.model.bean.AdvertisementHistoryBean;
import com.mellarex.cylcproperty.view.IAdvertisementView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class AdvertisementDetailPresenter implements IBasePresenter {

    private AdvertisementModel mModel;
    private IAdvertisementView mView;

    public AdvertisementDetailPresenter(IAdvertisementView view){
        mView = view;
        mModel = new AdvertisementModel();
    }

    /**
     * Forwards all seven form values to the model unchanged and in order. The view only learns
     * that the call succeeded, not what the server returned.
     */
    public void submit(int region,String address,String startTime,String endTime,String tele,String goods,String source){
        mModel.submit(region, address, startTime, endTime, tele, goods, source, new HttpRequestListener<String>() {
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
     * Calls the model's requestHistory for the given region. The list is passed to
     * submitHistorySuccess with no null or empty check.
     */
    public void requestList(int region) {
        mModel.requestHistory(region, new HttpRequestListener<List<AdvertisementHistoryBean>>() {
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
            public void onResponseSuccess(int code, List<AdvertisementHistoryBean> items) {
                mView.submitHistorySuccess(items);
            }
        });
    }

    /**
     * Cancels through the one model that both requests use.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }


}
