/*
 * Handles a form with a destination and a time span against OAOutModel. It loads the approver
 * groups and submits the form, mirroring each result onto IOAOutView. Both methods attach a
 * listener that brackets the request with the loading dialog and shows the server message on a
 * response error. It routes token and network failures to their own view hooks. There is no type
 * lookup here; the destination string takes that place in submit.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.OAOutModel;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.view.IOAOutView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class OAOutPresenter implements IBasePresenter {

    private IOAOutView mView;
    private OAOutModel mModel;

    public OAOutPresenter(IOAOutView view) {
        this.mView = view;
        this.mModel = new OAOutModel();
    }

    /**
     * 请求审批人
     */
    public void requestGroup() {
        // The group list goes to requestMemBerSuccess without filtering; each call issues a fresh
        // request.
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
    public void submit(String destination, long startTime, long endTime, String leaveDays, String leaveReason, String submitName, String resolveList) {
        // All seven values reach the model as given; the time unit of startTime and endTime is
        // whatever the caller and the model use, and nothing here converts it.
        mModel.submit(destination, startTime, endTime, leaveDays, leaveReason, submitName, resolveList, new HttpRequestListener<String>() {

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
                // The String result is ignored; the view only learns that the submit went through.
                mView.commitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // Cancels through the model that issued both requests.
        mModel.cancelRequest();
    }
}
