/*
 * Connects AuthActivity's annotated fields and click methods to the views under a root view, using
 * the window decor view when only the activity is given. Each view is found by id and cast to its
 * field's type. The village, status and search views also get debouncing click listeners that call
 * selectRegion, status and search, and those three views are kept so unbind can remove the
 * listeners. unbind nulls the target and every bound field, and a second call throws.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AuthActivity target;

  /**
   * Views that received click listeners, held only so unbind can detach those listeners.
   */
  private View view2131624144;

  private View view2131624146;

  private View view2131624130;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type raises an error that names the quoted field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.equipment_view, "field 'mListView'", PullToRefreshListView.class);
    target.mNameET = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameET'", EditText.class);
    // One lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.village_edit, "field 'mVillageET' and method 'selectRegion'");
    target.mVillageET = Utils.castView(view, R.id.village_edit, "field 'mVillageET'", EditText.class);
    view2131624144 = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap does not start two region
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.status_edit, "field 'mStatusET' and method 'status'");
    target.mStatusET = Utils.castView(view, R.id.status_edit, "field 'mStatusET'", EditText.class);
    view2131624146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.status();
      }
    });
    target.mMobileET = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mMobileET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'search'");
    view2131624130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // Throws instead of silently returning if bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mNameET = null;
    target.mVillageET = null;
    target.mStatusET = null;
    target.mMobileET = null;

    // Listeners are detached so the views no longer call back into the activity after unbinding.
    view2131624144.setOnClickListener(null);
    view2131624144 = null;
    view2131624146.setOnClickListener(null);
    view2131624146 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;
  }
}
