/*
 * Drives the meter submit screen through MeterSubmitModel. requestInfo fetches the MeterBean for
 * snCode and hands it to initUI, and submit posts the entered fields and reports submitSuccess.
 * Both requests share one feedback pattern: a loading dialog around the call, then a toast,
 * tokenError or network toast on failure.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.MeterSubmitModel;
import com.mellarex.cylcproperty.model.bean.MeterBean;
import com.mellarex.cylcproperty.view.IMeterSubmitView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class MeterSubmitPresenter implements IBasePresenter {

	private IMeterSubmitView mView;
	private MeterSubmitModel mModel;

	public MeterSubmitPresenter(IMeterSubmitView mView) {
		this.mView = mView;
		this.mModel = new MeterSubmitModel();
	}

	public void requestInfo(String snCode) {
		// The bean goes straight to initUI and the presenter keeps no copy, so submit takes every
		// value again from its caller.
		mModel.requestInfo(snCode, new HttpRequestListener<MeterBean>() {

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
			public void onResponseSuccess(int id, MeterBean item) {
				mView.initUI(item);
			}
		});
	}

    /**
     * 提交
     */
	public void submit(int type, String snCode,String name, String no, String url,
					   String desc) {
		// The arguments reach the model in the same order. The string reply is dropped, and only
		// the fact of success reaches the view.
		mModel.submit(type,snCode, name, no, url,desc,
				new HttpRequestListener<String>() {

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
					public void onResponseSuccess(int id, String items) {
						mView.submitSuccess();
					}
				});
	}

	@Override
	public void clear() {
		mModel.cancelRequest();
	}
}
