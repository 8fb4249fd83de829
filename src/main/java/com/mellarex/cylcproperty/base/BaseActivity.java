package com.mellarex.cylcproperty.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellarex.cylcproperty.R;

import java.lang.reflect.Constructor;

/**
 * Base of every screen: creates the presenter P for the view V that the screen implements, and
 * offers the messages, loading dialog and title bar that all screens share.
 */
public abstract class BaseActivity<P extends IBasePresenter, V extends IBaseView> extends FragmentActivity implements IBaseView {
    protected P mPresenter;
    private ProgressDialog mLoadingDialog;

    protected abstract Class<P> getPresenterClass();

    protected abstract Class<V> getViewClass();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter(getPresenterClass(), getViewClass(), this);
    }

    /**
     * Uses the presenter's constructor that takes the view, or else its no-argument one.
     */
    static <P> P createPresenter(Class<P> presenterClass, Class<?> viewClass, Object view) {
        try {
            for (Constructor<?> constructor : presenterClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isAssignableFrom(viewClass)) {
                    return presenterClass.cast(constructor.newInstance(view));
                }
            }
            return presenterClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + presenterClass.getName(), e);
        }
    }

    @Override
    protected void onDestroy() {
        cancelLoadingDialog();
        if (mPresenter != null) {
            mPresenter.clear();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void cancelLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showNetErrorToast() {
        showToast("网络连接失败，请检查网络！");
    }

    /**
     * The token is no longer valid: the stored user is dropped and the login screen opens.
     */
    @Override
    public void tokenError() {
        showToast("登录已失效，请重新登录！");
        AppInfo.clearAllUserInfo(this);
        Intent intent = new Intent();
        intent.setClassName(this, getPackageName() + ".activity.LoginActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Title bar (layout view_title_bar) whose back button closes the screen with the closing
     * animation.
     */
    public void initTitleBar(String title) {
        initTitle(title, true);
    }

    public void initTitleBarWithOutFinishAnimation(String title) {
        initTitle(title, false);
    }

    private void initTitle(String title, final boolean animation) {
        ((TextView) findViewById(R.id.title_bar_txt)).setText(title);
        findViewById(R.id.title_bar_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
                if (animation) {
                    initFinishActivityAnimation();
                }
            }
        });
    }

    /**
     * Shows the title bar's right-hand button with this image.
     */
    public void initSettingImg(int imgRes, View.OnClickListener listener) {
        ImageView settingImg = (ImageView) findViewById(R.id.title_bar_setting_img);
        settingImg.setImageResource(imgRes);
        settingImg.setVisibility(View.VISIBLE);
        settingImg.setOnClickListener(listener);
    }

    /**
     * Called right after finish() so that the closing transition applies to this screen.
     */
    public void initFinishActivityAnimation() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void finishActivity() {
        cancelLoadingDialog();
        finish();
    }
}
