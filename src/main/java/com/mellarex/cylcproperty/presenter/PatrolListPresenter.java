/*
 * Loads the full patrol list through PatrolListModel, and can upload a string and then reload,
 * with IPatrolListView showing the outcome. Whenever a request in either method fails, the view is
 * told to readlocaldata, so the screen falls back to local data. requestList also shows the error,
 * while upload shows nothing else on failure. A successful upload chains straight into
 * requestList(true).
 */
package com.mellarex.cylcproperty.presenter;

import android.util.Log;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.PatrolListModel;
import com.mellarex.cylcproperty.model.bean.PatroListAllBean;
import com.mellarex.cylcproperty.view.IPatrolListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class PatrolListPresenter implements IBasePresenter {

    private IPatrolListView mView;
    private PatrolListModel mModel;

    public PatrolListPresenter(IPatrolListView view) {
        this.mView = view;
        this.mModel = new PatrolListModel();
    }

    /**
     * isFirst only decides whether the loading dialog opens, and Java requires it to be
     * effectively final to be read inside the listener. Example: requestList(false) fetches with
     * no dialog, yet onPostExecute still calls cancelLoadingDialog and onRefreshComplete.
     */
    public void requestList(boolean isFirst) {
        mModel.requestList(new HttpRequestListener<PatroListAllBean>() {

            @Override
            public void onPerExecute() {
                if (isFirst) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int status, String msg) {
                mView.showToast(msg);
                // After the error toast the view falls back to local data, so a failed fetch still
                // leaves something to show.
                mView.readlocaldata();
            }

            @Override
            public void onTokenError(int status, String msg) {
                mView.tokenError();
                mView.readlocaldata();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
                mView.readlocaldata();
            }

            @Override
            public void onResponseSuccess(int status, PatroListAllBean beanList) {
                // The list is set before it is logged, so the view is updated first.
                mView.setList(beanList);
                Log.d("sasasa",beanList.toString());
            }
        });
    }

    @Override
    public void clear() {
        // upload and requestList share this model, so this cancels either one.
        mModel.cancelRequest();
    }

    public void upload(String s) {
        // s passes to the model unchanged; on success the returned String is ignored and the list
        // is fetched again.
        mModel.upload(s, new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
             mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int status, String msg) {
             // Upload failures show no toast; each failure branch only triggers the local-data
             // fallback.
             mView.readlocaldata();
            }

            @Override
            public void onTokenError(int status, String msg) {
                mView.readlocaldata();
            }

            @Override
            public void onNetworkError() {
                mView.readlocaldata();
            }

            @Override
            public void onResponseSuccess(int status, String beanList) {
                // Passing true makes the refetch open the loading dialog, as a first load would.
                requestList(true);
            }
        });

    }
}
