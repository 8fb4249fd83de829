/*
 * Backs the notice publish screen: it loads region choices for a notice type and submits a new
 * notice through one NoticePublishModel. Each request gets an anonymous HttpRequestListener that
 * shows a loading dialog in onPerExecute, closes it in onPostExecute, and maps response, token and
 * network errors to toasts or a token-error call. The success callbacks pass the region list on or
 * signal a finished submit. clear cancels through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.NoticePublishModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.INoticePublishView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class NoticePublishPresenter implements IBasePresenter {

    private INoticePublishView mView;
    /**
     * One model serves both requests, so clear cancels the request it is handling.
     */
    private NoticePublishModel mModel;

    public NoticePublishPresenter(INoticePublishView mView) {
        this.mView = mView;
        mModel = new NoticePublishModel();
    }

    /**
     * The KeyValueBean list is forwarded to the view as received; no filtering or null check
     * happens here.
     */
    public void requestRegionList(int noticeType) {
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
     * All fields go unchanged to the model, including both regionId and regionName; the presenter
     * checks none of them. The times are longs and createDate a string, in whatever form the
     * caller built them.
     */
    public void submit(int noticeType, String title, String content, int regionId, String regionName, int status,
                       long publishTimer, long expireTime, String createDate) {
        mModel.submit(noticeType, title, content, regionId, regionName, status, publishTimer, expireTime, createDate, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            // Only the description is shown; the numeric code is discarded.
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

            // The String payload is ignored; submitSuccess receives no data.
            @Override
            public void onResponseSuccess(int items, String code) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
