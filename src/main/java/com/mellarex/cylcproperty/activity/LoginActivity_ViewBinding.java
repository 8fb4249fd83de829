/*
 * Binds LoginActivity's fields to views in its layout and attaches click handlers, then releases
 * both in unbind. Each required view is found and type-checked by id, and a lookup throws at once
 * if the view is absent. The root layout, the login button and the NFC button get debouncing
 * listeners that call cancelKeyBoard, login and nfcLogin. Those three views are also kept in
 * fields, which unbind uses to remove the listeners after nulling every bound field on the
 * activity.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.widget.verifyCode.VerifyCodeView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views kept only so that unbind can detach their listeners.
   */
  private View view2131624311;

  private View view2131624320;

  private View view2131624321;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the decor view of the activity's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // This one view is both the mLayout field and the tap target that dismisses the keyboard.
    view = Utils.findRequiredView(source, R.id.login_layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.login_layout, "field 'mLayout'", RelativeLayout.class);
    view2131624311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // The text fields, clear images and VerifyCodeView get no click method here; the clear images
    // receive their listeners later, in initEditText.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'mPwdEdit'", EditText.class);
    target.mPwdDeleteImg = Utils.findRequiredViewAsType(source, R.id.pwd_delete_img, "field 'mPwdDeleteImg'", ImageView.class);
    target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyCodeEdit'", EditText.class);
    target.mVerifyCodeDeleteImg = Utils.findRequiredViewAsType(source, R.id.verify_code_delete_img, "field 'mVerifyCodeDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_txt, "field 'mLoginTxt' and method 'login'");
    target.mLoginTxt = Utils.castView(view, R.id.login_txt, "field 'mLoginTxt'", TextView.class);
    view2131624320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.mVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.login_verify_code_view, "field 'mVerifyCodeView'", VerifyCodeView.class);
    // The NFC button is not stored on the activity; it is looked up only to attach the nfcLogin
    // listener.
    view = Utils.findRequiredView(source, R.id.nfc_login_txt, "method 'nfcLogin'");
    view2131624321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nfcLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled just below, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPwdEdit = null;
    target.mPwdDeleteImg = null;
    target.mVerifyCodeEdit = null;
    target.mVerifyCodeDeleteImg = null;
    target.mLoginTxt = null;
    target.mVerifyCodeView = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    view2131624311.setOnClickListener(null);
    view2131624311 = null;
    view2131624320.setOnClickListener(null);
    view2131624320 = null;
    view2131624321.setOnClickListener(null);
    view2131624321 = null;
  }
}
