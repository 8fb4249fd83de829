package com.mellarex.cylcproperty.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.base.ShowPicListActivity;
import com.mellarex.cylcproperty.model.bean.EngBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.ReportDetailBean;
import com.mellarex.cylcproperty.presenter.ReportDetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IReportDetailView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.dialog.EngDialog;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;
import com.mellarex.cylcproperty.widget.dialog.SubmitTxtDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要报事详情Activity
 */
public class ReportDetailActivity extends BaseActivity<ReportDetailPresenter, IReportDetailView> implements IReportDetailView {

    public static final String KEY_ID = "key_id";
    public static final String KEY_TYPE = "key_type";//类型：3监管上报，4物业
    public static final String KEY_INDEX = "key_index";//tab类型
    public static final String KEY_TAB_TYPE = "key_tab_type";//跳转过来指定tab

    public static final int VALUE_JIANGUAN = 3;
    public static final int VALUE_WUYE = 4;

    /**
     * These values serve both as the tab index passed in KEY_INDEX and as the status codes sent to
     * the presenter. They match the status switch in initUI: 1 unhandled, 2 dispatched, 3
     * accepted, 4 tracked, 5 handled.
     */
    public static final int TYPE_WAIT = 1;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_RECEIVE = 3;
    public static final int TYPE_IN = 4;
    public static final int TYPE_CLEAR = 5;

    @BindView(R.id.empty_img)
    ImageView mEmptyImg;

    @BindView(R.id.layout)
    LinearLayout mBaseLayout;

    @BindView(R.id.type_txt)
    TextView mTypeTxt;
    @BindView(R.id.status_txt)
    TextView mStatusTxt;
    @BindView(R.id.user_txt)
    TextView mUserTxt;
    @BindView(R.id.from_txt)
    TextView mFromTxt;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;
    @BindView(R.id.content_txt)
    TextView mContentTxt;
    @BindView(R.id.suggest_txt)
    TextView mSuggestTxt;
    @BindView(R.id.grid_layout)
    GridLayout mPicLayout;
    @BindView(R.id.recall_txt)
    TextView mRecallTxt;
    @BindView(R.id.result_txt)
    TextView mResultTxt;
    @BindView(R.id.status_img)
    ImageView mStatusImg;

    @BindView(R.id.wait_status_layout)
    LinearLayout mWaitLayout;
    @BindView(R.id.send_status_layout)
    LinearLayout mSendLayout;
    @BindView(R.id.receive_status_layout)
    LinearLayout mReceiveLayout;
    @BindView(R.id.in_status_layout)
    LinearLayout mInLayout;

    @BindView(R.id.send_1)
    TextView mSend1Txt;
    //当前选择的处理状态
    private KeyValueBean mStatusBean;

    private int mType = 3;
    private int mTabIndex = 1;
    private int mId;
    private int mTabType;

    private int mWeid = 0;
    private int mRegionid = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);

        // Any KEY_TYPE other than VALUE_JIANGUAN gets the complaint-ticket title, but intBtn only
        // shows buttons for exactly 3 or 4.
        mType = getIntent().getIntExtra(KEY_TYPE,3);
        mTabIndex = getIntent().getIntExtra(KEY_INDEX, 1);
        mId = getIntent().getIntExtra(KEY_ID, -1);
        if (mType == VALUE_JIANGUAN) {
            initTitleBar("监管上报");
        } else {
            initTitleBar("投诉工单");
        }

        mStatusBean = new KeyValueBean();
        // Only tabs 1, 4 and 5 get a preset status; for any other tab index the bean keeps
        // whatever the no-arg constructor gives it until send() replaces it. The recall handlers
        // submit this bean's id, so the preset decides the status sent when the user replies
        // without choosing one.
        if(mTabIndex == 1){
            mStatusBean.setId(1);
            mStatusBean.setTypeName("未处理");
        }else if(mTabIndex == 4){
            mStatusBean.setId(4);
            mStatusBean.setTypeName("已跟踪");
        }else if(mTabIndex == 5){
            mStatusBean.setId(5);
            mStatusBean.setTypeName("已处理");
        }
        mTabType = getIntent().getIntExtra(KEY_TAB_TYPE, -1);

        // The detail request runs last, after mId and the tab state are read, because initUI and
        // intBtn depend on mType and mTabIndex. A missing KEY_ID extra is sent as -1.
        mPresenter.requestDetail(mId);
    }

    @Override
    protected Class<ReportDetailPresenter> getPresenterClass() {
        return ReportDetailPresenter.class;
    }

    @Override
    protected Class<IReportDetailView> getViewClass() {
        return IReportDetailView.class;
    }

    @Override
    public void initUI(final ReportDetailBean bean) {
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        mTypeTxt.setText("报事类型：" + bean.getType());
        mStatusTxt.setText("处理状态：" + bean.getStatusStr());
        mUserTxt.setText(bean.getUserName() + "," + bean.getPhone());
        mFromTxt.setText(bean.getPropertyName());
        mTimeTxt.setText(bean.getTime());
        mContentTxt.setText(bean.getContent());
        mSuggestTxt.setText(bean.getSuggest());

        // These are kept for send3 and send4, which fetch the engineer list with them. They stay 0
        // until the detail has loaded.
        mWeid = bean.getWeid();
        mRegionid = bean.getRegionid();

        // The grid is cleared first so that calling initUI again does not add the pictures twice.
        mPicLayout.removeAllViews();
        for (int i = 0; i < bean.getPics().size(); i++) {
            String url = bean.getPics().get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
            ImageView img = (ImageView) v.findViewById(R.id.img);
            Glide.with(this).load(url).into(img);
            mPicLayout.addView(v);

            // The loop index is copied into a final local so each click handler opens the picture
            // viewer at its own picture.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ReportDetailActivity.this,
                            ShowPicListActivity.class);
                    intent.putStringArrayListExtra("key_pic_list",
                            (ArrayList<String>) bean.getPics());
                    intent.putExtra("key_index", finalI);
                    // Scene transitions need API 21. The "shareName" transition name has to match
                    // the shared element name in ShowPicListActivity for the animation to link the
                    // two views.
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(
                                ReportDetailActivity.this, view, "shareName").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
        }

        if (StringUtil.isNull(bean.getRecall())) {
            mRecallTxt.setText("暂无处理人员");
        } else {
            mRecallTxt.setText(bean.getRecall());
        }

        if (StringUtil.isNull(bean.getResult())) {
            mResultTxt.setText("暂无处理结果");
        } else {
            mResultTxt.setText(bean.getResult());
        }

        // A status outside 1 to 5 leaves the status image unchanged.
        switch (bean.getStatus()) {
            // 未处理1 已派单2  已接单3 已跟踪4  已处理5
            case 1:
                mStatusImg.setImageResource(R.mipmap.icon_untreated);
                break;
            case 2:
                mStatusImg.setImageResource(R.mipmap.icon_dispatch);
                break;
            case 3:
                mStatusImg.setImageResource(R.mipmap.icon_orders);
                break;
            case 4:
                mStatusImg.setImageResource(R.mipmap.icon_tracked);
                break;
            case 5:
                mStatusImg.setImageResource(R.mipmap.icon_handled);
                break;
            default:
                break;
        }

        intBtn();
    }

    @Override
    public void recallSuccess(String resolve) {
        // The result is set before finish so the calling screen receives RESULT_OK and can
        // refresh. The same pattern is used in every success callback below.
        setResult(Activity.RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void requestEngListSuccess(List<EngBean> list) {
        // Dispatch takes two steps: choosing an engineer opens a confirmation, and only its OK
        // button sends the ticket to that engineer's id.
        EngDialog dialog = new EngDialog(this, list);
        dialog.setListener(new EngDialog.OnEngSelectListener() {
            @Override
            public void onSelect(final EngBean bean) {
                CommonDialog dialog = new CommonDialog(ReportDetailActivity.this);
                dialog.setContent("确认派单给" + bean.getName());
                dialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        mPresenter.send(mId, bean.getId());
                    }
                });
                dialog.show();
            }
        });
        dialog.show();
    }

    @Override
    public void sendSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void changeSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void refuseSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Layouts are only ever made visible here, never hidden, so a second call cannot remove
     * buttons that are already showing.
     */
    private void intBtn() {
        if (mType == VALUE_WUYE) {
            int role = AppInfo.getUserBean(this).getRole();
            // Roles 0 to 8 except 3 only get the wait-tab actions. Role 3 gets actions on the
            // send, receive and in tabs. Any other role sees no action layout.
            switch (role) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    if (mTabIndex == TYPE_WAIT) {
                        mWaitLayout.setVisibility(View.VISIBLE);
                    } else if (mTabIndex == TYPE_SEND) {

                    } else if (mTabIndex == TYPE_RECEIVE) {

                    } else if (mTabIndex == TYPE_IN) {

                    } else if (mTabIndex == TYPE_CLEAR) {

                    }
                    break;
                case 3:
                    if (mTabIndex == TYPE_WAIT) {

                    } else if (mTabIndex == TYPE_SEND) {
                        mSendLayout.setVisibility(View.VISIBLE);
                    } else if (mTabIndex == TYPE_RECEIVE) {
                        mReceiveLayout.setVisibility(View.VISIBLE);
                    } else if (mTabIndex == TYPE_IN) {
                        mInLayout.setVisibility(View.VISIBLE);
                    } else if (mTabIndex == TYPE_CLEAR) {

                    }
                    break;
                default:
                    break;
            }
        } else if (mType == VALUE_JIANGUAN) {
            // For supervision reports the wait layout is shown on both the wait tab and the in
            // tab. The role is not checked.
            if (mTabIndex == TYPE_WAIT) {
                mWaitLayout.setVisibility(View.VISIBLE);
            } else if (mTabIndex == TYPE_SEND) {

            } else if (mTabIndex == TYPE_RECEIVE) {

            } else if (mTabIndex == TYPE_IN) {
                mWaitLayout.setVisibility(View.VISIBLE);
            } else if (mTabIndex == TYPE_CLEAR) {

            }
        }
    }

    @OnClick(R.id.recall_1)
    public void recall1() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写回复内容");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String result) {
                mPresenter.recall(mId, result, mStatusBean.getId());
            }
        });
        dialog.show();
    }

    @OnClick(R.id.clear_1)
    public void clear() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认已完成");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // Marks the ticket as handled (status 5).
                mPresenter.change(mId, TYPE_CLEAR);
            }
        });
        dialog.show();

    }

    @OnClick(R.id.send_1)
    public void send() {
        // The ids offered here (1, 4, 5) are the same ones onCreate presets. Picking one only
        // stores it and updates the label; it is submitted later by a recall handler.
        List<KeyValueBean> list = new ArrayList<>();
        KeyValueBean bean1 = new KeyValueBean();
        KeyValueBean bean2 = new KeyValueBean();
        KeyValueBean bean3 = new KeyValueBean();
        bean1.setTypeName("未处理");
        bean1.setId(1);
        bean2.setTypeName("已跟踪");
        bean2.setId(TYPE_IN);
        bean3.setTypeName("已处理");
        bean3.setId(TYPE_CLEAR);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请更新状态");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                // This replaces the preset from onCreate, so later replies carry the newly chosen
                // status.
                mSend1Txt.setText(bean.getTypeName());
                mStatusBean = bean;
            }
        });
        dialog.show();
    }

    @OnClick(R.id.recall_2)
    public void recall2() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写回复内容");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String result) {
                mPresenter.recall(mId, result, mStatusBean.getId());
            }
        });
        dialog.show();
    }

    @OnClick(R.id.refuse_2)
    public void refuse2() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写拒单原因");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String result) {
                mPresenter.refuse(mId, result);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.receive_2)
    public void receive2() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认接单");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // Accepting the order moves the ticket to status 3.
                mPresenter.change(mId, TYPE_RECEIVE);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.recall_3)
    public void recall3() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写回复内容");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String result) {
                mPresenter.recall(mId, result, mStatusBean.getId());
            }
        });
        dialog.show();
    }

    @OnClick(R.id.send_3)
    public void send3() {
        // If the detail has not loaded yet, this still sends the default ids of 0.
        mPresenter.requestEngList(mWeid, mRegionid);
    }

    @OnClick(R.id.in_3)
    public void in3() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认跟踪该订单");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                mPresenter.change(mId, TYPE_IN);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.recall_4)
    public void recall4() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写回复内容");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String result) {
                mPresenter.recall(mId, result, mStatusBean.getId());
            }
        });
        dialog.show();
    }

    @OnClick(R.id.send_4)
    public void send4() {
        mPresenter.requestEngList(mWeid, mRegionid);
    }

    @OnClick(R.id.clear_4)
    public void clear4() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认已完成");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                mPresenter.change(mId, TYPE_CLEAR);
            }
        });
        dialog.show();
    }
}
