/*
 * Loads pages of UserCenterListInfoBean records for three list kinds (pay, repair and advice) and
 * hands the outcome to an IUserCenterListView. Each public method passes the page number to the
 * matching UserCenterListModel method, along with an anonymous HttpRequestListener whose callbacks
 * drive the view. That listener may show a loading dialog before the request, dismisses it and
 * reports refresh completion afterwards, and shows a toast, token handling or a network error
 * message on failure. The view and model are fixed in the constructor and shared by every request,
 * and clear asks the model to cancel its outstanding request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.UserCenterListModel;
import com.mellarex.cylcproperty.model.bean.UserCenterListInfoBean;
import com.mellarex.cylcproperty.view.IUserCenterListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class UserCenterListPresenter implements IBasePresenter {
    private IUserCenterListView mView;
    private UserCenterListModel mModel;

    /**
     * The model is created here rather than passed in, so each presenter instance has its own
     * UserCenterListModel.
     */
    public UserCenterListPresenter(IUserCenterListView userCenterListView) {
        mView = userCenterListView;
        mModel = new UserCenterListModel();
    }

    /**
     * Each list checks needLoadingView before showing the dialog, so refresh and paging requests
     * can run without it.
     */
    public void payList(final boolean needLoadingView, int page){
        // needLoadingView is final so the anonymous listener can still read it when onPerExecute
        // runs; the page value goes to the model unchecked.
        mModel.payList(page, new HttpRequestListener<List<UserCenterListInfoBean>>(){
            @Override
            public void onPerExecute() {
                if(needLoadingView){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // Dismisses the dialog without checking needLoadingView, so cancelLoadingDialog
                // must cope with a dialog that was never shown; onRefreshComplete tells the view
                // that the refresh or paging request has ended.
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<UserCenterListInfoBean> request) {
                // Passes the page's list as received; whether it replaces or extends the rows
                // already displayed is left to setList.
                mView.setList(request);
            }
        });
    }

    /**
     * Same callback wiring as payList, but fetches the repair list.
     */
    public void repairList(final boolean needLoadingView, int page){
        mModel.repairList(page, new HttpRequestListener<List<UserCenterListInfoBean>>(){
            @Override
            public void onPerExecute() {
                if(needLoadingView){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<UserCenterListInfoBean> request) {
                mView.setList(request);
            }
        });
    }

    /**
     * Same callback wiring as payList, but fetches the advice list.
     */
    public void adviceList(final boolean needLoadingView, int page){
        mModel.adviceList(page, new HttpRequestListener<List<UserCenterListInfoBean>>(){

            @Override
            public void onPerExecute() {
                if(needLoadingView){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<UserCenterListInfoBean> request) {
                mView.setList(request);
            }
        });
    }

    @Override
    public void clear() {
        // Delegates to the model's cancelRequest; this presenter holds no other state to release.
        mModel.cancelRequest();
    }
}
