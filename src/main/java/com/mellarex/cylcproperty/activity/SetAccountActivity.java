/*
 * Runs a form for changing the account name, with one text field, a clear icon and a submit
 * button. initEditText wires the field so the clear icon appears only while the field has focus
 * and holds text. Every text change calls initBtn, which enables the submit button only for
 * non-empty input. Submit asks for confirmation in a CommonDialog before handing the text to the
 * presenter. The presenter calls submitSuccess afterwards, which shows a toast and closes the
 * screen.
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
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.presenter.SetAccountPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.ISetAccountView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;

/**
 * Describe：修改账号Activity
 */
public class SetAccountActivity extends BaseActivity<SetAccountPresenter, ISetAccountView> implements ISetAccountView {
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.name_edit)
    EditText mAccountEdit;
    @BindView(R.id.name_delete_img)
    ImageView mDeleteImg;
    @BindView(R.id.submit)
    TextView mSubmitTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_account);
        ButterKnife.bind(this);
        initTitleBar("修改账号");

        // This must come after ButterKnife.bind, because binding sets a click listener, and
        // setOnClickListener makes the view clickable again. Until the first text change triggers
        // initBtn, this line is what keeps submit disabled.
        mSubmitTxt.setClickable(false);
        initEditText(mAccountEdit, mDeleteImg);
    }

    /**
     * Installs three cooperating listeners on the field/icon pair: focus changes show or hide the
     * icon, text changes update both the icon and the submit button, and a tap on the icon empties
     * the field.
     */
    private void initEditText(EditText edit, ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus the icon shows only if there is text. On losing focus it always
                // hides, so at most the focused field shows a clear icon.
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
                    // Checking focus keeps text set while the field is unfocused from revealing
                    // the icon. The focus listener shows it later, when the field gains focus.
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
                // Setting empty text fires afterTextChanged, which hides the icon and calls
                // initBtn to disable submit. No extra state handling is needed here.
                edit.setText("");
            }
        });
    }

    /**
     * Keeps the button's look and clickability in step with the field. For example, "a" gives the
     * enabled selector and makes the button clickable, while "" gives the disabled shape and makes
     * it unclickable.
     */
    private void initBtn() {
        if (StringUtil.isNull(mAccountEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    @Override
    protected Class<SetAccountPresenter> getPresenterClass() {
        return SetAccountPresenter.class;
    }

    @Override
    protected Class<ISetAccountView> getViewClass() {
        return ISetAccountView.class;
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks emptiness again at click time, so an empty field only shows a toast and never
        // opens the dialog.
        if (StringUtil.isNull(mAccountEdit.getText().toString())) {
            showToast("请输入账号");
        } else {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setContent("确认修改账号");
            dialog.setListener(new CommonDialog.ClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onOk() {
                    // The field is read when OK is pressed, not when the dialog opened, so the
                    // submitted value is whatever the field holds at that moment.
                    mPresenter.submit(SetAccountActivity.this, mAccountEdit.getText().toString());
                }
            });
            dialog.show();
        }
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // Clicks on the root layout come here through the binding, so tapping empty space hides
        // the soft keyboard for the window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @Override
    public void submitSuccess() {
        showToast("修改成功");
        finishActivity();
        initFinishActivityAnimation();
    }
}
