/*
 * Receives the result of an Alipay share. onCreate passes the launching intent to a new IAPApi
 * with this activity as event handler; onResp turns the response code into a short toast and
 * closes the screen, while onReq ignores incoming requests.
 */
package com.quararo.administrator.bltc.apshare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.alipay.share.sdk.openapi.IAPApi;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.quararo.administrator.bltc.R;

public class ShareEntryActivity extends AppCompatActivity implements IAPAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_entry);

        IAPAPIEventHandler handler = this;
        IAPApi api = APAPIFactory.createZFBApi(getApplicationContext(), "", false);
        api.handleIntent(getIntent(), handler);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }


    //发送方响应的数据
    @Override
    public void onResp(BaseResp resp) {
        String tips = null;
        // Codes -4 to 0 mean authentication failure, network failure, cancelled, bad parameters
        // and success; any other code leaves tips null, so no toast appears.
        switch (resp.errCode) {
            case -4:
                tips = "分享鉴权失败";
                break;
            case -3:
                tips = "分享失败,请检查网络";
                break;
            case -2:
                tips = "已取消";
                break;
            case -1:
                tips = "分享参数错误";
                break;
            case 0:
                tips = "分享成功";
                break;
        }
        if (tips != null) {
            ToastUtils.showShort(this, tips);
        }
        // Runs for every response, toast or not, so the activity never stays open after a result.
        finish();
    }

}
