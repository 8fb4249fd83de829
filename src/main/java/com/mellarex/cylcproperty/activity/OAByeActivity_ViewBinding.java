/*
 * ButterKnife view binding for OAByeActivity. The constructor finds each required view in source,
 * casts it and assigns it to the matching activity field. Three of those views also get debouncing
 * click listeners that call cancelKeyBoard, startTime and submit. unbind undoes all of it and can
 * run only once.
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

public class OAByeActivity_ViewBinding implements Unbinder {
  private OAByeActivity target;

  /**
   * These three fields keep the views that got click listeners, so unbind can detach those
   * listeners later.
   */
  private View view2131624089;

  private View view2131624157;

  private View view2131624102;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, as it does in
   * onCreate.
   */
  @UiThread
  public OAByeActivity_ViewBinding(OAByeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAByeActivity_ViewBinding(final OAByeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id, and castView checks that the view has the expected class.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    target.mCompanyEdit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'mCompanyEdit'", EditText.class);
    target.mCompanyDeleteImg = Utils.findRequiredViewAsType(source, R.id.company_delete_img, "field 'mCompanyDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_time_edit, "field 'mLeaveTimeEdit' and method 'startTime'");
    target.mLeaveTimeEdit = Utils.castView(view, R.id.start_time_edit, "field 'mLeaveTimeEdit'", EditText.class);
    view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    target.mLeaveTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.start_time_delete_img, "field 'mLeaveTimeDeleteImg'", ImageView.class);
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
   * Clearing target first makes a second call throw. Every bound field is then nulled and each
   * stored listener is removed, so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OAByeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mCompanyEdit = null;
    target.mCompanyDeleteImg = null;
    target.mLeaveTimeEdit = null;
    target.mLeaveTimeDeleteImg = null;
    target.mReasonEdit = null;
    target.mGridView = null;
    target.mSubmitTxt = null;

    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624157.setOnClickListener(null);
    view2131624157 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
