/*
 * Lists the bills, repair orders or complaints for one id; an intent extra fixes which kind, and
 * mType holds it for the life of the screen. onCreate binds the views, reads the extras, sets up
 * the pull-to-refresh list and asks the presenter for the first load with its flag true. A pull
 * down, or a bill detail screen returning RESULT_OK, reloads with the flag false. The presenter
 * answers through setList and onRefreshComplete. The adapter and the activity share mList, and
 * mType decides the row layout, the holder class, the bound fields and which detail screen a row
 * opens.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.UserCenterListInfoBean;
import com.mellarex.cylcproperty.presenter.UserCenterListPresenter;
import com.mellarex.cylcproperty.view.IUserCenterListView;

import java.util.ArrayList;
import java.util.List;

public class UserCenterListActivity extends BaseActivity<UserCenterListPresenter, IUserCenterListView>
        implements IUserCenterListView {

    /**
     * Extra keys and type values that callers put on the launching intent; KEY_TYPE takes one of
     * TYPE_PAY, TYPE_REPAIR or TYPE_ADVICE.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_ID = "key_id";

    public static final int TYPE_PAY = 0;
    public static final int TYPE_REPAIR = 1;
    public static final int TYPE_ADVICE = 2;

    /**
     * Request code used only when a bill row opens its detail screen, so only that screen's result
     * can trigger a reload.
     */
    public static final int REQUEST_CODE_DETAIL = 8;

    @BindView(R.id.total_txt)
    TextView mTotalTxt;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.total_layout)
    RelativeLayout mTotalLayout;

    /**
     * Defaults to bills. It is read once in onCreate and never changed afterwards, which keeps
     * every row's holder type the same.
     */
    private int mType = TYPE_PAY;
    private int mId;

    /**
     * The rows currently shown; it is filled only through the adapter's setList, which copies into
     * it.
     */
    private List<UserCenterListInfoBean> mList = new ArrayList<>();

    private UserCenterListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_center_list);
        ButterKnife.bind(this);

        // A missing type extra falls back to bills and a missing id to 0. A type outside the three
        // constants matches no case below, so no title is set and nothing is requested.
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_PAY);
        mId = getIntent().getIntExtra(KEY_ID, 0);

        // The adapter is attached before the first request, so a reply arriving through setList
        // has an adapter to update.
        initListView();

        switch (mType) {
            case TYPE_PAY:
                initTitleBar("缴费单");
                mPresenter.payList(true, mId);
                break;
            case TYPE_REPAIR:
                initTitleBar("报修单");
                mPresenter.repairList(true, mId);
                break;
            case TYPE_ADVICE:
                initTitleBar("投诉单");
                mPresenter.adviceList(true, mId);
                break;
        }
    }

    private void initListView() {
        // Inflated without a parent; the list shows it while the adapter has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pulling from the top is enabled, so onPullUpToRefresh below is left empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Repeats the onCreate request for the current type, but with the flag false.
                switch (mType) {
                    case TYPE_PAY:
                        mPresenter.payList(false, mId);
                        break;
                    case TYPE_REPAIR:
                        mPresenter.repairList(false, mId);
                        break;
                    case TYPE_ADVICE:
                        mPresenter.adviceList(false, mId);
                        break;
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        mAdapter = new UserCenterListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<UserCenterListPresenter> getPresenterClass() {
        return UserCenterListPresenter.class;
    }

    @Override
    protected Class<IUserCenterListView> getViewClass() {
        return IUserCenterListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<UserCenterListInfoBean> list) {
        // The total bar is revealed on the first reply and stays shown. For example, a reply of 3
        // bills puts the count 3 between the bill-list prefix and suffix.
        mTotalLayout.setVisibility(View.VISIBLE);
        switch (mType) {
            case TYPE_PAY:
                mTotalTxt.setText("缴费单-总数为：" + list.size() + "单");
                break;
            case TYPE_REPAIR:
                mTotalTxt.setText("报修单-总数为：" + list.size() + "单");
                break;
            case TYPE_ADVICE:
                mTotalTxt.setText("投诉单-总数为：" + list.size() + "单");
                break;
        }

        // The count is taken from the incoming list before the adapter copies it into mList.
        mAdapter.setList(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bill detail screen is started for a result with this code; repair and complaint
        // rows use startActivity and never return here.
        if (requestCode == REQUEST_CODE_DETAIL) {
            if (resultCode == RESULT_OK) {
                switch (mType) {
                    case TYPE_PAY:
                        mPresenter.payList(false, mId);
                        break;
                    case TYPE_REPAIR:
                        mPresenter.repairList(false, mId);
                        break;
                    case TYPE_ADVICE:
                        mPresenter.adviceList(false, mId);
                        break;
                }
            }
        }
    }

    class UserCenterListAdapter extends BaseAdapter {

        public void setList(List<UserCenterListInfoBean> list) {
            // Copies the caller's list rather than keeping it, so later changes to that list do
            // not reach the rows until setList runs again.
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
            // The row position doubles as the id; rows have no stable id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Because mType never changes, a recycled convertView always carries the holder type
            // that this branch casts to.
            switch (mType) {
                case TYPE_PAY:
                    PayHolder payHolder;
                    // A new row is inflated and its child views are looked up once. The holder is
                    // stored as the tag, so recycled rows skip the lookups.
                    if (convertView == null) {
                        convertView = LayoutInflater.from(UserCenterListActivity.this)
                                .inflate(R.layout.list_view_user_center_pay, null);
                        payHolder = new PayHolder(convertView);
                        convertView.setTag(payHolder);
                    } else {
                        payHolder = (PayHolder) convertView.getTag();
                    }
                    initPayItem(payHolder, position);
                    break;
                case TYPE_REPAIR:
                // Repair and complaint rows share one layout and holder; they differ only in what
                // a click opens.
                case TYPE_ADVICE:
                    RepairHolder repairHolder;
                    if (convertView == null) {
                        convertView = LayoutInflater.from(UserCenterListActivity.this)
                                .inflate(R.layout.list_view_user_center_repair, null);
                        repairHolder = new RepairHolder(convertView);
                        convertView.setTag(repairHolder);
                    } else {
                        repairHolder = (RepairHolder) convertView.getTag();
                    }
                    initRepairItem(repairHolder, position);
                    break;
            }

            return convertView;
        }
        
        private void initPayItem(PayHolder payHolder, int position) {
            final UserCenterListInfoBean bean = mList.get(position);
            // The listener is replaced on every bind, so a recycled row opens the bean now at this
            // position, not the one it first showed.
            payHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(UserCenterListActivity.this, PayDetailActivity.class);
                    intent.putExtra("key_id", bean.getId());
                    intent.putExtra("key_status", bean.getStatus());
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            });
            payHolder.str1.setText(bean.getStr1());
            payHolder.str2.setText(bean.getStr2());
            payHolder.str3.setText(bean.getStr3());
            // Status 0 and 2 override the third text with a red label and the second rhombus icon.
            // Status 1 uses a theme-coloured label and the first icon. Any other status shows
            // getStr3 and sets no colour or icon here.
            if (bean.getStatus() == 0) {
                payHolder.str3.setText("未交费");
                payHolder.str3.setTextColor(ContextCompat.getColor(UserCenterListActivity.this, R.color.color_red));
                payHolder.img.setImageResource(R.mipmap.icon_rhombus2);
            } else if (bean.getStatus() == 1) {
                payHolder.str3.setText("已缴费");
                payHolder.str3.setTextColor(ContextCompat.getColor(UserCenterListActivity.this, R.color.color_theme));
                payHolder.img.setImageResource(R.mipmap.icon_rhombus);
            } else if (bean.getStatus() == 2) {
                payHolder.str3.setText("未审核");
                payHolder.str3.setTextColor(ContextCompat.getColor(UserCenterListActivity.this, R.color.color_red));
                payHolder.img.setImageResource(R.mipmap.icon_rhombus2);
            }
        }
        
        private void initRepairItem(RepairHolder repairHolder, int position) {
            final UserCenterListInfoBean bean = mList.get(position);
            repairHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (mType) {
                        case TYPE_REPAIR:
                            Intent intent = new Intent(UserCenterListActivity.this, RepairDetailActivity.class);
                            intent.putExtra(RepairDetailActivity.KEY_TYPE, RepairDetailActivity.VALUE_REPAIR);
                            // The item's status goes to the detail screen under key_index and its
                            // id under key_id; complaint rows also pass key_tab_type 0.
                            intent.putExtra("key_index", bean.getStatus());
                            intent.putExtra("key_id", bean.getId());
                            startActivity(intent);
                            break;
                        case TYPE_ADVICE:
                            Intent intent1 = new Intent(UserCenterListActivity.this, RepairDetailActivity.class);
                            intent1.putExtra(RepairDetailActivity.KEY_TYPE, RepairDetailActivity.VALUE_ADVICE);
                            intent1.putExtra("key_index", bean.getStatus());
                            intent1.putExtra("key_id", bean.getId());
                            intent1.putExtra("key_tab_type", 0);
                            startActivity(intent1);
                            break;
                    }
                }
            });
            repairHolder.str1.setText(bean.getStr1());
            repairHolder.str2.setText(bean.getStr2());
            repairHolder.str3.setText(bean.getStr3());
            // Only status 5 gets the first rhombus icon; every other status gets the second.
            if (bean.getStatus() == 5) {
                repairHolder.img.setImageResource(R.mipmap.icon_rhombus);
            } else {
                repairHolder.img.setImageResource(R.mipmap.icon_rhombus2);
            }
        }
    }

    /**
     * Caches a row's child views. Both holders look up the same ids, each in its own layout.
     */
    class PayHolder {
        RelativeLayout layout;
        TextView str1;
        TextView str2;
        TextView str3;
        ImageView img;

        public PayHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            str1 = (TextView) view.findViewById(R.id.str1);
            str2 = (TextView) view.findViewById(R.id.str2);
            str3 = (TextView) view.findViewById(R.id.str3);
            img = (ImageView) view.findViewById(R.id.status_img);
        }
    }

    class RepairHolder {
        RelativeLayout layout;
        TextView str1;
        TextView str2;
        TextView str3;
        ImageView img;

        public RepairHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            str1 = (TextView) view.findViewById(R.id.str1);
            str2 = (TextView) view.findViewById(R.id.str2);
            str3 = (TextView) view.findViewById(R.id.str3);
            img = (ImageView) view.findViewById(R.id.status_img);
        }
    }

}
