package com.quararo.administrator.bltc.alipay;

/**
 * 支付宝授权结果回调
 */
public interface AuthListener {

    /** 授权成功, 拿到 auth_code */
    void onAuthCodeReceived(String authCode);

    /** 授权未成功, msg 为提示文字 */
    void showPrompt(String msg, String title);
}
