/*
 * Stand-in for the chart library: one value of a chart, at x, with an optional object attached.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float mX;
    private final float mY;
    private final Object mData;

    public Entry(float x, float y, Object data) {
        mX = x;
        mY = y;
        mData = data;
    }

    public float getY() {
        return mY;
    }
}
