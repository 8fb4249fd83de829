/*
 * Binds GoodsHistoryListActivity's annotated fields to views found under a root view and routes
 * clicks on R.id.edit to changeRegion; unbind reverses both and may run only once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class GoodsHistoryListActivity_ViewBinding implements Unbinder {
  private GoodsHistoryListActivity target;

  /**
   * Kept so unbind can remove the click listener from the R.id.edit view.
   */
  private View view2131624131;

  @UiThread
  public GoodsHistoryListActivity_ViewBinding(GoodsHistoryListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsHistoryListActivity_ViewBinding(final GoodsHistoryListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks R.id.edit; the string names the field and method for that
    // message.
    view = Utils.findRequiredView(source, R.id.edit, "field 'mRegionEdit' and method 'changeRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.edit, "field 'mRegionEdit'", EditText.class);
    view2131624131 = view;
    // The debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRegion();
      }
    });
    target.mSelectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'mSelectLayout'", RelativeLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsHistoryListActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegionEdit = null;
    target.mSelectLayout = null;
    target.mListView = null;

    view2131624131.setOnClickListener(null);
    view2131624131 = null;
  }
}
