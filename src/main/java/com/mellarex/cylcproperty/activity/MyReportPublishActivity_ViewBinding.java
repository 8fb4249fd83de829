/*
 * Connects MyReportPublishActivity to its layout. The constructors look up the required views by
 * id and cast them into the activity's fields. They attach debouncing click listeners that call
 * cancelKeyBoard, selectStreet, selectType and submit, and the one-argument form searches the
 * window's decor view. unbind reverses this by nulling the fields and detaching the listeners, and
 * it can succeed only once.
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

public class MyReportPublishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  private MyReportPublishActivity target;

  /**
   * Views that received click listeners, kept so that unbind can detach them.
   */
  private View rootLayoutView;
  private View streetEditView;
  private View typeEditView;
  private View submitTxtView;

  @UiThread
  public MyReportPublishActivity_ViewBinding(MyReportPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportPublishActivity_ViewBinding(final MyReportPublishActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method in the error raised when a view is missing or has
    // another type.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout' and method 'cancelKeyBoard'");
    target.mRootLayout = Utils.castView(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    rootLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    view = Utils.findRequiredView(source, R.id.street_name_edit, "field 'mStreetEdit' and method 'selectStreet'");
    target.mStreetEdit = Utils.castView(view, R.id.street_name_edit, "field 'mStreetEdit'", EditText.class);
    streetEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStreet();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_edit, "field 'mTypeEdit' and method 'selectType'");
    target.mTypeEdit = Utils.castView(view, R.id.type_edit, "field 'mTypeEdit'", EditText.class);
    typeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    // The content and suggestion fields are only bound, since they have no click handler.
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mSuggestEdit = Utils.findRequiredViewAsType(source, R.id.advice_edit, "field 'mSuggestEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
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
    MyReportPublishActivity target = this.target;
    // A second call throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mRootLayout = null;
    target.mStreetEdit = null;
    target.mTypeEdit = null;
    target.mContentEdit = null;
    target.mSuggestEdit = null;
    target.mSubmitTxt = null;

    // The listeners are detached so the views no longer reach the activity through them.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    streetEditView.setOnClickListener(null);
    streetEditView = null;
    typeEditView.setOnClickListener(null);
    typeEditView = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
