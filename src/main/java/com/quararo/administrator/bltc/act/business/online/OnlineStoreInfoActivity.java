/*
 * Shows an online store's saved details as a read-only page whose header bar fades in as the page
 * scrolls. loadData shows a loading state and posts a query with request code 95. onSuccess parses
 * the reply into RespStoreEnterInfo, fills the text fields, loads the logo and up to three
 * document photos with Glide, and keeps the raw reply in storeInfoJson. The edit button passes
 * that raw JSON to the next activity, so it carries data only after a reply has arrived. A failed
 * query closes the screen, and onScrollChanged turns scroll distance into header alpha.
 */
package com.quararo.administrator.bltc.act.business.online;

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
import com.example.administrator.shawbevframe.utils.Validator;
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

public class OnlineStoreInfoActivity extends BaseActivity implements View.OnClickListener, FNestedScrollview.ScrollListener {

    @BindView(R.id.imv_store_logo)
    ImageView imvStoreLogo;
    @BindView(R.id.txv_store_name)
    TextView txvStoreName;
    @BindView(R.id.txv_store_scope)
    TextView txvStoreScope;
    @BindView(R.id.lil_head)
    LinearLayout lilHead;
    @BindView(R.id.txv_store_introduce)
    TextView txvStoreIntroduce;
    @BindView(R.id.txv_store_contacts)
    TextView txvStoreContacts;
    @BindView(R.id.txv_store_contact_phone)
    TextView txvStoreContactPhone;
    @BindView(R.id.txv_contact_address_hint)
    TextView txvContactAddressHint;
    @BindView(R.id.scroll_view)
    FNestedScrollview scrollView;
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
    @BindView(R.id.imv_photo1)
    ImageView imvPhoto1;
    @BindView(R.id.imv_photo2)
    ImageView imvPhoto2;
    @BindView(R.id.imv_photo3)
    ImageView imvPhoto3;
    @BindView(R.id.txv_store_type)
    TextView txvStoreType;
    @BindView(R.id.txv_store_address)
    TextView txvStoreAddress;
    @BindView(R.id.txv_verify_status)
    TextView txvVerifyStatus;
    /**
     * Raw JSON of the last successful request-95 reply. It stays null until then, and onClick
     * forwards it unchanged under the "result" key.
     */
    private String storeInfoJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_soter_info);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        StatusBarUtil.setPadding(this, lilHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvRight.setText("编辑");
        // Colour 0 makes the header fully transparent at first. onScrollChanged then raises only
        // its alpha as the user scrolls.
        incRelHead.setBackgroundColor(0);
        txvTitle.setText("线上店铺信息管理");
        // Registering here lets onScrollChanged drive the header colour from the first scroll
        // onward.
        scrollView.setScrollViewListener(this);
    }

    @Override
    public void onSuccess(int requestCode, String msg) {
        super.onSuccess(requestCode, msg);
        switch (requestCode) {
            case 95:
                // The reply is stored in storeInfoJson whether or not it parses. Loading is hidden
                // on both paths.
                RespStoreEnterInfo storeInfo = JsonHelper.getInstance().fromJson(msg, RespStoreEnterInfo.class);
                hideLoading();
                storeInfoJson = msg;
                if (storeInfo != null) {
                    // A getEdit value of 0 hides the edit button and any other value shows it.
                    txvRight.setVisibility(storeInfo.getEdit() == 0 ? View.GONE : View.VISIBLE);
                    StoreEnterBean storeEnterBean = storeInfo.getStore();
                    if (storeEnterBean != null) {
                        txvStoreName.setText(storeEnterBean.getStoreName());
                        txvStoreScope.setText(getString(R.string.store_intro_and_scope, storeEnterBean.getTypeName(), storeEnterBean.getBusinessScope()));
                        txvStoreIntroduce.setText(storeEnterBean.getStoreIntroduce());
                        // Each image URL is getFileHttp plus the stored relative path. A failed
                        // logo load shows the fallback drawable, and CircleTransform crops the
                        // logo to a circle.
                        GlideApp.with(this).load(storeInfo.getFileHttp() + storeEnterBean.getStoreLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.huodongzhongxin_touxian_).transform(new CircleTransform()).into(imvStoreLogo);
                        txvStoreContactPhone.setText(storeEnterBean.getStorePhone());
                        txvStoreContacts.setText(storeEnterBean.getContactName());
                        // Modus values 0, 1 and 2 each pick one of three labels, and any other
                        // value leaves the field blank. Status at the next line works the same way
                        // for 0 to 5.
                        txvStoreType.setText(storeEnterBean.getModus() == 0 ? "个人" : storeEnterBean.getModus() == 1 ? "个体户" : storeEnterBean.getModus() == 2 ? "企业" : "");
                        txvStoreAddress.setText(storeEnterBean.getStoreAddress());
                        int status = storeEnterBean.getStatus();
                        txvVerifyStatus.setText(status == 0 ? "待审核" : status == 1 ? "审核中" : status == 2 ? "审核不通过" : status == 3 ? "审核通过" : status == 4 ? "停业" : status == 5 ? "开业" : "");
                        // When a store is present, status 1 hides the edit button and every other
                        // status shows it, whatever getEdit set above.
                        txvRight.setVisibility(status == 1 ? View.GONE : View.VISIBLE);

                        // Only a non-empty living-body path is loaded and made tappable. Otherwise
                        // imvPhoto3 keeps its layout content and gets no click handler.
                        if (Validator.isNotEmpty(storeEnterBean.getLivingBody())){
                            final String imageUrl = storeInfo.getFileHttp() + storeEnterBean.getLivingBody();
                            GlideApp.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.color.color_efefef).into(imvPhoto3);
                            // A tap opens ShowBigImgDialog with the same URL that was loaded into
                            // imvPhoto3.
                            imvPhoto3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShowBigImgDialog.show(OnlineStoreInfoActivity.this, getSupportFragmentManager(), imageUrl, isActivityResumed());
                                }
                            });
                        }

                        if (storeEnterBean.getIdCardPhoto()!=null) {
                            // The size is read once before the loop. Index 0 goes to imvPhoto1 and
                            // every later index to imvPhoto2, so with paths "a", "b", "c"
                            // imvPhoto2 ends up showing "c". An empty path is skipped and leaves
                            // its view unchanged.
                            for (int index = 0, size = storeEnterBean.getIdCardPhoto().size(); index < size; index++) {
                                String path=storeEnterBean.getIdCardPhoto().get(index);
                                if (Validator.isNotEmpty(path)) {
                                    final String imageUrl = storeInfo.getFileHttp() + path;
                                    ImageView imageView = (index == 0) ? imvPhoto1 : imvPhoto2;
                                    GlideApp.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.color.color_efefef).into(imageView);
                                    // Each iteration declares its own final imageUrl, so each
                                    // view's listener opens the image loaded into that view.
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ShowBigImgDialog.show(OnlineStoreInfoActivity.this, getSupportFragmentManager(), imageUrl, isActivityResumed());
                                        }
                                    });
                                }
                            }
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onScrollChanged(FNestedScrollview scrollView, int x, int y, int oldx, int oldy) {
        // 按滚动距离与头部高度的比例设置标题栏的透明度
        int headHeight = lilHead.getHeight();
        // Clamping y to the header height caps alpha at 255. With a 400 px header, y 100 gives 100
        // / 400 * 255 = 63.75, cast to alpha 63; y 600 is clamped to 400 and gives 255. The RGB
        // part stays 235, 92, 2 throughout.
        if (y > headHeight)
            y = headHeight;
        float percent = (float) y / headHeight * 255;
        incRelHead
                .setBackgroundColor(Color.argb((int) percent, 235, 92, 2));

    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        // Only a failed store query hides the loading state and leaves the screen. Other request
        // codes reach only the base class.
        if (requestCode == 95) {
            hideLoading();
            onBackPressed();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading state shown here is hidden again by both the success branch and the failure
        // branch for request code 95.
        showLoading(null, false);
        String url = ApiUrl.getUrl(95);
        JSONObject jsonObject = RequestParams.toStoreTypeQueryJson(1);
        // The code 95 passed here is the value onSuccess and onFailure switch on.
        RequestManager.getInstance(this).request(this, 95, url, jsonObject, this);
    }

    @OnClick({R.id.imb_left, R.id.txv_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_right:
                Bundle bundle = new Bundle();
                // The raw reply goes under "result", the key OnlineThirdStep1Activity.onCreate
                // reads and parses as RespStoreEnterInfo to prefill its form.
                bundle.putString("result", storeInfoJson);
                launchActivity(OnlineFirstStepActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Outstanding RequestManager work for this activity is cancelled before the base teardown
        // runs.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}
