/*
 * Runs Alipay authorization and payment calls off the main thread and posts their outcomes back to
 * it. Each call starts a new thread that waits on the SDK, then hands the result map to a handler
 * bound to the main looper. That handler turns the map into exactly one callback: an auth code or
 * a failure prompt for authorize, and success or an error message for pay. The shared instance
 * holds only that handler, so overlapping calls share no other state.
 */
package com.quararo.administrator.bltc.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.quararo.administrator.bltc.alipay.AuthListener;

import java.util.Map;

/**
 * 支付宝授权登录 / 支付. SDK 调用在子线程, 结果回到主线程
 */
public class AlipayLoginHelper {

    /**
     * Created lazily in getInstance and read outside the lock.
     */
    private static AlipayLoginHelper instance;

    /**
     * Bound to the main looper, so listener and callback methods run on the UI thread no matter
     * which thread the SDK returned on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked creation: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from building two instances.
     */
    public static AlipayLoginHelper getInstance() {
        if (instance == null) {
            synchronized (AlipayLoginHelper.class) {
                if (instance == null) {
                    instance = new AlipayLoginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 支付宝授权
     *
     * @param authInfo 服务端签好的授权参数
     */
    public void authorize(final Activity activity, final String authInfo, final AuthListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(activity);
                // authV2 waits until the user finishes in Alipay, which is why it runs on this
                // worker thread rather than the UI thread.
                final Map<String, String> result = authTask.authV2(authInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // resultStatus 9000 且 result_code 200 才是授权成功
                        String resultStatus = result.get("resultStatus");
                        String authResult = result.get("result");
                        // The "result" entry holds key=value pairs joined by "&". getValue returns
                        // null for a null string or a missing key; for example,
                        // "result_code=200&auth_code=abc" gives "abc" for auth_code.
                        String authCode = getValue(authResult, "auth_code");
                        // All three conditions must hold. A null or absent entry simply fails its
                        // check, so any missing field leads to the failure prompt instead of
                        // throwing.
                        if ("9000".equals(resultStatus) && "200".equals(getValue(authResult, "result_code"))
                                && authCode != null) {
                            listener.onAuthCodeReceived(authCode);
                        } else {
                            listener.showPrompt("授权失败", "支付宝");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 服务端签好的订单信息
     */
    public void pay(final Activity activity, final String orderInfo, final PayCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // payV2 also waits until the payment flow ends; the handler below passes its map
                // back to the UI thread.
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 9000 支付成功, 6001 用户取消
                        String resultStatus = result.get("resultStatus");
                        // Every status other than 9000 and 6001, including unknown ones, reports
                        // the generic failure text.
                        if ("9000".equals(resultStatus)) {
                            callback.onPaySuccess();
                        } else if ("6001".equals(resultStatus)) {
                            callback.onError("已取消");
                        } else {
                            callback.onError("支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 从 "key1=value1&key2=value2" 中取出 key 的值, 没有则为null
     */
    private String getValue(String result, String key) {
        // Null input yields null, which authorize treats as a failed authorization.
        if (result == null) {
            return null;
        }
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            // index > 0 skips pairs with no "=" and pairs that start with "=", so an empty key
            // never matches. The value is everything after the first "=", so "a=b=c" gives "b=c"
            // for key "a".
            if (index > 0 && pair.substring(0, index).equals(key)) {
                return pair.substring(index + 1);
            }
        }
        // Reached when no pair has exactly this key; if a key repeats, the first match wins.
        return null;
    }
}
