/*
 * Lists the user's own reported events in a pull-to-refresh list. onCreate reads the unit type,
 * adds a pen button that opens the publish screen for that type, sets up the list and asks the
 * presenter for the first load. The presenter fills rows through setList and runs the refresh
 * spinner through onRefreshStart and onRefreshComplete. The adapter and initItem both work on the
 * activity's mList. A row opens the detail screen, and RESULT_OK from detail or publish clears and
 * reloads the list.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.MyReportListBean;
import com.mellarex.cylcproperty.presenter.MyReportListPresenter;
import com.mellarex.cylcproperty.view.IMyReportListView;

import java.util.ArrayList;
import java.util.List;

public class MyReportListActivity extends BaseActivity<MyReportListPresenter, IMyReportListView> implements IMyReportListView {

    /**
     * These two codes tell onActivityResult whether a result came from the detail screen or the
     * publish screen.
     */
    public static final int REQUEST_CODE_DETAIL = 8;
    public static final int REQUEST_CODE_ADD = 16;

    public static final String KEY_TYPE = "key_type";

    public static final int TYPE_WAIT = 1;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_RECEIVE = 3;
    public static final int TYPE_IN = 4;
    public static final int TYPE_CLEAR = 5;

    public static final int VALUE_JIANGUAN = 3;
    public static final int VALUE_WUYE = 4;

    /**
     * Read from the intent in onCreate and passed on to each request, to the publish screen and to
     * the detail screen.
     */
    private int mType = VALUE_WUYE;//  3--监管单位     4--物业单位
    /**
     * Sent as KEY_INDEX to every detail screen opened from this list.
     */
    private int mTabIndex = 1;

    @BindView(R.id.list)
    PullToRefreshListView mListView;

    private MyReportListAdapter mAdapter;
    /**
     * Owned by the activity, changed only through the adapter's clearList and setList, and read by
     * position in initItem.
     */
    private List<MyReportListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list_my);
        ButterKnife.bind(this);

        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_WUYE);

        // The branches differ only in the KEY_TYPE passed to the publish screen; any other type
        // gets no title bar and no pen button.
        switch (mType) {
            case VALUE_WUYE:
                initTitleBarWithOutFinishAnimation("事件上报");
                initSettingImg(R.mipmap.icon_neighborhood_pen, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyReportListActivity.this, MyReportPublishActivity.class);
                        intent.putExtra(KEY_TYPE, VALUE_WUYE);
                        startActivityForResult(intent, REQUEST_CODE_ADD);
                    }
                });
                break;
            case VALUE_JIANGUAN:
                initTitleBarWithOutFinishAnimation("事件上报");
                initSettingImg(R.mipmap.icon_neighborhood_pen, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyReportListActivity.this, MyReportPublishActivity.class);
                        intent.putExtra(KEY_TYPE, VALUE_JIANGUAN);
                        startActivityForResult(intent, REQUEST_CODE_ADD);
                    }
                });
                break;
        }

        initListView();

        mPresenter.requestMyReportList(false, mType);
    }

    private void initListView() {
        // The empty view takes the list's place while the adapter has no rows, for example just
        // after clearList.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pulling from the top is allowed, so onPullDownToRefresh is the only refresh
        // callback that runs.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestMyReportList(false, mType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new MyReportListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<MyReportListPresenter> getPresenterClass() {
        return MyReportListPresenter.class;
    }

    @Override
    protected Class<IMyReportListView> getViewClass() {
        return IMyReportListView.class;
    }

    @Override
    public void setList(List<MyReportListBean> repairs) {
        mAdapter.setList(repairs);
    }

    @Override
    public void onRefreshStart() {
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            // Clearing first removes the stale rows while the reload is running.
            mAdapter.clearList();
            mPresenter.requestMyReportList(false, mType);
        } else if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            mAdapter.clearList();
            mPresenter.requestMyReportList(false, mType);
        }
    }


    class MyReportListAdapter extends BaseAdapter {

        private int prePosition = -1;

        public void clearList() {
            mList.clear();
            notifyDataSetChanged();
        }

        public void setList(List<MyReportListBean> repairs) {
            // The rows are copied into mList rather than kept as the caller's list, and
            // notifyDataSetChanged redraws the visible rows.
            mList.clear();
            mList.addAll(repairs);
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
            // The id is the row position, so it changes when the list is reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the holder stored in its tag, so findViewById runs only once
            // for each inflated row.
            if (null == convertView) {
                convertView = LayoutInflater.from(MyReportListActivity.this).inflate(R.layout.list_view_report, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }
    }


    /**
     * Every field and the click listener are set again on each call, because a recycled row still
     * holds the previous row's values. The listener captures this row's bean.
     */
    private void initItem(ViewHolder holder, int position) {
        final MyReportListBean bean = mList.get(position);

        holder.title.setText(bean.getTitle());
        holder.region.setText(bean.getRegionTitle());
        holder.content.setText(bean.getContent());
        holder.time.setText(bean.getTime());
        holder.status.setText(bean.getStatus());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyReportListActivity.this, MyReportDetailActivity.class);
                intent.putExtra(MyReportDetailActivity.KEY_TYPE, mType);
                intent.putExtra(MyReportDetailActivity.KEY_INDEX, mTabIndex);
                intent.putExtra(MyReportDetailActivity.KEY_ID, bean.getId());
                // Opened for a result under REQUEST_CODE_DETAIL so that a finished detail screen
                // makes the list reload.
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }
        });
    }

    /**
     * Holds the row's views, found once when the row is inflated, so binding a recycled row needs
     * no new lookups.
     */
    class ViewHolder {

        LinearLayout layout;
        View isReadView;
        TextView title;
        TextView region;
        TextView content;
        TextView time;
        TextView status;

        public ViewHolder(View view) {
            layout = view.findViewById(R.id.layout);
            isReadView = view.findViewById(R.id.repair_is_read_view);
            title = view.findViewById(R.id.repair_title_txt);
            content = view.findViewById(R.id.repair_content_txt);
            region = view.findViewById(R.id.repair_region_txt);
            time = view.findViewById(R.id.repair_time_txt);
            status = view.findViewById(R.id.repair_status_txt);
        }
    }
}
