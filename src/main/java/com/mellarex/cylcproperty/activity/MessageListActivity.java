/*
 * Shows the user's messages in a pull-to-refresh list and, when a row is tapped, opens a screen
 * chosen by that message's type. onCreate binds views, builds the list and asks
 * MessageListPresenter for data. The presenter answers through the IMessageListView callbacks
 * setList, appendList and onRefreshComplete. mList is owned by the activity and shared by its
 * inner classes: the adapter replaces or extends it, and initItem reads it by position to fill
 * each row and pick the click target.
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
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
import com.mellarex.cylcproperty.base.BaseWebActivity;
import com.mellarex.cylcproperty.model.bean.MessageListBean;
import com.mellarex.cylcproperty.presenter.MessageListPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.IMessageListView;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<MessageListPresenter, IMessageListView> implements IMessageListView {

    @BindView(R.id.notice_list_view)
    PullToRefreshListView mListView;

    /**
     * Data behind the adapter. Change it only through the adapter's setList or appendList, so that
     * each change is followed by notifyDataSetChanged.
     */
    private List<MessageListBean> mList = new ArrayList<>();
    private MessageListAdapter mAdapter;

    /**
     * PERMISSION_LOCATION is the request code used when a type 6 message row asks for location
     * permissions.
     */
    static final public int PERMISSION_LOCATION    = 112;
    static final public int PERMISSION_CAMERA      = 110;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("我的消息");
        initListView();
        // The first load passes false, the same argument both refresh callbacks pass.
        mPresenter.requestList(false);
    }

    private void initListView() {
        // Inflated without a parent and handed to the list, which shows it whenever the adapter
        // count is zero.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Mode BOTH enables the pull-down and pull-up gestures, which map to the two callbacks
        // below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets the presenter's paging before requesting; pull-up requests
                // without resetting.
                mPresenter.resetPageNo();
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(false);
            }
        });
        mAdapter = new MessageListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<MessageListPresenter> getPresenterClass() {
        return MessageListPresenter.class;
    }

    @Override
    protected Class<IMessageListView> getViewClass() {
        return IMessageListView.class;
    }

    /**
     * setList replaces the whole list and appendList adds to its end; both go through the adapter
     * so the ListView redraws.
     */
    @Override
    public void setList(List<MessageListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void appendList(List<MessageListBean> list) {
        mAdapter.appendList(list);
    }

    @Override
    public void onRefreshComplete() {
        // Ends the refresh indicator started by either pull gesture.
        mListView.onRefreshComplete();
    }

    /**
     * 初始化列表Item视图
     *
     * @param holder 视图集合
     * @param position 位置
     */
    private void initItem(ViewHolder holder, int position) {
        // bean is final so the listener below captures this row's message. Rows are recycled, so
        // every getView call installs a fresh listener that replaces the previous row's one.
        final MessageListBean bean = mList.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        holder.time.setText(bean.getTime());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 0, 1, 2, 5 and 6 open BaseWebActivity, RepairDetailActivity (repair),
                // RepairDetailActivity (advice), QualityDetailActivity and PatrolDetailActivity
                // respectively. Any other type does nothing on tap.
                switch (bean.getMsgType()){
                    case 0:
                        //通知
                        Intent intent0 = new Intent(MessageListActivity.this, BaseWebActivity.class);
                        intent0.putExtra("title", "通知公告");
                        intent0.putExtra("URL", bean.getUrl());
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(MessageListActivity.this, RepairDetailActivity.class);
                        intent1.putExtra(RepairDetailActivity.KEY_TYPE, RepairDetailActivity.VALUE_REPAIR);
                        intent1.putExtra("key_index", bean.getStatus());
                        intent1.putExtra("key_id", bean.getId());
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(MessageListActivity.this, RepairDetailActivity.class);
                        intent2.putExtra(RepairDetailActivity.KEY_TYPE, RepairDetailActivity.VALUE_ADVICE);
                        intent2.putExtra("key_index", bean.getStatus());
                        intent2.putExtra("key_id", bean.getId());
                        startActivity(intent2);
                        break;
                    case 5:
                        Intent intent5 = new Intent(MessageListActivity.this, QualityDetailActivity.class);
                        intent5.putExtra(QualityDetailActivity.KEY_TYPE, QualityDetailActivity.TYPE_QUALITY);
                        intent5.putExtra("key_id", bean.getId());
                        startActivity(intent5);
                        break;
                    case 6:
                        // Both coarse and fine location must be granted to open
                        // PatrolDetailActivity. If either is missing, both are requested under
                        // PERMISSION_LOCATION and no screen opens on this tap.
                        Boolean coarseLocationPermission            = (ContextCompat.checkSelfPermission(MessageListActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                        Boolean fineLocationPermission              = (ContextCompat.checkSelfPermission(MessageListActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                        if (coarseLocationPermission && fineLocationPermission) {
                            Intent intent6 = new Intent(MessageListActivity.this, PatrolDetailActivity.class);
                            intent6.putExtra("key_id", bean.getId());
                            intent6.putExtra("key_name", bean.getContent());
                            startActivity(intent6);
                        } else {
                            // The rationale checks only log; the permission request below is made
                            // either way.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(MessageListActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                LogUtil.logD("多次申请定位权限========================================================");
                            }
                            if (ActivityCompat.shouldShowRequestPermissionRationale(MessageListActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                LogUtil.logD("多次申请定位权限========================================================");
                            }
                            ActivityCompat.requestPermissions(MessageListActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_LOCATION);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Caches a row's four views. It is stored as the row's tag, so recycled rows skip the
     * findViewById lookups.
     */
    class ViewHolder {
        LinearLayout layout;
        TextView title;
        TextView content;
        TextView time;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            title = (TextView) view.findViewById(R.id.message_title_txt);
            content = (TextView) view.findViewById(R.id.message_content_txt);
            time = (TextView) view.findViewById(R.id.message_time_txt);
        }
    }

    /**
     * 消息列表适配器
     */
    class MessageListAdapter extends BaseAdapter {

        private int prePosition = -1;

        public MessageListAdapter() {
        }

        /**
         * Clears mList and copies the new elements into it, so the list object the activity holds
         * stays the same instance.
         */
        public void setList(List<MessageListBean> list) {
            mList.clear();
            mList.addAll(list);
            this.notifyDataSetChanged();
        }

        public void appendList(List<MessageListBean> list) {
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
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // With no recycled row, a new one is inflated and its holder is stored as the tag;
            // otherwise the holder comes back from the tag. Either way initItem rebinds the text
            // and the listener.
            if (convertView == null) {
                convertView = LayoutInflater.from(MessageListActivity.this).inflate(R.layout.list_view_message, null);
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
