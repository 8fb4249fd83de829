/*
 * Drives an order detail screen. It loads a RepairDetailBean, then lets the view recall the order,
 * fetch an EngBean list, send, change or refuse. Each of the six actions calls the matching
 * RepairDetailModel method with its own anonymous HttpRequestListener. Every listener shows the
 * loading dialog on start with no first-load switch, cancels it at the end, and shares the same
 * failure handling: a desc toast, tokenError or the network toast. Only the success callback
 * differs, routing the result to a dedicated view method. Every action passes quality and
 * operateType to the model unchanged.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.RepairDetailModel;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.RepairDetailBean;
import com.mellarex.cylcproperty.view.IRepairDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class RepairDetailPresenter implements IBasePresenter {
    /**
     * All six listeners report into this view; it is assigned once in the constructor.
     */
    private IRepairDetailView mView;

    /**
     * Each presenter creates its own model, so cancelRequest in clear() acts only on this
     * presenter's model.
     */
    private RepairDetailModel mModel;

    public RepairDetailPresenter(IRepairDetailView mView) {
        this.mView = mView;
        mModel = new RepairDetailModel();
    }

    /**
     * The three ints go to the model in the order infoId, quality, operateType. On success the
     * whole RepairDetailBean is handed to initUI.
     */
    public void requestDetail(int infoId, int quality, int operateType) {
        mModel.requestDetail(infoId, quality, operateType, new HttpRequestListener<RepairDetailBean>() {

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
                // A token error is handled by the view alone, regardless of the code and desc the
                // model reports.
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, RepairDetailBean detailBean) {
                mView.initUI(detailBean);
            }
        });
    }

    /**
     * The arguments are forwarded in the same order to RepairDetailModel.recall, with the
     * exceptCause string between quality and operateType. On success the response text is passed
     * to recallSuccess. Of this presenter's actions, only recall hands the response body to the
     * view.
     */
    public void recall(int userId, int quality, String exceptCause, int operateType) {
        mModel.recall(userId, quality, exceptCause, operateType, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String content) {
                mView.recallSuccess(content);
            }
        });
    }

    /**
     * propertyId and outsourceId are strings while the other three values are ints; all five reach
     * requestEng in the given order. The EngBean list from a successful response is passed whole
     * to requestEngListSuccess.
     */
    public void requestEngList(int operateType, String propertyId, String outsourceId, int quality, int orderId) {
        mModel.requestEng(operateType, propertyId, outsourceId, quality, orderId, new HttpRequestListener<List<EngBean>>() {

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
            public void onResponseSuccess(int code, List<EngBean> linkNameList) {
                mView.requestEngListSuccess(linkNameList);
            }
        });
    }


    /**
     * The five ints go to the model as orderId, operateType, engId, status, quality. The view is
     * told only that the send succeeded and receives no response text.
     */
    public void send(int orderId, int operateType, int engId, int status, int quality) {
        mModel.send(orderId, operateType, engId, status, quality, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String content) {
                mView.sendSuccess();
            }
        });
    }

    /**
     * Unlike send, this takes an orderType and no engId. On success, changeSuccess is called with
     * no data.
     */
    public void change(int orderId, int orderType, int operateType, int status, int quality) {
        mModel.change(orderId, orderType, operateType, status, quality, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String content) {
                mView.changeSuccess();
            }
        });
    }

    /**
     * The reason string travels between operateType and quality, matching the order of the model's
     * refuse parameters. Success ends in refuseSuccess.
     */
    public void refuse(int orderId, int operateType, String reason, int quality) {
        mModel.refuse(orderId,operateType, reason, quality, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String refuseText) {
                mView.refuseSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // All six actions share this one model, so the cancel request goes through this single
        // delegation to cancelRequest.
        mModel.cancelRequest();
    }
}
