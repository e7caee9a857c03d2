/*
 * Rounds numbers with BigDecimal, reading doubles and floats through their decimal String form.
 */
package com.example.administrator.shawbevframe.utils;

import java.math.BigDecimal;

/**
 * 数字计算的工具类
 *
 */

public class NumberUtils {

    /**
     * Going through String.valueOf rounds the printed decimal rather than the binary value: 2.675
     * becomes "2.675" and rounds half up to "2.68". NaN or infinity make the BigDecimal
     * constructor throw NumberFormatException.
     */
    public static String round(double param, int scale, int roundingMode) {
        String sParam = String.valueOf(param);
        return round(sParam, scale, roundingMode);
    }

    /**
     * 返回带指定后缀的string
     * @param param
     * @param scale
     * @param isUp
     * @param suffix
     * @return
     */
    public static String roundWithSuffix(double param,int scale,boolean isUp,String suffix){
        // isUp selects half-up rounding, otherwise truncation toward zero. For example, 1.005 at
        // scale 2 gives "1.01" or "1.00", and then the suffix is appended. toPlainString avoids
        // exponent notation.
        String sParam = String.valueOf(param);
        return toBigDecimal(sParam, scale, isUp).toPlainString() + suffix;
    }

    public static String round(float param, int scale, int roundingMode) {
        String sParam = String.valueOf(param);
        return round(sParam, scale, roundingMode);
    }

    public static String round(String sParam,int scale,int roundingMode){
        // roundingMode takes the BigDecimal ROUND_ constants. toString may use exponent notation
        // for very small or very large values.
        return new BigDecimal(sParam).setScale(scale, roundingMode).toString();
    }

    /**
     * 将string转化成bigDecimal
     *
     * @param param
     * @param scale
     * @param isUp
     * @return
     */
    private static BigDecimal toBigDecimal(String param, int scale,
                                           boolean isUp) {
        return new BigDecimal(String.valueOf(param)).setScale(scale,
                isUp ? BigDecimal.ROUND_HALF_UP : BigDecimal.ROUND_DOWN);
    }
}
