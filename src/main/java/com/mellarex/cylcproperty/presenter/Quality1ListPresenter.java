/*
 * Fetches a list of Quality1ListBean items for a given type through Quality1ListModel and passes
 * it to IQuality1ListView. needLoading decides whether the loading dialog opens at the start. The
 * end step always cancels the dialog and calls onRefreshComplete. Errors go to toasts or
 * tokenError, and clear cancels the model's request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.Quality1ListModel;
import com.mellarex.cylcproperty.model.bean.Quality1ListBean;
import com.mellarex.cylcproperty.view.IQuality1ListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

/**
 * 列表首页
 */

public class Quality1ListPresenter implements IBasePresenter {

    private IQuality1ListView mView;
    private Quality1ListModel mModel;

    public Quality1ListPresenter(IQuality1ListView view) {
        mView = view;
        mModel = new Quality1ListModel();
    }

    /**
     * 请求列表
     */
    public void requestQuality1List(int type, final boolean needLoading) {
        // type is forwarded unchanged; its meaning is set by the caller and the model.
        mModel.requestQuality1List(type, new HttpRequestListener<List<Quality1ListBean>>() {
            @Override
            public void onPerExecute() {
                // With needLoading false, nothing is shown at the start, yet the end step still
                // runs both of its calls.
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // Runs for every outcome that reaches the end step, so any refresh indicator stops
                // even after an error.
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<Quality1ListBean> items) {
                // The list is passed to setList as received.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
