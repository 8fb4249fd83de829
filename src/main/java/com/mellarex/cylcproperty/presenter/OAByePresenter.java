/*
 * Backs a request form with one time, a reason, a submitter name and an approver list, sent
 * through IOAByeModel, which is instantiated here as a class. requestGroup loads the OAGroupBean
 * list the form picks from, and submit sends the form. Both listeners show a loading dialog in
 * onPerExecute, close it in onPostExecute, and turn errors into toasts or a token-error call.
 * clear cancels the shared model's request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.IOAByeModel;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.view.IOAByeView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class OAByePresenter implements IBasePresenter {

    private IOAByeView mView;
    /**
     * Created in the constructor and shared by both requests, so clear cancels through it.
     */
    private IOAByeModel mModel;

    public OAByePresenter(IOAByeView mView){
        this.mView = mView;
        mModel = new IOAByeModel();
    }

    /**
     * Calls the model's requestNumber and gives its OAGroupBean list to requestMemBerSuccess
     * without checks.
     */
    public void requestGroup(){
        mModel.requestNumber(new HttpRequestListener<List<OAGroupBean>>() {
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
            public void onResponseSuccess(int code, List<OAGroupBean> items) {
                mView.requestMemBerSuccess(items);
            }
        });
    }

    /**
     * leaveTime is a long and resolveList a caller-built string; all four values go to the model
     * unchanged.
     */
    public void submit(long leaveTime ,String leaveReason ,String submitName ,String resolveList){
        mModel.submit(leaveTime,leaveReason,submitName,resolveList, new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            // Only the description reaches the view; the code is discarded.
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

            // The String payload is ignored; commitSuccess gets no data.
            @Override
            public void onResponseSuccess(int items, String code) {
                mView.commitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
