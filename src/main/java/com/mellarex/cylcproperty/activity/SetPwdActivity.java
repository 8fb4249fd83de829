/*
 * Lets the user change their password: three fields take the current, new and confirmation
 * passwords, and a submit button sends the new one to SetPwdPresenter. onCreate binds the views,
 * then initEditText wires each field's delete icon and text watcher, and every text change re-runs
 * initBtn, which enables the button only when all three fields hold text. A click on submit runs
 * submitPwd, which checks the entries locally, asks for confirmation in a dialog and only then
 * calls the presenter. The presenter reports success back through the ISetPwdView callback
 * submitSuccess, and tapping the background layout hides the soft keyboard.
 */
package com.mellarex.cylcproperty.activity;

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
import com.mellarex.cylcproperty.presenter.SetPwdPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.ISetPwdView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;

public class SetPwdActivity extends BaseActivity<SetPwdPresenter, ISetPwdView>
                           implements ISetPwdView {
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.orange_pwd_edit)
    EditText mOrangeEdit;
    @BindView(R.id.orange_pwd_delete_img)
    ImageView mOrangeImg;
    @BindView(R.id.sure_pwd_edit)
    EditText mSureEdit;
    @BindView(R.id.sure_pwd_delete_img)
    ImageView mSureImg;
    @BindView(R.id.new_pwd_edit)
    EditText mNewEdit;
    @BindView(R.id.new_pwd_delete_img)
    ImageView mNewImg;
    @BindView(R.id.submit)
    TextView mSubmitTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        ButterKnife.bind(this);
        initTitleBar("修改密码");
        // Must follow ButterKnife.bind: setting a click listener makes a view clickable, so this
        // disables the button again until initBtn sees all three fields filled.
        mSubmitTxt.setClickable(false);
        initEditText(mOrangeEdit, mOrangeImg);
        initEditText(mNewEdit, mNewImg);
        initEditText(mSureEdit, mSureImg);
    }

    /**
     * Gives one field a clear icon that is shown only while the field has focus and holds text;
     * the three listeners share the edit and deleteImg captured from the parameters.
     */
    private void initEditText(EditText edit, ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Losing focus hides the icon even when text remains.
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // Text that changes while the field is unfocused leaves the icon as it is; the
                    // focus listener shows it once the field gains focus.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Runs on every edit, including clearing, so the button state always reflects all
                // three fields after any change.
                initBtn();
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires afterTextChanged, which hides this icon and, through initBtn,
                // disables the submit button.
                edit.setText("");
            }
        });
    }

    /**
     * Example: current "a", new "b" and an empty confirmation give the disabled shape and an
     * unclickable button; typing any character into the confirmation switches to the selector
     * background and makes it clickable.
     */
    private void initBtn() {
        if (StringUtil.isNull(mOrangeEdit.getText().toString())
                || StringUtil.isNull(mNewEdit.getText().toString())
                || StringUtil.isNull(mSureEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    @Override
    protected Class<SetPwdPresenter> getPresenterClass() {
        return SetPwdPresenter.class;
    }

    @Override
    protected Class<ISetPwdView> getViewClass() {
        return ISetPwdView.class;
    }

    @Override
    public void submitSuccess() {
        showToast("修改成功");
        finishActivity();
        initFinishActivityAnimation();
    }

    /**
     * Checks run in order and the first failure shows its toast and stops: each field non-empty,
     * then the current password equal to the one stored in the user bean from AppInfo, then new
     * equal to confirmation. For example, new "abc" with confirmation "abd" stops at the mismatch
     * toast.
     */
    @OnClick(R.id.submit)
    public void submitPwd() {
        if (StringUtil.isNull(mOrangeEdit.getText().toString())) {
            showToast("请输入原来密码");
            return;
        }

        if (StringUtil.isNull(mNewEdit.getText().toString())) {
            showToast("请输入新的密码");
            return;
        }

        if (StringUtil.isNull(mSureEdit.getText().toString())) {
            showToast("请输入确认密码");
            return;
        }

        if (!mOrangeEdit.getText().toString().equals(AppInfo.getUserBean(this).getPwd())) {
            showToast("原密码不正确");
            return;
        }

        if (!mNewEdit.getText().toString().equals(mSureEdit.getText().toString())) {
            showToast("两次密码输入不一致");
            return;
        }

        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认修改密码");
        // Nothing is sent until the user confirms; onCancel does nothing and leaves the entries in
        // place.
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // Only the new password goes to the presenter, and the field is read when OK is
                // pressed rather than when the dialog opened.
                mPresenter.submitPwd(SetPwdActivity.this, mNewEdit.getText().toString());
            }
        });
        dialog.show();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the layout's window token, so the keyboard open for any field in this window is
        // dismissed; 0 passes no hide flags.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }
}
