/*
 * Drives a report detail screen through ReportDetailModel. It loads a ReportDetailBean by
 * reportId, then offers recall, fetching an EngBean list, send, change and refuse. Most actions
 * take a userId, and none takes quality or operateType. Each action attaches its own anonymous
 * HttpRequestListener that shows the loading dialog on start and closes it at the end. Failures
 * become a desc toast, tokenError or the network toast, and success goes to one dedicated view
 * method. clear() cancels through the single model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ReportDetailModel;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.ReportDetailBean;
import com.mellarex.cylcproperty.view.IReportDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class ReportDetailPresenter implements IBasePresenter {
    /**
     * Assigned once in the constructor; all six listeners call into it.
     */
    private IReportDetailView mView;

    /**
     * Created per presenter, so cancelRequest in clear() stops work only for this presenter's
     * requests.
     */
    private ReportDetailModel mModel;

    public ReportDetailPresenter(IReportDetailView mView) {
        this.mView = mView;
        mModel = new ReportDetailModel();
    }

    /**
     * reportId is the only input. The dialog shows on every call, since there is no first-load
     * switch, and success hands the whole bean to initUI.
     */
    public void requestDetail(int reportId) {
        mModel.requestDetail(reportId, new HttpRequestListener<ReportDetailBean>() {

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
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, ReportDetailBean detailBean) {
                mView.initUI(detailBean);
            }
        });
    }

    /**
     * userId, the exceptCause string and status go to the model in that order. recallSuccess
     * receives the response text, and of this presenter's actions only recall passes the body on.
     */
    public void recall(int userId, String exceptCause, int status) {
        mModel.recall(userId, exceptCause, status, new HttpRequestListener<String>() {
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
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String content) {
                mView.recallSuccess(content);
            }
        });
    }

    /**
     * Both ids are ints here, whereas the repair-detail requestEngList passes propertyId as a
     * String. On success the EngBean list is passed to requestEngListSuccess.
     */
    public void requestEngList(int infoId, int propertyId) {
        mModel.requestEng(infoId, propertyId, new HttpRequestListener<List<EngBean>>() {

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
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<EngBean> linkNameList) {
                mView.requestEngListSuccess(linkNameList);
            }
        });
    }


    /**
     * Only userId and engId are sent. Success is reported through sendSuccess, which takes no
     * data.
     */
    public void send(int userId, int engId) {
        mModel.send(userId, engId, new HttpRequestListener<String>() {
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
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String content) {
                mView.sendSuccess();
            }
        });
    }

    /**
     * userId and status go to the model. On success, changeSuccess is called without the response
     * text.
     */
    public void change(int userId, int status) {
        mModel.change(userId, status, new HttpRequestListener<String>() {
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
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String content) {
                mView.changeSuccess();
            }
        });
    }

    /**
     * The reasonText string is forwarded unchanged with userId. Success ends in refuseSuccess.
     */
    public void refuse(int userId, String reasonText) {
        mModel.refuse(userId, reasonText, new HttpRequestListener<String>() {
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
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String content) {
                mView.refuseSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // Delegates to the one model shared by every action above, so this is the presenter's
        // single cancel point.
        mModel.cancelRequest();
    }
}
