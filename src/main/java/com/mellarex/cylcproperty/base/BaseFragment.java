/*
 * Gives fragments the same presenter lifecycle as screens. onCreate builds the presenter with this
 * fragment as its view, and onDestroy clears and drops it. Each IBaseView call is passed to the
 * holding activity only while the fragment is attached.
 */
package com.mellarex.cylcproperty.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Base of the fragments: creates the presenter like BaseActivity does and hands the shared view
 * calls to the BaseActivity that holds the fragment.
 */
public abstract class BaseFragment<P extends IBasePresenter, V extends IBaseView> extends Fragment implements IBaseView {
    protected P mPresenter;

    protected abstract Class<P> getPresenterClass();

    protected abstract Class<V> getViewClass();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself is handed over as the view object, so a presenter constructor taking
        // V receives it.
        mPresenter = BaseActivity.createPresenter(getPresenterClass(), getViewClass(), this);
    }

    @Override
    public void onDestroy() {
        // Nulled after clear so the presenter is cleared only once and later code finds none.
        if (mPresenter != null) {
            mPresenter.clear();
            mPresenter = null;
        }
        super.onDestroy();
    }

    private BaseActivity<?, ?> getBaseActivity() {
        // Throws ClassCastException if the holding activity is not a BaseActivity.
        return (BaseActivity<?, ?>) getActivity();
    }

    @Override
    public void showToast(String msg) {
        // getActivity is null when detached; the message is then dropped without error.
        if (getActivity() != null) {
            getBaseActivity().showToast(msg);
        }
    }

    @Override
    public void showLoadingDialog() {
        if (getActivity() != null) {
            getBaseActivity().showLoadingDialog();
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (getActivity() != null) {
            getBaseActivity().cancelLoadingDialog();
        }
    }

    @Override
    public void showNetErrorToast() {
        if (getActivity() != null) {
            getBaseActivity().showNetErrorToast();
        }
    }

    @Override
    public void tokenError() {
        // The holding activity shows a message, clears the saved user, opens the login screen and
        // finishes itself.
        if (getActivity() != null) {
            getBaseActivity().tokenError();
        }
    }
}
