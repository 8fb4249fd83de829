/*
 * Feeds a paged, searchable list and region choices to the auth view through an AuthModel created
 * in the constructor. Paging state lives here: search sends pageSize and pageNo. Each non-null
 * result either replaces the view's list on page 1 or is appended on later pages, and then pageNo
 * advances. resetPageNo makes the next result replace the list again.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.model.AuthModel;
import com.mellarex.cylcproperty.model.bean.AuthListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.view.IAuthView;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import java.util.List;

public class AuthPresenter implements IBasePresenter {

    private IAuthView mView;
    private AuthModel mModel;

    /**
     * Fixed number of rows per page, sent with every search.
     */
    private int pageSize = 5;
    /**
     * Page the next search asks for. It starts at 1 and changes only in onResponseSuccess, going
     * forward, or in resetPageNo, going back to 1.
     */
    private int pageNo = 1;

    public AuthPresenter(IAuthView view){
        mView = view;
        mModel = new AuthModel();
    }

    public void resetPageNo() {
        this.pageNo = 1;
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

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
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code,String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                if (items != null) {
                    mView.requestRegionListSuccess(items);
                }
            }
        });
    }

    /**
     * onPerExecute is empty, so a search opens no loading dialog. onPostExecute still cancels the
     * dialog and calls onRefreshComplete.
     */
    public void search(String name, int villageId, int status, String mobile) {
        mModel.search(name, villageId, status, mobile, pageSize, pageNo, new HttpRequestListener<List<AuthListBean>>() {
            @Override
            public void onPerExecute() {

            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code,String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<AuthListBean> items) {
                if (items != null) {
                    // Example: at pageNo 1, a result of 5 items calls setList and moves pageNo to
                    // 2. The next search sends 2, appends, and moves to 3. A null result changes
                    // nothing, so the same page is requested again.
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
}
