/*
 * Connects KeyListActivity's annotated fields and click handlers to the views of its layout, and
 * undoes this in unbind. The constructor looks up each view, checks its type and stores it in the
 * activity. It also attaches debouncing click listeners that call cancelKeyBoard, changeRegion and
 * search, and keeps those clicked views in fields so unbind can detach the listeners. unbind may
 * run only once, because it clears the target and any later call throws.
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

public class KeyListActivity_ViewBinding implements Unbinder {
  private KeyListActivity target;

  /**
   * The views that carry click listeners, held here so unbind can remove those listeners.
   */
  private View view2131624089;

  private View view2131624096;

  private View view2131624130;

  @UiThread
  public KeyListActivity_ViewBinding(KeyListActivity target) {
    // With no explicit root, lookups search the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyListActivity_ViewBinding(final KeyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, using this description to name the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    // The debouncing listener ignores a click that arrives right after another one, so rapid taps
    // do not run the handler twice.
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
    // mSelectEdit and mListView have no click handler, so they are found and cast in one step and
    // are not kept for unbind.
    target.mSelectEdit = Utils.findRequiredViewAsType(source, R.id.goods_edit, "field 'mSelectEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'mSelectLayout' and method 'search'");
    target.mSelectLayout = Utils.castView(view, R.id.select_layout, "field 'mSelectLayout'", RelativeLayout.class);
    view2131624130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyListActivity target = this.target;
    // The first unbind nulls target, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mRegionEdit = null;
    target.mSelectEdit = null;
    target.mSelectLayout = null;
    target.mListView = null;

    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624096.setOnClickListener(null);
    view2131624096 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;
  }
}
