/*
 * Looks up lists of UserCenterListBean records by one of four keys (user name, phone, ID card, or
 * building with unit and door) through UserCenterModel and reports the result to an
 * IUserCenterView. Each lookup passes its key to the matching model method with an anonymous
 * HttpRequestListener. On success the listener calls a view method specific to that lookup, so the
 * view can tell which search produced the list. On failure every lookup uses the same toast, token
 * and network handlers. Unlike the paged list presenter, each lookup shows the loading dialog
 * unconditionally and reports no refresh completion.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.UserCenterModel;
import com.mellarex.cylcproperty.model.bean.UserCenterListBean;
import com.mellarex.cylcproperty.view.IUserCenterView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class UserCenterPresenter implements IBasePresenter {
    private IUserCenterView mView;
    private UserCenterModel mModel;

    /**
     * View and model are set once here and shared by all four lookups.
     */
    public UserCenterPresenter(IUserCenterView userCenterView) {
        mView = userCenterView;
        mModel = new UserCenterModel();
    }

    /**
     * The name is handed to the model unchanged; an empty or null name is not checked here.
     */
    public void requestListForName(String userName){
        mModel.requestListForName(userName, new HttpRequestListener<List<UserCenterListBean>>() {
            @Override
            public void onPerExecute() {
                // Shown before every lookup with no flag to suppress it, and dismissed again in
                // onPostExecute.
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String message) {
                // The server's message is shown as is; the error code is not used.
                mView.showToast(message);
            }

            @Override
            public void onTokenError(int code, String message) {
                // Token failures skip the toast and hand control to the view's tokenError; the
                // code and message are dropped.
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<UserCenterListBean> requestBase) {
                // The result goes to selectForNameSuccess, one of four distinct success callbacks
                // that identify which lookup answered.
                mView.selectForNameSuccess(requestBase);
            }
        });
    }

    /**
     * Same wiring as requestListForName, keyed by phone number and reporting to
     * selectForPhoneSuccess.
     */
    public void requestListForPhone(String phone){
        mModel.requestListForPhone(phone, new HttpRequestListener<List<UserCenterListBean>>() {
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
            public void onResponseSuccess(int code, List<UserCenterListBean> requestBase) {
                mView.selectForPhoneSuccess(requestBase);
            }
        });
    }

    /**
     * Same wiring, keyed by ID card and reporting to selectForIdCardSuccess.
     */
    public void requestListForIdCard(String idCard){
        mModel.requestListForIdCard(idCard, new HttpRequestListener<List<UserCenterListBean>>(){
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
            public void onResponseSuccess(int code, List<UserCenterListBean> requestBase) {
                mView.selectForIdCardSuccess(requestBase);
            }
        });
    }

    /**
     * The only lookup with a compound key: building id, unit and door are passed to the model
     * together, and the result goes to selectForBuildingSuccess.
     */
    public void requestListForBuilding(String buildId, String unit, String door){
        mModel.requestListForBuilding(buildId, unit, door, new HttpRequestListener<List<UserCenterListBean>>() {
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
            public void onResponseSuccess(int code, List<UserCenterListBean> requestBase) {
                mView.selectForBuildingSuccess(requestBase);
            }
        });
    }

    /**
     * Cancels a lookup still in flight, so no callback reaches a closed view.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
