// Stand-in for MPAndroidChart (YAxis): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis. LineChart draws the left one; the app always switches the right one off.
 */
public class YAxis extends AxisBase {

    public boolean drawZeroLine;

    public YAxis() {
        labelCount = 6;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }
}
