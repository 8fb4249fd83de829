/*
 * Binds MainActivity's view fields and click handlers to views found under a root view, and undoes
 * all of it in unbind. The constructor uses ButterKnife's Utils to look up each required view by
 * id. It assigns fourteen typed views into the activity's fields, and for eleven views it also
 * keeps the view in a field of this binding and attaches a DebouncingOnClickListener that calls an
 * activity method. unbind is meant to run once after construction: it nulls the activity's fields,
 * removes every listener and drops the stored views, and a second call throws
 * IllegalStateException.
 */
package com.mellarex.cylcproperty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.widget.pullZoom.PullZoomScrollView;
import com.mellarex.cylcproperty.widget.qqDrag.DragLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private MainActivity target;

  /**
   * Each clickable view is held here, not only in the activity, because setting_img, msg_img and
   * the left_* layouts have no activity field, yet unbind still has to remove their listeners.
   */
  private View headImgView;
  private View mainHeadImgView;
  private View settingImgView;
  private View msgImgView;
  private View leftNameLayoutView;
  private View leftPwdLayoutView;
  private View leftPhoneLayoutView;
  private View leftNfcLayoutView;
  private View leftAboutLayoutView;
  private View leftLogoutTxtView;
  private View leftExitLayoutView;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs,
   * or the required lookups fail.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not the given class; the
    // quoted text names the field in that error.
    target.mDlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'mDlLayout'", DragLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullZoomScrollView.class);
    target.mImgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'mImgLayout'", RelativeLayout.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.mine_bg_img, "field 'mLeftImg'", ImageView.class);
    // head_img is both a field and a click target, so it is fetched once as a plain View. It is
    // then cast into mLeftHeadImg, and the same instance is kept in headImgView for unbind.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'mLeftHeadImg' and method 'setHeadImg'");
    target.mLeftHeadImg = Utils.castView(view, R.id.head_img, "field 'mLeftHeadImg'", ImageView.class);
    headImgView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, so a fast double tap calls setHeadImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setHeadImg();
      }
    });
    target.mLeftNameTxt = Utils.findRequiredViewAsType(source, R.id.nick_name_txt, "field 'mLeftNameTxt'", TextView.class);
    target.mLeftAccountTxt = Utils.findRequiredViewAsType(source, R.id.left_name_txt, "field 'mLeftAccountTxt'", TextView.class);
    target.mLeftCompanyTxt = Utils.findRequiredViewAsType(source, R.id.left_company_txt, "field 'mLeftCompanyTxt'", TextView.class);
    target.mLeftPwdTxt = Utils.findRequiredViewAsType(source, R.id.left_pwd_txt, "field 'mLeftPwdTxt'", TextView.class);
    target.mLeftPhoneTxt = Utils.findRequiredViewAsType(source, R.id.left_phone_txt, "field 'mLeftPhoneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_head_img, "field 'mMainHeadImg' and method 'headClick'");
    target.mMainHeadImg = Utils.castView(view, R.id.main_head_img, "field 'mMainHeadImg'", ImageView.class);
    mainHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.headClick();
      }
    });
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.main_grid_layout, "field 'mGridLayout'", GridLayout.class);
    target.mMainCompanyTxt = Utils.findRequiredViewAsType(source, R.id.main_company_txt, "field 'mMainCompanyTxt'", TextView.class);
    target.mMainNameTxt = Utils.findRequiredViewAsType(source, R.id.main_name_txt, "field 'mMainNameTxt'", TextView.class);
    // setting_img binds only a handler, so its error description names just the method 'setting',
    // and no activity field is set.
    view = Utils.findRequiredView(source, R.id.setting_img, "method 'setting'");
    settingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_img, "method 'msg'");
    msgImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_name_layout, "method 'setName'");
    leftNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setName();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_pwd_layout, "method 'resetPwd'");
    leftPwdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_phone_layout, "method 'resetPhone'");
    leftPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_nfc_layout, "method 'nfc'");
    leftNfcLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nfc();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_about_layout, "method 'about'");
    leftAboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.about();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_logout_txt, "method 'logout'");
    leftLogoutTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    // The exit layout calls logout2, while left_logout_txt above calls logout; these are two
    // separate handlers on the activity.
    view = Utils.findRequiredView(source, R.id.left_exit_layout, "method 'logout2'");
    leftExitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is cleared before any other work, so a second call
    // fails the null check instead of touching views twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.mDlLayout = null;
    target.mScrollView = null;
    target.mImgLayout = null;
    target.mLeftImg = null;
    target.mLeftHeadImg = null;
    target.mLeftNameTxt = null;
    target.mLeftAccountTxt = null;
    target.mLeftCompanyTxt = null;
    target.mLeftPwdTxt = null;
    target.mLeftPhoneTxt = null;
    target.mMainHeadImg = null;
    target.mGridLayout = null;
    target.mMainCompanyTxt = null;
    target.mMainNameTxt = null;

    // Each listener is removed before its view is dropped, because the anonymous listeners capture
    // target and would otherwise keep the activity reachable from those views.
    headImgView.setOnClickListener(null);
    headImgView = null;
    mainHeadImgView.setOnClickListener(null);
    mainHeadImgView = null;
    settingImgView.setOnClickListener(null);
    settingImgView = null;
    msgImgView.setOnClickListener(null);
    msgImgView = null;
    leftNameLayoutView.setOnClickListener(null);
    leftNameLayoutView = null;
    leftPwdLayoutView.setOnClickListener(null);
    leftPwdLayoutView = null;
    leftPhoneLayoutView.setOnClickListener(null);
    leftPhoneLayoutView = null;
    leftNfcLayoutView.setOnClickListener(null);
    leftNfcLayoutView = null;
    leftAboutLayoutView.setOnClickListener(null);
    leftAboutLayoutView = null;
    leftLogoutTxtView.setOnClickListener(null);
    leftLogoutTxtView = null;
    leftExitLayoutView.setOnClickListener(null);
    leftExitLayoutView = null;
  }
}
