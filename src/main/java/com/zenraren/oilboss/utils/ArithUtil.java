/*
 * Adds exact decimal arithmetic to division and multiplication by doing them on BigDecimal values
 * built from decimal strings, then turning the result back into a double.
 */
package com.zenraren.oilboss.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的加减乘除（BigDecimal）
 */
public class ArithUtil {
    /**
     * 除法的默认精度
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * Both strings are parsed as numbers, e.g. div("12345", "100") gives 123.45.
     */
    public static double div(String v1, String v2) {
        // Rounds half-up at 10 decimal places: div("1", "3") gives 0.3333333333. A divisor of "0"
        // throws ArithmeticException, and text that is not a number throws NumberFormatException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    public static double div(double v1, double v2) {
        // Double.toString gives the short decimal form, so 0.1 is passed as "0.1" rather than its
        // long binary expansion.
        return div(Double.toString(v1), Double.toString(v2));
    }

    public static double mul(double v1, double v2) {
        // Multiplying the decimal forms makes mul(0.1, 3) give 0.3, where plain double math gives
        // 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
