/*
 * Generated ButterKnife binder for NewUserYearFragment. It looks up each view by id in the
 * inflated layout and assigns it to the matching fragment field, and unbind clears those fields so
 * they can be bound only once per instance.
 */
package com.mellarex.cylcproperty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.mellarex.cylcproperty.R;

public class NewUserYearFragment_ViewBinding implements Unbinder {
  private NewUserYearFragment target;

  @UiThread
  public NewUserYearFragment_ViewBinding(NewUserYearFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name is used in that error message.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.fragment_newuseryear_spinner, "field 'mSpinner'", Spinner.class);
    target.numtv = Utils.findRequiredViewAsType(source, R.id.fragment_newuserweek_num, "field 'numtv'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.fragment_newuseryear_barchat, "field 'mBarChart'", BarChart.class);
    target.instructionstv = Utils.findRequiredViewAsType(source, R.id.fragment_newuseryear_instructions, "field 'instructionstv'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.newuseryear_ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserYearFragment target = this.target;
    // A second unbind throws here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails on the guard above.
    this.target = null;

    target.mSpinner = null;
    target.numtv = null;
    target.mBarChart = null;
    target.instructionstv = null;
    target.mLl = null;
  }
}
