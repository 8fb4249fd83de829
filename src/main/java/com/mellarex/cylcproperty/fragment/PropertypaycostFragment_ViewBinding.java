/*
 * Generated ButterKnife binder for PropertypaycostFragment. The constructor finds each of the ten
 * views by id in the inflated source view and stores it in the fragment field of the same name.
 * unbind nulls those fields and the stored target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.mellarex.cylcproperty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.widget.GradientProgressBar;

public class PropertypaycostFragment_ViewBinding implements Unbinder {
  private PropertypaycostFragment target;

  @UiThread
  public PropertypaycostFragment_ViewBinding(PropertypaycostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks this id or
    // the view is not of the requested class, so the layout and these field types must stay in
    // step.
    target.mTitletv = Utils.findRequiredViewAsType(source, R.id.properpc_titletv, "field 'mTitletv'", TextView.class);
    target.mRlone = Utils.findRequiredViewAsType(source, R.id.fragment_properpc_rlone, "field 'mRlone'", RelativeLayout.class);
    target.mDetailedtv = Utils.findRequiredViewAsType(source, R.id.fragment_properpc_detailedtv, "field 'mDetailedtv'", TextView.class);
    target.mNumtv = Utils.findRequiredViewAsType(source, R.id.fragment_properpc_numtv, "field 'mNumtv'", TextView.class);
    target.mRltwo = Utils.findRequiredViewAsType(source, R.id.fragment_properpc_rltwo, "field 'mRltwo'", RelativeLayout.class);
    target.mTotaltv = Utils.findRequiredViewAsType(source, R.id.fragment_properpc_totaltv, "field 'mTotaltv'", TextView.class);
    target.mPertv = Utils.findRequiredViewAsType(source, R.id.fragment_properpc_pertv, "field 'mPertv'", TextView.class);
    // The progress bar is looked up as the project's GradientProgressBar, so the layout must
    // declare that class under this id.
    target.mBar = Utils.findRequiredViewAsType(source, R.id.properpc_progressbar, "field 'mBar'", GradientProgressBar.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.properpc_mBarChart, "field 'mBarChart'", BarChart.class);
    target.mInstructionstv = Utils.findRequiredViewAsType(source, R.id.fragment_properpc_instructionstv, "field 'mInstructionstv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertypaycostFragment target = this.target;
    // Guards against double unbinding, which would otherwise silently null fields of a fragment
    // that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the guard above.
    this.target = null;

    target.mTitletv = null;
    target.mRlone = null;
    target.mDetailedtv = null;
    target.mNumtv = null;
    target.mRltwo = null;
    target.mTotaltv = null;
    target.mPertv = null;
    target.mBar = null;
    target.mBarChart = null;
    target.mInstructionstv = null;
  }
}
