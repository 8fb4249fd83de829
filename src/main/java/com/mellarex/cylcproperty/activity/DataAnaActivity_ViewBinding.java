/*
 * Connects the eight entry views of DataAnaActivity to its click handlers and later detaches them.
 * Each view is found with a required lookup, stored in its own field, and given a
 * DebouncingOnClickListener that calls the matching method on the activity. The fields exist only
 * so unbind can clear those listeners. The constructor must run once the layout is inflated, since
 * a missing id throws, and unbind may run only once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class DataAnaActivity_ViewBinding implements Unbinder {
  private DataAnaActivity target;

  /**
   * One field per bound view; nothing is written to the activity, because DataAnaActivity declares
   * only click methods for these ids.
   */
  private View repairView;

  private View regionView;

  private View propertyView;

  private View reportView;

  private View reportHandleView;

  private View complaintsView;

  private View paymentView;

  private View nusersView;

  @UiThread
  public DataAnaActivity_ViewBinding(DataAnaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataAnaActivity_ViewBinding(final DataAnaActivity target, View source) {
    this.target = target;

    // A single local is reused for every lookup; the field assignment right after each lookup is
    // what keeps the reference for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.dataana_repair, "method 'repair'");
    repairView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before its posted re-enable
    // runs, so a fast double tap does not call repair twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repair();
      }
    });
    view = Utils.findRequiredView(source, R.id.dataana_region, "method 'region'");
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.region();
      }
    });
    view = Utils.findRequiredView(source, R.id.dataana_property, "method 'property'");
    propertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.property();
      }
    });
    view = Utils.findRequiredView(source, R.id.dataana_report, "method 'report'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.report();
      }
    });
    view = Utils.findRequiredView(source, R.id.dataana_report_handle, "method 'reportHandle'");
    reportHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportHandle();
      }
    });
    view = Utils.findRequiredView(source, R.id.dataana_complaints, "method 'complaints'");
    complaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complaints();
      }
    });
    view = Utils.findRequiredView(source, R.id.dataana_payment, "method 'payment'");
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dataana_nusers, "method 'nusers'");
    nusersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nusers();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is checked on the field directly because no activity fields need clearing here,
    // only the listeners below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    repairView.setOnClickListener(null);
    repairView = null;
    regionView.setOnClickListener(null);
    regionView = null;
    propertyView.setOnClickListener(null);
    propertyView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    reportHandleView.setOnClickListener(null);
    reportHandleView = null;
    complaintsView.setOnClickListener(null);
    complaintsView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    nusersView.setOnClickListener(null);
    nusersView = null;
  }
}
