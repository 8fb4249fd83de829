/*
 * Butter Knife binding for PropertypaycostActivity. It looks up the four annotated views under the
 * given root and stores them in the activity's fields. It also routes clicks on the "never" and
 * "paid" labels to chooseitem. The two clickable views are kept so that unbind can detach their
 * listeners and null every field. unbind may run only once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class PropertypaycostActivity_ViewBinding implements Unbinder {
  private PropertypaycostActivity target;

  /**
   * Holds the "never" label so unbind can remove its click listener; the field below does the same
   * for the "paid" label.
   */
  private View view2131624446;

  private View view2131624447;

  @UiThread
  public PropertypaycostActivity_ViewBinding(PropertypaycostActivity target) {
    // With no root given, views are searched under the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertypaycostActivity_ViewBinding(final PropertypaycostActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error Butter Knife raises when the id is not found
    // under source.
    target.mNumtv = Utils.findRequiredViewAsType(source, R.id.propertypay_num, "field 'mNumtv'", TextView.class);
    // One lookup serves both the field and the click binding, so the same view is cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.propertypay_never, "field 'mNevertv' and method 'chooseitem'");
    target.mNevertv = Utils.castView(view, R.id.propertypay_never, "field 'mNevertv'", TextView.class);
    view2131624446 = view;
    // The debouncing listener lets rapid repeated taps reach chooseitem only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseitem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.propertypay_paid, "field 'mPaidtv' and method 'chooseitem'");
    target.mPaidtv = Utils.castView(view, R.id.propertypay_paid, "field 'mPaidtv'", TextView.class);
    view2131624447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseitem(p0);
      }
    });
    // mFl is only bound, not given a listener.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.datarepair_fl, "field 'mFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertypaycostActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumtv = null;
    target.mNevertv = null;
    target.mPaidtv = null;
    target.mFl = null;

    // Listeners are removed so the views no longer hold a reference to the activity after unbind.
    view2131624446.setOnClickListener(null);
    view2131624446 = null;
    view2131624447.setOnClickListener(null);
    view2131624447 = null;
  }
}
