/*
 * Connects GoodsMainActivity to its layout. The constructor finds the two icons and two count
 * labels and assigns them into the activity's fields. It then attaches a debounced click listener
 * to each of eight tappable layouts, and each listener forwards to the matching activity method.
 * Each clickable view is kept in its own field so unbind can detach its listener later. unbind
 * reverses all of this and may run only once per binding, because a second call finds target null
 * and throws.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class GoodsMainActivity_ViewBinding implements Unbinder {
  private GoodsMainActivity target;

  private View view2131624279;

  private View view2131624282;

  private View view2131624285;

  private View view2131624286;

  private View view2131624287;

  private View view2131624288;

  private View view2131624130;

  private View view2131624289;

  @UiThread
  public GoodsMainActivity_ViewBinding(GoodsMainActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist in the activity's
    // content view. setContentView has to run first, which GoodsMainActivity.onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsMainActivity_ViewBinding(final GoodsMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mTodayInImg = Utils.findRequiredViewAsType(source, R.id.today_in_img, "field 'mTodayInImg'", ImageView.class);
    target.mTodayOutImg = Utils.findRequiredViewAsType(source, R.id.today_out_img, "field 'mTodayOutImg'", ImageView.class);
    target.mInTxt = Utils.findRequiredViewAsType(source, R.id.in_num_txt, "field 'mInTxt'", TextView.class);
    target.mOutTxt = Utils.findRequiredViewAsType(source, R.id.out_num_txt, "field 'mOutTxt'", TextView.class);
    // The single local view is reused for each lookup, so each result is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.today_in_layout, "method 'todayIn'");
    view2131624279 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.todayIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.today_out_layout, "method 'todayOut'");
    view2131624282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.todayOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_house_layout, "method 'addHouse'");
    view2131624285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_goods_layout, "method 'addGoods'");
    view2131624286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.in_layout, "method 'newIn'");
    view2131624287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.out_layout, "method 'newOut'");
    view2131624288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'selectGoods'");
    view2131624130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_layout, "method 'history'");
    view2131624289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.history();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above
    // instead of nulling the fields a second time.
    this.target = null;

    target.mTodayInImg = null;
    target.mTodayOutImg = null;
    target.mInTxt = null;
    target.mOutTxt = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer hold the activity.
    view2131624279.setOnClickListener(null);
    view2131624279 = null;
    view2131624282.setOnClickListener(null);
    view2131624282 = null;
    view2131624285.setOnClickListener(null);
    view2131624285 = null;
    view2131624286.setOnClickListener(null);
    view2131624286 = null;
    view2131624287.setOnClickListener(null);
    view2131624287 = null;
    view2131624288.setOnClickListener(null);
    view2131624288 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;
    view2131624289.setOnClickListener(null);
    view2131624289 = null;
  }
}
