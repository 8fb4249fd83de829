/*
 * Searches goods stock in one region at a time, with the regions passed in through the launching
 * Intent. onCreate shows the first region and asks mPresenter for its goods with the name from
 * mGoodsEdit, which is still empty then; a null or empty region list closes the screen instead.
 * The search button sends the same request with the typed name, and picking another region in a
 * KeyValueDialog clears the name and requests again. Results reach setList, which refills mList
 * for the inner adapter, and tapping a row opens GoodsDetailActivity with the goods id and the
 * current region name.
 */
package com.mellarex.cylcproperty.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.mellarex.cylcproperty.model.bean.GoodsListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.GoodsListPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IGoodsListView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity<GoodsListPresenter,IGoodsListView> implements IGoodsListView {

    /**
     * Intent extra key holding a Serializable List<KeyValueBean> of regions.
     */
    public static final String KEY_LIST="key_list";

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.goods_edit)
    EditText mGoodsEdit;
    /**
     * The search button; the binding gives it a click listener, which makes it clickable until the
     * name watcher first runs.
     */
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private List<KeyValueBean> mTypeList;
    /**
     * Read again whenever rows are drawn or tapped, so every row reflects the region selected at
     * that moment.
     */
    private KeyValueBean mRegionBean;//当前小区
    /**
     * Backing store the adapter reads in place.
     */
    private List<GoodsListBean> mList=new ArrayList<>();
    private GoodsListAdapter mAdapter;

    @Override
    protected Class<GoodsListPresenter> getPresenterClass() {
        return GoodsListPresenter.class;
    }

    @Override
    protected Class<IGoodsListView> getViewClass() {
        return IGoodsListView.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        // Fields must be bound before initListView and initEditText use them.
        ButterKnife.bind(this);
        initTitleBar("物品查询");
        initListView();
        initEditText();

        // Unchecked cast: no extra gives null, and an extra that is not a List throws
        // ClassCastException.
        mTypeList= (List<KeyValueBean>) getIntent().getSerializableExtra(KEY_LIST);
        if(mTypeList==null||mTypeList.size()==0){
            finish();
            initFinishActivityAnimation();
        }else{
            mRegionEdit.setText(mTypeList.get(0).getTypeName());
            mRegionBean=mTypeList.get(0);
            // With regions A and B, this sends A's id and an empty name, since nothing has been
            // typed yet.
            mPresenter.requestList(mRegionBean.getId(),mGoodsEdit.getText().toString());
        }
    }

    private void initListView() {
        //设置空界面
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // Shown by the list while the adapter has no rows.
        mListView.setEmptyView(emptyView);
        // Pull gestures are off; rows change only through setList.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter=new GoodsListAdapter();
        mListView.setAdapter(mAdapter);
    }

    private void initEditText() {
        //输入物品名称后查询按钮才可点击
        mGoodsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change to mGoodsEdit, including the clear in changeRegion,
                // which therefore disables the button again.
                if(StringUtil.isNull(mGoodsEdit.getText().toString())){
                    mSelectLayout.setClickable(false);
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
                }else{
                    mSelectLayout.setClickable(true);
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
                }
            }
        });
    }

    /**
     * Refills mList in place and notifies the adapter; a null list throws after mList has already
     * been cleared.
     */
    @Override
    public void setList(List<GoodsListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    //取消软键盘
    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        // Hides the keyboard for the window that holds mLayout; flag 0 asks for no special hide
        // behavior.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    //修改小区
    @OnClick(R.id.region_edit)
    public void changeRegion(){
        // Guards against a click before onCreate has read the regions.
        if(mTypeList!=null) {
            KeyValueDialog dialog = new KeyValueDialog(GoodsListActivity.this, mTypeList);
            dialog.setTitle("请选择小区");
            dialog.setListener(new KeyValueDialog.OnItemClickListener() {
                @Override
                public void onItemClick(KeyValueBean bean) {
                    mRegionEdit.setText(bean.getTypeName());
                    mRegionBean = bean;
                    // Clearing the name runs the watcher first, so the request below always
                    // carries an empty name.
                    mGoodsEdit.setText("");
                    mPresenter.requestList(mRegionBean.getId(),mGoodsEdit.getText().toString());
                }
            });
            dialog.show();
        }
    }

    //物品查询
    @OnClick(R.id.select_layout)
    public void select(){
        // Checked again because the button can be clickable while the field is empty, for example
        // before any text change; nothing is requested then.
        if(StringUtil.isNull(mGoodsEdit.getText().toString())){
            showToast("请输入物品名称");
            return;
        }
        // Searches in the current region with the typed name.
        mPresenter.requestList(mRegionBean.getId(),mGoodsEdit.getText().toString());
    }

    /**
     * Row count and items come from the shared mList; notify this adapter after mList changes.
     */
    class GoodsListAdapter extends BaseAdapter{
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
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder from its tag; only new rows are inflated.
            if(convertView==null){
                convertView=LayoutInflater.from(GoodsListActivity.this).inflate(R.layout.list_view_goods, null);
                holder=new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder= (ViewHolder) convertView.getTag();
            }
            initItem(holder,i);
            return convertView;
        }

        /**
         * Sets every field and a fresh listener on each call, since a recycled row keeps the
         * previous row's text and listener.
         */
        private void initItem(ViewHolder holder, final int i) {
            final GoodsListBean bean=mList.get(i);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(GoodsListActivity.this,GoodsDetailActivity.class);
                    // Only the goods id and region name are sent; mRegionBean is read at tap time,
                    // so a region chosen after this row was drawn is the one sent.
                    intent.putExtra("key_id",bean.getId());
                    intent.putExtra("key_region",mRegionBean.getTypeName());
                    startActivity(intent);
                }
            });
            holder.name.setText("物品名称："+bean.getGoodsName());
            holder.no.setText("物品编码："+bean.getGoodsNo());
            holder.size.setText("规格型号"+bean.getGoodsSize());
            holder.amount.setText("物品数量："+bean.getGoodsCount());
            // Comes from mRegionBean, not from the row's bean, so every row shows the same region.
            holder.region.setText("所属小区："+mRegionBean.getTypeName());
        }

    }

    /**
     * Caches child views so each lookup runs once per inflated row.
     */
    class ViewHolder{
        LinearLayout layout;
        TextView name;
        TextView no;
        TextView size;
        TextView amount;
        TextView region;

        public ViewHolder(View view) {
            layout= (LinearLayout) view.findViewById(R.id.layout);
            name= (TextView) view.findViewById(R.id.name);
            no= (TextView) view.findViewById(R.id.no);
            size= (TextView) view.findViewById(R.id.size);
            amount= (TextView) view.findViewById(R.id.amount);
            region= (TextView) view.findViewById(R.id.region_txt);
        }
    }
}
