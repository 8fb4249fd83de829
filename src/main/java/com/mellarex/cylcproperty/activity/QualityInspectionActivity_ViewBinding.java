/*
 * Assigns the activity's mListView field from the view with the list id, searching under the
 * window's decor view unless a source view is passed. unbind clears that field and the stored
 * target.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class QualityInspectionActivity_ViewBinding implements Unbinder {
  private QualityInspectionActivity target;

  @UiThread
  public QualityInspectionActivity_ViewBinding(QualityInspectionActivity target) {
    // Uses the whole window as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityInspectionActivity_ViewBinding(QualityInspectionActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.qualityinspection_list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityInspectionActivity target = this.target;
    // Because the target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
