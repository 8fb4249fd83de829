/*
 * Loads the message list page by page through MessageListModel and pushes the results into
 * IMessageListView, keeping the current page number as presenter state. A non-empty page 1
 * replaces the list, later pages are appended, and each non-empty page advances pageNo.
 * resetPageNo has to run before a refresh so that the next requestList replaces the list rather
 * than appending to it.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.MessageListModel;
import com.mellarex.cylcproperty.model.bean.MessageListBean;
import com.mellarex.cylcproperty.view.IMessageListView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListPresenter implements IBasePresenter {

	private IMessageListView mView;
	private MessageListModel mModel;

	/**
	 * Five items per request. pageNo starts at 1 and grows only after a non-empty page.
	 */
	private int pageSize = 5;
	private int pageNo = 1;

	public MessageListPresenter(IMessageListView mView) {
		this.mView = mView;
		this.mModel = new MessageListModel();
	}

	/**
	 * 重置页码
	 */
	public void resetPageNo() {
		pageNo = 1;
	}

	public void requestList(final boolean isFirst) {
		mModel.requestList(pageSize, pageNo,
				new HttpRequestListener<List<MessageListBean>>() {

					@Override
					public void onPerExecute() {
						// isFirst controls only the blocking dialog; onRefreshComplete runs after
						// every request.
						if (isFirst) {
							mView.showLoadingDialog();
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
					public void onResponseSuccess(int id,
							List<MessageListBean> items) {

						// An empty page 1 clears the view with a new empty list. An empty later
						// page is ignored and pageNo stays put, so the next call asks for the same
						// page again. Example: pages 1 and 2 return five items each and pageNo
						// becomes 3; an empty page 3 leaves it at 3.
						if (items == null || items.size() <= 0) {
							if (pageNo == 1) {
								mView.setList(new ArrayList<MessageListBean>());
							}
						} else {
							if (pageNo == 1) {
								mView.setList(items);
							} else {
								mView.appendList(items);
							}
							pageNo++;
						}
					}
				});

	}

	@Override
	public void clear() {
		mModel.cancelRequest();
	}
}
