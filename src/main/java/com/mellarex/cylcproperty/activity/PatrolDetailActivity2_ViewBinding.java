/*
 * Binds the activity's five @BindView fields to their views by id and clears them again. The
 * one-argument constructor searches under the window's decor view, and each lookup fails if the id
 * is missing or the view has the wrong type. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class PatrolDetailActivity2_ViewBinding implements Unbinder {
  private PatrolDetailActivity2 target;

  @UiThread
  public PatrolDetailActivity2_ViewBinding(PatrolDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolDetailActivity2_ViewBinding(PatrolDetailActivity2 target, View source) {
    this.target = target;

    target.mWeekTxt = Utils.findRequiredViewAsType(source, R.id.week, "field 'mWeekTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTxt'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
      // mLinkTxt is bound like the others, so linksuccess and linkfail can write to it.
      target.mLinkTxt=Utils.findRequiredViewAsType(source,R.id.devicelink,"field 'mLinkTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeekTxt = null;
    target.mTimeTxt = null;
    target.mNameTxt = null;
    target.mListView = null;
      target.mLinkTxt=null;
  }
}
