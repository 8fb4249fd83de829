/*
 * Collects a business-trip application form and sends it through the presenter only when every
 * field is filled and at least one approver is chosen. Each single-line field gets a clear icon
 * that shows only while the field has focus and text, and every text change reruns initBtn, which
 * enables or greys out the submit button. Approvers are kept in mList, which OAAdapter shows in a
 * grid with a fixed add tile at the end. Tapping that tile asks the presenter for groups;
 * requestMemBerSuccess then opens a picker dialog, and the chosen member is inserted just before
 * the tile. commitSuccess closes the screen.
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
import com.mellarex.cylcproperty.presenter.OABusinessPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IOABusinessView;
import com.mellarex.cylcproperty.widget.dialog.UserDialog;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OABusinessActivity extends BaseActivity<OABusinessPresenter, IOABusinessView> implements IOABusinessView {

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
     * Shared by the activity and OAAdapter. Its last entry is always the add tile (type 0), so
     * approvers are the entries from index 0 to size - 2, and size 1 means no approver has been
     * chosen yet.
     */
    private List<OAMemberBean> mList = new ArrayList<>();
    private OAAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_business);
        ButterKnife.bind(this);
        initTitleBar("出差申请");
        initGridView();
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
        initEditText(mCompanyEdit, mCompanyDeleteImg);
        initEditText(mAreaEdit, mAreaDeleteImg);
        initEditText(mStartTimeEdit, mStartTimeDeleteImg);
        initEditText(mEndTimeEdit, mEndTimeDeleteImg);
        initEditText(mDayEdit, mDayDeleteImg);
        initReasonEdit();
        // This runs after the watchers are attached, so filling these three fields already fires
        // initBtn. The button stays disabled until the other fields and an approver are filled in.
        initUserInfo();
    }

    private void initGridView() {
        mAdapter = new OAAdapter();
        mGridView.setAdapter(mAdapter);
    }

    /**
     * Connects one field to its clear icon. The focus listener and the text watcher together keep
     * the icon visible only when the field is focused and not empty. Each edit also reruns
     * initBtn.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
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
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // Text set in code on a field without focus, such as by initUserInfo or the
                    // date pickers, updates the button but leaves the icon hidden.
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
                // Clearing the field fires the watcher above, which hides the icon and disables
                // submit.
                edit.setText("");
            }
        });
    }

    /**
     * Applies the same checks that submit uses. The approver test is size > 1 because the add tile
     * always counts as one entry. For example, [A, add] has size 2 and enables the button, while
     * [add] alone has size 1 and disables it.
     */
    private void initBtn() {
        if (!StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mPhoneEdit.getText().toString())
                && !StringUtil.isNull(mCompanyEdit.getText().toString()) && !StringUtil.isNull(mAreaEdit.getText().toString())
                && !StringUtil.isNull(mStartTimeEdit.getText().toString()) && !StringUtil.isNull(mEndTimeEdit.getText().toString())
                && !StringUtil.isNull(mDayEdit.getText().toString()) && !StringUtil.isNull(mReasonEdit.getText().toString()) && mList.size() > 1) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    /**
     * The reason field has no clear icon; it only needs to refresh the button state.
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

    private void initUserInfo() {
        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
        mPhoneEdit.setText(AppInfo.getUserBean(this).getUserPhone());
        mCompanyEdit.setText(AppInfo.getUserBean(this).getCompanyName());
    }

    @Override
    protected Class<OABusinessPresenter> getPresenterClass() {
        return OABusinessPresenter.class;
    }

    @Override
    protected Class<IOABusinessView> getViewClass() {
        return IOABusinessView.class;
    }

    @Override
    public void requestMemBerSuccess(List<OAGroupBean> list) {
        // Called with the group list that the add tile's presenter request returns. Each
        // successful request builds and shows a new dialog.
        UserDialog dialog = new UserDialog(this, list);
        dialog.setListener(new UserDialog.OnMemberSelectListener() {
            @Override
            public void onMemberSelect(OAMemberBean bean) {
                // The loop also visits the add tile. A member whose id is already in the list is
                // refused with a toast and not added.
                for (OAMemberBean bean1 : mList) {
                    if (bean1.getId() == bean.getId()) {
                        showToast("该审批人员已添加！");
                        return;
                    }
                }

                // Inserted before the add tile; initBtn then re-checks the button because the
                // approver count changed.
                mAdapter.addNumber(bean);
                initBtn();
            }
        });
        dialog.show();
    }

    @Override
    public void commitSuccess() {
        // The exit animation is applied after finish so that it replaces the default transition.
        finish();
        initFinishActivityAnimation();
    }

    class OAAdapter extends BaseAdapter {

        /**
         * Appends the type 0 add tile once for each adapter instance. A second instance would add
         * a second tile and break the last-entry rule.
         */
        public OAAdapter() {
            OAMemberBean bean = new OAMemberBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addNumber(OAMemberBean bean) {
            // Inserts at index size - 1 so the tile stays last. For example, [add] becomes [A,
            // add], and then [A, B, add].
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            OAMemberBean bean = mList.get(position);
            // Returns the bean's own type. The framework only accepts values below
            // getViewTypeCount, so member beans need type 1 and the tile type 0.
            return bean.getType();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled convertView always comes with the same item type, so the cast of its tag
            // matches. The views are inflated without a parent.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(OABusinessActivity.this).inflate(R.layout.view_oa_add, null);
                    AddView addView = new AddView(convertView);
                    convertView.setTag(addView);
                    initAddItem(addView, position);
                } else {
                    convertView = LayoutInflater.from(OABusinessActivity.this).inflate(R.layout.view_oa, null);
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
                    // The member list is loaded only on request; the result comes back through
                    // requestMemBerSuccess.
                    mPresenter.requestGroup();
                }
            });
        }

        private void initItem(ItemView itemView, final int position) {
            OAMemberBean bean = mList.get(position);
            itemView.name.setText(bean.getName());
            // Loads the member's head image cropped to a circle, and shows the default head while
            // loading or when loading fails.
            Glide.with(OABusinessActivity.this)
                    .load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(OABusinessActivity.this))
                    .placeholder(R.mipmap.base_head_default_big)
                    .error(R.mipmap.base_head_default_big)
                    .into(itemView.head);

            itemView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getView rebinds this listener each time, so position refers to the current
                    // data. Only member cells get this listener, so the add tile can never be
                    // removed.
                    mList.remove(position);
                    notifyDataSetChanged();
                    initBtn();
                }
            });

        }
    }

    class AddView {
        LinearLayout layout;

        public AddView(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
        }
    }

    class ItemView {
        LinearLayout layout;
        ImageView head;
        TextView name;

        public ItemView(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            head = (ImageView) view.findViewById(R.id.head_img);
            name = (TextView) view.findViewById(R.id.name_txt);
        }
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        //隐藏软件盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A tap on the root layout hides the soft keyboard.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.start_time_edit)
    public void startTime() {
        // Limits the picker to this range of dates; the values use the yyyy-MM-dd HH:mm format
        // that the picker expects.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";

        //通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                // setText fires the field's watcher, so the button state is refreshed after each
                // date is picked.
                mStartTimeEdit.setText(time);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
        // The picker opens on today's date.
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    @OnClick(R.id.end_time_edit)
    public void endTime() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";

        //通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                mEndTimeEdit.setText(time);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        if (!StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mPhoneEdit.getText().toString()) &&
                !StringUtil.isNull(mCompanyEdit.getText().toString()) && !StringUtil.isNull(mAreaEdit.getText().toString()) &&
                !StringUtil.isNull(mStartTimeEdit.getText().toString()) && !StringUtil.isNull(mEndTimeEdit.getText().toString()) &&
                !StringUtil.isNull(mDayEdit.getText().toString()) && !StringUtil.isNull(mReasonEdit.getText().toString()) && mList.size() > 1) {
            // The chosen times are parsed with the same pattern the picker uses, for example
            // 2016-03-01 09:30.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String resolverList = "";
            // Builds a comma-separated list of approver ids and stops before the add tile. For
            // example, [A(5), B(7), add] gives "5,7", because the entry at size - 2 gets no
            // trailing comma.
            for (int i = 0; i < mList.size() - 1; i++) {
                OAMemberBean bean = mList.get(i);
                if (i == mList.size() - 2) {
                    resolverList += bean.getId();
                } else {
                    resolverList += bean.getId() + ",";
                }
            }
            try {
                // Both times are passed as epoch milliseconds. The argument order is area, start,
                // end, days, reason, name, approvers.
                mPresenter.submit(mAreaEdit.getText().toString(), sdf.parse(mStartTimeEdit.getText().toString()).getTime(),
                        sdf.parse(mEndTimeEdit.getText().toString()).getTime(), mDayEdit.getText().toString(),
                        mReasonEdit.getText().toString(), mNameEdit.getText().toString(), resolverList);
            } catch (ParseException e) {
                // If either time fails to parse, the stack trace is printed and nothing is sent.
                e.printStackTrace();
            }
        }
    }

}
