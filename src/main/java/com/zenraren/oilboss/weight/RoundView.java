/*
 * Draws a filled circle centred in the view, as large as the view's shorter side allows, in the
 * colour last given to setColor.
 */
package com.zenraren.oilboss.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle in the colour given, used as a legend dot.
 */
public class RoundView extends View {

    /**
     * A new Paint draws black until setColor is called.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The diameter is the shorter side; in a 40 x 20 view the circle has radius 10 and sits in
        // the middle.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mPaint);
    }
}
