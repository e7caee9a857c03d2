/*
 * Stand-in for the Alipay pay SDK (com.alipay.sdk, not served; payment is another app and a
 * host): every payment answers resultStatus "6001" (cancelled by the user, unpaid). Only a test's
 * own call to setResultStatus may make it answer something else, e.g. "9000" (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests: the resultStatus of the next payments ("6001" again to restore). */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** The payment result: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
