/*
 * Fetches the camera list for an ICameraListView through a CameraListModel and turns each listener
 * callback into a view call. The request is wrapped in a loading dialog, errors become a toast,
 * token errors go to a view hook, and the list is shown on success. clear cancels the model's
 * pending request, so it is the call to make when the view is torn down.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.CameraListModel;
import com.mellarex.cylcproperty.model.bean.CameraListBean;
import com.mellarex.cylcproperty.view.ICameraListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

/**
 * 展示摄像头列表Presenter
 */

public class CameraListPresenter implements IBasePresenter {

    private ICameraListView mView;
    private CameraListModel mModel;

    public CameraListPresenter(ICameraListView view){
        mView = view;
        mModel = new CameraListModel();
    }

    //请求摄像头列表
    public void requestCameraList(final boolean isFirst){
        // isFirst only controls whether the dialog is shown at the start. onPostExecute calls
        // cancelLoadingDialog on every request, whether or not the dialog was shown.
        mModel.requestCameraList(new HttpRequestListener<List<CameraListBean>>() {
            @Override
            public void onPerExecute() {
                if (isFirst){
                    mView.showLoadingDialog();
                }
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
            public void onResponseSuccess(int code, List<CameraListBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
