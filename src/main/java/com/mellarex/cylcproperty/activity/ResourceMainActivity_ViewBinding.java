/*
 * Connects ResourceMainActivity's annotated fields and click methods to the views in its layout
 * and undoes that link on unbind. The constructor looks up each view by id under a root view and
 * stores it in the activity's field. For the advertisement and area images it also installs click
 * listeners that call advertisement() and area(). The two clickable views are kept in fields so
 * unbind can remove their listeners, and unbind works only once.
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

public class ResourceMainActivity_ViewBinding implements Unbinder {
  private ResourceMainActivity target;

  private View view2131624141;

  private View view2131624142;

  @UiThread
  public ResourceMainActivity_ViewBinding(ResourceMainActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding,
    // which is the order ResourceMainActivity.onCreate follows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceMainActivity_ViewBinding(final ResourceMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method, so that error points at the right member.
    view = Utils.findRequiredView(source, R.id.advertisement_img, "field 'mAdvertisementImg' and method 'advertisement'");
    target.mAdvertisementImg = Utils.castView(view, R.id.advertisement_img, "field 'mAdvertisementImg'", ImageView.class);
    view2131624141 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a double tap sends one region request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advertisement();
      }
    });
    view = Utils.findRequiredView(source, R.id.area_img, "field 'mAreaImg' and method 'area'");
    target.mAreaImg = Utils.castView(view, R.id.area_img, "field 'mAreaImg'", ImageView.class);
    view2131624142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.area();
      }
    });
    // The room image gets no click listener, so it needs no stored view field and needs no cleanup
    // in unbind.
    target.mRoomImg = Utils.findRequiredViewAsType(source, R.id.room_img, "field 'mRoomImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceMainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvertisementImg = null;
    target.mAreaImg = null;
    target.mRoomImg = null;

    // Clearing the listeners removes the anonymous classes that hold the final target reference,
    // so the views no longer keep the activity reachable.
    view2131624141.setOnClickListener(null);
    view2131624141 = null;
    view2131624142.setOnClickListener(null);
    view2131624142 = null;
  }
}
