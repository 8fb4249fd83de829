/*
 * Logs in by card, passing a tag id to the login presenter. The id comes from the phone's own NFC
 * adapter or, when the device has none, from an external module driven by LinkNFCEquipment. With a
 * built-in adapter, foreground dispatch sends scans back as new intents, whose ids are
 * hex-encoded. Otherwise, the module's callbacks report link success, link failure and card ids. A
 * failed link makes the status label clickable, so re can unbind and link again. A successful
 * login opens MainActivity and closes this screen.
 */
package com.mellarex.cylcproperty.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.nfclink.bleNfc.LinkNFCEquipment;
import com.mellarex.cylcproperty.presenter.LoginPresenter;
import com.mellarex.cylcproperty.view.ILoginView;

public class NfcLoginActivity extends BaseActivity<LoginPresenter, ILoginView> implements ILoginView {
    @BindView(R.id.nfc_card_img)
    ImageView mAnimImg;
    @BindView(R.id.device_link)
    TextView mDeviceLinkTxt;

    private Animation mAnimation;

    //NFC
    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;
    //适配蓝牙nfc设备
    private LinkNFCEquipment mEquipment;
    /**
     * True once an external module has been created, so onDestroy and re touch mEquipment only
     * when it exists.
     */
    private boolean isBind = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_login);
        ButterKnife.bind(this);
        initTitleBar("刷卡登录");
        initAnimation();
        initNFC();

        // Must come after ButterKnife.bind, because attaching a click listener makes a view
        // clickable. Only linkfail enables it again.
        mDeviceLinkTxt.setClickable(false);
    }

    /**
     * 初始化动画
     */
    public void initAnimation() {
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.nfc_translate_anim);
        mAnimImg.startAnimation(mAnimation);
    }

    public void linksuccess(){
        mDeviceLinkTxt.setText("外接NFC模块连接成功,请刷卡");
    }
    public void linkfail(){
        mDeviceLinkTxt.setText("未连接外接NFC模块,请点击重连");
        // Enabling the click lets the user start re and rebuild the link.
        mDeviceLinkTxt.setClickable(true);
    }
    public void dealnfccode(String nfcId){
        // Username and password are passed empty, together with the device serial and the push
        // registration id. The card id is what identifies the user.
        mPresenter.login(this, "", "", Build.SERIAL, JPushInterface.getRegistrationID(this), nfcId,-1);
    }
    @Override
    protected Class<LoginPresenter> getPresenterClass() {
        return LoginPresenter.class;
    }

    @Override
    protected Class<ILoginView> getViewClass() {
        return ILoginView.class;
    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void initNFC() {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        mPendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, getClass()), 0);
        // Prompt for the built-in adapter. It is replaced below when an external module must be
        // linked.
        mDeviceLinkTxt.setText("请刷卡");
        // The external module is used only when the phone has no NFC adapter.
        if (mNfcAdapter==null){
            //绑定nfc模块
            mEquipment = new LinkNFCEquipment(this);
            mEquipment.setListener(new LinkNFCEquipment.NfcStatusCallBack() {
                @Override
                public void linkSuccess() {
                    linksuccess();
                }

                @Override
                public void linkFail() {
                    linkfail();
                }

                @Override
                public void dealNfcCode(String nfcId) {
                    dealnfccode(nfcId);
                }
            });
            mDeviceLinkTxt.setText("正在连接外接NFC模块...");
            mEquipment.initlink(this);
            // Set once initlink has started, not on success, so onDestroy unbinds even if the link
            // failed.
            isBind=true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the built-in adapter uses foreground dispatch; the external module needs nothing
        // here.
        if (mNfcAdapter != null) {
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isBind){
            mEquipment.unbind();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String cardStr = bytesToHexString(detectedTag.getId());
        // Unlike the read-only NFC screen, a scan goes straight to login with no toast.
        dealnfccode(cardStr);
    }

    /**
     * Lowercase hex with two digits per byte, so 0x0A, 0xFF give "0aff", and null for a null or
     * empty array. The 0x0F mask removes the bits a negative byte gains when it widens to int.
     */
    private String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        char[] buffer = new char[2];
        for (int i = 0; i < src.length; i++) {
            buffer[0] = Character.forDigit((src[i] >>> 4) & 0x0F, 16);
            buffer[1] = Character.forDigit(src[i] & 0x0F, 16);
            stringBuilder.append(buffer);
        }
        return stringBuilder.toString();
    }

    @OnClick(R.id.device_link)
    public void re(){
        // Acts only when an external module exists. It unbinds the old link before initNFC builds
        // and links a new one, then locks the label until the next failure.
        if (isBind){
            mEquipment.unbind();
            initNFC();
            mDeviceLinkTxt.setClickable(false);
        }
    }
}
