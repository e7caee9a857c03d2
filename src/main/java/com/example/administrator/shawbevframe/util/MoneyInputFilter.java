/*
 * Rejects any edit whose resulting text isn't a plain amount.
 */
package com.example.administrator.shawbevframe.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数点不能在最前面，小数最多两位
 */
public class MoneyInputFilter implements InputFilter {

    /**
     * Matches the whole text: "", "12", "12." and "12.5" pass; ".5", "1.234" and "1..2" fail.
     */
    private static final Pattern MONEY = Pattern.compile("(\\d+(\\.\\d{0,2})?)?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would be after the edit: the kept prefix, the inserted slice, then
        // the kept suffix.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (MONEY.matcher(result).matches()) {
            return null; // 接受输入
        }
        // Returning the replaced slice of dest leaves the field unchanged; this also blocks
        // deletions that would break the pattern.
        return dest.subSequence(dstart, dend); // 拒绝输入，保持原内容
    }
}
