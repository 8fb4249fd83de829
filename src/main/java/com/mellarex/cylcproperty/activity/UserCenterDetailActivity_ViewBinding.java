/*
 * Binds the detail activity's content layout, empty image, avatar and ten text fields from a view
 * tree, and wires three buttons to the activity's pay, repair and advice methods. The button views
 * are wired only for clicks and are not stored on the activity, so this object keeps them in order
 * to detach their listeners in unbind. unbind nulls every bound field and listener and may run
 * only once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class UserCenterDetailActivity_ViewBinding implements Unbinder {
  private UserCenterDetailActivity target;

  /**
   * Held only for unbind; the activity has no fields for these three buttons.
   */
  private View payView;
  private View repairView;
  private View adviceView;

  @UiThread
  public UserCenterDetailActivity_ViewBinding(UserCenterDetailActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterDetailActivity_ViewBinding(final UserCenterDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if its id is missing from the layout or the view is
    // not of the given class.
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mSexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'mSexTxt'", TextView.class);
    target.mIdCardTxt = Utils.findRequiredViewAsType(source, R.id.id_card_txt, "field 'mIdCardTxt'", TextView.class);
    target.mBuildingNoTxt = Utils.findRequiredViewAsType(source, R.id.building_no_txt, "field 'mBuildingNoTxt'", TextView.class);
    target.mUnitNoTxt = Utils.findRequiredViewAsType(source, R.id.unit_no_txt, "field 'mUnitNoTxt'", TextView.class);
    target.mDoorNoTxt = Utils.findRequiredViewAsType(source, R.id.door_no_txt, "field 'mDoorNoTxt'", TextView.class);
    target.mHouseTypeTxt = Utils.findRequiredViewAsType(source, R.id.house_type_txt, "field 'mHouseTypeTxt'", TextView.class);
    target.mAreaTxt = Utils.findRequiredViewAsType(source, R.id.area_txt, "field 'mAreaTxt'", TextView.class);
    target.mFeeAreaTxt = Utils.findRequiredViewAsType(source, R.id.fee_area_txt, "field 'mFeeAreaTxt'", TextView.class);
    // Looked up without a cast, because the view is used only as a click source.
    view = Utils.findRequiredView(source, R.id.pay_img, "method 'pay'");
    payView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a quick double tap starts the list screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_img, "method 'repair'");
    repairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repair();
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_img, "method 'advice'");
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterDetailActivity target = this.target;
    // target is cleared before any field, so a repeated unbind throws rather than touching state
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mPhoneTxt = null;
    target.mSexTxt = null;
    target.mIdCardTxt = null;
    target.mBuildingNoTxt = null;
    target.mUnitNoTxt = null;
    target.mDoorNoTxt = null;
    target.mHouseTypeTxt = null;
    target.mAreaTxt = null;
    target.mFeeAreaTxt = null;

    // Dropping the listeners releases their reference to the activity, captured as target.
    payView.setOnClickListener(null);
    payView = null;
    repairView.setOnClickListener(null);
    repairView = null;
    adviceView.setOnClickListener(null);
    adviceView = null;
  }
}
