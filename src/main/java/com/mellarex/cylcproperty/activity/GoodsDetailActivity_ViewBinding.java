/*
 * Binds GoodsDetailActivity's annotated view fields to views in its layout, and clears them again.
 * The constructor looks up each required view by id, casts it, and stores it on the activity.
 * unbind nulls every field, and it may run only once per binding.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it so that a later unbind can detect the repeat.
   */
  private GoodsDetailActivity target;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, quoting the field
    // name in the error.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mGoodsNameTxt'", TextView.class);
    target.mGoodsNoTxt = Utils.findRequiredViewAsType(source, R.id.no_txt, "field 'mGoodsNoTxt'", TextView.class);
    target.mGoodsSizeTxt = Utils.findRequiredViewAsType(source, R.id.size_txt, "field 'mGoodsSizeTxt'", TextView.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mHouseLayout = Utils.findRequiredViewAsType(source, R.id.house_layout, "field 'mHouseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.mEmptyView = null;
    target.mRootLayout = null;
    target.mGoodsImg = null;
    target.mGoodsNameTxt = null;
    target.mGoodsNoTxt = null;
    target.mGoodsSizeTxt = null;
    target.mRegionTxt = null;
    target.mHouseLayout = null;
  }
}
