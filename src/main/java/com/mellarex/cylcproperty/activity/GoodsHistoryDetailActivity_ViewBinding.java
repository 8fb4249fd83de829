/*
 * Binds GoodsHistoryDetailActivity's annotated text and image fields to views in its layout, and
 * clears them again. The constructor finds each required view by id, casts it, and stores it on
 * the activity. unbind nulls every field, and it may run only once per binding.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class GoodsHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so that a repeated call can be detected.
   */
  private GoodsHistoryDetailActivity target;

  @UiThread
  public GoodsHistoryDetailActivity_ViewBinding(GoodsHistoryDetailActivity target) {
    // The single-argument form looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsHistoryDetailActivity_ViewBinding(GoodsHistoryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type, naming the field in the
    // message.
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'mTypeTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mNoTxt = Utils.findRequiredViewAsType(source, R.id.no_txt, "field 'mNoTxt'", TextView.class);
    target.mSizeTxt = Utils.findRequiredViewAsType(source, R.id.size_txt, "field 'mSizeTxt'", TextView.class);
    target.mPersonTxt = Utils.findRequiredViewAsType(source, R.id.person_txt, "field 'mPersonTxt'", TextView.class);
    // The type_type view becomes mTypeTypeTxt, the caption placed before the quantity.
    target.mTypeTypeTxt = Utils.findRequiredViewAsType(source, R.id.type_type, "field 'mTypeTypeTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'mAmountTxt'", TextView.class);
    target.mHouseTxt = Utils.findRequiredViewAsType(source, R.id.house_txt, "field 'mHouseTxt'", TextView.class);
    target.mAboutTxt = Utils.findRequiredViewAsType(source, R.id.about_txt, "field 'mAboutTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsHistoryDetailActivity target = this.target;
    // A repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's references to its views.
    target.mGoodsImg = null;
    target.mTypeTxt = null;
    target.mNameTxt = null;
    target.mNoTxt = null;
    target.mSizeTxt = null;
    target.mPersonTxt = null;
    target.mTypeTypeTxt = null;
    target.mAmountTxt = null;
    target.mHouseTxt = null;
    target.mAboutTxt = null;
  }
}
