/*
 * Stand-in for the chart library: the description text a chart may show.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;
    private String mText;

    public void setText(String text) {
        mText = text;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
