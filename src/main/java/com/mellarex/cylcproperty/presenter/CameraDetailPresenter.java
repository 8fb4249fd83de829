/*
 * Requests an access token through a CameraDetailModel created in the constructor, with the
 * loading dialog shown and cancelled around the request and errors routed to the view. clear
 * cancels through the model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.CameraDetailModel;
import com.mellarex.cylcproperty.view.ICameraDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class CameraDetailPresenter implements IBasePresenter {

    private ICameraDetailView mView;
    private CameraDetailModel mModel;

    public CameraDetailPresenter(ICameraDetailView view){
        mView = view;
        mModel = new CameraDetailModel();
    }

    public void requestAccessToken() {
        mModel.requestAccessToken(new HttpRequestListener<String>() {
            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code,String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            // The token string is neither stored nor handed to the view, so a successful call
            // gives the view no result.
            @Override
            public void onResponseSuccess(int code, String items) {
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
