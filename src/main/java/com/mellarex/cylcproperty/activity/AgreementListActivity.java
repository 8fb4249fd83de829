/*
 * Shows the contracts of one region as a list, for one of two contract kinds chosen by the intent
 * extra under KEY_TYPE. onCreate reads that kind and a serialized region list from the intent. It
 * preselects the first region and asks the presenter for that region's contracts, and the
 * presenter answers through setList, which refills mList and redraws the adapter. Tapping the
 * region field opens a KeyValueDialog over the same region list, and each pick reloads the list.
 * Tapping a row writes the region name and a kind label onto that row's bean and opens
 * AgreementDetailActivity with it.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.mellarex.cylcproperty.model.bean.AgreementListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.AgreementListPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IAgreementListView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同列表页面
 */
public class AgreementListActivity
        extends BaseActivity<AgreementListPresenter, IAgreementListView>
        implements IAgreementListView {

    /**
     * Backing data for the adapter; it stays the same instance and is refilled in place, so the
     * adapter always reads the current contents.
     */
    private List<AgreementListBean> mList = new ArrayList<>();

    private AgreementListAdapter mAdapter;

    /**
     * Region currently shown; taken from the first intent entry in onCreate, replaced on each
     * dialog pick, and read when a row is tapped so its name can be copied onto the bean.
     */
    private KeyValueBean mRegionBean;

    /**
     * Intent extra keys: callers put the contract kind under KEY_TYPE and a Serializable
     * List<KeyValueBean> of regions under KEY_LIST.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_LIST = "key_list";

    // 广告合同
    public static final int TYPE_ADVERTISEMENT = 0;
    // 房屋合同
    public static final int TYPE_HOUSE = 1;

    private int mType = TYPE_ADVERTISEMENT;

    /**
     * Regions passed in by the caller; if this is null or empty, onCreate closes the page at once.
     */
    private List<KeyValueBean> mTypeList;

    @BindView(R.id.edit)
    EditText mRegionEdit;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_list);
        // Binding must follow setContentView so the views exist, and must come before initEdit and
        // initListView, which use the bound fields.
        ButterKnife.bind(this);
        initEdit();
        initListView();

        // A missing extra falls back to the advertisement kind; a value other than the two
        // constants sets no title.
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_ADVERTISEMENT);
        if (mType == TYPE_ADVERTISEMENT) {
            initTitleBar("广告合同");
        } else if (mType == TYPE_HOUSE) {
            initTitleBar("房屋合同");
        }
        mTypeList = (List<KeyValueBean>) getIntent().getSerializableExtra(KEY_LIST);
        if (mTypeList != null && mTypeList.size() > 0) {
            // Setting the text fires the watcher added in initEdit, which sets the select layout's
            // clickability and background from this name.
            mRegionEdit.setText(mTypeList.get(0).getTypeName());
            mRegionBean = mTypeList.get(0);
            if (mType == TYPE_ADVERTISEMENT) {
                mPresenter.requestList(mRegionBean.getId(), mType);
            } else if (mType == TYPE_HOUSE) {
                mPresenter.requestList(mRegionBean.getId(), mType);
            }
        } else {
            // With no region there is nothing to load, so the page closes itself and then plays
            // its finish animation.
            finish();
            initFinishActivityAnimation();
        }
    }

    /**
     * Keeps the select layout in step with the region field: text that StringUtil.isNull accepts
     * disables the layout and gives it the unable background, and any other text enables it with
     * the normal selector. Only afterTextChanged does any work.
     */
    private void initEdit() {
        mRegionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNull(mRegionEdit.getText().toString())) {
                    mSelectLayout.setClickable(false);
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
                } else {
                    mSelectLayout.setClickable(true);
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
                }
            }
        });
    }

    /**
     * The inflated empty view is shown while mList is empty, and pull-to-refresh is switched off,
     * so data arrives only through setList.
     */
    private void initListView(){
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(view);
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter = new AgreementListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<AgreementListPresenter> getPresenterClass() {
        return AgreementListPresenter.class;
    }

    @Override
    protected Class<IAgreementListView> getViewClass() {
        return IAgreementListView.class;
    }

    /**
     * Presenter callback with a region's contracts. Clearing and adding into the same mList,
     * rather than swapping the reference, keeps the adapter's data current; for example, an old
     * list of 5 and a new list of 2 leaves 2 rows.
     */
    @Override
    public void setList(List<AgreementListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called when the region field is tapped; nothing happens while mTypeList is null. A pick
     * shows its name, becomes mRegionBean and triggers a fresh request, whose result comes back
     * through setList.
     */
    @OnClick(R.id.edit)
    public void changeRegion() {
        if(mTypeList != null){
            KeyValueDialog dialog = new KeyValueDialog(this, mTypeList);
            dialog.setTitle("请选择小区");
            dialog.setListener(new KeyValueDialog.OnItemClickListener() {
                @Override
                public void onItemClick(KeyValueBean bean) {
                    mRegionEdit.setText(bean.getTypeName());
                    mRegionBean = bean;
                    if (mType == TYPE_ADVERTISEMENT) {
                        mPresenter.requestList(mRegionBean.getId(), mType);
                    } else if (mType == TYPE_HOUSE) {
                        mPresenter.requestList(mRegionBean.getId(), mType);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups; the ids belong to
     * list_view_agreement_list.
     */
    class ViewHolder{
        LinearLayout layout;
        TextView name;
        TextView aName;
        TextView bName;
        TextView status;
        TextView time;

        public ViewHolder(View view){
            layout = (LinearLayout) view.findViewById(R.id.layout);
            name = (TextView) view.findViewById(R.id.agreement_name_txt);
            aName = (TextView) view.findViewById(R.id.a_name_txt);
            bName = (TextView) view.findViewById(R.id.b_name_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
        }
    }

    /**
     * Reads straight from the outer mList, so its count and items follow whatever setList last
     * stored; item ids are simply positions.
     */
    class AgreementListAdapter extends BaseAdapter {

        private int prePosition = -1;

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

        /**
         * Inflates a row only when no recycled view is offered; a recycled row carries its
         * ViewHolder as its tag, and initItem rebinds it to the new position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                convertView = LayoutInflater.from(AgreementListActivity.this).inflate(R.layout.list_view_agreement_list,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder,position);
            return convertView;
        }

        private void initItem(ViewHolder holder,int position){
            AgreementListBean bean = mList.get(position);
            // A fresh listener is set on each bind, so a recycled row opens the bean at its
            // current position. On click the bean is changed in place: the current region name and
            // kind label are written into it before it goes to the detail page under key_bean.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AgreementListActivity.this, AgreementDetailActivity.class);
                    bean.setRegion(mRegionBean.getTypeName());
                    if(mType == TYPE_ADVERTISEMENT){
                        bean.setType("广告合同");
                    } else if (mType == TYPE_HOUSE){
                        bean.setType("房屋合同");
                    }
                    intent.putExtra("key_bean", bean);
                    startActivity(intent);
                }
            });
            holder.name.setText("合同名称：" + bean.getAgreementName());
            holder.aName.setText("甲        方：" + bean.getaName());
            holder.bName.setText("乙        方：" + bean.getbName());
            // Status codes 0, 1 and 2 map to three status labels; for any other code the status
            // text is left as it was.
            switch (bean.getStatus()){
                case 0:
                    holder.status.setText("合同状态：未生效");
                    break;
                case 1:
                    holder.status.setText("合同状态：已生效");
                    break;
                case 2:
                    holder.status.setText("合同状态：已过期");
                    break;
                default:
                    break;
            }
            holder.time.setText("签订时间：" + bean.getSignTime());
        }
    }

}
