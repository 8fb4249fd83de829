/*
 * Wires RepairDetailActivity's view fields and click handlers to views found under a root view,
 * and undoes that wiring on unbind. The constructor looks up seventeen views by ID and stores each
 * in a target field. It then finds twelve clickable views, keeps each in its own field, and
 * attaches a DebouncingOnClickListener that forwards the click to one target method. unbind() is
 * meant to run once after the constructor: it nulls the target's fields, removes every listener
 * and drops the held views, and a second call throws.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null marks bindings that are already released,
   * and unbind() checks for that to refuse a second call.
   */
  private RepairDetailActivity target;

  /**
   * Each view… field holds one clickable view so unbind() can later remove its listener. Each is
   * set once in the constructor and nulled in unbind().
   */
  private View view2131624478;

  private View view2131624479;

  private View view2131624480;

  private View view2131624482;

  private View view2131624483;

  private View view2131624484;

  private View view2131624486;

  private View view2131624487;

  private View view2131624488;

  private View view2131624491;

  private View view2131624490;

  private View view2131624492;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // Searches from the window's decor view, so every ID bound below must exist somewhere in the
    // activity's content hierarchy by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    // The target is stored first so unbind() can reach it later. Each findRequired… call fails if
    // its ID is missing, and the AsType calls also fail on a view of another class; the quoted
    // field or method name labels the failure.
    this.target = target;

    // Reused for each clickable view below; each value is copied into its own field before the
    // listener is attached.
    View view;
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'mTypeTxt'", TextView.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'mStatusTxt'", TextView.class);
    target.mUserTxt = Utils.findRequiredViewAsType(source, R.id.user_txt, "field 'mUserTxt'", TextView.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTimeTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContentTxt'", TextView.class);
    target.mSuggestTxt = Utils.findRequiredViewAsType(source, R.id.suggest_txt, "field 'mSuggestTxt'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mPicLayout'", GridLayout.class);
    target.mRecallTxt = Utils.findRequiredViewAsType(source, R.id.recall_txt, "field 'mRecallTxt'", TextView.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
    target.mResultTxt = Utils.findRequiredViewAsType(source, R.id.result_txt, "field 'mResultTxt'", TextView.class);
    target.mWaitLayout = Utils.findRequiredViewAsType(source, R.id.wait_status_layout, "field 'mWaitLayout'", LinearLayout.class);
    target.mSendLayout = Utils.findRequiredViewAsType(source, R.id.send_status_layout, "field 'mSendLayout'", LinearLayout.class);
    target.mReceiveLayout = Utils.findRequiredViewAsType(source, R.id.receive_status_layout, "field 'mReceiveLayout'", LinearLayout.class);
    target.mInLayout = Utils.findRequiredViewAsType(source, R.id.in_status_layout, "field 'mInLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recall_1, "method 'recall1'");
    view2131624478 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick, so a quick
    // double tap does not run the target action twice. The anonymous class captures target, which
    // is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recall1();
      }
    });
    // clear_1 calls target.clear(), and send_1 below calls target.send(); these two handler names
    // carry no step number, unlike the others.
    view = Utils.findRequiredView(source, R.id.clear_1, "method 'clear'");
    view2131624479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_1, "method 'send'");
    view2131624480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.recall_2, "method 'recall2'");
    view2131624482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recall2();
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_2, "method 'refuse2'");
    view2131624483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuse2();
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_2, "method 'receive2'");
    view2131624484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receive2();
      }
    });
    view = Utils.findRequiredView(source, R.id.recall_3, "method 'recall3'");
    view2131624486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recall3();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_3, "method 'send3'");
    view2131624487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send3();
      }
    });
    view = Utils.findRequiredView(source, R.id.in_3, "method 'in3'");
    view2131624488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.in3();
      }
    });
    view = Utils.findRequiredView(source, R.id.recall_4, "method 'recall4'");
    view2131624491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recall4();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_4, "method 'send4'");
    view2131624490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send4();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_4, "method 'clear4'");
    view2131624492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    // Reading into a local and nulling this.target right away makes a repeat call fail with
    // IllegalStateException instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mTypeTxt = null;
    target.mStatusTxt = null;
    target.mUserTxt = null;
    target.mRegionTxt = null;
    target.mTimeTxt = null;
    target.mContentTxt = null;
    target.mSuggestTxt = null;
    target.mPicLayout = null;
    target.mRecallTxt = null;
    target.mStatusImg = null;
    target.mResultTxt = null;
    target.mWaitLayout = null;
    target.mSendLayout = null;
    target.mReceiveLayout = null;
    target.mInLayout = null;

    // Each listener is removed before its view is dropped, so the view no longer holds the
    // anonymous listener that references the activity.
    view2131624478.setOnClickListener(null);
    view2131624478 = null;
    view2131624479.setOnClickListener(null);
    view2131624479 = null;
    view2131624480.setOnClickListener(null);
    view2131624480 = null;
    view2131624482.setOnClickListener(null);
    view2131624482 = null;
    view2131624483.setOnClickListener(null);
    view2131624483 = null;
    view2131624484.setOnClickListener(null);
    view2131624484 = null;
    view2131624486.setOnClickListener(null);
    view2131624486 = null;
    view2131624487.setOnClickListener(null);
    view2131624487 = null;
    view2131624488.setOnClickListener(null);
    view2131624488 = null;
    view2131624491.setOnClickListener(null);
    view2131624491 = null;
    view2131624490.setOnClickListener(null);
    view2131624490 = null;
    view2131624492.setOnClickListener(null);
    view2131624492 = null;
  }
}
