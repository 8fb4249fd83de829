/*
 * Backs an entry form. It loads a region list, then the goods and house choices for a chosen
 * region, and submits the entry with its fields. Each method gives a fresh listener to the one
 * model built in the constructor. The listener shows the loading dialog before and cancels it
 * after, shows server messages and network errors as toasts, reports token errors, and forwards
 * the success result to a matching view method. clear hands cancellation to that model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.HouseInModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IHouseInView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class HouseInPresenter implements IBasePresenter{

    private IHouseInView mView;
    /**
     * The outgoing form's presenter also uses this model class, so list requests are shared
     * between the two forms.
     */
    private HouseInModel mModel;

    public HouseInPresenter(IHouseInView view) {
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
                // Only null is filtered here. An empty list still reaches the view, whereas the
                // goods main screen drops empty region lists.
                if(items != null)
                    mView.requestRegionListSuccess(items);
            }
        });
    }

    public void requestGoodsList(int regionid){
        // The goods and house lists share the KeyValueBean element type with the region list, so
        // the view can fill all three pickers the same way.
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
                // There is no null check here, unlike the region list. A null or empty list is
                // passed as received.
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
                // As with goods, the list is forwarded unchecked.
                mView.requestHouseListSuccess(items);
            }
        });
    }

    /**
     * The arguments go to the model in this exact order. The String arguments are positional, so
     * swapping userName, about or price would still compile. price stays a String and is not
     * parsed or validated here.
     */
    public void submit(int goodsId, int houseId, int num, String userName,
                       String about, String price, int regionid){

        mModel.submit(goodsId,houseId,num,userName,about,price,regionid,new HttpRequestListener<String>() {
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

            // The String body is ignored, and any success response triggers submitSuccess.
            @Override
            public void onResponseSuccess(int type, String items) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
