/*
 * Backs a card-check request form through OACardModel: requestGroup loads the OAGroupBean list the
 * form picks from, and submit sends a time, check type, reason, submitter name and approver list.
 * Both listeners show a loading dialog in onPerExecute and close it in onPostExecute. Errors
 * become toasts, a token-error call or a network toast, and success calls requestMemBerSuccess or
 * commitSuccess. clear cancels through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.OACardModel;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.view.IOACardView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class OACardPresenter implements IBasePresenter {

    private IOACardView mView;
    /**
     * One model serves both requests, so clear cancels whichever of them it is handling.
     */
    private OACardModel mModel;

    public OACardPresenter(IOACardView mView){
        this.mView = mView;
        mModel = new OACardModel();
    }

    /**
     * The model method used is requestNumber; its list goes to requestMemBerSuccess as received.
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
     * checkType is an int whose meaning is left to the model and caller; cardTime is a long, and
     * every argument goes to the model unchanged.
     */
    public void submit(long cardTime ,int checkType ,String leaveReason ,String submitName ,String resolveList){
        mModel.submit(cardTime,checkType,leaveReason,submitName,resolveList, new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            // The description is shown; the code is not used.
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

            // The String payload is ignored; the view only learns that the commit worked.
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
