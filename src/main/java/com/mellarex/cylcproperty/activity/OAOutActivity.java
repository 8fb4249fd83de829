/*
 * Shows a field-work request form whose text fields, prefilled with the signed-in user's name,
 * phone and company, gate a submit button together with a grid of chosen approvers. Each text
 * change and each approver add or remove calls initBtn. That method enables submit only when all
 * eight fields are filled and mList holds at least one member besides the trailing add tile.
 * Tapping the add tile asks the presenter for groups, and requestMemBerSuccess shows a picker
 * dialog whose choice is inserted before that tile. submit parses both times, joins the approver
 * ids and hands everything to the presenter, and commitSuccess closes the screen.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.model.bean.OAMemberBean;
import com.mellarex.cylcproperty.presenter.OAOutPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IOAOutView;
import com.mellarex.cylcproperty.widget.dialog.UserDialog;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OAOutActivity extends BaseActivity<OAOutPresenter, IOAOutView> implements IOAOutView {
    @BindView(R.id.layout)
    RelativeLayout mLayout;

    @BindView(R.id.name_edit)
    EditText mNameEdit;

    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;

    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;

    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;

    @BindView(R.id.company_edit)
    EditText mCompanyEdit;

    @BindView(R.id.company_delete_img)
    ImageView mCompanyDeleteImg;

    @BindView(R.id.type_edit)
    EditText mAreaEdit;

    @BindView(R.id.type_delete_img)
    ImageView mAreaDeleteImg;

    @BindView(R.id.start_time_edit)
    EditText mStartTimeEdit;

    @BindView(R.id.start_time_delete_img)
    ImageView mStartTimeDeleteImg;

    @BindView(R.id.end_time_edit)
    EditText mEndTimeEdit;

    @BindView(R.id.end_time_delete_img)
    ImageView mEndTimeDeleteImg;

    @BindView(R.id.day_edit)
    EditText mDayEdit;

    @BindView(R.id.day_delete_img)
    ImageView mDayDeleteImg;

    @BindView(R.id.reason_edit)
    EditText mReasonEdit;

    @BindView(R.id.grid_view)
    MyGridView mGridView;

    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Backs the approver grid. The adapter's constructor appends the add tile (type 0), which
     * stays last, so members occupy indices 0 to size-2.
     */
    private List<OAMemberBean> mList = new ArrayList<>();

    private OAAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_out);
        ButterKnife.bind(this);

        initTitleBar("外勤申请");

        initGridView();

        initEditText(mNameEdit, mNameDeleteImg);

        initEditText(mPhoneEdit, mPhoneDeleteImg);

        initEditText(mCompanyEdit, mCompanyDeleteImg);

        initEditText(mAreaEdit, mAreaDeleteImg);

        initEditText(mStartTimeEdit, mStartTimeDeleteImg);

        initEditText(mEndTimeEdit, mEndTimeDeleteImg);

        initEditText(mDayEdit, mDayDeleteImg);

        initReasonEdit();

        // Runs last so the prefilled text passes through the watchers installed above, which calls
        // initBtn and so sets the submit button's first state.
        initUserInfo();
    }

    private void initGridView() {
        mAdapter = new OAAdapter();
        mGridView.setAdapter(mAdapter);
    }

    /**
     * Pairs a field with its clear icon. The icon shows only while the field is focused and
     * non-empty. Clicking it empties the field, which runs afterTextChanged again to hide the icon
     * and recheck the button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps text set from code, such as the prefill or a time picker
                // result, from showing the icon on an unfocused field.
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
            public void onClick(View v) {
                edit.setText("");
            }
        });
    }

    /**
     * Applies the same conditions that submit checks, where size <= 1 means mList holds only the
     * add tile. Setting the view unclickable stops its click handler while the form is incomplete.
     */
    private void initBtn() {
        if (StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mPhoneEdit.getText().toString()) ||
                StringUtil.isNull(mCompanyEdit.getText().toString()) || StringUtil.isNull(mAreaEdit.getText().toString()) ||
                StringUtil.isNull(mStartTimeEdit.getText().toString()) || StringUtil.isNull(mEndTimeEdit.getText().toString()) ||
                StringUtil.isNull(mDayEdit.getText().toString()) || StringUtil.isNull(mReasonEdit.getText().toString()) ||
                mList.size()<=1) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    /**
     * The reason field has no clear icon, so it only needs a watcher that rechecks the button.
     */
    private void initReasonEdit() {
        mReasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initBtn();
            }
        });
    }

    /**
     * Reads the user bean once per field; each setText goes through that field's watcher and so
     * calls initBtn.
     */
    private void initUserInfo(){
        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());// 姓名
        mPhoneEdit.setText(AppInfo.getUserBean(this).getUserPhone());// 电话
        mCompanyEdit.setText(AppInfo.getUserBean(this).getCompanyName());// 公司
    }

    @Override
    protected Class<OAOutPresenter> getPresenterClass() {
        return OAOutPresenter.class;
    }

    @Override
    protected Class<IOAOutView> getViewClass() {
        return IOAOutView.class;
    }

    @Override
    public void requestMemBerSuccess(List<OAGroupBean> list) {
        UserDialog dialog = new UserDialog(this, list);
        // Each pick is checked by id against the beans in mList. A repeat shows a toast and is
        // dropped; otherwise it is inserted before the add tile and the button is rechecked.
        dialog.setListener(new UserDialog.OnMemberSelectListener() {
            @Override
            public void onMemberSelect(OAMemberBean bean) {
                for (OAMemberBean b : mList) {
                    if (b.getId() == bean.getId()) {
                        showToast("该审批人员已添加！");
                        return;
                    }
                }
                mAdapter.addNumber(bean);
                initBtn();
            }
        });
        dialog.show();
    }

    @Override
    public void commitSuccess() {
        // Closes the form, then runs initFinishActivityAnimation.
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // Tapping the root layout hides the soft keyboard through the layout's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * 开始时间
     */
    @OnClick(R.id.start_time_edit)
    public void startTime() {
        // Sets the picker's selectable range. The chosen string goes straight into mStartTimeEdit,
        // and submit later parses it as yyyy-MM-dd HH:mm. Text in any other form makes submit stop
        // in its ParseException catch without sending a request.
        String beginTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mStartTimeEdit.setText(time);
            }
        }, beginTime, endTime);
        mTimerPicker.showSpecificTime(true); // 显示时和分
        mTimerPicker.setIsLoop(false); // 不允许循环滚动

        // 显示当前日期, 格式为 "yyyy-MM-dd"
        mTimerPicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    /**
     * 审批人员Adapter
     */
    class OAAdapter extends BaseAdapter {
        /**
         * Seeds mList with the add tile, a bean of type 0. Only non-zero-type rows get the click
         * that removes an entry, so the tile stays last.
         */
        public OAAdapter() {
            OAMemberBean bean = new OAMemberBean();
            bean.setType(0);
            mList.add(bean);
        }

        /**
         * Inserts at size-1 so the new member lands just before the add tile: with mList = [A,
         * add], adding B gives [A, B, add].
         */
        public void addNumber(OAMemberBean bean) {
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getViewTypeCount() {
            // getItemViewType returns each bean's type, and BaseAdapter needs types from 0 to
            // getViewTypeCount-1. The add tile therefore carries 0 and members must carry 1.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row reuses the holder stored in its tag. Its content and listener are
            // rebound on every call, so it never keeps the previous position's click handler.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(OAOutActivity.this).inflate(R.layout.view_oa_add, null);
                    AddView addView = new AddView(convertView);
                    convertView.setTag(addView);
                    initAddItem(addView, position);
                } else {
                    convertView = LayoutInflater.from(OAOutActivity.this).inflate(R.layout.view_oa, null);
                    ItemView itemView = new ItemView(convertView);
                    convertView.setTag(itemView);
                    initItem(itemView, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddView addView = (AddView) convertView.getTag();
                    initAddItem(addView, position);
                } else {
                    ItemView itemView = (ItemView) convertView.getTag();
                    initItem(itemView, position);
                }
            }
            return convertView;
        }

        private void initAddItem(AddView addView, int position) {
            addView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.requestGroup();
                }
            });
        }

        /**
         * Closes over position, so a click removes whatever bean sat at that index when the row
         * was last bound. notifyDataSetChanged leads to a rebind, which keeps the index current.
         */
        private void initItem(ItemView itemView, final int position) {
            OAMemberBean bean = mList.get(position);
            itemView.name.setText(bean.getName());
            Glide.with(OAOutActivity.this)
                    .load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(OAOutActivity.this))
                    .placeholder(R.mipmap.base_head_default_big)
                    .error(R.mipmap.base_head_default_big)
                    .into(itemView.head);
            itemView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mList.remove(position);
                    notifyDataSetChanged();
                    // Rechecks the button, which turns submit off again once the last member is
                    // removed.
                    initBtn();
                }
            });
        }
    }

    class AddView {
        public AddView(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
        }

        LinearLayout layout;
    }

    class ItemView {
        public ItemView(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            head = (ImageView) view.findViewById(R.id.head_img);
            name = (TextView) view.findViewById(R.id.name_txt);
        }

        LinearLayout layout;
        ImageView head;
        TextView name;
    }

    /**
     * 结束时间
     */
    @OnClick(R.id.end_time_edit)
    public void endTime() {
        String beginTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mEndTimeEdit.setText(time);
            }
        }, beginTime, endTime);
        mTimerPicker.showSpecificTime(true); // 显示时和分
        mTimerPicker.setIsLoop(false); // 不允许循环滚动

        // 显示当前日期, 格式为 "yyyy-MM-dd"
        mTimerPicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    /**
     * 提交
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        if (!StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mPhoneEdit.getText().toString()) &&
                !StringUtil.isNull(mCompanyEdit.getText().toString()) && !StringUtil.isNull(mAreaEdit.getText().toString()) &&
                !StringUtil.isNull(mStartTimeEdit.getText().toString()) && !StringUtil.isNull(mEndTimeEdit.getText().toString()) &&
                !StringUtil.isNull(mDayEdit.getText().toString()) && !StringUtil.isNull(mReasonEdit.getText().toString()) &&
                mList.size()>1) {
            // The pattern the time fields must match; it uses the device's default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String resolverList = "";
            // Joins member ids with commas and skips the trailing add tile. For [id 5, id 9, add]
            // the loop runs i=0 and i=1, and i equals size-2 on 1, giving "5,9".
            for (int i = 0; i < mList.size() - 1; i++) {
                OAMemberBean bean = mList.get(i);
                if (i == mList.size() - 2) {
                    resolverList = resolverList + bean.getId();
                } else {
                    resolverList = resolverList + bean.getId() + ",";
                }
            }
            try {
                // Both times are sent as epoch milliseconds from the parsed dates; area, day
                // count, reason and name are sent as typed.
                mPresenter.submit(mAreaEdit.getText().toString(), sdf.parse(mStartTimeEdit.getText().toString()).getTime(), sdf.parse(mEndTimeEdit.getText().toString()).getTime(),
                        mDayEdit.getText().toString(), mReasonEdit.getText().toString(), mNameEdit.getText().toString(),
                        resolverList);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
