/*
 * Stand-in for the chart library: the part all chart views share. A chart view keeps the data and
 * the settings it is given and draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    private T mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private int mAnimationMillis;
    private Easing.EasingOption mAnimationEasing;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /**
     * A null easing means a linear animation.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        mAnimationMillis = durationMillis;
        mAnimationEasing = easing;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }
}
