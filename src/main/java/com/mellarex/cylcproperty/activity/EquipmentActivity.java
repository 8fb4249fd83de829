/*
 * Lists equipment patrol tasks in a pull-to-refresh list. Data is loaded through the presenter's
 * commitList, which on Android 6.0 and later first needs write-external-storage permission;
 * onResume and pull-down both check it and then either request it or load directly. The presenter
 * reports back through setList with the results and onRefreshComplete to stop the spinner. The
 * inner adapter renders the shared mList, colours each status, and opens EquipmentDetailActivity
 * for the tapped item.
 */
package com.mellarex.cylcproperty.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.mellarex.cylcproperty.model.bean.DeviceListBean;
import com.mellarex.cylcproperty.presenter.EquipmentPresenter;
import com.mellarex.cylcproperty.view.IEquipmentView;

import java.util.ArrayList;
import java.util.List;

public class EquipmentActivity extends BaseActivity<EquipmentPresenter,IEquipmentView> implements IEquipmentView{

    @BindView(R.id.equipment_view)
    PullToRefreshListView mListView;

    /**
     * The adapter reads this list, and setList replaces its contents in place.
     */
    private List<DeviceListBean.PatrolPointInfoListBean> mList = new ArrayList<>();
    private QualityExamineListAdapter mAdapter;
    /**
     * Request code sent with the permission request and matched in onRequestPermissionsResult.
     */
    private int PERMISSION_WRITE = 333;
    /**
     * True until any permission result arrives; after that, onResume no longer loads, so returning
     * from the permission dialog does not start a second load, and later reloads come only from
     * pull-down.
     */
    private boolean ISCheck = true;

    @Override
    protected Class<EquipmentPresenter> getPresenterClass() {
        return EquipmentPresenter.class;
    }

    @Override
    protected Class<IEquipmentView> getViewClass() {
        return IEquipmentView.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment);
        ButterKnife.bind(this);
        initListView();
        initTitleBarWithOutFinishAnimation("设备巡检");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ISCheck) {
            // Below API 23, permissions are granted at install, so loading starts directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The result arrives in onRequestPermissionsResult, which then does the load.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE);
                }else {
                    mPresenter.commitList(true,this);
                }
            } else { //如果系统版本低于Android 6.0 就不用动态添加权限了
                mPresenter.commitList(true,this);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cleared for any request code, before the code is checked.
        ISCheck = false;
        if (requestCode == PERMISSION_WRITE) {
            // An empty grantResults, as with a cancelled request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.commitList(true,this);
            } else {
                showToast(getString(R.string.no_permission));
                // Stops the refresh indicator, because no load will run to stop it.
                onRefreshComplete();
            }
        }
    }

    private void initListView(){
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent; the list shows this view whenever the adapter has zero items.
        View v = inflater.inflate(R.layout.empty_view, null);
        mListView.setEmptyView(v);
        // Only pull-down is enabled, so pulling up never reaches the empty onPullUpToRefresh.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // clear() runs before the permission check, so it happens even when this pull ends
                // in a permission request instead of a load.
                mPresenter.clear();
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(EquipmentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EquipmentActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE);
                    }else {
                        mPresenter.commitList(true,EquipmentActivity.this);
                    }
                } else { //如果系统版本低于Android 6.0 就不用动态添加权限了
                    mPresenter.commitList(true,EquipmentActivity.this);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new QualityExamineListAdapter();
        mListView.setAdapter(mAdapter);
    }


    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(DeviceListBean list) {

        // The adapter copies this list into mList, so the bean's own list is not kept.
        List<DeviceListBean.PatrolPointInfoListBean> mLists = list.getPatrolPointInfoList();

        mAdapter.setList(mLists);
    }

    class QualityExamineListAdapter extends BaseAdapter{

        private int prePosition = -1;

        public QualityExamineListAdapter() {
        }

        public void setList(List<DeviceListBean.PatrolPointInfoListBean> list) {
            // mList is refilled in place rather than replaced, because getCount and getItem read
            // the activity's field directly.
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
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated and its ViewHolder cached in the tag only once; recycled rows
            // reuse the holder and skip the findViewById calls.
            if(convertView == null){
                convertView = LayoutInflater.from(EquipmentActivity.this).inflate(R.layout.list_equipment, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            initItem(holder,position);
            return convertView;
        }

        public void initItem(ViewHolder holder,int position){
            final DeviceListBean.PatrolPointInfoListBean bean = mList.get(position);
            String stimeMsg = bean.getStimeMsg();
            String etimeMsg = bean.getEtimeMsg();

            holder.title.setText("巡检标题："+bean.getTheme());
            holder.stime.setText("起始时间：" +stimeMsg);
            holder.etime.setText("截止时间：" +etimeMsg);
            holder.createTime.setText(bean.getDatelineMsg());
            holder.status.setText(bean.getStatusMsg());
            // Status 1 gets the theme colour; 0 and every other value get red.
            if (bean.getStatus() == 0) {
                holder.status.setTextColor(ContextCompat.getColor(EquipmentActivity.this, R.color.color_red));
            }else if (bean.getStatus() == 1) {
                holder.status.setTextColor(ContextCompat.getColor(EquipmentActivity.this, R.color.color_theme));
            } else {
                holder.status.setTextColor(ContextCompat.getColor(EquipmentActivity.this, R.color.color_red));
            }
            // The listener is set on every bind so that a recycled row opens the item now at that
            // position; bean is final so the anonymous class can use it.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EquipmentActivity.this, EquipmentDetailActivity.class);
                    // This putExtra call compiles only because the bean is Serializable or
                    // Parcelable, and the detail screen reads it under the key "data".
                    intent.putExtra("data",bean);
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Holds a row's views, looked up once per inflated row; any id missing from list_equipment
     * leaves its field null, which fails when initItem sets text on it.
     */
    class ViewHolder{
        LinearLayout layout;
        TextView title;
        TextView stime;
        TextView etime;
        TextView createTime;
        TextView status;
        TextView typeTxt;

        public ViewHolder(View view) {
            layout = (LinearLayout)view.findViewById(R.id.equipment_layout);
            title = (TextView)view.findViewById(R.id.equipment_title_txt);
            stime = (TextView)view.findViewById(R.id.equipment_stime_txt);
            etime = (TextView)view.findViewById(R.id.equipment_etime_txt);
            createTime = (TextView)view.findViewById(R.id.equipment_create_time_txt);
            status = (TextView)view.findViewById(R.id.equipment_status_txt);
            typeTxt = (TextView)view.findViewById(R.id.equipment_type_name_txt);

        }
    }



}
