// Stand-in for MPAndroidChart (ViewPortHandler): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/**
 * Holds the zoom and pan of a chart's plot. LineChart uses the matrix's x scale and x translation:
 * a scale of 3.5 shows 1/3.5 of the x range at a time, and dragging pans along it.
 */
public class ViewPortHandler {

    private final Matrix matrixTouch = new Matrix();

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }
}
