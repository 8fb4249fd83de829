/*
 * Binds the express main screen's two images to the activity's fields and routes their clicks to
 * receive and take. The constructors find each view, cast it, keep it and attach a listener that
 * calls the activity method. unbind clears everything and throws if called twice.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class ExpressMainActivity_ViewBinding implements Unbinder {
  private ExpressMainActivity target;

  /**
   * Kept so unbind can detach the receive image's listener.
   */
  private View view2131624248;

  private View view2131624249;

  @UiThread
  public ExpressMainActivity_ViewBinding(ExpressMainActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressMainActivity_ViewBinding(final ExpressMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.receive_img, "field 'mReceiveImg' and method 'receive'");
    target.mReceiveImg = Utils.castView(view, R.id.receive_img, "field 'mReceiveImg'", ImageView.class);
    view2131624248 = view;
    // Debouncing suppresses quick repeat taps, so one burst starts a single permission check or
    // scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receive();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_img, "field 'mTakeImg' and method 'take'");
    target.mTakeImg = Utils.castView(view, R.id.take_img, "field 'mTakeImg'", ImageView.class);
    view2131624249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.take();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressMainActivity target = this.target;
    // A null target means unbind already ran, so the second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiveImg = null;
    target.mTakeImg = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view2131624248.setOnClickListener(null);
    view2131624248 = null;
    view2131624249.setOnClickListener(null);
    view2131624249 = null;
  }
}
