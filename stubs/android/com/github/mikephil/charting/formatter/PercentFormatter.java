/*
 * Stand-in for the chart library: writes a value with a percent sign. The charts here draw
 * nothing, so no value is written.
 */
package com.github.mikephil.charting.formatter;

public class PercentFormatter implements IValueFormatter {
}
