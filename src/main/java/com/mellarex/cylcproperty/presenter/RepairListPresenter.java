/*
 * Loads a list of RepairListBean entries, filtered by repairType, state and createType, through
 * RepairListModel and pushes the result into IRepairListView.setList. A first load is announced
 * with onRefreshStart rather than a loading dialog. Whatever the outcome, the finishing callback
 * calls cancelLoadingDialog and onRefreshComplete. Failures become a desc toast, tokenError or the
 * network toast, and clear() cancels the model's request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.RepairListModel;
import com.mellarex.cylcproperty.model.bean.RepairListBean;
import com.mellarex.cylcproperty.view.IRepairListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class RepairListPresenter implements IBasePresenter {

    private IRepairListView mView;

    private RepairListModel mModel;

    public RepairListPresenter(IRepairListView mView) {
        this.mView = mView;
        mModel = new RepairListModel();
    }

    /**
     * The three filter ints reach the model in the order repairType, state, createType. With
     * isFirst false, onPerExecute does nothing, while onPostExecute still runs both of its view
     * calls.
     */
    public void requestRepairList(final boolean isFirst, int repairType, int state, int createType) {
        mModel.requestRepairList(repairType,state,createType, new HttpRequestListener<List<RepairListBean>>() {
            @Override
            public void onPerExecute() {
                if (isFirst) {
                    mView.onRefreshStart();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();

            }

            @Override
            public void onNetworkError() {
                // A network failure gets its own view method with no arguments, separate from the
                // server-reported error shown by showToast.
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<RepairListBean> contentList) {
                mView.setList(contentList);
            }
        });
    }

    @Override
    public void clear() {

        mModel.cancelRequest();
    }
}
