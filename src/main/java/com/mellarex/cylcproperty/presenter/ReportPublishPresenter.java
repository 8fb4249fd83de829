/*
 * Publishes a report in two stages. submitContent sends the text fields, and when the server
 * answers with an Integer record id, submitPic uploads the pictures against that id, one request
 * after another. Region and type lists for the form are fetched separately through the same
 * ReportPublishModel. The loading dialog opened by submitContent is shared across the whole chain,
 * so each stage decides whether to close it. mPicIndex is the only state carried between uploads,
 * and clear cancels the model's open request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.ReportPublishModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.view.IReportPublishView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class ReportPublishPresenter implements IBasePresenter {

    /**
     * This is the 1-based position of the next picture to upload, and submitPic reads entry
     * mPicIndex - 1. It is reset for each new record and incremented after each upload.
     */
    private int mPicIndex = 1;
    private IReportPublishView mView;
    private ReportPublishModel mModel;

    public ReportPublishPresenter(IReportPublishView mView) {
        this.mView = mView;
        mModel = new ReportPublishModel();
    }

    /**
     * The dialog opens when the request starts and closes when it ends, whatever the outcome. The
     * region list reaches the view unchanged, with no check for null or empty.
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
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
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
     * The type argument is forwarded to the model's type list request, and the answer reaches the
     * view through requestTypeListSuccess with no null or empty check.
     */
    public void requestType(int type) {
        mModel.requestTypeList(type, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestTypeListSuccess(items);
            }
        });
    }

    /**
     * A picList of size one means no upload follows, so submitSuccess fires as soon as the text is
     * saved. Any larger list starts the picture chain with the returned id.
     */
    public void submitContent(final List<PictureBean> picList, final int type, int regionId,
                          int typeId, String content, String advice, int adviceId) {
        mModel.submitContent(type, regionId, typeId, content,
                advice, adviceId, new HttpRequestListener<Integer>() {
                    @Override
                    public void onPerExecute() {
                        mView.showLoadingDialog();
                    }

                    @Override
                    public void onPostExecute() {
                        // While pictures are pending the dialog stays open, and submitPic closes
                        // it after the last upload; a failed submit closes it in its error callback.
                        if (picList.size() == 1) {
                            mView.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onResponseError(int errorCode, String errorMsg) {
                        mView.cancelLoadingDialog();
                        mView.showToast(errorMsg);
                    }

                    @Override
                    public void onTokenError(int errorCode, String errorMsg) {
                        mView.cancelLoadingDialog();
                        mView.tokenError();
                    }

                    @Override
                    public void onNetworkError() {
                        mView.cancelLoadingDialog();
                        mView.showNetErrorToast();
                    }

                    @Override
                    public void onResponseSuccess(int code, Integer items) {
                        if (picList.size() == 1) {
                            mView.submitSuccess();
                        } else {
                            mPicIndex = 1;
                            submitPic(picList, type, items);
                        }
                    }
                });
    }

    /**
     * Uploads the entry at mPicIndex - 1 and, on success, calls itself with the next index, so
     * uploads never overlap. The chain stops once mPicIndex equals picList.size() - 1. For a list
     * of 3, positions 1 and 2 (entries 0 and 1) are sent and then submitSuccess fires; the final
     * entry is not sent.
     */
    public void submitPic(final List<PictureBean> picList, final int type, final int id) {
        mModel.submitPic(type, id, mPicIndex, picList.get(mPicIndex - 1).getPath(),
                new HttpRequestListener<String>() {
                    @Override
                    public void onPerExecute() {

                    }

                    @Override
                    public void onPostExecute() {
                        // Only the request for the last position the chain sends closes the
                        // dialog; earlier uploads leave it open for the next one.
                        if (mPicIndex == picList.size() - 1) {
                            mView.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onResponseError(int errorCode, String errorMsg) {
                        // A failed upload ends the chain: no further submitPic call is made, and
                        // pictures already sent are not undone here.
                        mView.cancelLoadingDialog();
                        mView.showToast(errorMsg);
                    }

                    @Override
                    public void onTokenError(int errorCode, String errorMsg) {
                        mView.cancelLoadingDialog();
                        mView.tokenError();
                    }

                    @Override
                    public void onNetworkError() {
                        mView.cancelLoadingDialog();
                        mView.showNetErrorToast();
                    }

                    @Override
                    public void onResponseSuccess(int code, String items) {
                        if (mPicIndex == picList.size() - 1) {
                            mView.submitSuccess();
                        } else {
                            mPicIndex ++;
                            submitPic(picList, type, id);
                        }
                    }
                });
    }

    @Override
    public void clear() {
        // Only the model's request is cancelled; mPicIndex keeps its value until the next
        // successful submitContent sets it back.
        mModel.cancelRequest();
    }
}
