/*
 * Binds NfcLoginActivity's animated card image and its status label. Debounced clicks on the label
 * go to re. unbind nulls both fields, detaches the label's listener, and throws if called twice.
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

public class NfcLoginActivity_ViewBinding implements Unbinder {
  private NfcLoginActivity target;

  /**
   * Held so unbind can remove the status label's click listener.
   */
  private View view2131624366;

  @UiThread
  public NfcLoginActivity_ViewBinding(NfcLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NfcLoginActivity_ViewBinding(final NfcLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.device_link, "field 'mDeviceLinkTxt' and method 're'");
    target.mDeviceLinkTxt = Utils.castView(view, R.id.device_link, "field 'mDeviceLinkTxt'", TextView.class);
    view2131624366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.re();
      }
    });
    // The image has no click handler, so only its field is set.
    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.nfc_card_img, "field 'mAnimImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NfcLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws.
    this.target = null;

    target.mDeviceLinkTxt = null;
    target.mAnimImg = null;

    view2131624366.setOnClickListener(null);
    view2131624366 = null;
  }
}
