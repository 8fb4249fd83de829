/*
 * Shows a pull-to-refresh list of reports fetched through ReportListPresenter, filtered by a type
 * passed in by the caller and by one of five status tabs. onCreate reads the type from the intent,
 * sets up the list, and requests the first tab. The presenter pushes results and refresh state
 * back through setList, onRefreshStart and onRefreshComplete. Each tab handler resets every tab's
 * styling, highlights its own tab, empties the adapter and requests that tab. Tapping a row opens
 * ReportDetailActivity for a result, and a RESULT_OK return reloads the current tab. The adapter
 * reads and writes the activity's mList directly.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mellarex.cylcproperty.model.bean.ReportListBean;
import com.mellarex.cylcproperty.presenter.ReportListPresenter;
import com.mellarex.cylcproperty.view.IReportListView;

import java.util.ArrayList;
import java.util.List;

public class ReportListActivity extends BaseActivity<ReportListPresenter, IReportListView> implements IReportListView {

    /**
     * Intent extra key for mType. It is read in onCreate and passed on to the detail screen under
     * the same key.
     */
    public static final String KEY_TYPE = "key_type";

    /**
     * Values for KEY_TYPE. Only VALUE_JIANGUAN sets a title and hides the advice layout in
     * onCreate; any other value falls through to the default branch and changes neither.
     */
    public static final int VALUE_JIANGUAN = 3;
    public static final int VALUE_WUYE = 4;

    /**
     * Status tab codes. They are stored in mTabIndex and sent as the third argument of
     * requestReportList. TYPE_WAIT equals the literal 1 used for the first request in onCreate.
     */
    public static final int TYPE_WAIT = 1;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_RECEIVE = 3;
    public static final int TYPE_IN = 4;
    public static final int TYPE_CLEAR = 5;

    /**
     * mCurrentTab starts at PAGE_TAB0, is not changed by the code here, and is forwarded to the
     * detail screen as key_tab_type.
     */
    public static final int PAGE_TAB0 = 0;
    public static final int PAGE_TAB1 = 1;
    public static final int PAGE_TAB2 = 2;

    /**
     * onActivityResult reacts only to REQUEST_CODE_DETAIL.
     */
    public static final int REQUEST_CODE_DETAIL = 0x08;
    public static final int REQUEST_CODE_ADD = 0x10;

    /**
     * This default is overwritten in onCreate, which uses the same value when the extra is absent.
     */
    private int mType = VALUE_JIANGUAN;
    /**
     * Starting at TYPE_WAIT means the first tap on the wait tab does nothing, because the guard in
     * waiting() sees that tab as already selected.
     */
    private int mTabIndex = TYPE_WAIT;
    // 当前页面的 tab
    private int mCurrentTab = PAGE_TAB0;

    /**
     * Backing list shared with the adapter. Every list change goes through clearList or setList so
     * that notifyDataSetChanged follows it.
     */
    private List<ReportListBean> mList = new ArrayList<>();
    private ReportListAdapter mAdapter;

    @BindView(R.id.advice_layout)
    LinearLayout mAdviceLayout;

    @BindView(R.id.list)
    PullToRefreshListView mListView;
    @BindView(R.id.wait_txt)
    TextView mWaitTxt;
    @BindView(R.id.wait_img)
    ImageView mWaitImg;
    @BindView(R.id.wait_layout)
    RelativeLayout mWaitLayout;
    @BindView(R.id.send_txt)
    TextView mSendTxt;
    @BindView(R.id.send_img)
    ImageView mSendImg;
    @BindView(R.id.send_layout)
    RelativeLayout mSendLayout;
    @BindView(R.id.receive_txt)
    TextView mReceiveTxt;
    @BindView(R.id.receive_img)
    ImageView mReceiveImg;
    @BindView(R.id.receive_layout)
    RelativeLayout mReceiveLayout;
    @BindView(R.id.in_txt)
    TextView mInTxt;
    @BindView(R.id.in_img)
    ImageView mInImg;
    @BindView(R.id.in_layout)
    RelativeLayout mInLayout;
    @BindView(R.id.clear_txt)
    TextView mClearTxt;
    @BindView(R.id.clear_img)
    ImageView mClearImg;
    @BindView(R.id.clear_layout)
    RelativeLayout mClearLayout;
    @BindView(R.id.notice_tab_1)
    TextView mNoticeTxt1;
    @BindView(R.id.notice_tab_2)
    TextView mNoticeTxt2;
    @BindView(R.id.notice_tab_3)
    TextView mNoticeTxt3;
    @BindView(R.id.cursor)
    LinearLayout mCursor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);
        // A missing extra yields VALUE_JIANGUAN, so the activity behaves as if that type had been
        // requested.
        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_JIANGUAN);
        switch (mType) {
            case VALUE_JIANGUAN:
                initTitleBarWithOutFinishAnimation("监管上报");
                mAdviceLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        initListView();
        // The tab argument 1 matches the initial mTabIndex of TYPE_WAIT. Initial loads and
        // pull-down refreshes pass false as the first argument, while tab switches and reloads
        // after the detail screen pass true.
        mPresenter.requestReportList(false, mType, 1);
    }

    private void initListView() {
        // The inflated view is shown in place of the list whenever the adapter has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, so a refresh always reloads the current mType and mTabIndex.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Unlike a tab switch, this does not empty the adapter first. The existing rows
                // stay visible until the presenter calls setList.
                mPresenter.requestReportList(false, mType, mTabIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new ReportListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<ReportListPresenter> getPresenterClass() {
        return ReportListPresenter.class;
    }

    @Override
    protected Class<IReportListView> getViewClass() {
        return IReportListView.class;
    }

    @Override
    public void setList(List<ReportListBean> list) {
        // Replaces the whole list with the presenter's result.
        mAdapter.setList(list);
    }

    @Override
    public void onRefreshStart() {
        // Shows the refresh indicator without a user gesture, for loads the presenter starts
        // itself.
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @OnClick(R.id.wait_layout)
    public void waiting() {
        // Re-tapping the active tab is ignored, so it sends no new request. The order inside
        // matters: clear the presenter, reset all tab styles, highlight this tab, update
        // mTabIndex, empty the adapter, and request last so the request carries the new index.
        if (mTabIndex != TYPE_WAIT) {
            mPresenter.clear();
            initAllTab();
            mWaitLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mWaitTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mWaitImg.setVisibility(View.VISIBLE);
            mTabIndex = TYPE_WAIT;
            mAdapter.clearList();
            mPresenter.requestReportList(true, mType, mTabIndex);
        }
    }

    @OnClick(R.id.send_layout)
    public void send() {
        // Same steps as waiting(), for the send tab.
        if (mTabIndex != TYPE_SEND) {
            mPresenter.clear();
            initAllTab();
            mSendLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mSendTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mSendImg.setVisibility(View.VISIBLE);
            mTabIndex = TYPE_SEND;
            mAdapter.clearList();
            mPresenter.requestReportList(true, mType, mTabIndex);
        }
    }

    @OnClick(R.id.receive_layout)
    public void receive() {
        if (mTabIndex != TYPE_RECEIVE) {
            mPresenter.clear();
            initAllTab();
            mReceiveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mReceiveTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mReceiveImg.setVisibility(View.VISIBLE);
            mTabIndex = TYPE_RECEIVE;
            mAdapter.clearList();
            mPresenter.requestReportList(true, mType, mTabIndex);
        }
    }


    @OnClick(R.id.in_layout)
    public void in() {
        if (mTabIndex != TYPE_IN) {
            mPresenter.clear();
            initAllTab();
            mInLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mInTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mInImg.setVisibility(View.VISIBLE);
            mTabIndex = TYPE_IN;
            mAdapter.clearList();
            mPresenter.requestReportList(true, mType, mTabIndex);
        }
    }

    @OnClick(R.id.clear_layout)
    public void clear() {
        // Same steps as waiting(), for the clear tab.
        if (mTabIndex != TYPE_CLEAR) {
            mPresenter.clear();
            initAllTab();
            mClearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mClearImg.setVisibility(View.VISIBLE);
            mTabIndex = TYPE_CLEAR;
            mAdapter.clearList();
            mPresenter.requestReportList(true, mType, mTabIndex);
        }
    }

    /**
     * Restores all five tabs to the unselected look. Each tab handler calls this first and then
     * restyles only its own tab, so exactly one tab stays highlighted.
     */
    private void initAllTab() {
        mWaitLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mWaitTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mWaitImg.setVisibility(View.GONE);

        mSendLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mSendTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mSendImg.setVisibility(View.GONE);

        mReceiveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mReceiveTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mReceiveImg.setVisibility(View.GONE);

        mInLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mInTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mInImg.setVisibility(View.GONE);

        mClearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mClearImg.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the detail screen reloads the list. A cancelled return or
        // other request codes leave the rows unchanged.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            mAdapter.clearList();
            mPresenter.requestReportList(true, mType, mTabIndex);
        }
    }

    class ReportListAdapter extends BaseAdapter {

        /**
         * Not read by any code shown in this class.
         */
        private int prePosition = -1;

        public void clearList() {
            // Emptying the shared list and notifying makes the empty view appear while a new
            // request is pending.
            mList.clear();
            notifyDataSetChanged();
        }

        public void setList(List<ReportListBean> list) {
            // Contents are copied into mList rather than keeping the caller's list, and clearing
            // first keeps rows from piling up across refreshes. A null argument throws
            // NullPointerException from addAll, after mList has already been emptied.
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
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
            // The row position doubles as its id, so ids are not stable across reloads.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view to reuse. Its holder is
            // stored in the tag so recycled rows skip the findViewById lookups.
            if (view == null) {
                view = LayoutInflater.from(ReportListActivity.this).inflate(R.layout.list_view_report, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Binding runs for new and recycled rows alike, overwriting whatever the reused row
            // showed before.
            initItem(holder, i);
            return view;
        }
    }
    /**
     * Caches one row's child views. The constructor assumes list_view_report contains each id,
     * with matching types for the casts.
     */
    class ViewHolder {
        LinearLayout layout;
        View isReadView;
        TextView title;
        TextView content;
        TextView region;
        TextView time;
        TextView status;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            isReadView = view.findViewById(R.id.repair_is_read_view);
            title = (TextView) view.findViewById(R.id.repair_title_txt);
            content = (TextView) view.findViewById(R.id.repair_content_txt);
            region = (TextView) view.findViewById(R.id.repair_region_txt);
            time = (TextView) view.findViewById(R.id.repair_time_txt);
            status = (TextView) view.findViewById(R.id.repair_status_txt);
        }
    }

    private void initItem(ViewHolder holder, int position) {
        // The bean is final so the click listener captures the row's item at bind time.
        final ReportListBean bean = mList.get(position);
        holder.title.setText(bean.getTitle());
        holder.region.setText(bean.getRegionTitle());
        holder.content.setText(bean.getContent());
        holder.time.setText(bean.getTime());
        holder.status.setText(bean.getStatus());
        // A fresh listener is set on every bind and replaces the one on a recycled row, so a tap
        // opens the item currently shown.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReportListActivity.this, ReportDetailActivity.class);
                // mType, mTabIndex and mCurrentTab are read when the row is tapped, not when it is
                // bound, whereas the id comes from the bean captured at bind time.
                intent.putExtra(ReportListActivity.KEY_TYPE, mType);
                intent.putExtra("key_index", mTabIndex);
                intent.putExtra("key_id", bean.getId());
                intent.putExtra("key_tab_type", mCurrentTab);
                // Started for a result so onActivityResult can reload the list when the detail
                // screen returns RESULT_OK.
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }
        });
    }

}
