/*
 * Shows the goods stock-in and stock-out history for one region picked from a list that the
 * launching Intent supplies. onCreate reads that KeyValueBean list, shows and selects its first
 * entry, and asks mPresenter for the history by that entry's id; a null or empty list closes the
 * screen instead. Records arrive through setList, which refills mList, the list the inner adapter
 * reads in place. Tapping the region field opens a KeyValueDialog whose choice replaces the region
 * and repeats the request, and tapping a row opens GoodsHistoryDetailActivity with that row's
 * bean.
 */
package com.mellarex.cylcproperty.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.GoodsHistoryListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.GoodsHistoryListPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IGoodsHistoryListView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 物料出入库历史
 */

public class GoodsHistoryListActivity extends BaseActivity<GoodsHistoryListPresenter,IGoodsHistoryListView> implements IGoodsHistoryListView {

    /**
     * Intent extra key under which the caller puts a Serializable List<KeyValueBean> of regions;
     * onCreate reads it.
     */
    public static final String KEY_LIST="key_list";

    /**
     * Shows the current region's name; a click on it runs changeRegion through the binding class.
     */
    @BindView(R.id.edit)
    EditText mRegionEdit;
    /**
     * Made clickable or not by the watcher in initEdit, depending on whether mRegionEdit holds
     * text.
     */
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Region choices from the Intent; null until onCreate reads them, which changeRegion checks
     * for.
     */
    private List<KeyValueBean> mTypeList;
    private GoodsHistoryListAdapter mAdapter;
    /**
     * The region whose id was last sent to requestHistoryList.
     */
    private KeyValueBean mRegionBean;
    /**
     * Backing store the adapter reads directly; it is refilled in place so the adapter keeps
     * reading the same instance.
     */
    private List<GoodsHistoryListBean> mList=new ArrayList<>();

    @Override
    protected Class<GoodsHistoryListPresenter> getPresenterClass() {
        return GoodsHistoryListPresenter.class;
    }

    @Override
    protected Class<IGoodsHistoryListView> getViewClass() {
        return IGoodsHistoryListView.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_history_list);
        // Views must be bound before initEdit and initListView touch the fields, and the watcher
        // is added before the first setText so that change already sets mSelectLayout's state.
        ButterKnife.bind(this);
        initTitleBar("历史明细");
        initEdit();
        initListView();

        // Unchecked cast: a missing extra gives null, and an extra that is not a List throws
        // ClassCastException here.
        mTypeList= (List<KeyValueBean>) getIntent().getSerializableExtra(KEY_LIST);
        // With regions A, B and C, A is shown and its id requested; B and C are reachable only
        // through changeRegion.
        if(mTypeList!=null&&mTypeList.size()>0){
            mRegionEdit.setText(mTypeList.get(0).getTypeName());
            mRegionBean=mTypeList.get(0);
            mPresenter.requestHistoryList(mRegionBean.getId());
        }else{
            // Nothing to show, so the screen closes without sending any request.
            finish();
            initFinishActivityAnimation();
        }
    }

    private void initEdit() {
        mRegionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the setText calls in onCreate and changeRegion;
                // text that StringUtil.isNull reports as empty disables mSelectLayout and gives it
                // the disabled background.
                if(StringUtil.isNull(mRegionEdit.getText().toString())){
                    mSelectLayout.setClickable(false);
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
                }else{
                    mSelectLayout.setClickable(true);
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
                }
            }
        });
    }

    private void initListView() {
        // Inflated without a parent, so layout params on the root of empty_view are not applied.
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Pull-to-refresh gestures are off; the list changes only through setList.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter=new GoodsHistoryListAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * Clears and refills mList rather than replacing it, then tells the adapter; the list must be
     * non-null, since addAll rejects null after mList is already cleared.
     */
    @Override
    public void setList(List<GoodsHistoryListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    //修改小区
    @OnClick(R.id.edit)
    public void changeRegion(){
        if(mTypeList!=null) {
            KeyValueDialog dialog = new KeyValueDialog(GoodsHistoryListActivity.this, mTypeList);
            dialog.setTitle("请选择小区");
            dialog.setListener(new KeyValueDialog.OnItemClickListener() {
                @Override
                public void onItemClick(KeyValueBean bean) {
                    // Setting the text runs the watcher in initEdit before the new region is
                    // stored and requested; picking the same region again still sends a request.
                    mRegionEdit.setText(bean.getTypeName());
                    mRegionBean = bean;
                    mPresenter.requestHistoryList(mRegionBean.getId());
                }
            });
            dialog.show();
        }
    }

    /**
     * Row count and items come straight from the shared mList, so this adapter must be notified
     * after mList changes.
     */
    class GoodsHistoryListAdapter extends BaseAdapter{
        private int prePosition=-1;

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
            // The position doubles as the row id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder kept in its tag; only a new row is inflated and
            // looked up.
            if(convertView==null){
                convertView=LayoutInflater.from(GoodsHistoryListActivity.this).inflate(R.layout.list_view_goods_history, null);
                holder=new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder= (ViewHolder) convertView.getTag();
            }
            initItem(holder,i);
            return convertView;
        }

        /**
         * Every field and the click listener are set on each call, because a recycled row still
         * carries the previous row's text, color and listener.
         */
        private void initItem(ViewHolder holder, final int i) {
            final GoodsHistoryListBean bean=mList.get(i);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(GoodsHistoryListActivity.this,GoodsHistoryDetailActivity.class);
                    // The bean travels as the key_bean extra, so GoodsHistoryListBean must be
                    // Serializable or Parcelable for this putExtra to compile.
                    intent.putExtra("key_bean",bean);
                    startActivity(intent);
                }
            });
            holder.name.setText("物料名称："+bean.getGoodsName());
            holder.no.setText("物料编码："+bean.getGoodsNo());
            holder.house.setText("所属仓库："+bean.getHouseName());
            holder.amount.setText("物料数量："+bean.getGoodsAmount());
            // A new formatter per row, using the default time zone; format accepts only a Date or
            // Number from getTime and throws IllegalArgumentException otherwise.
            holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(bean.getTime()));
            // Type 0 shows 入库 in the theme color; any other value, not only 1, shows 出库 in red.
            if(bean.getType()==0){
                holder.type.setText("入库");
                holder.type.setTextColor(ContextCompat.getColor(GoodsHistoryListActivity.this,R.color.color_theme));
            }else {
                holder.type.setText("出库");
                holder.type.setTextColor(ContextCompat.getColor(GoodsHistoryListActivity.this,R.color.color_red));
            }
        }

    }

    /**
     * Holds each row's child views so findViewById runs once per inflated row, not on every
     * getView.
     */
    class ViewHolder{
        LinearLayout layout;
        TextView name;
        TextView no;
        TextView type;
        TextView house;
        TextView amount;
        TextView time;

        public ViewHolder(View view) {
            layout= (LinearLayout) view.findViewById(R.id.layout);
            name= (TextView) view.findViewById(R.id.name);
            no= (TextView) view.findViewById(R.id.no);
            house= (TextView) view.findViewById(R.id.house);
            amount= (TextView) view.findViewById(R.id.amount);
            // The ids here differ from the field names: time_txt and type_txt.
            time= (TextView) view.findViewById(R.id.time_txt);
            type= (TextView) view.findViewById(R.id.type_txt);
        }
    }
}
