/*
 * Stand-in for the chart library: a chart axis, its grid lines and how its labels are written.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {

    private boolean mDrawGridLines = true;
    private IAxisValueFormatter mValueFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /**
     * Null until one is set; the label is then the value itself.
     */
    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
