/*
 * Opens a QR scanner when the layout view is tapped, asking for camera permission first if needed,
 * and passes the scanned text to MeterSubmitActivity. scan either calls scanScan directly or
 * requests CAMERA. onRequestPermissionsResult then continues with scanScan on grant, or shows a
 * toast otherwise. scanScan starts CaptureActivity for a result, and onActivityResult reads
 * "qr_scan_result" and forwards it as "key_sn".
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.presenter.MeterMainPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.IMeterMainView;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

public class MeterMainActivity extends BaseActivity<MeterMainPresenter, IMeterMainView> implements IMeterMainView {

    /**
     * PERMISSION_CAMERA pairs the request in scan with its result callback; REQUEST_CODE_SQ pairs
     * scanScan with onActivityResult.
     */
    static final public int PERMISSION_CAMERA       = 110;
    static final public int REQUEST_CODE_SQ         = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter_main);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("抄表管理");
    }

    @Override
    protected Class<MeterMainPresenter> getPresenterClass() {
        return MeterMainPresenter.class;
    }

    @Override
    protected Class<IMeterMainView> getViewClass() {
        return IMeterMainView.class;
    }

    /********************************
     * OnClick
     ********************************/
    @OnClick(R.id.layout)
    public void scan() {
        boolean cameraPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (cameraPermission) {
            scanScan();
        } else {
            // The rationale check only logs; the request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                LogUtil.logD("多次申请相机权限========================================================");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        }
    }

    /********************************
     * 动态权限回调
     ********************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CAMERA:
                // One permission was requested, so only the first result is checked. An empty
                // array, which means the request was interrupted, falls through to the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    scanScan();
                } else {
                    showToast(getString(R.string.no_permission));
                }
                break;
        }
    }

    private void scanScan() {
        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SQ);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on REQUEST_CODE_SQ together with result code 161; any other code, including a
        // cancelled scan, is ignored. In that case data must carry extras holding the
        // "qr_scan_result" string.
        if (requestCode == REQUEST_CODE_SQ && resultCode == 161) {
            String scanResult = data.getExtras().getString("qr_scan_result");
            Intent intent = new Intent(this, MeterSubmitActivity.class);
            intent.putExtra("key_sn", scanResult);
            startActivity(intent);
        }
    }
}
