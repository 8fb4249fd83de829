/*
 * Shows the details of one agreement passed as an AgreementListBean under KEY_BEAN. onCreate binds
 * the views, sets the title and either fills every text view from the bean or closes the screen
 * when the extra is missing. The presenter and view classes reach BaseActivity through the two
 * getter overrides; nothing here calls the presenter.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.AgreementListBean;
import com.mellarex.cylcproperty.presenter.AgreementDetailPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IAgreementDetailView;

public class AgreementDetailActivity extends BaseActivity<AgreementDetailPresenter, IAgreementDetailView>
        implements IAgreementDetailView {

    /**
     * Intent extra key for the serializable AgreementListBean to display.
     */
    public final static String KEY_BEAN = "key_bean";

    @BindView(R.id.a_name_txt)
    TextView mANameTxt;//甲方
    @BindView(R.id.b_name_txt)
    TextView mBNameTxt;//乙方
    @BindView(R.id.agreement_name_txt)
    TextView mAgreementNameTxt;//合同名称
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.type_txt)
    TextView mTypeTxt;//合同类型
    @BindView(R.id.status_txt)
    TextView mStatusTxt;//合同状态
    @BindView(R.id.fee_txt)
    TextView mFeeTxt;//租金
    @BindView(R.id.sign_time_txt)
    TextView mSignTimeTxt;//合同签订时间
    @BindView(R.id.start_time_txt)
    TextView mStartTimeTxt;//合同开始时间
    @BindView(R.id.end_time_txt)
    TextView mEndTimeTxt;//合同到期时间

    private AgreementListBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_detail);
        ButterKnife.bind(this);
        initTitleBar("合同详情");

        mBean = (AgreementListBean) getIntent().getSerializableExtra(KEY_BEAN);
        // initUI reads mBean on every line, so it is only called when the extra was present.
        if (mBean != null) {
            initUI();
        } else {
            finish();
            initFinishActivityAnimation();
        }
    }

    private void initUI() {
        mANameTxt.setText(mBean.getaName());
        mBNameTxt.setText(mBean.getbName());
        mAgreementNameTxt.setText(mBean.getAgreementName());
        mRegionTxt.setText(mBean.getRegion());
        mTypeTxt.setText(mBean.getType());
        // Status codes 0, 1 and 2 each map to one label; any other value leaves mStatusTxt with
        // whatever text it already had.
        switch (mBean.getStatus()) {
            case 0:
                mStatusTxt.setText("未生效");
                break;
            case 1:
                mStatusTxt.setText("已生效");
                break;
            case 2:
                mStatusTxt.setText("已过期");
                break;
        }
        // The fee goes through StringUtil.formatMoney, the same formatter used for rents in the
        // advertisement list; the other fields are shown exactly as the bean returns them.
        mFeeTxt.setText(StringUtil.formatMoney(mBean.getFee()));
        mSignTimeTxt.setText(mBean.getSignTime());
        mStartTimeTxt.setText(mBean.getStartTime());
        mEndTimeTxt.setText(mBean.getEndTime());
    }

    @Override
    protected Class<AgreementDetailPresenter> getPresenterClass() {
        return AgreementDetailPresenter.class;
    }

    @Override
    protected Class<IAgreementDetailView> getViewClass() {
        return IAgreementDetailView.class;
    }

}
