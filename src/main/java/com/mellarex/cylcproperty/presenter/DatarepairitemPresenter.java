/*
 * Builds its own DatarepairitemModel and, through queryrepairanalyse, starts the same repair-data
 * query with a Context that DataRepairPresenter starts. clear cancels that model's request. The
 * IdataRepairitemView is kept in a final field set in the constructor.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.DatarepairitemModel;
import com.mellarex.cylcproperty.model.bean.DatarepairitemBean;
import com.mellarex.cylcproperty.view.IdataRepairitemView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class DatarepairitemPresenter implements IBasePresenter{
    private final DatarepairitemModel mModel;
    private final IdataRepairitemView mView;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * The model is created here, before any query can run, so clear always has an instance to
     * cancel.
     */
    public DatarepairitemPresenter(IdataRepairitemView activity) {
        mModel = new DatarepairitemModel();
        mView = activity;
    }

    /**
     * Passes the Context to the model's queryrepairdata together with a listener that implements
     * all six HttpRequestListener callbacks.
     */
    public void queryrepairanalyse(Context activity) {
        mModel.queryrepairdata(activity, new HttpRequestListener<DatarepairitemBean>() {
            @Override
            public void onPerExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onResponseError(int code, String message) {

            }

            @Override
            public void onTokenError(int code, String message) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onResponseSuccess(int code, DatarepairitemBean items) {

            }
        });
    }
}
