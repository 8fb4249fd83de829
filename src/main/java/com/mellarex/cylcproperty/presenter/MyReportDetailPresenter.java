/*
 * Runs the actions on a single report's detail screen through MyReportDetailModel: loading the
 * detail, recalling, listing engineers, assigning one, transferring and refusing. Every method
 * follows one pattern. It shows the loading dialog and dismisses it when the request finishes,
 * maps response, token and network errors to showToast, tokenError and showNetErrorToast, and on
 * success calls one view method. The presenter keeps no state between calls, so the caller must
 * supply infoId, infoType, tabType and the other identifiers each time. clear cancels whatever
 * request the model still has pending.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.MyReportDetailModel;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.MyReportDetailBean;
import com.mellarex.cylcproperty.view.IMyReportDetailView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class MyReportDetailPresenter implements IBasePresenter {

	private IMyReportDetailView mView;
	private MyReportDetailModel mModel;
	
	public MyReportDetailPresenter(IMyReportDetailView mView) {
		this.mView = mView;
		this.mModel = new MyReportDetailModel();
	}
	
	/**
	 * 请求详情
	 */
	public void requestDetail(int infoId) {
		// The detail bean is forwarded unchanged to initUI, which is the only place the view
		// receives it.
		mModel.requestDetail(infoId, new HttpRequestListener<MyReportDetailBean>() {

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
			public void onResponseSuccess(int id, MyReportDetailBean items) {
				mView.initUI(items);
			}
		});
	}
	
	/**
	 * 撤单
	 */
	public void recall(int infoId,int infoType,String resolve,int tabType) {
		// Unlike send, change and refuse, the server's string reply is passed on to recallSuccess,
		// so the view receives the response text.
		mModel.recall(infoId,infoType,resolve,tabType, new HttpRequestListener<String>() {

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
				mView.recallSuccess(items);
			}
		});
	}
	
	/**
	 * 请求工程师列表
	 */
	public void requestEngList(int infoType,String weid,String regionid,int tabType,int commitId) {
		// All five identifiers go to the model's requestEng in the same order. The returned
		// engineer list reaches requestEngListSuccess without an empty check, so the view must
		// handle an empty list itself.
		mModel.requestEng(infoType,weid,regionid,tabType,commitId, new HttpRequestListener<List<EngBean>>() {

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
			public void onResponseSuccess(int id, List<EngBean> items) {
				mView.requestEngListSuccess(items);
			}
		});
	}
	
	/**
	 * 指定处理工程师
	 */
	public void send(int infoId,int infoType,int resolverId) {
		// resolverId identifies the engineer to assign. Success carries no data to the view, only
		// the sendSuccess signal.
		mModel.send(infoId,infoType, resolverId,new HttpRequestListener<String>() {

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
				mView.sendSuccess();
			}
		});
	}
	
	/**
	 * 转单
	 */
	public void change(int infoId) {
		// Needs only infoId, unlike the other actions, which also take infoType. The string reply
		// is dropped and changeSuccess is called.
		mModel.change(infoId, new HttpRequestListener<String>() {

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
				mView.changeSuccess();
			}
		});
	}
	
	/**
	 * 拒绝
	 */
	public void refuse(int infoId,int infoType,String reason,
			int tabType) {
		// reason and tabType are forwarded as given. Success reports refuseSuccess without the
		// reply text.
		mModel.refuse(infoId,infoType,reason,tabType, new HttpRequestListener<String>() {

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
				mView.refuseSuccess();
			}
		});
	}

	@Override
	public void clear() {
		// Cancels the model's pending requests for every action above, since they all share this
		// one model.
		mModel.cancelRequest();
	}
}
