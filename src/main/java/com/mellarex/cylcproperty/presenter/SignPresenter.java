/*
 * Loads the sign-in record list page by page and performs sign-in and sign-out for a device
 * through SignModel, reporting to ISignView. pageNo is the state shared between calls: requestList
 * asks for the current page, and a non-empty answer advances it. resetPageNo puts it back to 1, so
 * the next answer replaces the list instead of appending. Sign-in and sign-out are single requests
 * that show the dialog and pass the returned SignListBean to the view.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.SignModel;
import com.mellarex.cylcproperty.model.bean.SignListBean;
import com.mellarex.cylcproperty.view.ISignView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class SignPresenter implements IBasePresenter {

    private int pageSize = 10;
    /**
     * pageNo is 1-based and names the page the next requestList will fetch. It moves forward only
     * after a page comes back with items.
     */
    private int pageNo = 1;
    private ISignView mView;
    private SignModel mModel;

    public SignPresenter(ISignView mView) {
        this.mView = mView;
        mModel = new SignModel();
    }

    /**
     * Call this before a requestList whose answer should replace the list rather than extend it.
     */
    public void resetPageNo() {
        pageNo = 1;
    }

    /**
     * isFirst only controls whether the loading dialog opens. It does not reset paging, so a fresh
     * load after earlier pages needs resetPageNo first.
     */
    public void requestList(final boolean isFirst) {
        mModel.signList(pageSize, pageNo, new HttpRequestListener<List<SignListBean>>() {
            @Override
            public void onPerExecute() {
                if (isFirst) {
                    mView.showLoadingDialog();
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
            public void onResponseSuccess(int code, List<SignListBean> items) {
                // Page 1 replaces the list and later pages append. With 10 items per page, pageNo
                // is 3 once pages 1 and 2 have returned items.
                if (items != null && items.size() > 0) {
                    if (pageNo == 1) {
                        mView.setList(items);
                    } else {
                        mView.appendList(items);
                    }
                    pageNo++;
                } else if (pageNo == 1) {
                    mView.setList(new ArrayList<SignListBean>());
                }

                // onRefreshComplete runs here as well as in onPostExecute, so on success the view
                // receives it twice.
                mView.onRefreshComplete();
            }
        });
    }

    /**
     * deviceId goes to the model unchanged, and the returned record is passed to signInSuccess
     * without a null check.
     */
    public void signIn(String deviceId) {
        mModel.signIn(deviceId, new HttpRequestListener<SignListBean>() {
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
            public void onResponseSuccess(int code, SignListBean items) {
                mView.signInSuccess(items);
            }
        });
    }

    public void signOut(String deviceId) {
        mModel.signOut(deviceId, new HttpRequestListener<SignListBean>() {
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
            public void onResponseSuccess(int code, SignListBean items) {
                mView.signOutSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
