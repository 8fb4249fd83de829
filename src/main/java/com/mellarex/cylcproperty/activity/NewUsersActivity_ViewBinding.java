/*
 * Binds NewUsersActivity's two tab labels and its count label from the window's view tree. Clicks
 * on either tab are debounced and sent to choosebtn along with the clicked view. Both tab views
 * are kept so unbind can clear their listeners after nulling the fields.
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

public class NewUsersActivity_ViewBinding implements Unbinder {
  private NewUsersActivity target;

  private View view2131624358;

  private View view2131624359;

  @UiThread
  public NewUsersActivity_ViewBinding(NewUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUsersActivity_ViewBinding(final NewUsersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.newusers_btn_week, "field 'weektv' and method 'choosebtn'");
    target.weektv = Utils.castView(view, R.id.newusers_btn_week, "field 'weektv'", TextView.class);
    view2131624358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so choosebtn can tell the tabs apart by id.
        target.choosebtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newusers_btn_year, "field 'yeartv' and method 'choosebtn'");
    target.yeartv = Utils.castView(view, R.id.newusers_btn_year, "field 'yeartv'", TextView.class);
    view2131624359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosebtn(p0);
      }
    });
    // The count label gets no click handler, so it is not kept for unbind.
    target.numtv = Utils.findRequiredViewAsType(source, R.id.newusers_num, "field 'numtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUsersActivity target = this.target;
    // A second call throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weektv = null;
    target.yeartv = null;
    target.numtv = null;

    view2131624358.setOnClickListener(null);
    view2131624358 = null;
    view2131624359.setOnClickListener(null);
    view2131624359 = null;
  }
}
