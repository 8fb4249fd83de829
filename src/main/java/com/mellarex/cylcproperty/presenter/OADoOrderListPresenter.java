/*
 * Loads a list of OADoListBean items through OADoOrderListModel and hands each outcome to an
 * IOADoOrderListView. Both request methods give the model an HttpRequestListener with the same
 * shape. It shows the loading dialog before the call and hides it and ends the view's refresh
 * state afterwards. Failures become a toast, a token error or a network toast, and the list goes
 * to setList on success. clear hands cancellation to the model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.OADoOrderListModel;
import com.mellarex.cylcproperty.model.bean.OADoListBean;
import com.mellarex.cylcproperty.view.IOADoOrderListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class OADoOrderListPresenter implements IBasePresenter{

    private IOADoOrderListView mView;
    /**
     * Created in the constructor, so each presenter owns its own model and the requests it issues.
     */
    private OADoOrderListModel mModel;

    public OADoOrderListPresenter(IOADoOrderListView view) {
        this.mView = view;
        this.mModel = new OADoOrderListModel();
    }

    /**
     * 拉取列表数据
     */
    public void requestList() {
        // The listener keeps no state of its own, so calling this again simply issues a new
        // request and the view receives a new list.
        mModel.requestList(new HttpRequestListener<List<OADoListBean>>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                // The refresh state is ended in the same hook as the dialog, so both close
                // together.
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int status, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int status, String msg) {
                // status and msg are dropped because the view's tokenError takes no arguments.
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, List<OADoListBean> beanList) {
                mView.setList(beanList);
            }
        });
    }
    /**
     * 拉取列表数据
     */
    public void requestList2() {
        // Maps callbacks exactly as requestList does, but through the model's requestList2, so the
        // view cannot tell which of the two filled it.
        mModel.requestList2(new HttpRequestListener<List<OADoListBean>>() {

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
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int status, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int status, List<OADoListBean> beanList) {
                mView.setList(beanList);
            }
        });
    }

    @Override
    public void clear() {
        // The presenter holds nothing else to release; the pending request lives in the model.
        mModel.cancelRequest();
    }
}
