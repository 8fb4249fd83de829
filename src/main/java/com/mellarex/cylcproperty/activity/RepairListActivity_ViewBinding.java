/*
 * Binds views from a repair-list layout into fields of a RepairListActivity and routes clicks on
 * eight of them to its methods. The constructor looks up each view by id under a root view and
 * casts it to the field's type. It keeps the clickable views in its own fields. unbind() nulls the
 * activity's fields and removes those listeners. unbind() works once per instance; a second call
 * throws.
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

/**
 * Owns the link between one activity and its views until unbind() is called; a null target marks
 * it as unbound.
 */
public class RepairListActivity_ViewBinding implements Unbinder {
  private RepairListActivity target;

  /**
   * Kept so unbind() can reach each clicked view after the activity's own fields have been nulled.
   */
  private View noticeTab1View;
  private View noticeTab2View;
  private View noticeTab3View;
  private View waitLayoutView;
  private View sendLayoutView;
  private View receiveLayoutView;
  private View inLayoutView;
  private View clearLayoutView;

  @UiThread
  public RepairListActivity_ViewBinding(RepairListActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairListActivity_ViewBinding(final RepairListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not a LinearLayout; the quoted text
    // names the field in that error.
    target.mAdviceLayout = Utils.findRequiredViewAsType(source, R.id.advice_layout, "field 'mAdviceLayout'", LinearLayout.class);
    // Found once and then cast, because the same view is both stored in a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.notice_tab_1, "field 'mNoticeTxt1' and method 'tab1'");
    target.mNoticeTxt1 = Utils.castView(view, R.id.notice_tab_1, "field 'mNoticeTxt1'", TextView.class);
    noticeTab1View = view;
    // Debounces rapid repeated clicks, so a quick double tap does not run tab1() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Captures the final target, so this call reaches the activity for as long as the listener
        // stays attached.
        target.tab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_tab_2, "field 'mNoticeTxt2' and method 'tab2'");
    target.mNoticeTxt2 = Utils.castView(view, R.id.notice_tab_2, "field 'mNoticeTxt2'", TextView.class);
    noticeTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_tab_3, "field 'mNoticeTxt3' and method 'tab3'");
    target.mNoticeTxt3 = Utils.castView(view, R.id.notice_tab_3, "field 'mNoticeTxt3'", TextView.class);
    noticeTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tab3();
      }
    });
    // Bound for access only; no click handler is attached to the cursor.
    target.mCursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'mCursor'", LinearLayout.class);
    // Each of the wait, send, receive, in and clear rows uses the same pattern: a clickable
    // RelativeLayout, then its text and image children looked up separately.
    view = Utils.findRequiredView(source, R.id.wait_layout, "field 'mWaitLayout' and method 'waiting'");
    target.mWaitLayout = Utils.castView(view, R.id.wait_layout, "field 'mWaitLayout'", RelativeLayout.class);
    waitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.waiting();
      }
    });
    target.mWaitTxt = Utils.findRequiredViewAsType(source, R.id.wait_txt, "field 'mWaitTxt'", TextView.class);
    target.mWaitImg = Utils.findRequiredViewAsType(source, R.id.wait_img, "field 'mWaitImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_layout, "field 'mSendLayout' and method 'send'");
    target.mSendLayout = Utils.castView(view, R.id.send_layout, "field 'mSendLayout'", RelativeLayout.class);
    sendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.send();
      }
    });
    target.mSendTxt = Utils.findRequiredViewAsType(source, R.id.send_txt, "field 'mSendTxt'", TextView.class);
    target.mSendImg = Utils.findRequiredViewAsType(source, R.id.send_img, "field 'mSendImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.receive_layout, "field 'mReceiveLayout' and method 'receive'");
    target.mReceiveLayout = Utils.castView(view, R.id.receive_layout, "field 'mReceiveLayout'", RelativeLayout.class);
    receiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.receive();
      }
    });
    target.mReceiveTxt = Utils.findRequiredViewAsType(source, R.id.receive_txt, "field 'mReceiveTxt'", TextView.class);
    target.mReceiveImg = Utils.findRequiredViewAsType(source, R.id.receive_img, "field 'mReceiveImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.in_layout, "field 'mInLayout' and method 'in'");
    target.mInLayout = Utils.castView(view, R.id.in_layout, "field 'mInLayout'", RelativeLayout.class);
    inLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.in();
      }
    });
    target.mInTxt = Utils.findRequiredViewAsType(source, R.id.in_txt, "field 'mInTxt'", TextView.class);
    target.mInImg = Utils.findRequiredViewAsType(source, R.id.in_img, "field 'mInImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_layout, "field 'mClearLayout' and method 'clear'");
    target.mClearLayout = Utils.castView(view, R.id.clear_layout, "field 'mClearLayout'", RelativeLayout.class);
    clearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clear();
      }
    });
    target.mClearTxt = Utils.findRequiredViewAsType(source, R.id.clear_txt, "field 'mClearTxt'", TextView.class);
    target.mClearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'mClearImg'", ImageView.class);
    // The list must be a PullToRefreshListView; a plain ListView at this id fails the type check.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairListActivity target = this.target;
    // Because target is cleared below, calling unbind() a second time reaches this check and
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so this binding counts as unbound even if a later step
    // fails.
    this.target = null;

    // After this, the activity's view fields read as null, so any code that uses them after unbind
    // must allow for null.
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

    // Removing each listener drops the anonymous class that holds the activity, so later clicks no
    // longer reach its methods.
    noticeTab1View.setOnClickListener(null);
    noticeTab1View = null;
    noticeTab2View.setOnClickListener(null);
    noticeTab2View = null;
    noticeTab3View.setOnClickListener(null);
    noticeTab3View = null;
    waitLayoutView.setOnClickListener(null);
    waitLayoutView = null;
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    receiveLayoutView.setOnClickListener(null);
    receiveLayoutView = null;
    inLayoutView.setOnClickListener(null);
    inLayoutView = null;
    clearLayoutView.setOnClickListener(null);
    clearLayoutView = null;
  }
}
