/*
 * Loads a task's scoring items and submits their scores through Quality1DetailModel, reporting
 * each step to IQuality1DetailView. requestDetail is keyed by three ids and hands the item list to
 * setList. submit sends the scores as a JSON string and then calls submitSuccess. Only
 * requestDetail shows the loading dialog; submit's start step does nothing, but its end step still
 * cancels the dialog. clear cancels the model's request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.Quality1DetailModel;
import com.mellarex.cylcproperty.model.bean.Quality1DetailBean;
import com.mellarex.cylcproperty.view.IQuality1DetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

/**
 * 任务详情
 */

public class Quality1DetailPresenter implements IBasePresenter {

    private IQuality1DetailView mView;
    private Quality1DetailModel mModel;

    public Quality1DetailPresenter(IQuality1DetailView view) {
        mView = view;
        mModel = new Quality1DetailModel();
    }

    /**
     * 打分项目列表
     */
    public void requestDetail(int scoreListId, int projectId, int submitId) {
        // All three ids go to the model in this order, so callers must keep scoreListId, projectId
        // and submitId in these positions.
        mModel.requestDetail(scoreListId, projectId, submitId, new HttpRequestListener<List<Quality1DetailBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String error) {
                mView.showToast(error);
            }

            @Override
            public void onTokenError(int code, String error) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<Quality1DetailBean> items) {
                // The whole list is handed to setList as received.
                mView.setList(items);
            }
        });
    }

    /**
     * 提交打分
     */
    public void submit(int assmentid, String jsonStr, int submitId) {
        // jsonStr is built by the caller and passed on here without any check.
        mModel.submit(assmentid, jsonStr, submitId, new HttpRequestListener<String>() {
            // No loading dialog opens here, so a view that wants progress shown while scores are
            // sent must show it itself; the cancel in the end step still runs.
            @Override
            public void onPerExecute() {
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String error) {
                mView.showToast(error);
            }

            @Override
            public void onTokenError(int code, String error) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                // The response text is ignored; only the fact of success is reported.
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
