/*
 * Looks up each view AddHouseActivity needs in a source view tree and stores it in the activity's
 * fields. Clicks on four of those views are routed to activity methods through ButterKnife's
 * debouncing click listener. The constructor binds everything at once, and unbind may then be
 * called once to release both the fields and the listeners.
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

public class AddHouseActivity_ViewBinding implements Unbinder {
  private AddHouseActivity target;

  /**
   * Each of these four view fields holds a view that was given a click listener, kept only so
   * unbind can detach that listener later.
   */
  private View view2131624089;

  private View view2131624096;

  private View view2131624102;

  private View view2131624094;

  @UiThread
  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    // Binding against the window's decor view lets the id lookups reach every view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these ids stops
    // binding at that view instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'mRegionEdit' and method 'selectRegion2'");
    target.mRegionEdit = Utils.castView(view, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    view2131624096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion2();
      }
    });
    target.mRegionDeleteImg = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionDeleteImg'", ImageView.class);
    target.mAreaEdit = Utils.findRequiredViewAsType(source, R.id.area_edit, "field 'mAreaEdit'", EditText.class);
    target.mAreaDeleteImg = Utils.findRequiredViewAsType(source, R.id.area_delete_img, "field 'mAreaDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131624102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    // The region_layout row is bound only for clicks, so no activity field receives it. Taps there
    // call selectRegion, while taps on mRegionEdit call selectRegion2.
    view = Utils.findRequiredView(source, R.id.region_layout, "method 'selectRegion'");
    view2131624094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseActivity target = this.target;
    // Clearing target before releasing anything makes a second unbind throw here, instead of
    // failing on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mRegionEdit = null;
    target.mRegionDeleteImg = null;
    target.mAreaEdit = null;
    target.mAreaDeleteImg = null;
    target.mSubmitTxt = null;
    target.mGridView = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity
    // before the view field itself is cleared.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624096.setOnClickListener(null);
    view2131624096 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
    view2131624094.setOnClickListener(null);
    view2131624094 = null;
  }
}
