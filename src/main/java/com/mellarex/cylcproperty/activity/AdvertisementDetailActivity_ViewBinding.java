/*
 * Binds AdvertisementDetailActivity's labels, form fields and clear icons from a source view tree
 * into the activity's fields. Clicks on five views are routed to cancelKeyBoard, startTime,
 * endTime, submit and requestList through ButterKnife's debouncing listener. The activity's
 * onCreate wiring reads these fields, so binding has to finish before it. unbind may run once and
 * nulls every field again.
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

public class AdvertisementDetailActivity_ViewBinding implements Unbinder {
  private AdvertisementDetailActivity target;

  /**
   * Each of these five view fields refers to a view that was given a click listener, held only so
   * unbind can detach it.
   */
  private View view2131624089;

  private View view2131624123;

  private View view2131624125;

  private View view2131624102;

  private View view2131624113;

  @UiThread
  public AdvertisementDetailActivity_ViewBinding(AdvertisementDetailActivity target) {
    // Uses the decor view so the ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementDetailActivity_ViewBinding(final AdvertisementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The layout view is both stored as mLayout and given a click that calls cancelKeyBoard, so
    // the lookup and castView are done as separate steps here.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // These are the label TextViews that initUI rewrites for venues. Each required lookup throws
    // if its id is absent or the view is not a TextView.
    target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
    target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location_location, "field 'location'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status_status, "field 'status'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee_fee, "field 'fee'", TextView.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history_history, "field 'history'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'title'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_phone, "field 'phone'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc_desc, "field 'desc'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mLocationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'mLocationTxt'", TextView.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'mStatusTxt'", TextView.class);
    target.mFeeTxt = Utils.findRequiredViewAsType(source, R.id.fee_txt, "field 'mFeeTxt'", TextView.class);
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleEdit'", EditText.class);
    target.mTitleDeleteImg = Utils.findRequiredViewAsType(source, R.id.title_delete, "field 'mTitleDeleteImg'", ImageView.class);
    // R.id.name is the editable applicant name field, while name_name is its label and name_txt
    // shows the bean's resource name.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete, "field 'mPhoneDeleteImg'", ImageView.class);
    // The start and end date fields are EditTexts whose clicks open the date pickers. Their clear
    // icons are bound as plain fields, and the activity sets the listeners for them.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTimeEdit' and method 'startTime'");
    target.mStartTimeEdit = Utils.castView(view, R.id.start_time, "field 'mStartTimeEdit'", EditText.class);
    view2131624123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    target.mStartTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.start_time_delete, "field 'mStartTimeDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTimeEdit' and method 'endTime'");
    target.mEndTimeEdit = Utils.castView(view, R.id.end_time, "field 'mEndTimeEdit'", EditText.class);
    view2131624125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.mEndTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.end_time_delete, "field 'mEndTimeDeleteImg'", ImageView.class);
    target.mDescEdit = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDescEdit'", EditText.class);
    target.mDescDeleteImg = Utils.findRequiredViewAsType(source, R.id.desc_delete, "field 'mDescDeleteImg'", ImageView.class);
    // This listener fires only while submit_txt is clickable, which the activity's initBtn
    // switches on and off.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131624102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // history_txt is bound only for its click, which calls requestList; no activity field holds
    // it.
    view = Utils.findRequiredView(source, R.id.history_txt, "method 'requestList'");
    view2131624113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementDetailActivity target = this.target;
    // Because target is cleared first, a second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.info1 = null;
    target.info2 = null;
    target.name = null;
    target.location = null;
    target.status = null;
    target.fee = null;
    target.history = null;
    target.title = null;
    target.userName = null;
    target.phone = null;
    target.desc = null;
    target.mNameTxt = null;
    target.mLocationTxt = null;
    target.mStatusTxt = null;
    target.mFeeTxt = null;
    target.mTitleEdit = null;
    target.mTitleDeleteImg = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mStartTimeEdit = null;
    target.mStartTimeDeleteImg = null;
    target.mEndTimeEdit = null;
    target.mEndTimeDeleteImg = null;
    target.mDescEdit = null;
    target.mDescDeleteImg = null;
    target.mSubmitTxt = null;

    // Detaching each listener releases the activity reference that the anonymous listener
    // captured; the view field is dropped afterwards.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624123.setOnClickListener(null);
    view2131624123 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
    view2131624113.setOnClickListener(null);
    view2131624113 = null;
  }
}
