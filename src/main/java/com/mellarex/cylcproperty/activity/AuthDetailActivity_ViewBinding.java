/*
 * Connects AuthDetailActivity's fields to the views under a root view, using the window decor view
 * when only the activity is given. Seven fields are found and cast by id. The submit view is also
 * cast into mSubmitTxt and given a debouncing click listener that calls submit. unbind clears the
 * target, every field and that listener, and throws if called a second time.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class AuthDetailActivity_ViewBinding implements Unbinder {
  private AuthDetailActivity target;

  /**
   * The submit view, kept only so unbind can remove its click listener.
   */
  private View view2131624102;

  @UiThread
  public AuthDetailActivity_ViewBinding(AuthDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthDetailActivity_ViewBinding(final AuthDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mVillageEdit = Utils.findRequiredViewAsType(source, R.id.village_edit, "field 'mVillageEdit'", EditText.class);
    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mMobileEdit'", EditText.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEdit'", EditText.class);
    target.mIdenSpinner = Utils.findRequiredViewAsType(source, R.id.iden_spinner, "field 'mIdenSpinner'", Spinner.class);
    target.mPersonnelSpinner = Utils.findRequiredViewAsType(source, R.id.personnel_spinner, "field 'mPersonnelSpinner'", Spinner.class);
    target.mTimeEdit = Utils.findRequiredViewAsType(source, R.id.start_time_edit, "field 'mTimeEdit'", EditText.class);
    // A single lookup feeds both mSubmitTxt and the submit click binding, so the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131624102 = view;
    // Debouncing ignores rapid repeat taps, which keeps a double tap from calling submit twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;
    target.mVillageEdit = null;
    target.mMobileEdit = null;
    target.mAddressEdit = null;
    target.mIdenSpinner = null;
    target.mPersonnelSpinner = null;
    target.mTimeEdit = null;
    target.mSubmitTxt = null;

    // Detaching the listener stops later taps from reaching an activity whose fields are now null.
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
