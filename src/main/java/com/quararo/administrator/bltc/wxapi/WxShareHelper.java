/*
 * Wraps one IWXAPI, registered with APP_ID, to send WeChat login, payment and web-page share
 * requests. Requests leave through sendReq, and their answers come back elsewhere: login results
 * through WXEntryActivity's broadcast, payment results through WXPayEntryActivity. getInstance
 * builds a shared instance once, but the public constructor also lets callers make extra ones,
 * each registering the app again.
 */
package com.quararo.administrator.bltc.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录授权、支付、网页分享
 */
public class WxShareHelper {

    /** 微信开放平台 appId (占位, 发布时替换) */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /** 分享缩略图边长 */
    private static final int THUMB_SIZE = 150;

    /**
     * Created lazily by getInstance and read outside the lock.
     */
    private static WxShareHelper instance;

    /** 微信API */
    private IWXAPI api;

    public WxShareHelper(Context context) {
        // The application context is used rather than the caller's, so holding the api in the
        // static instance does not keep an activity alive.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Built once with the first caller's application context.
     */
    public static WxShareHelper getInstance(Context context) {
        // Once the instance exists, later calls ignore their context argument; the double check
        // stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (WxShareHelper.class) {
                if (instance == null) {
                    instance = new WxShareHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 是否安装了微信
     */
    public boolean isWxAppInstalled(Context context) {
        // The context parameter is unused; the answer comes from the api alone.
        return api.isWXAppInstalled();
    }

    /**
     * 微信登录授权, 结果由 WXEntryActivity 广播
     */
    public void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // A fixed string, the same for every request; WeChat returns it with the response.
        req.state = "bltc_wx_login";
        // Returns at once; the auth code arrives later through WXEntryActivity.
        api.sendReq(req);
    }

    /**
     * 微信支付, 结果回到 WXPayEntryActivity
     */
    public void pay(WeixinPayRequest payRequest) {
        PayReq req = new PayReq();
        // Each field is copied unchanged, so a null in the bean goes into PayReq as null.
        req.appId = payRequest.getAppid();
        req.partnerId = payRequest.getPartnerid();
        req.prepayId = payRequest.getPrepayid();
        req.packageValue = payRequest.getPackageValue();
        req.nonceStr = payRequest.getNoncestr();
        req.timeStamp = payRequest.getTimestamp();
        req.sign = payRequest.getSign();
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param webpageUrl  网页链接
     * @param title       标题
     * @param description 描述
     * @param thumbBmp    缩略图, 可为null
     * @param scene       0 会话, 1 朋友圈
     */
    public void shareWebPage(String webpageUrl, String title, String description, Bitmap thumbBmp, int scene) {
        // Shares the bitmap as given, without scaling or recycling it.
        shareWebPage(webpageUrl, title, description, thumbBmp, scene, false, false);
    }

    /**
     * 分享网页
     *
     * @param recycle 分享后回收 thumbBmp
     * @param scale   把 thumbBmp 缩放成缩略图大小
     */
    public void shareWebPage(String webpageUrl, String title, String description, Bitmap thumbBmp, int scene,
                             boolean recycle, boolean scale) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;

        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;
        if (thumbBmp != null) {
            // With scale true, a new 150 by 150 bitmap is made with filtering; with scale false,
            // the original goes in at whatever size it has.
            Bitmap thumb = scale ? Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true) : thumbBmp;
            message.setThumbImage(thumb);
            // Recycles the caller's bitmap, not the scaled copy. With scale false that is the same
            // bitmap just passed to setThumbImage, so the recycle must come after that call.
            if (recycle) {
                thumbBmp.recycle();
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time keeps transaction ids distinct between calls, unless two shares
        // start in the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // scene is passed through unchecked, so the caller must supply one of the SDK's scene
        // values.
        req.scene = scene;
        api.sendReq(req);
    }
}
