/*
 * Wires NFCActivity's annotated fields and click handlers to views found under the window's decor
 * view, and unbind undoes it. The constructor looks up each required view by id and casts it to
 * the field's type. It keeps the two clickable views so unbind can detach their listeners. Clicks
 * pass through a debouncing listener before reaching cancelKeyBoard or submit. unbind nulls every
 * field and may run once.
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

public class NFCActivity_ViewBinding implements Unbinder {
  private NFCActivity target;

  /**
   * Kept so unbind can remove the root layout's click listener.
   */
  private View view2131624089;

  private View view2131624102;

  @UiThread
  public NFCActivity_ViewBinding(NFCActivity target) {
    // Searches the whole window, so setContentView must already have run when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFCActivity_ViewBinding(final NFCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing, so the layout
    // and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // These views take no click handler, so only their fields are set and nothing is kept for
    // unbind.
    target.mNFCEdit = Utils.findRequiredViewAsType(source, R.id.nfc_edit, "field 'mNFCEdit'", EditText.class);
    target.mNFCDeleteImg = Utils.findRequiredViewAsType(source, R.id.nfc_delete_img, "field 'mNFCDeleteImg'", ImageView.class);
    target.mPointEdit = Utils.findRequiredViewAsType(source, R.id.point_edit, "field 'mPointEdit'", EditText.class);
    target.mPointDeleteImg = Utils.findRequiredViewAsType(source, R.id.point_delete_img, "field 'mPointDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131624102 = view;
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
    NFCActivity target = this.target;
    // A second unbind throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mNFCEdit = null;
    target.mNFCDeleteImg = null;
    target.mPointEdit = null;
    target.mPointDeleteImg = null;
    target.mSubmitTxt = null;

    // Detaching the listeners drops their references to the activity after the fields are cleared.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
