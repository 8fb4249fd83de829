/*
 * Finds KeyDetailActivity's nine bound views under a root view, stores them in the activity's
 * fields and connects two click handlers: the date field opens selectTime and the submit text
 * calls submit. The two views with listeners are also kept here so that unbind can detach them and
 * null every field. unbind may run only once.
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

public class KeyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks bindings as already cleared.
   */
  private KeyDetailActivity target;

  /**
   * Keeps the time_edit view, and the next field the submit_txt view, so their listeners can be
   * removed in unbind.
   */
  private View view2131624310;

  private View view2131624102;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public KeyDetailActivity_ViewBinding(KeyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyDetailActivity_ViewBinding(final KeyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are bound as fields without listeners.
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'mAddressTxt'", TextView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
    // Tapping the date field runs selectTime, which opens the picker.
    view = Utils.findRequiredView(source, R.id.time_edit, "field 'mTimeEdit' and method 'selectTime'");
    target.mTimeEdit = Utils.castView(view, R.id.time_edit, "field 'mTimeEdit'", EditText.class);
    view2131624310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    // setOnClickListener makes the view clickable, so the activity's initSubmitBtn must run after
    // binding for its disabled state to stick.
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
    KeyDetailActivity target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mNameTxt = null;
    target.mPhoneTxt = null;
    target.mRegionTxt = null;
    target.mAddressTxt = null;
    target.mListLayout = null;
    target.mTimeEdit = null;
    target.mSubmitTxt = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // handlers.
    view2131624310.setOnClickListener(null);
    view2131624310 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
