/*
 * Shows a menu of data-analysis entries and opens the matching screen when an entry is tapped.
 * Each handler builds an Intent whose extra tells a shared destination which variant to show:
 * DataRepairActivity reads "type", DataRegionActivity reads KEY_TYPE, and DataReportActivity is
 * given "key_type". Clicks reach these handlers through the generated DataAnaActivity_ViewBinding.
 * For that reason ButterKnife.bind must run after setContentView in onCreate.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.presenter.DataAnaPresenter;
import com.mellarex.cylcproperty.view.IDataAnaView;

public class DataAnaActivity extends BaseActivity<DataAnaPresenter, IDataAnaView> implements IDataAnaView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dataana);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("数据分析");
    }

    @Override
    protected Class<DataAnaPresenter> getPresenterClass() {
        return DataAnaPresenter.class;
    }

    @Override
    protected Class<IDataAnaView> getViewClass() {
        return IDataAnaView.class;
    }


    @OnClick(R.id.dataana_repair)
    public void repair() {
        // DataRepairActivity compares "type" only against "repaironline"; any other value, such as
        // "complaints" from complaints(), is shown as the complaint variant.
        Intent repair = new Intent(this, DataRepairActivity.class);
        repair.putExtra("type", "repaironline");//在线报修
        startActivity(repair);
    }

    @OnClick(R.id.dataana_region)
    public void region() {
        Intent intent = new Intent(this, DataRegionActivity.class);
        // Uses the same constants DataRegionActivity compares against, so the keys match;
        // TYPE_PROPERTY in property() selects its other panel.
        intent.putExtra(DataRegionActivity.KEY_TYPE, DataRegionActivity.TYPE_REGION);
        startActivity(intent);
    }

    @OnClick(R.id.dataana_property)
    public void property() {
        Intent intent = new Intent(this, DataRegionActivity.class);
        intent.putExtra(DataRegionActivity.KEY_TYPE, DataRegionActivity.TYPE_PROPERTY);
        startActivity(intent);
    }

    @OnClick(R.id.dataana_report)
    public void report() {
        Intent intent = new Intent(this, DataReportActivity.class);
        // The key string equals the value of DataRegionActivity.KEY_TYPE; report and reportHandle
        // differ only in the value passed.
        intent.putExtra("key_type", "type_report");
        startActivity(intent);
    }

    @OnClick(R.id.dataana_report_handle)
    public void reportHandle() {
        Intent intent = new Intent(this, DataReportActivity.class);
        intent.putExtra("key_type", "type_report_handle");
        startActivity(intent);
    }

    @OnClick(R.id.dataana_complaints)
    public void complaints() {
        Intent complaints = new Intent(this, DataRepairActivity.class);
        complaints.putExtra("type", "complaints");//投诉建议
        startActivity(complaints);
    }

    @OnClick(R.id.dataana_payment)
    public void payment() {
        // The payment and new-user screens are started with no extra.
        Intent payment = new Intent(this, PropertypaycostActivity.class);
        startActivity(payment);
    }

    @OnClick(R.id.dataana_nusers)
    public void nusers() {
        Intent nusers = new Intent(this, NewUsersActivity.class);
        startActivity(nusers);
    }
}
