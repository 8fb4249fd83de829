/*
 * Relays the main screen's network actions from MainModel to IMainView. Each public method hands
 * the model an anonymous HttpRequestListener whose callbacks drive the loading dialog, the error
 * toasts and one success method on the view. upload chains into logout on success, so a successful
 * upload runs a second request that ends in logoutSuccess. How much feedback the user gets differs
 * per method: upload reports no failures, requestMsgCount reports nothing but success, and logout
 * skips token errors. clear cancels the model's requests.
 */
package com.mellarex.cylcproperty.presenter;

import android.content.Context;
import android.view.View;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.MainModel;
import com.mellarex.cylcproperty.model.bean.AppVersionBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.MainMsgCountBean;
import com.mellarex.cylcproperty.view.IMainView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class MainPresenter implements IBasePresenter {

	private IMainView mView;
	private MainModel mModel;

	public MainPresenter(IMainView mView) {
		this.mView = mView;
		// The model is created here rather than passed in, so each presenter instance has its own
		// MainModel to send and cancel requests through.
		this.mModel = new MainModel();
	}

	public void upload(String channel, final Context context) {
		// Upload errors of every kind get no view call, so only the dialog shows and hides. On
		// success the view is not told directly; logout runs next with the captured context, so
		// the visible outcome is logout's own success or error handling.
		mModel.upload(channel, new HttpRequestListener<String>() {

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
			}

			@Override
			public void onTokenError(int id, String error) {
			}

			@Override
			public void onNetworkError() {
			}

			@Override
			public void onResponseSuccess(int id, String items) {
                logout(context);
			}
		});
	}

	/**
	 * 注销
	 */
	public void logout(Context context) {
		// Response and network failures show toasts, but a token error gets no feedback, unlike
		// the other requests here. Success tells the view that the logout went through.
		mModel.logout(context, new HttpRequestListener<String>() {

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
			}

			@Override
			public void onNetworkError() {
				mView.showNetErrorToast();
			}

			@Override
			public void onResponseSuccess(int id, String items) {
				mView.logoutSuccess();
			}
		});
	}

	public void requestMsgCount() {
		// No dialog and no error feedback, so a failed fetch leaves the view unaware. Only a
		// successful MainMsgCountBean is forwarded.
		mModel.requestMsgCount(new HttpRequestListener<MainMsgCountBean>() {

			@Override
			public void onPerExecute() {
			}

			@Override
			public void onPostExecute() {
			}

			@Override
			public void onResponseError(int id, String error) {
			}

			@Override
			public void onTokenError(int id, String error) {
			}

			@Override
			public void onNetworkError() {
			}

			@Override
			public void onResponseSuccess(int id, MainMsgCountBean items) {
				mView.requestMsgCountSuccess(items);
			}
		});
	}

	public void requestRegionList(final View view) {
		// The View argument comes back unchanged with the result, so the caller can tell which
		// widget triggered the request. Nothing is shown at start, yet onPostExecute still
		// dismisses any loading dialog when the request finishes.
		mModel.requestRegionList(new HttpRequestListener<List<KeyValueBean>>() {

			@Override
			public void onPerExecute() {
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
				// A null or empty list produces no view call, so requestRegionListSuccess only
				// ever receives a non-empty list.
				if (items == null || items.size() <= 0) {

				} else {
					mView.requestRegionListSuccess(items, view);
				}
			}
		});
	}

	public void checkVersion() {
		mModel.checkVersion(new HttpRequestListener<AppVersionBean>() {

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
			public void onResponseSuccess(int id, AppVersionBean items) {
				mView.requestVersionSuccess(items);
			}
		});
	}

	/**
	 * This only cancels model work; mView stays referenced by this presenter.
	 */
	@Override
	public void clear() {
		mModel.cancelRequest();
	}
}
