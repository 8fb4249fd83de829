/*
 * Connects an OAExpenseActivity to its layout: the constructor finds each required view by
 * resource ID under the given root, casts it into the activity's field, and attaches click
 * listeners that call the activity's cancelKeyBoard, startTime and submit methods. The three
 * clickable views are also kept in this object so that unbind can detach their listeners later.
 * The activity's content view must be set before construction, because every lookup is required,
 * and unbind may run only once per instance.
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
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

public class OAExpenseActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OAExpenseActivity target;

  private View view2131624089;

  private View view2131624157;

  private View view2131624102;

  @UiThread
  public OAExpenseActivity_ViewBinding(OAExpenseActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAExpenseActivity_ViewBinding(final OAExpenseActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    view2131624089 = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so one burst
    // of taps does not call the activity method several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Views with no click method are found and cast in one call. A missing ID or a wrong type
    // throws, and the error includes the quoted description.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    target.mCompanyEdit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'mCompanyEdit'", EditText.class);
    target.mCompanyDeleteImg = Utils.findRequiredViewAsType(source, R.id.company_delete_img, "field 'mCompanyDeleteImg'", ImageView.class);
    target.mMoneyEdit = Utils.findRequiredViewAsType(source, R.id.type_edit, "field 'mMoneyEdit'", EditText.class);
    target.mMoneyDeleteImg = Utils.findRequiredViewAsType(source, R.id.type_delete_img, "field 'mMoneyDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_time_edit, "field 'mTypeEdit' and method 'startTime'");
    target.mTypeEdit = Utils.castView(view, R.id.start_time_edit, "field 'mTypeEdit'", EditText.class);
    view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    target.mTypeDeleteImg = Utils.findRequiredViewAsType(source, R.id.start_time_delete_img, "field 'mTypeDeleteImg'", ImageView.class);
    target.mReasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'mReasonEdit'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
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
    OAExpenseActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any use of these activity fields sees null.
    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mCompanyEdit = null;
    target.mCompanyDeleteImg = null;
    target.mMoneyEdit = null;
    target.mMoneyDeleteImg = null;
    target.mTypeEdit = null;
    target.mTypeDeleteImg = null;
    target.mReasonEdit = null;
    target.mGridView = null;
    target.mSubmitTxt = null;

    // Removing the listeners means the kept views no longer reach the activity through the
    // anonymous callbacks.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624157.setOnClickListener(null);
    view2131624157 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
