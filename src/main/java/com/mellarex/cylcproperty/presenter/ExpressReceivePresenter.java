/*
 * Loads the store list, and separately submits a number, names, phones, a store id and a sign,
 * followed by pictures. submit sends the fields first. On success it either reports done or starts
 * a picture chain, in which each successful submitPic raises the shared mPicIndex and calls itself
 * again. Every error callback closes the loading dialog and reports to the view, which ends the
 * chain. clear cancels the model's pending request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ExpressReceiverModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.view.IExpressReceiveView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class ExpressReceivePresenter implements IBasePresenter {

    private IExpressReceiveView mView;
    private ExpressReceiverModel mModel;

    /**
     * 1-based number of the picture being uploaded, read as picList.get(mPicIndex - 1). It is
     * reset to 1 before each picture chain starts.
     */
    private int mPicIndex = 1;

    public ExpressReceivePresenter(IExpressReceiveView view){
        mView = view;
        mModel = new ExpressReceiverModel();
    }

    /**
     * Shows the dialog in onPerExecute and closes it in onPostExecute; the error callbacks only
     * report.
     */
    public void requestStoreList(){
        mModel.requestStoreList(new HttpRequestListener<List<KeyValueBean >>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int error, String message) {
                mView.showToast(message);
            }

            @Override
            public void onTokenError(int errorCode, String errorMessage) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> msg) {
                mView.requestStoreListSuccess(msg);
            }
        });
    }

    /**
     * A list of size 1 means only the fields are sent. With three entries, the fields go first,
     * then pictures 1 and 2 (entries 0 and 1) are uploaded, and submitSuccess fires once mPicIndex
     * reaches 2, which is size - 1.
     */
    public void submit(final List<PictureBean> picList, final String expressNo, final String name,
                       final String phone, final String destName, final String destPhone, final int storeId, final String sign){
        mModel.submitContent(expressNo, name, phone, destName, destPhone, storeId, sign, new HttpRequestListener<String >() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                // With pictures to follow, submitPic closes the dialog unless this submit fails.
                if (picList.size() == 1){
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void onResponseError(int error, String message) {
                // Closed here because onPostExecute leaves the dialog open when pictures are to
                // follow.
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void onTokenError(int errorCode, String errorMessage) {
                mView.cancelLoadingDialog();
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.cancelLoadingDialog();
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String msg) {
                if (picList.size() == 1){
                    mView.submitSuccess();
                }else {
                    // The reset makes a repeated submit start from the first entry rather than
                    // from where an earlier chain stopped.
                    mPicIndex = 1;
                    submitPic(expressNo, picList);
                }
            }
        });
    }

    /**
     * Uploads entry mPicIndex - 1 under the number mPicIndex. It relies on mPicIndex having been
     * set by submit or by its own previous success.
     */
    public void submitPic(final String qrCode, final List<PictureBean> picList){
        mModel.submitPic(qrCode, mPicIndex, picList.get(mPicIndex - 1).getPath(), new HttpRequestListener<String>() {
            // No dialog call here: the one opened by submit stays up across the whole chain.
            @Override
            public void onPerExecute() {
            }

            @Override
            public void onPostExecute() {
                if (mPicIndex == picList.size() - 1){
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void onResponseError(int error, String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void onTokenError(int errorCode, String errorMessage) {
                mView.cancelLoadingDialog();
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.cancelLoadingDialog();
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String msg) {
                // The chain stops when mPicIndex equals size - 1, so with two entries only entry 0
                // is uploaded before submitSuccess.
                if (mPicIndex == picList.size() - 1){
                    mView.submitSuccess();
                }else {
                    mPicIndex ++;
                    submitPic(qrCode, picList);
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
