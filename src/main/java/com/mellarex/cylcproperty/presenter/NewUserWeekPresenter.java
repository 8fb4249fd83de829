/*
 * Loads weekly new-user statistics through NewUserWeekModel and reports the request to an
 * INewUserWeekView. newuserweek gives the model an anonymous HttpRequestListener in which each
 * callback makes one view call. A loading dialog is shown in onPerExecute and dismissed in
 * onPostExecute, errors become toasts or a token-error call, and the result goes to setdata.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.activity.NewUsersActivity;
import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.NewUserWeekModel;
import com.mellarex.cylcproperty.model.bean.NewUsersWeek;
import com.mellarex.cylcproperty.view.INewUserWeekView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class NewUserWeekPresenter implements IBasePresenter{

    private final INewUserWeekView view;
    /**
     * Built once per presenter, so clear cancels through the same model that newuserweek sends its
     * request with.
     */
    private final NewUserWeekModel mModel;

    public NewUserWeekPresenter(INewUserWeekView view){
        this.view =view;
        this.mModel = new NewUserWeekModel();
    }

    /**
     * The activity goes straight to the model; the presenter keeps no reference to it.
     */
    public void newuserweek(NewUsersActivity activity){
        mModel.newuserweek(activity, new HttpRequestListener<NewUsersWeek>() {
            @Override
            public void onPerExecute() {
                view.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                view.cancelLoadingDialog();

            }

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

            // The NewUsersWeek argument is the payload handed to the view; the int is not used.
            @Override
            public void onResponseSuccess(int items, NewUsersWeek code) {
                view.setdata(code);
            }
        });
    }

    /**
     * Cancels the model's request, so no callback reaches a closed view.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
