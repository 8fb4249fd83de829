/*
 * Shows property-fee payment figures in one of two layouts, chosen by a "type" argument. With
 * "all" it draws a two-bar chart of unpaid and paid counts. With "never" or "paid" it instead
 * shows a gradient progress bar and text giving that count as a percentage of the total. Both
 * arguments are read in onAttach, views are bound in onCreateView, and onViewCreated first sets
 * default instruction text and then calls the chosen layout method.
 */
package com.mellarex.cylcproperty.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseFragment;
import com.mellarex.cylcproperty.model.bean.PropertypaycostBean;
import com.mellarex.cylcproperty.presenter.PropertypcPresenter;
import com.mellarex.cylcproperty.view.PropertypcView;
import com.mellarex.cylcproperty.widget.GradientProgressBar;
import com.mellarex.cylcproperty.widget.XFormattedValue;

import java.util.ArrayList;

public class PropertypaycostFragment extends BaseFragment<PropertypcPresenter, PropertypcView> {


    @BindView(R.id.properpc_titletv)
    TextView mTitletv;
    @BindView(R.id.fragment_properpc_rlone)
    RelativeLayout mRlone;
    @BindView(R.id.fragment_properpc_detailedtv)
    TextView mDetailedtv;
    @BindView(R.id.fragment_properpc_numtv)
    TextView mNumtv;
    @BindView(R.id.fragment_properpc_rltwo)
    RelativeLayout mRltwo;
    @BindView(R.id.fragment_properpc_totaltv)
    TextView mTotaltv;
    @BindView(R.id.fragment_properpc_pertv)
    TextView mPertv;
    @BindView(R.id.properpc_progressbar)
    GradientProgressBar mBar;
    @BindView(R.id.properpc_mBarChart)
    BarChart mBarChart;
    /**
     * Holds the "type" argument; the code handles "all", "never" and "paid".
     */
    private String mType;
    /**
     * Holds the "number" argument, the serialized counts that every display mode reads.
     */
    private PropertypaycostBean mNumber;
    private Unbinder mBind;
    @BindView(R.id.fragment_properpc_instructionstv)
    TextView mInstructionstv;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be created with arguments holding "type" and "number", or
        // getArguments() is null here.
        mType = getArguments().getString("type");
        mNumber = (PropertypaycostBean) getArguments().getSerializable("number");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_propertypc, container, false);
        mBind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets a default instruction text first; both branches below may overwrite it.
        initcontrols();
        // mType must be non-null at this point, because equals is called on it directly.
        if (mType.equals("all")) {
            setzhuxing();
        } else {
            setbingxing();
        }
    }

    /**
     * Switches to the percentage layout. Any type other than "never" or "paid" still shows this
     * layout, but no case matches, so the numbers and texts are left unset.
     */
    private void setbingxing() {
        mBarChart.setVisibility(View.GONE);
        mBar.setVisibility(View.VISIBLE);
        mTitletv.setVisibility(View.GONE);
        mRlone.setVisibility(View.VISIBLE);
        mRltwo.setVisibility(View.VISIBLE);
        // The total is the denominator for both percentage cases.
        int number = mNumber.getData().getNumber();
        switch (mType) {
            case "never":
                int neverNumber = mNumber.getData().getUnPaiedNumber();
                // A zero count gives 0% directly, without dividing.
                if (neverNumber == 0) {
                    mBar.setPercent(0);
                    mPertv.setText("0%");
                } else {
                    Double aDouble = new Double(neverNumber);
                    // For example, 3 unpaid out of a total of 8 gives 3 / 8 * 100 = 37.5, which
                    // rounds to 38 and is shown as "38%".
                    double i = aDouble / number * 100;
                    long round = Math.round(i);
                    // The rounded long is parsed back through its text into an int, which only
                    // works while the value fits in int range; that holds as long as the count
                    // does not exceed the total.
                    mBar.setPercent(Integer.parseInt(String.valueOf(round)));
                    mPertv.setText(Integer.parseInt(String.valueOf(round)) + "%");
                }
                // Overwrites the text set by initcontrols with a slightly longer caption.
                mInstructionstv.setText("未缴费数占总数的百分比图");
                mDetailedtv.setText("未缴费数:");
                mNumtv.setText(neverNumber + "条");
                break;
            case "paid":
                int paidNumber = mNumber.getData().getPaiedNumber();
                if (paidNumber == 0) {
                    mBar.setPercent(0);
                    mPertv.setText("0%");
                } else {
                    Double aDouble = new Double(paidNumber);
                    double i = aDouble / number * 100;
                    long round = Math.round(i);
                    mBar.setPercent(Integer.parseInt(String.valueOf(round)));
                    mPertv.setText(Integer.parseInt(String.valueOf(round)) + "%");
                }
                mInstructionstv.setText("已缴费数占总数的百分比图");
                mDetailedtv.setText("已缴费数:");
                mNumtv.setText(paidNumber + "条");
                break;
            case "all":
                mInstructionstv.setText("物业缴费统计柱状图");
                break;
        }
    }

    /**
     * Switches to the bar-chart layout and draws the two counts as adjacent bars.
     */
    private void setzhuxing() {
        mBarChart.setVisibility(View.VISIBLE);
        mBar.setVisibility(View.GONE);
        mTitletv.setVisibility(View.VISIBLE);
        mRlone.setVisibility(View.GONE);
        mRltwo.setVisibility(View.GONE);
        ArrayList<String> strings = new ArrayList<>();
        strings.add("未缴费");
        strings.add("已缴费");
        ArrayList<Integer> integers = new ArrayList<>();
        // Value order matches the label order, so x 0 is unpaid and x 1 is paid.
        integers.add(mNumber.getData().getUnPaiedNumber());
        integers.add(mNumber.getData().getPaiedNumber());
        mBarChart.getDescription().setEnabled(false);//设置描述
        mBarChart.setMaxVisibleValueCount(60);//表格最多显示柱形图的个数

        mBarChart.setPinchZoom(false);//是否放大缩小

        mBarChart.setDrawBarShadow(false);//是否显示仿制阴影
        mBarChart.setHighlightFullBarEnabled(false);//是否高亮显示条纹

        //表格内背景是灰色覆盖的
        mBarChart.setDrawGridBackground(false);

        //设置横坐标
        XAxis xAxis = mBarChart.getXAxis();//表格的X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//表格中文字显示在底部
        xAxis.setDrawGridLines(false);//表格内是否显示横线
        xAxis.setValueFormatter(new XFormattedValue(getActivity(), strings));//重新设置表格内顯示

        //设置纵坐标
        mBarChart.getAxisLeft().setDrawGridLines(false);//设置grid表格线行列是否显示

        mBarChart.animateY(2500);//設置動畫

        mBarChart.getLegend().setEnabled(false);

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            yVals1.add(new BarEntry(i, integers.get(i), 2112));
        }
        // On a freshly created view the chart has no data yet, so the else branch usually runs;
        // the update branch only matters if this method is called again on the same chart.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "设置");
            set1.setColors(Color.rgb(83, 134, 139));
            set1.setDrawValues(false);//是否顯示內容
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            mBarChart.setData(data);
            mBarChart.setFitBars(true);//設置是否適應
        }

        // Enables value labels on every data set, overriding the false set when the data set was
        // created.
        for (IDataSet<?> set : mBarChart.getData().getDataSets()) {
            set.setDrawValues(true);//是否在頂部顯示數字
        }
        mBarChart.invalidate();
    }

    /**
     * Picks the instruction text from mType; an empty or unrecognised type leaves the layout's own
     * text in place.
     */
    private void initcontrols() {
        if (!TextUtils.isEmpty(mType)) {
            switch (mType) {
                case "never":
                    mInstructionstv.setText("未缴费占总数的百分比图");
                    break;
                case "paid":
                    mInstructionstv.setText("已缴费占总数的百分比图");
                    break;
                case "all":
                    mInstructionstv.setText("物业缴费统计柱状图");
                    break;
            }
        }

    }




    @Override
    protected Class<PropertypcPresenter> getPresenterClass() {
        return PropertypcPresenter.class;
    }

    @Override
    protected Class<PropertypcView> getViewClass() {
        return PropertypcView.class;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView, leaving the view fields null.
        mBind.unbind();
    }
}
