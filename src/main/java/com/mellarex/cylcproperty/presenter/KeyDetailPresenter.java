/*
 * Loads the doors for an id and sends back the ones the user selected. requestDoorList passes the
 * fetched list to the view's initDoor. submit takes that list back, keeps only beans whose
 * isSelect is true, and packs their door ids into a JSON array string for the model. Both methods
 * share one model and the same dialog, toast and token handling.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.KeyDetailModel;
import com.mellarex.cylcproperty.model.bean.KeyDetailBean;
import com.mellarex.cylcproperty.view.IKeyDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyDetailPresenter implements IBasePresenter{

    private IKeyDetailView mView;
    private KeyDetailModel mModel;

    public KeyDetailPresenter(IKeyDetailView view) {
        mView = view;
        mModel = new KeyDetailModel();
    }

    public void requestDoorList(int id){
        mModel.requestDoorList(id,new HttpRequestListener<List<KeyDetailBean>>() {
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
            public void onResponseSuccess(int type, List<KeyDetailBean> items) {
                // The list goes to initDoor unchecked, null included.
                mView.initDoor(items);
            }
        });
    }

    /**
     * listData must be non-null, because the loop dereferences it. id, userId and time pass
     * straight through to the model. For example, if getDoorId returns ints, selected beans with
     * door ids 3 and 7 give [{"doorId":3},{"doorId":7}]. With nothing selected the model still
     * gets [] and the request is still sent.
     */
    public void submit(int id, int userId, long time, List<KeyDetailBean> listData){
        try {
            JSONArray array = new JSONArray();
            for (KeyDetailBean bean : listData) {
                // Unselected beans are skipped, so the array keeps the selected beans in listData
                // order.
                if (bean.isSelect()) {
                    JSONObject object = new JSONObject();
                    object.put("doorId", bean.getDoorId());
                    array.put(object);
                }
            }
            // The array is serialized to a String before the call, so later edits to listData or
            // its beans do not change the request.
            mModel.submit(id, userId, time, array.toString(), new HttpRequestListener<String>() {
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
                    // The response body is ignored, and any success response triggers
                    // submitSuccess.
                    mView.submitSuccess();
                }
            });
        }catch (JSONException e){

        }
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
