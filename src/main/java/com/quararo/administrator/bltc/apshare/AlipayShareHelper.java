/*
 * Wraps the Alipay share SDK to send a web page link with title, description and thumbnail to an
 * Alipay conversation, and to check whether the Alipay app is installed. getInstance lazily builds
 * one shared helper whose IAPApi is created once in the constructor; shareWebPage wraps the link
 * in a media message and sends it through that api.
 */
package com.quararo.administrator.bltc.apshare;

import android.content.Context;
import android.graphics.Bitmap;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.example.administrator.shawbevframe.utils.Validator;

public class AlipayShareHelper {

    /**
     * The Context given to the first getInstance call is the one the API is built with; contexts
     * passed later are ignored.
     */
    private static AlipayShareHelper instance;

    /** * 支付宝API */
    private IAPApi api;

    public AlipayShareHelper(Context context) {
        //第二个参数为支付宝appId
        api = APAPIFactory.createZFBApi(context, "YOUR_ALIPAY_APP_ID", false);
    }

    /**
     * The outer check skips locking once the instance exists; the inner check, made under the
     * lock, stops two threads from both constructing one.
     */
    public static AlipayShareHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AlipayShareHelper.class) {
                if (instance == null) {
                    instance = new AlipayShareHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 分享网页到支付宝对话列表
     *
     * @param webpageUrl  网页链接
     * @param title       标题
     * @param description 描述
     * @param thumbBmp    缩略图
     */
    public void shareWebPage(String webpageUrl, String title, String description, String thumbUrl, Bitmap thumbBmp) {
        // 初始化一个 APWebPageObject 实例，并设置 webpageUrl
        APWebPageObject webPageObject = new APWebPageObject();
        webPageObject.webpageUrl = webpageUrl;

        // 用 APWebPageObject 对象初始化一个 APMediaMessage 实例
        APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.mediaObject = webPageObject;

        //设置分享标题、描述
        mediaMessage.title = title;
        mediaMessage.description = description;

        // 设置缩略图
        if (Validator.isNull(thumbBmp)) {
            mediaMessage.thumbUrl = thumbUrl;
        }
        if (null != thumbBmp) {
            // The bitmap is recycled right after being set as thumbnail, so the caller must not
            // use thumbBmp after this call.
            mediaMessage.setThumbImage(thumbBmp);
            thumbBmp.recycle();
        }
        // 构造一个 Req
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        // Transaction id is "WebShare" plus the current time in milliseconds, e.g. a time of 1234
        // gives WebShare1234, so requests sent in different milliseconds get different ids.
        req.transaction = "WebShare" + String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }

    /**
     * 判断是否安装支付宝
     */
    public boolean isAlipayInstalled() {
        return api.isZFBAppInstalled();
    }

}
