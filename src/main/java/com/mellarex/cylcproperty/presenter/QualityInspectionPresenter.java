/*
 * Loads a quality list through QualityInspectionModel and maps each outcome of the request onto
 * IQualityInspectionView. A loading dialog appears only on a first load. Failures become toasts or
 * go to the view's token handling, and success goes to setList. The finishing callback closes the
 * dialog and ends the refresh. clear() cancels the model's request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.QualityInspectionModel;
import com.mellarex.cylcproperty.model.bean.QualityExamineListBean;
import com.mellarex.cylcproperty.view.IQualityInspectionView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class QualityInspectionPresenter implements IBasePresenter {
    private IQualityInspectionView mView;

    private QualityInspectionModel mModel;

    public QualityInspectionPresenter(IQualityInspectionView view) {
        mView = view;
        mModel = new QualityInspectionModel();
    }

    /**
     * 请求质检
     *
     * @param isFirst
     */
    public void requestQualityList(final boolean isFirst) {
        mModel.requestQualityList(new HttpRequestListener<List<QualityExamineListBean>>() {
            @Override
            public void onPerExecute() {
                // Only a first load shows the dialog; later loads show none. onPostExecute still
                // calls cancelLoadingDialog and onRefreshComplete either way.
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
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                // The token error goes to tokenError without the desc text, so the view alone
                // decides what follows.
                mView.tokenError();

            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<QualityExamineListBean> contentList) {
                mView.setList(contentList);
            }
        });
    }


    /**
     * Cancels the request started by requestQualityList, so no callback reaches a closed view.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }


}
