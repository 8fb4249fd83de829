/*
 * Shows repair or complaint statistics from a DatarepairitemBean passed in the fragment arguments,
 * in one of two modes chosen by the "type" argument. For "onlineall" and "complaintsall" it hides
 * the progress widgets and fills a bar chart with all six status counts. For any other type it
 * hides the chart and shows one status count as a rounded share of the total on the gradient
 * progress bar. onAttach reads the arguments, onCreateView inflates and binds the views,
 * onViewCreated picks the mode, and onDestroyView releases the binding taken in onCreateView.
 */
package com.mellarex.cylcproperty.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.mellarex.cylcproperty.model.bean.DatarepairitemBean;
import com.mellarex.cylcproperty.presenter.DatarepairitemPresenter;
import com.mellarex.cylcproperty.view.IdataRepairitemView;
import com.mellarex.cylcproperty.widget.GradientProgressBar;
import com.mellarex.cylcproperty.widget.XFormattedValue;

import java.util.ArrayList;

/**
 * Reports its presenter and view interface classes through getPresenterClass and getViewClass.
 * What it displays is driven by the two values read in onAttach.
 */
public class DatarepairitemFragment extends BaseFragment<DatarepairitemPresenter, IdataRepairitemView>
        implements IdataRepairitemView {

    private Unbinder mBind;
    /**
     * Replaced in onAttach by the "type" argument; its value picks the mode in onViewCreated and
     * the status case in setbingxing.
     */
    private String mType = "";
    /**
     * Holds the status counts used by both modes; it comes from the "number" argument and is
     * dereferenced without a null check, so that argument is required.
     */
    private DatarepairitemBean mNumber;
    private Context context;

    @BindView(R.id.fragment_repairitem_instructionstv)
    TextView mInstructionstv;//说明
    @BindView(R.id.mBarChart)
    BarChart mBarChart;//柱状图
    @BindView(R.id.progressbar)
    GradientProgressBar mProgressBar;//进度条
    @BindView(R.id.datarepair_titletv)
    TextView mtitletv;//标题
    @BindView(R.id.fragment_repairitem_rlone)
    RelativeLayout mRlone;
    @BindView(R.id.fragment_repairitem_rltwo)
    RelativeLayout mRltwo;
    @BindView(R.id.fragment_repairitem_detailedtv)
    TextView mDetailedtv;//详情
    @BindView(R.id.fragment_repairitem_numtv)
    TextView mNumtv;//数量
    @BindView(R.id.fragment_repairitem_totaltv)
    TextView mTotaltv;//总数量
    @BindView(R.id.fragment_repairitem_pertv)
    TextView mPertv;//百分比

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments must be non-null and carry a "type" string; a null type would make the
        // equals calls in onViewCreated throw.
        mType = getArguments().getString("type");
        mNumber = (DatarepairitemBean) getArguments().getSerializable("number");
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_datarepairitem, container, false);
        // Keeps the Unbinder so onDestroyView can clear the bound fields; the bound views are
        // non-null only between this call and that one.
        mBind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so the views exist here; the two all-status types get the bar chart
        // and every other value gets the single-status percentage view.
        if (mType.equals("onlineall") || mType.equals("complaintsall")){
            setzhuxing();
        }else {
            setbingxing();
        }
    }
    /**
     * Single-status mode: shows the progress bar and both detail rows, hides the chart and title,
     * then fills the texts for the status named by mType.
     */
    private void setbingxing() {
        mBarChart.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mtitletv.setVisibility(View.GONE);
        mRlone.setVisibility(View.VISIBLE);
        mRltwo.setVisibility(View.VISIBLE);
        // Total count, used as the denominator in every case below.
        int number = mNumber.getData().getNumber();
        // A type that matches no case leaves the texts and progress bar at their layout values,
        // although the visibility above has already switched.
        switch (mType) {
            case "neversolved"://未解决
                // Each case reads its own count, converts it to a percentage of the total, and
                // sets the instruction, label and "条" count texts.
                int unSolvedNumber = mNumber.getData().getUnSolvedNumber();
                //判断进度条百分比
                if (unSolvedNumber == 0){
                    // A zero count is shown as 0% directly, without dividing.
                    mProgressBar.setPercent(0);
                    mPertv.setText(0 + "%");
                }else if(unSolvedNumber!=0){
                    // Boxing into Double makes the division floating point; with int operands 3/8
                    // would give 0. Example: 3 unsolved of 8 gives 0.375, times 100 is 37.5, and
                    // Math.round gives 38, shown as 38%.
                    Double aDouble = new Double(unSolvedNumber);
                    double i = aDouble / number;
                    double v = i * 100;
                    long round = Math.round (v);
                    // The long from Math.round passes through String.valueOf and Integer.parseInt
                    // to become the int percent; the same value goes to the bar and the label.
                    mProgressBar.setPercent(Integer.parseInt(String.valueOf(round)));
                    mPertv.setText(Integer.parseInt(String.valueOf(round)) + "%");
                }
                mInstructionstv.setText("未解决数占总数的百分比图");
                mDetailedtv.setText("未解决数:");
                mNumtv.setText(unSolvedNumber + "条");
                break;
            case "havesent"://已派单
                // Same zero check and rounding as the unsolved case, using the dispatched count.
                int dispatchedNumber = mNumber.getData().getDispatchedNumber();
                //判断进度条百分比
                if (dispatchedNumber == 0){
                    mProgressBar.setPercent(0);
                    mPertv.setText(0 + "%");
                }else if(dispatchedNumber!=0){
                    Double aDouble = new Double(dispatchedNumber);
                    double i = aDouble / number;
                    double v = i * 100;
                    long round = Math.round (v);
                    mProgressBar.setPercent(Integer.parseInt(String.valueOf(round)));
                    mPertv.setText(Integer.parseInt(String.valueOf(round)) + "%");
                }
                mInstructionstv.setText("已拍单数占总数的百分比图");
                mDetailedtv.setText("已派单数:");
                mNumtv.setText(dispatchedNumber + "条");
                break;
            case "haveorder"://已接单
                // Same zero check and rounding, using the received count.
                int receiptNumber = mNumber.getData().getReceiptNumber();
                //判断进度条百分比
                if (receiptNumber == 0){
                    mProgressBar.setPercent(0);
                    mPertv.setText(0 + "%");
                }else if(receiptNumber!=0){
                    Double aDouble = new Double(receiptNumber);
                    double i = aDouble / number;
                    double v = i * 100;
                    long round = Math.round (v);
                    mProgressBar.setPercent(Integer.parseInt(String.valueOf(round)));
                    mPertv.setText(Integer.parseInt(String.valueOf(round)) + "%");
                }
                mInstructionstv.setText("已接单数占总数的百分比图");
                mDetailedtv.setText("已接单数:");
                mNumtv.setText(receiptNumber + "条");
                break;
            case "havesolved"://已跟踪
                // The "havesolved" key reads the tracked count; otherwise the steps match the
                // cases above.
                int trackedNumber = mNumber.getData().getTrackedNumber();
                //判断进度条百分比
                if (trackedNumber == 0){
                    mProgressBar.setPercent(0);
                    mPertv.setText(0 + "%");
                }else if(trackedNumber!=0){
                    Double aDouble = new Double(trackedNumber);
                    double i = aDouble / number;
                    double v = i * 100;
                    long round = Math.round (v);
                    mProgressBar.setPercent(Integer.parseInt(String.valueOf(round)));
                    mPertv.setText(Integer.parseInt(String.valueOf(round)) + "%");
                }
                mInstructionstv.setText("已跟踪数占总数的百分比图");
                mDetailedtv.setText("已跟踪数:");
                mNumtv.setText(trackedNumber + "条");
                break;
            case "havetracking"://已解决
                // The "havetracking" key reads the resolved count; otherwise the steps match the
                // cases above.
                int resolvedNumber = mNumber.getData().getResolvedNumber();
                //判断进度条百分比
                if (resolvedNumber == 0){
                    mProgressBar.setPercent(0);
                    mPertv.setText(0 + "%");
                }else if(resolvedNumber!=0){
                    Double aDouble = new Double(resolvedNumber);
                    double i = aDouble / number;
                    double v = i * 100;
                    long round = Math.round (v);
                    mProgressBar.setPercent(Integer.parseInt(String.valueOf(round)));
                    mPertv.setText(Integer.parseInt(String.valueOf(round)) + "%");
                }
                mInstructionstv.setText("已解决数占总数的百分比图");
                mDetailedtv.setText("已解决数:");
                mNumtv.setText(resolvedNumber + "条");
                break;
            case "canceluser"://已取消
                // Same zero check and rounding, using the user-cancelled count.
                int cancelNumber = mNumber.getData().getCancelNumber();
                //判断进度条百分比
                if (cancelNumber == 0){
                    mProgressBar.setPercent(0);
                    mPertv.setText(0 + "%");
                }else if(cancelNumber!=0){
                    Double aDouble = new Double(cancelNumber);
                    double i = aDouble / number;
                    double v = i * 100;
                    long round = Math.round (v);
                    mProgressBar.setPercent(Integer.parseInt(String.valueOf(round)));
                    mPertv.setText(Integer.parseInt(String.valueOf(round)) + "%");
                }
                mInstructionstv.setText("用户取消数占总数的百分比图");
                mDetailedtv.setText("用户取消数:");
                mNumtv.setText(cancelNumber + "条");
                break;
        }
    }

    /**
     * Bar-chart mode: hides the progress widgets, shows the title and chart, sets the instruction
     * text by type, then plots the six status counts in the fixed order of list.
     */
    private void setzhuxing() {
        mBarChart.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mtitletv.setVisibility(View.VISIBLE);
        mRlone.setVisibility(View.GONE);
        mRltwo.setVisibility(View.GONE);
        if (mType.equals("onlineall")){
            mInstructionstv.setText("物业报修统计柱状图");
        }else {
            mInstructionstv.setText("投诉建议统计柱状图");
        }
        // Axis labels; their index order must match listnum below.
        ArrayList<String> list = new ArrayList<>();
        list.add("未解决");
        list.add("已派单");
        list.add("已接单");
        list.add("已跟踪");
        list.add("已解决");
        list.add("用户取消");
        // Counts in the same order as the labels, so bar i is the count for label i.
        ArrayList<Integer> listnum = new ArrayList<>();
        listnum.add(mNumber.getData().getUnSolvedNumber());
        listnum.add(mNumber.getData().getDispatchedNumber());
        listnum.add(mNumber.getData().getReceiptNumber());
        listnum.add(mNumber.getData().getTrackedNumber());
        listnum.add(mNumber.getData().getResolvedNumber());
        listnum.add(mNumber.getData().getCancelNumber());

        mBarChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mBarChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDrawGridBackground(false);

        // Puts the x axis at the bottom with no grid lines and gives it an XFormattedValue built
        // from the label list for its tick text.
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //设置为自定义的顯示格式
        xAxis.setValueFormatter(new XFormattedValue(getActivity(),list));

        mBarChart.getAxisLeft().setDrawGridLines(false);
        // Bars grow up from the axis over 2500 milliseconds.
        mBarChart.animateY(2500);
        mBarChart.getLegend().setEnabled(false);
        // setting data
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // x is the list index and y the count; the third argument is stored as the entry's
            // data object.
            yVals1.add(new BarEntry(i, listnum.get(i), 2112));
        }

        BarDataSet set1;
        // When the chart already holds data, this reuses its first data set, swaps in the new
        // entries and notifies both the data and the chart so bounds are recomputed. Otherwise it
        // builds a new single-set BarData. A freshly inflated chart has no data, so the else
        // branch runs.
        if (mBarChart.getData()!= null && mBarChart.getData().getDataSetCount() > 0) {
            set1 =  (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "设置");
            // One colour for every bar.
            set1.setColors(new int[]{Color.rgb(83, 134, 139)});
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            mBarChart.setData(data);
            mBarChart.setFitBars(true);
        }
        // Runs after either branch and turns value labels on for every set, so the false set at
        // creation does not last.
        for (IDataSet<?> set : mBarChart.getData().getDataSets())
                set.setDrawValues(true);

        // Redraws the chart with the new data and settings.
        mBarChart.invalidate();
    }

    @Override
    protected Class<DatarepairitemPresenter> getPresenterClass() {
        return DatarepairitemPresenter.class;
    }

    @Override
    protected Class<IdataRepairitemView> getViewClass() {
        return IdataRepairitemView.class;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so nothing may touch them after this point.
        mBind.unbind();
    }
}
