/*
 * Connects AgreementMainActivity to its layout. It finds the two images under the given root,
 * stores them in the activity's fields, and sends clicks on them to advertisement and area through
 * debouncing listeners. unbind clears the fields and both listeners, and throws if called a second
 * time.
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

public class AgreementMainActivity_ViewBinding implements Unbinder {
  private AgreementMainActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View advertisementImgView;

  private View areaImgView;

  @UiThread
  public AgreementMainActivity_ViewBinding(AgreementMainActivity target) {
    // This form uses the window's decor view as the root, so it needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementMainActivity_ViewBinding(final AgreementMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.advertisement_img, "field 'mAdvertisementImg' and method 'advertisement'");
    target.mAdvertisementImg = Utils.castView(view, R.id.advertisement_img, "field 'mAdvertisementImg'", ImageView.class);
    advertisementImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advertisement();
      }
    });
    view = Utils.findRequiredView(source, R.id.area_img, "field 'mAreaImg' and method 'area'");
    target.mAreaImg = Utils.castView(view, R.id.area_img, "field 'mAreaImg'", ImageView.class);
    areaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.area();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementMainActivity target = this.target;
    // A null target means unbind already ran; the exception stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvertisementImg = null;
    target.mAreaImg = null;

    advertisementImgView.setOnClickListener(null);
    advertisementImgView = null;
    areaImgView.setOnClickListener(null);
    areaImgView = null;
  }
}
