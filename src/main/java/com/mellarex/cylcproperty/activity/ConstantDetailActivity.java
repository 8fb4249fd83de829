/*
 * Shows one steward's profile from a ConstantBean passed in the launching intent and lets the user
 * open a chat with that steward. onCreate reads the bean under KEY_BEAN and fills the views only
 * when it is present. spike looks up the steward's JMessage account, whose name is a fixed prefix
 * plus the bean id, and starts SpikeDetailActivity only when the lookup reports success.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.ConstantBean;
import com.mellarex.cylcproperty.presenter.ConstantDetailPresenter;
import com.mellarex.cylcproperty.utils.LogUtil;
import com.mellarex.cylcproperty.view.IConstantDetailView;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;

public class ConstantDetailActivity extends BaseActivity<ConstantDetailPresenter, IConstantDetailView> implements IConstantDetailView {

    /**
     * Intent extra key under which callers must put the Serializable ConstantBean.
     */
    public static final String KEY_BEAN = "key_bean";

    @Override
    protected Class<ConstantDetailPresenter> getPresenterClass() {
        return ConstantDetailPresenter.class;
    }

    @Override
    protected Class<IConstantDetailView> getViewClass() {
        return IConstantDetailView.class;
    }

    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.work_no_txt)
    TextView mWorkNoTxt;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.status_txt)
    TextView mStatusTxt;
    @BindView(R.id.content_txt)
    TextView mContentTxt;

    private ConstantBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constant_detail);
        ButterKnife.bind(this);
        initTitleBar("管家详情");

        // Without this extra the views keep their layout defaults, and spike returns without doing
        // anything.
        mBean = (ConstantBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (mBean != null) {
            initUI();
        }
    }

    private void initUI() {
        // Loads the avatar cropped to a circle, with the default head image shown while loading
        // and on failure.
        Glide.with(this)
                .load(mBean.getUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.base_head_default_big)
                .error(R.mipmap.base_head_default_big)
                .into(mHeadImg);
        mNameTxt.setText("管家姓名：" + mBean.getName());
        mWorkNoTxt.setText("管家工号：" + mBean.getWorkNo());
        mRegionTxt.setText("服务小区：" + mBean.getRegion());
        mPhoneTxt.setText("联系电话：" + mBean.getPhone());
        // The status and the duty text are fixed strings, not read from the bean.
        mStatusTxt.setText("管家状态：正常");
        mContentTxt.setText("1.为业主办理入住和装修手续；\n2.日常楼宇巡视；\n3.解答业主咨询，协助业主处理报修、投诉等问题；\n" +
                "4.负责收取物业管理费用；\n5.进行入户回访工作，听取业主合理建议。\n");
    }

    @OnClick(R.id.spike)
    public void spike() {
        if (mBean == null) {
            return;
        }
        // A result code of 0 means the account was found. The same prefixed id is then passed as
        // key_target_id, so the chat screen opens that account. Any other code is logged and shown
        // to the user as the steward not having logged in on a phone.
        JMessageClient.getUserInfo("mellarex123456" + mBean.getId(), new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                if (i == 0) {
                    Intent intent = new Intent(ConstantDetailActivity.this, SpikeDetailActivity.class);
                    intent.putExtra("key_target_id", "mellarex123456" + mBean.getId());
                    startActivity(intent);
                } else {
                    LogUtil.logD("获取好友信息失败！！！ i == " + i);
                    showToast("该用户未用手机登陆");
                }
            }
        });
    }
}
