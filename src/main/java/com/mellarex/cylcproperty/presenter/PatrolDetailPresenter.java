/*
 * Fetches the detail for one id from PatrolDetailModel and signs against that id with an snCode,
 * reporting both to an IPatrolDetailView. requestDetail gives the received PatrolDetailBean list
 * to initUI, and sign reports success alone through signSuccess. Failures in either case become a
 * toast, a token error or a network toast. The presenter stores no id, so the caller passes it to
 * each call.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.PatrolDetailModel;
import com.mellarex.cylcproperty.model.bean.PatrolDetailBean;
import com.mellarex.cylcproperty.view.IPatrolDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class PatrolDetailPresenter implements IBasePresenter {

    private IPatrolDetailView mView;
    private PatrolDetailModel mModel;

    public PatrolDetailPresenter(IPatrolDetailView view) {
        this.mView = view;
        this.mModel = new PatrolDetailModel();
    }

    /**
     * 获取详情
     */
    public void requestDetail(int id) {
        // The detail arrives as a list, not a single bean, and is handed whole to initUI; a repeat
        // call hands over a new list.
        mModel.requestDetail(id, new HttpRequestListener<List<PatrolDetailBean>>() {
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
            public void onResponseSuccess(int status, List<PatrolDetailBean> bean) {
                mView.initUI(bean);
            }
        });
    }

    /**
     * 打卡
     */
    public void sign(int id, String snCode) {
        // id and snCode go to the model unchanged. No detail reload follows a successful sign, so
        // any refresh after signSuccess is up to the view.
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

            // The String body is not used; success is signalled without data.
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
