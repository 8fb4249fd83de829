/*
 * Makes the same two requests as PatrolDetailPresenter, detail by id and sign with an snCode, but
 * reports to IPatrolDetailView2. That view takes the detail through setList and also has a refresh
 * state to end. The detail listener hides the dialog and calls refreshComplete, while sign's
 * listener only hides the dialog. Error handling matches the other presenters: toast, token error
 * or network toast.
 */
package com.mellarex.cylcproperty.presenter;

import android.util.Log;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.PatrolDetailModel;
import com.mellarex.cylcproperty.model.bean.PatrolDetailBean;
import com.mellarex.cylcproperty.view.IPatrolDetailView2;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class PatrolDetailPresenter2 implements IBasePresenter {

    private IPatrolDetailView2 mView;
    private PatrolDetailModel mModel;

    public PatrolDetailPresenter2(IPatrolDetailView2 view) {
        this.mView = view;
        this.mModel = new PatrolDetailModel();
    }

    /**
     * 获取详情
     */
    public void requestDetail(int id) {
        mModel.requestDetail(id, new HttpRequestListener<List<PatrolDetailBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                // Only the detail listener ends the refresh state; sign's onPostExecute hides the
                // dialog alone.
                mView.refreshComplete();
            }

            @Override
            public void onResponseError(int status, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int status, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, List<PatrolDetailBean> bean) {
                // The list is logged under a fixed tag before setList; this calls toString on
                // bean, so setList is reached only when bean is non-null.
                Log.d("sasasa", bean.toString());
                mView.setList(bean);
            }
        });
    }

    /**
     * 打卡
     */
    public void sign(int id, String snCode) {
        // id and snCode pass through unchanged; nothing is reloaded after success.
        mModel.sign(id, snCode, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int status, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int status, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, String bean) {
                mView.signSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // Cancels through the model that issued both requests.
        mModel.cancelRequest();
    }
}
