/*
 * Fills the nine view fields of DataRegionActivity from its inflated layout and nulls them again
 * on unbind. Both statistics panels and all their TextViews are looked up as required views. The
 * layout must therefore contain every id, even though the activity shows only one panel; a missing
 * id or a wrong type throws. No click listeners are set, so unbind only clears fields, and it
 * throws if called twice.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class DataRegionActivity_ViewBinding implements Unbinder {
  private DataRegionActivity target;

  @UiThread
  public DataRegionActivity_ViewBinding(DataRegionActivity target) {
    // Looks up ids in the window decor view, which contains the content view set before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataRegionActivity_ViewBinding(DataRegionActivity target, View source) {
    this.target = target;

    target.mDataRegionLayout = Utils.findRequiredViewAsType(source, R.id.data_region_layout, "field 'mDataRegionLayout'", LinearLayout.class);
    target.mRegionTv = Utils.findRequiredViewAsType(source, R.id.region_num_tv, "field 'mRegionTv'", TextView.class);
    target.mBuildingTv = Utils.findRequiredViewAsType(source, R.id.building_num_tv, "field 'mBuildingTv'", TextView.class);
    target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.check_num_tv, "field 'mCheckTv'", TextView.class);
    target.mDataPropertyLayout = Utils.findRequiredViewAsType(source, R.id.data_property_layout, "field 'mDataPropertyLayout'", LinearLayout.class);
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.company_num_tv, "field 'mCompanyTv'", TextView.class);
    target.mManagerTv = Utils.findRequiredViewAsType(source, R.id.manager_num_tv, "field 'mManagerTv'", TextView.class);
    target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_num_tv, "field 'mServiceTv'", TextView.class);
    target.mSecurityTv = Utils.findRequiredViewAsType(source, R.id.security_num_tv, "field 'mSecurityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above; the activity's view
    // fields are dropped below.
    this.target = null;

    target.mDataRegionLayout = null;
    target.mRegionTv = null;
    target.mBuildingTv = null;
    target.mCheckTv = null;
    target.mDataPropertyLayout = null;
    target.mCompanyTv = null;
    target.mManagerTv = null;
    target.mServiceTv = null;
    target.mSecurityTv = null;
  }
}
