package com.zenraren.oilboss.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择
 */
public class DateUtils {

    /**
     * Shows a date picker opened on today and writes the picked day as "yyyy-MM-dd" into textView.
     */
    public static void getTime(Context context, TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> textView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
