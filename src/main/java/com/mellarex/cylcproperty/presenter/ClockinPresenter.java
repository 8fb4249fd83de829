/*
 * Loads clock-in records for a date range through a ClockinModel and routes the result to an
 * IClockinView. At the start a loading dialog is shown, and at the finish it is hidden and the
 * view's refresh state is ended. A response error both shows a toast and reports failure to the
 * view, while success hands over the whole ClockinListBean. clear cancels the model's request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ClockinModel;
import com.mellarex.cylcproperty.model.bean.ClockinListBean;
import com.mellarex.cylcproperty.view.IClockinView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class ClockinPresenter  implements IBasePresenter {

    private final IClockinView view;
    private final ClockinModel mModel;
    public ClockinPresenter(IClockinView view){
        this.view=view;
        mModel=new ClockinModel();
    }
    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * Requests clock-in records for the range from datemin to datemax; both values go to the
     * model unchanged.
     */
    public void requestList(String datemin, String datemax) {
        mModel.requestList(datemin,datemax, new HttpRequestListener<ClockinListBean>() {
            @Override
            public void onPerExecute() {
                view.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                view.cancelLoadingDialog();
                // Ends the view's refresh state in the same callback that hides the dialog, so
                // both are reset together.
                view.onCompleteRefresh();
            }

            @Override
            public void onResponseError(int code, String message) {
                view.showToast(message);
                // The error text goes only to the toast; datafail receives an empty string.
                view.datafail("");
            }

            @Override
            public void onTokenError(int code, String message) {
                view.tokenError();
            }

            @Override
            public void onNetworkError() {
                view.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, ClockinListBean items) {
                view.datasuccess(items);
            }
        });
    }
}
