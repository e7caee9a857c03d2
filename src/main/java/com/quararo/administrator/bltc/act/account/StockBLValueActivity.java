/*
 * Shows the account's stock BL value and links to two other screens. onResume sends request 19
 * each time the screen comes to the front, so the number refreshes after returning from another
 * screen. onSuccess parses RespRechargeBLValue and shows getStockBl, while a failure of request 19
 * closes the screen. The header's right text opens BaiLianValueActivity with changeAccount set to
 * 6, and the convert text opens ConvertActivity with convertType set to 3.
 */
package com.quararo.administrator.bltc.act.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.resp.RespRechargeBLValue;

public class StockBLValueActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.txv_right)
    TextView txvRight;


    @BindView(R.id.txv_stock)
    TextView txvStock;
    @BindView(R.id.lil_head)
    LinearLayout lilHead;
    @BindView(R.id.txv_convert_blvaue)
    TextView txvConvertBlvaue;


    @Override
    public void onSuccess(int what, String json) {
        super.onSuccess(what, json);
        switch (what) {
            case 19:
                RespRechargeBLValue respRechargeBLValue = JsonHelper.getInstance().fromJson(json, RespRechargeBLValue.class);
                // Runs before the null check, so the indicator is hidden even when parsing yields
                // null.
                this.hideLoading();
                if (respRechargeBLValue != null) {
                    // String.valueOf shows the value just as the response holds it, with no
                    // formatting.
                    this.txvStock.setText(String.valueOf(respRechargeBLValue.getStockBl()));
                }
                break;
        }
    }

    @Override
    public void onFailure(int what, String json) {
        super.onFailure(what, json);
        // Only code 19 is handled here; failures with any other code only reach the superclass.
        switch (what) {
            case 19:
                this.hideLoading();
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only the indicator is shown here; the matching request comes from onResume, and both
        // callbacks hide the indicator for code 19.
        this.showLoading(null,false);
    }


    @Override
    @OnClick({R.id.imb_left,R.id.txv_right,R.id.txv_convert_blvaue})
    public void onClick(View view) {
        // For the back button both stay null, so no activity is launched after the switch.
        Bundle map = null;
        Class<?> activity = null;
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_right:
                map = new Bundle();
                map.putInt("changeAccount", 6);
                activity = BaiLianValueActivity.class;
                break;
            case R.id.txv_convert_blvaue:        //转换白莲值
                map = new Bundle();
                map.putInt("convertType", 3);
                activity = ConvertActivity.class;
                break;
        }
        if (activity != null) {
            launchActivity(activity, map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_blvalue);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, lilHead);
        // The back button is made visible in code.
        this.imbLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before super.onDestroy, so no reply arrives for this
        // screen after it is destroyed.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first showing included.
        String tempUrl = ApiUrl.getUrl(19);
        RequestManager.getInstance(this).request(this, 19, tempUrl, this);
    }

}
