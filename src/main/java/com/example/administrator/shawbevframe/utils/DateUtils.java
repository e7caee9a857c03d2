/*
 * Turns a time into display strings chosen by an integer style code. format(Calendar, int) builds
 * numeric forms separated by dashes and colons. formatChinese(Calendar, int) builds forms with
 * Chinese unit characters after the fields. The overloads that take milliseconds wrap the value in
 * a Calendar in the default time zone and pass it to the other family: format(long) ends in
 * formatChinese, and formatChinese(long) ends in format. A style code that a switch does not
 * handle produces an empty string.
 */
package com.example.administrator.shawbevframe.utils;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * 日期工具类
 *
 */

public class DateUtils {
    /**匹配固定模式的时间*/
    private static final Pattern datePattern = Pattern.compile("([0-9]{4})-([0-9]{2})-([0-9]{2})[\\s]+([0-9]{2}):([0-9]{2}):([0-9]{2})");

    /**
     * 获取与格林威治标准时间的时间差
     * @return
     */
    public static long currentTimeMillis() {
        // Calendar.getInstance starts at the current instant, so this returns the same epoch
        // milliseconds as System.currentTimeMillis. The time zone affects only the field values,
        // not this number.
        Calendar now = Calendar.getInstance();
        return now.getTimeInMillis();
    }

    /**
     * 根据模式格式化日期
     * @param timeMillis
     * @param style
     * @return
     */
    public static String format(long timeMillis, int style){
        // The Calendar uses the default time zone, and the result comes from
        // formatChinese(Calendar, int), so the output carries Chinese unit characters.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        return formatChinese(c,style);
    }

    public static String format(Calendar c, int style){
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
        int month = c.get(Calendar.MONTH)+1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        StringBuffer sf = new StringBuffer();
        // In the combined styles, each field below 10 gets a leading zero; for example, month 3
        // and day 7 under style 2 give year-03-07. The single-field styles 7, 9, 3, 10 and 8 print
        // the bare number.
        switch (style){
            case 0: //只显示年
                sf.append(year);
                break;
            case 1: //显示年月
                sf.append(year);
                sf.append("-");
                sf.append(month<10?"0"+month:month);
                break;
            case 2: //显示年月日
                sf.append(year);
                sf.append("-");
                sf.append(month<10?"0"+month:month);
                sf.append("-");
                sf.append(day<10?"0"+day:day);
                break;
            case 6: //显示完整年月日时分秒
                sf.append(year);
                sf.append("-");
                sf.append(month<10?"0"+month:month);
                sf.append("-");
                sf.append(day<10?"0"+day:day);
                sf.append(" ");
                sf.append(hour<10?"0"+hour:hour);
                sf.append(":");
                sf.append(minute<10?"0"+minute:minute);
                sf.append(":");
                sf.append(second<10?"0"+second:second);
                break;
            case 12: //只显示年月日时分
                sf.append(year);
                sf.append("-");
                sf.append(month<10?"0"+month:month);
                sf.append("-");
                sf.append(day<10?"0"+day:day);
                sf.append(" ");
                sf.append(hour<10?"0"+hour:hour);
                sf.append(":");
                sf.append(minute<10?"0"+minute:minute);
                break;
            case 7: //只显示月
                sf.append(month);
                break;
            case 9: //只显示天
                sf.append(day);
                break;
            case 3: //只显示时
                sf.append(hour);
                break;
            case 4: //只显示时分
                // Style 4 joins hour and minute with no separator, so 9:05 renders as "0905".
                sf.append(hour<10?"0"+hour:hour);
                sf.append(minute<10?"0"+minute:minute);
                break;
            case 5: //只显示时分秒
                sf.append(hour<10?"0"+hour:hour);
                sf.append(":");
                sf.append(minute<10?"0"+minute:minute);
                sf.append(":");
                sf.append(second<10?"0"+second:second);
                break;
            case 10: //只显示分
                sf.append(minute);
                break;
            case 8: //只显示秒
                sf.append(second);
                break;
            // Style 13 prints the day of the month, not a duration, followed by 天, e.g. "07天
            // 09:05:07".
            case 13: //显示天时分秒
                sf.append(day<10?"0"+day:day);
                sf.append("天 ");
                sf.append(hour<10?"0"+hour:hour);
                sf.append(":");
                sf.append(minute<10?"0"+minute:minute);
                sf.append(":");
                sf.append(second<10?"0"+second:second);
                break;
        }

        // Codes that only formatChinese handles, such as 11, leave the buffer empty here, so the
        // method returns "".
        if(sf.length()>0){
            return sf.toString();
        }
        return "";
    }

    /**
     * 根据模式格式化时间
     * @param timeMillis
     * @param style
     * @return
     */
    public static String formatChinese(long timeMillis,int style){
        // Uses the default time zone and hands the Calendar to format(Calendar, int), which gives
        // the numeric forms with dashes and colons.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        return format(c,style);
    }

    public static String formatChinese(Calendar c,int style){
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH)+1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        StringBuffer sf = new StringBuffer();
        // Holds the unit for the last field. It is appended after the switch, so each branch
        // leaves its final number without a suffix; for example, style 5 at 9:05:07 gives
        // "9时5分7秒". Fields here are not zero-padded except in styles 11 and 13.
        String unit = "";
        switch (style){
            case 0: //只显示年
                unit = "年";
                sf.append(year);
                break;
            case 1: //显示年月
                sf.append(year);
                sf.append("年");
                sf.append(month);
                unit = "月";
                break;
            case 2: //显示年月日
                sf.append(year);
                sf.append("年");
                sf.append(month);
                sf.append("月");
                sf.append(day);
                unit = "日";
                break;
            case 6: //显示完整年月日时分秒
                sf.append(year);
                sf.append("年");
                sf.append(month);
                sf.append("月");
                sf.append(day);
                sf.append("日");
                sf.append(" ");
                sf.append(hour);
                sf.append("时");
                sf.append(minute);
                sf.append("分");
                sf.append(second);
                unit = "秒";
                break;
            case 11: //显示年月日 时:分
                sf.append(year);
                sf.append("年");
                sf.append(month);
                sf.append("月");
                sf.append(day);
                sf.append("日");
                sf.append(" ");
                // Styles 11 and 13 use a zero-padded hh:mm clock form and leave unit empty, so
                // nothing follows the minutes.
                sf.append(hour<10?"0"+hour:hour);
                sf.append(":");
                sf.append(minute<10?"0"+minute:minute);
                break;
            case 12: //只显示年月日时分
                sf.append(year);
                sf.append("年");
                sf.append(month);
                sf.append("月");
                sf.append(day);
                sf.append("日");
                sf.append(" ");
                sf.append(hour);
                sf.append("时");
                sf.append(minute);
                unit = "分";
                break;
            case 7: //只显示月
                sf.append(month);
                unit = "月";
                break;
            case 9: //只显示天
                sf.append(day);
                unit = "日";
                break;
            case 3: //只显示时
                sf.append(hour);
                unit = "时";
                break;
            case 4: //只显示时分
                sf.append(hour);
                sf.append("时");
                sf.append(minute);
                unit = "分";
                break;
            case 5: //只显示时分秒
                sf.append(hour);
                sf.append("时");
                sf.append(minute);
                sf.append("分");
                sf.append(second);
                unit = "秒";
                break;
            case 10: //只显示分
                sf.append(minute);
                unit = "分";
                break;
            case 8: //只显示秒
                sf.append(second);
                unit = "秒";
                break;
            case 13: //显示天 时:分
                sf.append(day);
                sf.append("天");
                sf.append(" ");
                sf.append(hour<10?"0"+hour:hour);
                sf.append(":");
                sf.append(minute<10?"0"+minute:minute);
                break;
        }
        // An unknown style leaves both the buffer and unit empty, so the method returns "".
        sf.append(unit);
        if(sf.length()>0){
            return sf.toString();
        }
        return "";
    }
}
