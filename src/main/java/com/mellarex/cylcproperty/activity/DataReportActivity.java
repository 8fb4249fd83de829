/*
 * Shows one of two event statistics screens, chosen by an intent extra. onCreate reads KEY_TYPE,
 * makes either the bar-chart layout or the pie-chart layout visible, and asks the presenter for
 * the matching data. The presenter answers through IDataReportView: dataReportSuccess draws the
 * bar chart and dataReportHandleSuccess the pie chart. ButterKnife binding must come before the
 * type check because both branches use bound layouts.
 */
package com.mellarex.cylcproperty.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.DataReportBean;
import com.mellarex.cylcproperty.presenter.DataReportPresenter;
import com.mellarex.cylcproperty.utils.BarChartManager;
import com.mellarex.cylcproperty.utils.PieChartManager;
import com.mellarex.cylcproperty.view.IDataReportView;

import java.util.ArrayList;
import java.util.List;

public class DataReportActivity extends BaseActivity<DataReportPresenter, IDataReportView> implements IDataReportView{
    /**
     * The value under this key must equal TYPE_REPORT or TYPE_REPORT_HANDLE; any other value shows
     * neither layout change and requests no data.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String TYPE_REPORT = "type_report";
    public static final String TYPE_REPORT_HANDLE = "type_report_handle";
    @BindView(R.id.data_report_layout)
    LinearLayout mDataReportLayout;

    @BindView(R.id.bar_chart)
    BarChart mBarChart;

    @BindView(R.id.pie_chart)
    PieChart mPieChart;

    @BindView(R.id.data_report_handle_layout)
    LinearLayout mDataReportHandleLayout;
    /**
     * This default is always replaced in onCreate by the value from the extras.
     */
    private String mType = TYPE_REPORT;
    private boolean issuccess=false;
    @Override
    protected Class<DataReportPresenter> getPresenterClass() {
        return DataReportPresenter.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_report);
        ButterKnife.bind(this);
        // Both getExtras() and the string must be present; starting this screen without the
        // KEY_TYPE extra fails here.
        mType = getIntent().getExtras().getString(KEY_TYPE);
        if (mType.equals(TYPE_REPORT)){//上报事件统计
            initTitleBar("事件上报统计");
            mDataReportLayout.setVisibility(View.VISIBLE);
            mPresenter.queryReportAnalyse(this);
        }else if (mType.equals(TYPE_REPORT_HANDLE)){
            initTitleBar("事件处理统计");
            mDataReportHandleLayout.setVisibility(View.VISIBLE);
            mPresenter.queryReportHandleAnalyse(this);
        }
    }

    @Override
    protected Class<IDataReportView> getViewClass() {
        return IDataReportView.class;
    }

    @Override
    public void dataReportHandleSuccess(List<DataReportBean> items) {
        // Each item becomes one slice whose size is getNum and whose label is getTitle; an empty
        // list yields a chart with no slices.
        PieChartManager mPieChartManager = new PieChartManager(mPieChart);
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (DataReportBean item:items ) {
            entries.add(new PieEntry(item.getNum(),item.getTitle()));
        }
        
        mPieChartManager.setData(entries, "");

        mPieChartManager.showPieChart();
    }

    @Override
    public void dataReportSuccess(List<DataReportBean> list) {
        BarChartManager mBarChartManager = new BarChartManager(mBarChart);
        // The x positions are the indices 0 to n-1, and the titles go into a parallel array used
        // as axis labels. For three items, xValues is 0, 1, 2 and strDate holds their three titles
        // in the same order.
        ArrayList<Float> xValues = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0;i < list.size(); i++){
            xValues.add((float)i);
            strings.add(list.get(i).getTitle());
        }
        String[] strDate = strings.toArray(new String[strings.size()]);
        List<Float> yValue = new ArrayList<>();
        // Bar heights come from getNum in the same order as the labels, so index i pairs a height
        // with its title.
        for (int i = 0;i<list.size();i++){
            yValue.add(Float.valueOf(list.get(i).getNum()));
        }
        mBarChartManager.showBarChart(xValues, yValue, "", strDate, Color.rgb(83,134,139));
        mBarChartManager.setDescription("");
        // Called after the data is set, this shows at most three x units at a time, so longer
        // lists scroll sideways.
        mBarChart.setVisibleXRangeMaximum(3);
    }

}
