/*
 * Binds DataRepairActivity's views and clicks through ButterKnife. The constructor finds six
 * clickable TextViews, stores each on the activity and in a private field here, and sends every
 * click to target.btn_neversolved with the clicked view; it also fills three views that have no
 * listener. unbind runs once after construction: it nulls the activity's view fields, then uses
 * the kept references to detach the listeners.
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

public class DataRepairActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; the constructor sets it and unbind clears it, and unbind's null check
   * relies on that.
   */
  private DataRepairActivity target;

  /**
   * Each clickable view is kept here so unbind can still reach it to remove its listener after the
   * activity's fields have been nulled.
   */
  private View view2131624218;

  private View view2131624219;

  private View view2131624220;

  private View view2131624222;

  private View view2131624221;

  private View view2131624223;

  @UiThread
  public DataRepairActivity_ViewBinding(DataRepairActivity target) {
    // The window's decor view is the root searched for every id, so the activity must have set its
    // content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataRepairActivity_ViewBinding(final DataRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string is used
    // only to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.datarepair_btn_neversolved, "field 'neversolved' and method 'btn_neversolved'");
    // castView checks that the found view really is a TextView before the activity's field is
    // assigned.
    target.neversolved = Utils.castView(view, R.id.datarepair_btn_neversolved, "field 'neversolved'", TextView.class);
    view2131624218 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables it, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_neversolved(p0);
      }
    });
    // This view, like every other clickable one here, calls btn_neversolved, so that method must
    // tell the buttons apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.datarepair_havesent, "field 'havesent' and method 'btn_neversolved'");
    target.havesent = Utils.castView(view, R.id.datarepair_havesent, "field 'havesent'", TextView.class);
    view2131624219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_neversolved(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datarepair_haveorder, "field 'haveorder' and method 'btn_neversolved'");
    target.haveorder = Utils.castView(view, R.id.datarepair_haveorder, "field 'haveorder'", TextView.class);
    view2131624220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_neversolved(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datarepair_havesolved, "field 'havesolved' and method 'btn_neversolved'");
    target.havesolved = Utils.castView(view, R.id.datarepair_havesolved, "field 'havesolved'", TextView.class);
    view2131624222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_neversolved(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datarepair_havetracking, "field 'havetracking' and method 'btn_neversolved'");
    target.havetracking = Utils.castView(view, R.id.datarepair_havetracking, "field 'havetracking'", TextView.class);
    view2131624221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_neversolved(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.datarepair_canceluser, "field 'canceluser' and method 'btn_neversolved'");
    target.canceluser = Utils.castView(view, R.id.datarepair_canceluser, "field 'canceluser'", TextView.class);
    view2131624223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_neversolved(p0);
      }
    });
    // These three views get no listener and no stored reference; unbind only nulls them on the
    // activity.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.datarepair_fl, "field 'mFrameLayout'", FrameLayout.class);
    target.mdatarepair_num = Utils.findRequiredViewAsType(source, R.id.datarepair_num, "field 'mdatarepair_num'", TextView.class);
    target.mtotalnumtv = Utils.findRequiredViewAsType(source, R.id.datarepair_totalnumtv, "field 'mtotalnumtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRepairActivity target = this.target;
    // A second unbind stops here instead of reaching the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.neversolved = null;
    target.havesent = null;
    target.haveorder = null;
    target.havesolved = null;
    target.havetracking = null;
    target.canceluser = null;
    target.mFrameLayout = null;
    target.mdatarepair_num = null;
    target.mtotalnumtv = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    view2131624218.setOnClickListener(null);
    view2131624218 = null;
    view2131624219.setOnClickListener(null);
    view2131624219 = null;
    view2131624220.setOnClickListener(null);
    view2131624220 = null;
    view2131624222.setOnClickListener(null);
    view2131624222 = null;
    view2131624221.setOnClickListener(null);
    view2131624221 = null;
    view2131624223.setOnClickListener(null);
    view2131624223 = null;
  }
}
