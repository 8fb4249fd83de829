/*
 * Reads an NFC tag's id into one text field, takes a second value typed by hand, and passes both
 * to the presenter on submit. While this activity is resumed and the device has an NFC adapter,
 * foreground dispatch sends tag scans back here as new intents. The tag id is hex-encoded and
 * written into the first field. Each field shows its clear icon only while it is focused and
 * non-empty, and every text change re-checks whether submit looks and acts enabled. After the
 * presenter reports success, both fields are cleared, and their watchers then disable the button
 * again.
 */
package com.mellarex.cylcproperty.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.presenter.NFCPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.INFCView;

public class NFCActivity extends BaseActivity<NFCPresenter, INFCView> implements INFCView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.nfc_edit)
    EditText mNFCEdit;
    @BindView(R.id.nfc_delete_img)
    ImageView mNFCDeleteImg;
    @BindView(R.id.point_edit)
    EditText mPointEdit;
    @BindView(R.id.point_delete_img)
    ImageView mPointDeleteImg;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    //NFC
    private NfcAdapter mNfcAdapter;
    /**
     * Target intent for foreground dispatch; it points back at this same activity class.
     */
    private PendingIntent mPendingIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc);
        ButterKnife.bind(this);
        initTitleBar("NFC读取");
        // initNFC must run here so the adapter and pending intent exist before onResume. initBtn
        // is not called at start, so the submit button keeps its layout state until the first text
        // change.
        initNFC();
        initEditText(mNFCEdit, mNFCDeleteImg);
        initEditText(mPointEdit, mPointDeleteImg);
    }

    /**
     * 编辑
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        //获取、失去焦点事件
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the icon only if the field has text. Losing focus always
                // hides it, so only the focused field can show one.
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });

        //编辑内容实改变事件
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text shows the icon only when the field is focused, so a scan written into an
                // unfocused field leaves the icon hidden. Empty text always hides it.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Runs after every change in either field, so the submit button follows both
                // fields.
                initBtn();
            }
        });

        //删除
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged, which hides this icon and disables submit.
                edit.setText("");
            }
        });

    }

    /**
     * 提交按钮
     */
    private void initBtn() {
        // Both fields must be non-empty by StringUtil.isNull for the button to be enabled. Setting
        // clickable to false stops taps from reaching submit.
        if (!StringUtil.isNull(mNFCEdit.getText().toString()) &&
                !StringUtil.isNull(mPointEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<NFCPresenter> getPresenterClass() {
        return NFCPresenter.class;
    }

    @Override
    protected Class<INFCView> getViewClass() {
        return INFCView.class;
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Checked again here, so a tap does nothing if a field is empty even when the button's
        // state is out of step.
        if (!StringUtil.isNull(mNFCEdit.getText().toString()) &&
                !StringUtil.isNull(mPointEdit.getText().toString())) {

            mPresenter.submit(mNFCEdit.getText().toString(), mPointEdit.getText().toString());

        }
    }

    private void initNFC() {
        // This is null on devices without NFC. onResume then skips foreground dispatch, and the id
        // can only be typed.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        mPendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, getClass()), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With null filters and tech lists, foreground dispatch catches every tag type.
        if (mNfcAdapter != null) {
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String cardStr = bytesToHexString(detectedTag.getId());
        showToast(cardStr);
        // Writing the id into the NFC field fires its watcher, which updates the submit button.
        mNFCEdit.setText(cardStr);
    }

    /**
     * Returns lowercase hex with two digits per byte, so bytes 0x05, 0xA3 give "05a3". It returns
     * null for a null or empty array. The 0x0F mask after the shift drops sign-extension bits:
     * 0xA3 widens to 0xFFFFFFA3, shifts to 0x0FFFFFFA, and masks to 0xA, which gives 'a'.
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


    @Override
    public void submitSuccess() {
        showToast("提交成功");
        // Clearing both fields runs their watchers, which hide the icons and disable submit.
        mNFCEdit.setText("");
        mPointEdit.setText("");
    }
}
