/*
 * Stand-in for the chart library: writes a position on an axis as the label shown there (for a
 * bar chart's x axis, value is the bar's x).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
