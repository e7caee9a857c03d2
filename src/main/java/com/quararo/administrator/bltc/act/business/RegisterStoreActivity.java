/*
 * Entry screen for store registration. It loads the user's store type and whether the online store
 * is enabled, then opens the matching registration or store-info screen. loadData sends request 97
 * behind a loading dialog, and onSuccess stores the response and relabels the two options; a
 * failure closes the screen. onClick depends on that response: before it arrives, both options do
 * nothing, except that online shows a notice while the flag is still 0.
 */
package com.quararo.administrator.bltc.act.business;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.offline.OfflineFirstStepActivity;
import com.quararo.administrator.bltc.act.business.offline.OfflineStoreInfoActivity;
import com.quararo.administrator.bltc.act.business.online.OnlineFirstStepActivity;
import com.quararo.administrator.bltc.act.business.online.OnlineStoreInfoActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.resp.RespUserStoreType;

public class RegisterStoreActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.txv_online)
    TextView txvOnline;
    @BindView(R.id.txv_offline)
    TextView txvOffline;
    /**是否启用线上商城*/
    private int onlineStoreEnabled = 0;

    @Override
    @OnClick({R.id.imb_left, R.id.txv_offline, R.id.txv_online})
    public void onClick(View view) {

        int id = view.getId();
        Class<?> clazz = null;
        switch (id) {
            case R.id.txv_offline:
                // storeType stays null until request 97 succeeds, so a tap before then does
                // nothing.
                if (storeType == null) {
                    return;
                }
                // Types 0 (offline only) and 2 (both) already have an offline store, so its info
                // screen opens; type 1 starts offline registration. For example, storeType 1 opens
                // OfflineFirstStepActivity.
                clazz = storeType == 0 ||storeType == 2 ? OfflineStoreInfoActivity.class : OfflineFirstStepActivity.class;
                break;
            case R.id.txv_online:
                //如果后台设置不开放线上商城，则点击后提示
                if (onlineStoreEnabled == 0) {
                    ToastUtils.showShort(this, "线上店铺注册暂未开放");
                    return;
                }
                if (storeType == null) {
                    return;
                }
                // Types 1 and 2 open the existing online store info; type 0 starts online
                // registration with OnlineFirstStepActivity.
                clazz = storeType == 1 ||storeType == 2 ? OnlineStoreInfoActivity.class : OnlineFirstStepActivity.class;
                break;
            case R.id.imb_left:
                onBackPressed();
                return;
            default:
                return;
        }
        // clazz is non-null here, because every branch that leaves it null has already returned.
        launchActivity(clazz, null);
    }

    /**  0：线下店铺 1：线上商城 2：两者都有*/
    private Integer storeType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_store);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("商家注册");
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading dialog is hidden in both the success and the failure branch for request 97.
        showLoading(null, false);
        String url = ApiUrl.getUrl(97);
        RequestManager.getInstance(this)
                .request(this, 97, url, this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Other request codes are handled only by the base class.
        if (requestCode == 97) {
            RespUserStoreType respUserStoreType = JsonHelper.getInstance().fromJson(result, RespUserStoreType.class);
            hideLoading();
            if (respUserStoreType!= null) {
                storeType = respUserStoreType.getStoreType();
                onlineStoreEnabled = respUserStoreType.getEnableOnlineStore();
                // Each label switches between "view info" and "register" wording for its store
                // kind; for example, type 2 shows the view wording on both.
                txvOnline.setText(storeType == 1 || storeType == 2 ? "查看线上商城信息" : "线上商城注册");
                txvOffline.setText(storeType == 0 || storeType == 2 ? "查看线下店铺信息" : "线下店铺注册");
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // The screen's choices depend on the store type, so a failed request closes it instead of
        // leaving options that do nothing.
        if (requestCode == 97) {
            hideLoading();
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the framework requests tied to this activity, such as request 97 if it is still
        // pending, before the activity is destroyed.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

}
