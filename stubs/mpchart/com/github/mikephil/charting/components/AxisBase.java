// Stand-in for MPAndroidChart (AxisBase): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Axis settings read by LineChart when it draws labels and grid lines.
 */
public abstract class AxisBase extends ComponentBase {

    public boolean drawGridLines = true;
    /** Dash and gap lengths of grid lines in pixels; null draws them solid. */
    public float[] gridDash;
    public float gridDashPhase;
    public int labelCount = 6;
    public boolean forceLabels;
    public float granularity;
    public boolean hasAxisMinimum;
    public float axisMinimum;
    public IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDash = new float[]{lineLength, spaceLength};
        this.gridDashPhase = phase;
    }

    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        this.hasAxisMinimum = true;
        this.axisMinimum = min;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
