/*
 * Fetches the detail of one user-center entry by id through UserCenterDetailModel and gives it to
 * IUserCenterDetailView. The listener opens the loading dialog at the start and closes it at the
 * end. It maps errors to toasts or tokenError, and clear cancels the open request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.UserCenterDetailModel;
import com.mellarex.cylcproperty.model.bean.UserCenterDetailBean;
import com.mellarex.cylcproperty.view.IUserCenterDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class UserCenterDetailPresenter implements IBasePresenter {

    private IUserCenterDetailView mView;
    private UserCenterDetailModel mModel;

    public UserCenterDetailPresenter(IUserCenterDetailView mView) {
        this.mView = mView;
        mModel = new UserCenterDetailModel();
    }

    /**
     * id is forwarded unchanged. Each call starts a new request, and only clear cancels the
     * model's open one.
     */
    public void requestDetail(int id) {
        mModel.requestDetail(id, new HttpRequestListener<UserCenterDetailBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, UserCenterDetailBean items) {
                // The bean is passed to initUI without a null check.
                mView.initUI(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
