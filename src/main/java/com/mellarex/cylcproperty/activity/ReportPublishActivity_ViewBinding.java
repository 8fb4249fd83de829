/*
 * Connects ReportPublishActivity's bound fields and click methods to views found by id under a
 * source view, and reverses this in unbind. The constructor looks up each view and casts it to the
 * field's type. For each clickable view it also keeps the view in its own field and installs a
 * listener that forwards to the activity's method. unbind nulls the activity's fields and removes
 * those listeners, and it may run only once.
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

public class ReportPublishActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. A non-null value means the bindings are live.
   */
  private ReportPublishActivity target;

  /**
   * A reference is kept to each clicked view so that unbind can remove its listener after the
   * activity's fields are cleared.
   */
  private View view2131624150;

  private View view2131624511;

  private View view2131624512;

  private View view2131624389;

  private View view2131624102;

  @UiThread
  public ReportPublishActivity_ViewBinding(ReportPublishActivity target) {
    // Searches from the window's decor view, which covers the whole content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPublishActivity_ViewBinding(final ReportPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field or method
    // in that error.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout' and method 'cancelKeyBoard'");
    target.mRootLayout = Utils.castView(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    view2131624150 = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // quick double tap does not run the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelKeyBoard();
      }
    });
    target.mAdviceTypeLayout = Utils.findRequiredViewAsType(source, R.id.advice_type_layout, "field 'mAdviceTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.advice_type_edit, "field 'mAdviceTypeEdit' and method 'selectAdviceType'");
    target.mAdviceTypeEdit = Utils.castView(view, R.id.advice_type_edit, "field 'mAdviceTypeEdit'", EditText.class);
    view2131624511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAdviceType();
      }
    });
    view = Utils.findRequiredView(source, R.id.region_name_edit, "field 'mRegionEdit' and method 'selectRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_name_edit, "field 'mRegionEdit'", EditText.class);
    view2131624512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_edit, "field 'mTypeEdit' and method 'selectType'");
    target.mTypeEdit = Utils.castView(view, R.id.type_edit, "field 'mTypeEdit'", EditText.class);
    view2131624389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPublishActivity target = this.target;
    // A second unbind throws instead of running the clearing steps again.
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

    // Removing the listeners stops the views from calling into an activity whose fields are now
    // null.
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
