/*
 * Draws a horizontal bar: a light grey track over the full width, then a fill from the left edge
 * up to the percent, then the oil text at the left. Each setter stores its value and calls
 * invalidate, so the setters can be called in any order and onDraw always uses the latest values.
 */
package com.zenraren.oilboss.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar filled to its percent with a gradient that ends in the paint colour; the oil
 * amount is written on the bar.
 */
public class GradientProgressBar extends View {

    /**
     * Grey is used until setPaintColor is called.
     */
    private int mPaintColor = Color.GRAY;

    /**
     * Kept between 0 and 100 by setPercent, so the fill never runs past the view.
     */
    private int mPercent;

    /**
     * Set to null to draw no text at all.
     */
    private String mOilNum = "";

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradientProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.BLACK);
        // scaledDensity turns 12 sp into pixels, so the text follows the user's font size setting.
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPaintColor(int color) {
        this.mPaintColor = color;
        invalidate();
    }

    public void setPercent(int percent) {
        // Clamped: 150 becomes 100 and -5 becomes 0.
        this.mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public void setOilNum(String oilNum) {
        this.mOilNum = oilNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shader from the previous fill is cleared so the track is drawn in flat grey.
        mPaint.setShader(null);
        mPaint.setColor(0xFFEEEEEE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        // For example, a width of 300 at 40 percent gives an end of 120 pixels.
        float end = getWidth() * mPercent / 100f;
        // At 0 percent, end is 0 and no fill is drawn, which also avoids a gradient whose start
        // and end points are the same.
        if (end > 0) {
            // The gradient spans 0 to end, so every fill runs from white to the full colour,
            // whatever the percent.
            mPaint.setShader(new LinearGradient(0, 0, end, 0, Color.WHITE, mPaintColor, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, end, getHeight(), mPaint);
        }
        if (mOilNum != null) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Centres the text vertically; ascent is negative. With height 40, ascent -28 and
            // descent 8, the baseline is 20 - (-20)/2 = 30. The text starts 8 px from the left.
            canvas.drawText(mOilNum, 8, getHeight() / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }
}
