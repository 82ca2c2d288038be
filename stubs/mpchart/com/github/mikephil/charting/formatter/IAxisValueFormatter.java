// Stand-in for MPAndroidChart (IAxisValueFormatter): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns an axis value into its label; a null label is not drawn.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
