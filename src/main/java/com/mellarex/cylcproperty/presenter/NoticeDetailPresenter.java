/*
 * Backs a notice detail screen: it loads the region choices for a notice type and resubmits an
 * edited notice, both through one NoticeDetailModel. Each request gets an anonymous
 * HttpRequestListener that shows a loading dialog in onPerExecute, closes it in onPostExecute, and
 * maps response, token and network errors to their own view calls. Only the success callbacks
 * differ, and clear cancels through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.NoticeDetailModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.INoticeDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class NoticeDetailPresenter implements IBasePresenter{

    private INoticeDetailView mView;
    /**
     * Shared by both requests, so clear cancels whichever request this model is handling.
     */
    private NoticeDetailModel mModel;

    public NoticeDetailPresenter(INoticeDetailView mView){
        this.mView = mView;
        mModel = new NoticeDetailModel();
    }

    /**
     * The KeyValueBean list from the model goes to the view unchanged, with no null or empty check
     * here.
     */
    public void requestRegionList(int noticeType){
        mModel.requestRegionList(noticeType, new HttpRequestListener<List<KeyValueBean>>() {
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
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestRegionListSuccess(items);
            }
        });
    }

    /**
     * Every notice field is forwarded unchanged to the model along with id; the presenter does no
     * validation. publishTimer and expireTime are passed as longs and createDate as a string, in
     * the form the caller chose.
     */
    public void reSubmit(int id ,int noticeType, String title, String content, int regionId, int status,
                       long  publishTimer, long expireTime ,String createDate){

        mModel.reSubmit(id,noticeType, title, content, regionId, status, publishTimer, expireTime, createDate, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            // The description alone is shown; the code is ignored.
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

            // The String payload is ignored; the view is told only that the resubmit succeeded.
            @Override
            public void onResponseSuccess(int items, String code) {
                mView.reSubmitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
