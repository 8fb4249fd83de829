/*
 * Connects OADoOrderDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on the turn-down and agree views to turnDown and agree. The constructor does all lookups
 * and listener setup. unbind reverses this by nulling every field and detaching both listeners,
 * and it may run only once per binding.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

public class OADoOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private OADoOrderDetailActivity target;

  /**
   * References to the two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131624415;

  private View view2131624416;

  @UiThread
  public OADoOrderDetailActivity_ViewBinding(OADoOrderDetailActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, or the
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OADoOrderDetailActivity_ViewBinding(final OADoOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // message names the field.
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mOrderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'mOrderStatusTxt'", TextView.class);
    target.mCreateTimeTxt = Utils.findRequiredViewAsType(source, R.id.create_time_txt, "field 'mCreateTimeTxt'", TextView.class);
    target.mDepartmentTxt = Utils.findRequiredViewAsType(source, R.id.department_txt, "field 'mDepartmentTxt'", TextView.class);
    target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'mLayout3'", LinearLayout.class);
    target.mExtraTitle3 = Utils.findRequiredViewAsType(source, R.id.extra_title3, "field 'mExtraTitle3'", TextView.class);
    target.mExtra3 = Utils.findRequiredViewAsType(source, R.id.extra3, "field 'mExtra3'", TextView.class);
    target.mLayout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'mLayout4'", LinearLayout.class);
    target.mExtraTitle4 = Utils.findRequiredViewAsType(source, R.id.extra_title4, "field 'mExtraTitle4'", TextView.class);
    target.mExtra4 = Utils.findRequiredViewAsType(source, R.id.extra4, "field 'mExtra4'", TextView.class);
    target.mLayout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'mLayout5'", LinearLayout.class);
    target.mExtraTitle5 = Utils.findRequiredViewAsType(source, R.id.extra_title5, "field 'mExtraTitle5'", TextView.class);
    target.mExtra5 = Utils.findRequiredViewAsType(source, R.id.extra5, "field 'mExtra5'", TextView.class);
    target.mLayout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'mLayout6'", LinearLayout.class);
    target.mExtraTitle6 = Utils.findRequiredViewAsType(source, R.id.extra_title6, "field 'mExtraTitle6'", TextView.class);
    target.mExtra6 = Utils.findRequiredViewAsType(source, R.id.extra6, "field 'mExtra6'", TextView.class);
    target.mLayout7 = Utils.findRequiredViewAsType(source, R.id.layout7, "field 'mLayout7'", LinearLayout.class);
    target.mExtraTitle7 = Utils.findRequiredViewAsType(source, R.id.extra_title7, "field 'mExtraTitle7'", TextView.class);
    target.mExtra7 = Utils.findRequiredViewAsType(source, R.id.extra7, "field 'mExtra7'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    // Here the field name is reused for the turn-down view and the agree view in turn.
    view = Utils.findRequiredView(source, R.id.turn_down_layout, "method 'turnDown'");
    view2131624415 = view;
    // The debouncing listener filters rapid repeat clicks, so one quick double tap opens one
    // dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_layout, "method 'agree'");
    view2131624416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind call throws IllegalStateException
    // instead of doing the work again.
    OADoOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mOrderStatusTxt = null;
    target.mCreateTimeTxt = null;
    target.mDepartmentTxt = null;
    target.mLayout3 = null;
    target.mExtraTitle3 = null;
    target.mExtra3 = null;
    target.mLayout4 = null;
    target.mExtraTitle4 = null;
    target.mExtra4 = null;
    target.mLayout5 = null;
    target.mExtraTitle5 = null;
    target.mExtra5 = null;
    target.mLayout6 = null;
    target.mExtraTitle6 = null;
    target.mExtra6 = null;
    target.mLayout7 = null;
    target.mExtraTitle7 = null;
    target.mExtra7 = null;
    target.mGridView = null;
    target.mHistoryLayout = null;
    target.mBottomLayout = null;

    // The listeners capture target, so they are removed to drop the views' references back to the
    // activity.
    view2131624415.setOnClickListener(null);
    view2131624415 = null;
    view2131624416.setOnClickListener(null);
    view2131624416 = null;
  }
}
