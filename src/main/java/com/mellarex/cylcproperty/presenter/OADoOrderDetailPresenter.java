/*
 * Backs the handling screen for one order, identified by exeId and messageId, through
 * OADoOrderDetailModel. requestDetail loads an OADoOrderDetailBean and hands it to initUI, and
 * submit sends a handling description for the same pair of ids. Both listeners show a loading
 * dialog in onPerExecute, close it in onPostExecute, and map errors to toasts or a token-error
 * call. clear cancels through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.OADoOrderDetailModel;
import com.mellarex.cylcproperty.model.bean.OADoOrderDetailBean;
import com.mellarex.cylcproperty.view.IOADoOrderDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class OADoOrderDetailPresenter implements IBasePresenter {

    private IOADoOrderDetailView mView;
    /**
     * Created once in the constructor; both requests and clear go through it.
     */
    private OADoOrderDetailModel mModel;

    public OADoOrderDetailPresenter(IOADoOrderDetailView mView){
        this.mView = mView;
        this.mModel = new OADoOrderDetailModel();
    }

    /**
     * The pair of ids picks the order; the bean goes to initUI as received, with no null check
     * here.
     */
    public void requestDetail(int exeId,int messageId){
        mModel.requestDetail(exeId,messageId,new HttpRequestListener<OADoOrderDetailBean>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, OADoOrderDetailBean items) {
                mView.initUI(items);
            }
        });
    }

    /**
     * The caller passes the same exeId and messageId used for requestDetail along with
     * operationDesc; the presenter keeps no ids of its own.
     */
    public void submit(int exeId,int messageId,String operationDesc){
        mModel.submit(exeId,messageId,operationDesc,new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            // Only the description is shown; the error code is dropped.
            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            // The String payload is ignored; submitSuccess receives no data.
            @Override
            public void onResponseSuccess(int items, String code) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
