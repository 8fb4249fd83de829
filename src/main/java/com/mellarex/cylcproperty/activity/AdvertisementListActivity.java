/*
 * Shows a list of rentable resources, either advertisement slots or venues depending on the int
 * extra under KEY_TYPE, for one region picked from the KeyValueBean list passed under KEY_LIST.
 * onCreate sets the title, wires the edit text and list, selects the first region and asks the
 * presenter for that region's rows. The presenter answers through setList, which refills mList,
 * the list the inner adapter reads. Tapping the edit text opens a KeyValueDialog that swaps the
 * region and requests again. Tapping a free row opens AdvertisementDetailActivity, while an
 * occupied row only shows a toast.
 */
package com.mellarex.cylcproperty.activity;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.AdvertisementListBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.AdvertisementListPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IAdvertisementListView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdvertisementListActivity extends BaseActivity<AdvertisementListPresenter, IAdvertisementListView>
        implements IAdvertisementListView {

    /**
     * Intent extra holding a serializable List of KeyValueBean regions; without a non-empty list
     * the screen closes at once.
     */
    public final static String KEY_LIST = "key_list";
    /**
     * Intent extra holding TYPE_ADVERTISEMENT or TYPE_AREA; it is also forwarded to the detail
     * screen together with the tapped row.
     */
    public final static String KEY_TYPE = "key_type";

    public static final int TYPE_ADVERTISEMENT = 1; // 广告管理
    public static final int TYPE_AREA = 2; // 场地管理

    @BindView(R.id.edit)
    EditText mRegionEdit;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private List<KeyValueBean> mTypeList;
    /**
     * Region currently selected; its id is sent with every list request.
     */
    private KeyValueBean mRegionBean;

    /**
     * Backing store shared with the adapter; it is only changed in place, so the adapter keeps
     * reading the same object.
     */
    private List<AdvertisementListBean> mList = new ArrayList<>();
    private AdvertisementListAdapter mAdapter;

    /**
     * One of the TYPE_ constants; it decides the title, the request argument and the row labels,
     * and any other value gets none of them.
     */
    private int mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement_list);
        ButterKnife.bind(this);

        // A missing extra falls back to TYPE_ADVERTISEMENT.
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_ADVERTISEMENT);
        if (mType == TYPE_ADVERTISEMENT) {
            initTitleBar("广告管理");
        } else if (mType == TYPE_AREA) {
            initTitleBar("场地管理");
        }
        // initEdit must run before the text is set below so the watcher sees the first region name
        // and enables the select layout; initListView must run before the request so mAdapter
        // exists when setList is called.
        initEdit();
        initListView();

        // The cast is unchecked; the extra is expected to be a List of KeyValueBean.
        mTypeList = (List<KeyValueBean>) getIntent().getSerializableExtra(KEY_LIST);
        if (mTypeList != null && mTypeList.size() > 0) {
            mRegionEdit.setText(mTypeList.get(0).getTypeName());
            mRegionBean = mTypeList.get(0);
            if (mType == TYPE_ADVERTISEMENT) {
                // The presenter receives 0 for TYPE_ADVERTISEMENT and 1 for TYPE_AREA, not the
                // TYPE_ constants themselves, which are 1 and 2.
                mPresenter.requestList(0, mRegionBean.getId());
            } else if (mType == TYPE_AREA) {
                mPresenter.requestList(1, mRegionBean.getId());
            }
        } else {
            // With no regions there is nothing to query, so the activity closes instead of showing
            // an empty list.
            finish();
            initFinishActivityAnimation();
        }
    }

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
                // Runs after every change, including the setText calls on first load and after a
                // dialog pick; the select layout is clickable and drawn with the selector only
                // while StringUtil.isNull returns false for the text.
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

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Pull-to-refresh is off; the list only changes when setList is called after a region
        // request.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter = new AdvertisementListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<AdvertisementListPresenter> getPresenterClass() {
        return AdvertisementListPresenter.class;
    }

    @Override
    protected Class<IAdvertisementListView> getViewClass() {
        return IAdvertisementListView.class;
    }

    @Override
    public void setList(List<AdvertisementListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.edit)
    public void changeRegion() {
        // Without a region list there is nothing to choose from, so the tap is ignored.
        if (mTypeList != null) {
            KeyValueDialog dialog = new KeyValueDialog(this,
                    mTypeList);
            dialog.setTitle("请选择小区");
            dialog.setListener(new KeyValueDialog.OnItemClickListener() {
                @Override
                public void onItemClick(KeyValueBean bean) {
                    mRegionEdit.setText(bean.getTypeName());
                    mRegionBean = bean;
                    if (mType == TYPE_ADVERTISEMENT) {
                        mPresenter.requestList(0, mRegionBean.getId());
                    } else if (mType == TYPE_AREA) {
                        mPresenter.requestList(1, mRegionBean.getId());
                    }
                }
            });
            dialog.show();
        }
    }

    class AdvertisementListAdapter extends BaseAdapter {

        /**
         * Eight decorative icons; the random index below ranges over 0 to 7 to match.
         */
        private int[] pic = {R.mipmap.icon_makeapp1, R.mipmap.icon_makeapp2, R.mipmap.icon_makeapp3,
                R.mipmap.icon_makeapp4, R.mipmap.icon_makeapp5, R.mipmap.icon_makeapp6,
                R.mipmap.icon_makeapp7, R.mipmap.icon_makeapp8};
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
            // Positions serve as ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated only when convertView is null, and its
            // ViewHolder rides in the view tag so later binds skip the findViewById lookups.
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(AdvertisementListActivity.this).inflate(R.layout.list_view_advertisement_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(convertView, holder, position);
            return convertView;
        }

        /**
         * 初始化每个Item
         */
        private void initItem(View convertView, final ViewHolder holder, int position) {
            // Every bind sets all texts, the icon and a fresh click listener, because a recycled
            // row still carries the values of the row it showed before.
            final AdvertisementListBean bean = mList.get(position);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 0 means free: only then is the detail screen opened, carrying the
                    // bean and the current type; any other status shows a toast instead.
                    if (bean.getResourceStatus() == 0) {
                        Intent intent = new Intent(AdvertisementListActivity.this, AdvertisementDetailActivity.class);
                        intent.putExtra("key_bean", bean);
                        intent.putExtra(KEY_TYPE, mType);
                        startActivity(intent);
                    } else {
                        showToast("已被占用");
                    }
                }
            });

            // A new random icon is picked on each bind; for example nextInt(8) returning 3 shows
            // icon_makeapp4.
            int s = new Random().nextInt(8);
            holder.label.setImageResource(pic[s]);

            if (mType == TYPE_ADVERTISEMENT) {
                holder.name.setText("广告位名称：" + bean.getResourceName());
                holder.area.setText("广告位位置：" + bean.getResourceAddress());
                holder.money.setText("广告位租金：" + StringUtil.formatMoney(bean.getRent()));
            } else if (mType == TYPE_AREA) {
                holder.name.setText("场地名称：" + bean.getResourceName());
                holder.area.setText("场地位置：" + bean.getResourceAddress());
                holder.money.setText("场地租金：" + StringUtil.formatMoney(bean.getRent()));
            }
            // For any status other than 0 the status text turns red and the random icon is
            // replaced by icon_prouse, so occupied rows all show the same icon.
            if (bean.getResourceStatus() == 0) {
                holder.status.setText("空闲");
                holder.status.setTextColor(ContextCompat.getColor(AdvertisementListActivity.this, R.color.color_theme));
            } else {
                holder.status.setText("占用中");
                holder.status.setTextColor(ContextCompat.getColor(AdvertisementListActivity.this, R.color.color_red));

                holder.label.setImageResource(R.mipmap.icon_prouse);
            }
        }

    }

    /**
     * Holds the six child views of one row, looked up once when the row is inflated.
     */
    class ViewHolder {
        RelativeLayout layout;
        ImageView label;
        TextView name;
        TextView area;
        TextView status;
        TextView money;

        public ViewHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            label = (ImageView) view.findViewById(R.id.label_img);
            name = (TextView) view.findViewById(R.id.name_txt);
            area = (TextView) view.findViewById(R.id.area_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
            money = (TextView) view.findViewById(R.id.money_txt);
        }
    }
}
