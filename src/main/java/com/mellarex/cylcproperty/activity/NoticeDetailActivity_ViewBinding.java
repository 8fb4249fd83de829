/*
 * Connects NoticeDetailActivity's view fields to the views with matching ids, attaches its click
 * handlers to five of those views, and undoes all of it on unbind. The constructor looks up each
 * view under a source view, stores it in the activity's field, and keeps the five clickable views
 * in its own fields. unbind nulls every field it set, removes the click listeners, and may run
 * only once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null value marks the bindings as already released.
   */
  private NoticeDetailActivity target;

  /**
   * Each of these view fields holds a view that was given a click listener, so unbind can detach
   * it later.
   */
  private View view2131624150;

  private View view2131624373;

  private View view2131624157;

  private View view2131624376;

  private View view2131624102;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with an error naming this description string if the id is not
    // found. castView does the same if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout' and method 'cancelKeyBoard'");
    target.mRootLayout = Utils.castView(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    view2131624150 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Fields without a click handler are looked up and cast in one step.
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.mTitleDeleteImg = Utils.findRequiredViewAsType(source, R.id.title_delete_img, "field 'mTitleDeleteImg'", ImageView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mContentDeleteImg = Utils.findRequiredViewAsType(source, R.id.content_delete_img, "field 'mContentDeleteImg'", ImageView.class);
    // A click on the region field calls selectRegion. The two date fields below are wired to
    // startTime and endTime in the same way.
    view = Utils.findRequiredView(source, R.id.send_village_edit, "field 'mSendVillageEdit' and method 'selectRegion'");
    target.mSendVillageEdit = Utils.castView(view, R.id.send_village_edit, "field 'mSendVillageEdit'", EditText.class);
    view2131624373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    target.mSendVillageDeleteImg = Utils.findRequiredViewAsType(source, R.id.send_village_delete_img, "field 'mSendVillageDeleteImg'", ImageView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.show_spinner, "field 'mSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.start_time_edit, "field 'mStartTimeEdit' and method 'startTime'");
    target.mStartTimeEdit = Utils.castView(view, R.id.start_time_edit, "field 'mStartTimeEdit'", EditText.class);
    view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    target.mStartTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.start_time_delete_img, "field 'mStartTimeDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_time_edit, "field 'mEndTimeEdit' and method 'endTime'");
    target.mEndTimeEdit = Utils.castView(view, R.id.end_time_edit, "field 'mEndTimeEdit'", EditText.class);
    view2131624376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.mEndTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.end_time_delete_img, "field 'mEndTimeDeleteImg'", ImageView.class);
    target.mEditorEdit = Utils.findRequiredViewAsType(source, R.id.editor_edit, "field 'mEditorEdit'", EditText.class);
    target.mEditorDeleteImg = Utils.findRequiredViewAsType(source, R.id.editor_delete_img, "field 'mEditorDeleteImg'", ImageView.class);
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
    NoticeDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are dropped from the activity first. The listeners are then removed, so the views
    // no longer reference the activity through them.
    target.mRootLayout = null;
    target.mTypeTv = null;
    target.mTitleEdit = null;
    target.mTitleDeleteImg = null;
    target.mContentEdit = null;
    target.mContentDeleteImg = null;
    target.mSendVillageEdit = null;
    target.mSendVillageDeleteImg = null;
    target.mSpinner = null;
    target.mStartTimeEdit = null;
    target.mStartTimeDeleteImg = null;
    target.mEndTimeEdit = null;
    target.mEndTimeDeleteImg = null;
    target.mEditorEdit = null;
    target.mEditorDeleteImg = null;
    target.mSubmitTxt = null;

    view2131624150.setOnClickListener(null);
    view2131624150 = null;
    view2131624373.setOnClickListener(null);
    view2131624373 = null;
    view2131624157.setOnClickListener(null);
    view2131624157 = null;
    view2131624376.setOnClickListener(null);
    view2131624376 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
