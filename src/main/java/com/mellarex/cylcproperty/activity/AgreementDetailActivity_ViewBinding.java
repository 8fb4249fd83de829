/*
 * Assigns the ten TextView fields of AgreementDetailActivity from views found under a root view
 * and clears them again on unbind. Each lookup is required, so a missing id or a view of another
 * type fails while binding instead of leaving a null field. No click listeners are installed, so
 * unbind only has fields to clear.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class AgreementDetailActivity_ViewBinding implements Unbinder {
  private AgreementDetailActivity target;

  @UiThread
  public AgreementDetailActivity_ViewBinding(AgreementDetailActivity target) {
    // The one-argument form roots the lookups at the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementDetailActivity_ViewBinding(AgreementDetailActivity target, View source) {
    this.target = target;

    target.mANameTxt = Utils.findRequiredViewAsType(source, R.id.a_name_txt, "field 'mANameTxt'", TextView.class);
    target.mBNameTxt = Utils.findRequiredViewAsType(source, R.id.b_name_txt, "field 'mBNameTxt'", TextView.class);
    target.mAgreementNameTxt = Utils.findRequiredViewAsType(source, R.id.agreement_name_txt, "field 'mAgreementNameTxt'", TextView.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'mTypeTxt'", TextView.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'mStatusTxt'", TextView.class);
    target.mFeeTxt = Utils.findRequiredViewAsType(source, R.id.fee_txt, "field 'mFeeTxt'", TextView.class);
    target.mSignTimeTxt = Utils.findRequiredViewAsType(source, R.id.sign_time_txt, "field 'mSignTimeTxt'", TextView.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'mEndTimeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDetailActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mANameTxt = null;
    target.mBNameTxt = null;
    target.mAgreementNameTxt = null;
    target.mRegionTxt = null;
    target.mTypeTxt = null;
    target.mStatusTxt = null;
    target.mFeeTxt = null;
    target.mSignTimeTxt = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
  }
}
