/*
 * Connects AboutActivity's annotated fields and click handlers to views found under a root view,
 * and undoes this in unbind. The one-argument constructor uses the activity window's decor view as
 * the root. Lookups are required, so a missing id fails at bind time. The two clickable views are
 * kept in fields so unbind can remove their listeners. unbind clears every reference and throws if
 * called a second time.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View view2131624085;

  private View view2131624088;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mVersionTxt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'mVersionTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_phone_layout, "method 'callPhone'");
    view2131624085 = view;
    // The debouncing listener keeps a rapid double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_layout, "method 'checkVersion'");
    view2131624088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTxt = null;
    target.mPhoneTxt = null;

    view2131624085.setOnClickListener(null);
    view2131624085 = null;
    view2131624088.setOnClickListener(null);
    view2131624088 = null;
  }
}
