/*
 * Collects a missed-punch request (补卡申请). Name, phone and company are prefilled from AppInfo's
 * user bean, the date comes from a CustomDatePicker, the punch type from a two-item
 * KeyValueDialog, and approvers from a UserDialog. Approvers live in mList, which OAAdapter shows
 * in the grid with an "add" tile kept as the last element; tapping that tile asks the presenter
 * for groups, and requestMemBerSuccess opens the picker with the result. Text changes and approver
 * adds or removes rerun initBtn, which enables submit only when all six fields are filled and at
 * least one approver exists. submit joins the approver ids and hands everything to the presenter,
 * whose commitSuccess closes the screen.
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
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.OAGroupBean;
import com.mellarex.cylcproperty.model.bean.OAMemberBean;
import com.mellarex.cylcproperty.presenter.OACardPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IOACardView;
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

/*
* 补卡申请
* */
public class OACardActivity extends BaseActivity<OACardPresenter, IOACardView> implements IOACardView {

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
    EditText mCardTimeEdit;
    @BindView(R.id.start_time_delete_img)
    ImageView mCardTimeDeleteImg;
    @BindView(R.id.end_time_edit)
    EditText mCardTypeEdit;
    @BindView(R.id.end_time_delete_img)
    ImageView mCardTypeDeleteImg;
    @BindView(R.id.reason_edit)
    EditText mReasonEdit;
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Approvers followed by one trailing add tile (type 0) that OAAdapter's constructor appends.
     * Because of that tile, a size of 1 means no approvers, and code that reads approvers stops
     * one short of the end.
     */
    private List<OAMemberBean> mList = new ArrayList<>();
    private OAAdapter mAdapter;
    /**
     * Punch type chosen in endTime's dialog; submit sends its id. It stays null until a choice is
     * made.
     */
    private KeyValueBean mTypeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_card);
        ButterKnife.bind(this);
        initTitleBar("补卡申请");
        // Creating the adapter first puts the add tile into mList before any watcher can call
        // initBtn.
        initGridView();
        // The watchers must be attached before initUserInfo sets text, so the prefilled values
        // fire afterTextChanged and update the button state.
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
        initEditText(mCompanyEdit, mCompanyDeleteImg);
        initEditText(mCardTimeEdit, mCardTimeDeleteImg);
        initEditText(mCardTypeEdit, mCardTypeDeleteImg);
        initReasonEdit();
        initUserInfo();
    }

    private void initGridView() {
        mAdapter = new OAAdapter();
        mGridView.setAdapter(mAdapter);
    }

    /*
    * 通用控件监听
    * */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {//焦点变化监听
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
        edit.addTextChangedListener(new TextWatcher() {//输入框变化监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text can be set from code, by prefill or by a picker result, while another view
                // has focus, so the icon appears only if this field is also focused. Every change
                // also rechecks the submit button.
                if (!StringUtil.isNull(edit.getText().toString())) {// 输入框内容大于0
                    if (edit.isFocused()) {// 获得焦点
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {// 输入框内容为空
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {//删除内容监听
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    /**
     * Enables submit when each of the six fields passes the StringUtil.isNull test and mList holds
     * more than its add tile. For example, [A, tile] has size 2 and passes, while [tile] alone
     * fails. submit repeats this same test.
     */
    private void initBtn() {
        if (!StringUtil.isNull(mNameEdit.getText().toString())
                && !StringUtil.isNull(mPhoneEdit.getText().toString())
                && !StringUtil.isNull(mCompanyEdit.getText().toString())
                && !StringUtil.isNull(mCardTimeEdit.getText().toString())
                && !StringUtil.isNull(mCardTypeEdit.getText().toString())
                && !StringUtil.isNull(mReasonEdit.getText().toString())
                && mList.size() > 1) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    /**
     * The reason field has no clear icon, so it gets only a watcher that rechecks the submit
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


    /**
     * Each setText fires the watchers attached in initEditText, so the prefilled values already
     * count toward enabling submit.
     */
    private void initUserInfo() {
        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
        mPhoneEdit.setText(AppInfo.getUserBean(this).getUserPhone());
        mCompanyEdit.setText(AppInfo.getUserBean(this).getCompanyName());
    }

    @Override
    protected Class<OACardPresenter> getPresenterClass() {
        return OACardPresenter.class;
    }

    @Override
    protected Class<IOACardView> getViewClass() {
        return IOACardView.class;
    }

    /**
     * Receives the group list after the add tile calls mPresenter.requestGroup. A chosen member is
     * refused with a toast if an entry with the same id is already in mList. Otherwise addNumber
     * inserts it before the add tile, and the button state is rechecked.
     */
    @Override
    public void requestMemBerSuccess(List<OAGroupBean> list) {
        UserDialog dialog = new UserDialog(this, list);
        dialog.setListener(new UserDialog.OnMemberSelectListener() {
            @Override
            public void onMemberSelect(OAMemberBean memberBean) {
                for (OAMemberBean bean : mList) {
                    if (bean.getId() == memberBean.getId()) {
                        showToast("该审批人员已添加！");
                        return;
                    }
                }
                mAdapter.addNumber(memberBean);
                initBtn();
            }
        });
        dialog.show();
    }

    @Override
    public void commitSuccess() {
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Tapping the root layout hides the soft keyboard through that layout's window token.
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * Opens a date-only, non-looping picker limited to the two bounds below. It starts on today's
     * date, formatted as yyyy-MM-dd.
     */
    @OnClick(R.id.start_time_edit)
    public void startTime() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns a string with a space before its time part, and only the text
                // before the first space is kept. submit later parses this text with the pattern
                // yyyy-MM-dd.
                mCardTimeEdit.setText(time.split(" ")[0]);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        customDatePicker.show(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * Offers two fixed punch types with ids 1 and 2. The pick fills the field, which fires its
     * watcher and initBtn, and is stored in mTypeBean, whose id submit sends.
     */
    @OnClick(R.id.end_time_edit)
    public void endTime() {
        List<KeyValueBean> list = new ArrayList<>();
        KeyValueBean bean = new KeyValueBean();
        bean.setId(1);
        bean.setTypeName("上班签到");
        KeyValueBean bean2 = new KeyValueBean();
        bean2.setId(2);
        bean2.setTypeName("上班签退");
        list.add(bean);
        list.add(bean2);
        KeyValueDialog dialog = new KeyValueDialog(OACardActivity.this, list);
        dialog.setTitle("请选择请假类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mCardTypeEdit.setText(bean.getTypeName());
                mTypeBean = bean;
            }
        });
        dialog.show();
    }

    /**
     * Rechecks the initBtn conditions before building the request, so nothing is sent while any
     * condition is unmet.
     */
    @OnClick(R.id.submit_txt)
    public void submit() {
        if (!StringUtil.isNull(mNameEdit.getText().toString())
                && !StringUtil.isNull(mPhoneEdit.getText().toString())
                && !StringUtil.isNull(mCompanyEdit.getText().toString())
                && !StringUtil.isNull(mCardTimeEdit.getText().toString())
                && !StringUtil.isNull(mCardTypeEdit.getText().toString())
                && !StringUtil.isNull(mReasonEdit.getText().toString())
                && mList.size() > 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Joins the ids of every element except the trailing tile, with no comma after the
            // last. With [A(5), B(9), tile], i=0 adds "5," and i=1, which equals size-2, adds "9",
            // giving "5,9".
            String resolverList = "";
            for (int i = 0; i < mList.size() - 1; i++) {
                OAMemberBean bean = mList.get(i);
                if (i == mList.size() - 2) {
                    resolverList = resolverList + bean.getId();
                } else {
                    resolverList = resolverList + bean.getId() + ",";
                }
            }
            // The date text is parsed to epoch milliseconds. If parsing fails, the stack trace is
            // printed and no request is made, so the screen stays open.
            try {
                mPresenter.submit(sdf.parse(mCardTimeEdit.getText().toString()).getTime(),
                        mTypeBean.getId(),
                        mReasonEdit.getText().toString(),
                        mNameEdit.getText().toString(),
                        resolverList);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adapts mList for the grid, drawing type 0 as the add tile and any other type as a member
     * cell. The constructor appends the add tile to mList, which initGridView does once.
     */
    class OAAdapter extends BaseAdapter {

        public OAAdapter() {
            OAMemberBean bean = new OAMemberBean();
            bean.setType(0);
            mList.add(bean);
        }

        /**
         * Inserts just before the last element so the add tile stays at the end: [tile] becomes
         * [A, tile], then [A, B, tile].
         */
        public void addNumber(OAMemberBean bean) {
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        /**
         * There are two cell layouts. BaseAdapter needs getItemViewType to return 0 or 1 here, so
         * member beans need type 1 to stay in range.
         */
        @Override
        public int getViewTypeCount() {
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
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * The list hands back a recycled view only for the same view type, so its tag holds the
         * matching holder. Content and listeners are rebound on every call, so the captured
         * position matches the current row.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                if (getItemViewType(position) == 0) {
                    view = LayoutInflater.from(OACardActivity.this).inflate(R.layout.view_oa_add, null);
                    AddView addView = new AddView(view);
                    view.setTag(addView);
                    initAddItem(addView, position);
                } else {
                    view = LayoutInflater.from(OACardActivity.this).inflate(R.layout.view_oa, null);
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

        private void initAddItem(AddView addView, final int position) {
            addView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.requestGroup();
                }
            });
        }

        /**
         * Loads the head image through Glide with a circle transform, using the default head while
         * loading or on error. Tapping the cell removes that approver by position and rechecks the
         * submit button.
         */
        private void initItem(ItemView itemView, final int position) {
            OAMemberBean bean = mList.get(position);
            itemView.name.setText(bean.getName());
            Glide.with(OACardActivity.this)
                    .load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(OACardActivity.this))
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
     * Holder for the add tile's clickable layout, kept in the view's tag for reuse.
     */
    class AddView {
        LinearLayout layout;

        public AddView(View convertView) {
            layout = (LinearLayout) convertView.findViewById(R.id.layout);
        }
    }

    class ItemView {
        LinearLayout layout;
        ImageView head;
        TextView name;

        public ItemView(View convertView) {
            layout = (LinearLayout) convertView.findViewById(R.id.layout);
            head = (ImageView) convertView.findViewById(R.id.head_img);
            name = (TextView) convertView.findViewById(R.id.name_txt);
        }
    }
}
