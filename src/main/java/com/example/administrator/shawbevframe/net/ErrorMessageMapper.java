/*
 * Turns a Volley failure into a string resource id for a user-facing message. It tests the error's
 * runtime type against five Volley error classes in turn.
 */
package com.example.administrator.shawbevframe.net;

import android.support.annotation.StringRes;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.administrator.shawbevframe.R;

/**
 * 网络错误 -> 提示文字
 */
public class ErrorMessageMapper {

    /**
     * @param error Volley错误
     * @return 对应提示文字的资源id
     */
    @StringRes
    public static int getMessage(VolleyError error) {
        if (error instanceof TimeoutError) {
            return R.string.frame_error_timeout;
        } else if (error instanceof NoConnectionError) {
            return R.string.frame_error_no_connection;
        } else if (error instanceof AuthFailureError) {
            return R.string.frame_error_auth;
        } else if (error instanceof ServerError) {
            return R.string.frame_error_server;
        } else if (error instanceof ParseError) {
            return R.string.frame_error_parse;
        }
        // Anything else falls through to the generic message, including null, a plain VolleyError
        // or a NetworkError that isn't a NoConnectionError.
        return R.string.frame_error_other;
    }
}
