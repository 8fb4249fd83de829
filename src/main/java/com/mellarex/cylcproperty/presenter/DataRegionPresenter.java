/*
 * Loads two analyses, region data and property data, through a single DataRegionModel; both share
 * the result type DataRegionBean. Each method wraps its request in the same loading dialog and
 * sends errors to the toast, token or network hooks on the IDataRegionView. The two differ only in
 * the model call and the success method, dataRegionSuccess versus dataPropertySuccess, so the view
 * can tell the results apart. clear cancels the model's request.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.DataRegionModel;
import com.mellarex.cylcproperty.model.bean.DataRegionBean;
import com.mellarex.cylcproperty.view.IDataRegionView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class DataRegionPresenter implements IBasePresenter {
    /**
     * One model instance backs both queries, and clear cancels through this same instance.
     */
    private final DataRegionModel mModel;
    private final IDataRegionView mView;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public DataRegionPresenter(IDataRegionView activity) {
        mModel = new DataRegionModel();
        mView = activity;
    }

    /**
     * The Context is handed to the model, not stored here; the result reaches the view through
     * dataRegionSuccess.
     */
    public void queryRegionAnalyse(Context activity) {
        mModel.queryRegionData(activity, new HttpRequestListener<DataRegionBean>() {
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
            public void onResponseSuccess(int code, DataRegionBean items) {
                mView.dataRegionSuccess(items);
            }
        });
    }

    /**
     * Follows the same flow as queryRegionAnalyse but calls queryPropertyData. Success goes to
     * dataPropertySuccess, which keeps the two results apart in the view.
     */
    public void queryPropertyAnalyse(Context activity) {
        mModel.queryPropertyData(activity, new HttpRequestListener<DataRegionBean>() {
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
            public void onResponseSuccess(int code, DataRegionBean items) {
                mView.dataPropertySuccess(items);
            }
        });
    }
}
