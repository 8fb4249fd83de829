/*
 * Shows the detail of one reported event. onCreate reads the unit type, tab index, id and tab type
 * from the intent, sets the title and asks the presenter for the detail; the presenter then fills
 * the screen through initUI. The id read in onCreate is reused by every later presenter call: the
 * cancel action sends it to change, and choosing a worker sends it with the type to send. The
 * success callbacks set RESULT_OK and finish, so the list that opened this screen reloads.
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
import com.mellarex.cylcproperty.model.bean.MyReportDetailBean;
import com.mellarex.cylcproperty.presenter.MyReportDetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IMyReportDetailView;
import com.mellarex.cylcproperty.widget.dialog.CommonDialog;
import com.mellarex.cylcproperty.widget.dialog.EngDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter is used here but never assigned in this class, so BaseActivity must provide it before
 * onCreate reaches requestDetail; the two class getters give BaseActivity the types for its
 * generic parameters.
 */
public class MyReportDetailActivity extends BaseActivity<MyReportDetailPresenter,IMyReportDetailView> implements IMyReportDetailView {

    public static final String KEY_TYPE = "key_type";
    public static final String KEY_INDEX = "key_index";
    public static final String KEY_TAB_TYPE = "key_tab_type";
    public static final String KEY_ID = "key_id";

    /**
     * Status codes compared with bean.getStatus() in initUI; any other value leaves the status
     * image and cancel row unchanged.
     */
    public static final int TYPE_WAIT = 1;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_RECEIVE = 3;
    public static final int TYPE_IN = 4;
    public static final int TYPE_CLEAR = 5;
    public static final int TYPE_CANCEL = 6;

    /**
     * Unit kinds carried in KEY_TYPE; VALUE_WUYE is also the fallback when the extra is missing.
     */
    public static final int VALUE_JIANGUAN = 3;
    public static final int VALUE_WUYE = 4;

    private int mType = VALUE_WUYE;//  3--监管单位     4--物业单位
    private int mTabIndex = 1;

    @BindView(R.id.layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.type_txt)
    TextView mTypeTxt;
    @BindView(R.id.status_txt)
    TextView mStatusTxt;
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
    @BindView(R.id.status_img)
    ImageView mStatusImg;
    @BindView(R.id.result_txt)
    TextView mResultTxt;
    @BindView(R.id.cancel_layout)
    LinearLayout mCancelLayout;
    @BindView(R.id.cancel_txt)
    TextView mCancelTxt;

    private int mId;
    private int mTabType;
    /**
     * Set in initUI to 0 for mode 1, or to the bean's commit id for mode 2; any other mode leaves
     * the previous value.
     */
    private int mCommitId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail_my);
        ButterKnife.bind(this);

        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_WUYE);
        mTabIndex = getIntent().getIntExtra(KEY_INDEX, 1);
        // Falls back to -1 when the extra is missing, and that -1 is still sent to requestDetail.
        mId = getIntent().getIntExtra(KEY_ID, -1);

        // Both known types get the same title; any other value skips title bar setup here.
        switch (mType) {
            case VALUE_WUYE:
                initTitleBar("事件上报");
                break;
            case VALUE_JIANGUAN:
                initTitleBar("事件上报");
                break;
        }

        mTabType = getIntent().getIntExtra(KEY_TAB_TYPE, -1);
        // The result is expected back through initUI, the view callback that fills the screen.
        mPresenter.requestDetail(mId);
    }

    @Override
    protected Class<MyReportDetailPresenter> getPresenterClass() {
        return MyReportDetailPresenter.class;
    }

    @Override
    protected Class<IMyReportDetailView> getViewClass() {
        return IMyReportDetailView.class;
    }

    @Override
    public void initUI(final MyReportDetailBean bean) {
        // The empty image stays until a detail has arrived; from then on the content layout
        // replaces it.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
        mTypeTxt.setText("报事类型：" + bean.getType());
        mStatusTxt.setText("处理状态：" + bean.getStatusStr());
        mTimeTxt.setText(bean.getTime());
        mContentTxt.setText(bean.getContent());
        mSuggestTxt.setText(bean.getSuggest());

        int mode = AppInfo.getUserBean(this).getMode();
        if(mode==1){
            mCommitId = 0;
        }else if(mode==2){
            mCommitId = bean.getCommitId();
        }

        //初始化照片
        mPicLayout.removeAllViews();
        for (int i = 0; i < bean.getPics().size(); i++) {
            // Copied into a final local so the click listener keeps this thumbnail's index;
            // tapping the third picture sends key_index 2, so the viewer opens on that picture.
            final int finalI = i;
            final String url = bean.getPics().get(i);
            // Inflated with no parent, so the row gets default layout params when it is added to
            // the GridLayout.
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
            ImageView img = view.findViewById(R.id.img);
            Glide.with(this).load(url).into(img);
            mPicLayout.addView(view);
            img.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyReportDetailActivity.this, ShowPicListActivity.class);
                    intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) bean.getPics());
                    intent.putExtra("key_index", finalI);
                    // On API 21 and above the tapped view is shared with the viewer under the name
                    // "shareName" for a scene transition; older versions start the viewer without
                    // an animation.
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityOptions options =
                                ActivityOptions.makeSceneTransitionAnimation(MyReportDetailActivity.this, v, "shareName");
                        startActivity(intent, options.toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
        }

        // StringUtil.isNull decides when the placeholder text is shown in place of an empty value.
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
        switch (bean.getStatus()) {
            case TYPE_WAIT:
                mStatusImg.setImageResource(R.mipmap.icon_untreated);
                // Only the waiting status opens the cancel row with its button still active.
                mCancelLayout.setVisibility(View.VISIBLE);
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
            case TYPE_CANCEL:
                mStatusImg.setVisibility(View.GONE);
                mCancelLayout.setVisibility(View.VISIBLE);
                mCancelTxt.setText("已取消");
                // Turning off clickable stops the cancel text from running cancel(), so a
                // cancelled event can't be cancelled again.
                mCancelTxt.setClickable(false);
                break;
        }
    }

    @Override
    public void recallSuccess(String resolve) {
        // Unlike the other success callbacks, this one only updates the result text and keeps the
        // screen open.
        mResultTxt.setText(resolve);
    }

    @Override
    public void requestEngListSuccess(List<EngBean> engs) {
        // Choosing a worker takes two steps: pick one from the list, then confirm; only onOk calls
        // send, with this screen's id, type and the worker's id.
        EngDialog engDialog = new EngDialog(this, engs);
        engDialog.setListener(new EngDialog.OnEngSelectListener() {
            @Override
            public void onSelect(final EngBean bean) {
                CommonDialog dialog = new CommonDialog(MyReportDetailActivity.this);
                dialog.setContent("确认派单给" + bean.getName());
                dialog.setListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onOk() {
                        mPresenter.send(mId, mType, bean.getId());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        engDialog.show();
    }

    @Override
    public void sendSuccess() {
        // RESULT_OK is set before finish so that the list's onActivityResult sees it under
        // REQUEST_CODE_DETAIL and reloads.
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

    /**
     * 取消
     */
    @OnClick(R.id.cancel_txt)
    public void cancel() {
        // The cancel request goes out only after the dialog's OK, and on success the presenter
        // finishes this screen through changeSuccess.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认取消？");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onOk() {
                mPresenter.change(mId);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}
