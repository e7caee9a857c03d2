/*
 * Runs the profile screen: it shows the avatar, nickname, user id and referrer id, and lets the
 * user bind payout accounts. Each onResume sends request 29, whose reply fills the profile views,
 * and request 48, whose reply sets the two bound flags and the binding rows. onSuccess and
 * onFailure route every server reply by the request code it was sent with. Changing the avatar
 * runs TakePhotoDialog, then onPhotograph or onAlbum, then takeSuccess, which uploads under code
 * 8; reply 8 then sends request 30. Binding runs from a prompt to onConfirm, then through
 * handleWxAuthResult (WeChat) or request 42 and onAuthCodeReceived (Alipay), then request 38, then
 * 101, and finally refreshes with 48.
 */
package com.quararo.administrator.bltc.act.set;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.storage.PathUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.StringUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.pay.AlipayLoginHelper;
import com.quararo.administrator.bltc.alipay.AuthListener;
import com.quararo.administrator.bltc.act.account.BankCardActivity;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.RespAlipayLogin;
import com.quararo.administrator.bltc.bean.UserPersonInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespThirdPartyId;
import com.quararo.administrator.bltc.bean.resp.RespUpLoad;
import com.quararo.administrator.bltc.bean.resp.RespUserBanding;
import com.quararo.administrator.bltc.bean.resp.RespUserPersonInfo;
import com.quararo.administrator.bltc.transform.CircleTransform;
import com.quararo.administrator.bltc.wxapi.WXEntryActivity;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, AuthListener, TextPromptFragment.OnPromptActionListener, TakePhotoDialog.OnPhotoActionListener {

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
    @BindView(R.id.imv_user_img)
    ImageView imvUserImg;
    @BindView(R.id.rel_user_img)
    RelativeLayout relUserImg;
    @BindView(R.id.txv_user_name)
    TextView txvUserName;
    @BindView(R.id.rel_user_name)
    RelativeLayout relUserName;
    @BindView(R.id.txv_user_id)
    TextView txvUserId;
    @BindView(R.id.txv_rel_referrer_id)
    TextView txvRelReferrerId;
    @BindView(R.id.rel_referrer_id)
    RelativeLayout relReferrerId;
    @BindView(R.id.txv_banding_wechat)
    TextView txvBandingWechat;
    @BindView(R.id.rel_banding_wechat)
    RelativeLayout relBandingWechat;
    @BindView(R.id.txv_banding_alipay)
    TextView txvBandingAlipay;
    @BindView(R.id.rel_banding_alipay)
    RelativeLayout relBandingAlipay;
    @BindView(R.id.txv_bank_card)
    TextView txvBankCard;

    /**
     * Holds the parameter of a TakePhoto call that is waiting on a runtime permission dialog. Only
     * invoke sets it, and only for a WAIT result; onRequestPermissionsResult hands it back.
     */
    private InvokeParam invokeParam;
    /**
     * Built lazily by getTakePhoto. onCreate calls that method first, so onPhotograph and onAlbum
     * can use the field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Only reply 48 writes this, as weixin == 1. While it is true, taps on the WeChat row do
     * nothing.
     */
    private boolean isWechatBound = false;
    /**
     * Only reply 48 writes this, as alipay == 1, and it gates the Alipay row the same way.
     */
    private boolean isAlipayBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the TakePhoto instance and lets it restore its own state from the saved bundle
        // before the rest of setup.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("个人资料");

    }

    /**
     * @return 创建临时图片uri
     */
    private Uri createTempImageUri() {
        // The file name is the current millisecond count, so each capture gets its own file under
        // temp in storage dir 0.
        File imgTake = new File(PathUtils.getStorageDir(this, 0), File.separator
                + "temp" + File.separator + System.currentTimeMillis() + ".jpg");
        // The parent folder is created because the capture and crop write into this file. The
        // result of mkdirs is not checked.
        if (!imgTake.getParentFile().exists()) {
            imgTake.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(imgTake);
        return imageUri;
    }

    /**
     * @return 设置裁剪参数
     */
    private CropOptions createCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // A 1:1 aspect gives a square avatar. setWithOwnCrop(true) makes TakePhoto use its own
        // crop screen.
        builder.setAspectX(1).setAspectY(1).setWithOwnCrop(true);
        return builder.create();
    }

    /**
     * @return 创建压缩参数
     */
    private CompressConfig createCompressConfig() {
        // Compression targets at most 100 * 1024 = 102400 bytes, with a pixel limit of 128.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(128)
                .create();
        return config;
    }

    /**
     * @return 创建TakePhoto 实例
     */
    public TakePhoto getTakePhoto() {
        // TakePhotoInvocationHandler wraps TakePhotoImpl so that invoke runs its permission check
        // before guarded calls. This activity is both the context and the TakeResultListener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    @OnClick({R.id.imb_left, R.id.rel_banding_alipay, R.id.rel_banding_wechat, R.id.rel_referrer_id, R.id.rel_user_img, R.id.rel_user_name, R.id.txv_bank_card})
    public void onClick(View v) {
        Bundle bundle;
        Class target;
        int type;
        // Only the ids listed in @OnClick reach this switch, forwarded by the binding's listeners;
        // any other id matches no case.
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.rel_referrer_id:
                target = SetUpReferrerIdActivity.class;
                launchActivity(target, null);
                break;
            case R.id.rel_banding_wechat:
                // A bound account cannot be changed, so a bound row ignores taps. Until reply 48
                // arrives, the flag is false and the prompt still shows.
                if (!isWechatBound) {

                    bundle = new Bundle();
                    bundle.putString("msg", "微信提现账号绑定后不能修改,您确定要绑定微信提现账号?");
                    // The type travels in the bundle to TextPromptFragment and comes back in
                    // onConfirm; 1 selects the WeChat path and 2 the Alipay path.
                    type = 1;
                    bundle.putInt("type", type);
                    TextPromptFragment.show(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
                }
                break;
            case R.id.rel_banding_alipay:
                if (!isAlipayBound) {
                    bundle = new Bundle();
                    bundle.putString("msg", "支付宝提现账号绑定后不能修改,您确定要绑定支付宝提现账号?");
                    type = 2;
                    bundle.putInt("type", type);
                    TextPromptFragment.show(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
                }
                break;
            case R.id.txv_bank_card:
                target = BankCardActivity.class;
                launchActivity(target, null);
                break;
            case R.id.rel_user_img:
                // The dialog calls back onPhotograph or onAlbum on this activity.
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.rel_user_name:
                target = ModifyNickNameActivity.class;
                launchActivity(target, null);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwarded first so TakePhoto can finish a capture or crop it started; it reports through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onSuccess(int responseCode, String response) {
        super.onSuccess(responseCode, response);
        // Each case matches the request code passed to RequestManager.request or upload elsewhere
        // in this class.
        switch (responseCode) {
            case 8:
                RespUpLoad upLoad = JsonHelper.getInstance().fromJson(response,
                        RespUpLoad.class);
                // The upload reply from takeSuccess. Its src goes to request 30, and
                // getSompleteSrc is loaded into the avatar view at once. The loading state stays
                // until reply 30 or a failure.
                if (upLoad != null) {
                    String url = ApiUrl.getUrl(30);
                    // Only the fourth argument, the uploaded src, is filled; the first three are
                    // null.
                    org.json.JSONObject json = RequestParams.toThirdPartyLoginShortJson(null, null, null, upLoad.getSrc());
                    RequestManager.getInstance(this).request(this, 30, url, json, this);
                    GlideApp.with(this).load(upLoad.getSompleteSrc()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.fansitouxiang).error(R.drawable.fansitouxiang).transform(new CircleTransform()).into(imvUserImg);
                }

                break;
            case 29:
                RespUserPersonInfo personInfo = JsonHelper.getInstance().fromJson(response,
                        RespUserPersonInfo.class);
                if (personInfo != null) {
                    UserPersonInfoBean infoBean = personInfo.getData();
                    if (infoBean != null) {
                        // The avatar is cut to a circle and falls back to the same drawable while
                        // loading or on error.
                        GlideApp.with(this).load(infoBean.getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.fansitouxiang).error(R.drawable.fansitouxiang).transform(new CircleTransform()).into(imvUserImg);
                        txvUserName.setText(infoBean.getNickName());
                        txvUserId.setText(String.valueOf(infoBean.getUserId()));
                        // For example, a sourceUserId of 123 disables the row, drops its arrow and
                        // shows "123". A null value keeps the row clickable with its arrow and
                        // empty text, so SetUpReferrerIdActivity opens only while no referrer is
                        // set.
                        boolean isSourceUserId = infoBean.getSourceUserId() != null;
                        relReferrerId.setEnabled(!isSourceUserId);
                        txvRelReferrerId.setCompoundDrawablesWithIntrinsicBounds(0, 0, isSourceUserId ? 0 : R.drawable.gengduo_xiao, 0);
                        txvRelReferrerId.setText(isSourceUserId ? String.valueOf(infoBean.getSourceUserId()) : "");
                    }
                }
                hideLoading();
                break;
            case 30:
                ToastUtils.showShort(this, "修改用户头像完成");
                hideLoading();
                break;
            case 38: //第三方授权码换取第三方账号标识
                RespThirdPartyId thirdPartyId = JsonHelper.getInstance().fromJson(response,
                        RespThirdPartyId.class);
                if (thirdPartyId != null) {
                    // The bind type and unique id from reply 38 go into a signed request 101 with
                    // the current time and the session token. If parsing yields null, only the
                    // loading state ends.
                    String url = ApiUrl.getUrl(101);
                    org.json.JSONObject json = RequestParams.toSignedBindJson(DateUtils
                            .currentTimeMillis(), thirdPartyId.getBindType(), thirdPartyId.getUniqueId(), SessionPrefs.getToken(this));
                    RequestManager.getInstance(this).request(this, 101, url, json, this);
                } else {
                    hideLoading();
                }
                break;
            case 42:
                // Loading is hidden before authorize because onAuthCodeReceived shows it again
                // when the code comes back.
                hideLoading();
                RespAlipayLogin alipayLogin = JsonHelper.getInstance().fromJson(response,
                        RespAlipayLogin.class);
                if (alipayLogin != null) {
                    AlipayLoginHelper.getInstance().authorize(this, alipayLogin.getAlipayLogin(), this);
                }
                break;
            case 48:
                RespUserBanding userBanding = JsonHelper.getInstance().fromJson(response,
                        RespUserBanding.class);
                if (userBanding != null) {
                    // For example, weixin 1 shows the bound text with the WeChat icon on the left
                    // and no arrow. Any other value shows the unbound text with the arrow on the
                    // right.
                    isWechatBound = userBanding.getWeixin() == 1;
                    txvBandingWechat.setText(isWechatBound ? "已绑定" : "未绑定");
                    txvBandingWechat.setCompoundDrawablesWithIntrinsicBounds(isWechatBound ? R.drawable.weixinzhanghao : 0, 0, isWechatBound ? 0 : R.drawable.gengduo_xiao, 0);
                    isAlipayBound = userBanding.getAlipay() == 1;
                    txvBandingAlipay.setText(isAlipayBound ? "已绑定" : "未绑定");
                    // The Alipay icon stays on the left in both states; only the arrow depends on
                    // the flag.
                    txvBandingAlipay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhifubao_panding, 0, isAlipayBound ? 0 : R.drawable.gengduo_xiao, 0);
                }
                break;
            case 49:
            case 101:
                hideLoading();
                ToastUtils.showShort(this, "绑定成功");
                // After a bind succeeds, request 48 is sent again so both flags and row texts
                // refresh.
                String url = ApiUrl.getUrl(48);
                RequestManager.getInstance(this).request(this, 48, url, this);
                break;
        }
    }

    @Override
    public void onFailure(int responseCode, String msg) {
        super.onFailure(responseCode, msg);
        // A failed 29 closes the screen. A failed 8 or 30 only ends loading. A failed 38, 49 or
        // 101 also shows the server message. A failed 48 changes nothing here.
        switch (responseCode) {
            case 29:
                hideLoading();
                onBackPressed();
                break;
            case 30:
            case 8:
                hideLoading();
                break;
            case 38:
            case 49:
            case 101:
                hideLoading();
                ToastUtils.showShort(this, msg);
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading state is shown once the base class has run its own loadData; later replies
        // hide it.
        showLoading(null, false);
    }

    @Override
    public void takeSuccess(TResult result) {
        showLoading(null, false);
        // A compressed path exists because onPhotograph and onAlbum enable compression first. The
        // file is posted as form field "file" with path "/avatar" under code 8.
        String path = result.getImage().getCompressPath();
        File file = new File(path);
        Map<String, String> params = new HashMap<>();
        params.put("path", "/avatar");
        String url = ApiUrl.getUrl(8);
        RequestManager.getInstance(this).upload(this, 8, url, "file", file, "", params, this);

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // PermissionManager checks the permissions that the method about to run needs.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission dialog is open, so the param is kept to resume the call
        // afterwards.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // TakePhoto saves its pending state before the base class writes the bundle.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fetches run on every resume, so coming back from the nickname, referrer or bank
        // card screens refreshes the data.
        String url = ApiUrl.getUrl(29);
        RequestManager.getInstance(this).request(this, 29, url, this);
        url = ApiUrl.getUrl(48);
        RequestManager.getInstance(this).request(this, 48, url, this);
    }

    @Override
    protected void handleWxAuthResult(Context context, Intent intent) {
        super.handleWxAuthResult(context, intent);
        if (intent != null) {
            // -20 is only the default for a missing extra. It matches no case, so nothing happens.
            int errCode = intent.getIntExtra("errCode", -20);
            String msg;
            switch (errCode) {
                case 0: // 授权成功
                    String code = intent.getStringExtra("code");
                    if (StringUtils.isNotEmpty(code)) {
                        showLoading(null, false);
                        String url = ApiUrl.getUrl(38);
                        // The second argument is 0 here and 2 in onAuthCodeReceived; that is the
                        // only difference between the two paths into request 38.
                        org.json.JSONObject json = RequestParams.toAuthBindJson(code, 0);
                        RequestManager.getInstance(this).request(this, 38, url, json, this);
                    } else {
                        // An empty code only shows a toast; no request is sent.
                        ToastUtils.showShort(this, "授权出错");
                    }
                    break;
                case -2: // 用户取消
                    msg = "已取消";
                    ToastUtils.showShort(this, msg);
                    hideLoading();
                    break;
                case -4: // 用户拒绝授权
                    msg = "已拒绝";
                    ToastUtils.showShort(this, msg);
                    hideLoading();
                    break;
            }
        }
    }

    @Override
    public void onConfirm(int type) {
        switch (type) {
            case 1:
                showLoading(null, false);
                WxShareHelper wxShareHelper = WxShareHelper.getInstance(this);
                // For example, with the app installed the auth request is sent and loading hides
                // after 100 ms. Without it nothing is sent and loading hides after 1000 ms. The
                // answer arrives later in handleWxAuthResult.
                long delayMillis = 1000;
                if (wxShareHelper.isWxAppInstalled(this)) {
                    wxShareHelper.sendAuthRequest();
                    delayMillis = 100;
                }
                messageHandler.sendEmptyMessageDelayed(0, delayMillis);
                break;
            case 2:
                // Reply 42 carries the login data that case 42 passes to
                // AlipayLoginHelper.authorize.
                String url = ApiUrl.getUrl(42);
                RequestManager.getInstance(this).request(this, 42, url, this);
                break;
        }
    }

    @Override
    public void onCancel(int type) {

    }

    @Override
    public void onAuthCodeReceived(String authCode) {
        // AlipayLoginHelper calls this with the code from the authorize flow begun in reply 42;
        // the code is sent with bind type 2.
        showLoading(null, false);
        String url = ApiUrl.getUrl(38);
        org.json.JSONObject json = RequestParams.toAuthBindJson(authCode, 2);
        RequestManager.getInstance(this).request(this, 38, url, json, this);
    }

    /**
     * Every message, whatever it holds, only hides the loading state. Returning false leaves the
     * message unconsumed.
     */
    DelayedHandler messageHandler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideLoading();
            return false;
        }
    });

    @Override
    public void showPrompt(String msg, String title) {
        // Prompts are shown only as a short toast; the title is ignored.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the stored invokeParam back so TakePhoto can carry on with, or drop, the call that
        // waited on the permission.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public void registerIgnoredClasses() {
        // The list holds this class's name and WXEntryActivity.CLASS_NAME, and is passed to
        // setIgnoredClasses.
        List<String> ignoredClassList = new ArrayList<>();
        ignoredClassList.add(this.getClass().getName());
        ignoredClassList.add(WXEntryActivity.CLASS_NAME);
        setIgnoredClasses(ignoredClassList);
    }

    @Override
    public void onPhotograph() {
        // Compression is enabled before each pick so that takeSuccess can read getCompressPath.
        takePhoto.onEnableCompress(createCompressConfig(), true);
        // Each pick gets a fresh temp uri and the square crop options.
        takePhoto.onPickFromCaptureWithCrop(createTempImageUri(), createCropOptions());
    }

    @Override
    public void onAlbum() {
        takePhoto.onEnableCompress(createCompressConfig(), true);
        takePhoto.onPickFromGalleryWithCrop(createTempImageUri(), createCropOptions());
    }

    @Override
    protected void onDestroy() {
        // Cancels requests registered for this activity before teardown, so no reply reaches views
        // that are gone.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}
