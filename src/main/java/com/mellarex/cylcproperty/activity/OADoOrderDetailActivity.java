/*
 * Shows one approval order and lets the user agree to it or turn it down. onCreate reads the list
 * item and a mode from the Intent, then asks the presenter for the order detail. The presenter
 * answers through initUI, which fills the header, the type-specific rows 3–7, the member grid and
 * the history list. Agree and turn down each open a text dialog and send a decision code with the
 * entered text. submitSuccess closes the screen. mList is shared by the activity and the inner
 * adapter, which renders it.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.OADoListBean;
import com.mellarex.cylcproperty.model.bean.OADoOrderDetailBean;
import com.mellarex.cylcproperty.model.bean.OAMemberBean;
import com.mellarex.cylcproperty.model.bean.OAOrderHistoryBean;
import com.mellarex.cylcproperty.presenter.OADoOrderDetailPresenter;
import com.mellarex.cylcproperty.view.IOADoOrderDetailView;
import com.mellarex.cylcproperty.widget.dialog.SubmitTxtDialog;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;
import com.mellarex.cylcproperty.widget.gridView.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * @des OA订单详情
 */
public class OADoOrderDetailActivity extends BaseActivity<OADoOrderDetailPresenter, IOADoOrderDetailView> implements IOADoOrderDetailView {

    //待办
    public static final int TYPE_DO = 1;
    /**
     * Mode that hides the bottom action bar, so the order can only be viewed; TYPE_DO shows it.
     */
    public static final int TYPE_MINE = 2;

    /**
     * Intent extra keys: KEY_BEAN must carry a Serializable OADoListBean, and KEY_TYPE holds
     * TYPE_DO or TYPE_MINE.
     */
    public static final String KEY_BEAN = "key_bean";
    public static final String KEY_TYPE = "key_type";

    /**
     * Shown and mEmptyImg hidden only once initUI receives detail data.
     */
    @BindView(R.id.layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.order_status_txt)
    TextView mOrderStatusTxt;
    @BindView(R.id.create_time_txt)
    TextView mCreateTimeTxt;
    @BindView(R.id.department_txt)
    TextView mDepartmentTxt;
    /**
     * Rows 3 to 7 each pair a label with a value; initUI sets the label text per order type and
     * may hide whole rows.
     */
    @BindView(R.id.layout3)
    LinearLayout mLayout3;
    @BindView(R.id.extra_title3)
    TextView mExtraTitle3;
    @BindView(R.id.extra3)
    TextView mExtra3;
    @BindView(R.id.layout4)
    LinearLayout mLayout4;
    @BindView(R.id.extra_title4)
    TextView mExtraTitle4;
    @BindView(R.id.extra4)
    TextView mExtra4;
    @BindView(R.id.layout5)
    LinearLayout mLayout5;
    @BindView(R.id.extra_title5)
    TextView mExtraTitle5;
    @BindView(R.id.extra5)
    TextView mExtra5;
    @BindView(R.id.layout6)
    LinearLayout mLayout6;
    @BindView(R.id.extra_title6)
    TextView mExtraTitle6;
    @BindView(R.id.extra6)
    TextView mExtra6;
    @BindView(R.id.layout7)
    LinearLayout mLayout7;
    @BindView(R.id.extra_title7)
    TextView mExtraTitle7;
    @BindView(R.id.extra7)
    TextView mExtra7;
    /**
     * Member grid, filled through mAdapter from mList.
     */
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    /**
     * Rebuilt on each initUI call with one inflated row per history entry.
     */
    @BindView(R.id.history_layout)
    LinearLayout mHistoryLayout;
    /**
     * Visibility is set from mType in onCreate.
     */
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    /**
     * Null when the Intent lacks KEY_BEAN; then no title is set, no adapter is created and no
     * request is made.
     */
    private OADoListBean mBean;
    private int mType;
    /**
     * Backing list for OAOrderDetailAdapter; its contents are replaced wholesale by setList.
     */
    private List<OAMemberBean> mList = new ArrayList<>();
    private OAOrderDetailAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_do_order_detail);
        ButterKnife.bind(this);

        // A missing extra defaults to TYPE_DO, so the action bar shows; any other value leaves the
        // layout's own visibility.
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_DO);

        if (mType == TYPE_DO) {
            mBottomLayout.setVisibility(View.VISIBLE);
        } else if (mType == TYPE_MINE) {
            mBottomLayout.setVisibility(View.GONE);
        }

        mBean = (OADoListBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (mBean != null) {
            initTitleBar(mBean.getTitle());
            // The adapter must exist before the detail request, because initUI calls
            // mAdapter.setList with the result.
            initGridView();
            mPresenter.requestDetail(mBean.getId(), mBean.getType());
        }
    }

    /**
     * 初始化gridview
     */
    private void initGridView() {
        mAdapter = new OAOrderDetailAdapter();
        mGridView.setAdapter(mAdapter);
    }

    @Override
    protected Class<OADoOrderDetailPresenter> getPresenterClass() {
        return OADoOrderDetailPresenter.class;
    }

    @Override
    protected Class<IOADoOrderDetailView> getViewClass() {
        return IOADoOrderDetailView.class;
    }

    /**
     * 拒绝
     */
    @OnClick(R.id.turn_down_layout)
    public void turnDown() {
        // Turning down sends decision code 1 and agreeing sends 0, each with the text typed into
        // the dialog as the reason.
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写拒绝原因");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String text) {
                mPresenter.submit(mBean.getId(), 1, text);
            }
        });
        dialog.show();
    }

    /**
     * 同意
     */
    @OnClick(R.id.agree_layout)
    public void agree() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写同意原因");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String text) {
                mPresenter.submit(mBean.getId(), 0, text);
            }
        });
        dialog.show();
    }

    /**
     * 初始化UI
     * @param bean OADoOrderDetailBean
     */
    @Override
    public void initUI(OADoOrderDetailBean bean) {
        // Switches from the empty placeholder to the content once data arrives.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        Glide.with(this).load(bean.getUserImg())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.base_head_default_big)
                .error(R.mipmap.base_head_default_big)
                .into(mHeadImg);
        mNameTxt.setText(bean.getUserName());
        // Status codes 0–3 map to not approved, in approval, passed and withdrawn; any other value
        // leaves the previous text.
        switch (bean.getOrderStatus()) {
            case 0:
                mOrderStatusTxt.setText("未审批");
                break;
            case 1:
                mOrderStatusTxt.setText("审批中");
                break;
            case 2:
                mOrderStatusTxt.setText("已通过");
                break;
            case 3:
                mOrderStatusTxt.setText("被撤回");
                break;
        }
        // For every order type, extra1 is shown as the creation time and extra2 as the department.
        mCreateTimeTxt.setText(bean.getExtra1());
        mDepartmentTxt.setText(bean.getExtra2());
        // Order type picks the labels for rows 3–7: 1 leave, 2 business trip, 3 field work, 4
        // missed clock-in, 5 reimbursement, 6 resignation. Types 4–6 hide the rows they don't use;
        // for example, type 6 keeps only rows 3 and 7. An unknown type leaves all rows as they
        // were.
        switch (bean.getOrderType()) {
            case 1:
                mExtraTitle3.setText("请假类型：");
                mExtra3.setText(bean.getExtra3());

                mExtraTitle4.setText("开始时间：");
                mExtra4.setText(bean.getExtra4());

                mExtraTitle5.setText("结束时间：");
                mExtra5.setText(bean.getExtra5());

                mExtraTitle6.setText("请假天数：");
                mExtra6.setText(bean.getExtra6());

                mExtraTitle7.setText("请假事由：");
                mExtra7.setText(bean.getExtra7());
                break;
            case 2:
                mExtraTitle3.setText("出差地点：");
                mExtra3.setText(bean.getExtra3());

                mExtraTitle4.setText("开始时间：");
                mExtra4.setText(bean.getExtra4());

                mExtraTitle5.setText("结束时间：");
                mExtra5.setText(bean.getExtra5());

                mExtraTitle6.setText("出差天数：");
                // Appends a day unit, so an extra6 of "3" shows as "3天".
                mExtra6.setText(bean.getExtra6() + "天");

                mExtraTitle7.setText("出差事由：");
                mExtra7.setText(bean.getExtra7());
                break;
            case 3:
                mExtraTitle3.setText("外勤地点：");
                mExtra3.setText(bean.getExtra3());

                mExtraTitle4.setText("开始时间：");
                mExtra4.setText(bean.getExtra4());

                mExtraTitle5.setText("结束时间：");
                mExtra5.setText(bean.getExtra5());

                mExtraTitle6.setText("外勤时间：");
                mExtra6.setText(bean.getExtra6());

                mExtraTitle7.setText("外勤事由：");
                mExtra7.setText(bean.getExtra7());
                break;
            case 4:
                mExtraTitle3.setText("补卡时间：");
                mExtra3.setText(bean.getExtra3());

                mExtraTitle4.setText("补卡类型：");
                mExtra4.setText(bean.getExtra4());

                // Hidden rows are never made visible again here.
                mLayout5.setVisibility(View.GONE);
                mLayout6.setVisibility(View.GONE);

                mExtraTitle7.setText("缺卡原因：");
                mExtra7.setText(bean.getExtra7());
                break;
            case 5:
                mExtraTitle3.setText("报销金额：");
                // Appends a currency unit to the amount, so "120" shows as "120元".
                mExtra3.setText(bean.getExtra3() + "元");

                mExtraTitle4.setText("报销类型：");
                mExtra4.setText(bean.getExtra4());

                mLayout5.setVisibility(View.GONE);

                mLayout6.setVisibility(View.GONE);

                mExtraTitle7.setText("报销明细：");
                mExtra7.setText(bean.getExtra7());
                break;
            case 6:
                mExtraTitle3.setText("离职时间：");
                mExtra3.setText(bean.getExtra3());

                mLayout4.setVisibility(View.GONE);

                mLayout5.setVisibility(View.GONE);

                mLayout6.setVisibility(View.GONE);

                mExtraTitle7.setText("离职原因：");
                mExtra7.setText(bean.getExtra7());
                break;
        }
        // A null member list leaves the grid showing its earlier contents.
        if (bean.getMember() != null) {
            mAdapter.setList(bean.getMember());
        }

        if (bean.getHistory() != null) {
            // Clears old rows first so repeated calls don't stack history views.
            mHistoryLayout.removeAllViews();

            //添加申请
            OAOrderHistoryBean oaOrderHistoryBean = new OAOrderHistoryBean();
            oaOrderHistoryBean.setHeadImg(bean.getUserImg());
            oaOrderHistoryBean.setName(bean.getUserName());
            oaOrderHistoryBean.setTime(bean.getExtra1());
            oaOrderHistoryBean.setDesc("发起申请");
            oaOrderHistoryBean.setType(0);
            // Inserted at index 0 into the bean's own list, so the applicant row is drawn first.
            bean.getHistory().add(0, oaOrderHistoryBean);

            // Type 0 entries get the theme color for their description and all others get red.
            for (OAOrderHistoryBean b : bean.getHistory()) {
                // Inflated without a parent, then added to mHistoryLayout below.
                View view = LayoutInflater.from(this).inflate(R.layout.view_oa_order_detail, null);
                ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
                TextView name = (TextView) view.findViewById(R.id.name_txt);
                TextView desc = (TextView) view.findViewById(R.id.desc_txt);
                TextView time = (TextView) view.findViewById(R.id.time_txt);

                Glide.with(this).load(b.getHeadImg())
                        .transform(new GlideCircleTransform(this))
                        .placeholder(R.mipmap.base_head_default_big)
                        .error(R.mipmap.base_head_default_big)
                        .into(headImg);
                // The name is followed by a full-width colon, which separates it from the
                // description.
                name.setText(b.getName() + "：");
                desc.setText(b.getDesc());
                time.setText(b.getTime());
                if (b.getType() == 0) {
                    desc.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                } else {
                    desc.setTextColor(ContextCompat.getColor(this, R.color.color_red));
                }

                mHistoryLayout.addView(view);
            }

        }
    }

    @Override
    public void submitSuccess() {
        // The transition animation is applied right after finish so it plays as the screen closes.
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Reads and writes the enclosing activity's mList, not a list of its own.
     */
    class OAOrderDetailAdapter extends BaseAdapter {

        /**
         * Copies the given list into mList, so later changes to the caller's list don't reach the
         * grid until setList is called again.
         */
        public void setList(List<OAMemberBean> list) {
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
            // Position is used as the id because the members carry no stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView itemView;
            // The ItemView is stored as the view tag, so recycled views skip the findViewById
            // lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(OADoOrderDetailActivity.this).inflate(R.layout.view_oa, null);
                itemView = new ItemView(convertView);
                convertView.setTag(itemView);
            } else {
                itemView = (ItemView) convertView.getTag();
            }
            initItem(itemView, position);
            return convertView;
        }

        /**
         * Binds one member's name and avatar; the avatar falls back to the default head image
         * while loading or on error.
         */
        private void initItem(ItemView itemView, int position) {
            OAMemberBean bean = mList.get(position);
            itemView.name.setText(bean.getName());
            Glide.with(OADoOrderDetailActivity.this).load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(OADoOrderDetailActivity.this))
                    .placeholder(R.mipmap.base_head_default_big)
                    .error(R.mipmap.base_head_default_big)
                    .into(itemView.head);

            itemView.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Holds the three looked-up child views of one grid cell.
     */
    class ItemView {
        LinearLayout layout;
        ImageView head;
        TextView name;

        public ItemView(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            head = (ImageView) view.findViewById(R.id.head_img);
            name = (TextView) view.findViewById(R.id.name_txt);
        }
    }
}
