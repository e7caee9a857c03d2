/*
 * Shows the user's enjoy-wallet balance and links to the transfer, two convert variants and
 * BaiLianValueActivity. The balance is fetched as request 11 with type 5 on every onResume, so it
 * refreshes after returning from any linked screen. A successful response sets the balance text. A
 * failed one leaves the screen.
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
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespAccountBalance;

import org.json.JSONObject;

public class EnjoyWalletActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.lil_head)
    LinearLayout lilHead;
    @BindView(R.id.txv_balance)
    TextView txvBalance;
    @BindView(R.id.txv_convert_in_stock)
    TextView txvConvertInStock;
    @BindView(R.id.txv_convert_cash)
    TextView txvConvertCash;
    @BindView(R.id.txv_transfer)
    TextView txvTransfer;

    @Override
    public void onFailure(int code, String error) {
        // A failed balance fetch (code 11) closes the screen through onBackPressed instead of
        // showing a stale or empty balance.
        super.onFailure(code, error);
        switch (code) {
            case 11:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        RespAccountBalance respAccountBalance;
        switch (code) {
            case 11:
                respAccountBalance = JsonHelper.getInstance().fromJson(response, RespAccountBalance.class);
                // A null parse leaves the previous balance text, but loading is hidden in both
                // cases.
                if (respAccountBalance != null)
                    txvBalance.setText(String.valueOf(respAccountBalance.getEnjoy()));
                hideLoading();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enjoy_wallet);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, lilHead);
    }

    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // This runs on every resume, including the first after onCreate, so one code path covers
        // both the initial load and refreshes. It issues the request without calling showLoading.
        super.onResume();
        String url = ApiUrl.getUrl(11);
        JSONObject jsonObject = RequestParams.toTypeJson(5);
        RequestManager.getInstance(this).request(this, 11, url, jsonObject, this);
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_transfer, R.id.txv_convert_in_stock, R.id.txv_convert_cash, R.id.txv_right})
    public void onClick(View view) {
        // One bundle is shared by all branches. Transfer passes null instead, and each other
        // branch sets a single key.
        final Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_transfer:
                launchActivity(EnjoyTransferActivity.class, (Bundle) null);
                break;
            case R.id.txv_convert_in_stock:
                // convertType picks the ConvertActivity variant: 2 for the in-stock conversion, 0
                // for cash.
                bundle.putInt("convertType", 2);
                launchActivity(ConvertActivity.class, bundle);
                break;
            case R.id.txv_convert_cash:
                bundle.putInt("convertType", 0);
                launchActivity(ConvertActivity.class, bundle);
                break;
            case R.id.txv_right:
                // changeAccount 5 matches the type 5 this screen uses for its own balance request.
                bundle.putInt("changeAccount", 5);
                launchActivity(BaiLianValueActivity.class, bundle);
                break;
        }
    }
}
