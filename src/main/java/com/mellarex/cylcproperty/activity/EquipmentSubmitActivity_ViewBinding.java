/*
 * Connects the equipment-submit screen's layout views to the activity's fields and click methods,
 * and undoes that wiring on unbind. The one-argument constructor uses the window's decor view as
 * the search root and hands off to the two-argument constructor. That constructor finds each
 * required view by id and casts it into a target field. For each of the seven clickable views it
 * also keeps the view and attaches a listener that calls the matching target method. unbind clears
 * the target, its fields and those listeners, and a second call throws IllegalStateException.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class EquipmentSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value later means the bindings are already cleared,
   * which unbind checks.
   */
  private EquipmentSubmitActivity target;

  /**
   * Each view field like this keeps one clickable view only so unbind can detach its listener;
   * views with no click method are not kept.
   */
  private View view2131624230;

  private View view2131624239;

  private View view2131624240;

  private View view2131624241;

  private View view2131624242;

  private View view2131624243;

  private View view2131624247;

  @UiThread
  public EquipmentSubmitActivity_ViewBinding(EquipmentSubmitActivity target) {
    // The decor view covers the whole window, so setContentView must already have run or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentSubmitActivity_ViewBinding(final EquipmentSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is absent from
    // the layout, so a renamed or removed id surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.equipmentsubmit_base_layout, "field 'mBaseLayout' and method 'cancelKeyBoard'");
    // castView checks the found view against LinearLayout and reports a type mismatch instead of
    // leaving a wrong-typed field.
    target.mBaseLayout = Utils.castView(view, R.id.equipmentsubmit_base_layout, "field 'mBaseLayout'", LinearLayout.class);
    view2131624230 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one burst of
    // taps on the background calls cancelKeyBoard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Fields without a click method use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra view reference.
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_title_txt, "field 'mTitleTxt'", TextView.class);
    target.mBuildingTxt = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_building_txt, "field 'mBuildingTxt'", TextView.class);
    target.mLocationTxt = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_location_txt, "field 'mLocationTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_time_txt, "field 'mTimeTxt'", TextView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_type_txt, "field 'mTypeTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_name_txt, "field 'mNameTxt'", TextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_options_layout, "field 'mOptionLayout'", LinearLayout.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_user_name_txt, "field 'mUserNameTxt'", TextView.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_user_region_txt, "field 'mRegionTxt'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_grid_view, "field 'mGridView'", GridView.class);
    // The five star images follow one pattern: image n is bound to mImg n and its click calls
    // stars n, for n from 1 to 5.
    view = Utils.findRequiredView(source, R.id.equipmentsubmit_stars_1, "field 'mImg1' and method 'stars1'");
    target.mImg1 = Utils.castView(view, R.id.equipmentsubmit_stars_1, "field 'mImg1'", ImageView.class);
    view2131624239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars1();
      }
    });
    view = Utils.findRequiredView(source, R.id.equipmentsubmit_stars_2, "field 'mImg2' and method 'stars2'");
    target.mImg2 = Utils.castView(view, R.id.equipmentsubmit_stars_2, "field 'mImg2'", ImageView.class);
    view2131624240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars2();
      }
    });
    view = Utils.findRequiredView(source, R.id.equipmentsubmit_stars_3, "field 'mImg3' and method 'stars3'");
    target.mImg3 = Utils.castView(view, R.id.equipmentsubmit_stars_3, "field 'mImg3'", ImageView.class);
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars3();
      }
    });
    view = Utils.findRequiredView(source, R.id.equipmentsubmit_stars_4, "field 'mImg4' and method 'stars4'");
    target.mImg4 = Utils.castView(view, R.id.equipmentsubmit_stars_4, "field 'mImg4'", ImageView.class);
    view2131624242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars4();
      }
    });
    view = Utils.findRequiredView(source, R.id.equipmentsubmit_stars_5, "field 'mImg5' and method 'stars5'");
    target.mImg5 = Utils.castView(view, R.id.equipmentsubmit_stars_5, "field 'mImg5'", ImageView.class);
    view2131624243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars5();
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mSuggestEdit = Utils.findRequiredViewAsType(source, R.id.equipmentsubmit_suggest_edit, "field 'mSuggestEdit'", EditText.class);
    // The submit text is bound last; its click calls submittxt, guarded by the same debouncing as
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.equipmentsubmit_submit_txt, "field 'mSubmitTxt' and method 'submittxt'");
    target.mSubmitTxt = Utils.castView(view, R.id.equipmentsubmit_submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131624247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submittxt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentSubmitActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so any later unbind call fails at the guard above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout views once bindings
    // end.
    target.mBaseLayout = null;
    target.mTitleTxt = null;
    target.mBuildingTxt = null;
    target.mLocationTxt = null;
    target.mTimeTxt = null;
    target.mTypeTxt = null;
    target.mNameTxt = null;
    target.mOptionLayout = null;
    target.mUserNameTxt = null;
    target.mRegionTxt = null;
    target.mGridView = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.mImg5 = null;
    target.mRootLayout = null;
    target.mSuggestEdit = null;
    target.mSubmitTxt = null;

    // Each listener captures the target, so removing it stops clicks on a surviving view from
    // calling into the unbound activity.
    view2131624230.setOnClickListener(null);
    view2131624230 = null;
    view2131624239.setOnClickListener(null);
    view2131624239 = null;
    view2131624240.setOnClickListener(null);
    view2131624240 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;
    view2131624242.setOnClickListener(null);
    view2131624242 = null;
    view2131624243.setOnClickListener(null);
    view2131624243 = null;
    view2131624247.setOnClickListener(null);
    view2131624247 = null;
  }
}
