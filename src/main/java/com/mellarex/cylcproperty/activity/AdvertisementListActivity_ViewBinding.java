/*
 * Connects the three bound fields of AdvertisementListActivity to views found under a root view,
 * and routes clicks on the edit view to changeRegion through a debouncing listener. unbind clears
 * those fields and detaches the listener; it may run only once per binding, and a second call
 * throws IllegalStateException.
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

public class AdvertisementListActivity_ViewBinding implements Unbinder {
  private AdvertisementListActivity target;

  private View view2131624131;

  @UiThread
  public AdvertisementListActivity_ViewBinding(AdvertisementListActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementListActivity_ViewBinding(final AdvertisementListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit, "field 'mRegionEdit' and method 'changeRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.edit, "field 'mRegionEdit'", EditText.class);
    // Kept so unbind can detach the click listener, which clearing the activity field alone would
    // not do.
    view2131624131 = view;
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
    AdvertisementListActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegionEdit = null;
    target.mSelectLayout = null;
    target.mListView = null;

    view2131624131.setOnClickListener(null);
    view2131624131 = null;
  }
}
