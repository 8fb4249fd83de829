/*
 * Connects MeterSubmitActivity's annotated fields to views found by id under a source view, hooks
 * the submit and keyboard-dismiss clicks, and undoes everything in unbind. Each lookup is
 * required: findRequiredViewAsType and castView fail when an id is missing or its view has the
 * wrong type, and the quoted strings name the field or method for that error. Clicks pass through
 * DebouncingOnClickListener before reaching the activity methods. unbind may run once only.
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
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

public class MeterSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a second unbind finds null and throws.
   */
  private MeterSubmitActivity target;

  /**
   * Views that own click listeners are kept so unbind can detach them.
   */
  private View submitTxtView;

  private View rootLayoutView;

  @UiThread
  public MeterSubmitActivity_ViewBinding(MeterSubmitActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterSubmitActivity_ViewBinding(final MeterSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mBuildingTxt = Utils.findRequiredViewAsType(source, R.id.building_txt, "field 'mBuildingTxt'", TextView.class);
    target.mUnitTxt = Utils.findRequiredViewAsType(source, R.id.unit_txt, "field 'mUnitTxt'", TextView.class);
    target.mDoorTxt = Utils.findRequiredViewAsType(source, R.id.door_txt, "field 'mDoorTxt'", TextView.class);
    target.mLastNameTxt = Utils.findRequiredViewAsType(source, R.id.last_name_txt, "field 'mLastNameTxt'", TextView.class);
    target.mLastTimeTxt = Utils.findRequiredViewAsType(source, R.id.last_time_txt, "field 'mLastTimeTxt'", TextView.class);
    target.mLastNoTxt = Utils.findRequiredViewAsType(source, R.id.last_no_txt, "field 'mLastNoTxt'", TextView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mNoEdit = Utils.findRequiredViewAsType(source, R.id.no_edit, "field 'mNoEdit'", EditText.class);
    target.mNoDeleteImg = Utils.findRequiredViewAsType(source, R.id.no_delete_img, "field 'mNoDeleteImg'", ImageView.class);
    target.mDescEdit = Utils.findRequiredViewAsType(source, R.id.desc_edit, "field 'mDescEdit'", EditText.class);
    target.mDescDeleteImg = Utils.findRequiredViewAsType(source, R.id.desc_delete_img, "field 'mDescDeleteImg'", ImageView.class);
    // submit_txt is both a field and a click target, so it is looked up once, cast for the field,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    // root_layout is only a click target and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'cancelKeyBoard'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity holds no views after unbinding.
    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mNameTxt = null;
    target.mPhoneTxt = null;
    target.mBuildingTxt = null;
    target.mUnitTxt = null;
    target.mDoorTxt = null;
    target.mLastNameTxt = null;
    target.mLastTimeTxt = null;
    target.mLastNoTxt = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mNoEdit = null;
    target.mNoDeleteImg = null;
    target.mDescEdit = null;
    target.mDescDeleteImg = null;
    target.mSubmitTxt = null;
    target.mGridView = null;

    // Listeners are detached because they capture the activity.
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
