/*
 * Shows property assessment records in a pull-to-refresh list split across three status tabs. It
 * asks the presenter for the list of the current tab and draws whatever comes back through
 * setList. mTabIndex holds the selected tab and is also the status code sent with each request; it
 * starts at TYPE_NOT_SCORE. Each tab handler resets all three headers through initAllTab,
 * highlights its own, empties the adapter and requests again, while onResume and a pull-down
 * reload the current tab. Tapping a row opens Quality1ListDetailActivity with the record's id and
 * assessment id.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.mellarex.cylcproperty.model.bean.Quality1ListBean;
import com.mellarex.cylcproperty.presenter.Quality1ListPresenter;
import com.mellarex.cylcproperty.view.IQuality1ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业考核
 */

public class Quality1ListActivity
        extends BaseActivity<Quality1ListPresenter, IQuality1ListView>
        implements IQuality1ListView {

    /**
     * Request code checked in onActivityResult; a result with this code and RESULT_OK empties the
     * list and requests the current tab again.
     */
    public static final int REQUEST_CODE_DETAIL = 8;

    /**
     * Status codes shared by tab selection and the row badge: the same value goes to the presenter
     * as the tab index and is compared with each bean's getStatus.
     */
    public static final int TYPE_NOT_SCORE = 0;

    public static final int TYPE_SCORED = 1;

    public static final int TYPE_SCORING = 3;

    /**
     * Header views of the three tabs. Each tab has a background layout, a label and an indicator
     * image, which initAllTab and the click handlers recolour together.
     */
    @BindView(R.id.not_score_layout)
    RelativeLayout mNotScoreLayout;

    @BindView(R.id.not_score_txt)
    TextView mNotScoreTxt;

    @BindView(R.id.not_score_img)
    ImageView mNotScoreImg;

    @BindView(R.id.scored_layout)
    RelativeLayout mScoredLayout;

    @BindView(R.id.scored_txt)
    TextView mScoredTxt;

    @BindView(R.id.scored_img)
    ImageView mScoredImg;

    @BindView(R.id.scoring_layout)
    RelativeLayout mScoringLayout;

    @BindView(R.id.scoring_txt)
    TextView mScoringTxt;

    @BindView(R.id.scoring_img)
    ImageView mScoringImg;



    /**
     * Pull-to-refresh list that shows the rows of the selected tab.
     */
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Created in initListView, so it is null until onCreate has run.
     */
    private Quality1ListAdapter mAdapter;

    /**
     * Selected tab, holding one of the TYPE_ constants. It starts at 0 (TYPE_NOT_SCORE), so the
     * first request asks for unscored records.
     */
    private int mTabIndex = 0;

    /**
     * Rows the adapter reads. The inner adapter replaces the contents in place and never swaps the
     * reference, so this stays the list it draws from.
     */
    private List<Quality1ListBean> mList = new ArrayList<Quality1ListBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality1_list);
        // Binding must come before initListView, because that method uses mListView.
        ButterKnife.bind(this);

        initListView();

        // Sets the title bar to the screen name 物业考核.
        initTitleBarWithOutFinishAnimation("物业考核");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and again each time this screen returns to the front, so the
        // current tab is reloaded. This call and the pull-down pass false, while a tab switch or a
        // result passes true.
        mPresenter.requestQuality1List(mTabIndex, false);
    }

    private void initListView() {
        // Inflated without a parent and shown by the list whenever the adapter count is 0.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only the pull-down gesture is enabled, which leaves the empty onPullUpToRefresh with no
        // gesture that triggers it.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Clears the presenter and then reloads the same tab; the presenter later
                        // calls onRefreshComplete to end the spinner.
                        mPresenter.clear();
                        mPresenter.requestQuality1List(mTabIndex, false);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                    }
                }
        );

        mAdapter = new Quality1ListAdapter();
        mListView.setAdapter(mAdapter);

    }

    @Override
    protected Class<Quality1ListPresenter> getPresenterClass() {
        return Quality1ListPresenter.class;
    }

    @Override
    protected Class<IQuality1ListView> getViewClass() {
        return IQuality1ListView.class;
    }

    /**
     * Called by the presenter to hide the pull-to-refresh indicator.
     */
    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<Quality1ListBean> list) {
        // Entry point for the presenter's results; the adapter copies them into mList.
        mAdapter.setList(list);
    }

    /**
     * Draws mList, which belongs to the activity, as rows showing title, creation time, status
     * badge and region.
     */
    class Quality1ListAdapter extends BaseAdapter {

        private int prePosition = -1;

        public void clearList() {
            mList.clear();
            notifyDataSetChanged();
        }

        /**
         * Copies the given elements into mList and redraws. A null list would throw at addAll, and
         * an empty one leaves the empty view showing.
         */
        public void setList(List<Quality1ListBean> list) {
            mList.clear();
            mList.addAll(list);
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
            // The position doubles as the row id, because the rows carry no stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no view to recycle; its ViewHolder is
            // stored as the tag, so later binds skip the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(Quality1ListActivity.this).inflate(R.layout.list_view_quality1, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every row is refilled here, because a recycled view still holds the text and click
            // listener of the row it showed before.
            initItem(holder, position);

            return convertView;

        }


        private void initItem(ViewHolder holder, final int position) {
            final Quality1ListBean bean = mList.get(position);
            holder.title.setText(bean.getTitle());
            holder.createTime.setText(bean.getCreateTime());
            // Colours and labels the status badge: 0 gives a red 未评分, 1 a theme-coloured 已评分, and
            // 3 a red 评分中. Any other value leaves the badge as the recycled view last showed it.
            switch (bean.getStatus()) {
                case TYPE_NOT_SCORE:
                    holder.status.setTextColor(ContextCompat.getColor(Quality1ListActivity.this, R.color.color_red));
                    holder.status.setText("未评分");
                    break;
                case TYPE_SCORED:
                    holder.status.setTextColor(ContextCompat.getColor(Quality1ListActivity.this, R.color.color_theme));
                    holder.status.setText("已评分");
                    break;
                case TYPE_SCORING:
                    holder.status.setTextColor(ContextCompat.getColor(Quality1ListActivity.this, R.color.color_red));
                    holder.status.setText("评分中");
                    break;
            }
            // A new listener is set on each bind, so a click uses this row's bean and not the bean
            // the recycled view was first built for.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Quality1ListActivity.this, Quality1ListDetailActivity.class);
                    // Keys come from constants in Quality1ListDetailActivity, which reads both
                    // values back with -1 as the default.
                    intent.putExtra(Quality1ListDetailActivity.KEY_ID, bean.getId());
                    intent.putExtra(Quality1ListDetailActivity.ASSMENT_ID, bean.getAssmentId());
                    startActivity(intent);
                }
            });
            holder.region.setText(bean.getRegionTitle());
        }

        /**
         * Holds the row's child views so getView finds them only once per inflated row.
         */
        class ViewHolder {

            LinearLayout layout;

            TextView title;

            TextView createTime;

            TextView status;

            TextView region;

            public ViewHolder(View view) {
                layout = (LinearLayout) view.findViewById(R.id.layout);
                title = (TextView) view.findViewById(R.id.title_txt);
                createTime = (TextView) view.findViewById(R.id.create_time_txt);
                status = (TextView) view.findViewById(R.id.status_txt);
                region = (TextView) view.findViewById(R.id.region_txt);
            }
        }

    }

    @OnClick(R.id.not_score_layout)
    public void notScore() {
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        if (mTabIndex != TYPE_NOT_SCORE) {
            mPresenter.clear();
            // Every header goes back to a white background, the secondary text colour and a hidden
            // indicator before this one is highlighted, so exactly one tab looks selected.
            initAllTab();
            mNotScoreLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_activity_background));
            mNotScoreTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mNotScoreImg.setVisibility(View.VISIBLE);
            // mTabIndex changes before the request, so this request and any later pull-down or
            // onResume use the new tab.
            mTabIndex = TYPE_NOT_SCORE;
            // Emptying the adapter first keeps the previous tab's rows from showing while the new
            // request runs.
            mAdapter.clearList();
            mPresenter.requestQuality1List(mTabIndex, true);
        }
    }

    @OnClick(R.id.scored_layout)
    public void scored() {
        // Same steps as notScore, for TYPE_SCORED.
        if (mTabIndex != TYPE_SCORED) {
            mPresenter.clear();
            initAllTab();
            mScoredLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_activity_background));
            mScoredTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mScoredImg.setVisibility(View.VISIBLE);
            mTabIndex = TYPE_SCORED;
            mAdapter.clearList();
            mPresenter.requestQuality1List(mTabIndex, true);
        }
    }

    @OnClick(R.id.scoring_layout)
    public void scoring() {
        // Same steps as notScore, for TYPE_SCORING (value 3).
        if (mTabIndex != TYPE_SCORING) {
            mPresenter.clear();
            initAllTab();
            mScoringLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_activity_background));
            mScoringTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mScoringImg.setVisibility(View.VISIBLE);
            mTabIndex = TYPE_SCORING;
            mAdapter.clearList();
            mPresenter.requestQuality1List(mTabIndex, true);
        }
    }

    /**
     * Puts all three headers in the unselected look; the tab handlers call it and then highlight
     * one header.
     */
    private void initAllTab() {
        mNotScoreLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_white));
        mNotScoreTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mNotScoreImg.setVisibility(View.GONE);
        mScoredLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_white));
        mScoredTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mScoredImg.setVisibility(View.GONE);
        mScoringLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_white));
        mScoringTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        mScoringImg.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled result, leave the list as it is.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            mAdapter.clearList();
            mPresenter.requestQuality1List(mTabIndex, true);
        }
    }
}
