/*
 * Routes clicks on eight views of OAMainActivity's layout to its handler methods and later removes
 * those listeners. It binds no fields, so the activity keeps no view references from it. The
 * constructor looks up each view by id, attaches a debouncing listener that calls one handler, and
 * keeps the view so unbind can detach it. unbind throws if it has already run, clears target, then
 * sets every stored view's listener to null.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class OAMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Only its null state is checked later; the listeners capture the
   * constructor parameter instead.
   */
  private OAMainActivity target;

  /**
   * Each of these eight fields keeps one clickable view until unbind clears its listener.
   */
  private View view2131624417;

  private View view2131624418;

  private View view2131624419;

  private View view2131624420;

  private View view2131624288;

  private View view2131624421;

  private View view2131624422;

  private View view2131624423;

  @UiThread
  public OAMainActivity_ViewBinding(OAMainActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAMainActivity_ViewBinding(final OAMainActivity target, View source) {
    // Each lookup below throws if its id is not present under source, so every handler's view must
    // exist in the layout.
    this.target = target;

    View view;
    // The message names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.to_resolve_img, "method 'toResolve'");
    view2131624417 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts one activity,
    // not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toResolve();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_send_img, "method 'mySend'");
    view2131624418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mySend();
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_layout, "method 'leave'");
    view2131624419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leave();
      }
    });
    view = Utils.findRequiredView(source, R.id.on_business_layout, "method 'onBusiness'");
    view2131624420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusiness();
      }
    });
    view = Utils.findRequiredView(source, R.id.out_layout, "method 'out'");
    view2131624288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.out();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_layout, "method 'card'");
    view2131624421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_layout, "method 'apply'");
    view2131624422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.dismiss_layout, "method 'dismiss'");
    view2131624423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous listener's captured reference to the activity;
    // nulling the field drops the binding's own reference to the view.
    view2131624417.setOnClickListener(null);
    view2131624417 = null;
    view2131624418.setOnClickListener(null);
    view2131624418 = null;
    view2131624419.setOnClickListener(null);
    view2131624419 = null;
    view2131624420.setOnClickListener(null);
    view2131624420 = null;
    view2131624288.setOnClickListener(null);
    view2131624288 = null;
    view2131624421.setOnClickListener(null);
    view2131624421 = null;
    view2131624422.setOnClickListener(null);
    view2131624422 = null;
    view2131624423.setOnClickListener(null);
    view2131624423 = null;
  }
}
