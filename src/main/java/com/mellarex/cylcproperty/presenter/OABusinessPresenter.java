/*
 * Backs a business-trip style request form whose fields are a destination, a time span, days and a
 * reason, submitted through OABusinessModel. requestGroup loads the OAGroupBean list the form
 * picks from, and submit sends the filled-in form. Each request's listener shows a loading dialog
 * in onPerExecute, closes it in onPostExecute, and maps errors to toasts or a token-error call.
 * clear cancels through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.OABusinessModel;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.view.IOABusinessView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class OABusinessPresenter implements IBasePresenter {

    private IOABusinessView mView;
    /**
     * Shared by requestGroup and submit, so clear cancels through the model both requests go out
     * on.
     */
    private OABusinessModel mModel;

    public OABusinessPresenter(IOABusinessView mView){
        this.mView = mView;
        mModel = new OABusinessModel();
    }

    /**
     * The model method called is requestNumber; its OAGroupBean list reaches the view through
     * requestMemBerSuccess.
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
     * leaveDays and resolveList are strings built by the caller and passed through untouched;
     * startTime and endTime are longs, and no check is made that the start comes first.
     */
    public void submit(String destination ,long startTime ,long endTime ,String leaveDays ,String leaveReason ,String submitName ,String resolveList){
        mModel.submit(destination,startTime,endTime,leaveDays,leaveReason,submitName,resolveList,
                new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            // The description is shown as a toast; the code is dropped.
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

            // The String payload is ignored; the view only learns that the commit succeeded.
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
