/*
 * Connects NoticePublishActivity's annotated fields to views found by id under a root view and
 * routes clicks on five of those views to activity methods. Each lookup is required, so the layout
 * must already be set when the constructor runs. Every view that gets a click listener is also
 * kept in a field here, so that unbind can detach it. unbind nulls every view field on the
 * activity, removes the five listeners and drops the target, so a second call throws.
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

public class NoticePublishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null here means the bindings were already released.
   */
  private NoticePublishActivity target;

  /**
   * This and the four fields below each hold a view that got a click listener, so that unbind can
   * remove it. In order they are the root layout, village field, start time, end time and submit
   * views.
   */
  private View view2131624150;

  private View view2131624373;

  private View view2131624157;

  private View view2131624376;

  private View view2131624102;

  @UiThread
  public NoticePublishActivity_ViewBinding(NoticePublishActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePublishActivity_ViewBinding(final NoticePublishActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method and appears in the error raised when the view is
    // missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout' and method 'cancelKeyBoard'");
    target.mRootLayout = Utils.castView(view, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    view2131624150 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession before passing one on to
    // cancelKeyBoard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Views without a click method are looked up and cast in one step.
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.mTitleDeleteImg = Utils.findRequiredViewAsType(source, R.id.title_delete_img, "field 'mTitleDeleteImg'", ImageView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mContentDeleteImg = Utils.findRequiredViewAsType(source, R.id.content_delete_img, "field 'mContentDeleteImg'", ImageView.class);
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
    NoticePublishActivity target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the bound layout.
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

    // The anonymous listeners capture the activity, so removing them also drops the views'
    // references to it.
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
