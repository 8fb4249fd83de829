/*
 * Serves a goods main screen with two kinds of data: today's amount and a region list. Each
 * request method passes a fresh listener to the one model built in the constructor. That listener
 * maps the model's callbacks onto view calls. The two region methods send the same model request
 * and differ only in which view method gets the list. The caller chooses the target by choosing
 * the method. clear hands cancellation to that model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.GoodsMainModel;
import com.mellarex.cylcproperty.model.bean.GoodsMainBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IGoodsMainView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class GoodsMainPresenter implements IBasePresenter{

    private IGoodsMainView mView;
    private GoodsMainModel mModel;

    public GoodsMainPresenter(IGoodsMainView view) {
        mView = view;
        mModel = new GoodsMainModel();
    }

    /**
     * This request runs silently. It shows no loading dialog, no error toast and no token
     * handling, and only a successful result reaches the view.
     */
    public void requestTodayAmount(){
        mModel.requestTodayAmount(new HttpRequestListener<GoodsMainBean>() {
            @Override
            public void onPerExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onResponseError(int code, String msg) {

            }

            @Override
            public void onTokenError(int code, String msg) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onResponseSuccess(int type, GoodsMainBean items) {
                // The result is passed on unchecked, null included.
                mView.initTodayAmount(items);
            }
        });
    }

    public void requestRegionList(){
        mModel.requestRegionList(new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int type, List<KeyValueBean> items) {
                // A null or empty list is dropped, so the view gets no success call at all. The
                // dialog still closes through onPostExecute.
                if (items != null && items.size() > 0)
                    mView.requestRegionListSuccess(items);
            }
        });
    }

    /**
     * This uses the same model request and error handling as requestRegionList. Only the success
     * target differs: requestRegionListSuccess2.
     */
    public void requestRegionList2(){
        mModel.requestRegionList(new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int type, List<KeyValueBean> items) {
                // The filter matches requestRegionList: only a non-empty list reaches the view.
                if (items != null && items.size() > 0)
                    mView.requestRegionListSuccess2(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
