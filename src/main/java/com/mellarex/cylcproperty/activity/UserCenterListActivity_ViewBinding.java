/*
 * Binds three fields of the activity, on construction, to views under source: the total text, the
 * pull-to-refresh list and the layout around the total. unbind clears all three along with the
 * target reference, which serves as the bound flag. A second unbind therefore throws
 * IllegalStateException.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

/**
 * Binds UserCenterListActivity's fields to its layout views, as the generated bindings beside it do.
 */
public class UserCenterListActivity_ViewBinding implements Unbinder {
  private UserCenterListActivity target;

  @UiThread
  public UserCenterListActivity_ViewBinding(UserCenterListActivity target, View source) {
    this.target = target;

    // Lookups run in this order; the first id missing from source throws and leaves the later
    // fields unset.
    target.mTotalTxt = Utils.findRequiredViewAsType(source, R.id.total_txt, "field 'mTotalTxt'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'mTotalLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.mTotalTxt = null;
    target.mListView = null;
    target.mTotalLayout = null;
  }
}
