/*
 * Connects ExpressReceiveActivity to its layout. The constructor looks up every annotated view
 * under a root, stores it in the matching field of the activity and wires three clickable views to
 * cancelKeyBoard, selectStore and submit. Those three views are kept in fields so unbind can
 * detach their listeners. unbind then nulls every view field on the activity and can run only
 * once.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

public class ExpressReceiveActivity_ViewBinding implements Unbinder {
  private ExpressReceiveActivity target;

  /**
   * Clickable views held so unbind can remove their listeners; each is null before binding and
   * after unbind.
   */
  private View view2131624089;

  private View view2131624266;

  private View view2131624102;

  @UiThread
  public ExpressReceiveActivity_ViewBinding(ExpressReceiveActivity target) {
    // The decor view contains the content set by setContentView, so binding must follow that call,
    // as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressReceiveActivity_ViewBinding(final ExpressReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, naming both the field
    // and the method that need it; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131624089 = view;
    // DebouncingOnClickListener ignores clicks that follow one another immediately, so a quick
    // double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // findRequiredViewAsType does lookup and type check in one step for views that need no click
    // handler.
    target.mExpressNoEdit = Utils.findRequiredViewAsType(source, R.id.express_no_edit, "field 'mExpressNoEdit'", EditText.class);
    target.mExpressNoImg = Utils.findRequiredViewAsType(source, R.id.express_no_img, "field 'mExpressNoImg'", ImageView.class);
    target.mExpressNameEdit = Utils.findRequiredViewAsType(source, R.id.express_name_edit, "field 'mExpressNameEdit'", EditText.class);
    target.mExpressNameImg = Utils.findRequiredViewAsType(source, R.id.express_name_img, "field 'mExpressNameImg'", ImageView.class);
    target.mExpressPhoneEdit = Utils.findRequiredViewAsType(source, R.id.express_phone_edit, "field 'mExpressPhoneEdit'", EditText.class);
    target.mExpressPhoneImg = Utils.findRequiredViewAsType(source, R.id.express_phone_img, "field 'mExpressPhoneImg'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameImg = Utils.findRequiredViewAsType(source, R.id.name_img, "field 'mNameImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'mPhoneImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_edit, "field 'mStoreEdit' and method 'selectStore'");
    target.mStoreEdit = Utils.castView(view, R.id.store_edit, "field 'mStoreEdit'", EditText.class);
    view2131624266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStore();
      }
    });
    target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'mStoreImg'", ImageView.class);
    target.mAboutEdit = Utils.findRequiredViewAsType(source, R.id.about_edit, "field 'mAboutEdit'", EditText.class);
    target.mAboutImg = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'mAboutImg'", ImageView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131624102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressReceiveActivity target = this.target;
    // target is cleared just below, so a second call fails here instead of writing through a
    // released reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mExpressNoEdit = null;
    target.mExpressNoImg = null;
    target.mExpressNameEdit = null;
    target.mExpressNameImg = null;
    target.mExpressPhoneEdit = null;
    target.mExpressPhoneImg = null;
    target.mNameEdit = null;
    target.mNameImg = null;
    target.mPhoneEdit = null;
    target.mPhoneImg = null;
    target.mStoreEdit = null;
    target.mStoreImg = null;
    target.mAboutEdit = null;
    target.mAboutImg = null;
    target.mGridView = null;
    target.mSubmitTxt = null;

    // Detaching the listeners drops the references they hold to the activity.
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624266.setOnClickListener(null);
    view2131624266 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
  }
}
