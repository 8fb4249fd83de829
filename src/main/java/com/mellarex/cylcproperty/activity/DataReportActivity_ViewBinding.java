/*
 * Binds DataReportActivity's four views through ButterKnife. The constructor finds each view by id
 * under the source view, checks its type, and stores it on the activity; unbind later nulls them.
 * No click listeners are attached, so unbind only clears fields, and a second call throws.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.mellarex.cylcproperty.R;

public class DataReportActivity_ViewBinding implements Unbinder {
  private DataReportActivity target;

  @UiThread
  public DataReportActivity_ViewBinding(DataReportActivity target) {
    // Searching from the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataReportActivity_ViewBinding(DataReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // every one of these ids must exist in the layout.
    target.mDataReportLayout = Utils.findRequiredViewAsType(source, R.id.data_report_layout, "field 'mDataReportLayout'", LinearLayout.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.mDataReportHandleLayout = Utils.findRequiredViewAsType(source, R.id.data_report_handle_layout, "field 'mDataReportHandleLayout'", LinearLayout.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataReportActivity target = this.target;
    // A cleared target means unbind already ran; repeating it is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataReportLayout = null;
    target.mBarChart = null;
    target.mDataReportHandleLayout = null;
    target.mPieChart = null;
  }
}
