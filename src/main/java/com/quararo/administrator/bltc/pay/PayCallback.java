package com.quararo.administrator.bltc.pay;

/**
 * 支付宝支付结果回调
 */
public interface PayCallback {

    /** 支付成功 */
    void onPaySuccess();

    /** 支付未成功(取消或失败), msg 为提示文字 */
    void onError(String msg);
}
