/*
 * Fetches the user's report list for a given type through MyReportListModel and hands the whole
 * result to IMyReportListView.setList. The presenter keeps no paging state, so each call replaces
 * the list.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.MyReportListModel;
import com.mellarex.cylcproperty.model.bean.MyReportListBean;
import com.mellarex.cylcproperty.view.IMyReportListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class MyReportListPresenter implements IBasePresenter {

	private IMyReportListView mView;
	private MyReportListModel mModel;
	
	public MyReportListPresenter(IMyReportListView mView) {
		this.mView = mView;
		this.mModel = new MyReportListModel();
	}
	
	/**
	 * 我的上报
	 */
	public void requestMyReportList(final boolean isFirst,int type) {
		mModel.requestMyReportList(type,new HttpRequestListener<List<MyReportListBean>>() {

			@Override
			public void onPerExecute() {
				// Only the first load starts the view's refresh indicator. onPostExecute still
				// ends both the refresh and the dialog after every request.
				if (isFirst) {
					mView.onRefreshStart();
				}
			}

			@Override
			public void onPostExecute() {
				mView.cancelLoadingDialog();
				mView.onRefreshComplete();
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
			public void onResponseSuccess(int id, List<MyReportListBean> items) {
				// The list is handed over as received, with no null or empty check.
				mView.setList(items);
			}
		});
	}

	@Override
	public void clear() {
		mModel.cancelRequest();
	}
}
