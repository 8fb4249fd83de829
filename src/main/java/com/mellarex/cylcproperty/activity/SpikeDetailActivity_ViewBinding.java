/*
 * Binds SpikeDetailActivity's annotated view fields and click handlers to views in its layout, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one takes any root view. Clicks on the root layout go to cancelKeyBoard and clicks
 * on the send layout go to sendMsg, through debouncing listeners.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;

public class SpikeDetailActivity_ViewBinding implements Unbinder {
  private SpikeDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listeners it set.
   */
  private View rootLayoutView;
  private View selectLayoutView;

  @UiThread
  public SpikeDetailActivity_ViewBinding(SpikeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpikeDetailActivity_ViewBinding(final SpikeDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required-view lookup fails when the id is absent; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.root_layout, "field 'mLayout'", LinearLayout.class);
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // The views without click handlers are found and cast in a single call.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'mDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'mSelectLayout' and method 'sendMsg'");
    target.mSelectLayout = Utils.castView(view, R.id.select_layout, "field 'mSelectLayout'", RelativeLayout.class);
    selectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeDetailActivity target = this.target;
    // The target is cleared first, so a second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mEdit = null;
    target.mDeleteImg = null;
    target.mSelectLayout = null;
    target.mListView = null;

    // Removing the listeners drops their references to the activity held by the views.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    selectLayoutView.setOnClickListener(null);
    selectLayoutView = null;
  }
}
