/*
 * Loads two report analyses, each a list of DataReportBean, through one DataReportModel for an
 * IDataReportView. Both methods share the same callback pattern: a loading dialog at start and
 * finish, a toast on response error, and the token and network hooks. They differ only in the
 * model call and the success target: the report query ends in dataReportSuccess and the handling
 * query in dataReportHandleSuccess. clear cancels the model's request.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.DataReportModel;
import com.mellarex.cylcproperty.model.bean.DataReportBean;
import com.mellarex.cylcproperty.view.IDataReportView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class DataReportPresenter implements IBasePresenter{
    private final DataReportModel mModel;
    private final IDataReportView mView;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public DataReportPresenter(IDataReportView activity) {
        mModel = new DataReportModel();
        mView = activity;
    }

    /**
     * Asks queryReportData for the report list and passes it unchanged to dataReportSuccess.
     */
    public void queryReportAnalyse(Context activity) {
        mModel.queryReportData(activity, new HttpRequestListener<List<DataReportBean>>() {
            @Override
            public void onPerExecute() {
                // Each query opens the dialog by itself, so when both run the view receives two
                // show calls and two cancel calls.
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String message) {
                mView.showToast(message);
            }

            @Override
            public void onTokenError(int code, String message) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<DataReportBean> items) {
                mView.dataReportSuccess(items);
            }
        });
    }

    /**
     * Asks queryReportHandleAnalyse for its list and delivers it to dataReportHandleSuccess, a
     * separate view method from the one queryReportAnalyse uses.
     */
    public void queryReportHandleAnalyse(Context activity) {
        mModel.queryReportHandleAnalyse(activity, new HttpRequestListener<List<DataReportBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String message) {
                mView.showToast(message);
            }

            @Override
            public void onTokenError(int code, String message) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<DataReportBean> items) {
                mView.dataReportHandleSuccess(items);
            }
        });
    }
}
