/*
 * Collects a leave request: the applicant's name, phone and company, prefilled from the stored
 * user; a leave type picked from a list the presenter loads; start and end times from a date-time
 * picker; a day count; a reason; and one or more approvers shown in a grid. Every text change and
 * every approver add or remove reruns initBtn, which enables the submit button only when all eight
 * fields are non-blank and at least one approver is present. mList is shared by the grid adapter
 * and the activity, and its last entry is the type-0 add tile that asks the presenter for approver
 * groups. Submit parses both times to milliseconds, joins the approver ids with commas and passes
 * everything to the presenter, whose commitSuccess callback closes the screen.
 */
package com.mellarex.cylcproperty.activity;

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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.model.bean.OAMemberBean;
import com.mellarex.cylcproperty.presenter.OALeavePresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IOALeaveView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;
import com.mellarex.cylcproperty.widget.dialog.UserDialog;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OALeaveActivity extends BaseActivity<OALeavePresenter, IOALeaveView> implements IOALeaveView {

    /**
     * ButterKnife fills these fields in onCreate. Each clear icon belongs to the text field
     * declared just above it.
     */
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
    EditText mTypeEdit;
    @BindView(R.id.type_delete_img)
    ImageView mTypeDeleteImg;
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
     * Holds the approvers plus the trailing add tile, which the OAAdapter constructor inserts, so
     * a size of 1 means no approver has been chosen.
     */
    private List<OAMemberBean> mList = new ArrayList<>();

    /**
     * The leave type chosen in the type dialog. Submit sends its id, not the displayed name.
     */
    private KeyValueBean mTypeBean;

    private OAAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_leave);
        // Binding must come before every call below, since they all use the bound views.
        ButterKnife.bind(this);
        initTitleBar("请假申请");
        initGridView();
        initEditText(mNameEdit,mNameDeleteImg);
        initEditText(mPhoneEdit,mPhoneDeleteImg);
        initEditText(mCompanyEdit,mCompanyDeleteImg);
        initEditText(mTypeEdit,mTypeDeleteImg);
        initEditText(mStartTimeEdit,mStartTimeDeleteImg);
        initEditText(mEndTimeEdit,mEndTimeDeleteImg);
        initEditText(mDayEdit,mDayDeleteImg);
        // The reason field gets only a watcher that updates the button state, with no clear icon.
        initReasonEdit();
        // This runs after the watchers are attached, so the three setText calls also run initBtn
        // and the button state reflects the prefilled values.
        initUserInfo();
    }

    private void initGridView() {
        mAdapter = new OAAdapter();
        mGridView.setAdapter(mAdapter);
    }

    /**
     * Pairs a text field with its clear icon. The icon shows only while the field is focused and
     * non-empty, and tapping it empties the field, which hides the icon again through the watcher.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Gaining focus on an empty field leaves the icon hidden, and losing focus
                    // always hides it.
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
                    // Text set while the field is unfocused, such as the prefilled user info or a
                    // picked date, does not show the icon.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Every edit, including a clear from the icon, re-evaluates the submit button.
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
     * Enables submit only when all eight fields are non-blank according to StringUtil.isNull and
     * mList holds more than the add tile. For example, one approver gives size 2 and passes, while
     * none gives size 1 and leaves the disabled shape with setClickable(false).
     */
    private void initBtn() {
        if (!StringUtil.isNull(mNameEdit.getText().toString())
                && !StringUtil.isNull(mPhoneEdit.getText().toString())
                && !StringUtil.isNull(mCompanyEdit.getText().toString())
                && !StringUtil.isNull(mTypeEdit.getText().toString())
                && !StringUtil.isNull(mStartTimeEdit.getText().toString())
                && !StringUtil.isNull(mEndTimeEdit.getText().toString())
                && !StringUtil.isNull(mDayEdit.getText().toString())
                && !StringUtil.isNull(mReasonEdit.getText().toString())
                && mList.size() > 1) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    private void initReasonEdit() {
        mReasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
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
    protected Class<OALeavePresenter> getPresenterClass() {
        return OALeavePresenter.class;
    }

    @Override
    protected Class<IOALeaveView> getViewClass() {
        return IOALeaveView.class;
    }

    @Override
    public void requestTypeSuccess(List<KeyValueBean> list) {
        // If the presenter passes a null list, no dialog is shown.
        if (list != null) {
            KeyValueDialog dialog = new KeyValueDialog(this, list);
            dialog.setTitle("请选择请假类型");
            dialog.setListener(new KeyValueDialog.OnItemClickListener() {
                @Override
                public void onItemClick(KeyValueBean bean) {
                    // Setting the name triggers initBtn through the watcher, and the whole bean is
                    // kept so that submit can send its id.
                    mTypeEdit.setText(bean.getTypeName());
                    mTypeBean = bean;
                }
            });
            dialog.show();
        }
    }

    @Override
    public void requestMemBerSuccess(List<OAGroupBean> list) {
        UserDialog dialog = new UserDialog(this, list);
        dialog.setListener(new UserDialog.OnMemberSelectListener() {
            @Override
            public void onMemberSelect(OAMemberBean bean) {
                // A member whose id equals an existing entry's id (compared with ==) is not added,
                // and a toast is shown instead.
                for (OAMemberBean bean1 : mList) {
                    if (bean1.getId() == bean.getId()) {
                        showToast("该审批人员已添加！");
                        return;
                    }
                }
                // addNumber inserts the member before the add tile, and then the button state is
                // checked again.
                mAdapter.addNumber(bean);
                initBtn();
            }
        });
        dialog.show();
    }

    @Override
    public void commitSuccess() {
        // Closes the screen after a successful commit, then runs the exit animation.
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Grid adapter over mList with two view types: type 0 is the add tile and any other type is an
     * approver cell.
     */
    class OAAdapter extends BaseAdapter {

        public OAAdapter() {
            // Seeds the trailing add tile, a bean with type 0 and no member data.
            OAMemberBean bean = new OAMemberBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addNumber(OAMemberBean bean) {
            // Inserting at size-1 keeps the add tile last. With [A, add], B goes to index 1,
            // giving [A, B, add].
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // The bean's type chooses the layout. It must stay below getViewTypeCount, so approver
            // beans must have type 1.
            return mList.get(position).getType();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row is inflated with a holder stored in its tag, and a recycled row reuses
            // that holder. Both paths rebind, because the grid reuses rows of the same type at
            // different positions.
            if (view == null) {
                if (getItemViewType(position) == 0) {
                    view = LayoutInflater.from(OALeaveActivity.this).inflate(R.layout.view_oa_add, null);
                    AddView addView = new AddView(view);
                    view.setTag(addView);
                    initAddItem(addView, position);
                } else {
                    view = LayoutInflater.from(OALeaveActivity.this).inflate(R.layout.view_oa, null);
                    ItemView itemView = new ItemView(view);
                    view.setTag(itemView);
                    initItem(itemView, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddView addView = (AddView) view.getTag();
                    initAddItem(addView, position);
                } else {
                    ItemView itemView = (ItemView) view.getTag();
                    initItem(itemView, position);
                }
            }

            return view;
        }

        private void initAddItem(AddView addView, int position) {
            addView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the add tile asks the presenter for the groups, and the result
                    // arrives in requestMemBerSuccess.
                    mPresenter.requestGroup();
                }
            });
        }

        private void initItem(ItemView itemView, final int position) {
            OAMemberBean bean = mList.get(position);
            itemView.name.setText(bean.getName());
            Glide.with(OALeaveActivity.this)
                    .load(bean.getHeadUrl())
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(OALeaveActivity.this)})
                    .placeholder(R.mipmap.base_head_default_big)
                    .error(R.mipmap.base_head_default_big)
                    .into(itemView.head);
            // position is captured when the cell is bound. notifyDataSetChanged rebinds every
            // cell, so later taps use the updated indices.
            itemView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing an approver shifts every later approver and the add tile down by
                    // one index.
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
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the root layout's window token, so the keyboard closes whichever field had focus.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.type_edit)
    public void selectType() {
        // The presenter loads the leave types and answers through requestTypeSuccess, which opens
        // the selection dialog.
        mPresenter.requestType();
    }

    @OnClick(R.id.start_time_edit)
    public void startTime() {
        // The picker is limited to this range and opens on today's date. Its result text goes
        // straight into the field and must match the pattern that submit parses.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mStartTimeEdit.setText(time);
            }
        }, startTime, endTime);

        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    @OnClick(R.id.end_time_edit)
    public void endTime() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        // Same picker setup as startTime, but the result goes into the end-time field.
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mEndTimeEdit.setText(time);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Repeats the checks from initBtn, so nothing is submitted unless the form is complete,
        // whatever the button's current state.
        if (!StringUtil.isNull(mNameEdit.getText().toString())
                && !StringUtil.isNull(mPhoneEdit.getText().toString())
                && !StringUtil.isNull(mCompanyEdit.getText().toString())
                && !StringUtil.isNull(mTypeEdit.getText().toString())
                && !StringUtil.isNull(mStartTimeEdit.getText().toString())
                && !StringUtil.isNull(mEndTimeEdit.getText().toString())
                && !StringUtil.isNull(mDayEdit.getText().toString())
                && !StringUtil.isNull(mReasonEdit.getText().toString())
                && mList.size() > 1) {
            // Both picker strings are parsed to epoch milliseconds in the device's default time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String resolverList = "";
            // Joins the approver ids and skips the trailing add tile. With ids 5 and 9, mList has
            // size 3, the loop covers i = 0 and 1, and i == 1 equals size-2, so no comma follows
            // 9, giving 5,9.
            for (int i = 0; i < mList.size() - 1; i++) {
                OAMemberBean bean = mList.get(i);
                if (i == mList.size() - 2) {
                    resolverList += bean.getId();
                } else {
                    resolverList += bean.getId() + ",";
                }
            }
            try {
                mPresenter.submit(
                        mTypeBean.getId(),
                        sdf.parse(mStartTimeEdit.getText().toString()).getTime(),
                        sdf.parse(mEndTimeEdit.getText().toString()).getTime(),
                        mDayEdit.getText().toString(),
                        mReasonEdit.getText().toString(),
                        mNameEdit.getText().toString(),
                        resolverList);
            } catch (ParseException e) {
                // If either time does not match the pattern, the stack trace is printed and no
                // request is sent.
                e.printStackTrace();
            }
        }
    }
}
