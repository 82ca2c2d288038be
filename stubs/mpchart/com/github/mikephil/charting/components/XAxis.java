// Stand-in for MPAndroidChart (XAxis): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis; its labels are drawn below the plot.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    public XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
