/*
 * Draws a pie chart centred in the view, with the largest circle that fits. onDraw first adds up
 * all the values and then gives each item an angle in proportion to its value, starting at the
 * top. setData stores the list and asks for a redraw, and each item's value is parsed from its
 * text form when drawing.
 */
package com.zenraren.oilboss.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.zenraren.oilboss.bean.PieDataBean;

import java.util.List;

/**
 * Pie chart: one slice per item, sized by its value and filled with its colour. A null or empty
 * list, or one whose values add up to nothing, draws no slice.
 */
public class PieView extends View {

    /**
     * Kept by reference, so changes made to the list later appear only at the next redraw.
     */
    private List<PieDataBean> mData;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF mRect = new RectF();

    public PieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<PieDataBean> data) {
        this.mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // The first pass sums the values so each slice can be a share of the whole.
        double total = 0;
        for (PieDataBean bean : mData) {
            total += value(bean);
        }
        // This also stops a division by zero in the sweep below.
        if (total <= 0) {
            return;
        }
        // For example, a 300 x 200 view gives a radius of 100 and a square from x 50 to 250 and y
        // 0 to 200.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mRect.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        // -90 degrees is 12 o'clock; slices follow one another clockwise from there.
        float start = -90;
        for (PieDataBean bean : mData) {
            // For example, values 30 and 10 give sweeps of 270 and 90 degrees.
            float sweep = (float) (value(bean) / total * 360);
            mPaint.setColor(bean.getColor());
            // useCenter true draws each slice as a wedge to the centre rather than as an arc only.
            canvas.drawArc(mRect, start, sweep, true, mPaint);
            start += sweep;
        }
    }

    private static double value(PieDataBean bean) {
        try {
            // The value is read through its text form, so any type can be used. Negative values
            // count as 0, and text that is not a number throws inside the try and also counts as
            // 0.
            return Math.max(0, Double.parseDouble(String.valueOf(bean.getValue())));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
