/*
 * Connects the about screen's view to AboutModel for a version check: checkVersion gives the model
 * a listener, and each of its callbacks maps to one view call. clear cancels through the same
 * model. The view is kept from construction, and the constructor creates the model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.AboutModel;
import com.mellarex.cylcproperty.model.bean.AppVersionBean;
import com.mellarex.cylcproperty.view.IAboutView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class AboutPresenter implements IBasePresenter {

    private AboutModel mModel;
    private IAboutView mView;

    public AboutPresenter(IAboutView view){
        mView = view;
        mModel = new AboutModel();
    }

    /**
     * Asks the model for version data. On success the AppVersionBean goes to requestVersionSuccess
     * with no null check, unlike the lookups in some other presenters here.
     */
    public void checkVersion(){
        mModel.checkVersion(new HttpRequestListener<AppVersionBean>() {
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
            public void onResponseSuccess(int code, AppVersionBean items) {
                mView.requestVersionSuccess(items);
            }
        });
    }

    /**
     * Cancels through the model that checkVersion used; nothing else is reset.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
