/*
 * Attaches a debounced click listener to the R.id.layout view that calls MeterMainActivity.scan.
 * The view is kept in layoutView so unbind can remove the listener; no activity fields are bound.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class MeterMainActivity_ViewBinding implements Unbinder {
  private MeterMainActivity target;

  private View layoutView;

  @UiThread
  public MeterMainActivity_ViewBinding(MeterMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterMainActivity_ViewBinding(final MeterMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout, "method 'scan'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the cleared marker: a second unbind throws. The listener is then removed
    // so the view no longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
