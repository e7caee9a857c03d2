/*
 * Shows an offline store's registered details with a single request (code 95). The request is sent
 * from loadData, and its reply is handled in onSuccess or onFailure. A successful reply fills the
 * text fields, loads the logo and license images and maps the status number to a label. It also
 * keeps the raw JSON so that the edit action can hand it to the first registration step. Scrolling
 * fades the header background in across the height of the head section, and onDestroy cancels any
 * pending request for this activity.
 */
package com.quararo.administrator.bltc.act.business.offline;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.StoreEnterBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreEnterInfo;
import com.quararo.administrator.bltc.customize.FNestedScrollview;
import com.quararo.administrator.bltc.dialog.ShowBigImgDialog;
import com.quararo.administrator.bltc.transform.CircleTransform;

import org.json.JSONObject;

public class OfflineStoreInfoActivity extends BaseActivity implements View.OnClickListener, FNestedScrollview.ScrollListener {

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
    @BindView(R.id.lil_head)
    LinearLayout lilHead;
    @BindView(R.id.txv_store_name)
    TextView txvStoreName;
    @BindView(R.id.txv_store_scope)
    TextView txvStoreScope;
    @BindView(R.id.txv_store_introduce)
    TextView txvStoreIntroduce;
    @BindView(R.id.imv_store_logo)
    ImageView imvStoreLogo;
    @BindView(R.id.txv_store_contact_phone)
    TextView txvStoreContactPhone;
    @BindView(R.id.txv_store_contacts)
    TextView txvStoreContacts;
    @BindView(R.id.txv_store_nickname)
    TextView txvStoreNickname;
    @BindView(R.id.txv_store_address)
    TextView txvStoreAddress;
    @BindView(R.id.txv_store_location)
    TextView txvStoreLocation;
    @BindView(R.id.txv_register_no)
    TextView txvRegisterNo;
    @BindView(R.id.imv_photo)
    ImageView imvPhoto;
    @BindView(R.id.txv_verify_status)
    TextView txvVerifyStatus;
    @BindView(R.id.txv_contact_address_hint)
    TextView txvContactAddressHint;
    @BindView(R.id.scroll_view)
    FNestedScrollview scrollView;

    /**
     * Raw reply of the store query, kept for the edit action; it stays null until a reply arrives.
     */
    private String storeResult;

    @Override
    public void onSuccess(int requestCode, String strResult) {
        super.onSuccess(requestCode, strResult);
        switch (requestCode) {
            // The reply is parsed before the loading view is hidden, and the raw string is stored
            // even when parsing gives null.
            case 95:
                RespStoreEnterInfo resp = JsonHelper.getInstance().fromJson(strResult, RespStoreEnterInfo.class);
                hideLoading();
                storeResult = strResult;
                if (resp != null) {
                    // The edit action shows only when the reply's edit flag is not 0.
                    txvRight.setVisibility(resp.getEdit().intValue() == 0 ? View.GONE : View.VISIBLE);
                    StoreEnterBean store = resp.getStore();
                    if (store != null) {
                        txvStoreName.setText(store.getStoreName());
                        txvStoreScope.setText(getString(R.string.store_intro_and_scope, store.getTypeName(),
                                store.getBusinessScope()));
                        txvStoreIntroduce.setText(store.getStoreIntroduce());
                        // Image paths are relative; the reply's file host is put in front of them.
                        // The logo is cropped to a circle, and a placeholder shows while it loads.
                        GlideApp.with(this).load(resp.getFileHttp() + store.getStoreLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.huodongzhongxin_touxian_)
                                .transform(new CircleTransform()).into(imvStoreLogo);
                        txvStoreContactPhone.setText(store.getStorePhone());
                        txvStoreContacts.setText(store.getContactName());
                        txvStoreNickname.setText(store.getSimpleName());
                        txvStoreAddress.setText(store.getStoreAddress());
                        txvRegisterNo.setText(store.getStoreRegisterNumber());

                        // Final so that the click listener below can open this license image in
                        // the full-size dialog.
                        final String licenseUrl = resp.getFileHttp() + store.getStoreLicense();
                        GlideApp.with(this).load(licenseUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).into(imvPhoto);
                        imvPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShowBigImgDialog.show(OfflineStoreInfoActivity.this, getSupportFragmentManager(),
                                        licenseUrl, isActivityResumed());
                            }
                        });
                        //认证状态: 0.待审核 1.审核中 2.审核不通过 3.审核通过 4.停业 5.开业
                        int status = store.getStatus();
                        // Status numbers 0 to 5 map to the labels in the comment above; any other
                        // value shows an empty label.
                        txvVerifyStatus.setText(status == 0 ? "待审核" : status == 1 ? "审核中" : status == 2 ? "审核不通过" :
                                status == 3 ? "审核通过" : status == 4 ? "停业" : status == 5 ? "开业" : "");
                    }
                }
                break;
        }
    }

    @Override
    public void onScrollChanged(FNestedScrollview scrollView, int x, int y, int oldx, int oldy) {
        // y is capped at the head height, so alpha runs from 0 to 255. For a height of 400 and y =
        // 200, alpha is 127.5 and the header is drawn with alpha 127.
        int height = lilHead.getHeight();
        if (y > height) {
            y = height;
        }
        float alpha = 255 * ((float) y / height);
        incRelHead.setBackgroundColor(Color.argb((int) alpha, 235, 92, 2));
    }

    @Override
    public void onFailure(int requestCode, String strResult) {
        super.onFailure(requestCode, strResult);
        switch (requestCode) {
            // When the store query fails, the loading view is hidden and the page is left.
            case 95:
                hideLoading();
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading view is shown before the request, and both reply handlers hide it again.
        showLoading(null, false);
        String url = ApiUrl.getUrl(95);
        // Query parameters are built by passing 0 to the store type query helper.
        JSONObject params = RequestParams.toStoreTypeQueryJson(0);
        RequestManager.getInstance(this).request(this, 95, url, params, this);
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txv_right://点击编辑
                Bundle bundle = new Bundle();
                // The stored raw reply is passed under "result", the key the registration pages
                // read to prefill an edit. It is null if no reply has arrived.
                bundle.putString("result", storeResult);
                launchActivity(OfflineFirstStepActivity.class, bundle);
                break;
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_store_info);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        StatusBarUtil.setPadding(this, lilHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvRight.setText("编辑");
        // The header starts fully clear; onScrollChanged raises its alpha as the page scrolls.
        incRelHead.setBackgroundColor(0);
        txvTitle.setText("线下店铺信息管理");

        // The listener is registered after the views are bound, so that lilHead and incRelHead
        // exist when scroll events arrive.
        scrollView.setScrollViewListener(this);
    }

    @Override
    protected void onDestroy() {
        // Pending requests for this activity are cancelled before it is torn down, so that no
        // reply handler updates views that are gone.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}
