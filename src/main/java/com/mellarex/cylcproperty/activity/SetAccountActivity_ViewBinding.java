/*
 * Connects SetAccountActivity's four annotated fields and two click methods to its layout views,
 * and removes that link on unbind. The root layout and submit view get debounced click listeners
 * that call cancelKeyBoard() and submit(). The edit text and clear icon are only looked up and
 * cast. The two clicked views are kept in fields so that unbind, which may run only once, can
 * remove their listeners.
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

public class SetAccountActivity_ViewBinding implements Unbinder {
  private SetAccountActivity target;

  private View view2131624089;

  private View view2131624519;

  @UiThread
  public SetAccountActivity_ViewBinding(SetAccountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAccountActivity_ViewBinding(final SetAccountActivity target, View source) {
    this.target = target;

    View view;
    // The root layout is bound both as a field and as a click target. That click is what lets a
    // tap outside the inputs hide the keyboard.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // findRequiredViewAsType looks up and casts in one step and throws if the id is missing or the
    // view has another type. No listener is attached here, because the activity adds its own
    // listeners in initEditText.
    target.mAccountEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mAccountEdit'", EditText.class);
    target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit, "field 'mSubmitTxt'", TextView.class);
    view2131624519 = view;
    // Setting this listener makes the submit view clickable. SetAccountActivity turns that off
    // again right after binding.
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
    SetAccountActivity target = this.target;
    // Guards against a second unbind, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mAccountEdit = null;
    target.mDeleteImg = null;
    target.mSubmitTxt = null;

    // Both clicked views must be released here, because their listeners capture the activity
    // through the final target parameter.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624519.setOnClickListener(null);
    view2131624519 = null;
  }
}
