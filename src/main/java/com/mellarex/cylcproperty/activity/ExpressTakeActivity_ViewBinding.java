/*
 * Wires ExpressTakeActivity's annotated fields and its submit click to views in its layout, and
 * undoes that wiring. The constructor looks up each required view by id, casts it, and stores it
 * on the activity. The submit view gets a debouncing listener that calls take. unbind clears every
 * bound field and the listener, and may run only once per binding.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class ExpressTakeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ExpressTakeActivity target;

  /**
   * Kept so that unbind can remove the click listener from the submit view.
   */
  private View view2131624102;

  @UiThread
  public ExpressTakeActivity_ViewBinding(ExpressTakeActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressTakeActivity_ViewBinding(final ExpressTakeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, with the quoted
    // field name in the message.
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mExpressNoEdit = Utils.findRequiredViewAsType(source, R.id.express_no_edit, "field 'mExpressNoEdit'", EditText.class);
    target.mExpressNameEdit = Utils.findRequiredViewAsType(source, R.id.express_name_edit, "field 'mExpressNameEdit'", EditText.class);
    target.mExpressPhoneEdit = Utils.findRequiredViewAsType(source, R.id.express_phone_edit, "field 'mExpressPhoneEdit'", EditText.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mAboutEdit = Utils.findRequiredViewAsType(source, R.id.about_edit, "field 'mAboutEdit'", EditText.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mPicLayout'", GridLayout.class);
    // The message names the method this view serves, so a missing submit view is reported against
    // take.
    view = Utils.findRequiredView(source, R.id.submit_txt, "method 'take'");
    view2131624102 = view;
    // The debouncing listener ignores taps that come too soon after another click, so one burst of
    // taps does not open several confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.take();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressTakeActivity target = this.target;
    // A second unbind fails fast with this exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mExpressNoEdit = null;
    target.mExpressNameEdit = null;
    target.mExpressPhoneEdit = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mAboutEdit = null;
    target.mPicLayout = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is cleared.
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
