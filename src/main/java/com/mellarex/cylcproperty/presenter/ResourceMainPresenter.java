/*
 * Fetches the region list from ResourceMainModel for two separate consumers in the resource view.
 * requestRegionList and requestRegionList2 send the same model request and differ only in which
 * view callback receives a non-empty result. Both open and close the loading dialog around the
 * request and route errors to toasts or tokenError. clear cancels the model's open request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ResourceMainModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IResourceMainView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class ResourceMainPresenter implements IBasePresenter {

    private IResourceMainView mView;
    private ResourceMainModel mModel;

    public ResourceMainPresenter(IResourceMainView mView) {
        this.mView = mView;
        mModel = new ResourceMainModel();
    }

    public void requestRegionList() {
        mModel.requestRegionList(new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                // A null or empty list is dropped silently, so the view keeps whatever it showed
                // before and gets no callback.
                if (items != null && items.size() > 0) {
                    mView.requestRegionListSuccess(items);
                }
            }
        });
    }
    /**
     * Same request as requestRegionList, but the answer lands in requestRegionListSuccess2. If
     * both run at once, each result still reaches its own callback, because each call passes its
     * own listener.
     */
    public void requestRegionList2() {
        mModel.requestRegionList(new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                // Same null and empty check as in requestRegionList; nothing reaches the view on
                // an empty answer.
                if (items != null && items.size() > 0) {
                    mView.requestRegionListSuccess2(items);
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
