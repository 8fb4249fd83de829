/*
 * Stand-in for the chart library: the easing curves an animation may follow.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
