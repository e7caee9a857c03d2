/*
 * Drives the login screen: a protocol checkbox gates phone, Alipay and WeChat login, and both
 * third-party paths feed the same chain of server requests. An auth code, from a WeChat broadcast
 * or from the Alipay callback, is posted as request 38. Its reply is kept in thirdPartyId and
 * checked by request 40. A bound user gets a token from request 39. Otherwise the location
 * permission and a location fix lead to request 41, sent with coordinates, or without them after a
 * denial or repeated errors. onSuccess dispatches on the request code, and only a parsed 39 or 41
 * reply saves a token and opens MainActivity.
 */
package com.quararo.administrator.bltc.act.login.frg;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.DrawableUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.UrlActivity;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.pay.AlipayLoginHelper;
import com.quararo.administrator.bltc.alipay.AuthListener;
import com.quararo.administrator.bltc.bean.RespAlipayLogin;
import com.quararo.administrator.bltc.bean.UserBean;
import com.quararo.administrator.bltc.bean.resp.RespConfigParams;
import com.quararo.administrator.bltc.bean.resp.RespPhoneLogin;
import com.quararo.administrator.bltc.bean.resp.RespThirdPartyId;
import com.quararo.administrator.bltc.bean.resp.RespToken;
import com.quararo.administrator.bltc.bean.resp.RespVerifyPartyBind;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.wxapi.WXEntryActivity;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the listener for clicks, the checkbox, location updates, the Alipay auth code and
 * permission results, and passes itself to RequestManager as the receiver of every reply.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, AMapLocationListener, AuthListener, EasyPermissions
        .PermissionCallbacks {
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.rel_alipay)
    RelativeLayout relAlipay;
    @BindView(R.id.rel_wechat)
    RelativeLayout relWechat;
    @BindView(R.id.txv_phone_login)
    TextView txvPhoneLogin;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.imb_right_2)
    ImageButton imbRight2;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.txv_app_protocol)
    TextView txvAppProtocol;

    /**
     * Mirrors the checkbox through onCheckedChanged; phone, Alipay and WeChat clicks proceed only
     * while it is true.
     */
    private boolean protocolAgreed = false;
    /**
     * Empty until the request 44 reply is parsed, so tapping the protocol link before then fails
     * the Validator.isUrl check and shows a toast instead.
     */
    private String protocolUrl = "";

    /**
     * Set from the request 38 reply and read by request 40 and thirdPartyLogin, so thirdPartyLogin
     * must not run before a 38 reply was parsed.
     */
    private RespThirdPartyId thirdPartyId;
    Unbinder unbinder;

    /**
     * Used only by the WeChat tap: any message just dismisses the progress dialog, 100 ms later if
     * the WeChat app is installed or 1000 ms later if not.
     */
    DelayedHandler delayedHandler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            dismissProgress();
            return false;
        }
    });

    /**
     * Fetches the config whose content becomes protocolUrl in the case 44 branch of onSuccess; the
     * progress dialog stays up until that reply or a toast for code 44.
     */
    @Override
    public void loadData() {
        super.loadData();
        showProgressWithMessage(null, false);
        String url = ApiUrl.getUrl(44);
        JSONObject jo = RequestParams.toConstantJson(1106);
        RequestManager.getInstance(getContext()).request(this, 44, url, jo, this);
    }

    /**
     * Dispatches each reply by the request code it was sent with. Branches that return keep the
     * screen open; only cases 39 and 41 with a parsed body break out of the switch and reach the
     * MainActivity launch at the end.
     */
    @Override
    public void onSuccess(int what, String result) {
        super.onSuccess(what, result);
        switch (what) {
            case 38:
                // Kept in a field because request 41 later needs the same unique id and bind type,
                // plus the avatar and nickname.
                thirdPartyId = JsonHelper.getInstance().fromJson(result, RespThirdPartyId.class);
                if (thirdPartyId != null) {
                    String url = ApiUrl.getUrl(40);
                    JSONObject jo = RequestParams.toUniqueBindJson(thirdPartyId.getUniqueId(), thirdPartyId.getBindType());
                    RequestManager.getInstance(getContext()).request(this, 40, url, jo, this);
                }
                return;
            case 40:
                RespVerifyPartyBind bindId = JsonHelper.getInstance().fromJson(result, RespVerifyPartyBind.class);
                if (bindId != null) {
                    // A non-empty user id means the third-party account is already bound, so
                    // request 39 fetches a token directly; otherwise the login goes through
                    // location and request 41.
                    if (Validator.isNotNull(bindId.getUserId())) {
                        String url = ApiUrl.getUrl(39);
                        JSONObject jo = RequestParams.toBindJson(bindId.getUserId(), null, null);
                        RequestManager.getInstance(getContext()).request(this, 39, url, jo, this);
                    } else {
                        dismissProgress();
                        // Continues asynchronously: startLocating or the permission callbacks
                        // eventually call thirdPartyLogin.
                        locationPermission();
                    }
                }
                return;
            case 39:
                RespToken bind = JsonHelper.getInstance().fromJson(result, RespToken.class);
                if (bind != null) {
                    dismissProgress();
                    RequestManager.getInstance(getContext()).saveToken(getContext(), bind.getToken());
                    // break, not return, so control reaches the MainActivity launch after the
                    // switch once the token is saved.
                    break;
                }
                return;
            case 41:
                RespPhoneLogin phoneLogin = JsonHelper.getInstance().fromJson(result, RespPhoneLogin.class);
                if (phoneLogin != null) {
                    UserBean user = phoneLogin.getUser();
                    RequestManager.getInstance(getContext()).saveToken(getContext(), user.getToken());
                    dismissProgress();
                    break;
                }
                return;
            case 42:
                dismissProgress();
                RespAlipayLogin alipayLogin = JsonHelper.getInstance().fromJson(result, RespAlipayLogin.class);
                if (alipayLogin != null) {
                    AlipayLoginHelper.getInstance().authorize(getActivity(), alipayLogin.getAlipayLogin(), this);
                }
                return;
            case 44:
                RespConfigParams config = JsonHelper.getInstance().fromJson(result, RespConfigParams.class);
                dismissProgress();
                if (config == null) {
                    return;
                }
                protocolUrl = config.getContent();
                return;
            default:
                return;
        }
        // Reached only through the break in cases 39 and 41.
        launchActivityFinish(MainActivity.class, null, true);
    }

    /**
     * Handles the WeChat authorization result. A missing errCode extra reads as -20 and falls to
     * the default branch, which returns with no toast and no dismissal. Code 0 with a non-empty
     * code starts request 38 with type 0; -4 and -2 share the toast and dismissal after the
     * switch.
     */
    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        super.onReceiveBroadcast(context, intent);
        if (intent == null) {
            return;
        }
        Context ctx;
        String tip;
        int errCode = intent.getIntExtra("errCode", -20);
        switch (errCode) {
            case 0:
                String code = intent.getStringExtra("code");
                if (Validator.isNotEmpty(code)) {
                    showProgressWithMessage(null, false);
                    String url = ApiUrl.getUrl(38);
                    JSONObject jo = RequestParams.toAuthBindJson(code, 0);
                    RequestManager.getInstance(getContext()).request(this, 38, url, jo, this);
                } else {
                    ToastUtils.showShort(getContext(), "授权出错");
                }
                return;
            case -4:
                ctx = getContext();
                tip = "已拒绝";
                break;
            case -2:
                ctx = getContext();
                tip = "已取消";
                break;
            default:
                return;
        }
        ToastUtils.showShort(ctx, tip);
        dismissProgress();
    }

    /**
     * Shows only the title as a short toast; msg is not used.
     */
    @Override
    public void showPrompt(String title, String msg) {
        ToastUtils.showShort(getContext(), title);
    }

    /**
     * Whenever a toast comes for one of the request codes this screen sends, the progress dialog
     * is dismissed too; other codes leave it as it is.
     */
    @Override
    public void showToast(int ai, String s) {
        super.showToast(ai, s);
        switch (ai) {
            case 39:
            case 38:
            case 40:
            case 42:
            case 41:
            case 44:
                dismissProgress();
                break;
        }
    }

    /**
     * Alipay callback: the code joins the same chain as the WeChat broadcast at request 38.
     */
    @Override
    public void onAuthCodeReceived(String code) {
        showProgressWithMessage(null, false);
        String url = ApiUrl.getUrl(38);
        // Second argument 2, versus 0 in the broadcast path of onReceiveBroadcast.
        JSONObject jo = RequestParams.toAuthBindJson(code, 2);
        RequestManager.getInstance(getContext()).request(this, 38, url, jo, this);
    }

    protected AMapLocationClient locationClient;
    /**
     * Counts failed fixes since the last startLocating, which resets it so that each attempt gets
     * three tries.
     */
    private int locationErrorCount = 0;

    /**
     * Builds the client once and reuses it afterwards. It runs in high-accuracy mode, repeats
     * every 2000 ms and includes the address, so onLocationChanged keeps firing until it stops the
     * client.
     */
    public void startLocating() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getContext());
            locationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(false);
            option.setInterval(2000);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
        }
        locationErrorCount = 0;
        locationClient.startLocation();
    }

    private static final int A_PERMISSION_LOCATION = 1;

    /**
     * Asks for coarse location if it is missing. EasyPermissions turns the answer from
     * onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied, and after a
     * grant it calls this annotated method again.
     */
    @AfterPermissionGranted(A_PERMISSION_LOCATION)
    public void locationPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            startLocating();
        } else {
            EasyPermissions.requestPermissions(this, "获取位置信息", A_PERMISSION_LOCATION, perms);
        }
    }

    /**
     * Sends request 41 with the stored third-party identity; longitude and latitude are passed as
     * null when no fix was obtained. Its reply saves the user's token and opens MainActivity.
     */
    private void thirdPartyLogin(Double longitude, Double latitude) {
        showProgressWithMessage(null, false);
        String url = ApiUrl.getUrl(41);
        JSONObject jo = RequestParams.toThirdPartyLoginJson(thirdPartyId.getUniqueId(), thirdPartyId.getBindType(), null, longitude, latitude, thirdPartyId
                .getAvatar(), thirdPartyId.getNickName());
        RequestManager.getInstance(getContext()).request(this, 41, url, jo, this);
    }

    /**
     * Registers for the WeChat result action, pads the header below the status bar, hides the left
     * button and tints the phone-login drawable with a color state list before setting it on the
     * right of the text.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Routes WeChat authorization results from WXEntryActivity to onReceiveBroadcast.
        registerReceiver(WXEntryActivity.ACTION);
        StatusBarUtil.setPadding(getContext(), incRelHead);
        txvTitle.setText(R.string.login);
        imbLeft.setVisibility(View.GONE);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.gengduo1);
        ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), R.color.phone_login_selector_text_color);
        drawable = DrawableUtils.tint(drawable, colorStateList);
        txvPhoneLogin.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        checkbox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.checkbox:
                protocolAgreed = b;
                break;
        }
    }

    /**
     * A gated branch that fails sets ctx and tip and breaks to the shared toast at the end;
     * branches that succeed return. imb_left falls to the default branch and does nothing.
     */
    @OnClick({R.id.txv_app_protocol, R.id.txv_phone_login, R.id.rel_alipay, R.id.imb_left, R.id.rel_wechat})
    @Override
    public void onClick(View view) {
        Context ctx;
        String tip;
        switch (view.getId()) {
            case R.id.txv_app_protocol:
                if (!Validator.isUrl(protocolUrl)) {
                    ctx = getContext();
                    tip = "无效链接";
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", protocolUrl);
                launchActivityFinish(UrlActivity.class, bundle, false);
                return;
            case R.id.txv_phone_login:
                if (!protocolAgreed) {
                    ctx = getContext();
                    tip = "请阅读并同意APP使用协议";
                    break;
                } else {
                    sendEvent(PhoneLoginFragment.class.getName(), null, true);
                    return;
                }
            case R.id.rel_alipay:
                if (!protocolAgreed) {
                    ctx = getContext();
                    tip = "请阅读并同意APP使用协议";
                    break;
                } else {
                    showProgressWithMessage(null, false);
                    String url = ApiUrl.getUrl(42);
                    RequestManager.getInstance(getContext()).request(this, 42, url, this);
                    return;
                }
            case R.id.rel_wechat:
                if (!protocolAgreed) {
                    ctx = getContext();
                    tip = "请阅读并同意APP使用协议";
                    break;
                } else {
                    // Here the dialog is closed by delayedHandler rather than by a reply, because
                    // the WeChat result arrives later as a broadcast and request 38 shows the
                    // dialog again.
                    showProgressWithMessage(null, false);
                    WxShareHelper wxHelper = WxShareHelper.getInstance(getContext());
                    if (wxHelper.isWxAppInstalled(getContext())) {
                        wxHelper.sendAuthRequest();
                        delayedHandler.sendEmptyMessageDelayed(0, 100);
                    } else {
                        // Without the app no auth request is sent; the dialog just closes after
                        // 1000 ms.
                        delayedHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    return;
                }
            default:
                return;
        }
        ToastUtils.showShort(ctx, tip);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Cancels this fragment's pending requests and destroys the location client; setting it to
     * null makes a later startLocating build a new one. The views are unbound last, after super.
     */
    @Override
    public void onDestroyView() {
        RequestManager.getInstance(getContext()).cancel(this);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A fix with error code 0 stops the updates and logs in with its coordinates. Errors are
     * counted: the first and second are only logged, and the third (count 3 > 2) stops the updates
     * and logs in without coordinates. A null location is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                locationClient.stopLocation();
                thirdPartyLogin(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            } else {
                Log.d("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                locationErrorCount++;
                if (locationErrorCount > 2) {
                    locationClient.stopLocation();
                    thirdPartyLogin(null, null);
                }
            }
        }
    }

    /**
     * Denial does not block login; request 41 goes out without coordinates.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        thirdPartyLogin(null, null);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        startLocating();
    }

    /**
     * Forwarding the result is what makes EasyPermissions call onPermissionsGranted or
     * onPermissionsDenied and the annotated locationPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
