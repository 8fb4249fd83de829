/*
 * Binds the views of a HouseInActivity layout to the activity's fields and sends their clicks to
 * its methods through ButterKnife. The two-argument constructor finds each required view by
 * resource id under the source view and casts it into the matching activity field. For every
 * clickable view it keeps the view in a field of this object and attaches a debouncing listener
 * that calls the activity method. unbind reverses both steps: it clears the target, nulls every
 * bound field and removes the stored listeners, and it may run only once after construction.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class HouseInActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private HouseInActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind can detach it
   * later; the three row layouts bound near the end have no activity field and are kept only here.
   */
  private View view2131624089;

  private View view2131624096;

  private View view2131624092;

  private View view2131624296;

  private View view2131624102;

  private View view2131624094;

  private View view2131624090;

  private View view2131624272;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups will throw.
   */
  @UiThread
  public HouseInActivity_ViewBinding(HouseInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseInActivity_ViewBinding(final HouseInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    // The debouncing listener suppresses repeated clicks delivered in quick succession, so one tap
    // triggers the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Both the region edit and the region row call selectRegion, so tapping either opens the same
    // choice; the name and house pairs work the same way.
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'mRegionEdit' and method 'selectRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    view2131624096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that need a field but no listener.
    target.mRegionDeleteImg = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name_edit, "field 'mNameEdit' and method 'selectGoods'");
    target.mNameEdit = Utils.castView(view, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoods();
      }
    });
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mNoEdit = Utils.findRequiredViewAsType(source, R.id.no_edit, "field 'mNoEdit'", EditText.class);
    target.mNoDeleteImg = Utils.findRequiredViewAsType(source, R.id.no_delete_img, "field 'mNoDeleteImg'", ImageView.class);
    target.mTypeEdit = Utils.findRequiredViewAsType(source, R.id.size_edit, "field 'mTypeEdit'", EditText.class);
    target.mTypeDeleteImg = Utils.findRequiredViewAsType(source, R.id.size_delete_img, "field 'mTypeDeleteImg'", ImageView.class);
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.pic_img, "field 'mGoodsImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.house_edit, "field 'mHouseEdit' and method 'selectHouse'");
    target.mHouseEdit = Utils.castView(view, R.id.house_edit, "field 'mHouseEdit'", EditText.class);
    view2131624296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouse();
      }
    });
    target.mHouseDeleteImg = Utils.findRequiredViewAsType(source, R.id.house_delete_img, "field 'mHouseDeleteImg'", ImageView.class);
    target.mCountEdit = Utils.findRequiredViewAsType(source, R.id.out_no_edit, "field 'mCountEdit'", EditText.class);
    target.mCountDeleteImg = Utils.findRequiredViewAsType(source, R.id.out_no_delete_img, "field 'mCountDeleteImg'", ImageView.class);
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'mPriceEdit'", EditText.class);
    target.mPriceDeleteImg = Utils.findRequiredViewAsType(source, R.id.price_delete_img, "field 'mPriceDeleteImg'", ImageView.class);
    target.mDoEdit = Utils.findRequiredViewAsType(source, R.id.do_edit, "field 'mDoEdit'", EditText.class);
    target.mDoDeleteImg = Utils.findRequiredViewAsType(source, R.id.do_delete_img, "field 'mDoDeleteImg'", ImageView.class);
    target.mAboutEdit = Utils.findRequiredViewAsType(source, R.id.about_edit, "field 'mAboutEdit'", EditText.class);
    target.mAboutDeleteImg = Utils.findRequiredViewAsType(source, R.id.about_delete_img, "field 'mAboutDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131624102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Only a method is bound here: the row view gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.region_layout, "method 'selectRegion'");
    view2131624094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.name_layout, "method 'selectGoods'");
    view2131624090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.house_layout, "method 'selectHouse'");
    view2131624272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.mLayout = null;
    target.mRegionEdit = null;
    target.mRegionDeleteImg = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mNoEdit = null;
    target.mNoDeleteImg = null;
    target.mTypeEdit = null;
    target.mTypeDeleteImg = null;
    target.mGoodsImg = null;
    target.mHouseEdit = null;
    target.mHouseDeleteImg = null;
    target.mCountEdit = null;
    target.mCountDeleteImg = null;
    target.mPriceEdit = null;
    target.mPriceDeleteImg = null;
    target.mDoEdit = null;
    target.mDoDeleteImg = null;
    target.mAboutEdit = null;
    target.mAboutDeleteImg = null;
    target.mSubmitTxt = null;

    // The anonymous listeners capture the activity through the final target parameter, so
    // detaching them drops each view's reference to the activity.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624096.setOnClickListener(null);
    view2131624096 = null;
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131624296.setOnClickListener(null);
    view2131624296 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
    view2131624094.setOnClickListener(null);
    view2131624094 = null;
    view2131624090.setOnClickListener(null);
    view2131624090 = null;
    view2131624272.setOnClickListener(null);
    view2131624272 = null;
  }
}
