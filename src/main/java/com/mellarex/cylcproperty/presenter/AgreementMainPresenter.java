/*
 * Loads region choices for the agreement main view through a ResourceMainModel created in the
 * constructor. Two methods make the same model call and differ only in which view method receives
 * the list. Each needs a non-null, non-empty list before calling the view, and clear cancels
 * through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ResourceMainModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IAgreementMainView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class AgreementMainPresenter implements IBasePresenter {

    private IAgreementMainView mView;
    /**
     * Only requestRegionList and cancelRequest of this model are used here.
     */
    private ResourceMainModel mModel;

    public AgreementMainPresenter(IAgreementMainView view){
        mView = view;
        mModel = new ResourceMainModel();
    }


    /**
     * An empty list is dropped just like a null one: with zero items the view gets no success
     * call, only the dialog and error callbacks.
     */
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

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                if (items != null && items.size() > 0) {
                    mView.requestRegionListSuccess(items);
                }
            }
        });
    }

    /**
     * Identical request to requestRegionList; a non-empty result goes to requestRegionListSuccess2
     * instead.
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

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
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
