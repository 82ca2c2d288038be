package com.zenraren.oilboss.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zenraren.oilboss.R;

/**
 * 文字中的一段变色
 */
public class StringInterceptionUtil {

    /**
     * Shows text in textView with its last occurrence of part in green. The callers pass part as
     * the tail of text, and null for the last argument, which is not used.
     */
    public static void changeGreen(Context context, TextView textView, String text, String part, Object unused) {
        SpannableString spannable = new SpannableString(text);
        int start = text.lastIndexOf(part);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.green)),
                start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
