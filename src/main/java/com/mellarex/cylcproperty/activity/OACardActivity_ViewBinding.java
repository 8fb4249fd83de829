/*
 * Binds OACardActivity's views by id into its fields and attaches click handlers to the
 * background, the date field, the punch-type field and the submit button, each calling the
 * matching activity method. Each required lookup throws if the id is missing from the source view,
 * and castView checks the found view's type. The four clicked views are kept so that unbind can
 * detach their listeners; unbind also nulls every bound field and may run only once.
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

public class OACardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OACardActivity target;

  /**
   * These four fields hold the views that received click listeners (layout, start_time_edit,
   * end_time_edit, submit_txt, in that order), so unbind can remove them.
   */
  private View view2131624089;

  private View view2131624157;

  private View view2131624376;

  private View view2131624102;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window.
   */
  @UiThread
  public OACardActivity_ViewBinding(OACardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OACardActivity_ViewBinding(final OACardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    view2131624089 = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession before handing the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Fields with no click handler are looked up and cast in one step.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    target.mCompanyEdit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'mCompanyEdit'", EditText.class);
    target.mCompanyDeleteImg = Utils.findRequiredViewAsType(source, R.id.company_delete_img, "field 'mCompanyDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_time_edit, "field 'mCardTimeEdit' and method 'startTime'");
    target.mCardTimeEdit = Utils.castView(view, R.id.start_time_edit, "field 'mCardTimeEdit'", EditText.class);
    view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    target.mCardTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.start_time_delete_img, "field 'mCardTimeDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_time_edit, "field 'mCardTypeEdit' and method 'endTime'");
    target.mCardTypeEdit = Utils.castView(view, R.id.end_time_edit, "field 'mCardTypeEdit'", EditText.class);
    view2131624376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.mCardTypeDeleteImg = Utils.findRequiredViewAsType(source, R.id.end_time_delete_img, "field 'mCardTypeDeleteImg'", ImageView.class);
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

  /**
   * May be called only once: a second call finds target null and throws. Nulling the fields
   * releases the activity's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OACardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mCompanyEdit = null;
    target.mCompanyDeleteImg = null;
    target.mCardTimeEdit = null;
    target.mCardTimeDeleteImg = null;
    target.mCardTypeEdit = null;
    target.mCardTypeDeleteImg = null;
    target.mReasonEdit = null;
    target.mGridView = null;
    target.mSubmitTxt = null;

    // Removing each listener drops the anonymous handler, which holds the activity as target.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624157.setOnClickListener(null);
    view2131624157 = null;
    view2131624376.setOnClickListener(null);
    view2131624376 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
