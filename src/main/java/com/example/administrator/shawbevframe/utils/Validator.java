/*
 * Checks strings against fixed formats. patternFor compiles one of eight regular expressions,
 * chosen by index, on every call. The format checks match that pattern against non-empty input and
 * require the whole string to match, except containsChinese, which searches for any match.
 * isValidLuhn and luhnCheckDigit verify or compute a Luhn check digit.
 */
package com.example.administrator.shawbevframe.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 效验类
 *
 */

public class Validator {
    /**
     * An index outside 0 to 7 compiles the empty pattern, which matches only the empty string when
     * matches() is used.
     */
    private static Pattern patternFor(int index) {
        String regex = "";
        switch (index) {
            case 0:
                //Email
                regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
                break;
            case 1:
                //Image
                regex = ".*?(gif|jpeg|png|jpg|bmp)";
                break;
            case 2:
                //URL
                regex = "^(https|http)://.*?$(net|com|.com.cn|org|me|)";
                break;
            case 3:
                //Phone
                regex = "^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
                break;
            case 4:
                //ID Card
                regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
                break;
            case 5:
                // Zero or more digits, so the empty string also passes with matches().
                regex = "[0-9]*";
                break;
            case 6:
                //电话
                regex = "(^(\\d{2,4}[-_－—]?)?\\d{3,8}([-_－—]?\\d{3,8})?([-_－—]?\\d{1,7})?$)|(^0?1[35]\\d{9}$)";
                break;
            case 7:
                //中文
                regex = "[\\u4e00-\\u9fa5]";
                break;
            default:
                break;
        }
        return Pattern.compile(regex);
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * 若指定String为null，或则String.length()为0整个表达式为true
     *
     * @param param
     * @return
     */
    public static boolean isEmpty(String param) {
        return TextUtils.isEmpty(param);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotEmpty(String param) {
        return !TextUtils.isEmpty(param);
    }

    /** True when Double.valueOf reads the text as a number. */
    public static boolean isNumber(String param) {
        try {
            // Double.valueOf also accepts forms such as "1e3", "NaN", "Infinity" and text with
            // surrounding whitespace, so these count as numbers.
            Double.valueOf(param);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Если строка соответствует шаблону URL, возвращает true
     *
     * @param charSequence
     * @return
     */
    public static boolean isUrl(String charSequence) {
        return !isEmpty(charSequence) && patternFor(2).matcher(charSequence).matches();
    }

    public static boolean isPhone(String charSequence) {
        return !isEmpty(charSequence) && patternFor(3).matcher(charSequence).matches();
    }

    /**
     * Если строка — мобильный или стационарный телефон, возвращает true
     *
     * @param charSequence
     * @return
     */
    public static boolean isPhoneOrLandline(String charSequence) {
        // Passes if either the mobile pattern or the broader landline pattern matches the whole
        // string.
        return !isEmpty(charSequence) && (patternFor(3).matcher(charSequence).matches() || patternFor(6).matcher(charSequence).matches());
    }

    /**
     * Если строка — идентификационный номер (15 или 18 знаков), возвращает true
     *
     * @param charSequence
     * @return
     */
    public static boolean isIdCard(String charSequence) {
        return !isEmpty(charSequence) && patternFor(4).matcher(charSequence).matches();
    }

    /**
     * Если строка содержит китайские иероглифы, формула вернет true
     *
     * @param str
     * @return
     */
    public static boolean containsChinese(String str) {
        Pattern ch = patternFor(7);
        Matcher matcher = ch.matcher(str);
        // find() succeeds on the first matching character anywhere in the string, so "abc中"
        // returns true.
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /********************
     * 验证字段 【以下空字符串(null, "")也会返回true】
     ****************/

    /**
     * Не являетсл телефоном
     *
     * @param charSequence
     * @return
     */
    public static boolean isNotPhone(String charSequence) {
        // Null or empty input counts as not a phone, so this returns true.
        return !isPhone(charSequence);
    }

    /**
     * 校验字符串（末位为Luhn校验位）
     *
     * @param sequence
     * @return
     */
    public static boolean isValidLuhn(String sequence) {
        if (isNotEmpty(sequence)) {
            // The last character is treated as the check digit and the rest as the payload. A
            // one-character input leaves an empty payload, which gives 'N' and so false; a payload
            // with non-digits also gives 'N'.
            char checkDigit = luhnCheckDigit(sequence.substring(0, sequence.length() - 1));
            return checkDigit != 'N' && sequence.charAt(sequence.length() - 1) == checkDigit;
        } else {
            return false;
        }
    }

    /**
     * Вычисляет контрольную цифру Луна; для нецифровой строки возвращает 'N'
     *
     * @param sequence
     * @return
     */
    public static char luhnCheckDigit(String sequence) {
        if (sequence != null && sequence.trim().length() != 0 && sequence.matches("\\d+")) {
            char[] digits = sequence.trim().toCharArray();
            int position = 0;
            int sum = 0;

            // Walks left from the rightmost payload digit and doubles that digit and every second
            // digit after it. These positions are doubled because the check digit, appended later,
            // takes the undoubled rightmost position.
            for (int index = digits.length - 1; index >= 0; --index) {
                int digit = digits[index] - 48;
                if (position % 2 == 0) {
                    // Adds the two digits of the doubled value: 8 becomes 16, and 1 + 6 = 7.
                    digit = digit * 2 / 10 + digit * 2 % 10;
                }

                sum += digit;
                ++position;
            }

            // The check digit brings the total up to a multiple of 10. For payload 7992739871 the
            // sum is 67 and the remainder 7, so it returns '3'. A sum already divisible by 10
            // gives '0'.
            int remainder = sum % 10;
            if (remainder != 0) {
                remainder = 10 - remainder;
                return (char) (remainder + 48);
            }
            // 48 is the character '0'.
            return 48;
        }
        return 'N';
    }


}
