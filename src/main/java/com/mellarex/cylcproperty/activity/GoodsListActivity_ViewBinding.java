/*
 * Binds GoodsListActivity's annotated fields to views found under a root view and routes clicks on
 * three of them to its handlers: the outer layout to cancelKeyBoard, the region field to
 * changeRegion and the search button to select. Each clicked view is also kept in a field so
 * unbind can clear its listener; unbind then nulls every bound field and may run only once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * These three fields hold the views for R.id.layout, R.id.region_edit and R.id.select_layout, in
   * that order, for unbind.
   */
  private View view2131624089;

  private View view2131624096;

  private View view2131624130;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // The window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'mRegionEdit' and method 'changeRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    view2131624096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRegion();
      }
    });
    // goods_edit only fills a field; its text is watched in the activity instead.
    target.mGoodsEdit = Utils.findRequiredViewAsType(source, R.id.goods_edit, "field 'mGoodsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'mSelectLayout' and method 'select'");
    target.mSelectLayout = Utils.castView(view, R.id.select_layout, "field 'mSelectLayout'", RelativeLayout.class);
    view2131624130 = view;
    // Setting this listener also makes select_layout clickable, whatever the layout declared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mRegionEdit = null;
    target.mGoodsEdit = null;
    target.mSelectLayout = null;
    target.mListView = null;

    // Listeners are removed so these views stop calling the activity's handlers.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624096.setOnClickListener(null);
    view2131624096 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;
  }
}
