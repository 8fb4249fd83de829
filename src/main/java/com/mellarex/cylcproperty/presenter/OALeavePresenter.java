/*
 * Backs a leave-request form. OALeaveModel supplies the list of leave types and the approver
 * groups, then carries the finished request, while IOALeaveView is told about each stage. Each
 * call builds its own HttpRequestListener. That listener shows the loading dialog first and hides
 * it afterwards. It turns a response error into a toast with the server message and sends token
 * and network failures to dedicated view methods. Only the success branch differs: types go to
 * requestTypeSuccess, groups to requestMemBerSuccess, and a completed submit to commitSuccess.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.OALeaveModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.view.IOALeaveView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class OALeavePresenter implements IBasePresenter {

    private IOALeaveView mView;
    private OALeaveModel mModel;

    public OALeavePresenter(IOALeaveView view) {
        this.mView = view;
        this.mModel = new OALeaveModel();
    }

    /**
     * 请求类型列表
     */
    public void requestType() {
        // The presenter keeps none of the returned types, so the leaveType int later passed to
        // submit has to come from the view.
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
        // Reuses the model's requestNumber for the approver groups and forwards the list whole.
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
    public void submit(int leaveType, long startTime, long endTime, String leaveDays, String leaveReason, String submitName, String resolveList) {
        // startTime and endTime travel as longs and leaveDays as a String. Nothing here checks
        // that endTime follows startTime or that leaveDays fits that span; the model receives the
        // values exactly as given.
        mModel.submit(leaveType, startTime, endTime, leaveDays, leaveReason, submitName, resolveList, new HttpRequestListener<String>() {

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
                // Only the success signal is forwarded; the returned String is dropped.
                mView.commitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // Delegates to the model, which issued every request this presenter made.
        mModel.cancelRequest();
    }
}
