/*
 * Shows one of two statistics panels, chosen by the KEY_TYPE extra of the launching intent:
 * residential-area counts or property-company counts. onCreate makes the chosen panel visible and
 * asks the presenter to load its data. Results come back through dataRegionSuccess or
 * dataPropertySuccess, which write the bean's counts into the bound TextViews. Both panels are in
 * one layout, and only the one matching the type is made visible here.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.DataRegionBean;
import com.mellarex.cylcproperty.presenter.DataRegionPresenter;
import com.mellarex.cylcproperty.view.IDataRegionView;

/**
 * 小区数据统计
 */

public class DataRegionActivity extends BaseActivity<DataRegionPresenter, IDataRegionView> implements IDataRegionView {

    public static final String KEY_TYPE = "key_type";                   //数据类型
    public static final String TYPE_REGION = "type_region";             //小区数据统计
    public static final String TYPE_PROPERTY = "type_property";         //物业企业统计
    /**
     * Overwritten unconditionally in onCreate by the extra's value.
     */
    private String mType = TYPE_REGION;

    @BindView(R.id.data_region_layout)
    LinearLayout mDataRegionLayout;                 //小区数据统计布局
    @BindView(R.id.region_num_tv)
    TextView mRegionTv;                             //小区数
    @BindView(R.id.building_num_tv)
    TextView mBuildingTv;                           //楼栋
    @BindView(R.id.check_num_tv)
    TextView mCheckTv;                              //检测

    @BindView(R.id.data_property_layout)
    LinearLayout mDataPropertyLayout;               //物业企业统计布局
    @BindView(R.id.company_num_tv)
    TextView mCompanyTv;                            //物业公司
    @BindView(R.id.manager_num_tv)
    TextView mManagerTv;                            //管家
    @BindView(R.id.service_num_tv)
    TextView mServiceTv;                            //客服
    @BindView(R.id.security_num_tv)
    TextView mSecurityTv;                           //保安

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_region);
        ButterKnife.bind(this);
        // The launching intent must carry extras with KEY_TYPE: getExtras() returns null for an
        // intent with no extras, and the equals calls below need a non-null mType. A value that
        // matches neither constant leaves both panels as the layout defines them and starts no
        // query.
        mType = getIntent().getExtras().getString(KEY_TYPE);
        if (mType.equals(TYPE_REGION)) {
            initTitleBar("小区数据统计");
            mDataRegionLayout.setVisibility(View.VISIBLE);

            mPresenter.queryRegionAnalyse(this);            //小区数据统计
        } else if (mType.equals(TYPE_PROPERTY)) {
            initTitleBar("物业企业统计");
            mDataPropertyLayout.setVisibility(View.VISIBLE);
            mPresenter.queryPropertyAnalyse(this);          //物业企业统计
        }
    }

    @Override
    protected Class<DataRegionPresenter> getPresenterClass() {
        return DataRegionPresenter.class;
    }

    @Override
    protected Class<IDataRegionView> getViewClass() {
        return IDataRegionView.class;
    }

    @Override
    public void dataPropertySuccess(DataRegionBean bean) {
        // String.valueOf turns each count into text, for example 12 becomes "12". If a getter
        // returns an int, passing it straight to setText would select setText(int), which treats
        // the number as a string resource id.
        mCompanyTv.setText(String.valueOf(bean.getCompanyNum()));
        mManagerTv.setText(String.valueOf(bean.getManagerNum()));
        mServiceTv.setText(String.valueOf(bean.getServiceNum()));
        mSecurityTv.setText(String.valueOf(bean.getSecurityNum()));
    }

    @Override
    public void dataRegionSuccess(DataRegionBean bean) {
        // Only the region panel's TextViews are filled; the property panel keeps its layout text.
        mRegionTv.setText(String.valueOf(bean.getRegionNum()));
        mBuildingTv.setText(String.valueOf(bean.getBuildingNum()));
        mCheckTv.setText(String.valueOf(bean.getCheckNum()));
    }

}
