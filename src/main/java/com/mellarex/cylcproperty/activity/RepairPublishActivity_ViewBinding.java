/*
 * Binds RepairPublishActivity's annotated fields and click methods for ButterKnife. The
 * constructor looks up each view by id in the source view and fails if a required view is missing
 * or has the wrong type. It also wires five click listeners that call the activity's handler
 * methods. References to the clickable views are kept so unbind can detach their listeners, and
 * unbind can succeed only once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class RepairPublishActivity_ViewBinding implements Unbinder {
  private RepairPublishActivity target;

  private View view2131624150;

  private View view2131624511;

  private View view2131624512;

  private View view2131624389;

  private View view2131624102;

  @UiThread
  public RepairPublishActivity_ViewBinding(RepairPublishActivity target) {
    // Uses the window's decor view as the search root, so the views from setContentView must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairPublishActivity_ViewBinding(final RepairPublishActivity target, View source) {
    this.target = target;

    // Reused for each view that has both a bound field and a click handler.
    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // The description string is used in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout' and method 'cancelKeyBoard'");
    target.mRootLayout = Utils.castView(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    view2131624150 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mAdviceTypeLayout = Utils.findRequiredViewAsType(source, R.id.advice_type_layout, "field 'mAdviceTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.advice_type_edit, "field 'mAdviceTypeEdit' and method 'selectAdviceType'");
    target.mAdviceTypeEdit = Utils.castView(view, R.id.advice_type_edit, "field 'mAdviceTypeEdit'", EditText.class);
    view2131624511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAdviceType();
      }
    });
    view = Utils.findRequiredView(source, R.id.region_name_edit, "field 'mRegionEdit' and method 'selectRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_name_edit, "field 'mRegionEdit'", EditText.class);
    view2131624512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_edit, "field 'mTypeEdit' and method 'selectType'");
    target.mTypeEdit = Utils.castView(view, R.id.type_edit, "field 'mTypeEdit'", EditText.class);
    view2131624389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mSuggestEdit = Utils.findRequiredViewAsType(source, R.id.advice_edit, "field 'mSuggestEdit'", EditText.class);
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
    RepairPublishActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mRootLayout = null;
    target.mAdviceTypeLayout = null;
    target.mAdviceTypeEdit = null;
    target.mRegionEdit = null;
    target.mTypeEdit = null;
    target.mContentEdit = null;
    target.mSuggestEdit = null;
    target.mSubmitTxt = null;

    // Detaching the listeners stops the views from keeping references to the activity through the
    // handler objects.
    view2131624150.setOnClickListener(null);
    view2131624150 = null;
    view2131624511.setOnClickListener(null);
    view2131624511 = null;
    view2131624512.setOnClickListener(null);
    view2131624512 = null;
    view2131624389.setOnClickListener(null);
    view2131624389 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
