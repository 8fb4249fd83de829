package com.mellarex.cylcproperty.widget;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * X-axis labels of a bar chart: the bar at x = i is labelled with the i-th text; positions
 * between or beyond the bars get no label.
 */
public class XFormattedValue implements IAxisValueFormatter {

    private List<String> mLabels;

    public XFormattedValue(Context context, List<String> labels) {
        mLabels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (index != value || index < 0 || index >= mLabels.size()) {
            return "";
        }
        return mLabels.get(index);
    }
}
