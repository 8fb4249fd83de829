/*
 * Shows the details of a resource and an application form for it, as either an advertisement slot
 * or a venue, chosen by the KEY_TYPE intent extra. The info rows are filled from the
 * AdvertisementListBean passed as KEY_BEAN. onCreate sets the title, relabels the form for venues
 * through initUI, and wires five required text fields through initEditText, so each field shows a
 * clear icon and re-runs initBtn on every edit. Date fields are filled from CustomDatePicker
 * dialogs, submit validates the form and then hands the fields to mPresenter, and the presenter
 * reports back through submitSuccess or submitHistorySuccess.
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
import com.mellarex.cylcproperty.model.bean.AdvertisementHistoryBean;
import com.mellarex.cylcproperty.model.bean.AdvertisementListBean;
import com.mellarex.cylcproperty.presenter.AdvertisementDetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IAdvertisementView;
import com.mellarex.cylcproperty.widget.dialog.AdvertisementHistoryDialog;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AdvertisementDetailActivity extends BaseActivity<AdvertisementDetailPresenter, IAdvertisementView> implements IAdvertisementView {
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_BEAN = "key_bean";
    /**
     * These are the values for the KEY_TYPE extra. A missing extra falls back to
     * TYPE_ADVERTISEMENT; any other value skips initTitleBar and leaves the advertisement labels
     * in place.
     */
    public static final int TYPE_ADVERTISEMENT = 1;
    public static final int TYPE_AREA = 2;

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.info1)
    TextView info1;
    @BindView(R.id.info2)
    TextView info2;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.name_name)
    TextView name;
    @BindView(R.id.location_txt)
    TextView mLocationTxt;
    @BindView(R.id.location_location)
    TextView location;
    @BindView(R.id.status_txt)
    TextView mStatusTxt;
    @BindView(R.id.status_status)
    TextView status;
    @BindView(R.id.fee_txt)
    TextView mFeeTxt;
    @BindView(R.id.fee_fee)
    TextView fee;
    @BindView(R.id.history_history)
    TextView history;
    @BindView(R.id.title)
    EditText mTitleEdit;
    @BindView(R.id.title_delete)
    ImageView mTitleDeleteImg;
    @BindView(R.id.title_title)
    TextView title;
    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.name_delete)
    ImageView mNameDeleteImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.phone)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.phone_phone)
    TextView phone;
    @BindView(R.id.start_time)
    EditText mStartTimeEdit;
    @BindView(R.id.start_time_delete)
    ImageView mStartTimeDeleteImg;
    @BindView(R.id.end_time)
    EditText mEndTimeEdit;
    @BindView(R.id.end_time_delete)
    ImageView mEndTimeDeleteImg;
    @BindView(R.id.desc)
    EditText mDescEdit;
    @BindView(R.id.desc_delete)
    ImageView mDescDeleteImg;
    @BindView(R.id.desc_desc)
    TextView desc;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    /**
     * The type and bean are read once in onCreate. mBean is null when the intent carries no
     * KEY_BEAN, and then the info rows keep their layout text.
     */
    private int mType;
    private AdvertisementListBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement_detail);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_ADVERTISEMENT);
        mBean = (AdvertisementListBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (mType == TYPE_ADVERTISEMENT) {
            initTitleBar("广告位申请");
        } else if (mType == TYPE_AREA) {
            initTitleBar("场地申请");
        }
        if (null != mBean) {
            initUI();
        }
        // The description field is not wired here, which matches submit, where description is the
        // one field that may stay empty.
        initEditText(mTitleEdit, mTitleDeleteImg);
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
        initEditText(mStartTimeEdit, mStartTimeDeleteImg);
        initEditText(mEndTimeEdit, mEndTimeDeleteImg);
    }

    /**
     * Keeps deleteImg visible only while edit has focus and holds text. Gaining focus shows the
     * icon if there is text, losing focus hides it, and each text change re-checks both conditions
     * before refreshing the submit button. For example, typing one character into the focused
     * title field shows its icon; tapping the icon empties the field, afterTextChanged hides the
     * icon, and initBtn greys out submit.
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

    /**
     * Enables submit only when all five required fields contain text according to
     * StringUtil.isNull; setClickable(false) stops touch taps from firing its click listener, and
     * the background swap shows the state. Because this runs only after text changes, the button
     * keeps its layout state until the first edit.
     */
    private void initBtn() {
        if (StringUtil.isNull(mTitleEdit.getText().toString()) ||
                StringUtil.isNull(mNameEdit.getText().toString()) ||
                StringUtil.isNull(mPhoneEdit.getText().toString()) ||
                StringUtil.isNull(mStartTimeEdit.getText().toString()) ||
                StringUtil.isNull(mEndTimeEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    /**
     * For TYPE_AREA, swaps the headings, row labels and hints to venue wording, then writes the
     * bean values that both types share. A status of 0 shows 空闲 (free) and any other value shows
     * 占用 (occupied); rent is formatted by StringUtil.formatMoney.
     */
    private void initUI() {
        if (mType == TYPE_AREA) {
            info1.setText("场地信息");
            info2.setText("场地申请");

            name.setText("场地名称：");
            location.setText("场地位置：");
            status.setText("场地状态：");
            fee.setText("场地租赁：");
            history.setText("历史记录：");

            title.setText("活 动  主 题：");
            desc.setText("活 动   描 述：");
            mTitleEdit.setHint("请填写活动主题");
            mDescEdit.setHint("请填写活动描述");
        }

        mNameTxt.setText(mBean.getResourceName());
        mLocationTxt.setText(mBean.getResourceAddress());
        if (mBean.getResourceStatus() == 0) {
            mStatusTxt.setText("空闲");
        } else {
            mStatusTxt.setText("占用");
        }
        mFeeTxt.setText(StringUtil.formatMoney(mBean.getRent()));
    }

    /**
     * These types match the BaseActivity type arguments, so the mPresenter used below is an
     * AdvertisementDetailPresenter.
     */
    @Override
    protected Class<AdvertisementDetailPresenter> getPresenterClass() {
        return AdvertisementDetailPresenter.class;
    }

    @Override
    protected Class<IAdvertisementView> getViewClass() {
        return IAdvertisementView.class;
    }

    /**
     * Closes the form after a successful submission, then runs the base class's finish animation.
     */
    @Override
    public void submitSuccess() {
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Shows the history records in a new dialog; each call builds its own dialog.
     */
    @Override
    public void submitHistorySuccess(List<AdvertisementHistoryBean> list) {
        AdvertisementHistoryDialog dialog = new AdvertisementHistoryDialog(this, list);
        dialog.show();
    }

    /**
     * Opens a picker bounded by the two range strings, starting at today's date formatted as
     * yyyy-MM-dd, with hours and minutes hidden and no wrap-around scrolling. The result is split
     * at the first space, so only the part before it reaches mStartTimeEdit; a result with no
     * space is kept whole.
     */
    @OnClick(R.id.start_time)
    public void startTime() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mStartTimeEdit.setText(time.split(" ")[0]);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    /**
     * Uses the same picker setup as startTime, but writes the date part to mEndTimeEdit.
     */
    @OnClick(R.id.end_time)
    public void endTime() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mEndTimeEdit.setText(time.split(" ")[0]);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    /**
     * Checks the required fields in order and toasts only the first one that is missing, so the
     * user fixes them one at a time; the description may be empty. When every check passes, the
     * bean id and the six field texts go to mPresenter.submit.
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        if (StringUtil.isNull(mTitleEdit.getText().toString())) {
            showToast("请填写广告主题");
        } else if (StringUtil.isNull(mNameEdit.getText().toString())) {
            showToast("请填申请人姓名");
        } else if (StringUtil.isNull(mPhoneEdit.getText().toString())) {
            showToast("请填写请人号码");
        } else if (StringUtil.isNull(mStartTimeEdit.getText().toString())) {
            showToast("请选择开始日期");
        } else if (StringUtil.isNull(mEndTimeEdit.getText().toString())) {
            showToast("请选择结束日期");
        } else {

            mPresenter.submit(mBean.getId(),
                    mTitleEdit.getText().toString(),
                    mNameEdit.getText().toString(),
                    mPhoneEdit.getText().toString(),
                    mStartTimeEdit.getText().toString(),
                    mEndTimeEdit.getText().toString(),
                    mDescEdit.getText().toString());
        }
    }

    /**
     * Requests this resource's history by the bean id; the list is shown when submitHistorySuccess
     * is called.
     */
    @OnClick(R.id.history_txt)
    public void requestList() {
        mPresenter.requestList(mBean.getId());
    }

    /**
     * Tapping the background hides the soft keyboard for the window that holds mLayout, whichever
     * field had focus.
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }
}
