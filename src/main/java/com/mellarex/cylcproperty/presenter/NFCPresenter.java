/*
 * Submits an NFC code together with a point name through NFCModel and reports the outcome to
 * INFCView. The view gets a loading dialog during the call, then a toast, tokenError or network
 * toast on failure, and submitSuccess on success. clear cancels the model's pending request.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.NFCModel;
import com.mellarex.cylcproperty.view.INFCView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

public class NFCPresenter implements IBasePresenter {

	private INFCView mView;
	private NFCModel mModel;

	public NFCPresenter(INFCView mView) {
		this.mView = mView;
		this.mModel = new NFCModel();
	}

	public void submit(String nfcCode, String pointName) {
		mModel.submit(nfcCode, pointName, new HttpRequestListener<String>() {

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
				// The string reply is dropped; the view learns only that the submit succeeded.
				mView.submitSuccess();
			}
		});
	}

	@Override
	public void clear() {
		mModel.cancelRequest();
	}
}
