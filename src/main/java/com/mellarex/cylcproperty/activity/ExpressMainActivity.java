/*
 * Starts one of two large-parcel flows from a pair of image buttons, each going through a camera
 * permission check and a code scan. A click checks the camera permission and either launches
 * CaptureActivity for a result or requests the permission under a button-specific code.
 * onRequestPermissionsResult maps that code back to the same launch on grant, or shows a toast on
 * denial. onActivityResult then forwards the scanned string to ExpressReceiveActivity or
 * ExpressTakeActivity according to which scan request finished.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.presenter.ExpressMainPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.IExpressMainView;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

public class ExpressMainActivity extends BaseActivity<ExpressMainPresenter, IExpressMainView> implements IExpressMainView {

    /**
     * Request codes passed to startActivityForResult, so onActivityResult can tell which button
     * started the scan.
     */
    public static final int REQUEST_CODE_SQ_RECEIVE = 1;
    public static final int REQUEST_CODE_SQ_TAKE = 2;

    /**
     * Permission request codes that route the permission callback back to the receive or take
     * action.
     */
    public static final int PERMISSION_CAMERA_RECEIVE = 111;
    public static final int PERMISSION_CAMERA_TAKE = 112;

    @BindView(R.id.receive_img)
    ImageView mReceiveImg;
    @BindView(R.id.take_img)
    ImageView mTakeImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_express_main);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("大件快递");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read because a single permission is requested; an empty array,
        // as after an interrupted request, counts as a denial.
        if (requestCode == PERMISSION_CAMERA_RECEIVE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toReceive();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else if (requestCode == PERMISSION_CAMERA_TAKE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toTake();
            } else {
                showToast(getString(R.string.no_permission));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 161 is the result code returned by the scanner on a successful scan
        if (requestCode == REQUEST_CODE_SQ_RECEIVE && resultCode == 161) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("qr_scan_result");
            Intent intent = new Intent(this, ExpressReceiveActivity.class);
            intent.putExtra("key_express_no", result);
            startActivity(intent);
        } else if (requestCode == REQUEST_CODE_SQ_TAKE && resultCode == 161) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("qr_scan_result");
            Intent intent = new Intent(this, ExpressTakeActivity.class);
            intent.putExtra("key_code", result);
            startActivity(intent);
        }
    }

    @Override
    protected Class<ExpressMainPresenter> getPresenterClass() {
        return ExpressMainPresenter.class;
    }

    @Override
    protected Class<IExpressMainView> getViewClass() {
        return IExpressMainView.class;
    }

    /**
     * Called through the binding's click listener on the receive image.
     */
    @OnClick(R.id.receive_img)
    public void receive() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            toReceive();
        } else {
            // The rationale check only logs; the permission request below is sent whether or not
            // it returns true.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                LogUtil.logD("多次申请相机权限========================================================");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_RECEIVE);
        }
    }

    /**
     * Reached only after the camera permission is confirmed, either directly or from the
     * permission callback.
     */
    private void toReceive() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SQ_RECEIVE);
    }

    /**
     * Mirrors receive with the take-specific permission and scan request codes.
     */
    @OnClick(R.id.take_img)
    public void take() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            toTake();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                LogUtil.logD("多次申请相机权限========================================================");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_TAKE);
        }
    }

    private void toTake() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SQ_TAKE);
    }
}
