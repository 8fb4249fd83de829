/*
 * Binds seven views of a ConstantDetailActivity into its fields and connects the spike_img view's
 * click to target.spike(), then undoes all of it in unbind. The constructor must run after the
 * activity's content view is set. Each lookup is required, and Utils throws an
 * IllegalStateException when an id is missing or the view has the wrong type. unbind may be called
 * only once; a second call finds target null and throws.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class ConstantDetailActivity_ViewBinding implements Unbinder {
  private ConstantDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener; the spike view has no field on the
   * activity.
   */
  private View spikeImgView;

  @UiThread
  public ConstantDetailActivity_ViewBinding(ConstantDetailActivity target) {
    // The one-argument form searches the whole window decor view, so an id anywhere in the
    // activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstantDetailActivity_ViewBinding(final ConstantDetailActivity target, View source) {
    this.target = target;

    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mWorkNoTxt = Utils.findRequiredViewAsType(source, R.id.work_no_txt, "field 'mWorkNoTxt'", TextView.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'mStatusTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContentTxt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.spike_img, "method 'spike'");
    spikeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spike();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mWorkNoTxt = null;
    target.mRegionTxt = null;
    target.mPhoneTxt = null;
    target.mStatusTxt = null;
    target.mContentTxt = null;

    spikeImgView.setOnClickListener(null);
    spikeImgView = null;
  }
}
