/*
 * Loads repair analysis and advice analysis for a DataRepairView through a DatarepairitemModel;
 * both results are DatarepairitemBean. Each query shows a loading dialog at the start and hides it
 * at the finish. Errors go to the toast, token and network hooks. Both successes go to the same
 * datasuccess method, so the call itself does not tell the view which query produced the bean.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.DatarepairitemModel;
import com.mellarex.cylcproperty.model.bean.DatarepairitemBean;
import com.mellarex.cylcproperty.view.DataRepairView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class DataRepairPresenter implements IBasePresenter{
    /**
     * This is the same model class that DatarepairitemPresenter uses, but this presenter creates
     * and owns its own instance in the constructor.
     */
    private final DatarepairitemModel mModel;
    private final DataRepairView mView;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public DataRepairPresenter(DataRepairView activity) {
        mModel = new DatarepairitemModel();
        mView = activity;
    }

    /**
     * Passes the given Context to the model's queryrepairdata and hands the result to datasuccess.
     */
    public void queryrepairanalyse(Context activity) {
        mModel.queryrepairdata(activity, new HttpRequestListener<DatarepairitemBean>() {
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
            public void onResponseSuccess(int code, DatarepairitemBean items) {
                    mView.datasuccess(items);
            }
        });
    }

    /**
     * Calls queryAdviceAnalyse on the model. If both queries are started, datasuccess is called
     * once for each successful response, with no tag showing its source.
     */
    public void queryAdviceAnalyse(Context activity) {
        mModel.queryAdviceAnalyse(activity, new HttpRequestListener<DatarepairitemBean>() {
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
            public void onResponseSuccess(int code, DatarepairitemBean items) {
                mView.datasuccess(items);
            }
        });
    }
}
