/*
 * Wires a ReportListActivity to its layout with Butter Knife. The constructor looks up each
 * required child view by resource id, casts it and stores it in the matching activity field. It
 * also hooks five clickable layouts to activity methods through debounced listeners. Those five
 * views are kept here so unbind can detach their listeners later. Construct once after the layout
 * is set, and unbind once, since a second call throws.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; each is assigned in the
   * constructor.
   */
  private View view2131624494;

  private View view2131624497;

  private View view2131624500;

  private View view2131624287;

  private View view2131624504;

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    // Reused for each clickable layout: found first as a plain View so the same object can be cast
    // into the field, saved for unbind and given a listener.
    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given type;
    // the quoted string names the field in that error message.
    target.mAdviceLayout = Utils.findRequiredViewAsType(source, R.id.advice_layout, "field 'mAdviceLayout'", LinearLayout.class);
    target.mNoticeTxt1 = Utils.findRequiredViewAsType(source, R.id.notice_tab_1, "field 'mNoticeTxt1'", TextView.class);
    target.mNoticeTxt2 = Utils.findRequiredViewAsType(source, R.id.notice_tab_2, "field 'mNoticeTxt2'", TextView.class);
    target.mNoticeTxt3 = Utils.findRequiredViewAsType(source, R.id.notice_tab_3, "field 'mNoticeTxt3'", TextView.class);
    target.mCursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'mCursor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wait_layout, "field 'mWaitLayout' and method 'waiting'");
    target.mWaitLayout = Utils.castView(view, R.id.wait_layout, "field 'mWaitLayout'", RelativeLayout.class);
    view2131624494 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, across all its
    // instances, so rapid taps here or on another bound layout do not call waiting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waiting();
      }
    });
    target.mWaitTxt = Utils.findRequiredViewAsType(source, R.id.wait_txt, "field 'mWaitTxt'", TextView.class);
    target.mWaitImg = Utils.findRequiredViewAsType(source, R.id.wait_img, "field 'mWaitImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_layout, "field 'mSendLayout' and method 'send'");
    target.mSendLayout = Utils.castView(view, R.id.send_layout, "field 'mSendLayout'", RelativeLayout.class);
    view2131624497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.mSendTxt = Utils.findRequiredViewAsType(source, R.id.send_txt, "field 'mSendTxt'", TextView.class);
    target.mSendImg = Utils.findRequiredViewAsType(source, R.id.send_img, "field 'mSendImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.receive_layout, "field 'mReceiveLayout' and method 'receive'");
    target.mReceiveLayout = Utils.castView(view, R.id.receive_layout, "field 'mReceiveLayout'", RelativeLayout.class);
    view2131624500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receive();
      }
    });
    target.mReceiveTxt = Utils.findRequiredViewAsType(source, R.id.receive_txt, "field 'mReceiveTxt'", TextView.class);
    target.mReceiveImg = Utils.findRequiredViewAsType(source, R.id.receive_img, "field 'mReceiveImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.in_layout, "field 'mInLayout' and method 'in'");
    target.mInLayout = Utils.castView(view, R.id.in_layout, "field 'mInLayout'", RelativeLayout.class);
    view2131624287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.in();
      }
    });
    target.mInTxt = Utils.findRequiredViewAsType(source, R.id.in_txt, "field 'mInTxt'", TextView.class);
    target.mInImg = Utils.findRequiredViewAsType(source, R.id.in_img, "field 'mInImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_layout, "field 'mClearLayout' and method 'clear'");
    target.mClearLayout = Utils.castView(view, R.id.clear_layout, "field 'mClearLayout'", RelativeLayout.class);
    view2131624504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.mClearTxt = Utils.findRequiredViewAsType(source, R.id.clear_txt, "field 'mClearTxt'", TextView.class);
    target.mClearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'mClearImg'", ImageView.class);
    // The list is bound but given no listener, so no reference to it is kept for unbind.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree.
    target.mAdviceLayout = null;
    target.mNoticeTxt1 = null;
    target.mNoticeTxt2 = null;
    target.mNoticeTxt3 = null;
    target.mCursor = null;
    target.mWaitLayout = null;
    target.mWaitTxt = null;
    target.mWaitImg = null;
    target.mSendLayout = null;
    target.mSendTxt = null;
    target.mSendImg = null;
    target.mReceiveLayout = null;
    target.mReceiveTxt = null;
    target.mReceiveImg = null;
    target.mInLayout = null;
    target.mInTxt = null;
    target.mInImg = null;
    target.mClearLayout = null;
    target.mClearTxt = null;
    target.mClearImg = null;
    target.mListView = null;

    // Listeners are removed so these views stop holding anonymous classes that reference the
    // activity; the fields are then nulled, which relies on the constructor having set all five.
    view2131624494.setOnClickListener(null);
    view2131624494 = null;
    view2131624497.setOnClickListener(null);
    view2131624497 = null;
    view2131624500.setOnClickListener(null);
    view2131624500 = null;
    view2131624287.setOnClickListener(null);
    view2131624287 = null;
    view2131624504.setOnClickListener(null);
    view2131624504 = null;
  }
}
