/*
 * Drives a form for publishing a notice, made of six text fields, a yes/no spinner and a submit
 * button. onCreate binds the views and reads the signed-in user's mode and role, which fix the
 * notice type. It then attaches listeners, so every text change rechecks all six fields and
 * toggles the submit button. Tapping the village field asks the presenter for a region list, which
 * comes back through requestRegionListSuccess as a pick dialog, and the date fields open pickers
 * that write only the date part. submit validates again, parses both dates and hands everything to
 * the presenter, whose success callback closes the screen with RESULT_OK.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.NoticePublishPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.INoticePublishView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 公告发布
 */

public class NoticePublishActivity extends BaseActivity<NoticePublishPresenter, INoticePublishView> implements INoticePublishView {
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.title_edit)
    EditText mTitleEdit;
    @BindView(R.id.title_delete_img)
    ImageView mTitleDeleteImg;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.content_delete_img)
    ImageView mContentDeleteImg;
    @BindView(R.id.send_village_edit)
    EditText mSendVillageEdit;
    @BindView(R.id.send_village_delete_img)
    ImageView mSendVillageDeleteImg;
    @BindView(R.id.show_spinner)
    Spinner mSpinner;
    @BindView(R.id.start_time_edit)
    EditText mStartTimeEdit;
    @BindView(R.id.start_time_delete_img)
    ImageView mStartTimeDeleteImg;
    @BindView(R.id.end_time_edit)
    EditText mEndTimeEdit;
    @BindView(R.id.end_time_delete_img)
    ImageView mEndTimeDeleteImg;
    @BindView(R.id.editor_edit)
    EditText mEditorEdit;
    @BindView(R.id.editor_delete_img)
    ImageView mEditorDeleteImg;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    /**
     * Read from the stored user in onCreate; together with role it picks noticeType in initUi.
     */
    private int mode;
    private int role;

    // 发布小区ID和名称
    private KeyValueBean mRegionBean = new KeyValueBean();

    private final List<KeyValueBean> mNoticeType = new ArrayList<>();
    // 下拉框选中的“是”或“否”
    private String mSend = "是";
    // 0： 业主  1：社区  2：街道
    private int noticeType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_publish);
        // The annotated fields are null until bind runs, so it must come before any of the init
        // calls below.
        ButterKnife.bind(this);

        // mode and role must be set before initUi, which branches on them.
        mode = AppInfo.getUserBean(this).getMode();
        role = AppInfo.getUserBean(this).getRole();

        initTitleBar("公告发布");
        initSpinner();
        // Watchers are attached before the editor name is filled in below, so that setText already
        // runs afterTextChanged and, through it, initBtn.
        initEditText(mTitleEdit, mTitleDeleteImg);
        initEditText(mContentEdit, mContentDeleteImg);
        initEditText(mSendVillageEdit, mSendVillageDeleteImg);
        initEditText(mStartTimeEdit, mStartTimeDeleteImg);
        initEditText(mEndTimeEdit, mEndTimeDeleteImg);
        initEditText(mEditorEdit, mEditorDeleteImg);

        // Prefilled with the user's name; because the watchers are in place, this also runs
        // initBtn once, leaving submit disabled while the other fields are empty.
        mEditorEdit.setText(AppInfo.getUserBean(this).getUserName());
        initUi();
    }

    /**
     * Maps mode and role to a notice type and its label: mode 1 with role 0 or 1 gives type 0,
     * mode 2 with role 0 or 7 gives type 2, and mode 2 with role 3 gives type 1. Any other
     * combination leaves noticeType at 0 and the label text untouched.
     */
    private void initUi() {
        if (mode == 1) {

            switch (role) {
                case 0:
                case 1:
                    noticeType = 0;
                    mTypeTv.setText("业主公告");
                    break;

            }
        } else if (mode == 2) {
            switch (role) {
                case 0:
                case 7:
                    noticeType = 2;
                    mTypeTv.setText("街道公告");
                    break;

                case 3:
                    noticeType = 1;
                    mTypeTv.setText("社区公告");
                    break;
            }
        }
    }

    /**
     * Selects the first adapter item whose toString equals value, compared with TextUtils.equals;
     * if nothing matches, the selection is left as it was.
     */
    private void setSpinnerDefaultValue(Spinner spinner, String value) {
        SpinnerAdapter apsAdapter = spinner.getAdapter(); //得到SpinnerAdapter对象
        int size = apsAdapter.getCount();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(value, apsAdapter.getItem(i).toString())) {
                spinner.setSelection(i, true); //默认选中项
                break;
            }
        }
    }

    /**
     * Wires one field to its clear icon. The icon shows only while the field has focus and holds
     * text, and clicking it empties the field, which runs afterTextChanged and hides the icon
     * again.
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
                    // The focus check keeps text set while the field is unfocused, such as a date
                    // from a picker, from showing the icon.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Runs for every field on every change, so the submit button always reflects all
                // six fields.
                initBtn();
            }
        });
        // 点击清空编辑框
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    /**
     * Enables submit with the normal selector only when none of the six fields is flagged by
     * StringUtil.isNull; otherwise it shows the disabled shape and is made unclickable.
     */
    private void initBtn() {
        if (!StringUtil.isNull(mTitleEdit.getText().toString())
                && !StringUtil.isNull(mContentEdit.getText().toString())
                && !StringUtil.isNull(mSendVillageEdit.getText().toString())
                && !StringUtil.isNull(mStartTimeEdit.getText().toString())
                && !StringUtil.isNull(mEndTimeEdit.getText().toString())
                && !StringUtil.isNull(mEditorEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    /**
     * Fills the spinner with "是" and "否" and copies each selection into mSend by looking up its
     * index in the same list the adapter shows.
     */
    private void initSpinner() {
        final List<String> datas = new ArrayList<>();
        datas.add("是");
        datas.add("否");
        final MySpinnerAdapter adapter = new MySpinnerAdapter(this);
        mSpinner.setAdapter(adapter);
        // setDatas receives this very list, so index i in the listener matches the adapter's item
        // i.
        adapter.setDatas(datas);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mSend = datas.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Presenter callback after selectRegion shows the regions in a dialog. A pick writes its name
     * into the village field, which also runs initBtn, and keeps the bean for submit.
     */
    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择小区");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mSendVillageEdit.setText(bean.getTypeName());
                mRegionBean = bean;
            }
        });
        dialog.show();
    }

    @Override
    public void submitSuccess() {
        // RESULT_OK tells the launching screen the notice was published; the exit animation is
        // applied right after finish.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    protected Class<NoticePublishPresenter> getPresenterClass() {
        return NoticePublishPresenter.class;
    }

    @Override
    protected Class<INoticePublishView> getViewClass() {
        return INoticePublishView.class;
    }

    // 选择小区
    @OnClick(R.id.send_village_edit)
    public void selectRegion() {
        // The request carries noticeType, so the list follows the type chosen in initUi; the
        // answer arrives in requestRegionListSuccess.
        mPresenter.requestRegionList(noticeType);
    }

    // 选择开始时间
    @OnClick(R.id.start_time_edit)
    public void startTime() {
        // These two strings bound the range the picker lets the user choose from.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns the date and time separated by a space; only the part before
                // the first space is kept, matching the yyyy-MM-dd pattern submit parses.
                mStartTimeEdit.setText(time.split(" ")[0]);
            }
        }, startTime, endTime);
        //不显示时和分
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Opens the picker on today's date, formatted in the same pattern.
        customDatePicker.show(sdf.format(System.currentTimeMillis()));
    }

    // 选择结束时间
    @OnClick(R.id.end_time_edit)
    public void endTime() {
        // Same picker setup as startTime, but the result goes into the end time field.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mEndTimeEdit.setText(time.split(" ")[0]);
            }
        }, startTime, endTime);
        //不显示时和分
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        customDatePicker.show(sdf.format(System.currentTimeMillis()));
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Rechecks the six fields in form order and toasts about only the first empty one; the
        // presenter is called only when all of them pass.
        if (StringUtil.isNull(mTitleEdit.getText().toString())) {
            showToast("请填写标题");
        } else if (StringUtil.isNull(mContentEdit.getText().toString())) {
            showToast("请填写内容");
        } else if (StringUtil.isNull(mSendVillageEdit.getText().toString())) {
            showToast("请选择发送小区");
        } else if (StringUtil.isNull(mStartTimeEdit.getText().toString())) {
            showToast("请选择开始时间");
        } else if (StringUtil.isNull(mEndTimeEdit.getText().toString())) {
            showToast("请选择结束时间");
        } else if (StringUtil.isNull(mEditorEdit.getText().toString())) {
            showToast("请填写编辑人");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Spinner choice turned into a flag: "否" gives 1, and anything else, including the
            // default "是", gives 2.
            int i = mSend.equals("否") ? 1 : 2;
            try {
                // Each date is parsed into epoch milliseconds at midnight of that day in the
                // device's default time zone. If either parse fails, the stack trace is printed
                // and no request is made.
                mPresenter.submit(noticeType, mTitleEdit.getText().toString(),
                        mContentEdit.getText().toString(), mRegionBean.getId(), mRegionBean.getTypeName(),
                        i, sdf.parse(mStartTimeEdit.getText().toString()).getTime(),
                        sdf.parse(mEndTimeEdit.getText().toString()).getTime(),
                        mEditorEdit.getText().toString()
                );
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adapter for the yes/no spinner; each row is the inflated item layout, used directly as a
     * TextView.
     */
    public class MySpinnerAdapter extends BaseAdapter {
        List<String> datas = new ArrayList<>();
        Context mContext;

        public MySpinnerAdapter(Context context) {
            this.mContext = context;

        }

        public void setDatas(List<String> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the count is 0 rather than an exception.
            return (datas == null) ? 0 : datas.size();
        }

        @Override
        public Object getItem(int i) {
            return (datas == null) ? null : datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are reused: a new view is inflated and tagged with its holder only when none is
            // passed in; otherwise the holder is read back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item, null);
                // This cast requires the root of R.layout.item to be a TextView.
                holder.mTextView = (TextView) convertView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTextView.setText(datas.get(position));
            return convertView;
        }

        private class ViewHolder {
            TextView mTextView;
        }
    }

    /**
     * Tapping empty space on the root layout hides the soft keyboard for that window; flag 0 adds
     * no extra conditions.
     */
    @OnClick(R.id.root_layout)
    public void cancelKeyBoard() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootLayout.getWindowToken(), 0);
    }
}
