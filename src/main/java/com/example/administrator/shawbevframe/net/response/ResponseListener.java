package com.example.administrator.shawbevframe.net.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 网络请求回调接口
 * tag 为发请求时传入的请求码(Integer)
 */
public interface ResponseListener {
    /**
     * 字符串结果(无请求体的请求、文件上传)
     */
    void onStringResponse(Object tag, String response);

    /**
     * JSON结果(JSON请求体的请求)
     */
    void onJsonResponse(Object tag, JSONObject response);

    /**
     * 请求出错(超时、无网络、服务器错误等)
     */
    void onError(Object tag, VolleyError error);
}
