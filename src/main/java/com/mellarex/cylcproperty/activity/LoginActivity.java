/*
 * Login screen that collects an account, a password and a verification code, checks the code
 * against VerifyCodeView and hands the credentials to LoginPresenter. The presenter calls
 * loginSuccess to move on to MainActivity. The three text fields share one setup routine that
 * links each field to a clear button and rechecks whether the login button may be pressed. A radio
 * option sets the mode value sent with the request, and a separate button opens NfcLoginActivity.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.presenter.LoginPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.ILoginView;
import com.mellarex.cylcproperty.widget.verifyCode.VerifyCodeView;

public class LoginActivity extends BaseActivity<LoginPresenter, ILoginView> implements ILoginView {
    @BindView(R.id.login_layout)
    RelativeLayout mLayout;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.pwd_edit)
    EditText mPwdEdit;
    @BindView(R.id.pwd_delete_img)
    ImageView mPwdDeleteImg;
    @BindView(R.id.verify_code_edit)
    EditText mVerifyCodeEdit;
    @BindView(R.id.verify_code_delete_img)
    ImageView mVerifyCodeDeleteImg;
    @BindView(R.id.login_txt)
    TextView mLoginTxt;
    @BindView(R.id.login_verify_code_view)
    VerifyCodeView mVerifyCodeView;

    // Login mode passed to the presenter: 1 while the "property" option is checked, otherwise 2
    private int mode = 1;
    /**
     * Radio option looked up by id rather than bound; only its check-state listener changes mode,
     * so mode stays 1 until that state changes.
     */
    private RadioButton property = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPwdEdit, mPwdDeleteImg);
        initEditText(mVerifyCodeEdit,mVerifyCodeDeleteImg);

        property = (RadioButton) findViewById(R.id.property);
        property.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){mode=1;}else {mode=2;}
            }
        });
    }

    /**
     * Links a text field to its clear button: the button shows only while the field is focused and
     * non-empty, tapping it empties the field, and every text change rechecks the login button
     * through initBtn.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus shows the button only if the field already has text; losing focus
                // hides it in every case.
                if (hasFocus) {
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
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // A text change in an unfocused field leaves the button hidden; a field that
                    // becomes empty hides it whether focused or not.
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
                // Setting empty text fires afterTextChanged, which hides this button and disables
                // login.
                edit.setText("");
            }
        });
    }

    /**
     * Login is clickable only when all three fields are non-empty; with account and password
     * filled but the code blank, it stays greyed out and unclickable.
     */
    private void initBtn() {
        if (StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mPwdEdit.getText().toString()) || StringUtil.isNull(mVerifyCodeEdit.getText().toString())) {
            mLoginTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mLoginTxt.setClickable(false);
        } else {
            mLoginTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mLoginTxt.setClickable(true);
        }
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
        // finish removes the login screen from the back stack, so Back from MainActivity does not
        // return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick(R.id.login_txt)
    public void login() {
        if (StringUtil.isNull(mNameEdit.getText().toString())) {
            showToast("请输入您的账号！");
        } else if (StringUtil.isNull(mPwdEdit.getText().toString())) {
            showToast("请输入您的密码！");
        } else if (StringUtil.isNull(mVerifyCodeEdit.getText().toString())) {
            showToast("请输入验证号码！");
        } else if (!mVerifyCodeView.isEqualsIgnoreCase(mVerifyCodeEdit.getText().toString())) {
            showToast("验证码错误！");
        } else {
            // Besides the typed credentials, the request carries the device serial, the
            // JPushInterface registration id, a fixed "-1" and the current mode.
            mPresenter.login(this, mNameEdit.getText().toString(), mPwdEdit.getText().toString(), Build.SERIAL, JPushInterface.getRegistrationID(this), "-1",mode);
        }
    }

    @OnClick(R.id.nfc_login_txt)
    public void nfcLogin() {
        Intent intent = new Intent(this, NfcLoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
//隐藏软键盘
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }
}
