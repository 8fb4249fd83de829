/*
 * Requests a ConstantBean list filtered by an id and a name, both passed straight to
 * ConstantModel, and shows it in an IConstantView. The start callback begins the view's refresh
 * state instead of showing a dialog. The finish callback both cancels the loading dialog and
 * completes the refresh. clear cancels the model's pending request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ConstantModel;
import com.mellarex.cylcproperty.model.bean.ConstantBean;
import com.mellarex.cylcproperty.view.IConstantView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class ConstantPresenter implements IBasePresenter {
    private IConstantView mView;
    private ConstantModel mModel;

    public ConstantPresenter(IConstantView view){
        mView = view;
        mModel = new ConstantModel();
    }

    /**
     * id and name are passed to the model exactly as given; this method does no checks on them.
     */
    public void requestAllList(int id, String name){
        mModel.requestList(id,name, new HttpRequestListener<List<ConstantBean>>() {
            @Override
            public void onPerExecute() {
                mView.onStartRefresh();
            }

            @Override
            public void onPostExecute() {
                // Both dismissal calls run on finish, so whichever indicator the view is showing
                // is cleared.
                mView.cancelLoadingDialog();
                mView.onCompleteRefresh();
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
            public void onResponseSuccess(int code, List<ConstantBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
