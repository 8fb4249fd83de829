/*
 * Connects QualityDetailActivity's fields to views found in a view tree, and sends clicks on seven
 * views to its methods: the base layout to cancelKeyBoard, five star images to stars1 through
 * stars5, and the submit text to onSubmit. The two-argument constructor does every lookup and
 * keeps each clickable view in a private field so that unbind can later detach its listener. The
 * one-argument form uses the activity window's decor view as the root. unbind may run once after
 * binding: it nulls the activity's view fields and the listeners, and a second call throws.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;

public class QualityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind, and its null state is
   * what makes a second unbind fail.
   */
  private QualityDetailActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the activity's own
   * fields are nulled separately.
   */
  private View baseLayoutView;
  private View starsView1;
  private View starsView2;
  private View starsView3;
  private View starsView4;
  private View starsView5;
  private View submitTxtView;

  @UiThread
  public QualityDetailActivity_ViewBinding(QualityDetailActivity target) {
    // Every id is looked up under the decor view, so this must run after the activity's content
    // view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityDetailActivity_ViewBinding(final QualityDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when base_layout is absent from source, and
    // the description string only supplies the field and method names for that message.
    view = Utils.findRequiredView(source, R.id.base_layout, "field 'mBaseLayout' and method 'cancelKeyBoard'");
    // castView throws if the found view is not a LinearLayout, so the layout id and the field type
    // must agree.
    target.mBaseLayout = Utils.castView(view, R.id.base_layout, "field 'mBaseLayout'", LinearLayout.class);
    baseLayoutView = view;
    // A tap anywhere on the outer layout calls cancelKeyBoard, and the debouncing listener drops a
    // repeat click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // These views get no listener, so each is found and cast in one call and not stored in a
    // private field.
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyImg'", ImageView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.quality_title_txt, "field 'mTitleTxt'", TextView.class);
    target.mBuildingTxt = Utils.findRequiredViewAsType(source, R.id.building_txt, "field 'mBuildingTxt'", TextView.class);
    target.mLocationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'mLocationTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTimeTxt'", TextView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'mTypeTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'mUserNameTxt'", TextView.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.user_region_txt, "field 'mRegionTxt'", TextView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'mOptionLayout'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // Each star image is both a field and a click target: star n calls starsN, and the activity
    // holds what a rating does.
    view = Utils.findRequiredView(source, R.id.stars_1, "field 'mImg1' and method 'stars1'");
    target.mImg1 = Utils.castView(view, R.id.stars_1, "field 'mImg1'", ImageView.class);
    starsView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars1();
      }
    });
    view = Utils.findRequiredView(source, R.id.stars_2, "field 'mImg2' and method 'stars2'");
    target.mImg2 = Utils.castView(view, R.id.stars_2, "field 'mImg2'", ImageView.class);
    starsView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars2();
      }
    });
    view = Utils.findRequiredView(source, R.id.stars_3, "field 'mImg3' and method 'stars3'");
    target.mImg3 = Utils.castView(view, R.id.stars_3, "field 'mImg3'", ImageView.class);
    starsView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars3();
      }
    });
    view = Utils.findRequiredView(source, R.id.stars_4, "field 'mImg4' and method 'stars4'");
    target.mImg4 = Utils.castView(view, R.id.stars_4, "field 'mImg4'", ImageView.class);
    starsView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars4();
      }
    });
    view = Utils.findRequiredView(source, R.id.stars_5, "field 'mImg5' and method 'stars5'");
    target.mImg5 = Utils.castView(view, R.id.stars_5, "field 'mImg5'", ImageView.class);
    starsView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stars5();
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mSuggestEdit = Utils.findRequiredViewAsType(source, R.id.suggest_edit, "field 'mSuggestEdit'", EditText.class);
    // The submit text is bound the same way as the stars, and its clicks go to onSubmit.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'onSubmit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is nulled, so clearing continues on the local
    // while the binding already counts as cleared.
    QualityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields sees null, so none of them may be used
    // once unbind has run.
    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mTitleTxt = null;
    target.mBuildingTxt = null;
    target.mLocationTxt = null;
    target.mTimeTxt = null;
    target.mTypeTxt = null;
    target.mNameTxt = null;
    target.mUserNameTxt = null;
    target.mRegionTxt = null;
    target.mOptionLayout = null;
    target.mGridView = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.mImg5 = null;
    target.mRootLayout = null;
    target.mSuggestEdit = null;
    target.mSubmitTxt = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target parameter.
    baseLayoutView.setOnClickListener(null);
    baseLayoutView = null;
    starsView1.setOnClickListener(null);
    starsView1 = null;
    starsView2.setOnClickListener(null);
    starsView2 = null;
    starsView3.setOnClickListener(null);
    starsView3 = null;
    starsView4.setOnClickListener(null);
    starsView4 = null;
    starsView5.setOnClickListener(null);
    starsView5 = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
