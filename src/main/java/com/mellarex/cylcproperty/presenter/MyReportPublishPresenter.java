/*
 * Backs the report publishing form through MyReportPublishModel. It can fetch regions, fetch the
 * issue types for a type, and submit the completed form. All three requests share one handling
 * pattern: the loading dialog during the call, then showToast, tokenError or showNetErrorToast on
 * failure.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.MyReportPublishModel;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IMyReportPublishView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class MyReportPublishPresenter implements IBasePresenter {

	private IMyReportPublishView mView;
	private MyReportPublishModel mModel;

	public MyReportPublishPresenter(IMyReportPublishView mView) {
		this.mView = mView;
		this.mModel = new MyReportPublishModel();
	}
	
	/**
	 * 请求上报分区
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
			public void onResponseError(int id, String error) {
				mView.showToast(error);
			}

			@Override
			public void onTokenError(int id, String error) {
				mView.tokenError();
			}

			@Override
			public void onNetworkError() {
				mView.showNetErrorToast();
			}

			@Override
			public void onResponseSuccess(int id, List<KeyValueBean> items) {
				
			}
		});
	}
	
	/**
	 * 获取问题类型列表
	 */
	public void requestType(int type) {
		// The type argument selects which type list the model fetches. The result goes unchecked
		// to requestTypeListSuccess, so an empty list reaches the view too.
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
			public void onResponseError(int id, String error) {
				mView.showToast(error);
			}

			@Override
			public void onTokenError(int id, String error) {
				mView.tokenError();
			}

			@Override
			public void onNetworkError() {
				mView.showNetErrorToast();
			}

			@Override
			public void onResponseSuccess(int id, List<KeyValueBean> items) {
				mView.requestTypeListSuccess(items);
			}
		});
	}

	/**
	 * 提交上报内容
	 */
	public void submitContent(int regionId,int typeId,int eventId,String content,String advice,String file) {
		// The ids and texts reach the model in this exact order, and file is a single string. The
		// Integer the server returns is not passed on; the view gets only submitSuccess.
		mModel.submitContent(regionId,typeId,eventId,content,advice,file,
				new HttpRequestListener<Integer>() {

					@Override
					public void onPerExecute() {
						mView.showLoadingDialog();
					}

					@Override
					public void onPostExecute() {
						mView.cancelLoadingDialog();
					}

					@Override
					public void onResponseError(int id, String error) {
						mView.showToast(error);
					}

					@Override
					public void onTokenError(int id, String error) {
						mView.tokenError();
					}

					@Override
					public void onNetworkError() {
						mView.showNetErrorToast();
					}

					@Override
					public void onResponseSuccess(int id, Integer items) {
						mView.submitSuccess();
					}
				});
	}

	@Override
	public void clear() {
		// Cancels the model's pending region, type or submit request.
		mModel.cancelRequest();
	}
}
