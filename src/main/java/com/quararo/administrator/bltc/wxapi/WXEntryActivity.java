package com.quararo.administrator.bltc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调(登录授权、分享). 授权结果以本地广播 ACTION 发出, 附带 errCode 和 code
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String CLASS_NAME = WXEntryActivity.class.getName();

    /**
     * The broadcast action is the class name: LoginFragment registers ACTION, PersonalInfoActivity
     * registers CLASS_NAME, and both receive the result.
     */
    public static final String ACTION = CLASS_NAME;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxShareHelper.APP_ID, true);
        // An intent that is not from WeChat has nothing to deliver.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 登录授权: 0 成功(带code), -2 取消, -4 拒绝
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Intent intent = new Intent(ACTION);
            intent.putExtra("errCode", resp.errCode);
            if (resp instanceof SendAuth.Resp) {
                intent.putExtra("code", ((SendAuth.Resp) resp).code);
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        finish();
    }
}
