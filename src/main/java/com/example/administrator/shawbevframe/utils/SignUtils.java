/*
 * Builds a request signature from a JSONObject. Sorted keys with non-empty values are
 * concatenated, hashed with MD5, wrapped in the secret on both sides and hashed again. md5
 * supplies the lowercase hex digest used in both steps.
 */
package com.example.administrator.shawbevframe.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.example.administrator.shawbevframe.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名算法
 *
 */

public class SignUtils {
    private static final String SECRET = "YOUR_SIGN_SECRET";

    /**
     * 获取字符串的md5值
     *
     * @param string
     * @return
     */
    public static String md5(String string) {
        // Null or empty input yields "" rather than the digest of an empty string.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // that charset.
            byte[] bytes = md5.digest(string.getBytes());
            StringBuffer result = new StringBuffer();
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into a value from 0 to 255 before hex
                // conversion. A single hex digit gets a leading zero, so each byte gives two
                // characters, 32 in all.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result.append(temp);
            }
            return result.length() > 0 ? result.toString() : null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 计算json的签名
     *
     * @param json
     * @return
     */
    public static String sign(JSONObject json) {
        if (json != null) {
            Iterator<String> integers = json.keys();
            List<String> strings = new ArrayList<>();
            while (integers.hasNext()) {
                strings.add(integers.next());
            }
            // Keys are sorted lexically so the signature does not depend on the order in which
            // JSONObject returns them.
            Collections.sort(strings);

            StringBuffer sb = new StringBuffer();
            for (String jsonKey : strings) {
                try {
                    String value = json.getString(jsonKey);
                    // Empty values are skipped along with their key, and pairs are joined with no
                    // separator; for example, {b:"2", a:"1", c:""} gives "a=1b=2".
                    if (!TextUtils.isEmpty(value)) {
                        sb.append(jsonKey);
                        sb.append("=");
                        // Only values that Validator.containsChinese flags are URL-encoded as
                        // UTF-8. Other values, even those with spaces or symbols, go in as they
                        // are.
                        if (Validator.containsChinese(value)) {
                            try {
                                value = URLEncoder.encode(value, "UTF-8");
                                sb.append(value);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            sb.append(value);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String signString = sb.toString();

            Logger.getInstance().log(SignUtils.class.getName(), signString);
            // The inner digest is upper-cased before wrapping, while the outer md5 result stays
            // lowercase.
            String md5String = SignUtils.md5(signString).toUpperCase();
            Logger.getInstance().log(SignUtils.class.getName(), md5String);
            String md5Result = SECRET + md5String + SECRET;
            String result = SignUtils.md5(md5Result);
            Logger.getInstance().log(SignUtils.class.getName(), result);
            return result;
        }
        return null;
    }
}
