/*
 * Drives an inspection detail screen with two matching flows, one for quality checks and one for
 * devices. Each flow can load a detail bean into initUI, and can submit its text content and then,
 * when picList has more than one entry, upload photos one request at a time. The success handler
 * of each upload starts the next one by recursion until mPicIndex reaches size - 1, and only then
 * calls submitSuccess. Both flows read and reset the single mPicIndex field, so one upload chain
 * should finish before the other starts. In the submit steps, error, token and network callbacks
 * close the dialog themselves.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.QualityDetailModel;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.model.bean.QualityDetailBean;
import com.mellarex.cylcproperty.view.IQualityDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

/**
 * 设备检查-详情控制器
 */

public class QualityDetailPresenter implements IBasePresenter {

    private IQualityDetailView mView;
    private QualityDetailModel mModel;
    /**
     * One-based number of the next photo to upload. It is sent as the index, and
     * picList.get(mPicIndex - 1) gives that photo's path. It is set back to 1 before each
     * upload chain starts and increased as the chain moves on.
     */
    private int mPicIndex = 1;

    public QualityDetailPresenter(IQualityDetailView view) {
        mView = view;
        mModel = new QualityDetailModel();
    }

    /**
     * 详情
     */
    public void requestQualityDetail(int deviceInspectionId) {
        // Fetches the quality record by id; unlike the upload chain, it shows and closes its own
        // dialog.
        mModel.requestQualityDetail(deviceInspectionId, new HttpRequestListener<QualityDetailBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String error) {
                mView.showToast(error);
            }

            @Override
            public void onTokenError(int code, String error) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, QualityDetailBean items) {
                // Uses the same initUI as requestDeviceDetail, so both loads give the view the
                // same bean type.
                mView.initUI(items);
            }
        });
    }

    /**
     * 质检照片
     */
    public void submitQualityPic(final List<PictureBean> picList, int deviceInspectionId) {
        // mPicIndex is sent as the photo number and mPicIndex - 1 picks its path; on the first
        // call after a content submit, both point at list position 0.
        mModel.submitQualityPic(deviceInspectionId, mPicIndex,
                picList.get(mPicIndex - 1).getPath(), new HttpRequestListener<String>() {
                    // No dialog opens per photo; the dialog from the content step covers the whole
                    // chain.
                    @Override
                    public void onPerExecute() {

                    }

                    @Override
                    public void onPostExecute() {
                        // The dialog opened by submitQualityContent stays up through the earlier
                        // uploads and is closed after the upload where mPicIndex equals size
                        // - 1, or when an upload fails.
                        if (mPicIndex == picList.size() - 1) {
                            mView.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onResponseError(int code, String error) {
                        // A failure ends the chain, so the dialog has to close here; mPicIndex
                        // keeps the failed number until the next content submit resets it.
                        mView.cancelLoadingDialog();
                        mView.showToast(error);
                    }

                    @Override
                    public void onTokenError(int code, String error) {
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
                        // Trace with three entries: the content step sets mPicIndex to 1 and sends
                        // position 0; 1 is not 2, so it becomes 2 and position 1 is sent; 2 equals
                        // 2, so submitSuccess runs after two uploads.
                        if (mPicIndex == picList.size() - 1) {
                            mView.submitSuccess();
                        } else {
                            // The counter moves before the recursive call, because the next
                            // request reads it to pick its path.
                            mPicIndex++;
                            // The recursion happens inside the success callback, so uploads run
                            // one after another and never overlap.
                            submitQualityPic(picList, deviceInspectionId);
                        }
                    }
                });
    }

    /**
     * 提交质检信息
     */
    public void submitQualityContent(final List<PictureBean> picList, int deviceInspectionId,
                                     String inspectionTarget, int score, String deviceAdvice) {
        // The text fields go first; photos start only after this succeeds, so a failed content
        // submit sends no photos.
        mModel.submitQualityContent(deviceInspectionId, inspectionTarget, score, deviceAdvice,
                new HttpRequestListener<String>() {
                    @Override
                    public void onPerExecute() {
                        // Opens the one dialog that the whole submit, photos included, shares.
                        mView.showLoadingDialog();
                    }

                    @Override
                    public void onPostExecute() {
                        // With more than one entry and a successful submit, closing the dialog is
                        // left to the photo chain.
                        if (picList.size() == 1) {
                            mView.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onResponseError(int code, String error) {
                        // A failure stops the flow before any photo is sent, so no later step will
                        // close the dialog.
                        mView.cancelLoadingDialog();
                        mView.showToast(error);
                    }

                    @Override
                    public void onTokenError(int code, String error) {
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
                        // A one-entry list sends no photo, so success is reported at once.
                        if (picList.size() == 1) {
                            mView.submitSuccess();
                        } else {
                            // Reset because any earlier chain, quality or device, leaves the
                            // counter at its last value.
                            mPicIndex = 1;
                            submitQualityPic(picList, deviceInspectionId);
                        }
                    }
                });
    }

    /**
     * 设备详情
     */
    public void requestDeviceDetail(int deviceInspectionId) {
        // Same flow as requestQualityDetail, but through the model's device request.
        mModel.requestDeviceDetail(deviceInspectionId, new HttpRequestListener<QualityDetailBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String error) {
                mView.showToast(error);
            }

            @Override
            public void onTokenError(int code, String error) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, QualityDetailBean items) {
                mView.initUI(items);
            }
        });
    }

    /**
     * 设备照片
     */
    public void submitDevicePic(final List<PictureBean> picList, int deviceInspectionId) {
        // Device version of submitQualityPic, with the same counter, path choice and stop rule.
        mModel.submitDevicePic(deviceInspectionId, mPicIndex,
                picList.get(mPicIndex - 1).getPath(), new HttpRequestListener<String>() {
                    @Override
                    public void onPerExecute() {

                    }

                    @Override
                    public void onPostExecute() {
                        // Same rule as the quality chain: the dialog stays open until the number
                        // size - 1.
                        if (mPicIndex == picList.size() - 1) {
                            mView.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onResponseError(int code, String error) {
                        // A failed device upload ends the chain here and leaves mPicIndex at the
                        // failed number.
                        mView.cancelLoadingDialog();
                        mView.showToast(error);
                    }

                    @Override
                    public void onTokenError(int code, String error) {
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
                        // With two entries, only number 1 is sent: it already equals 2 - 1, so
                        // submitSuccess follows that single upload.
                        if (mPicIndex == picList.size() - 1) {
                            mView.submitSuccess();
                        } else {
                            mPicIndex++;
                            // Recursion inside the callback keeps device uploads strictly in
                            // order.
                            submitDevicePic(picList, deviceInspectionId);
                        }
                    }
                });
    }

    /**
     * 提交设备信息
     */
    public void submitDeviceContent(final List<PictureBean> picList, int deviceInspectionId,
                                    String inspectionTarget, int score, String deviceAdvice) {
        // Mirrors submitQualityContent using the device request; photos begin only after this
        // succeeds.
        mModel.submitDeviceContent(deviceInspectionId, inspectionTarget, score, deviceAdvice,
                new HttpRequestListener<String>() {
                    @Override
                    public void onPerExecute() {
                        mView.showLoadingDialog();
                    }

                    @Override
                    public void onPostExecute() {
                        // Closed here only for one-entry lists; longer lists leave closing the
                        // dialog to the device photo chain.
                        if (picList.size() == 1) {
                            mView.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onResponseError(int code, String error) {
                        // Failure ends the flow before any photo, so the dialog closes here.
                        mView.cancelLoadingDialog();
                        mView.showToast(error);
                    }

                    @Override
                    public void onTokenError(int code, String error) {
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
                        if (picList.size() == 1) {
                            mView.submitSuccess();
                        } else {
                            // The counter is shared with the quality chain, so a device submit
                            // restarts numbering at 1.
                            mPicIndex = 1;
                            submitDevicePic(picList, deviceInspectionId);
                        }
                    }
                });
    }

    @Override
    public void clear() {
        // Whether a running photo chain stops depends on the model's cancel, because the next
        // upload starts only from a success callback.
        mModel.cancelRequest();
    }
}
