/*
 * Connects PayListActivity's three tab fields, cursor and pager to their views, and wires the tab
 * clicks to nameTab, phoneTab and codeTab. unbind undoes all of this.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class PayListActivity_ViewBinding implements Unbinder {
  private PayListActivity target;

  /**
   * The tab views are kept so that unbind can remove their click listeners.
   */
  private View view2131624438;

  private View view2131624439;

  private View view2131624440;

  /**
   * Searches from the window's decor view, so setContentView must have run before binding, as it
   * does in onCreate.
   */
  @UiThread
  public PayListActivity_ViewBinding(PayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayListActivity_ViewBinding(final PayListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the hierarchy, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.name_tab, "field 'mNameTab' and method 'nameTab'");
    target.mNameTab = Utils.castView(view, R.id.name_tab, "field 'mNameTab'", TextView.class);
    view2131624438 = view;
    // Each tab click passes through DebouncingOnClickListener before it reaches the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_tab, "field 'mPhoneTab' and method 'phoneTab'");
    target.mPhoneTab = Utils.castView(view, R.id.phone_tab, "field 'mPhoneTab'", TextView.class);
    view2131624439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.code_tab, "field 'mCodeTab' and method 'codeTab'");
    target.mCodeTab = Utils.castView(view, R.id.code_tab, "field 'mCodeTab'", TextView.class);
    view2131624440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeTab();
      }
    });
    target.mCursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'mCursor'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
  }

  /**
   * Works only once: a second call throws, because target is already null. It clears the bound
   * fields and detaches the tab listeners, so those views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTab = null;
    target.mPhoneTab = null;
    target.mCodeTab = null;
    target.mCursor = null;
    target.mPager = null;

    view2131624438.setOnClickListener(null);
    view2131624438 = null;
    view2131624439.setOnClickListener(null);
    view2131624439 = null;
    view2131624440.setOnClickListener(null);
    view2131624440 = null;
  }
}
