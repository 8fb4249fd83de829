/*
 * Shows a pull-to-refresh list of approval items in one of two modes, taken from the launching
 * Intent's KEY_TYPE extra. TYPE_DO loads through the presenter's requestList and TYPE_MINE through
 * requestList2. The load runs on every onResume and on each pull-down. The presenter answers
 * through setList, which refills the shared mList and redraws the adapter, and through
 * onRefreshComplete, which ends the pull animation. Tapping a row opens OADoOrderDetailActivity
 * with that row's bean and the same type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.OADoListBean;
import com.mellarex.cylcproperty.presenter.OADoOrderListPresenter;
import com.mellarex.cylcproperty.view.IOADoOrderListView;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class OADoOrderListActivity extends BaseActivity<OADoOrderListPresenter, IOADoOrderListView> implements IOADoOrderListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    private OADoListAdapter mAdapter;
    /**
     * The adapter reads this one list instance directly, so setList changes its contents in place
     * instead of assigning a new list.
     */
    private List<OADoListBean> mList = new ArrayList<>();
    /**
     * The mode chooses the title, which presenter request runs, and the type handed on to the
     * detail screen. A value other than TYPE_DO or TYPE_MINE sets no title and sends no request.
     */
    private int mType;
    public static final String KEY_TYPE = "key_type";
    public static final int TYPE_DO = 1;
    public static final int TYPE_MINE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_do_list);
        // Binding must follow setContentView and come before initListView, which uses mListView.
        ButterKnife.bind(this);
        // TYPE_DO is the fallback when the extra is missing.
        mType = getIntent().getIntExtra(KEY_TYPE,TYPE_DO);
        if (mType == TYPE_DO){
            initTitleBar("待我审批");
        } else if (mType == TYPE_MINE){
            initTitleBar("我发起的");
        }
        initListView();
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        mListView.setEmptyView(emptyView);
        // Only pulling from the start is enabled, so refreshes arrive through onPullDownToRefresh.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The same type switch as onResume, so a manual refresh reloads the same list.
                if (mType == TYPE_DO){
                    mPresenter.requestList();
                }else if (mType == TYPE_MINE){
                    mPresenter.requestList2();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mAdapter = new OADoListAdapter();
        // The adapter must exist before the presenter calls setList, because setList calls
        // notifyDataSetChanged on it.
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and on each return to the screen, for example after closing the
        // detail screen, so the list is reloaded each time.
        if (mType == TYPE_DO){
            mPresenter.requestList();
        }else if (mType == TYPE_MINE){
            mPresenter.requestList2();
        }
    }

    @Override
    protected Class<OADoOrderListPresenter> getPresenterClass() {
        return OADoOrderListPresenter.class;
    }

    @Override
    protected Class<IOADoOrderListView> getViewClass() {
        return IOADoOrderListView.class;
    }

    @Override
    public void setList(List<OADoListBean> list) {
        // Clearing first replaces the old items rather than appending to them, for example 5 old
        // items plus 3 new ones gives 3 rows, not 8.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // This ends the pull-to-refresh indicator started by a pull-down.
        mListView.onRefreshComplete();
    }

    class OADoListAdapter extends BaseAdapter {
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated only when no recycled view is offered. A recycled row reuses its
            // cached ViewHolder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(OADoOrderListActivity.this).inflate(R.layout.list_view_oa_do, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Binding runs for both new and recycled rows, so every field and the click listener
            // are set again for the current position.
            initItem(holder,position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            // The bean is captured per bind, so a tap opens the item this row was last bound to.
            final OADoListBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OADoOrderListActivity.this,OADoOrderDetailActivity.class);
                    intent.putExtra("key_type",mType);
                    // The detail screen receives the same "key_type" value as KEY_TYPE, plus the
                    // bean under "key_bean".
                    intent.putExtra("key_bean",bean);
                    startActivity(intent);
                }
            });
            // The head image is circle-cropped, and the default head image shows while loading and
            // when loading fails.
            Glide.with(OADoOrderListActivity.this).load(bean.getHeadUrl()).transform(new GlideCircleTransform(OADoOrderListActivity.this)).placeholder(R.mipmap.base_head_default_big).error(R.mipmap.base_head_default_big).into(holder.headImg);
            holder.titleTxt.setText(bean.getTitle());
            holder.desc1Txt.setText(bean.getDesc1());
            holder.desc2Txt.setText(bean.getDesc2());
            holder.desc3Txt.setText(bean.getDesc3());
            holder.timeTxt.setText(bean.getCreateTime());
            // Statuses 0 to 2 use the theme colour and 3 uses red. Any other status sets nothing,
            // so a recycled row keeps the previous row's text and colour.
            switch (bean.getStatus()){
                case 0:
                    holder.statusTxt.setText("未审批");
                    holder.statusTxt.setTextColor(ContextCompat.getColor(OADoOrderListActivity.this,R.color.color_theme));
                    break;
                case 1:
                    holder.statusTxt.setText("审批中");
                    holder.statusTxt.setTextColor(ContextCompat.getColor(OADoOrderListActivity.this,R.color.color_theme));
                    break;
                case 2:
                    holder.statusTxt.setText("已通过");
                    holder.statusTxt.setTextColor(ContextCompat.getColor(OADoOrderListActivity.this,R.color.color_theme));
                    break;
                case 3:
                    holder.statusTxt.setText("被撤回");
                    holder.statusTxt.setTextColor(ContextCompat.getColor(OADoOrderListActivity.this,R.color.color_red));
                    break;
            }
        }
    }

    /**
     * This holds the row's child views, looked up once per inflated row.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView headImg;
        TextView titleTxt;
        TextView desc1Txt;
        TextView desc2Txt;
        TextView desc3Txt;
        TextView timeTxt;
        TextView statusTxt;

        public ViewHolder(View view) {
            layout = (LinearLayout)view.findViewById(R.id.layout);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            titleTxt = (TextView) view.findViewById(R.id.title_type_txt);
            desc1Txt = (TextView) view.findViewById(R.id.desc1_txt);
            desc2Txt = (TextView) view.findViewById(R.id.desc2_txt);
            desc3Txt = (TextView) view.findViewById(R.id.desc3_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            statusTxt = (TextView) view.findViewById(R.id.status_txt);
        }
    }
}
