/*
 * Shows one key entry's user details, loads a list of doors for a region, lets the user tick doors
 * and choose a date, and sends these through the presenter. onCreate reads the KeyListBean and
 * region id from the intent, fills in the user fields and asks the presenter for doors. The
 * presenter answers through initDoor and, after a submit, through submitSuccess. The submit button
 * is enabled only while the date field is non-empty and at least one door is ticked, and
 * initSubmitBtn recomputes this after each date change and each tick. The select flags on the
 * KeyDetailBean objects in mDoorList hold both the checkbox state and the data that gets
 * submitted.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.KeyDetailBean;
import com.mellarex.cylcproperty.model.bean.KeyListBean;
import com.mellarex.cylcproperty.presenter.KeyDetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IKeyDetailView;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KeyDetailActivity extends BaseActivity<KeyDetailPresenter, IKeyDetailView> implements IKeyDetailView {

    @BindView(R.id.root_layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.address_txt)
    TextView mAddressTxt;
    @BindView(R.id.list_layout)
    LinearLayout mListLayout;
    @BindView(R.id.time_edit)
    EditText mTimeEdit;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Intent extra keys: a caller puts a Serializable KeyListBean under KEY_BEAN and an int region
     * id under KEY_REGION_ID.
     */
    public static final String KEY_BEAN = "key_bean";
    public static final String KEY_REGION_ID = "key_region_id";

    /**
     * Set to -1 when the intent carries no region id.
     */
    private int mRegionId;
    private KeyListBean mBean;
    /**
     * The same bean instances are shown as rows, toggled by the checkboxes and passed to submit.
     */
    private List<KeyDetailBean> mDoorList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_detail);
        // Views must be bound before initEdit and initSubmitBtn, since both use mTimeEdit and
        // mSubmitTxt.
        ButterKnife.bind(this);

        initTitleBar("门禁详情");
        initEdit();
        // At this point the date is empty and the door list has no entries, so the button starts
        // disabled.
        initSubmitBtn();

        mBean = (KeyListBean) getIntent().getSerializableExtra(KEY_BEAN);
        mRegionId = getIntent().getIntExtra(KEY_REGION_ID, -1);
        // Without a bean there are no user details to show, so the screen closes with its exit
        // animation.
        if (mBean != null) {
            initUserInfo();
        } else {
            finishActivity();
            initFinishActivityAnimation();
        }

        mPresenter.requestDoorList(mRegionId);
    }

    /**
     * Only afterTextChanged does anything; it also runs when the date picker sets the text, so
     * choosing a date can enable the button.
     */
    private void initEdit() {
        mTimeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initSubmitBtn();
            }
        });
    }

    /**
     * Example: with a date entered and every door unticked, the loop finds nothing and the button
     * stays disabled; ticking any one door enables it.
     */
    private void initSubmitBtn() {
        if (StringUtil.isNull(mTimeEdit.getText().toString())) {
            mSubmitTxt.setClickable(false);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            return;
        }
        // Returns on the first ticked door, because one is enough to enable submission.
        for (KeyDetailBean door : mDoorList) {
            if (door.isSelect()) {
                mSubmitTxt.setClickable(true);
                mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
                return;
            }
        }
        mSubmitTxt.setClickable(false);
        mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
    }

    private void initUserInfo() {
        mNameTxt.setText(mBean.getUserName());
        mPhoneTxt.setText(mBean.getPhone());
        mRegionTxt.setText(mBean.getRegion());
        mAddressTxt.setText(mBean.getUnit());
    }

    @Override
    protected Class<KeyDetailPresenter> getPresenterClass() {
        return KeyDetailPresenter.class;
    }

    @Override
    protected Class<IKeyDetailView> getViewClass() {
        return IKeyDetailView.class;
    }

    /**
     * Replaces the door list with the presenter's results and rebuilds one row per door, so
     * calling it again does not duplicate rows.
     */
    @Override
    public void initDoor(List<KeyDetailBean> list) {
        mDoorList.clear();
        mDoorList.addAll(list);

        mListLayout.removeAllViews();
        for (final KeyDetailBean bean : mDoorList) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_door, null);
            final ImageView selectImg = (ImageView) view.findViewById(R.id.select_img);
            TextView doorNameTxt = (TextView) view.findViewById(R.id.door_name_txt);
            TextView doorStatusTxt = (TextView) view.findViewById(R.id.door_status_txt);

            doorNameTxt.setText(bean.getDoorName());
            doorStatusTxt.setText(bean.getDoorStatus());
            // Each listener captures its own bean and image, so a tap changes only that door's
            // flag and icon.
            selectImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isSelect()) {
                        selectImg.setImageResource(R.mipmap.icon_checkbox1);
                        bean.setSelect(false);
                    } else {
                        selectImg.setImageResource(R.mipmap.icon_checkbox2);
                        bean.setSelect(true);
                    }
                    // Recheck the button after every toggle, since unticking the last door must
                    // disable it again.
                    initSubmitBtn();
                }
            });

            mListLayout.addView(view);
        }

        // The details layout replaces the empty image once the door list has been delivered.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void submitSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Opens a date picker limited to the range given by lowDate and highDate, showing no hours or
     * minutes.
     */
    @OnClick(R.id.time_edit)
    public void selectTime() {
        String lowDate = "2015-01-01 00:00";
        String highDate = "2030-01-01 00:00";
        final CustomDatePicker mTimerPicker = new CustomDatePicker(KeyDetailActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns a date and a time separated by a space; only the text before
                // the first space goes into the field.
                mTimeEdit.setText(time.split(" ")[0]);
            }
        }, lowDate, highDate);
        mTimerPicker.showSpecificTime(false); // 不显示时和分
        mTimerPicker.setIsLoop(false); // 不允许循环滚动

        // The picker opens on today's date, formatted the same way as the field.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String currentDate = format.format(System.currentTimeMillis());
        mTimerPicker.show(currentDate);
    }

    /**
     * Parses the field as yyyy-MM-dd into epoch milliseconds at midnight in the default time zone
     * and passes the whole door list with its select flags; if parsing fails, the stack trace is
     * printed and nothing is sent.
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        try {
            mPresenter.submit(mBean.getId(), mBean.getUserId(),
                    new SimpleDateFormat("yyyy-MM-dd").parse(mTimeEdit.getText().toString()).getTime(), mDoorList);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
