/*
 * Shows an existing notice passed in through the intent, lets the user edit it, and sends it back
 * through the presenter as a resubmission. onCreate reads the user's mode and role, fills the form
 * from the NoticeListBean, and wires each text field so that its delete icon and the submit
 * button's enabled look follow the field contents. The content HTML is parsed on a worker thread,
 * where imgGetter downloads each image, and the result is posted back through mHandler. The region
 * is chosen through the presenter's region list and a KeyValueDialog, and the dates through
 * CustomDatePicker. reSubmitSuccess closes the screen with RESULT_OK.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.mellarex.cylcproperty.model.bean.NoticeListBean;
import com.mellarex.cylcproperty.presenter.NoticeDetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.INoticeDetailView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter, INoticeDetailView> implements INoticeDetailView {
    /**
     * Intent extra key. The caller must put a Serializable NoticeListBean under it, because
     * onCreate casts the extra and reads its notice type straight away with no null check.
     */
    public static final String KEY_BEAN="key_bean";

    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;//根布局
    @BindView(R.id.type_tv)
    TextView mTypeTv;//通知类型
    @BindView(R.id.title_edit)
    EditText mTitleEdit;//通知标题
    @BindView(R.id.title_delete_img)
    ImageView mTitleDeleteImg;//通知标题删除按钮
    @BindView(R.id.content_edit)
    EditText mContentEdit;//通知内容
    @BindView(R.id.content_delete_img)
    ImageView mContentDeleteImg;//通知内容删除按钮
    @BindView(R.id.send_village_edit)
    EditText mSendVillageEdit;//发送小区
    @BindView(R.id.send_village_delete_img)
    ImageView mSendVillageDeleteImg;//发送小区删除按钮
    @BindView(R.id.show_spinner)
    Spinner mSpinner;//手机端是否显示
    @BindView(R.id.start_time_edit)
    EditText mStartTimeEdit;//开始日期
    @BindView(R.id.start_time_delete_img)
    ImageView mStartTimeDeleteImg;//开始日期删除按钮
    @BindView(R.id.end_time_edit)
    EditText mEndTimeEdit;//结束日期
    @BindView(R.id.end_time_delete_img)
    ImageView mEndTimeDeleteImg;//结束日期删除按钮
    @BindView(R.id.editor_edit)
    EditText mEditorEdit;//编辑人
    @BindView(R.id.editor_delete_img)
    ImageView mEditorDeleteImg;//编辑人删除按钮
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;//重新提交按钮

    /**
     * Starts out holding only the notice's region id, set by initUi. It is replaced by the bean
     * picked in the region dialog, and its id is what submit sends.
     */
    private KeyValueBean mRegionBean;//当前选择的小区
    /**
     * Mirrors the spinner choice as the text "是" or "否". submit turns "否" into status 1 and
     * anything else into status 2.
     */
    private String mSend="是";//是否在手机端显示
    /**
     * mode and role come from AppInfo's user bean in onCreate. They are used only by initUi, to
     * decide whether the resubmit button is shown.
     */
    private int mode;//用户类型
    private int role;//角色
    /**
     * Sent to the presenter both for the region list and for the resubmission. It is set from the
     * bean in onCreate and again in initUi.
     */
    private int noticeType=0;//公告类型
    private NoticeListBean mBean;//通过意图传递的对象


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);

        mode= AppInfo.getUserBean(this).getMode();
        role=AppInfo.getUserBean(this).getRole();

        initTitleBar("公告详情");
        mBean=(NoticeListBean)getIntent().getSerializableExtra(KEY_BEAN);
        noticeType=mBean.getNoticeType();
        // The order matters. The spinner needs its adapter before initUi selects the default
        // value. initUi also fills the fields before the text watchers below are attached, so
        // those setText calls do not trigger initBtn.
        initSpinner();
        initUi();
        initEditText(mTitleEdit,mTitleDeleteImg);
        initEditText(mContentEdit,mContentDeleteImg);
        //内容框内部可滚动，触摸时阻止父布局拦截滑动
        mContentEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Returns false so the EditText still receives every event. Only the parent's interception
        // is toggled: it is held off from DOWN through MOVE and released on UP.
        mContentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction()==MotionEvent.ACTION_DOWN)){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if((event.getAction()==MotionEvent.ACTION_MOVE)){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if((event.getAction()==MotionEvent.ACTION_UP)){
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        initEditText(mStartTimeEdit,mStartTimeDeleteImg);
        initEditText(mEndTimeEdit,mEndTimeDeleteImg);
        initEditText(mEditorEdit,mEditorDeleteImg);
        // Needed because the fields filled by initUi got their values before any watcher existed.
        // At this point the content is usually still empty while the worker thread parses it, so
        // the button starts disabled until the posted setText fires the content watcher.
        initBtn();
    }

    //监听EditText，控制删除按钮显示隐藏
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        //为edit设置焦点改变的监听事件
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The delete icon shows only while the field has focus and is non-empty. Losing
                // focus always hides it, whatever the text.
                if (b) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        //为edit添加从内容输入变化的监听事件
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the icon even when the field is focused, and non-empty text
                // shows it only when focused. Fields filled in code while unfocused therefore stay
                // without an icon. Every change also reruns initBtn, so clearing any one of the
                // five checked fields disables submit.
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
        //edit删除按钮点击监听事件
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text goes through afterTextChanged above, which hides this icon
                // and disables the submit button.
                edit.setText("");
            }
        });
    }

    //控制提交按钮背景与是否可点
    private void initBtn() {
        // Title, content, start, end and editor must all be non-empty according to
        // StringUtil.isNull. The region and the spinner are not checked.
        if (StringUtil.isNull(mTitleEdit.getText().toString()) ||
                StringUtil.isNull(mContentEdit.getText().toString()) ||
                StringUtil.isNull(mStartTimeEdit.getText().toString()) ||
                StringUtil.isNull(mEndTimeEdit.getText().toString()) ||
                StringUtil.isNull(mEditorEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    //手机端是否显示
    private void initSpinner() {
        // The list order fixes the positions: 0 is "是" and 1 is "否". With no other selection the
        // spinner starts at position 0.
        final List<String> datas = new ArrayList<>();
        datas.add("是");
        datas.add("否");
        // 将可选内容与自定义适配器连接起来
        final MySpinnerAdapter adapter = new MySpinnerAdapter(this);
        mSpinner.setAdapter(adapter);
        adapter.setDatas(datas);
        //设置下拉菜单的监听（用于选择当前选中的某项）
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same datas list that was handed to the adapter, so mSend
                // receives the exact displayed text.
                mSend = datas.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initUi() {
        // Types other than 0, 1 and 2 leave mTypeTv untouched and keep noticeType at the value
        // taken in onCreate.
        if(mBean.getNoticeType()==0){
            noticeType=0;
            mTypeTv.setText("业主公告");
        }else if(mBean.getNoticeType()==1){
            noticeType=1;
            mTypeTv.setText("社区公告");
        }else if(mBean.getNoticeType()==2){
            noticeType=2;
            mTypeTv.setText("街道公告");
        }
        mTitleEdit.setText(mBean.getTitle());
        //新开启一个线程加载网络图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Html.fromHtml calls imgGetter for each image tag, and imgGetter opens a network
                // stream, so the parse runs off the UI thread. Only the finished Spanned is handed
                // to mHandler for setText, because views must be touched on the UI thread.
                final Spanned text=Html.fromHtml(mBean.getContent(),imgGetter,null);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mContentEdit.setText(text);
                    }
                });
            }
        }).start();
        mSendVillageEdit.setText(mBean.getRegion());
        mRegionBean=new KeyValueBean();
        mRegionBean.setId(mBean.getRegionId());
        // A status of 1 maps to "否" and any other value maps to "是". For example, a stored status
        // 0 shows "是" and would be resubmitted as 2.
        if(mBean.getStatus()==1){
            mSend="否";
        }else{
            mSend="是";
        }
        //设置Spinner默认值
        setSpinnerDefaultValue(mSpinner,mSend);
        mStartTimeEdit.setText(mBean.getStartTime());
        mEndTimeEdit.setText(mBean.getEndTime());
        mEditorEdit.setText(mBean.getEditor());
        //控制重新提交按钮显示
        if(mode==1&&noticeType==0){
            switch (role){
                case 0:case 1:
                    mSubmitTxt.setVisibility(View.VISIBLE);
                    break;
                default:mSubmitTxt.setVisibility(View.GONE);
                    break;
            }
        }else if(mode==2&&noticeType==1){
            switch (role){
                case 3:mSubmitTxt.setVisibility(View.VISIBLE);
                    break;
                default:mSubmitTxt.setVisibility(View.GONE);
                    break;
            }
        }else if (mode==2&&noticeType==2){
            switch (role){
                case 0:case 7:
                    mSubmitTxt.setVisibility(View.VISIBLE);
                    break;
                default:mSubmitTxt.setVisibility(View.GONE);
                    break;
            }
        }else{
            mSubmitTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the adapter for the first item whose text equals value and selects it. If none
     * matches, the spinner keeps its current selection.
     */
    private void setSpinnerDefaultValue(Spinner spinner, String value){
        SpinnerAdapter apsAdapter= spinner.getAdapter(); //得到SpinnerAdapter对象
        int size = apsAdapter.getCount();
        for(int i=0;i<size;i++){
            if(TextUtils.equals(value,apsAdapter.getItem(i).toString())) {
                spinner.setSelection(i,true);// 默认选中项
                break;
            }
        }
    }

    @Override
    protected Class<NoticeDetailPresenter> getPresenterClass() {
        return NoticeDetailPresenter.class;
    }

    @Override
    protected Class<INoticeDetailView> getViewClass() {
        return INoticeDetailView.class;
    }

    //请求小区列表成功
    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        // The picked bean replaces mRegionBean entirely, so its id, not the original notice's
        // region id, goes out on the next submit.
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

    //重新提交成功
    @Override
    public void reSubmitSuccess() {
        // Reports RESULT_OK to the activity that started this one before closing.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    //选择发送小区
    @OnClick(R.id.send_village_edit)
    public void selectRegion(){
        // The region list is requested for the current notice type, and the answer arrives in
        // requestRegionListSuccess.
        mPresenter.requestRegionList(noticeType);
    }

    //选择开始时间
    @OnClick(R.id.start_time_edit)
    public void startTime(){
        // The picker is bounded by these two moments and opens at today's date, formatted as
        // yyyy-MM-dd.
        String beginTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this,new CustomDatePicker.ResultHandler(){

            @Override
            public void handle(String time) {
                // Keeps only the part before the first space. A picked "2020-05-03 08:00" is
                // stored as "2020-05-03", which is the form submit later parses.
                mStartTimeEdit.setText(time.split(" ")[0]);
            }
        },beginTime,endTime);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    //选择结束时间
    @OnClick(R.id.end_time_edit)
    public void endTime(){
        // Same bounds and trimming as startTime, but the result goes to the end-date field.
        String beginTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this,new CustomDatePicker.ResultHandler(){

            @Override
            public void handle(String time) {
                mEndTimeEdit.setText(time.split(" ")[0]);
            }
        },beginTime,endTime);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    //重新提交
    @OnClick(R.id.submit_txt)
    public void submit(){
        // Repeats the initBtn checks in the same order and shows a toast for the first empty
        // field. Nothing is sent unless all five fields are filled.
        if (StringUtil.isNull(mTitleEdit.getText().toString())) {
            showToast("请填写标题");
        } else if (StringUtil.isNull(mContentEdit.getText().toString())) {
            showToast("请填写内容");
        } else if (StringUtil.isNull(mStartTimeEdit.getText().toString())) {
            showToast("请选择开始时间");
        } else if (StringUtil.isNull(mEndTimeEdit.getText().toString())) {
            showToast("请选择结束时间");
        } else if (StringUtil.isNull(mEditorEdit.getText().toString())) {
            showToast("请填写编辑人");
        } else {
            // Dates are parsed as yyyy-MM-dd in the device's default time zone. "2020-05-03"
            // becomes the epoch milliseconds of local midnight on that day.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            int status=(mSend.equals("否"))?1:2;
            try {
                mPresenter.reSubmit(
                        mBean.getId(),//公告id
                        noticeType,//公告类型
                        mTitleEdit.getText().toString(),//标题
                        mContentEdit.getText().toString(),//内容
                        mRegionBean.getId(),//区域ID
                        status,//是否在手机端显示
                        sdf.parse(mStartTimeEdit.getText().toString()).getTime(),//开始时间
                        sdf.parse(mEndTimeEdit.getText().toString()).getTime(),//结束时间
                        mEditorEdit.getText().toString()//编辑人
                );
            } catch (ParseException e) {
                // On a parse failure nothing is submitted and a toast is shown.
                e.printStackTrace();
                showToast("日期格式不正确");
            }
        }
    }

    //点空白处隐藏软键盘
    @OnClick(R.id.root_layout)
    public void cancelKeyBoard(){
        // Hides the keyboard for the whole window using the root layout's token. It runs when a
        // tap on the root layout is not consumed by a child.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootLayout.getWindowToken(), 0);
    }

    /**
     * 加载网络图片
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        // Runs on the worker thread started in initUi. source is the src of an img tag and must be
        // an absolute URL for new URL to accept it.
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            InputStream is = null;
            try {
                url = new URL(source);
                is = url.openStream();
                drawable = Drawable.createFromStream(is, "img");
            } catch (Exception e) {
                return null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            if (drawable == null) {
                return null;
            }
            // Bounds are set to the image's own size. Without them the drawable would have empty
            // bounds and draw nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            return drawable;
        }
    };

    /**
     * Created while the activity is constructed, so it is tied to the UI thread's looper and
     * posted runnables run there.
     */
    private Handler mHandler=new Handler();

    /**
     * 手机端是否显示下拉框的适配器
     * （使用自定义适配器传入数据源）
     */
    public class MySpinnerAdapter extends BaseAdapter {

        Context mContext;
        /**
         * setDatas replaces this by reference, so initSpinner's list and this adapter share one
         * list.
         */
        List<String> datas=new ArrayList<>();

        public MySpinnerAdapter(Context context) {
            this.mContext = context;
        }

        public void setDatas(List<String> datas){
            this.datas=datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero items.
            return datas==null?0:datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas==null?null:datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Reuses a recycled row when one is given, fetching its holder from the tag instead of
            // inflating again.
            if (view == null) {
                holder = new ViewHolder();
                //通过LayoutInflater.from（）.inflate()方法把XML布局文件转换为View对象（item.xml布局文件转换为View对象）
                view = LayoutInflater.from(mContext).inflate(R.layout.item, null);
                // The inflated layout's root must itself be a TextView, because it is cast and
                // used as the holder's only view.
                holder.mTextView = (TextView) view;
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.mTextView.setText(datas.get(i));
            return view;
        }

        private class ViewHolder {
            TextView mTextView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
