/*
 * Connects AgreementListActivity to its layout. The constructor looks up the region field, select
 * layout and list view under the given root, stores them in the activity's fields, and routes
 * clicks on the region field to changeRegion through a debouncing listener. unbind undoes this and
 * may run only once.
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

public class AgreementListActivity_ViewBinding implements Unbinder {
  private AgreementListActivity target;

  private View editView;

  @UiThread
  public AgreementListActivity_ViewBinding(AgreementListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementListActivity_ViewBinding(final AgreementListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit, "field 'mRegionEdit' and method 'changeRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.edit, "field 'mRegionEdit'", EditText.class);
    // Kept so that unbind can detach the click listener after the activity's field is cleared.
    editView = view;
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
    AgreementListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegionEdit = null;
    target.mSelectLayout = null;
    target.mListView = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}
