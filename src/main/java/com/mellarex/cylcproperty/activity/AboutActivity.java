/*
 * Shows the installed version and a support phone number, and handles two actions: calling support
 * and checking for an update. Tapping the phone row opens a confirmation dialog, then calls once
 * CALL_PHONE is granted. Tapping the update row asks the presenter for the latest version, which
 * answers through requestVersionSuccess. If the remote version code is higher, the activity makes
 * sure it can write storage, then shows the version description with a download option. Both
 * permission requests come back through onRequestPermissionsResult and resume call() or
 * downloadApk(). Because downloadApk reads mAppVersionBean, requestVersionSuccess must store it
 * first.
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.AppVersionBean;
import com.mellarex.cylcproperty.presenter.AboutPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IAboutView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.dialog.DownloadDialog;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<AboutPresenter, IAboutView> implements IAboutView{
    /**
     * Request codes that tell the two permission results apart in onRequestPermissionsResult, so
     * the two values must differ.
     */
    public static final int PERMISSION_PHONE = 273;
    public static final int PERMISSION_WRITE = 113;

    @BindView(R.id.version_txt)
    TextView mVersionTxt;

    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;

    /**
     * Latest version info from the presenter. It stays set so downloadApk can still read it when
     * it runs later, after the write permission is granted.
     */
    private AppVersionBean mAppVersionBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initTitleBar("关于我们");
        // The displayed name comes from StringUtil.getAppVersion, while the update check compares
        // StringUtil.getAppVersionCode.
        mVersionTxt.setText("版本号 V"+ StringUtil.getAppVersion(this));
    }

    @Override
    protected Class<AboutPresenter> getPresenterClass() {
        return AboutPresenter.class;
    }

    @Override
    protected Class<IAboutView> getViewClass() {
        return IAboutView.class;
    }

    @OnClick(R.id.about_phone_layout)
    public void callPhone(){
        // The permission check and the call happen only when the user presses OK; cancelling does
        // nothing.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认联系客服");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onOk() {
                //判断是否有拨号权限
                boolean hasCameraPermission = (ContextCompat.checkSelfPermission(AboutActivity.this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED);
                //有权限没有通过，需要申请
                if (hasCameraPermission) {
                    call();
                } else {
                    //多次拒绝弹窗
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AboutActivity.this, Manifest.permission.CALL_PHONE)) {
                        // The rationale case only logs, and the request below is made either way.
                        LogUtil.logD("多次申请sdcard权限");
                    }
                    // The answer arrives in onRequestPermissionsResult under PERMISSION_PHONE,
                    // which calls call() if it was granted.
                    ActivityCompat.requestPermissions(AboutActivity.this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_PHONE);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request here asks for a single permission, so only grantResults[0] is checked; an
        // empty result array counts as denial.
        if (requestCode == PERMISSION_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else if (requestCode == PERMISSION_WRITE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadApk();
            } else {
                showToast(getString(R.string.no_permission));
            }
        }
    }

    /**
     * Dials whatever the phone text view shows; for example, the text 12345 becomes the URI
     * tel:12345.
     */
    private void call(){
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneTxt.getText().toString()));
        // Permission is checked again right before ACTION_CALL; without it the intent is simply
        // not started.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.update_layout)
    public void checkVersion(){
        // On success the presenter calls back requestVersionSuccess with the server's version
        // data.
        mPresenter.checkVersion();
    }

    @Override
    public void requestVersionSuccess(AppVersionBean bean) {
        mAppVersionBean = bean;
        int version = StringUtil.getAppVersionCode(this);
        // An update is offered only when the installed code is strictly lower. For example,
        // installed 5 against remote 6 goes on to download, while 6 against 6 shows the up-to-date
        // toast.
        if (version < bean.getVersionCode()){
            //判断是否有sd卡写权限
            boolean hasCameraPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED);
            //有权限没有通过，需要申请
            if (hasCameraPermission) {
                downloadApk();
            } else {
                //多次拒绝弹窗
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                }
                // If granted, onRequestPermissionsResult with PERMISSION_WRITE resumes
                // downloadApk, using the bean stored above.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE);
            }
        }else {
            showToast("已经是最新版本啦！");
        }
    }

    private void downloadApk(){
        CommonDialog dialog = new CommonDialog(this);
        // The dialog body is the version description, and OK opens a DownloadDialog for the app
        // location from the same bean.
        dialog.setContent(mAppVersionBean.getVersionDesc());
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onOk() {
                DownloadDialog dialog1 = new DownloadDialog(AboutActivity.this,mAppVersionBean.getAppLocation());
                dialog1.show();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}
