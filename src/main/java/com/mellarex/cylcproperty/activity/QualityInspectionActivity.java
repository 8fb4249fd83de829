/*
 * Shows a pull-to-refresh list of quality inspection records that the presenter loads, and opens a
 * detail screen when a row is tapped. The presenter hands records back through setList and ends
 * the refresh through onRefreshComplete. onCreate binds views, builds the list and adapter, then
 * makes the first request with true; a pull from the top calls the presenter's clear and requests
 * again with false. The adapter keeps no list of its own: it reads and replaces the activity's
 * mList, so that one list is what every row shows.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.QualityExamineListBean;
import com.mellarex.cylcproperty.presenter.QualityInspectionPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IQualityInspectionView;

import java.util.ArrayList;
import java.util.List;

public class QualityInspectionActivity extends BaseActivity<QualityInspectionPresenter, IQualityInspectionView> implements IQualityInspectionView {
    @BindView(R.id.qualityinspection_list_view)
    PullToRefreshListView mListView;

    private QualityExamineListAdapter mAdapter;
    public static final int REQUEST_CODE_DETAIL = 2;
    /**
     * Starts empty, so getCount returns 0 and the empty view shows until the first setList call.
     */
    private List<QualityExamineListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualityinspection);
        // Must run before initListView, which uses mListView; without binding that field would
        // still be null.
        ButterKnife.bind(this);
        initListView();
        initTitleBarWithOutFinishAnimation("品质巡检");
        mPresenter.requestQualityList(true);
    }

    private void initListView() {
        View emptyview = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyview);
        // Only pulling from the top is enabled, so the pull-up callback below has no gesture that
        // reaches it.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.clear();
                // The first request from onCreate passes true while this pull-down reload passes
                // false.
                mPresenter.requestQualityList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // The adapter is created after the listener is set, and before any setList call can reach
        // it.
        mAdapter = new QualityExamineListAdapter();
        mListView.setAdapter(mAdapter);
    }

    //刷新完成
    @Override
    public void onRefreshComplete() {
        // Stops the list's refresh indicator; without this call a pull-down would keep showing as
        // loading.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<QualityExamineListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    protected Class getPresenterClass() {
        return QualityInspectionPresenter.class;
    }

    @Override
    protected Class getViewClass() {
        return IQualityInspectionView.class;
    }

    class QualityExamineListAdapter extends BaseAdapter {
        private int prePosition = -1;
        /**
         * Replaces the whole contents rather than appending: for example, two loads of 5 items
         * leave 5 rows, not 10. Copying into mList means later changes to the caller's list do not
         * show up until the next setList.
         */
        public void setList(List<QualityExamineListBean> list) {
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
            // The row position is used as its id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A null convertView means no recycled row exists, so a new one is inflated and its
            // holder stored in the tag for later reuse.
            if (null == convertView) {
                convertView = LayoutInflater.from(QualityInspectionActivity.this).inflate(R.layout.list_view_quality, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Runs for new and recycled rows alike, so a recycled row is refilled from the bean at
            // its new position.
            initItem(viewHolder, position);
            return convertView;
        }

        public void initItem(ViewHolder holder, int position){
            // Final so the click listener below can capture the bean for this position.
            final QualityExamineListBean bean = mList.get(position);
            holder.title.setText("巡检标题：" + bean.getTitle());
            holder.name.setText("设备名称：" + bean.getName());
            holder.location.setText("巡检位置：" + bean.getAddress());
            holder.time.setText("截止日期：" + bean.getInspectionTime());
            holder.createTime.setText(bean.getCreateTime());
            // Status text and colour both follow isStatus: the theme colour when true, red when
            // false.
            if (bean.isStatus()){
                holder.status.setText("已巡检");
                holder.status.setTextColor(ContextCompat.getColor(QualityInspectionActivity.this, R.color.color_theme));
            } else {
                holder.status.setText("未巡检");
                holder.status.setTextColor(ContextCompat.getColor(QualityInspectionActivity.this, R.color.color_red));
            }
            // The type line is set only when StringUtil.isNull reports the type name as present.
            if (!StringUtil.isNull(bean.getTypeName())){
                holder.typeTxt.setText("类型：" + bean.getTypeName());
            }
            // A new listener is set on every bind, replacing the old one, so a recycled row opens
            // the record it now shows.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QualityInspectionActivity.this, QualityDetailActivity.class);
                    intent.putExtra(QualityDetailActivity.KEY_TYPE, QualityDetailActivity.TYPE_QUALITY);
                    // The record id is passed under the literal key "key_id", and the result comes
                    // back tagged with REQUEST_CODE_DETAIL.
                    intent.putExtra("key_id", bean.getId());
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            });
        }
    }

    class ViewHolder {
        LinearLayout layout;
        TextView title;
        TextView name;
        TextView status;
        TextView time;
        TextView location;
        TextView createTime;
        TextView typeTxt;

        /**
         * The child views are looked up once per inflated row; later binds reuse them through the
         * tag.
         */
        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            title = (TextView) view.findViewById(R.id.quality_title_txt);
            name = (TextView) view.findViewById(R.id.name_txt);
            location = (TextView) view.findViewById(R.id.location_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            createTime = (TextView) view.findViewById(R.id.create_time_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
            typeTxt = (TextView) view.findViewById(R.id.type_name_txt);
        }
    }
}
