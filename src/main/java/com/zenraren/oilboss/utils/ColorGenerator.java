package com.zenraren.oilboss.utils;

import java.util.Random;

/**
 * 图表颜色：油品用固定色板，其余随机
 */
public class ColorGenerator {
    /**
     * RRGGBB without the leading '#'; callers prepend it.
     */
    public static String[] oilcolor = {"55AFF9", "FFD800", "1DB36B", "F5222D", "FFA940", "9254DE", "13C2C2", "EB2F96"};

    private static final Random random = new Random();

    /**
     * len random hex digits, e.g. randomHexStr(6) gives "3FA09C".
     */
    public static String randomHexStr(int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)).toUpperCase());
        }
        return sb.toString();
    }
}
