/*
 * Wraps one Volley request queue behind a shared instance bound to the application context. It
 * offers a GET with a string result, a POST with a JSON body and JSON result, and a multipart file
 * upload with a string result. Each call boxes its request code as the callback tag and tags the
 * Volley request with the caller's owner object, so cancel(owner) can drop it. Every request reads
 * the saved login token when Volley asks for headers, so saveToken must run before sending
 * requests that need it.
 */
package com.example.administrator.shawbevframe.net.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.net.response.ResponseListener;
import com.example.administrator.shawbevframe.utils.PrefsUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求管理(Volley，单例)
 * 每个请求以 owner 为tag(用于 cancel)，以请求码回调 ResponseListener；
 * 所有请求带请求头 User-Token(登录后 saveToken 保存的令牌)。
 */
public class RequestManager {
    /**
     * Sent on all three request kinds, with the stored token as its value.
     */
    private static final String HEADER_TOKEN = "User-Token";
    /**
     * Used both to encode multipart text and as the fallback when a response declares no charset.
     */
    private static final String CHARSET = "UTF-8";

    private static RequestManager instance;

    private final Context context;
    private final RequestQueue queue;

    private RequestManager(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context);
    }

    /**
     * 单例，持有 ApplicationContext
     */
    public static synchronized RequestManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The instance is rebuilt when a caller's application context differs from the one held.
        // The old queue is stopped first so its dispatchers end, and requests still pending there
        // are not delivered.
        if (instance == null || instance.context != appContext) {
            if (instance != null) {
                instance.queue.stop();
            }
            instance = new RequestManager(appContext);
        }
        return instance;
    }

    /**
     * 保存登录令牌(默认SharedPreferences，键 IntentKeys.getKey(3))
     */
    public void saveToken(Context context, String token) {
        // Writes under the same preference key that tokenHeaders reads, so requests whose headers
        // are built after this call carry the new token.
        PrefsUtils.putString(context, IntentKeys.getKey(3), token);
    }

    /**
     * GET 请求，结果回调 onStringResponse
     */
    public void request(Object owner, int code, String url, ResponseListener listener) {
        // The request code is boxed and handed back as the listener's tag; the owner is a separate
        // tag used only for cancelling.
        final Integer tag = code;
        final ResponseListener l = listener;
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        l.onStringResponse(tag, response);
                    }
                }, errorListener(tag, l)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley calls this when it performs the request, not when it is queued, so the
                // token is read at send time.
                return tokenHeaders();
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Overridden so the body is decoded with the response charset or UTF-8, instead of
                // StringRequest's default fallback of ISO-8859-1.
                return Response.success(parseString(response), HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        add(owner, request);
    }

    /**
     * POST 请求，请求体为JSON(application/json)，结果回调 onJsonResponse
     */
    public void request(Object owner, int code, String url, JSONObject json, ResponseListener listener) {
        final Integer tag = code;
        final ResponseListener l = listener;
        // JsonObjectRequest sends json.toString() as the body and parses the reply as a
        // JSONObject. A reply that isn't a JSON object reaches onError as a ParseError.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        l.onJsonResponse(tag, response);
                    }
                }, errorListener(tag, l)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return tokenHeaders();
            }
        };
        add(owner, request);
    }

    /**
     * 文件上传(multipart/form-data)，结果回调 onStringResponse
     *
     * @param fileKey 文件的表单字段名
     * @param file    文件
     * @param name    文件名，为空时用文件本身的名字
     * @param params  其他表单字段
     */
    public void upload(Object owner, int code, String url, String fileKey, File file, String name,
                       Map<String, String> params, ResponseListener listener) {
        final Integer tag = code;
        final ResponseListener l = listener;
        byte[] body;
        try {
            // The whole file is read into memory on the calling thread here. A null or empty name
            // falls back to the file's own name.
            body = multipartBody(fileKey, file, (name == null || name.length() == 0) ? file.getName() : name, params);
        } catch (IOException e) {
            // 文件读取失败，按请求出错回调
            l.onError(tag, new VolleyError(e));
            // onError runs synchronously on the calling thread and nothing is queued, so there is
            // nothing for cancel to drop.
            return;
        }
        MultipartRequest request = new MultipartRequest(url, body,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        l.onStringResponse(tag, response);
                    }
                }, errorListener(tag, l));
        add(owner, request);
    }

    /**
     * 取消 owner 发出的全部请求(不再回调)
     */
    public void cancel(Object owner) {
        // Volley compares tags by reference, so pass the same owner object used when sending.
        // Cancelled requests get neither success nor error callbacks.
        queue.cancelAll(owner);
    }

    private void add(Object owner, Request<?> request) {
        // The tag is set before queueing so that cancelAll can find the request while it waits or
        // runs.
        request.setTag(owner);
        queue.add(request);
    }

    private Map<String, String> tokenHeaders() {
        Map<String, String> headers = new HashMap<>();
        // A fresh map is built on each call; the header is present with an empty value when no
        // token is stored.
        headers.put(HEADER_TOKEN, PrefsUtils.getString(context, IntentKeys.getKey(3), ""));
        return headers;
    }

    /**
     * Shared by all three request kinds, so every failure reaches onError with the same code tag.
     */
    private static Response.ErrorListener errorListener(final Integer tag, final ResponseListener listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(tag, error);
            }
        };
    }

    /**
     * 未声明字符集时按UTF-8解码
     */
    private static String parseString(NetworkResponse response) {
        try {
            // parseCharset returns the charset named in Content-Type, or UTF-8 when none is given.
            // An unknown name throws UnsupportedEncodingException and falls back to the platform
            // default.
            return new String(response.data, HttpHeaderParser.parseCharset(response.headers, CHARSET));
        } catch (UnsupportedEncodingException e) {
            return new String(response.data);
        }
    }

    /**
     * The same constant separates the parts in multipartBody and is announced in
     * getBodyContentType, so the two always agree.
     */
    private static final String BOUNDARY = "----FrameUploadBoundary7MA4YWxkTrZu0gW";

    /**
     * 组装 multipart/form-data 请求体：先是表单字段，再是文件
     */
    private static byte[] multipartBody(String fileKey, File file, String fileName, Map<String, String> params)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each form field becomes one part. For example, {uid=7} writes the boundary line,
        // Content-Disposition: form-data; name="uid", a blank line, then 7 and CRLF. A null map
        // writes only the file part.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                write(out, "--" + BOUNDARY + "\r\n");
                write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                write(out, entry.getValue() + "\r\n");
            }
        }
        // Guessed from the file name's extension, for example a.png gives image/png. Unknown
        // extensions fall back to application/octet-stream.
        String mimeType = URLConnection.guessContentTypeFromName(fileName);
        write(out, "--" + BOUNDARY + "\r\n");
        write(out, "Content-Disposition: form-data; name=\"" + fileKey + "\"; filename=\"" + fileName + "\"\r\n");
        write(out, "Content-Type: " + (mimeType != null ? mimeType : "application/octet-stream") + "\r\n\r\n");
        // Copied in 8 KB chunks into the in-memory body. The stream is closed even when a read
        // fails, and the IOException propagates back to upload.
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        // The leading CRLF ends the file bytes, and the trailing two dashes mark the closing
        // boundary.
        write(out, "\r\n--" + BOUNDARY + "--\r\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // Field names, values and the file name are all encoded as UTF-8 bytes.
        out.write(text.getBytes(CHARSET));
    }

    /**
     * multipart/form-data 上传请求
     */
    private class MultipartRequest extends Request<String> {
        private final byte[] body;
        private final Response.Listener<String> listener;

        MultipartRequest(String url, byte[] body, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
            super(Method.POST, url, errorListener);
            this.body = body;
            this.listener = listener;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return tokenHeaders();
        }

        @Override
        public String getBodyContentType() {
            return "multipart/form-data; boundary=" + BOUNDARY;
        }

        @Override
        public byte[] getBody() {
            // Returns the prebuilt bytes; the same array is sent again if Volley retries.
            return body;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            return Response.success(parseString(response), HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            // Volley calls this on the main thread after a successful parse, passing the decoded
            // string on.
            listener.onResponse(response);
        }
    }
}
