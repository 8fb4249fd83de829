/*
 * Fetches the detail list for one record through Quality1ListDetailModel and passes it to
 * IQuality1ListDetailView. needLoading lets a caller reload without the loading dialog. The end
 * step cancels the dialog and calls onRefreshComplete every time, whichever way needLoading was
 * set. On success the whole list goes to setList.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.Quality1ListDetailModel;
import com.mellarex.cylcproperty.model.bean.Quality1ListDetailBean;
import com.mellarex.cylcproperty.view.IQuality1ListDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

/**
 * 列表详情
 */

public class Quality1ListDetailPresenter implements IBasePresenter {

    private IQuality1ListDetailView mView;
    private Quality1ListDetailModel mModel;

    public Quality1ListDetailPresenter(IQuality1ListDetailView view) {
        mView = view;
        mModel = new Quality1ListDetailModel();
    }

    /**
     * 请求列表
     */
    public void requestQuality1ListDetail(int id, final boolean needLoading) {
        mModel.requestQuality1ListDetail(id, new HttpRequestListener<List<Quality1ListDetailBean>>() {
            @Override
            public void onPerExecute() {
                // needLoading is final so this anonymous listener can read it.
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // Both calls run whether or not a dialog was shown, so the view must accept a
                // cancel when no dialog is open.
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
            public void onResponseSuccess(int code, List<Quality1ListDetailBean> items) {
                // The list reaches the view as the model returned it.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        // Cancels the pending list request.
        mModel.cancelRequest();
    }
}
