// Stand-in for MPAndroidChart (Legend): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * Legend settings. LineChart draws each labelled data set as a coloured mark and its label in a
 * row at the top left, wrapping to new rows when word wrap is on.
 */
public class Legend extends ComponentBase {

    public enum LegendForm { CIRCLE }

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    public LegendForm form = LegendForm.CIRCLE;
    public boolean wordWrapEnabled;
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.TOP;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setWordWrapEnabled(boolean enabled) {
        this.wordWrapEnabled = enabled;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }
}
