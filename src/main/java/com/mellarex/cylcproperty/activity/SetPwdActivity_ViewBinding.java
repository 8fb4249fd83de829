/*
 * Connects SetPwdActivity's annotated view fields to the activity's layout and forwards clicks on
 * the background layout and the submit button to cancelKeyBoard and submitPwd through debouncing
 * listeners. The constructor fills every field, and unbind, which may run only once, nulls those
 * fields and removes both listeners so the views and activity can be released.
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

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View layoutView;

  private View submitView;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // Binding against the window's decor view lets every id lookup search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has the wrong type, so an incomplete layout fails while binding.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mOrangeEdit = Utils.findRequiredViewAsType(source, R.id.orange_pwd_edit, "field 'mOrangeEdit'", EditText.class);
    target.mOrangeImg = Utils.findRequiredViewAsType(source, R.id.orange_pwd_delete_img, "field 'mOrangeImg'", ImageView.class);
    target.mNewEdit = Utils.findRequiredViewAsType(source, R.id.new_pwd_edit, "field 'mNewEdit'", EditText.class);
    target.mNewImg = Utils.findRequiredViewAsType(source, R.id.new_pwd_delete_img, "field 'mNewImg'", ImageView.class);
    target.mSureEdit = Utils.findRequiredViewAsType(source, R.id.sure_pwd_edit, "field 'mSureEdit'", EditText.class);
    target.mSureImg = Utils.findRequiredViewAsType(source, R.id.sure_pwd_delete_img, "field 'mSureImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmitTxt' and method 'submitPwd'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit, "field 'mSubmitTxt'", TextView.class);
    submitView = view;
    // Setting this listener also makes the submit view clickable, which is why SetPwdActivity
    // disables it again after binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing on the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mOrangeEdit = null;
    target.mOrangeImg = null;
    target.mNewEdit = null;
    target.mNewImg = null;
    target.mSureEdit = null;
    target.mSureImg = null;
    target.mSubmitTxt = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
