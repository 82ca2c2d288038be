/*
 * Shows short toasts: a plain one for a given context, a centred one with an icon above the text,
 * and two that always use the application context so callers without an Activity can show a
 * message.
 */
package com.zenraren.oilboss.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.oilboss.app.OilBossApp;

/**
 * Toast 提示
 */
public class ToastUtils {

    public static void ToastMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A centred toast with the icon above the text.
     */
    public static void ToastSuccess(Context context, String msg, int iconResId) {
        // makeText only supplies the Toast object here; its default view is replaced by the layout
        // built below.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp is converted to pixels with the system density, so the padding looks the same on
        // every screen.
        int padding = PixelUtil.dp2px(16);
        layout.setPadding(padding, padding, padding, padding);
        // 0xCC000000 is black with alpha 0xCC, about 80 percent opaque, so the screen shows
        // faintly through the box.
        layout.setBackgroundColor(0xCC000000);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconResId);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        toast.setView(layout);
        // Centre gravity with zero offsets puts the box in the middle of the screen instead of the
        // default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Shown with the application context, as the callers have none.
     */
    public static void show(int resId, int duration) {
        // resId is resolved against the application's resources.
        Toast.makeText(OilBossApp.getAppLication(), resId, duration).show();
    }

    public static void show(String msg, int duration) {
        Toast.makeText(OilBossApp.getAppLication(), msg, duration).show();
    }
}
