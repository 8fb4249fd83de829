/*
 * Shows a pull-to-refresh list of work orders, filtered by a row of five status tabs and a row of
 * three page tabs, and loads each list through RepairListPresenter. onCreate picks the title and
 * the page-tab row's visibility from the intent's key_type and the user's mode, then issues the
 * first request. After that, tab clicks, pull-down refreshes and OK results from other screens
 * request again with the current mType, mTabIndex and mCurrentTab. The presenter returns results
 * through setList, onRefreshStart and onRefreshComplete. Rows live in mList, which the adapter and
 * initItem share, and tapping a row opens RepairDetailActivity for a result.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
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
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.RepairListBean;
import com.mellarex.cylcproperty.presenter.RepairListPresenter;
import com.mellarex.cylcproperty.view.IRepairListView;

import java.util.ArrayList;
import java.util.List;

public class RepairListActivity extends
    BaseActivity<RepairListPresenter, IRepairListView> implements IRepairListView {
  /**
   * Holds the same string that onCreate reads and initItem writes as a literal.
   */
  public final static String KEY_TYPE = "key_type";

  /**
   * Status tab values held in mTabIndex and sent to the presenter; each status click handler sets
   * exactly one of them.
   */
  public final static int TYPE_WAIT = 1;
  public final static int TYPE_SEND = 2;
  public final static int TYPE_RECEIVE = 3;
  public final static int TYPE_IN = 4;
  public final static int TYPE_CLEAR = 5;
  /**
   * Values of mType read from the intent. VALUE_REPAIR (0) is also what getIntExtra returns when
   * no extra is present.
   */
  public final static int VALUE_REPAIR = 0;
  public final static int VALUE_ADVICE = 1;

  /**
   * Page tab values held in mCurrentTab. They also select the cursor offset in getPosition.
   */
  public final static int PAGE_TAB0 = 0;
  public final static int PAGE_TAB1 = 1;
  public final static int PAGE_TAB2 = 2;
  /**
   * Both request codes are matched in onActivityResult, and either one with RESULT_OK triggers the
   * same reload.
   */
  public final static int REQUEST_CODE_DETAIL = 8;
  public final static int REQUEST_CODE_ADD = 16;
  @BindView(R.id.wait_layout)
  RelativeLayout mWaitLayout;
  @BindView(R.id.send_layout)
  RelativeLayout mSendLayout;
  @BindView(R.id.receive_layout)
  RelativeLayout mReceiveLayout;
  @BindView(R.id.in_layout)
  RelativeLayout mInLayout;
  @BindView(R.id.clear_layout)
  RelativeLayout mClearLayout;
  @BindView(R.id.list)
  PullToRefreshListView mListView;
  private RepairListAdapter mAdapter;
  private int mType = VALUE_REPAIR;
  /**
   * Starts at TYPE_WAIT, so tapping the wait tab before any other tab does nothing.
   */
  private int mTabIndex = TYPE_WAIT;

  private int mCurrentTab = PAGE_TAB0;

  /**
   * Backs the adapter and is read by initItem. The adapter refills it in place, so the field must
   * keep referring to the same list object.
   */
  private List<RepairListBean> mList = new ArrayList<>();
  @BindView(R.id.wait_img)
  ImageView mWaitImg;
  @BindView(R.id.wait_txt)
  TextView mWaitTxt;
  @BindView(R.id.send_txt)
  TextView mSendTxt;
  @BindView(R.id.send_img)
  ImageView mSendImg;
  @BindView(R.id.receive_txt)
  TextView mReceiveTxt;
  @BindView(R.id.receive_img)
  ImageView mReceiveImg;
  @BindView(R.id.in_txt)
  TextView mInTxt;
  @BindView(R.id.in_img)
  ImageView mInImg;
  @BindView(R.id.clear_img)
  ImageView mClearImg;
  @BindView(R.id.clear_txt)
  TextView mClearTxt;
  @BindView(R.id.notice_tab_1)
  TextView mNoticeTxt1;
  @BindView(R.id.notice_tab_2)
  TextView mNoticeTxt2;
  @BindView(R.id.notice_tab_3)
  TextView mNoticeTxt3;
  @BindView(R.id.cursor)
  LinearLayout mCursor;
  @BindView(R.id.advice_layout)
  LinearLayout mAdviceLayout;
  /**
   * User mode from AppInfo. Values 1 and 2 choose the page-tab visibility and the starting page;
   * any other value leaves both at their defaults and sends no first request.
   */
  private int mode;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_repair_list);
    ButterKnife.bind(this);
    mType = getIntent().getIntExtra("key_type", 0);
    mode = AppInfo.getUserBean(this).getMode();
    // An mType other than 0 or 1 sets no title.
    switch (mType) {
      case VALUE_REPAIR:
        initTitleBarWithOutFinishAnimation("报修工单");
        mAdviceLayout.setVisibility(View.GONE);
        break;
      case VALUE_ADVICE:
        initTitleBarWithOutFinishAnimation("投诉工单");
        // For complaint orders, the page-tab row is shown only in mode 2; repair orders always
        // hide it.
        if (mode == 1) {
          mAdviceLayout.setVisibility(View.GONE);
        } else if (mode == 2) {
          mAdviceLayout.setVisibility(View.VISIBLE);
        }
        break;
    }
    initListView();
    // The first load passes false as the first argument, while tab and result reloads pass true.
    // It also passes PAGE_TAB1 (1) as the status argument, which equals TYPE_WAIT, mTabIndex's
    // starting value.
    if(mode == 1){
      mCurrentTab = 0;
      mPresenter.requestRepairList(false,mType,PAGE_TAB1,0);
    }else if(mode == 2){
      mCurrentTab = 1;
      mPresenter.requestRepairList(false,mType,PAGE_TAB1,1);
    }
  }

  /**
   * 初始化listview
   */
  private void initListView() {
    // The list shows this inflated view whenever the adapter's count is zero.
    View emptyView =
        LayoutInflater.from(this).inflate(R.layout.empty_view, null);
    mListView.setEmptyView(emptyView);

    // Only pull-down refresh is enabled, which matches the empty pull-up handler below.
    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The refresh keeps the current filters and does not clear the adapter, so old rows stay
        // visible until setList replaces them.
        mPresenter.requestRepairList(false,mType,mTabIndex,mCurrentTab);
      }

      @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      }
    });
    mAdapter = new RepairListAdapter();
    mListView.setAdapter(mAdapter);
  }

  @Override protected Class<RepairListPresenter> getPresenterClass() {
    return RepairListPresenter.class;
  }

  @Override protected Class<IRepairListView> getViewClass() {
    return IRepairListView.class;
  }

  /**
   * Called by the presenter with a loaded page; it replaces all rows instead of appending.
   */
  @Override public void setList(List<RepairListBean> list) {
    mAdapter.setList(list);
  }

  @Override public void onRefreshStart() {
    mListView.setRefreshing(true);
  }

  @Override public void onRefreshComplete() {
    mListView.onRefreshComplete();
  }

  /**
   * Does nothing when this tab is already active. Otherwise it clears presenter state, greys all
   * five tabs, highlights this one, records it, and reloads; the four status handlers below repeat
   * these steps for their own tab.
   */
  @OnClick(R.id.wait_layout) public void waiting() {
    if (mTabIndex != TYPE_WAIT) {
      mPresenter.clear();
      initAllTab();
      mWaitLayout.setBackgroundColor(
          ContextCompat.getColor(this, R.color.color_activity_background));
      mWaitTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
      mWaitImg.setVisibility(View.VISIBLE);
      mTabIndex = TYPE_WAIT;

      // Emptying the adapter before requesting keeps the previous tab's rows from showing while
      // the new list loads.
      mAdapter.clearList();
      mPresenter.requestRepairList(true,mType,mTabIndex,mCurrentTab);
    }
  }

  @OnClick(R.id.send_layout) public void send() {
    if (mTabIndex != TYPE_SEND) {
      mPresenter.clear();
      initAllTab();
      mSendLayout.setBackgroundColor(
          ContextCompat.getColor(this, R.color.color_activity_background));
      mSendTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
      mSendImg.setVisibility(View.VISIBLE);
      mTabIndex = TYPE_SEND;

      mAdapter.clearList();
      mPresenter.requestRepairList( true,mType,mTabIndex,mCurrentTab);
    }
  }

  @OnClick(R.id.receive_layout) public void receive() {
    if (mTabIndex != TYPE_RECEIVE) {
      mPresenter.clear();
      initAllTab();
      mReceiveLayout.setBackgroundColor(
          ContextCompat.getColor(this, R.color.color_activity_background));
      mReceiveTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
      mReceiveImg.setVisibility(View.VISIBLE);
      mTabIndex = TYPE_RECEIVE;

      mAdapter.clearList();
      mPresenter.requestRepairList(true,mType,mTabIndex,mCurrentTab);
    }
  }

  @OnClick(R.id.in_layout) public void in() {
    if (mTabIndex != TYPE_IN) {
      mPresenter.clear();
      initAllTab();
      mInLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
      mInTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
      mInImg.setVisibility(View.VISIBLE);
      mTabIndex = TYPE_IN;

      mAdapter.clearList();
      mPresenter.requestRepairList( true,mType,mTabIndex,mCurrentTab);
    }
  }

  @OnClick(R.id.clear_layout) public void clear() {
    if (mTabIndex != TYPE_CLEAR) {
      mPresenter.clear();
      initAllTab();
      mClearLayout.setBackgroundColor(
          ContextCompat.getColor(this, R.color.color_activity_background));
      mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
      mClearImg.setVisibility(View.VISIBLE);
      mTabIndex = TYPE_CLEAR;

      mAdapter.clearList();
      mPresenter.requestRepairList( true,mType,mTabIndex,mCurrentTab);
    }
  }

  /**
   * Puts all five status tabs back to a white background, secondary text colour and hidden marker
   * image, before the caller highlights the chosen tab.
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

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A confirmed result from the detail or add screen reloads the current filters, so changes
    // made there show up in the list.
    if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {//详情以后
      mAdapter.clearList();
      mPresenter.requestRepairList(true,mType,mTabIndex,mCurrentTab);
    } else if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {//添加以后
      mAdapter.clearList();
      mPresenter.requestRepairList(true,mType,mTabIndex,mCurrentTab);
    }
  }

  /**
   * Runs on every getView call, so the click listener is rebuilt for each recycled row. The
   * captured bean makes a tap open that row's own id, while mType, mTabIndex and mCurrentTab are
   * read at the moment of the tap.
   */
  private void initItem(RepairListActivity.ViewHolder holder, int position) {
    final RepairListBean bean = mList.get(position);
    holder.title.setText(bean.getTitle());
    holder.region.setText(bean.getRegionTitle());
    holder.content.setText(bean.getContent());
    holder.time.setText(bean.getTime());
    holder.status.setText(bean.getStatus());

    holder.layout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(RepairListActivity.this, RepairDetailActivity.class);
        intent.putExtra("key_type", mType);
        intent.putExtra("key_index", mTabIndex);
        intent.putExtra("key_id", bean.getId());
        intent.putExtra("key_tab_type", mCurrentTab);
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
      }
    });
  }
  /**
   * resetTab runs only when the page changes, but the list is cleared and reloaded even when this
   * page is already selected. tab2 and tab3 work the same way.
   */
  @OnClick(R.id.notice_tab_1)
  public void tab1() {
    if(mCurrentTab != PAGE_TAB0) {
      resetTab(PAGE_TAB0);
    }
    mAdapter.clearList();
    mPresenter.requestRepairList(true,mType,mTabIndex,mCurrentTab);
  }

  @OnClick(R.id.notice_tab_2)
  public void tab2() {
    if(mCurrentTab != PAGE_TAB1) {
      resetTab(PAGE_TAB1);
    }
    mAdapter.clearList();
    mPresenter.requestRepairList(true,mType,mTabIndex,mCurrentTab);
  }

  @OnClick(R.id.notice_tab_3)
  public void tab3() {
    if(mCurrentTab != PAGE_TAB2) {
      resetTab(PAGE_TAB2);
    }
    mAdapter.clearList();
    mPresenter.requestRepairList(true,mType,mTabIndex,mCurrentTab);
  }

  /**
   * Recolours all three page labels, then highlights the chosen one. moveCursor must run before
   * mCurrentTab is updated because it reads the old page as its start. For example, going from
   * PAGE_TAB0 to PAGE_TAB2 on a display 1080 px wide animates from 0 to 540.
   */
  private void resetTab(int selectPage) {
    mNoticeTxt1.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
    mNoticeTxt2.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
    mNoticeTxt3.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
    switch (selectPage) {
      case PAGE_TAB0:
        mNoticeTxt1.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
        moveCursor(getPosition(mCurrentTab),getPosition(PAGE_TAB0));
        mCurrentTab = PAGE_TAB0;
        break;
      case PAGE_TAB1:
        mNoticeTxt2.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
        moveCursor(getPosition(mCurrentTab),getPosition(PAGE_TAB1));
        mCurrentTab = PAGE_TAB1;
        break;
      case PAGE_TAB2:
        mNoticeTxt3.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
        moveCursor(getPosition(mCurrentTab),getPosition(PAGE_TAB2));
        mCurrentTab = PAGE_TAB2;
        break;
    }
  }

   private void moveCursor(int from, int to) {
    // The x offsets are pixels from getPosition, and y stays 0.
    TranslateAnimation animation = new TranslateAnimation(from, to, 0, 0);
    animation.setDuration(200);
    // A TranslateAnimation does not move the view's layout, so fill-after is what keeps the cursor
    // drawn at the end offset once the 200 ms animation ends.
    animation.setFillAfter(true);
    mCursor.startAnimation(animation);
  }

  /**
   * Maps a page to a horizontal pixel offset from the default display width. Pages 0 and 1 give 0,
   * page 2 gives half the width (1080 → 540), and any other value keeps the initial 0.
   */
  private int getPosition(int pageIndex) {
    int position = PAGE_TAB0;
    WindowManager wm = this.getWindowManager();
    int width = wm.getDefaultDisplay().getWidth();
    int height = wm.getDefaultDisplay().getHeight();

    switch (pageIndex) {
      case 0:
        position = 0;
        break;
      case 1:
        position = 0;
        break;
      case 2:
        position = width / 2;
        break;
    }
    return position;
  }
  /**
   * Caches a row's child views. It is stored as the row's tag so recycled rows skip the
   * findViewById lookups.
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


  /**
   * Reads and writes the activity's mList directly instead of keeping its own copy.
   */
  class RepairListAdapter extends BaseAdapter {
    private int prePosition = -1;

    public void clearList() {
      mList.clear();
      notifyDataSetChanged();
    }

    /**
     * Copies the given items into mList. syList must not be mList itself, because clearing first
     * would leave nothing to copy.
     */
    public void setList(List<RepairListBean> syList) {
      mList.clear();
      mList.addAll(syList);
      notifyDataSetChanged();
    }

    @Override public int getCount() {
      return mList.size();
    }

    @Override public Object getItem(int position) {
      return mList.get(position);
    }

    /**
     * The id is just the position, so it does not follow an item when the list changes.
     */
    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // A fresh row is inflated only when there is no recycled view; otherwise the holder comes
      // back from the tag set here.
      if (convertView == null) {
        convertView = LayoutInflater.from(RepairListActivity.this).inflate(R.layout.list_view_repair, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      initItem(holder, position);
      return convertView;
    }
  }
}
