/*
 * Shows a paged, pull-to-refresh list of notices on up to three tabs, with a date-range search and
 * a delete action on each row. The user's mode and role are read once in onCreate. They decide
 * whether the tab bar shows, whether a publish pen appears in the title bar, and which rows show a
 * delete icon. Every load goes to the presenter with the current tab, usually after its page
 * counter is reset, and results come back through the view callbacks setList, appendList,
 * onRefreshComplete and deleteSuccess. The inner adapter reads and writes the activity's mList
 * directly, so that list is the one shared store of displayed notices.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.NoticeListBean;
import com.mellarex.cylcproperty.presenter.NoticeListPresenter;
import com.mellarex.cylcproperty.view.INoticeListView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NoticeListActivity extends BaseActivity<NoticeListPresenter,INoticeListView> implements INoticeListView{
    @BindView(R.id.start_time_edit)
    EditText mStartTimeEdit;
    @BindView(R.id.end_time_edit)
    EditText mEndTimeEdit;
    @BindView(R.id.notice_list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.tab_layout)
    LinearLayout mTabLayout;
    @BindView(R.id.notice_tab_1)
    TextView mNoticeTxt1;
    @BindView(R.id.notice_tab_2)
    TextView mNoticeTxt2;
    @BindView(R.id.notice_tab_3)
    TextView mNoticeTxt3;
    @BindView(R.id.cursor)
    LinearLayout mCursor;

    private NoticeListAdapter mAdapter;

    /**
     * Holds one of PAGE_TAB0..PAGE_TAB2. It is sent with every list, search and delete request,
     * and the adapter reads it to decide when the delete icon shows.
     */
    private int mCurrentTab = 0;//当前页

    /**
     * Backing data for the adapter. setList replaces it, appendList extends it, a tab tap or a
     * search clears it, and deleteSuccess indexes into it by row position.
     */
    private List<NoticeListBean> mList = new ArrayList<>();

    public static final int PAGE_TAB0 = 0;
    public static final int PAGE_TAB1 = 1;
    public static final int PAGE_TAB2 = 2;
    /**
     * Set from the stored user bean in onCreate. Mode 1 hides the tab bar and mode 2 shows it, and
     * together with role it gates publishing and deleting.
     */
    private int mode;
    private int role;
    public static final int REQUEST_CODE_DETAIL = 8;
    /**
     * REQUEST_CODE_ADD is passed to startActivityForResult when the publish screen is opened from
     * the title bar pen.
     */
    public static final int REQUEST_CODE_ADD = 16;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("公告管理");

        // The adapter reads mode and role only while drawing rows, and mList is still empty here,
        // so setting them after initListView does no harm.
        initListView();

        mode = AppInfo.getUserBean(this).getMode();
        role = AppInfo.getUserBean(this).getRole();
        // This must follow the two assignments above, because initPublish branches on mode and
        // role.
        initPublish();
        if(mode == 1) {
            mTabLayout.setVisibility(View.GONE);
        }else if(mode == 2) {
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Adds the pen icon, which opens NoticePublishActivity for a result, only for mode 1 with role
     * 0 or 1, or mode 2 with role 0, 3 or 7. Any other pair gets no publish entry.
     */
    private void initPublish(){
        if(mode == 1){
            switch (role) {
                case 0:
                case 1:
                    initSettingImg(R.mipmap.icon_neighborhood_pen, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NoticeListActivity.this,NoticePublishActivity.class);
                            startActivityForResult(intent,REQUEST_CODE_ADD);
                        }
                    });
                    break;
            }
        }else if(mode == 2){
            switch (role) {
                case 0:
                case 7:
                case 3:
                    initSettingImg(R.mipmap.icon_neighborhood_pen, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NoticeListActivity.this,NoticePublishActivity.class);
                            startActivityForResult(intent,REQUEST_CODE_ADD);
                        }
                    });
                    break;

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after a page reset every time the activity returns to the front. That includes
        // the first start and coming back from the publish or detail screen, so the list reflects
        // changes made there. The flag here is true, while the pull gestures pass false.
        mPresenter.resetPageNo();
        mPresenter.requestNoticeList(mCurrentTab,true);
    }

    private void initListView(){
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        mListView.setEmptyView(emptyView);
        // BOTH turns on the pull-down gesture and the pull-up gesture.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets the page counter before requesting, so the request starts over.
                // Pull-up keeps the counter and asks again from the presenter's current page.
                mPresenter.resetPageNo();
                mPresenter.requestNoticeList(mCurrentTab,false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestNoticeList(mCurrentTab,false);
            }
        });
        mAdapter = new NoticeListAdapter();
        mListView.setAdapter(mAdapter);

    }

    @Override
    protected Class<NoticeListPresenter> getPresenterClass() {
        return NoticeListPresenter.class;
    }

    @Override
    protected Class<INoticeListView> getViewClass() {
        return INoticeListView.class;
    }

    @Override
    public void setList(List<NoticeListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void appendList(List<NoticeListBean> list) {
        mAdapter.appendList(list);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void deleteSuccess(int id, int position) {
        // Removes the row only if the position is still in range and the notice there still has
        // the given id. If the list was reloaded or cleared since the delete was asked for, the
        // mismatch leaves it alone. Example: for id 42 at position 3, item 3 is dropped only when
        // mList.get(3).getId() is 42.
        if(position >= this.mList.size()) {
            return;
        }
        NoticeListBean bean = this.mList.get(position);
        if(bean.getId()==id) {
            this.mList.remove(position);
            this.mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.start_time_edit)
    public void startTime(){
        // Opens a date-only, non-looping picker limited to the two bounds below and starting at
        // today. It writes back the text before the first space, so a result shaped yyyy-MM-dd
        // HH:mm keeps only yyyy-MM-dd.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(NoticeListActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                int index = time.indexOf(" ");
                String date = time.substring(0,index);
                mStartTimeEdit.setText(date);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    @OnClick(R.id.end_time_edit)
    public void endTime(){
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(NoticeListActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                int index = time.indexOf(" ");
                String date = time.substring(0,index);
                mEndTimeEdit.setText(date);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    @OnClick(R.id.select_layout)
    public void select(){
        // The pattern has no locale or zone, so each date parses to midnight in the device's
        // default time zone, as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The list and page counter are cleared before the fields are checked, so a tap with a
        // date missing still empties the list.
        mAdapter.clearList();
        mPresenter.resetPageNo();
        if(mStartTimeEdit.getText().toString().isEmpty() || mEndTimeEdit.getText().toString().isEmpty()){
            showToast("请选择开始日期和结束日期！");
            return;
        }
        try {
            mPresenter.searchNoticeByDate(mCurrentTab,simpleDateFormat.parse(mStartTimeEdit.getText().toString()).getTime(),simpleDateFormat.parse(mEndTimeEdit.getText().toString()).getTime(),false);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.notice_tab_1)
    public void tab1(){
        if(mCurrentTab != PAGE_TAB0){
            resetTab(PAGE_TAB0);
        }
        mAdapter.clearList();
        mPresenter.resetPageNo();
        mPresenter.requestNoticeList(mCurrentTab,true);
    }

    @OnClick(R.id.notice_tab_2)
    public void tab2(){
        if(mCurrentTab != PAGE_TAB1){
            resetTab(PAGE_TAB1);
        }
        mAdapter.clearList();
        mPresenter.resetPageNo();
        mPresenter.requestNoticeList(mCurrentTab,true);
    }

    @OnClick(R.id.notice_tab_3)
    public void tab3(){
        if(mCurrentTab != PAGE_TAB2){
            resetTab(PAGE_TAB2);
        }
        mAdapter.clearList();
        mPresenter.resetPageNo();
        mPresenter.requestNoticeList(mCurrentTab,true);
    }

    /**
     * Paints all three labels in the normal colour, then the chosen one in the theme colour, and
     * slides the cursor from the old tab's offset to the new one. mCurrentTab is assigned after
     * moveCursor, because the start offset is computed from its old value.
     */
    private void resetTab(int selectPage){
        mNoticeTxt1.setTextColor(ContextCompat.getColor(this,R.color.color_txt_1));
        mNoticeTxt2.setTextColor(ContextCompat.getColor(this,R.color.color_txt_1));
        mNoticeTxt3.setTextColor(ContextCompat.getColor(this,R.color.color_txt_1));
        switch (selectPage){
            case PAGE_TAB0:
                mNoticeTxt1.setTextColor(ContextCompat.getColor(this,R.color.color_theme));
                moveCursor(getPosition(mCurrentTab),getPosition(PAGE_TAB0));

                mCurrentTab = PAGE_TAB0;
                break;

            case PAGE_TAB1:
                mNoticeTxt2.setTextColor(ContextCompat.getColor(this,R.color.color_theme));
                moveCursor(getPosition(mCurrentTab),getPosition(PAGE_TAB1));

                mCurrentTab = PAGE_TAB1;
                break;

            case PAGE_TAB2:
                mNoticeTxt3.setTextColor(ContextCompat.getColor(this,R.color.color_theme));
                moveCursor(getPosition(mCurrentTab),getPosition(PAGE_TAB2));

                mCurrentTab = PAGE_TAB2;
                break;
            default:

                break;
        }

    }

    /**
     * Runs a 200 ms horizontal slide relative to the cursor's layout position, which is never
     * changed. setFillAfter keeps the cursor drawn at the end offset, and each new slide starts
     * from the given from value.
     */
    private void moveCursor(int from, int to){
        TranslateAnimation animation = new TranslateAnimation(from, to,
                0, 0);
        animation.setDuration(200);
        animation.setFillAfter(true);
        mCursor.startAnimation(animation);
    }

    /**
     * Turns a tab index into an x offset of one third of the screen width per tab, dividing before
     * multiplying. On a 1000 px screen, tab 1 gets 333 and tab 2 gets 666. Index 0 or any other
     * value gives 0.
     */
    private int getPosition(int index){
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        int position = 0;
        switch (index){
            case 0:
                position = 0;
                break;
            case 1:
            case 2:
                position = width/3*index;
                break;
        }
        return position;
    }

    /**
     * Adapter over the outer mList. Each mutator changes the list, then calls notifyDataSetChanged
     * so the ListView redraws.
     */
    class NoticeListAdapter extends BaseAdapter{
        private int prePosition = -1;

        public void clearList(){
            mList.clear();
            this.notifyDataSetChanged();
        }

        public void setList(List<NoticeListBean> list){
            mList.clear();
            mList.addAll(list);
            this.notifyDataSetChanged();
        }

        public void appendList(List<NoticeListBean> list){
            mList.addAll(list);
            this.notifyDataSetChanged();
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
            // The item id is the row position, not the notice id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is given, and keeps its child views in a
            // ViewHolder tag. Recycled rows reuse that holder, so initItem must set every field,
            // delete visibility included, on each call.
            ViewHolder holder = null;
            if(convertView==null){
                convertView = LayoutInflater.from(NoticeListActivity.this).inflate(R.layout.list_view_notice,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            initItem(holder,position);
            return convertView;
        }

        private void initItem(ViewHolder holder ,final int position){
            final NoticeListBean bean = mList.get(position);
            holder.titleTxt.setText(bean.getTitle());
            holder.timeTxt.setText(bean.getStartTime());
            // Renders the notice content as HTML markup, not plain text.
            Spanned htmlContent = Html.fromHtml(bean.getContent());
            holder.contentTxt.setText(htmlContent);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the notice read through the presenter, then opens the detail screen
                    // with the bean under "key_bean". onResume reloads the list when the user
                    // comes back.
                    mPresenter.readDetail(bean.getId());

                    Intent intent = new Intent(NoticeListActivity.this,NoticeDetailActivity.class);
                    intent.putExtra("key_bean",bean);
                    startActivity(intent);
                }
            });
            // The delete icon shows for mode 1 on tab 0 with role 0 or 1, mode 2 on tab 1 with
            // role 3, and mode 2 on tab 2 with role 0 or 7. Every other case hides it. Example:
            // mode 2, role 7 on tab 1 falls to the default branch and hides it.
            if(mode==1 && mCurrentTab==PAGE_TAB0){
                switch (role) {
                    case 0:
                    case 1:
                        holder.deleteImg.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.deleteImg.setVisibility(View.GONE);
                }
            }else if(mode==2 && mCurrentTab==PAGE_TAB1){
                switch (role) {
                    case 3:
                        holder.deleteImg.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.deleteImg.setVisibility(View.GONE);
                }
            }else if(mode==2 && mCurrentTab==PAGE_TAB2){
                switch (role) {
                    case 0:
                    case 7:
                        holder.deleteImg.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.deleteImg.setVisibility(View.GONE);
                }
            }else {
                holder.deleteImg.setVisibility(View.GONE);
            }
            // The listener is attached whether or not the icon shows. It captures this bind's bean
            // and position. On confirm, the id, tab, position and title go to the presenter, and
            // deleteSuccess later checks the id and position before removing the row.
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CommonDialog dialog = new CommonDialog(NoticeListActivity.this);
                    dialog.setContent("确认删除公告！");
                    dialog.setListener(new CommonDialog.ClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.cancel();
                        }

                        @Override
                        public void onOk() {
                            mPresenter.delete(bean.getId(),mCurrentTab,position,bean.getTitle());
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                }
            });

        }

        /**
         * Looks up a row's child views once when the row is inflated, so recycled rows skip
         * findViewById.
         */
        class ViewHolder{
            LinearLayout layout;
            ImageView isReadImg;
            TextView titleTxt;
            TextView timeTxt;
            TextView contentTxt;
            ImageView deleteImg;

            public ViewHolder(View view){
                layout = (LinearLayout)view.findViewById(R.id.layout);
                isReadImg = (ImageView)view.findViewById(R.id.is_read_img);
                titleTxt = (TextView)view.findViewById(R.id.notice_title_txt);
                timeTxt = (TextView)view.findViewById(R.id.time_txt);
                contentTxt = (TextView)view.findViewById(R.id.notice_content_txt);
                deleteImg = (ImageView)view.findViewById(R.id.delete_img);
            }
        }
    }
}
