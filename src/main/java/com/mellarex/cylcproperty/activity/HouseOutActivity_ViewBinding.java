/*
 * Looks up the HouseOutActivity form views under a root view, stores them in the activity's fields
 * and attaches click handlers, then undoes all of this in unbind. The constructor runs one lookup
 * per view in a fixed order. Any required view that is missing or of the wrong type stops binding
 * there with an exception. Each view that gets a listener is also kept in a private field of this
 * class so that unbind can detach it later. Region, goods and house selection can each be opened
 * from two views, the edit field and its enclosing row layout. unbind may run only once after
 * construction; a second call throws.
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

/**
 * Keeps the bound activity in target until unbind, together with every view that was given a click
 * listener.
 */
public class HouseOutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  private HouseOutActivity target;

  /**
   * Holds the R.id.layout view so unbind can remove its listener; each of the view fields below
   * does the same for one clickable view.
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
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public HouseOutActivity_ViewBinding(HouseOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseOutActivity_ViewBinding(final HouseOutActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view needs both a field and a
    // listener; the description string only feeds the error message when the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    // Tapping the outer layout calls cancelKeyBoard; the debouncing listener drops a click that
    // comes too soon after another debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // The region edit field opens selectRegion when tapped instead of only taking typed input.
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'mRegionEdit' and method 'selectRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    view2131624096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    // The delete images and the plain edit fields are bound as fields only, with no listener and
    // no entry in unbind's detach list.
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
    // Field and id names differ here: mTypeEdit comes from size_edit and mTypeDeleteImg from
    // size_delete_img.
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
    // mCountEdit and mCountDeleteImg are found under the out_no ids, not under count ids.
    target.mCountEdit = Utils.findRequiredViewAsType(source, R.id.out_no_edit, "field 'mCountEdit'", EditText.class);
    target.mCountDeleteImg = Utils.findRequiredViewAsType(source, R.id.out_no_delete_img, "field 'mCountDeleteImg'", ImageView.class);
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'mPriceEdit'", EditText.class);
    target.mPriceDeleteImg = Utils.findRequiredViewAsType(source, R.id.price_delete_img, "field 'mPriceDeleteImg'", ImageView.class);
    target.mDoEdit = Utils.findRequiredViewAsType(source, R.id.do_edit, "field 'mDoEdit'", EditText.class);
    target.mDoDeleteImg = Utils.findRequiredViewAsType(source, R.id.do_delete_img, "field 'mDoDeleteImg'", ImageView.class);
    target.mAboutEdit = Utils.findRequiredViewAsType(source, R.id.about_edit, "field 'mAboutEdit'", EditText.class);
    target.mAboutDeleteImg = Utils.findRequiredViewAsType(source, R.id.about_delete_img, "field 'mAboutDeleteImg'", ImageView.class);
    // The submit text view is both a field and the trigger for submit.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131624102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Region, name and house rows get listeners but no field, so a tap anywhere on a row calls the
    // same selection method as its edit field.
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
    HouseOutActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the state check fails on any later call.
    this.target = null;

    // Every field set in the constructor is nulled, which releases the activity's references to
    // the views.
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

    // Listeners are removed so the anonymous handlers, which hold the activity, are no longer
    // reachable from the views.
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
