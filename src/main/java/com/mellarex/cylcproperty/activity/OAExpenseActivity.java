/*
 * Collects an expense request form and sends it through the presenter's submit: five text fields
 * with clear icons, a free-text reason, and a grid of chosen approvers. Every text change,
 * approver add and approver removal calls initBtn. initBtn enables the submit button only when all
 * six fields are non-empty and at least one approver sits before the trailing add entry in mList.
 * Tapping the add entry asks the presenter for groups, which come back in requestMemBerSuccess as
 * a picker dialog. Tapping the type field asks for types, which come back in requestTypeSuccess,
 * and the chosen KeyValueBean is kept for submit. commitSuccess closes the screen.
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
import com.mellarex.cylcproperty.presenter.OAExpensePresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IOAExpenseView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;
import com.mellarex.cylcproperty.widget.dialog.UserDialog;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OAExpenseActivity extends BaseActivity<OAExpensePresenter, IOAExpenseView> implements IOAExpenseView {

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
    /**
     * This field is bound to R.id.type_edit, and its text is the first argument to the presenter's
     * submit.
     */
    @BindView(R.id.type_edit)
    EditText mMoneyEdit;
    @BindView(R.id.type_delete_img)
    ImageView mMoneyDeleteImg;

    @BindView(R.id.reason_edit)
    EditText mReasonEdit;

    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    @BindView(R.id.layout)
    RelativeLayout mLayout;

    private OAAdapter mAdapter;
    /**
     * This list is shared by the adapter, initBtn and submit. Its last element is always the
     * type-0 add entry, so a size of 1 means no approver is chosen.
     */
    private List<OAMemberBean> mList = new ArrayList<>();
    @BindView(R.id.start_time_edit)
    EditText mTypeEdit;
    @BindView(R.id.start_time_delete_img)
    ImageView mTypeDeleteImg;
    /**
     * Only the type dialog sets this field. submit reads its id.
     */
    private KeyValueBean mTypeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_expense);
        ButterKnife.bind(this);
        initTitleBar("报销申请");
        // The adapter must be built first, because its constructor seeds mList with the add entry
        // that initBtn and submit count on.
        initGridView();
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
        initEditText(mCompanyEdit, mCompanyDeleteImg);
        initEditText(mMoneyEdit, mMoneyDeleteImg);
        initEditText(mTypeEdit, mTypeDeleteImg);
        initReasonEdit();
        // This runs after the watchers are registered, so each prefilled setText triggers
        // afterTextChanged and initBtn. The button stays disabled here because the reason field is
        // still empty.
        initUserInfo();
    }

    private void initGridView() {
        mAdapter = new OAAdapter();
        mGridView.setAdapter(mAdapter);
    }

    /**
     * The focus and text listeners together keep the clear icon visible only while the field is
     * focused and non-empty.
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
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // The focus check keeps clear icons hidden on fields filled while unfocused,
                    // such as the ones initUserInfo prefills.
                    if (edit.isFocused())
                        deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Each edit re-evaluates the submit button.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides the icon and re-runs
                // initBtn.
                edit.setText("");
            }
        });
    }


    /**
     * For example, with all six fields filled and one approver, mList holds [approver, add], its
     * size is 2, and the button is enabled. With no approver the size is 1 and the button is
     * disabled.
     */
    private void initBtn() {
        if (StringUtil.isNull(mNameEdit.getText().toString())
                || StringUtil.isNull(mPhoneEdit.getText().toString())
                || StringUtil.isNull(mCompanyEdit.getText().toString())
                || StringUtil.isNull(mMoneyEdit.getText().toString())
                || StringUtil.isNull(mTypeEdit.getText().toString())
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
     * The reason field has no clear icon, only the watcher that keeps the button state current.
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
        // The name, phone and company fields start with values from the stored user bean.
        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
        mPhoneEdit.setText(AppInfo.getUserBean(this).getUserPhone());
        mCompanyEdit.setText(AppInfo.getUserBean(this).getCompanyName());
    }

    @Override
    protected Class<OAExpensePresenter> getPresenterClass() {
        return OAExpensePresenter.class;
    }

    @Override
    protected Class<IOAExpenseView> getViewClass() {
        return IOAExpenseView.class;
    }

    class OAAdapter extends BaseAdapter {

        /**
         * The constructor adds to the activity's mList, so it must run once and before any
         * approver is added.
         */
        public OAAdapter() {
            // the last entry (type 0) is the "add" button
            OAMemberBean bean = new OAMemberBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addNumber(OAMemberBean bean) {
            // Inserting at size minus one keeps the add entry last, for example [A, add] becomes
            // [A, B, add].
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getViewTypeCount() {
            // Each bean's type is used as the view type, so it must be 0 for the add entry or 1
            // for an approver, within the two types declared here.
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
            // Recycled views are matched by view type, so the tag is an AddView for type 0 and an
            // ItemView otherwise.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(OAExpenseActivity.this).inflate(R.layout.view_oa_add, null);
                    AddView view = new AddView(convertView);
                    convertView.setTag(view);
                    initAddItem(view, position);
                } else {
                    convertView = LayoutInflater.from(OAExpenseActivity.this).inflate(R.layout.view_oa, null);
                    ItemView view = new ItemView(convertView);
                    convertView.setTag(view);
                    initItem(view, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddView view = (AddView) convertView.getTag();
                    initAddItem(view, position);
                } else {
                    ItemView view = (ItemView) convertView.getTag();
                    initItem(view, position);
                }

            }
            return convertView;
        }

        private void initAddItem(AddView view, final int position) {
            view.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group list arrives asynchronously in requestMemBerSuccess.
                    mPresenter.requestGroup();
                }
            });
        }

        private void initItem(ItemView view, final int position) {
            OAMemberBean bean = mList.get(position);
            view.name.setText(bean.getName());
            Glide.with(OAExpenseActivity.this).load(bean.getHeadUrl()).transform(new GlideCircleTransform(OAExpenseActivity.this)).placeholder(R.mipmap.base_head_default_big).error(R.mipmap.base_head_default_big).into(view.head);
            view.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a removal, notifyDataSetChanged rebinds every row, which gives each
                    // listener its new position. initBtn then re-checks whether any approver is
                    // left.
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

    @Override
    public void requestTypeSuccess(List<KeyValueBean> list) {
        // A null list opens no dialog.
        if (list != null){
            KeyValueDialog dialog = new KeyValueDialog(this,list);
            dialog.setTitle("请选择请假类型");
            dialog.setListener(new KeyValueDialog.OnItemClickListener() {
                @Override
                public void onItemClick(KeyValueBean bean) {
                    mTypeEdit.setText(bean.getTypeName());
                    // The shown name and the stored bean are set together, so submit sends the id
                    // of the type the field displays.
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
                // An id already in mList shows a toast and adds nothing, so each approver appears
                // at most once.
                for (OAMemberBean temp : mList) {
                    if (temp.getId() == bean.getId()) {
                        showToast("该审批人员已添加！");
                        return;
                    }
                }
                mAdapter.addNumber(bean);
                // Adding an approver can be the last missing condition, so the button state is
                // recomputed.
                initBtn();
            }
        });
        dialog.show();
    }

    @Override
    public void commitSuccess() {
        finish();
        // The exit animation is applied right after finish.
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background layout hides the soft keyboard.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.start_time_edit)
    public void startTime() {
        mPresenter.requestType();
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // This repeats initBtn's conditions, so a tap that still reaches this method with
        // incomplete input sends nothing.
        if (StringUtil.isNull(mNameEdit.getText().toString())
                || StringUtil.isNull(mPhoneEdit.getText().toString())
                || StringUtil.isNull(mCompanyEdit.getText().toString())
                || StringUtil.isNull(mMoneyEdit.getText().toString())
                || StringUtil.isNull(mTypeEdit.getText().toString())
                || StringUtil.isNull(mReasonEdit.getText().toString())
                || mList.size() <= 1)
            return;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // comma-separated ids of the selected approvers, skipping the trailing "add" entry
        String temp = "";
        // For example, mList [A(3), B(7), add] has size 3. At i=0 the loop appends "3,", and at
        // i=1, which equals size minus two, it appends "7", giving "3,7".
        for (int i = 0; i < mList.size() - 1; i++) {
            OAMemberBean bean = mList.get(i);
            if (i == mList.size() - 2) {
                temp += bean.getId();
            } else {
                temp += bean.getId() + ",";
            }
        }
        // The type id comes from mTypeBean, which the type dialog fills in.
        mPresenter.submit(mMoneyEdit.getText().toString(), mTypeBean.getId(), mReasonEdit.getText().toString(), mNameEdit.getText().toString(), temp);
    }
}
