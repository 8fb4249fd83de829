/*
 * Shows the details of one repair or complaint work order and offers the actions the current user
 * may take on it. onCreate reads the order id, order kind, tab index and tab type from the
 * launching intent and asks the presenter for the detail. The presenter answers through initUI,
 * which fills the views, stores the ids that later actions send back, and then calls intBtn to
 * choose which action bar to show from user mode, role and tab. Button handlers confirm through
 * dialogs before calling the presenter. The send, change and refuse callbacks return RESULT_OK and
 * close the screen, while a reply only updates the result text.
 */
package com.mellarex.cylcproperty.activity;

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
import com.mellarex.cylcproperty.model.bean.RepairDetailBean;
import com.mellarex.cylcproperty.presenter.RepairDetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IRepairDetailView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.dialog.EngDialog;
import com.mellarex.cylcproperty.widget.dialog.SubmitTxtDialog;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailActivity extends BaseActivity<RepairDetailPresenter, IRepairDetailView> implements IRepairDetailView {

    /**
     * Intent extra keys read in onCreate. KEY_INDEX drives the status icon and the visible
     * buttons, while KEY_TAB_TYPE is only passed through unchanged to every presenter call.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_TAB_TYPE = "key_tab_type";
    public static final String KEY_INDEX = "key_index";

    /**
     * Values of the KEY_TYPE extra. They choose the title and which branch of intBtn applies.
     */
    public static final int VALUE_REPAIR = 0;//报修单
    public static final int VALUE_ADVICE = 1;//投诉单

    /**
     * Values of the KEY_INDEX extra held in mTabIndex. The literals 3, 4 and 5 later passed to
     * change equal TYPE_RECEIVE, TYPE_IN and TYPE_CLEAR.
     */
    public static final int TYPE_WAIT = 1;//待处理
    public static final int TYPE_SEND = 2;//已派单
    public static final int TYPE_RECEIVE = 3;//已接单
    public static final int TYPE_IN = 4;//跟踪中
    public static final int TYPE_CLEAR = 5;//已处理

    /**
     * initUI hides this image and shows mBaseLayout, so the two are swapped once a detail arrives.
     */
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
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;
    @BindView(R.id.content_txt)
    TextView mContentTxt;
    @BindView(R.id.suggest_txt)
    TextView mSuggestTxt;
    @BindView(R.id.grid_layout)
    GridLayout mPicLayout;
    @BindView(R.id.result_txt)
    TextView mResultTxt;

    @BindView(R.id.status_img)
    ImageView mStatusImg;

    @BindView(R.id.recall_txt)
    TextView mRecallTxt;

    /**
     * Four action bars, one per tab from wait to tracking. intBtn only ever sets at most one of
     * them VISIBLE per call and never hides any.
     */
    @BindView(R.id.wait_status_layout)
    LinearLayout mWaitLayout;
    @BindView(R.id.send_status_layout)
    LinearLayout mSendLayout;
    @BindView(R.id.receive_status_layout)
    LinearLayout mReceiveLayout;
    @BindView(R.id.in_status_layout)
    LinearLayout mInLayout;

    /**
     * Falls back to -1 when the intent carries no KEY_ID, and that value is still sent to the
     * presenter.
     */
    private int mId;
    private int mType = VALUE_REPAIR;
    private int mTabIndex = TYPE_WAIT;
    /**
     * Falls back to -1 when KEY_TAB_TYPE is absent.
     */
    private int mTabType;
    /**
     * Filled by initUI and used only by requestEngList, so the send buttons rely on a detail
     * having loaded first.
     */
    private String mWeid = "";
    private String mRegionid = "";
    /**
     * Stays 0 unless the user mode is 2, in which case initUI copies it from the bean.
     */
    private int mCommitId = 0;
    /**
     * Set by initUI and passed to every change call from the confirm, accept and track buttons.
     */
    private int mConsultationId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and binding must come before anything touches the bound views.
        setContentView(R.layout.activity_repair_detail);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_REPAIR);
        mTabIndex = getIntent().getIntExtra(KEY_INDEX, TYPE_WAIT);
        mId = getIntent().getIntExtra(KEY_ID, -1);
        if (mType == VALUE_REPAIR) {
            // The title reads "repair work order" for VALUE_REPAIR; any other type, not only
            // VALUE_ADVICE, gets the complaint title.
            initTitleBar("报修工单");
        } else {
            initTitleBar("投诉工单");
        }
        mTabType = getIntent().getIntExtra(KEY_TAB_TYPE, -1);
        // Runs after all extras are read, so the request sees the final id, type and tab type. The
        // result comes back through initUI.
        mPresenter.requestDetail(mId, mType, mTabType);
    }

    @Override
    protected Class<RepairDetailPresenter> getPresenterClass() {
        return RepairDetailPresenter.class;
    }

    @Override
    protected Class<IRepairDetailView> getViewClass() {
        return IRepairDetailView.class;
    }

    @Override
    public void initUI(final RepairDetailBean bean) {
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
        // Prefixes read "problem type:" and "processing status:".
        mTypeTxt.setText("问题类型：" + bean.getType());
        mStatusTxt.setText("处理状态：" + bean.getStatus());
        // Joins name and phone with a comma. The next line concatenates region and address with no
        // separator.
        mUserTxt.setText(bean.getUserName() + "," + bean.getPhone());
        mRegionTxt.setText(bean.getRegion() + bean.getAddress());
        mTimeTxt.setText(bean.getTime());
        mContentTxt.setText(bean.getContent());
        mSuggestTxt.setText(bean.getSuggest());
        mWeid = bean.getWeid();
        mRegionid = bean.getRegionid();

        // Mode comes from the stored user bean. Mode 1 forces mCommitId to 0, mode 2 takes it from
        // the bean, and any other mode keeps the current value.
        int mode = AppInfo.getUserBean(this).getMode();
        if (mode == 1) {
            mCommitId = 0;
        } else if (mode == 2) {
            mCommitId = bean.getCommitId();
        }

        mConsultationId = bean.getConsultationId();

        // Clearing first keeps a repeated initUI call from appending a second set of thumbnails.
        mPicLayout.removeAllViews();
        for (int i = 0; i < bean.getPics().size(); i++) {
            final String s = bean.getPics().get(i);
            // One thumbnail view is inflated per picture URL. It is inflated with a null parent,
            // so GridLayout applies its own default layout params when adding it.
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            Glide.with(this).load(s).into(img);
            mPicLayout.addView(view);

            // Copies the loop index into a final local so the click listener can capture it.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RepairDetailActivity.this, ShowPicListActivity.class);
                    // Passes the whole list plus the tapped index so the viewer can open on that
                    // picture. For example, tapping the third thumbnail sends index 2. The cast
                    // requires getPics to return an ArrayList instance.
                    intent.putStringArrayListExtra("key_pic_list", (ArrayList)bean.getPics());
                    intent.putExtra("key_index", finalI);
                    // On API 21 and above, the tapped view is passed as a shared element under the
                    // name "shareName". Older devices start the viewer without a transition.
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(RepairDetailActivity.this, v, "shareName").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
        }

        // Shows "no handler yet" when recall is null or empty as judged by StringUtil.isNull,
        // otherwise the recall text.
        if (StringUtil.isNull(bean.getRecall())) {
            mRecallTxt.setText("暂无处理人员");
        } else {
            mRecallTxt.setText(bean.getRecall());
        }

        // Same fallback for the result, showing "no result yet".
        if (StringUtil.isNull(bean.getResult())) {
            mResultTxt.setText("暂无处理结果");
        } else {
            mResultTxt.setText(bean.getResult());
        }

        // Picks the status icon from the tab the list was opened on, not from bean.getStatus(). A
        // tab value outside 1 to 5 leaves the image as the layout set it.
        switch (mTabIndex) {
            case TYPE_WAIT:
                mStatusImg.setImageResource(R.mipmap.icon_untreated);
                break;

            case TYPE_SEND:
                mStatusImg.setImageResource(R.mipmap.icon_dispatch);
                break;

            case TYPE_RECEIVE:
                mStatusImg.setImageResource(R.mipmap.icon_orders);
                break;

            case TYPE_IN:
                mStatusImg.setImageResource(R.mipmap.icon_tracked);
                break;

            case TYPE_CLEAR:
                mStatusImg.setImageResource(R.mipmap.icon_handled);
                break;
        }
        
        // Runs last so the buttons appear only after the ids they depend on have been stored.
        intBtn();
    }

    @Override
    public void recallSuccess(String resolve) {
        // Replaces the result text with the submitted reply. The screen stays open, unlike the
        // other success callbacks.
        mResultTxt.setText(resolve);
    }

    @Override
    public void requestEngListSuccess(List<EngBean> list) {
        // A two-step flow: the user picks an engineer from the list, then confirms in a second
        // dialog. Only onOk sends, passing the engineer's id and user status.
        EngDialog dialog = new EngDialog(this, list);
        dialog.setListener(new EngDialog.OnEngSelectListener() {
            @Override
            public void onSelect(final EngBean bean) {
                CommonDialog dialog = new CommonDialog(RepairDetailActivity.this);
                dialog.setContent("确认派单给" + bean.getName());
                dialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        mPresenter.send(mId, mType, bean.getId(), mTabType, bean.getUserStatus());
                    }
                });
                dialog.show();
            }
        });
        dialog.show();
    }

    @Override
    public void sendSuccess() {
        // RESULT_OK tells the launching screen that the order changed. The finish animation is set
        // up after finish.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void changeSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void refuseSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    // 按钮显示状态
    private void intBtn() {
        // Chooses the action bar from mode, role and tab. Tab 5 never shows a bar, and roles not
        // listed in a switch get none. For example, a complaint order in mode 1 with role 2 on tab
        // 2 shows mSendLayout.
        int mode = AppInfo.getUserBean(this).getMode();

        // In mode 2, repair orders never show any action buttons.
        if (mode == 2 && mType == VALUE_REPAIR) {
            return;
        }
        if (mType == VALUE_REPAIR) {
            int role = AppInfo.getUserBean(this).getRole();
            // For repair orders, role 3 gets the send, receive and track bars on tabs 2 to 4. The
            // other listed roles get only the wait bar, and only on tab 1.
            switch (role) {
                case 0:
                case 1:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 2:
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
            }
        }else if(mType == VALUE_ADVICE){
            int role = AppInfo.getUserBean(this).getRole();

            // For complaint orders in mode 1, role 2 gets a bar on each of tabs 1 to 4. Roles 0, 1
            // and 3 to 8 get only the wait bar.
            if(mode == 1){
                switch (role) {
                    case 0:
                    case 1:
                    case 4:
                    case 3:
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

                    case 2:
                        if (mTabIndex == TYPE_WAIT) {
                            mWaitLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_SEND) {
                            mSendLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_RECEIVE) {
                            mReceiveLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_IN) {
                            mInLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_CLEAR) {

                        }
                        break;
                }

            }else if(mode == 2){
                // For complaint orders in mode 2, roles 4 and 5 get the full set on tabs 1 to 4.
                // Roles 0, 1 and 3 get only the wait bar, and every other role gets none.
                switch (role) {
                    case 0:
                    case 1:
                    case 3:
                        if (mTabIndex == TYPE_WAIT) {
                            mWaitLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_SEND) {

                        } else if (mTabIndex == TYPE_RECEIVE) {

                        } else if (mTabIndex == TYPE_IN) {

                        } else if (mTabIndex == TYPE_CLEAR) {

                        }
                        break;

                    case 5:
                    case 4:
                        if (mTabIndex == TYPE_WAIT) {
                            mWaitLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_SEND) {
                            mSendLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_RECEIVE) {
                            mReceiveLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_IN) {
                            mInLayout.setVisibility(View.VISIBLE);
                        } else if (mTabIndex == TYPE_CLEAR) {

                        }
                        break;
                }
            }

        }
    }

    @OnClick(R.id.recall_1)
    public void recall1() {
        // Asks for reply text and sends it through recall. recallSuccess then shows it in
        // mResultTxt. recall_2, recall_3 and recall_4 behave the same way.
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写回复内容");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String content) {
                mPresenter.recall(mId, mType, content, mTabType);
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
                // Confirming marks the order as handled by passing status 5.
                mPresenter.change(mId, mType, 5, mTabType, mConsultationId);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.send_1)
    public void send() {
        // Fetches candidate engineers for the order's weid and region. requestEngListSuccess then
        // opens the picker. send_3 and send_4 call the same method.
        mPresenter.requestEngList(mType, mWeid, mRegionid, mTabType, mCommitId);
    }

    @OnClick(R.id.recall_2)
    public void recall2() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写回复内容");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String content) {
                mPresenter.recall(mId, mType, content, mTabType);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.refuse_2)
    public void refuse2() {
        // Asks for a refusal reason. On success, refuseSuccess closes the screen with RESULT_OK.
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写拒单原因");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String content) {
                mPresenter.refuse(mId, mType, content, mTabType);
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
                // Accepting the order passes status 3.
                mPresenter.change(mId, mType, 3, mTabType, mConsultationId);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.recall_3)
    public void recall3() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写回复内容");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String content) {
                mPresenter.recall(mId, mType, content, mTabType);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.send_3)
    public void send3() {
        mPresenter.requestEngList(mType, mWeid, mRegionid, mTabType, mCommitId);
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
                // Starting to track the order passes status 4.
                mPresenter.change(mId, mType, 4, mTabType, mConsultationId);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.recall_4)
    public void recall4() {
        SubmitTxtDialog dialog = new SubmitTxtDialog(this, "请填写回复内容");
        dialog.setListener(new SubmitTxtDialog.SubmitTxtListener() {
            @Override
            public void onSubmit(String content) {
                mPresenter.recall(mId, mType, content, mTabType);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.send_4)
    public void send4() {
        mPresenter.requestEngList(mType, mWeid, mRegionid, mTabType, mCommitId);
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
                // Finishing from the tracking bar sends the same status 5 change as clear_1.
                mPresenter.change(mId, mType, 5, mTabType, mConsultationId);
            }
        });
        dialog.show();
    }

}
