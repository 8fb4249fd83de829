/*
 * Pages through a notice list for the view and also supports search by date range, read marking
 * and deletion, all through one NoticeListModel. pageNo is the state shared between calls:
 * requestNoticeList sends it, raises it after each non-empty page, and resetPageNo puts it back to
 * 1. Only that method reads or changes it. The date search, read and delete requests leave it as
 * it is. clear cancels through the shared model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.NoticeListModel;
import com.mellarex.cylcproperty.model.bean.NoticeListBean;
import com.mellarex.cylcproperty.view.INoticeListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeListPresenter implements IBasePresenter{

    /**
     * Fixed page size sent with every list request; nothing here changes it.
     */
    private int pageSize = 5 ;
    /**
     * Number of the next page to request, starting at 1; it decides whether a result replaces or
     * extends the view's list.
     */
    private int pageNo = 1;
    private INoticeListView mView;
    private NoticeListModel mModel;

    public NoticeListPresenter(INoticeListView mView){
        this.mView = mView;
        mModel = new NoticeListModel();
    }

    /**
     * Call before a fresh load, so the next requestNoticeList asks for page 1 and its result
     * replaces the list instead of being appended.
     */
    public void resetPageNo(){
        pageNo = 1;
    }

    /**
     * isFirst only decides whether a loading dialog appears; the page requested is always the
     * current pageNo, so the caller chooses between refresh and load-more by calling resetPageNo
     * first or not.
     */
    public void requestNoticeList(int type,final boolean isFirst){
        mModel.noticeList(type, pageSize, pageNo, new HttpRequestListener<List<NoticeListBean>>() {

            @Override
            public void onPerExecute() {
                if(isFirst){
                    mView.showLoadingDialog();
                }
            }

            // Both calls run whether or not a dialog was shown, so the view's refresh state ends
            // after every request.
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
            public void onResponseSuccess(int code, List<NoticeListBean> items) {
                // A null or empty page leaves pageNo untouched, and empties the list only when it
                // is page 1. For example, after pages 1 and 2 pageNo is 3, and an empty page 3
                // keeps it at 3, so the next request asks for page 3 again.
                if(items != null && items.size() > 0){
                    // With pageSize 5, the first call sends pageNo 1 and replaces the list, then
                    // pageNo becomes 2. The next call sends page 2 and appends its items.
                    if(pageNo == 1){
                        mView.setList(items);
                    }else{
                        mView.appendList(items);
                    }
                    ++pageNo;
                } else if (pageNo == 1) {
                    mView.setList(new ArrayList<NoticeListBean>());
                }
            }
        });
    }

    /**
     * The date range goes to the model without paging, and pageNo is neither read nor reset. A
     * following requestNoticeList without resetPageNo therefore continues from the old page
     * number.
     */
    public void searchNoticeByDate(int type ,long time1 ,long time2 ,final boolean isFirst){
        mModel.searchNoticeByDate(type,time1,time2, new HttpRequestListener<List<NoticeListBean>>() {

            @Override
            public void onPerExecute() {
                if(isFirst){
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

            // The result replaces the whole list and is passed as received, so a null or empty
            // result reaches setList unchanged.
            @Override
            public void onResponseSuccess(int code, List<NoticeListBean> items) {
                mView.setList(items);
            }
        });
    }

    /**
     * The request is sent, but every callback is empty: the view shows no dialog, toast or result
     * for it.
     */
    public void readDetail(int noticeId){
        mModel.readNotice(noticeId, new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onResponseError(int code, String desc) {

            }

            @Override
            public void onTokenError(int code, String desc) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onResponseSuccess(int items, String code) {

            }
        });
    }

    /**
     * id and position are final so the success callback can hand them back to deleteSuccess; type
     * and date only go to the model. pageNo is not adjusted after a deletion.
     */
    public void delete(final int id,int type,final int position,String date){
        mModel.delete(id,type,date, new HttpRequestListener<String>() {
            // Unlike the list requests, a delete always shows the loading dialog.
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onResponseSuccess(int items, String code) {
                mView.deleteSuccess(id,position);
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
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
