/*
 * Assigns each view field of DatarepairitemFragment from the inflated layout by id, requiring
 * every view to be present and of the declared type. unbind undoes this. The constructor runs when
 * the fragment calls ButterKnife.bind in onCreateView, and this object is the Unbinder that
 * onDestroyView calls.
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

public class DatarepairitemFragment_ViewBinding implements Unbinder {
  private DatarepairitemFragment target;

  @UiThread
  public DatarepairitemFragment_ViewBinding(DatarepairitemFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or holds
    // another view type.
    target.mInstructionstv = Utils.findRequiredViewAsType(source, R.id.fragment_repairitem_instructionstv, "field 'mInstructionstv'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", GradientProgressBar.class);
    target.mtitletv = Utils.findRequiredViewAsType(source, R.id.datarepair_titletv, "field 'mtitletv'", TextView.class);
    target.mRlone = Utils.findRequiredViewAsType(source, R.id.fragment_repairitem_rlone, "field 'mRlone'", RelativeLayout.class);
    target.mRltwo = Utils.findRequiredViewAsType(source, R.id.fragment_repairitem_rltwo, "field 'mRltwo'", RelativeLayout.class);
    target.mDetailedtv = Utils.findRequiredViewAsType(source, R.id.fragment_repairitem_detailedtv, "field 'mDetailedtv'", TextView.class);
    target.mNumtv = Utils.findRequiredViewAsType(source, R.id.fragment_repairitem_numtv, "field 'mNumtv'", TextView.class);
    target.mTotaltv = Utils.findRequiredViewAsType(source, R.id.fragment_repairitem_totaltv, "field 'mTotaltv'", TextView.class);
    target.mPertv = Utils.findRequiredViewAsType(source, R.id.fragment_repairitem_pertv, "field 'mPertv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatarepairitemFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the fragment holds no views once its view is
    // destroyed.
    target.mInstructionstv = null;
    target.mBarChart = null;
    target.mProgressBar = null;
    target.mtitletv = null;
    target.mRlone = null;
    target.mRltwo = null;
    target.mDetailedtv = null;
    target.mNumtv = null;
    target.mTotaltv = null;
    target.mPertv = null;
  }
}
