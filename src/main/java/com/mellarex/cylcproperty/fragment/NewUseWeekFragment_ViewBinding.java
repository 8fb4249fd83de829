/*
 * Binds the three view fields of NewUseWeekFragment to views found by id in the inflated layout,
 * requiring each to exist with the expected type, and clears them again in unbind. unbind also
 * drops the target, so a second call throws IllegalStateException.
 */
package com.mellarex.cylcproperty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.mellarex.cylcproperty.R;

public class NewUseWeekFragment_ViewBinding implements Unbinder {
  private NewUseWeekFragment target;

  @UiThread
  public NewUseWeekFragment_ViewBinding(NewUseWeekFragment target, View source) {
    this.target = target;

    target.numtv = Utils.findRequiredViewAsType(source, R.id.fragment_newuserweek_num, "field 'numtv'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.fragment_newuserweek_barchat, "field 'mBarChart'", BarChart.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.newuserweeek_ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the method still clear the views
    // after the reference is dropped.
    NewUseWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numtv = null;
    target.mBarChart = null;
    target.mLl = null;
  }
}
