/*
 * Converts between dp and px using the system display density, and measures how wide a view wants
 * to be and how wide the screen is.
 */
package com.zenraren.oilboss.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * dp/px 换算，控件和屏幕宽度
 */
public class PixelUtil {

    public static int dp2px(float dpValue) {
        // The added 0.5 rounds to the nearest pixel: at density 2.75, dp2px(10) is 27.5 + 0.5,
        // which gives 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        // Rounds the same way: at density 2.75, px2dp(28) is about 10.18 + 0.5, which gives 10.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The width the view wants for its content, measured without limits.
     */
    public static int getWidth(View view) {
        // UNSPECIFIED on both axes lets the view take the size it asks for. Calling measure here
        // overwrites the measured size from the last layout pass.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        // The width in pixels for the current orientation, so it changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
