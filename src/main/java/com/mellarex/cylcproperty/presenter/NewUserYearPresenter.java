/*
 * Loads the new-user statistics for one year through NewUserYearModel and reports the request to
 * an INewUserYear view. newuseryear passes the year to the model and gives it a listener whose
 * callbacks each make one view call, from the loading dialog to error toasts. On success the
 * result and the same year string go to setdata.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.activity.NewUsersActivity;
import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.NewUserYearModel;
import com.mellarex.cylcproperty.model.bean.NewUserYear;
import com.mellarex.cylcproperty.view.INewUserYear;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class NewUserYearPresenter implements IBasePresenter {

    private final INewUserYear view;
    private final NewUserYearModel mModel;

    public NewUserYearPresenter(INewUserYear view){
        this.view =view;
        this.mModel = new NewUserYearModel();
    }

    /**
     * year is final so the anonymous listener can capture it; the view gets back exactly the year
     * this request was made with, not one read later.
     */
    public void newuseryear(NewUsersActivity activity ,final String year){
        mModel.newuseryear(activity,year, new HttpRequestListener<NewUserYear>() {
            @Override
            public void onPerExecute() {
                view.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                view.cancelLoadingDialog();

            }

            // Only the description reaches the view; the error code is dropped.
            @Override
            public void onResponseError(int code, String desc) {
                view.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                view.tokenError();
            }

            @Override
            public void onNetworkError() {
                view.showNetErrorToast();
            }

            // The NewUserYear argument is the data shown; the int is not used.
            @Override
            public void onResponseSuccess(int items, NewUserYear code) {
                view.setdata(code,year);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
