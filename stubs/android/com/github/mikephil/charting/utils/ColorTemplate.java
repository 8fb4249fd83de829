/*
 * Stand-in for the chart library: ready-made colour lists for data sets.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /**
     * These shades are not the chart library's own values for these lists, so charts here get
     * other colours.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(200, 230, 150), Color.rgb(250, 220, 150), Color.rgb(250, 190, 140),
            Color.rgb(150, 210, 230), Color.rgb(250, 150, 150)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 120), Color.rgb(250, 150, 30), Color.rgb(250, 210, 50),
            Color.rgb(100, 200, 90), Color.rgb(60, 160, 220)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 40), Color.rgb(240, 120, 20), Color.rgb(240, 200, 30),
            Color.rgb(40, 150, 90), Color.rgb(30, 110, 180)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 235, 230), Color.rgb(160, 215, 210), Color.rgb(120, 190, 190),
            Color.rgb(80, 160, 170), Color.rgb(50, 120, 140)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(180, 150, 200), Color.rgb(150, 180, 220), Color.rgb(170, 210, 170),
            Color.rgb(230, 210, 150), Color.rgb(230, 170, 170)
    };
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(30, 150, 240), Color.rgb(70, 180, 80), Color.rgb(250, 190, 20),
            Color.rgb(240, 80, 60)
    };

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
