/*
 * Fills two fields of the activity from views under source: the pull-to-refresh list from
 * sign_list_view and the empty-state image from empty_view. unbind nulls both and the target.
 * Because target then reads null, a second unbind throws IllegalStateException.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

/**
 * Binds SignActivity's fields to its layout views, as the generated bindings beside it do.
 */
public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, naming the field it was meant for.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.sign_list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target goes null before the fields, so the guard above catches any repeat call.
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
  }
}
