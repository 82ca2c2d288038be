// Stand-in for MPAndroidChart (LineChart): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * A plain line chart view: legend on top, left axis labels and grid lines, x labels below, and each
 * data set drawn as a polyline in its colour. Without data (or with no points) it shows the no-data
 * text. The x range can be zoomed through the view port matrix and, when touch and drag are on,
 * panned with a finger. No animation, no highlighting, no value labels.
 */
public class LineChart extends View {

    private LineData data;
    private String noDataText = "No chart data available.";
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is kept for callers but never drawn here, unlike MPAndroidChart, whose line
     * chart draws its right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean pinchZoom;
    public boolean drawGridBackground;
    public boolean drawBorders;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat numberFormat = new DecimalFormat("#0.##");
    private final float dp;
    private float plotWidth;
    private float lastTouchX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * dp);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    /** Ranges are worked out on every draw, so this only asks for a redraw. */
    public void notifyDataSetChanged() {
        // This stub redraws at once, unlike MPAndroidChart, where notifyDataSetChanged only
        // recalculates and the caller must still call invalidate() to see the change.
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    /**
     * The description is stored but never drawn in this stub, unlike MPAndroidChart, which draws
     * its text in the bottom right corner of the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /**
     * Scale and pinch flags are stored but never read, so this stub has no pinch or double-tap
     * zoom, unlike MPAndroidChart, where scaling is on by default.
     */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    private boolean hasPoints() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasPoints()) {
            if (!TextUtils.isEmpty(noDataText)) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        float textHeight = textPaint.getFontSpacing();
        float pad = 8 * dp;

        // Ranges of all points; the y axis starts at its set minimum when there is one.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (axisLeft.hasAxisMinimum) {
            yMin = axisLeft.axisMinimum;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        int yLabels = Math.max(axisLeft.labelCount, 2);
        float yStep = niceStep((yMax - yMin) / (yLabels - 1), axisLeft.granularity);
        yMax = yMin + yStep * (yLabels - 1);

        // Legend rows across the top.
        float top = pad;
        // The legend goes across the top with a circle per set in this stub, unlike
        // MPAndroidChart, whose default legend sits at the bottom left with square forms.
        if (legend.isEnabled()) {
            top = drawLegend(canvas, pad, top, textHeight);
        }

        float yLabelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < yLabels; i++) {
                yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(axisLabel(axisLeft, yMin + yStep * i)));
            }
        }
        float left = pad + yLabelWidth + 4 * dp;
        float right = getWidth() - pad;
        float plotTop = top + textHeight / 2;
        float bottom = getHeight() - pad - (xAxis.isEnabled() ? textHeight + 4 * dp : 0);
        plotWidth = right - left;
        float plotHeight = bottom - plotTop;
        if (plotWidth <= 0 || plotHeight <= 0) {
            return;
        }

        float[] m = new float[9];
        viewPortHandler.getMatrixTouch().getValues(m);
        float scaleX = Math.max(m[Matrix.MSCALE_X], 1f);
        float transX = Math.max(Math.min(m[Matrix.MTRANS_X], 0f), -(scaleX - 1) * plotWidth);

        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, plotTop, right, bottom, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp);

        // Left axis: labels, grid lines and the zero line.
        if (axisLeft.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < yLabels; i++) {
                float value = yMin + yStep * i;
                float y = bottom - (value - yMin) / (yMax - yMin) * plotHeight;
                canvas.drawText(axisLabel(axisLeft, value), left - 4 * dp, y + textHeight / 3, textPaint);
                if (axisLeft.drawGridLines) {
                    drawGridLine(canvas, axisLeft, left, y, right, y);
                }
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
            if (axisLeft.drawZeroLine && yMin <= 0 && yMax >= 0) {
                float y = bottom - (0 - yMin) / (yMax - yMin) * plotHeight;
                linePaint.setColor(Color.GRAY);
                canvas.drawLine(left, y, right, y, linePaint);
            }
            linePaint.setColor(Color.GRAY);
            canvas.drawLine(left, plotTop, left, bottom, linePaint);
        }

        // X axis: labels at steps of at least the granularity, skipping any that would overlap.
        if (xAxis.isEnabled()) {
            linePaint.setColor(Color.GRAY);
            canvas.drawLine(left, bottom, right, bottom, linePaint);
            float xStep = niceStep((xMax - xMin) / (Math.max(xAxis.labelCount, 2) - 1), xAxis.granularity);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float lastRight = -Float.MAX_VALUE;
            for (float value = (float) Math.ceil(xMin / xStep) * xStep; value <= xMax + xStep / 1000; value += xStep) {
                float x = left + (value - xMin) / (xMax - xMin) * plotWidth * scaleX + transX;
                if (x < left - 1 || x > right + 1) {
                    continue;
                }
                if (xAxis.drawGridLines) {
                    drawGridLine(canvas, xAxis, x, plotTop, x, bottom);
                }
                String label = axisLabel(xAxis, value);
                float half = textPaint.measureText(label) / 2;
                if (label.length() > 0 && x - half > lastRight) {
                    canvas.drawText(label, x, bottom + 4 * dp + textHeight * 0.8f, textPaint);
                    lastRight = x + half + 2 * dp;
                }
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
        }

        if (drawBorders) {
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(left, plotTop, right, bottom, linePaint);
        }

        // The data sets, clipped to the plot.
        canvas.save();
        canvas.clipRect(left, plotTop, right, bottom);
        // Each set is drawn as a bare polyline, unlike MPAndroidChart, whose default line data set
        // also draws circles at the points and their value labels.
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xMin) / (xMax - xMin) * plotWidth * scaleX + transX;
                float y = bottom - (e.getY() - yMin) / (yMax - yMin) * plotHeight;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
        }
        canvas.restore();
    }

    /** Draws the labelled sets as circle + label in rows; returns the y below the legend. */
    private float drawLegend(Canvas canvas, float pad, float top, float textHeight) {
        float x = pad;
        float formSize = 8 * dp;
        boolean any = false;
        for (ILineDataSet set : data.getDataSets()) {
            String label = set.getLabel();
            if (TextUtils.isEmpty(label)) {
                continue;
            }
            float itemWidth = formSize + 4 * dp + textPaint.measureText(label);
            if (legend.wordWrapEnabled && any && x + itemWidth > getWidth() - pad) {
                x = pad;
                top += textHeight + 4 * dp;
            }
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getColor());
            canvas.drawCircle(x + formSize / 2, top + textHeight / 2, formSize / 2, linePaint);
            canvas.drawText(label, x + formSize + 4 * dp, top + textHeight * 0.8f, textPaint);
            x += itemWidth + 12 * dp;
            any = true;
        }
        return any ? top + textHeight + 4 * dp : top;
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        linePaint.setColor(Color.LTGRAY);
        linePaint.setPathEffect(axis.gridDash == null ? null : new DashPathEffect(axis.gridDash, axis.gridDashPhase));
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, linePaint);
        linePaint.setPathEffect(null);
    }

    private String axisLabel(AxisBase axis, float value) {
        if (axis.valueFormatter != null) {
            String label = axis.valueFormatter.getFormattedValue(value, axis);
            return label == null ? "" : label;
        }
        return numberFormat.format(value);
    }

    /** Rounds a raw step up to 1, 2 or 5 times a power of ten, and to at least the granularity. */
    private static float niceStep(float raw, float granularity) {
        if (raw <= 0) {
            return granularity > 0 ? granularity : 1;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        float step = (float) (nice * magnitude);
        if (granularity > 0) {
            step = (float) Math.ceil(step / granularity) * granularity;
        }
        return step;
    }

    /** A horizontal drag pans a zoomed x range when touch and drag are on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only horizontal panning is handled here; a tap highlights nothing, unlike
        // MPAndroidChart, where tapping a point highlights it by default.
        if (!touchEnabled || !dragEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                Matrix matrix = viewPortHandler.getMatrixTouch();
                float[] m = new float[9];
                matrix.getValues(m);
                float minTrans = -(Math.max(m[Matrix.MSCALE_X], 1f) - 1) * plotWidth;
                float trans = Math.max(Math.min(m[Matrix.MTRANS_X] + event.getX() - lastTouchX, 0f), minTrans);
                matrix.postTranslate(trans - m[Matrix.MTRANS_X], 0);
                lastTouchX = event.getX();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
