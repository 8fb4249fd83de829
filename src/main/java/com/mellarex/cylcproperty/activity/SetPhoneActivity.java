/*
 * Runs a form for changing the phone number: an 11-character phone field, a 6-character
 * verification code field, a send-code button and a submit button. Both fields share
 * initEditText's clear-icon handling, and every text change calls initBtn, which recomputes
 * whether each button is enabled. The send-code button is enabled only while its label reads "发送".
 * The presenter changes that label through setSendVerifyCodeTxt and restores it with
 * resetSendVerifyCodeBtn. A confirmed submit passes both values to the presenter, and
 * submitSuccess writes the new phone into the stored user record before closing.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Context;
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
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.UserBean;
import com.mellarex.cylcproperty.presenter.SetPhonePresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.ISetPhoneView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;

/**
 * Describe：修改手机Activity
 */
public class SetPhoneActivity extends BaseActivity<SetPhonePresenter, ISetPhoneView> implements ISetPhoneView {
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mDeletePhoneImg;
    @BindView(R.id.verify_code_edit)
    EditText mVerifyEdit;
    @BindView(R.id.verify_code_delete_img)
    ImageView mVerify_delete_img;
    @BindView(R.id.submitPhone)
    TextView mSubmitTxt;
    @BindView(R.id.login_verify_code_txt)
    TextView mSendCodeTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_phone);
        ButterKnife.bind(this);
        initTitleBar("修改手机");

        // Both buttons are disabled after ButterKnife.bind, because binding their click listeners
        // makes them clickable again.
        mSendCodeTxt.setClickable(false);
        mSubmitTxt.setClickable(false);
        // Each call captures its own field/icon pair in its listeners, so the two fields toggle
        // their own icons independently but both call the same initBtn.
        initEditText(mPhoneEdit, mDeletePhoneImg);
        initEditText(mVerifyEdit, mVerify_delete_img);
    }

    /**
     * Wires focus, text and clear-icon listeners for one field. The icon appears only while that
     * field is focused and non-empty, and clearing the field updates both buttons through
     * afterTextChanged.
     */
    private void initEditText(EditText edit, ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // Requiring focus stops text set on an unfocused field from showing its icon.
                    // The focus listener shows it once the field gains focus.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }

                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    private void initBtn() {
        // The send button needs exactly 11 characters and the idle label. For example,
        // "1234567890" (10 characters) disables it, and "12345678901" enables it only while the
        // label is "发送". While the presenter has replaced the label, text changes cannot re-enable
        // it.
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11 && mSendCodeTxt.getText().equals("发送")) {
            mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_selector);
            mSendCodeTxt.setClickable(true);
        } else {
            mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_unable_shape);
            mSendCodeTxt.setClickable(false);
        }

        // Submit depends only on the two lengths, not on the send label. For example, an
        // 11-character phone with "12345" (5 characters) stays disabled, and the sixth digit
        // enables it.
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11 && !StringUtil.isNull(mVerifyEdit.getText().toString()) && mVerifyEdit.getText().toString().length() == 6) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<SetPhonePresenter> getPresenterClass() {
        return SetPhonePresenter.class;
    }

    @Override
    protected Class<ISetPhoneView> getViewClass() {
        return ISetPhoneView.class;
    }

    @OnClick(R.id.login_verify_code_txt)
    public void sendVerifyCode() {
        // An empty number and a number of the wrong length both give the same toast, and only an
        // exact 11-character value reaches the presenter.
        if (StringUtil.isNull(mPhoneEdit.getText().toString()) || mPhoneEdit.getText().toString().length() != 11) {
            showToast("请输入电话号码");
        } else {
            mPresenter.sendVerifyCode(mPhoneEdit.getText().toString());
        }
    }

    @OnClick
    public void submit() {

    }

    @OnClick(R.id.submitPhone)
    public void submitPhone() {
        // The phone is checked before the code, so when both are invalid only the phone message is
        // shown.
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11) {
            if (!StringUtil.isNull(mVerifyEdit.getText().toString()) && mVerifyEdit.getText().toString().length() == 6) {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent("确认修改手机");
                dialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        // Both values are read when OK is pressed, so edits made after the dialog
                        // opened are included.
                        mPresenter.submitPhone(mPhoneEdit.getText().toString(), mVerifyEdit.getText().toString());
                    }
                });
                dialog.show();
            } else {
                showToast("请输入验证码");
            }
        } else {
            showToast("请输入电话号码");
        }
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // Clicks on the root layout hide the soft keyboard for the window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * Changing the label away from "发送" also disables the button. Because initBtn tests the label,
     * later text changes keep it disabled until resetSendVerifyCodeBtn restores the label.
     */
    @Override
    public void setSendVerifyCodeTxt(String value) {
        mSendCodeTxt.setText(value);
        mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_unable_shape);
        mSendCodeTxt.setClickable(false);
    }

    @Override
    public void resetSendVerifyCodeBtn() {
        mSendCodeTxt.setText("发送");
        // The label is set to "发送" just before this check. The button is re-enabled only if the
        // phone field still holds exactly 11 characters, and otherwise it stays disabled.
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11 && mSendCodeTxt.getText().equals("发送")) {
            mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_selector);
            mSendCodeTxt.setClickable(true);
        } else {
            mSendCodeTxt.setBackgroundResource(R.drawable.verify_code_unable_shape);
            mSendCodeTxt.setClickable(false);
        }
    }

    @Override
    public void submitSuccess(String phone) {
        // The stored user record is read, updated and saved back, so later AppInfo.getUserBean
        // calls return the new phone rather than the value loaded before the change.
        UserBean bean = AppInfo.getUserBean(this);
        bean.setUserPhone(phone);
        AppInfo.saveUserBean(this, bean);
        showToast("修改成功");
        finishActivity();
        initFinishActivityAnimation();
    }
}
