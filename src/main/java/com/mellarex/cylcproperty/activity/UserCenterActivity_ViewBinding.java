/*
 * Binds the user-center activity's four tab labels, its cursor strip and its pager from a view
 * tree, and sends a click on each tab to the matching method on the activity. The constructor
 * finds every view by id. Each tab view is stored both on the activity and in this object, so
 * unbind can later detach its listener. unbind clears the activity's fields and the listeners, and
 * may run only once.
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

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  /**
   * These tab views are kept here only so unbind can remove their click listeners; the activity's
   * own fields are cleared separately.
   */
  private View nameTabView;
  private View phoneTabView;
  private View codeTabView;
  private View buildingTabView;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout has no view
    // with this id, so every tab id must exist.
    view = Utils.findRequiredView(source, R.id.name_tab, "field 'mNameTab' and method 'nameTab'");
    target.mNameTab = Utils.castView(view, R.id.name_tab, "field 'mNameTab'", TextView.class);
    nameTabView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls nameTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_tab, "field 'mPhoneTab' and method 'phoneTab'");
    target.mPhoneTab = Utils.castView(view, R.id.phone_tab, "field 'mPhoneTab'", TextView.class);
    phoneTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.code_tab, "field 'mCodeTab' and method 'codeTab'");
    target.mCodeTab = Utils.castView(view, R.id.code_tab, "field 'mCodeTab'", TextView.class);
    codeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.building_tab, "field 'mBuildingTab' and method 'buildingTab'");
    target.mBuildingTab = Utils.castView(view, R.id.building_tab, "field 'mBuildingTab'", TextView.class);
    buildingTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buildingTab();
      }
    });
    target.mCursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'mCursor'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running on fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTab = null;
    target.mPhoneTab = null;
    target.mCodeTab = null;
    target.mBuildingTab = null;
    target.mCursor = null;
    target.mPager = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they capture
    // as target.
    nameTabView.setOnClickListener(null);
    nameTabView = null;
    phoneTabView.setOnClickListener(null);
    phoneTabView = null;
    codeTabView.setOnClickListener(null);
    codeTabView = null;
    buildingTabView.setOnClickListener(null);
    buildingTabView = null;
  }
}
