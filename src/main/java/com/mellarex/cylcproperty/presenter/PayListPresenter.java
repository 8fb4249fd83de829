/*
 * Runs payment-list searches for a screen through PayListModel. Three entry points search by name,
 * by phone or by ID card. Each calls the same requestPayList with a numeric search kind (1, 2 or
 * 3), fills only the matching argument and leaves the other two null. Loading, error, token and
 * network callbacks reach the view the same way in all three. Only the success call differs, so
 * the view knows which search produced the list. clear cancels the model's request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.PayListModel;
import com.mellarex.cylcproperty.model.bean.PayListBean;
import com.mellarex.cylcproperty.view.IPayListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

/**
 * 交费列表控制器
 */

public class PayListPresenter implements IBasePresenter {

    private IPayListView mView;
    private PayListModel mModel;

    public PayListPresenter(IPayListView view) {
        mView = view;
        mModel = new PayListModel();
    }

    /**
     * 按姓名查询
     */
    public void requestListByName(String name) {
        // Kind 1 goes with the name argument in the first slot; phone and ID card are sent as
        // null.
        mModel.requestPayList(1, name, null, null, new HttpRequestListener<List<PayListBean>>() {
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
            public void onResponseSuccess(int code, List<PayListBean> items) {
                // The list is handed on exactly as the model delivers it.
                mView.selectForNameSuccess(items);
            }
        });
    }

    /**
     * 按电话查询
     */
    public void requestListByPhone(String phone) {
        // Kind 2 goes with the phone argument in the second slot; name and ID card are null.
        mModel.requestPayList(2, null, phone, null, new HttpRequestListener<List<PayListBean>>() {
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
            public void onResponseSuccess(int code, List<PayListBean> items) {
                // A separate success hook lets the view handle a phone search apart from a name
                // search.
                mView.selectForPhoneSuccess(items);
            }
        });
    }

    /**
     * 按身份证查询
     */
    public void requestListByIdCard(String idCard) {
        // Kind 3 goes with the ID card in the third slot; each code must stay matched to its slot
        // in the model.
        mModel.requestPayList(3, null, null, idCard, new HttpRequestListener<List<PayListBean>>() {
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
            public void onResponseSuccess(int code, List<PayListBean> items) {
                // Results reach the view through the ID-card hook only.
                mView.selectForIdCardSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        // Cancels whichever search the model still has open.
        mModel.cancelRequest();
    }
}
