/*
 * Screen that prefills name, phone and company from the stored user, lets the user pick a date,
 * type a reason and build a grid of approver members, then hands all of it to OAByePresenter.
 * Every text change, and every add or remove in the grid, calls initBtn. initBtn makes the submit
 * button clickable only when all five fields are non-empty and at least one member is in mList.
 * mList is shared by the activity and OAAdapter. Its last entry is the type-0 add placeholder made
 * by the adapter's constructor, and members are inserted in front of it. The presenter calls back
 * requestMemBerSuccess with the groups to choose from, and commitSuccess once submission is done.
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
import com.mellarex.cylcproperty.presenter.OAByePresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IOAByeView;
import com.mellarex.cylcproperty.widget.dialog.UserDialog;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OAByeActivity extends BaseActivity<OAByePresenter, IOAByeView> implements IOAByeView {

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
    @BindView(R.id.start_time_edit)
    EditText mLeaveTimeEdit;
    @BindView(R.id.start_time_delete_img)
    ImageView mLeaveTimeDeleteImg;
    @BindView(R.id.reason_edit)
    EditText mReasonEdit;
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    /**
     * Adapter for the approver grid, created in initGridView; addNumber and the grid both depend
     * on it existing before any member is picked.
     */
    private OAAdapter mAdapter;
    /**
     * Holds the chosen approvers followed by the add placeholder, so a size of 1 means no approver
     * has been chosen yet; initBtn and submit both treat that as an incomplete form.
     */
    private List<OAMemberBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_bye);
        // Binding must come first, because every init call below reads the bound views or attaches
        // listeners to them.
        ButterKnife.bind(this);
        initTitleBar("离职申请");

        initGridView();
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
        initEditText(mCompanyEdit, mCompanyDeleteImg);
        initEditText(mLeaveTimeEdit, mLeaveTimeDeleteImg);
        initReasonEdit();

        // Runs after the watchers are attached, so these setText calls fire afterTextChanged and
        // the button state is worked out for the prefilled values.
        initUserInfo();
    }

    /**
     * 设置gridView
     */
    private void initGridView() {
        mAdapter = new OAAdapter();
        mGridView.setAdapter(mAdapter);
    }

    /**
     * Pairs an edit field with its clear icon. The icon shows only while the field is focused and
     * non-empty, and hides on blur or when the field is emptied. Clicking the icon empties the
     * field, which fires afterTextChanged, hides the icon again and refreshes the button.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // A non-empty field shows the icon only when focused, so a programmatic
                    // setText on an unfocused field, as in initUserInfo, leaves the icon hidden.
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
     * The first failing check disables the button, using both the inactive background and
     * setClickable(false); only when every field has text and mList holds more than the
     * placeholder does it switch to the active selector.
     */
    private void initBtn() {
        if (StringUtil.isNull(mNameEdit.getText().toString())
                || StringUtil.isNull(mPhoneEdit.getText().toString())
                || StringUtil.isNull(mCompanyEdit.getText().toString())
                || StringUtil.isNull(mLeaveTimeEdit.getText().toString())

                || StringUtil.isNull(mReasonEdit.getText().toString())
                || mList.size() <= 1) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    /**
     * The reason field has no clear icon, so it only needs a watcher that refreshes the submit
     * button.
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
    protected Class<OAByePresenter> getPresenterClass() {
        return OAByePresenter.class;
    }

    @Override
    protected Class<IOAByeView> getViewClass() {
        return IOAByeView.class;
    }

    /**
     * Presenter callback carrying the groups fetched by requestGroup. It opens a picker dialog. A
     * picked member whose id matches an existing entry gets a toast and is not added; otherwise it
     * is inserted before the placeholder and the button state is refreshed.
     */
    @Override
    public void requestMemBerSuccess(List<OAGroupBean> list) {
        UserDialog dialog = new UserDialog(this, list);
        dialog.setListener(new UserDialog.OnMemberSelectListener() {
            @Override
            public void onMemberSelect(OAMemberBean bean) {
                for (OAMemberBean member : mList) {
                    if (member.getId() == bean.getId()) {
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

    /**
     * The screen closes on success; the exit animation is applied right after finish.
     */
    @Override
    public void commitSuccess() {
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Tapping the root layout hides the soft keyboard from its window.
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * Opens a date-only, non-looping picker bounded by the two literal times and starting at today
     * in yyyy-MM-dd. The handler keeps the text before the first space, so a "yyyy-MM-dd HH:mm"
     * result becomes just its date. Setting the field fires its watcher, which refreshes the
     * button.
     */
    @OnClick(R.id.start_time_edit)
    public void startTime() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mLeaveTimeEdit.setText(time.split(" ")[0]);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    /**
     * Repeats initBtn's checks, so an incomplete form does nothing even if a click gets through.
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        if (StringUtil.isNull(mNameEdit.getText().toString())
                || StringUtil.isNull(mPhoneEdit.getText().toString())
                || StringUtil.isNull(mCompanyEdit.getText().toString())
                || StringUtil.isNull(mLeaveTimeEdit.getText().toString())

                || StringUtil.isNull(mReasonEdit.getText().toString())
                || mList.size() <= 1) {

        } else {
            // Uses the same yyyy-MM-dd pattern the picker writes, so the parsed value is midnight
            // of that day in the default time zone, as epoch milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String resolverList = "";
            // Joins the ids of every entry except the final placeholder, with commas. For example,
            // with members of id 3 and 7 plus the placeholder (size 3), i=0 appends "3," and i=1
            // equals size-2, so it appends "7", giving "3,7".
            for (int i = 0; i < mList.size() - 1; i++) {
                OAMemberBean bean = mList.get(i);
                if (i == mList.size() - 2) {
                    resolverList += bean.getId();
                } else {
                    resolverList += bean.getId() + ",";
                }
            }
            // Only the date, reason, name and approver ids are sent; phone and company are not. If
            // the date fails to parse, the stack trace is printed and nothing is submitted.
            try {
                mPresenter.submit(sdf.parse(mLeaveTimeEdit.getText().toString()).getTime(), mReasonEdit.getText().toString(), mNameEdit.getText().toString(), resolverList);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner adapter, so it reads and writes the activity's mList directly and can reach mPresenter
     * and initBtn.
     */
    class OAAdapter extends BaseAdapter {

        /**
         * Each construction appends one more placeholder, so the adapter is built once, in
         * initGridView.
         */
        public OAAdapter() {
            OAMemberBean bean = new OAMemberBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addNumber(OAMemberBean bean) {
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getViewTypeCount() {
            // ListView needs getItemViewType to return a value from 0 up to this count minus one,
            // so member types must be 0 or 1, with 0 reserved for the add tile.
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

        /**
         * Reuses convertView through the holder in its tag, choosing the holder class by view
         * type. Listeners are rebound on every call, so each click handler captures the position
         * the view shows now.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(OAByeActivity.this).inflate(R.layout.view_oa_add, null);
                    AddView addView = new AddView(convertView);
                    convertView.setTag(addView);
                    initAddItem(addView, position);
                } else {
                    convertView = LayoutInflater.from(OAByeActivity.this).inflate(R.layout.view_oa, null);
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

        /**
         * Each tap on the add tile asks the presenter for groups; the answer arrives in
         * requestMemBerSuccess.
         */
        private void initAddItem(AddView addView, int position) {
            addView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.requestGroup();
                }
            });
        }

        /**
         * Shows the member's name and a circular avatar, with the default head image while loading
         * and on failure. Tapping the tile removes the entry at the captured position, then
         * refreshes the grid and the submit button.
         */
        private void initItem(ItemView itemView, final int position) {
            OAMemberBean bean = mList.get(position);
            itemView.name.setText(bean.getName());
            Glide.with(OAByeActivity.this)
                    .load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(OAByeActivity.this))
                    .placeholder(R.mipmap.base_head_default_big)
                    .error(R.mipmap.base_head_default_big)
                    .into(itemView.head);
            itemView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mList.remove(position);
                    notifyDataSetChanged();
                    initBtn();
                }
            });
        }
    }

    /**
     * View holder for the add tile, stored in its view's tag.
     */
    class AddView {
        LinearLayout layout;

        public AddView(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);

        }
    }

    /**
     * View holder for a member tile, caching the lookups so getView skips findViewById on reuse.
     */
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
}
