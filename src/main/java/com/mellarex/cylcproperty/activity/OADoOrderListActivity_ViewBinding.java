/*
 * The constructor connects the activity's mListView to the list_view view under the given root,
 * and unbind disconnects it. The target field doubles as the bound state, so unbind works once and
 * a second call throws IllegalStateException.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

/**
 * Binds OADoOrderListActivity's fields to its layout views, as the generated bindings beside it do.
 */
public class OADoOrderListActivity_ViewBinding implements Unbinder {
  private OADoOrderListActivity target;

  @UiThread
  public OADoOrderListActivity_ViewBinding(OADoOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source, naming the field in its
    // message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OADoOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, so any later unbind hits the check above.
    this.target = null;

    target.mListView = null;
  }
}
