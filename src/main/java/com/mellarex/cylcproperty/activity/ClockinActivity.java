/*
 * Shows a per-day attendance list for a date range, which defaults to the 30 days before today
 * through today. Tapping either date label opens a picker. Each accepted choice updates the
 * yyyyMMdd bounds datemin and datemax, rebuilds mDate as every yyyy-MM-dd day in the range, and
 * asks the presenter for records. Pulling down repeats the request with the current bounds. The
 * presenter's reply arrives in datasuccess or datafail, and the adapter merges it with mDate so
 * each day gets one row, marked signed, rest or absent. mDate must be set before a reply arrives
 * because setList walks it.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.AttDetailed;
import com.mellarex.cylcproperty.model.bean.AttDetailedTwo;
import com.mellarex.cylcproperty.model.bean.ClockinListBean;
import com.mellarex.cylcproperty.model.bean.SignListBean;
import com.mellarex.cylcproperty.presenter.ClockinPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IClockinView;
import com.mellarex.cylcproperty.widget.dialog.CustomClockinDialog;
import com.mellarex.cylcproperty.widget.timePicker.CustomDatePicker;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClockinActivity extends BaseActivity<ClockinPresenter, IClockinView> implements IClockinView {
    @BindView(R.id.clockin_lv)
    PullToRefreshListView mListView;
    @BindView(R.id.clockin_starttime)
    TextView mStarttimeTV;
    @BindView(R.id.clockin_endtime)
    TextView mEndtimeTV;
    private ClockinAdapter mAdapter;
    @BindView(R.id.empty_view)
    ImageView mEmptyView;

    /**
     * 保存日期的集合
     */
    private List<String> mDate;
    /**
     * Rows actually shown. Once setList has run, it holds one row per day of mDate, and the
     * adapter reads and rewrites it.
     */
    private List<AttDetailedTwo> mList = new ArrayList<>();
    /**
     * Range bounds as eight-digit yyyyMMdd strings. Because the width is fixed, comparing them as
     * integers orders them by date.
     */
    private String datemin;
    private String datemax;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clockin);
        ButterKnife.bind(this);
        initTitleBar("签到记录");
        initHead();
        initListView();
        initdata();
    }

    /**
     * Sets the default range: the end is today and the start is 30 calendar days earlier, so
     * getDate yields 31 days inclusive. The labels keep the dashed form, while the bounds drop the
     * dashes (yyyy-MM-dd becomes yyyyMMdd). mDate is filled before the request so the reply has
     * days to merge into.
     */
    private void initdata() {
        long currentmillis = System.currentTimeMillis();
        Date currentdate = new Date(currentmillis);//获取当前的时间，并转换为Date类型
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        String enddate = sd.format(currentdate);    //把Date转换为String数据类型

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -30);
        String startdate = sd.format(c.getTime());
        mStarttimeTV.setText(startdate);
        mEndtimeTV.setText(enddate);

        datemin = startdate.replaceAll("-", "");
        datemax = enddate.replaceAll("-", "");

        mDate = getDate(startdate, enddate);
        mPresenter.requestList(datemin, datemax);
    }

    /**
     * Adds the header layout as a ListView header, so it scrolls with the rows and does not shift
     * the adapter's positions.
     */
    private void initHead() {
        View headView = LayoutInflater.from(this).inflate(R.layout.head_clockin, null);
        ListView refreshableView = mListView.getRefreshableView();
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(layoutParams);
        refreshableView.addHeaderView(headView);
    }

    @Override
    protected Class<ClockinPresenter> getPresenterClass() {
        return ClockinPresenter.class;
    }

    @Override
    protected Class<IClockinView> getViewClass() {
        return IClockinView.class;
    }

    public void initListView() {
        View emptyview = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // Only pull-from-start is enabled, so the pull-up callback below is not triggered.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mAdapter = new ClockinAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(emptyview);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // If either bound is unset, nothing is requested.
                if (StringUtil.isNull(datemax) || StringUtil.isNull(datemin)) {

                } else {
                    Integer starttiem = Integer.valueOf(datemin);
                    Integer endtime = Integer.valueOf(datemax);
                    // The check uses >=, so a start on the same day as the end is rejected too. On
                    // rejection the refresh is ended at once so the indicator does not keep
                    // spinning.
                    if (starttiem >= endtime) {
                        showToast("开始时间必须比结束时间小");
                        mListView.onRefreshComplete();
                    } else {
                        mPresenter.requestList(datemin, datemax);
                    }
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    /**
     * Opens a picker limited to 2015-01-01 through 2030-01-01, with today preselected. A rejected
     * start restores datemin from the label, so the bound stays in step with what is displayed.
     */
    @OnClick(R.id.clockin_starttime)
    public void starttime() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns the date and time separated by a space, and only the date
                // part before the first space is kept.
                int index = time.indexOf(" ");
                String substring = time.substring(0, index);
                datemin = substring.replaceAll("-", "");
                if (StringUtil.isNull(datemax) || StringUtil.isNull(datemin)) {
                    mStarttimeTV.setText(substring);
                } else {
                    Integer starttiem = Integer.valueOf(datemin);
                    Integer endtime = Integer.valueOf(datemax);
                    if (starttiem >= endtime) {
                        showToast("开始时间必须比结束时间小");
                        datemin = mStarttimeTV.getText().toString().replaceAll("-", "");
                    } else {
                        mStarttimeTV.setText(substring);
                        StringBuffer stringBuffer = new StringBuffer(datemax);
                        // Rebuilds yyyy-MM-dd from the eight-digit datemax. Inserting at 6 first
                        // leaves index 4 unchanged, so yyyyMMdd becomes yyyyMM-dd and then
                        // yyyy-MM-dd, the form getDate parses.
                        String date = stringBuffer.insert(6, "-").insert(4, "-").toString();
                        mDate = getDate(substring, date);
                        mPresenter.requestList(datemin, datemax);
                    }
                }
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        String now = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis());
        customDatePicker.show(now); // 初始化选中时间
    }

    /**
     * Mirrors starttime for the end bound. A rejected end restores datemax from the end label. An
     * accepted end rebuilds mDate from the re-dashed datemin through the picked day, then
     * requests.
     */
    @OnClick(R.id.clockin_endtime)
    public void endtime() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                int index = time.indexOf(" ");
                String substring = time.substring(0, index);
                datemax = substring.replaceAll("-", "");

                if (StringUtil.isNull(datemax) || StringUtil.isNull(datemin)) {
                    mEndtimeTV.setText(substring);
                } else {
                    Integer starttiem = Integer.valueOf(datemin);
                    Integer endtime = Integer.valueOf(datemax);
                    if (starttiem >= endtime) {
                        showToast("开始时间必须比结束时间小");
                        datemax = mEndtimeTV.getText().toString().replaceAll("-", "");
                    } else {
                        mEndtimeTV.setText(substring);
                        StringBuffer stringBuffer = new StringBuffer(datemin);
                        String date = stringBuffer.insert(6, "-").insert(4, "-").toString();
                        mDate = getDate(date, substring);
                        mPresenter.requestList(datemin, datemax);
                    }
                }
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        String now = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis());
        customDatePicker.show(now); // 初始化选中时间
    }


    /**
     * 获取从开始时间到结束时间的日期
     */
    public static List<String> getDate(String start, String end) {
        // Both ends are included, so equal start and end give one entry and an end before the
        // start gives an empty list. A parse failure is printed and also yields an empty list,
        // because both parses run before the loop.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<String> list = new ArrayList<>();
        try {
            Date date_start = sdf.parse(start);
            Date date_end = sdf.parse(end);
            Calendar cd = Calendar.getInstance();
            Date date = date_start;
            while (date.getTime() <= date_end.getTime()) {//当前日期不晚于结束时间
                list.add(sdf.format(date));    //向集合添加结束时间之前的所有时间点
                // Adding one day through Calendar rolls over month and year ends, for example from
                // the last day of a month to day 01 of the next.
                cd.setTime(date);
                cd.add(Calendar.DATE, 1);    //日期加一天
                date = cd.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 根据日期得到星期
     */
    public static String getWeek(String str) {
        // Parses yyyy-MM-dd and formats the full weekday name in the Chinese locale. initItem
        // compares these exact names to find weekends, so the locale here must stay in step with
        // that check.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(str, pos);
        Calendar c = Calendar.getInstance();
        c.setTime(strtodate);
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.CHINA);
        String week = sdf.format(c.getTime());
        return week;
    }

    @Override
    public void datasuccess(ClockinListBean items) {
        List<AttDetailedTwo> attDetailedList = items.getAttDetailedList();
        // A null detail list leaves the rows from the previous reply in place.
        if (attDetailedList != null) {
            mAdapter.setList(attDetailedList);
        }
    }

    @Override
    public void datafail(String items) {
        // Passes an empty list so the rows are cleared and the list's empty view shows.
        List<AttDetailedTwo> attDetailedList = new ArrayList<>();
        mAdapter.setList(attDetailedList);
    }



    @Override
    public void onCompleteRefresh() {
        // Ends the refresh indicator.
        mListView.onRefreshComplete();
    }

    /**
     * Adapter over the activity's mList and mDate, so each getCount and getView call sees the last
     * setList result.
     */
    class ClockinAdapter extends BaseAdapter {
        public void setList(List<AttDetailedTwo> list) {
            mList.clear();
            // For each day in mDate, the first record whose io_time matches replaces a bare bean
            // holding only the date, and initItem shows a bare bean as rest or absent. Records for
            // days outside mDate are dropped.
            if (list != null && list.size() > 0) {
                for (String item : mDate) {
                    AttDetailedTwo bean = new AttDetailedTwo();
                    bean.setIo_time(item);
                    for (AttDetailedTwo resbean : list) {
                        String date = resbean.getIo_time();
                        // Dates shorter than 10 characters get a zero at index 5, so yyyy-M-dd
                        // becomes yyyy-0M-dd and can equal an mDate entry. Only the month is
                        // padded.
                        if (date.length() < 10) {
                            StringBuffer stringBuffer = new StringBuffer(date);
                            date = stringBuffer.insert(5, "0").toString();
                        }
                        if (item.equals(date)) {
                            bean = resbean;
                            break;
                        }
                    }
                    mList.add(bean);
                }
            } else {
                // An empty reply shows no rows at all, rather than one row per day.
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }

        /**
         * Only refreshes the display; the list argument is not read.
         */
        public void appendList(List<SignListBean> list) {
            notifyDataSetChanged();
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
         * Reuses a recycled row's ViewHolder from its tag, and new rows are inflated and tagged
         * once. API M is required because initItem calls getColor.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(ClockinActivity.this).inflate(R.layout.list_view_clockin, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            initItem(holder, position);
            return convertView;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        public void initItem(ViewHolder holder, int position) {
            AttDetailedTwo bean = mList.get(position);
            // Rows are numbered from 1 in adapter order.
            holder.indexTxt.setText(String.valueOf(position + 1));

            final String date = bean.getIo_time();
            final String week = getWeek(date);

            holder.timeTxt.setText(date + "\n" + week);
            final List<AttDetailed> time = bean.getTime();
            // Any sign-in time marks the day as signed and makes the row open a dialog listing
            // those times for that date.
            if (time != null && time.size() > 0) {
                holder.typeTxt.setText("已签");
                holder.typeTxt.setTextColor(getColor(R.color.color_theme));
                holder.mClockin_rl.setClickable(true);
                holder.mClockin_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomClockinDialog dialog = new CustomClockinDialog(ClockinActivity.this, time, date);
                        dialog.show();
                    }
                });
            } else {
                // The listener and clickability are reset because a recycled row may still carry a
                // signed day's listener.
                holder.mClockin_rl.setOnClickListener(null);
                holder.mClockin_rl.setClickable(false);
                // An unsigned Saturday or Sunday shows rest in the color_random1 color, and any
                // other unsigned day shows absent in red.
                if (week.equals("星期六") || week.equals("星期日")) {
                    holder.typeTxt.setText("休息");
                    holder.typeTxt.setTextColor(getColor(R.color.color_random1));
                } else {
                    holder.typeTxt.setText("旷工");
                    holder.typeTxt.setTextColor(getColor(R.color.color_red));
                }
            }
        }

        class ViewHolder {
            TextView indexTxt;
            TextView timeTxt;
            TextView typeTxt;
            RelativeLayout mClockin_rl;

            public ViewHolder(View view) {
                indexTxt = (TextView) view.findViewById(R.id.clockin_index_txt);
                timeTxt = (TextView) view.findViewById(R.id.clockin_time_txt);
                typeTxt = (TextView) view.findViewById(R.id.clockin_status_txt);
                mClockin_rl = (RelativeLayout) view.findViewById(R.id.clockin_rl);
            }
        }
    }
}
