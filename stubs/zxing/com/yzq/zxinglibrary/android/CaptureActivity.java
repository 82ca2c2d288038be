// Stand-in for the zxing scanner library (com.yzq.zxinglibrary, CaptureActivity): only the members this app calls.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * The scan screen. The camera and its decoder are a device, which this stand-in does not have:
 * it shows a plain dark screen with the scan frame (in the config's frame colour) and a hint, and
 * whoever plays the camera (a test, or the device stand-in) hands it the decoded text through
 * handleDecode(String). That returns RESULT_OK with the text as the extra "codedContent" and
 * closes the screen. Leaving with back returns RESULT_CANCELED. Declare it in the app manifest.
 */
public class CaptureActivity extends Activity {

    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        float dp = getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        GradientDrawable frameLine = new GradientDrawable();
        int lineColor = config != null && config.frameLineColor != 0
                ? getResources().getColor(config.frameLineColor) : Color.WHITE;
        frameLine.setStroke((int) (2 * dp), lineColor);
        TextView frame = new TextView(this);
        frame.setBackground(frameLine);
        root.addView(frame, new FrameLayout.LayoutParams((int) (240 * dp), (int) (240 * dp), Gravity.CENTER));

        TextView hint = new TextView(this);
        hint.setText("请将条码放入框内");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        hintParams.bottomMargin = (int) (96 * dp);
        root.addView(hint, hintParams);

        setContentView(root);
    }

    /** The decoder's answer: returns the text to the caller and closes the scanner. */
    public void handleDecode(String rawResult) {
        Intent intent = new Intent();
        intent.putExtra(CODED_CONTENT, rawResult);
        setResult(RESULT_OK, intent);
        finish();
    }
}
