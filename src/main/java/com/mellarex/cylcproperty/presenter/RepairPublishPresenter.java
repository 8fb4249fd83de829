/*
 * Backs publishing a repair order through RepairPublishModel. requestRegionList fetches regions as
 * KeyValueBean pairs, requestType fetches a type list for a weid and regionid, and submitContent
 * posts the order fields. The two list requests do not depend on each other in this class; any
 * order of calls, such as asking for types after a region is known, is up to the view. All three
 * calls show the loading dialog at start and cancel it at the end. They share the toast,
 * tokenError and network-toast handling. clear() cancels through the single model.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.RepairPublishModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.view.IRepairPublishView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class RepairPublishPresenter implements IBasePresenter {

    private IRepairPublishView mView;

    private RepairPublishModel mModel;

    public RepairPublishPresenter(IRepairPublishView mView) {
        this.mView = mView;
        mModel = new RepairPublishModel();
    }

    /**
     * Takes no input. On success the region list is handed to requestRegionListSuccess.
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
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> regionList) {
                mView.requestRegionListSuccess(regionList);
            }
        });
    }

    /**
     * weid and regionid are forwarded as given. The result goes to requestTypeListSuccess, a
     * separate callback, so the view can tell the two lists apart even though both are
     * List<KeyValueBean>.
     */
    public void requestType(int weid, int regionid) {
        mModel.requestTypeList(weid, regionid, new HttpRequestListener<List<KeyValueBean>>() {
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
            public void onResponseSuccess(int code, List<KeyValueBean> typeList) {
                mView.requestTypeListSuccess(typeList);
            }
        });
    }

    /**
     * Sends the order fields to the model; adviceTypeId and title are passed as given.
     */
    public void submitContent(List<PictureBean> selectedImageList, int propertyType, int propertyId, int weId, String outsourceId, String orderContent, int adviceTypeId, String title) {
        mModel.submitContent(propertyType,propertyId,weId,outsourceId,orderContent,adviceTypeId,title, new HttpRequestListener<Integer>() {
            // The dialog covers the whole submit and is closed in onPostExecute whatever the
            // result.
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

            // On success the view is notified through submitSuccess, which takes no arguments.
            @Override
            public void onResponseSuccess(int code, Integer submitId) {
                mView.submitSuccess();
            }
        });
    }


    @Override
    public void clear() {
        // The only cancel point for all three requests, since they share this one model.
        mModel.cancelRequest();
    }
}
