/*
 * Fetches two lists, quality and device, through one QualityExamineListModel and feeds both into
 * the same IQualityExamineListView. Each request passes the model an anonymous HttpRequestListener
 * whose callbacks turn the outcome into view calls. The start callback may show a loading dialog.
 * A failure becomes a toast or goes to the view's token handling, and success goes to setList. The
 * finishing callback cancels the dialog and completes the refresh. The view given to the
 * constructor is kept for the presenter's lifetime, and clear() is where the model's work is
 * cancelled.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.QualityExamineListModel;
import com.mellarex.cylcproperty.model.bean.QualityExamineListBean;
import com.mellarex.cylcproperty.view.IQualityExamineListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class QualityExamineListPresenter implements IBasePresenter {

    /**
     * Every listener callback below calls into this view; it is set once in the constructor and
     * never replaced.
     */
    private IQualityExamineListView mView;

    private QualityExamineListModel mModel;

    public QualityExamineListPresenter(IQualityExamineListView mView) {
        this.mView = mView;
        mModel = new QualityExamineListModel();
    }

    /**
     * isFirst only decides whether the loading dialog appears. With isFirst false, onPerExecute
     * does nothing, yet onPostExecute still runs cancelLoadingDialog and onRefreshComplete. Those
     * two calls therefore happen for every request, whatever isFirst was.
     */
    public void requestQualityList(final boolean isFirst) {
        mModel.requestQualityList(new HttpRequestListener<List<QualityExamineListBean>>() {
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
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                // Neither the code nor desc reaches the view here; what happens on a token error
                // is left entirely to tokenError.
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
     * Handles callbacks the same way as requestQualityList, and only the model method differs. The
     * device list also lands in setList, so the view holds whichever list came through it last.
     */
    public void requestDeviceList(final boolean isFirst) {
        mModel.requestDeviceList(new HttpRequestListener<List<QualityExamineListBean>>() {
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
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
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

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
