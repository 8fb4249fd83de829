/*
 * Backs the add-house form with an AddHouseModel created in the constructor: requestRegionList
 * loads region choices and submit sends the form. Each passes a listener that turns its callbacks
 * into view calls. Errors become toasts of the description, token failures go to tokenError, and
 * network failures to the network toast. clear cancels through the same model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.AddHouseModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IAddHouseView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class AddHousePresenter implements IBasePresenter {

    private AddHouseModel mModel;
    private IAddHouseView mView;


    public AddHousePresenter(IAddHouseView view){
        mView = view;
        mModel = new AddHouseModel();
    }

    /**
     * Unlike the region lookups in other presenters here, the list goes to
     * requestRegionListSuccess exactly as received, so a null list reaches the view too.
     */
    public void requestRegionList() {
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
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code,String desc) {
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
     * Sends name, telephone, region id, room number and path to addHouse in that order. Only the
     * fact of success is reported; the returned string is dropped.
     */
    public void submit(String receiverName,String tel,int region,String roomNumber,String path){
        mModel.addHouse(receiverName, tel, region, roomNumber, path, new HttpRequestListener<String>() {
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
            public void onTokenError(int code,String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                mView.submitSuccess();
            }
        });
    }

    /**
     * Cancellation is left entirely to the model.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
