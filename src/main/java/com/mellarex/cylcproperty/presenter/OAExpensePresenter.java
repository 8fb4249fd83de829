/*
 * Drives an expense form. OAExpenseModel supplies the selectable types and the approver groups and
 * then carries the submitted form, and each result goes to an IOAExpenseView. Every request builds
 * a listener of the same shape: the loading dialog opens before the call and is hidden after it.
 * Server errors show the server's message as a toast, and token and network failures go to their
 * own view hooks. Only the success branch differs per request. The type and group lookups are
 * independent of each other, and submit sends the view's chosen values without checking them here.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.OAExpenseModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.view.IOAExpenseView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class OAExpensePresenter implements IBasePresenter {

    private IOAExpenseView mView;
    private OAExpenseModel mModel;

    public OAExpensePresenter(IOAExpenseView view) {
        this.mView = view;
        this.mModel = new OAExpenseModel();
    }

    /**
     * 请求Type
     */
    public void requestType() {
        // The KeyValueBean list reaches requestTypeSuccess unchanged; nothing is cached, so each
        // call fetches again.
        mModel.requestType(new HttpRequestListener<List<KeyValueBean>>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int status, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int status, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, List<KeyValueBean> keyValueBean) {
                mView.requestTypeSuccess(keyValueBean);
            }
        });
    }

    /**
     * 请求审批人
     */
    public void requestGroup() {
        // The model method used is requestNumber; its OAGroupBean list is forwarded whole to
        // requestMemBerSuccess.
        mModel.requestNumber(new HttpRequestListener<List<OAGroupBean>>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int status, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int status, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, List<OAGroupBean> keyValueBean) {
                mView.requestMemBerSuccess(keyValueBean);
            }
        });
    }


    /**
     * 提交
     */
    public void submit(String money, int type, String leaveReason, String submitName, String resolveList) {
        // All five values go straight to the model; resolveList is already a String, so whatever
        // it carries must be encoded by the caller before this call.
        mModel.submit(money, type, leaveReason, submitName, resolveList, new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int status, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int status, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, String keyValueBean) {
                // The String body of a successful submit is ignored; only the fact of success
                // reaches the view.
                mView.commitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // One model issued all three requests, so cancellation is delegated to it.
        mModel.cancelRequest();
    }
}
