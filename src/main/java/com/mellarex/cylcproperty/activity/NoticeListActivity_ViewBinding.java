/*
 * Connects NoticeListActivity's annotated fields to views in a layout and sends clicks on six
 * views to its handler methods. The constructor looks up each required view by id, casts it to the
 * field's type when there is a field, and installs a DebouncingOnClickListener that calls the
 * handler. unbind clears those fields and detaches the listeners, and it may run only once for
 * each binding.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  /**
   * The view fields hold each view that received a click listener, so unbind can detach it later.
   */
  private View view2131624157;

  private View view2131624376;

  private View view2131624382;

  private View view2131624383;

  private View view2131624384;

  private View view2131624130;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    // onCreate calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from the searched view tree.
    view = Utils.findRequiredView(source, R.id.start_time_edit, "field 'mStartTimeEdit' and method 'startTime'");
    target.mStartTimeEdit = Utils.castView(view, R.id.start_time_edit, "field 'mStartTimeEdit'", EditText.class);
    view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_edit, "field 'mEndTimeEdit' and method 'endTime'");
    target.mEndTimeEdit = Utils.castView(view, R.id.end_time_edit, "field 'mEndTimeEdit'", EditText.class);
    view2131624376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    // The list view, tab bar and cursor get a field but no click handler, so they use the typed
    // lookup alone.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.notice_list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.notice_tab_1, "field 'mNoticeTxt1' and method 'tab1'");
    target.mNoticeTxt1 = Utils.castView(view, R.id.notice_tab_1, "field 'mNoticeTxt1'", TextView.class);
    view2131624382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_tab_2, "field 'mNoticeTxt2' and method 'tab2'");
    target.mNoticeTxt2 = Utils.castView(view, R.id.notice_tab_2, "field 'mNoticeTxt2'", TextView.class);
    view2131624383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_tab_3, "field 'mNoticeTxt3' and method 'tab3'");
    target.mNoticeTxt3 = Utils.castView(view, R.id.notice_tab_3, "field 'mNoticeTxt3'", TextView.class);
    view2131624384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab3();
      }
    });
    target.mCursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'mCursor'", LinearLayout.class);
    // select_layout has a click handler but no field, so it is found but never cast.
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'select'");
    view2131624130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    // A second unbind hits this check, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartTimeEdit = null;
    target.mEndTimeEdit = null;
    target.mListView = null;
    target.mTabLayout = null;
    target.mNoticeTxt1 = null;
    target.mNoticeTxt2 = null;
    target.mNoticeTxt3 = null;
    target.mCursor = null;

    // Detaching each listener drops the reference that its anonymous class holds to the activity.
    view2131624157.setOnClickListener(null);
    view2131624157 = null;
    view2131624376.setOnClickListener(null);
    view2131624376 = null;
    view2131624382.setOnClickListener(null);
    view2131624382 = null;
    view2131624383.setOnClickListener(null);
    view2131624383 = null;
    view2131624384.setOnClickListener(null);
    view2131624384 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;
  }
}
