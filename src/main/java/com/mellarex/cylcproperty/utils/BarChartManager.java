/*
 * Restyles the chart and loads one bar series on every showBarChart call: initBarChart turns off
 * the grid, shadow, pinch zoom and legend, then entries are built from the paired lists, an
 * index-based x-axis label formatter is installed, the data is set and a vertical animation runs.
 * setDescription only changes the description text and whether it is shown.
 */
package com.mellarex.cylcproperty.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.mellarex.cylcproperty.widget.XFormattedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps one BarChart. showBarChart styles it and shows one series of bars, bar i at xAxisValues[i]
 * with height yAxisValues[i] and, below it, the label of the same index.
 */
public class BarChartManager {

    /**
     * The chart every call works on; the constructor sets it once.
     */
    private BarChart mBarChart;

    public BarChartManager(BarChart barChart) {
        mBarChart = barChart;
    }

    private void initBarChart() {
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.getAxisLeft().setDrawGridLines(false);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
    }

    /**
     * yAxisValues needs at least as many items as xAxisValues or get(i) throws; extra y values are
     * ignored, and an empty xAxisValues gives a chart with no bars.
     */
    public void showBarChart(List<Float> xAxisValues, List<Float> yAxisValues, String label, String[] xLabels, int color) {
        initBarChart();
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < xAxisValues.size(); i++) {
            entries.add(new BarEntry(xAxisValues.get(i), yAxisValues.get(i), null));
        }
        BarDataSet dataSet = new BarDataSet(entries, label);
        dataSet.setColors(color);
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        // Labels are looked up by integer x, so x values 0, 1, 2… pick up xLabels[0], [1], [2]; x
        // = 1.5 or an x past the array gets an empty label.
        mBarChart.getXAxis().setValueFormatter(new XFormattedValue(mBarChart.getContext(), Arrays.asList(xLabels)));
        mBarChart.setData(new BarData(dataSets));
        // Pads the x range by half a bar width so the first and last bars are not cut off at the
        // edges.
        mBarChart.setFitBars(true);
        mBarChart.animateY(1400);
        mBarChart.invalidate();
    }

    /**
     * An empty text shows no description.
     */
    public void setDescription(String str) {
        mBarChart.getDescription().setText(str);
        // StringUtil.isNull hides the description for null, blank or "null" text.
        mBarChart.getDescription().setEnabled(!StringUtil.isNull(str));
        mBarChart.invalidate();
    }
}
