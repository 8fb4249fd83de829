/*
 * Wires an AddGoodsActivity to its layout: the constructor finds each required view under the
 * given root, casts it into the activity's fields, and attaches debounced click listeners that
 * call the activity's cancelKeyBoard, selectGoods, selectRegion and submit methods. The six
 * clickable views are also kept in this object's own fields so that unbind can later strip their
 * listeners. unbind may run only once after construction; it nulls the activity's view fields,
 * detaches every listener and drops the stored references.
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

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AddGoodsActivity target;

  /**
   * Each of these six view fields holds a clickable view found in the constructor, kept only so
   * unbind can remove its listener and release the reference.
   */
  private View view2131624089;

  private View view2131624092;

  private View view2131624096;

  private View view2131624102;

  private View view2131624090;

  private View view2131624094;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout; the text
    // names both the field and the method so the error points at the right member.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // The name edit and the name layout bound further down both call selectGoods, so tapping
    // either one starts the same selection.
    view = Utils.findRequiredView(source, R.id.name_edit, "field 'mNameEdit' and method 'selectGoods'");
    target.mNameEdit = Utils.castView(view, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoods();
      }
    });
    // Views that need a field but no click handler use findRequiredViewAsType, which does the
    // lookup and the cast in one step.
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'mRegionEdit' and method 'selectRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    view2131624096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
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
    // This layout is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.name_layout, "method 'selectGoods'");
    view2131624090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoods();
      }
    });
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
    // Copies to a local before clearing, so a second unbind sees null and throws instead of
    // clearing twice.
    AddGoodsActivity target = this.target;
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

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous click classes.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131624096.setOnClickListener(null);
    view2131624096 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
    view2131624090.setOnClickListener(null);
    view2131624090 = null;
    view2131624094.setOnClickListener(null);
    view2131624094 = null;
  }
}
