/*
 * Stand-in for the chart library: writes the value of an entry as the text shown beside it. The
 * charts here draw nothing, so no value is written.
 */
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
}
