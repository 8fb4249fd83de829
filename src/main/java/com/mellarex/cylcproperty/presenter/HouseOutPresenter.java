/*
 * Drives a second form that reuses the entry form's model class. It loads regions, then the goods
 * and houses for a region, and submits through the model's take method instead of submit. Each
 * method gives a fresh listener to the model built in the constructor. The listener maps the
 * loading dialog, error toasts, token errors and success results onto the view. clear hands
 * cancellation to that model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.HouseInModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IHouseOutView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class HouseOutPresenter implements IBasePresenter{

    private IHouseOutView mView;
    /**
     * This is typed as HouseInModel, not a separate model. Any change to that model's region,
     * goods or house requests affects both this form and the entry form.
     */
    private HouseInModel mModel;

    public HouseOutPresenter(IHouseOutView view) {
        mView = view;
        mModel = new HouseInModel();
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
                // Null is filtered but an empty list is passed on, the same as in the entry form.
                if(items != null)
                    mView.requestRegionListSuccess(items);
            }
        });
    }

    public void requestGoodsList(int regionid){
        mModel.requestGoodsList(regionid,new HttpRequestListener<List<KeyValueBean>>() {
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
                // The goods list is forwarded unchecked, null included.
                mView.requestGoodsListSuccess(items);
            }
        });
    }

    public void requestHouseList(int regionid){
        mModel.requestHouseList(regionid,new HttpRequestListener<List<KeyValueBean>>() {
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
                // The house list is forwarded unchecked as well.
                mView.requestHouseListSuccess(items);
            }
        });
    }

    /**
     * This has the same shape as the entry form's submit, but the sixth argument is taker where
     * that one passes price, and the call goes to take. Because the String arguments are
     * positional, swapping userName, about or taker compiles and sends the wrong values.
     */
    public void submit(int goodsId, int houseId, int num, String userName,
                       String about, String taker, int regionid){

        mModel.take(goodsId,houseId,num,userName,about,taker,regionid,new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int type, String items) {
                // The response body is ignored, and any success response triggers submitSuccess.
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
