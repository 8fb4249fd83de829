/*
 * Shows the project items of one assessment record in a pull-to-refresh list, for the id and
 * assessment id that Quality1ListActivity passes in. onCreate reads both extras and asks the
 * presenter for the items of mId. The presenter returns rows through setList and ends the spinner
 * with onRefreshComplete. Tapping a row opens Quality1DetailActivity for a result, and a RESULT_OK
 * return clears the list and requests it again.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.mellarex.cylcproperty.model.bean.Quality1ListDetailBean;
import com.mellarex.cylcproperty.presenter.Quality1ListDetailPresenter;
import com.mellarex.cylcproperty.view.IQuality1ListDetailView;

import java.util.ArrayList;
import java.util.List;

public class Quality1ListDetailActivity
        extends BaseActivity<Quality1ListDetailPresenter, IQuality1ListDetailView>
        implements IQuality1ListDetailView{

    /**
     * Extra keys read in onCreate; Quality1ListActivity writes them when one of its rows is
     * tapped.
     */
    public static final String KEY_ID = "key_id";

    public static final String ASSMENT_ID = "assment_id";

    /**
     * Request code for Quality1DetailActivity; only results that carry it together with RESULT_OK
     * trigger a reload.
     */
    public static final int REQUEST_CODE_DETAIL = 8;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private Quality1ListDetailAdapter mAdapter;

    /**
     * Rows the adapter reads; they are replaced in place by the adapter's setList and clearList.
     */
    private List<Quality1ListDetailBean> mList = new ArrayList<Quality1ListDetailBean>();

    /**
     * Record id from KEY_ID, or -1 when the extra is absent. It is sent with every request and
     * passed on as submit_id.
     */
    private int mId;

    /**
     * Assessment id from ASSMENT_ID, or -1 when absent; it is only passed on as score_list_id.
     */
    private int mAssmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality1_list_detail);
        ButterKnife.bind(this);
        // The refresh listener reads mId when a pull happens, not when it is set up, so building
        // it before the extras are read still uses the right id.
        initListView();

        mId = getIntent().getIntExtra(KEY_ID, -1);
        mAssmentId = getIntent().getIntExtra(ASSMENT_ID, -1);

            initTitleBarWithOutFinishAnimation("基本项目");
            // Requests once at creation, and the request goes out even when mId stayed at -1. With
            // no reload in onResume, the list changes afterwards only through a pull or
            // onActivityResult.
            mPresenter.requestQuality1ListDetail(mId,false);

    }

    private void initListView(){
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, so the empty pull-up callback has no gesture that triggers
        // it.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Clears the presenter and then requests the same record again.
                        mPresenter.clear();
                        mPresenter.requestQuality1ListDetail(mId,false);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                    }
                }
        );

        mAdapter = new Quality1ListDetailAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<Quality1ListDetailPresenter> getPresenterClass() {
        return Quality1ListDetailPresenter.class;
    }

    @Override
    protected Class<IQuality1ListDetailView> getViewClass() {
        return IQuality1ListDetailView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<Quality1ListDetailBean> list) {
        // Entry point for the presenter's results; the rows are copied into mList.
        mAdapter.setList(list);
    }

    /**
     * Draws each item's title and turns a tap into a request for Quality1DetailActivity.
     */
    class Quality1ListDetailAdapter extends BaseAdapter {

        public void clearList() {
            mList.clear();
            notifyDataSetChanged();
        }

        /**
         * Copies the given elements into mList and redraws; an empty list leaves the empty view
         * showing.
         */
        public void setList(List<Quality1ListDetailBean> list) {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is no view to recycle, and its ViewHolder is kept
            // in the tag.
            if (convertView == null){
                convertView = LayoutInflater.from(Quality1ListDetailActivity.this).inflate(R.layout.list_view_quality1_list_detail, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }

            initItem(holder, position);

            return convertView;

        }

        private void initItem(ViewHolder holder, final int position) {
            final Quality1ListDetailBean bean = mList.get(position);
            holder.title.setText(bean.getTitle());
            // Set again on every bind, so a recycled row opens the item it currently shows.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Quality1ListDetailActivity.this, Quality1DetailActivity.class);
                    // The keys are literal strings, so Quality1DetailActivity must read the same
                    // names. project_id and submit_status come from the tapped item, while
                    // submit_id and score_list_id come from this screen.
                    intent.putExtra("project_id", bean.getId());
                    intent.putExtra("submit_id", mId);
                    intent.putExtra("score_list_id", mAssmentId);
                    intent.putExtra("submit_status", bean.getStatus());
                    // Started for a result so onActivityResult can reload after an item is
                    // submitted.
                    startActivityForResult(intent,REQUEST_CODE_DETAIL);
                }
            });

        }

        class ViewHolder {

            LinearLayout layout;

            TextView title;

            public ViewHolder(View view) {
                layout = (LinearLayout) view.findViewById(R.id.layout);
                title = (TextView) view.findViewById(R.id.title_txt);

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing first removes the old rows at once, and the reload passes true, as the list
        // screen does after a tab switch.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            mAdapter.clearList();
            mPresenter.requestQuality1ListDetail(mId,true);
        }
    }
}
