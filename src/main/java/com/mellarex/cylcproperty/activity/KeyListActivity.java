/*
 * Shows the key entries for one selected region. The user can switch region through a dialog,
 * filter by a typed name or phone number, and open a detail screen for an entry. The region list
 * arrives in the starting Intent; onCreate takes its first entry and asks KeyListPresenter for
 * data. The presenter pushes results back through setList, which refills the shared mList that
 * KeyListAdapter reads. The current region lives in mRegionBean and the filter text in
 * mSelectEdit, and each reload (region change, search, or a RESULT_OK return from the detail
 * screen) sends both to requestList.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.mellarex.cylcproperty.model.bean.KeyListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.KeyListPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IKeyListView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KeyListActivity extends BaseActivity<KeyListPresenter, IKeyListView> implements IKeyListView {
    /**
     * Intent extra key under which the caller puts a serializable List of KeyValueBean regions; if
     * it is absent or empty, the screen closes at once.
     */
    public static final String KEY_LIST = "key_list";
    /**
     * Request code used when opening KeyDetailActivity; onActivityResult reloads only when this
     * code comes back together with RESULT_OK.
     */
    public static final int REQUEST_CODE_DETAIL = 8;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    /**
     * Filter text for the list; its contents go into every requestList call, and when it is empty
     * the search area is made unclickable.
     */
    @BindView(R.id.goods_edit)
    EditText mSelectEdit;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private KeyListAdapter mAdapter;
    /**
     * Row data shared with KeyListAdapter; setList replaces its contents in place, so the adapter
     * keeps reading the same list object.
     */
    private List<KeyListBean> mList=new ArrayList<>();
    /**
     * Region choices read from the starting Intent and offered by the dialog in changeRegion.
     */
    private List<KeyValueBean> mTypeList;
    /**
     * Currently selected region; its id is sent with each list request and each detail Intent, so
     * it must be set before any reload or row click.
     */
    private KeyValueBean mRegionBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_list);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("门禁管理");

        initEditText();

        initListView();

        mTypeList = (List<KeyValueBean>) getIntent().getSerializableExtra(KEY_LIST);
        // With no region there is nothing to query, so the screen finishes and returns before
        // mRegionBean is ever assigned.
        if (mTypeList == null || mTypeList.size() == 0) {
            finish();
            initFinishActivityAnimation();
            return;
        }

        // The first region becomes the default: a list [A, B] shows A's name and requests A's
        // entries with whatever the filter field holds.
        mRegionEdit.setText(mTypeList.get(0).getTypeName());
        mRegionBean=mTypeList.get(0);
        // This initial load is the only call here that passes false as the first argument; every
        // later reload passes true.
        mPresenter.requestList(false,mRegionBean.getId(),mSelectEdit.getText().toString());
    }

    private void initEditText() {
        mSelectEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecked after every edit: an empty filter greys out and disables the search
                // area, and any text re-enables it.
                if (StringUtil.isNull(mSelectEdit.getText().toString())) {
                    mSelectLayout.setClickable(false);
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
                } else {
                    mSelectLayout.setClickable(true);
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
                }
            }
        });
    }

    private void initListView() {
        // Displayed by the list whenever the adapter has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        mListView.setEmptyView(emptyView);
        // Pull gestures are turned off; reloads come only from the region dialog, the search
        // button or a returning detail screen.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);

        mAdapter = new KeyListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen with RESULT_OK reloads the same region and filter; any
        // other result leaves the list as it was.
        if(requestCode==REQUEST_CODE_DETAIL&&resultCode==RESULT_OK){
            mPresenter.requestList(true,mRegionBean.getId(),mSelectEdit.getText().toString());
        }
    }

    @Override
    protected Class<KeyListPresenter> getPresenterClass() {
        return KeyListPresenter.class;
    }

    @Override
    protected Class<IKeyListView> getViewClass() {
        return IKeyListView.class;
    }

    @Override
    public void setList(List<KeyListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
//隐藏软键盘
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.region_edit)
    public void changeRegion() {
        // The region dialog is offered only when a region list was received.
        if(mTypeList!=null){
            KeyValueDialog dialog=new KeyValueDialog(this,mTypeList);
            dialog.setTitle("请选择小区");
            dialog.setListener(new KeyValueDialog.OnItemClickListener() {
                @Override
                public void onItemClick(KeyValueBean bean) {
                    mRegionEdit.setText(bean.getTypeName());
                    mRegionBean=bean;
                    mSelectEdit.setText("");
                    mPresenter.requestList(true,mRegionBean.getId(),mSelectEdit.getText().toString());
                }
            });
            dialog.show();
        }
    }

    @OnClick(R.id.select_layout)
    public void search(){
        if(StringUtil.isNull(mSelectEdit.getText().toString())){
            showToast("请输入姓名或手机号码");
        }else{
            mPresenter.requestList(true,mRegionBean.getId(),mSelectEdit.getText().toString());
        }
    }


    /**
     * Adapter that renders mList, binding each row through a ViewHolder kept in the row's tag.
     */
    class KeyListAdapter extends BaseAdapter {

        /**
         * Eight colour resources, matching the 0 to 7 range of nextInt(8) used when a row is
         * bound.
         */
        private int[] colors = {R.color.color_random1, R.color.color_random2, R.color.color_random3, R.color.color_random4, R.color.color_random5, R.color.color_random6,R.color.color_random7,R.color.color_random8};
        private int prePosition=-1;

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The list recycles rows, so a new row is inflated and its holder stored in the tag
            // only when no reusable view is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(KeyListActivity.this).inflate(R.layout.list_view_key_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final KeyListBean bean = mList.get(position);

            // The listener is replaced on every bind, so a recycled row opens the entry now at
            // this position rather than the one it showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the entry and the current region id; its result
                    // arrives in onActivityResult under REQUEST_CODE_DETAIL.
                    Intent intent = new Intent(KeyListActivity.this, KeyDetailActivity.class);
                    intent.putExtra("key_bean", bean);
                    intent.putExtra("key_region_id",mRegionBean.getId());
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            });

            // A new random index is drawn on each bind, so a row's colour can change when it
            // scrolls back into view.
            holder.colorView.setBackgroundColor(ContextCompat.getColor(KeyListActivity.this, colors[new Random().nextInt(8)]));
            holder.name.setText("用户姓名："+bean.getUserName());
            holder.region.setText("所属小区："+bean.getRegion());
            holder.unit.setText(bean.getUnit());
            holder.phone.setText("用户电话："+bean.getPhone());
            holder.time.setText("申请时间："+bean.getTime());
        }
    }

    /**
     * Caches the child views of one list_view_key_list row, so getView finds them once per
     * inflated row.
     */
    class ViewHolder {
        LinearLayout layout;
        View colorView;
        TextView name;
        TextView region;
        TextView unit;
        TextView phone;
        TextView time;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            colorView = view.findViewById(R.id.color_view);
            name = (TextView) view.findViewById(R.id.user_name_txt);
            region = (TextView) view.findViewById(R.id.region_txt);
            unit = (TextView) view.findViewById(R.id.unit_txt);
            phone = (TextView) view.findViewById(R.id.phone_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
        }
    }

}
