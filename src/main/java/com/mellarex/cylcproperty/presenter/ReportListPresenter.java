/*
 * Loads a report list filtered by type and status and hands it to IReportListView. The presenter
 * builds its own ReportListModel and passes it a listener whose callbacks drive the view. clear
 * cancels any request the model still has open.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ReportListModel;
import com.mellarex.cylcproperty.model.bean.ReportListBean;
import com.mellarex.cylcproperty.view.IReportListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class ReportListPresenter implements IBasePresenter {

    private IReportListView mView;
    private ReportListModel mModel;

    public ReportListPresenter(IReportListView mView) {
        this.mView = mView;
        mModel = new ReportListModel();
    }

    /**
     * isFirst only decides whether onRefreshStart is shown before the request. The end callback
     * closes both the dialog and the refresh indicator whatever isFirst was, so later loads finish
     * the same way but start with nothing shown.
     */
    public void requestReportList(final boolean isFirst, int type, int status) {
        mModel.requestReportList(type, status, new HttpRequestListener<List<ReportListBean>>() {
            @Override
            public void onPerExecute() {
                if (isFirst) {
                    mView.onRefreshStart();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<ReportListBean> items) {
                // The answer replaces the view's list as a whole; no paging is kept here.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
