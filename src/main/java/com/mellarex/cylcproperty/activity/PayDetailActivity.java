/*
 * Shows one property-fee bill and lets staff settle it by card, by cash or by scanning a QR code.
 * onCreate reads the bill id and paid status from the launching Intent and asks the presenter for
 * details, which come back through initUI. pay() opens a method picker: card and cash ask for
 * confirmation and call outLinePay, while the two scan types store mPayType, check camera
 * permission and start the scanner. onActivityResult then reads the scan text and calls onLinePay
 * with the stored type, and paySuccess hands RESULT_OK back to the caller.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.PayDetailBean;
import com.mellarex.cylcproperty.presenter.PayDetailPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.IPayDetailView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.dialog.PayMethodDialog;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

public class PayDetailActivity extends BaseActivity<PayDetailPresenter, IPayDetailView> implements IPayDetailView {

    /**
     * Intent extra holding the bill id; onCreate falls back to -1 when it is absent.
     */
    public static final String KEY_ID = "key_id";

    /**
     * Intent extra holding the bill status; 0 shows the pay button and 1 shows mClearImg.
     */
    public static final String KEY_STATUS = "key_status";

    private int mId;

    /**
     * Copied from KEY_STATUS; only 0 and 1 change the footer views in initUI.
     */
    private int status;

    /**
     * Codes passed as the first argument to onLinePay or outLinePay.
     */
    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WECHAT = 2;
    public static final int PAY_TYPE_CARD = 3;
    public static final int PAY_TYPE_CASH = 4;
    public static final int PAY_TYPE_OTHER = 5;

    /**
     * Set inside the method-picker callbacks and read again in onActivityResult, so it must
     * survive the round trip to the scanner.
     */
    private int mPayType;

    /**
     * Request code for the scanner; onActivityResult ignores results carrying any other code.
     */
    public static final int REQUEST_CODE_SQ = 0x01;

    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int PERMISSION_CAMERA = 111;

    @BindView(R.id.empty_view) ImageView mEmptyImg;

    @BindView(R.id.base_layout) LinearLayout mRootLayout;

    @BindView(R.id.head_img) ImageView mHeadImg;

    @BindView(R.id.name) TextView mNameTxt;

    @BindView(R.id.phone) TextView mPhoneTxt;

    @BindView(R.id.address) TextView mAddressTxt;

    @BindView(R.id.year) TextView mYearTxt;

    @BindView(R.id.month) TextView mMonthTxt;

    @BindView(R.id.month_price) TextView mMonthPriceTxt;

    @BindView(R.id.one_price) TextView mOnePriceTxt;

    @BindView(R.id.total_price) TextView mTotalPriceTxt;

    @BindView(R.id.clear_img) ImageView mClearImg;

    @BindView(R.id.pay_txt) TextView mPayTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detail);
        ButterKnife.bind(this);

        initTitleBar("物业缴费");

        mId = getIntent().getIntExtra(KEY_ID,-1);
        status = getIntent().getIntExtra(KEY_STATUS, 0);

        // The response arrives later through initUI, and mId is sent even when it is -1.
        mPresenter.requestDetail(mId);
    }

    @Override
    protected Class<PayDetailPresenter> getPresenterClass() {
        return PayDetailPresenter.class;
    }

    @Override
    protected Class<IPayDetailView> getViewClass() {
        return IPayDetailView.class;
    }

    @Override
    public void initUI(PayDetailBean bean) {
        // Swaps the empty placeholder for the bill layout once data is available.
        mEmptyImg.setVisibility(View.GONE);
        mRootLayout.setVisibility(View.VISIBLE);

        // Draws the avatar as a circle, using the default head image both while loading and on
        // error.
        Glide.with(this).load(bean.getUserHead())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.base_head_default_big)
                .error(R.mipmap.base_head_default_big)
                .into(mHeadImg);
        mNameTxt.setText("姓名：" + bean.getUserName());
        mPhoneTxt.setText("电话：" + bean.getUserPhone());
        mAddressTxt.setText("地址：" + bean.getUserAddress());
        mYearTxt.setText(bean.getYear());
        mMonthTxt.setText(bean.getMonth());
        mMonthPriceTxt.setText(bean.getMonthMoney());
        mOnePriceTxt.setText(bean.getOnePrice());
        mTotalPriceTxt.setText(bean.getTotalPrice());
        // For a status other than 0 or 1, both views keep whatever visibility the layout gave
        // them.
        if (status==0) {
            mPayTxt.setVisibility(View.VISIBLE);
            mClearImg.setVisibility(View.GONE);
        } else if (status==1) {
            mPayTxt.setVisibility(View.GONE);
            mClearImg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scanner result with result code 161 is acted on; cancelled or other results fall
        // through silently.
        if (REQUEST_CODE_SQ == requestCode
                && 161 == resultCode) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            // Both scan types make the same call and differ only in mPayType. Card and cash never
            // reach here because they do not start the scanner.
            if (mPayType == PAY_TYPE_ALIPAY) {
                mPresenter.onLinePay(mPayType, mId, scanResult);
            } else if (mPayType == PAY_TYPE_WECHAT) {
                mPresenter.onLinePay(mPayType, mId, scanResult);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode==PERMISSION_CAMERA) {
            // Android may deliver an empty grantResults when the prompt is interrupted, so the
            // length check comes before the index.
            if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                skipToQr();
            } else {
                showToast(getString(R.string.no_permission));
            }
        }

    }

    /**
     * Entry point for the pay button. Each choice in the picker records its own mPayType before
     * continuing.
     */
    @OnClick(R.id.pay_txt)
    public void pay() {
        PayMethodDialog dialog = new PayMethodDialog(this);
        dialog.setListener(new PayMethodDialog.PayMethodListener() {
            @Override
            public void onCardSelect() {
                // Card and cash skip scanning. The server call is made only when the user confirms
                // the dialog, and cancelling does nothing.
                mPayType = PAY_TYPE_CARD;
                final CommonDialog dialog = new CommonDialog(PayDetailActivity.this);
                dialog.setContent("确认已经刷卡支付？");
                dialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOk() {
                        mPresenter.outLinePay(mPayType, mId);
                    }
                });
                dialog.show();
            }

            @Override
            public void onCashSelect() {
                mPayType = PAY_TYPE_CASH;
                final CommonDialog dialog = new CommonDialog(PayDetailActivity.this);
                dialog.setContent("确认已经用现金支付？");
                dialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOk() {
                        mPresenter.outLinePay(mPayType, mId);
                    }
                });
                dialog.show();
            }

            @Override
            public void onWechatSelect() {
                // If the camera is already allowed, the scanner opens at once; otherwise the flow
                // resumes in onRequestPermissionsResult after the user answers.
                mPayType = PAY_TYPE_WECHAT;
                boolean cameraPermission = (ContextCompat.checkSelfPermission(PayDetailActivity.this,
                        Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED);
                if (cameraPermission) {
                    skipToQr();
                } else {
                    // The rationale check only writes a debug log, and the permission is requested
                    // either way.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(PayDetailActivity.this, Manifest.permission.CAMERA)) {
                        LogUtil.logD("多次申请相机权限========================================================");
                    }
                    ActivityCompat.requestPermissions(PayDetailActivity.this, new String[] {Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                }
            }

            @Override
            public void onAlipaySelect() {
                mPayType = PAY_TYPE_ALIPAY;
                boolean cameraPermission = (ContextCompat.checkSelfPermission(PayDetailActivity.this,
                        Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED);
                if (cameraPermission) {
                    skipToQr();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(PayDetailActivity.this, Manifest.permission.CAMERA)) {
                        LogUtil.logD("多次申请相机权限========================================================");
                    }
                    ActivityCompat.requestPermissions(PayDetailActivity.this, new String[] {Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the QR scanner with REQUEST_CODE_SQ so its result is routed back to onActivityResult.
     */
    private void skipToQr() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SQ);
    }

    @Override
    public void paySuccess() {
        // RESULT_OK lets the launching screen know the bill was paid before this screen closes.
        setResult(RESULT_OK);
        finishActivity();
        initFinishActivityAnimation();
    }

}
