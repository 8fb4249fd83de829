/*
 * Shows a searchable, pageable list of owner authentication records and opens a detail screen for
 * the record tapped. Every search sends the same four filters: the name and mobile text, plus the
 * ids held in mRegionBean and mStatusBean, which the region and status pickers replace. Searches
 * run on resume, on the search button and on pull-down, each after resetPageNo; pull-up calls
 * search without resetting. The presenter answers through setList, appendList, onRefreshComplete
 * and requestRegionListSuccess, and the inner adapter draws rows from the shared mList.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.AuthListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.AuthPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IAuthView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.util.ArrayList;
import java.util.List;

public class AuthActivity extends BaseActivity<AuthPresenter, IAuthView> implements IAuthView {

    @BindView(R.id.equipment_view)
    PullToRefreshListView mListView;
    @BindView(R.id.name_edit)
    EditText mNameET;
    @BindView(R.id.village_edit)
    EditText mVillageET;
    @BindView(R.id.status_edit)
    EditText mStatusET;
    @BindView(R.id.mobile_edit)
    EditText mMobileET;

    private QualityExamineListAdapter mAdapter;
    /**
     * Backing rows for the adapter; only the adapter's setList and appendList change it, and
     * getView reads it by position.
     */
    private List<AuthListBean> mList = new ArrayList<>();
    /**
     * Current status filter whose id goes to search: 2 for all, 0 for not authenticated, 1 for
     * authenticated, as built in status().
     */
    private KeyValueBean mStatusBean;
    /**
     * Current region filter; it keeps id 0 and no name until a bean from the region dialog
     * replaces it.
     */
    private KeyValueBean mRegionBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this);

        initListView();
        initTitleBarWithOutFinishAnimation("业主认证");

        // Both filter beans must exist before onResume runs the first search, because search
        // dereferences them; the status default repeats the first entry offered by status(), id 2
        // labelled 全部.
        mStatusBean = new KeyValueBean();
        mStatusBean.setId(2);
        mStatusBean.setTypeName("全部");
        mStatusET.setText("全部");

        // Region id 0 is sent until a region is chosen, while the village field stays empty.
        mRegionBean = new KeyValueBean();
        mRegionBean.setId(0);

    }

    @OnClick(R.id.village_edit)
    public void selectRegion() {
        // The region choices arrive later through requestRegionListSuccess, which builds the
        // dialog, so each tap asks for a fresh list.
        mPresenter.requestRegionList();
    }

    @OnClick(R.id.status_edit)
    public void status(){
        // Fixed three-entry list whose ids 2, 0 and 1 match the status default set in onCreate and
        // the 0/1 values that initItem colours.
        List<KeyValueBean> list = new ArrayList<>();
        KeyValueBean bean1 = new KeyValueBean();
        KeyValueBean bean2 = new KeyValueBean();
        KeyValueBean bean3 = new KeyValueBean();
        bean1.setTypeName("全部");
        bean1.setId(2);
        bean2.setTypeName("未认证");
        bean2.setId(0);
        bean3.setTypeName("已认证");
        bean3.setId(1);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        KeyValueDialog dialog = new KeyValueDialog(this,list);
        dialog.setTitle("是否认证");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                // The label and the bean are updated together so the shown text and the id used by
                // the next search stay in step; choosing an entry does not search by itself.
                mStatusET.setText(bean.getTypeName());
                mStatusBean = bean;
            }
        });
        dialog.show();
    }

    @OnClick(R.id.select_layout)
    public void search() {
        // Blocks the search only when all four fields are empty; since onCreate fills the status
        // field, this passes unless that text has been cleared. Note the village check uses the
        // text while the request uses mRegionBean's id.
        if (StringUtil.isNull(mNameET.getText().toString())
                && StringUtil.isNull(mVillageET.getText().toString())
                && StringUtil.isNull(mStatusET.getText().toString())
                && StringUtil.isNull(mMobileET.getText().toString()) ) {
            showToast("请输入查询条件");
            return;
        }
        // Resetting the page first makes this a fresh query rather than a continuation of the
        // previous page.
        mPresenter.resetPageNo();
        mPresenter.search(mNameET.getText().toString(),mRegionBean.getId(),mStatusBean.getId(),mMobileET.getText().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Searching on every resume also refreshes the list after returning from
        // AuthDetailActivity, which is started with plain startActivity and may have changed a
        // record.
        mPresenter.resetPageNo();
        mPresenter.search(mNameET.getText().toString(),mRegionBean.getId(),mStatusBean.getId(),mMobileET.getText().toString());
    }

    /**
     * The empty view is shown by the list while the adapter has no rows, and Mode.BOTH enables
     * both pull directions.
     */
    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.resetPageNo();
                mPresenter.search(mNameET.getText().toString(),mRegionBean.getId(),mStatusBean.getId(),mMobileET.getText().toString());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Unlike every other search path this one skips resetPageNo, so the presenter's
                // current page state carries on.
                mPresenter.search(mNameET.getText().toString(),mRegionBean.getId(),mStatusBean.getId(),mMobileET.getText().toString());
            }
        });
        mAdapter = new QualityExamineListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<AuthPresenter> getPresenterClass() {
        return AuthPresenter.class;
    }

    @Override
    protected Class<IAuthView> getViewClass() {
        return IAuthView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Stops the list's refresh indicator after a pull gesture has started it.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<AuthListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void appendList(List<AuthListBean> list) {
        mAdapter.appendList(list);
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this,list);
        dialog.setTitle("请选择小区");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mVillageET.setText(bean.getTypeName());
                mRegionBean = bean;
            }
        });
        dialog.show();
    }

    /**
     * Caches a row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.equipment_layout);
            name = (TextView) view.findViewById(R.id.name_txt);
            village = (TextView) view.findViewById(R.id.village_txt);
            address = (TextView) view.findViewById(R.id.address_txt);
            createTime = (TextView) view.findViewById(R.id.create_time_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
        }

        LinearLayout layout;
        TextView name;
        TextView village;
        TextView address;
        TextView createTime;
        TextView status;
    }

    /**
     * Works on the activity's mList instead of a list of its own, so setList and appendList are
     * the only places rows change.
     */
    class QualityExamineListAdapter extends BaseAdapter {

        public void setList(List<AuthListBean> list) {
            // Copies the incoming rows into mList instead of keeping the caller's list, then
            // redraws.
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        public void appendList(List<AuthListBean> list) {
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
            // Row ids are positions, so they shift whenever setList replaces the rows.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its ViewHolder as its tag; only a new row is inflated
            // and tagged.
            if (convertView == null) {
                convertView = LayoutInflater.from(AuthActivity.this).inflate(R.layout.list_auth, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            initItem(holder, position);
            return convertView;
        }

        public void initItem(ViewHolder holder, int position) {

            final AuthListBean bean = mList.get(position);

            holder.name.setText(bean.getName());
            holder.village.setText(bean.getVillage());
            holder.address.setText(bean.getAddress());
            holder.createTime.setText(bean.getRegisteTime());
            // Only statuses 0 and 1 set the status text and colour: 0 shows 未认证 in red and 1 shows
            // 已认证 in the theme colour.
            if (bean.getStatus() == 0){
                holder.status.setText("未认证");
                holder.status.setTextColor(ContextCompat.getColor(AuthActivity.this, R.color.color_red));
            }else if(bean.getStatus() == 1){
                holder.status.setText("已认证");
                holder.status.setTextColor(ContextCompat.getColor(AuthActivity.this, R.color.color_theme));
            }

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean goes in under "key_bean", the same literal as
                    // AuthDetailActivity.KEY_BEAN, which that screen reads in onCreate; this
                    // putExtra overload needs AuthListBean to be Serializable or Parcelable.
                    Intent intent = new Intent(AuthActivity.this,AuthDetailActivity.class);
                    intent.putExtra("key_bean",bean);
                    startActivity(intent);
                }
            });

        }
    }
}
