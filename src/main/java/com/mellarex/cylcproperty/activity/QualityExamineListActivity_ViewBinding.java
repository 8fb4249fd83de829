/*
 * Binds QualityExamineListActivity's single list view field from a view tree and clears it on
 * unbind. The one-argument constructor searches the activity window's decor view, so the content
 * view must be set first. A missing or wrongly typed quality_list_view throws during binding, and
 * a second unbind throws IllegalStateException.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class QualityExamineListActivity_ViewBinding implements Unbinder {
  private QualityExamineListActivity target;

  @UiThread
  public QualityExamineListActivity_ViewBinding(QualityExamineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityExamineListActivity_ViewBinding(QualityExamineListActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.quality_list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityExamineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
