package com.example.administrator.shawbevframe.utils;

import java.math.BigDecimal;

/**
 * 数字计算的工具类
 *
 */

public class NumberUtils {

    public static String round(double param, int scale, int roundingMode) {
        String sParam = String.valueOf(param);
        return round(sParam, scale, roundingMode);
    }

    /**
     * 返回带指定后缀的string
     * @param param
     * @param scale
     * @param isUp
     * @param sufix
     * @return
     */
    public static String roundWithSuffix(double param,int scale,boolean isUp,String sufix){
        String sParam = String.valueOf(param);
        BigDecimal bigDecimal = toBigDecimal(sParam, scale, isUp);
        String sResult2 = bigDecimal.toPlainString();
        String result = sResult2+sufix;
        return result;
    }

    public static String round(float param, int scale, int roundingMode) {
        String sParam = String.valueOf(param);
        return round(sParam, scale, roundingMode);
    }

    public static String round(String sParam,int scale,int roundingMode){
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
