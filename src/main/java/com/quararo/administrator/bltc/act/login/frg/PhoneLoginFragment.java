/*
 * Signs a user in with a phone number and an SMS verification code, and attaches the device
 * location when it can get one. Tapping the code label checks the phone number, starts a 60-second
 * countdown that keeps the label disabled, and sends request 4. The login button, or the keyboard
 * Go action, checks both fields, shows progress and then runs the coarse-location permission
 * check. When permission is granted, the AMap client polls until it gets a fix or fails three
 * times, and loginWithLocation then sends request 1 with either the coordinates or nulls. A
 * successful request-1 response stores the token and hands off to MainActivity through
 * launchActivityFinish. onDestroyView cancels pending requests, releases the location client and
 * stops the countdown.
 */
package com.quararo.administrator.bltc.act.login.frg;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.example.administrator.shawbevframe.controls.BaseCountdownTimer;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.UserBean;
import com.quararo.administrator.bltc.bean.resp.RespPhoneLogin;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The fragment is its own click, editor-action, location and permission callback, so every flow
 * returns to a method of this class. Request code 1 is shared by loginWithLocation, onSuccess and
 * showToast, and it has to stay the same in all three.
 */
public class PhoneLoginFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener,AMapLocationListener, EasyPermissions.PermissionCallbacks{
    Unbinder unbinder;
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
    @BindView(R.id.edt_phone)
    ClearEditText edtPhone;
    @BindView(R.id.edt_verification)
    ClearEditText edtVerification;
    @BindView(R.id.txv_verification)
    TextView txvVerification;
    @BindView(R.id.txv_password_login)
    TextView txvPasswordLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Set only when a login is submitted. loginWithLocation sends this field, not whatever the
     * text box holds when the location callback arrives later.
     */
    private String phone;
    private String verificationCode;
    /**
     * Created in onActivityCreated, so it is null before then. It is started by a tap on the code
     * label and cancelled in onDestroyView.
     */
    private VerificationCountDown countDownTimer;
    /**
     * Built lazily by startLocation and reused on later logins. onDestroyView destroys it and sets
     * it back to null, so the next start builds a fresh client.
     */
    protected AMapLocationClient locationClient;
    /**
     * GPS失败次数
     */
    private int locationFailCount = 0;



    /**
     * Drives the code label during the wait. Each tick shows the remaining whole seconds, and
     * finishing restores the label's normal text.
     */
    private class VerificationCountDown extends BaseCountdownTimer {
        public VerificationCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Disabling the label on every tick keeps it locked for the whole countdown, whatever
            // else touches its enabled state.
            txvVerification.setEnabled(false);
            // Integer division floors the value, so 59999 ms remaining is shown as 59 and the last
            // tick before finishing can show 0.
            txvVerification.setText(getString(R.string.verification_hint,String.valueOf(millisUntilFinished /1000)));
        }

        @Override
        public void onFinish() {
            // Re-enabling the label here is the only way the user can request another code once
            // the countdown has started.
            txvVerification.setEnabled(true);
            txvVerification.setText(R.string.get_verification);
        }
    }

    /**
     * The arguments are boxed Doubles so that null can mean "no location". The permission-denied
     * path and the three-failure path both pass nulls, so login still goes ahead without
     * coordinates.
     */
    private void loginWithLocation(Double longitude,Double latitude){
        showProgressWithMessage(null,false);
        String url = ApiUrl.getUrl(1);
        // The verification code goes in the second slot and the last (password) slot is null. The
        // password screen fills these the other way round.
        JSONObject jsonObject = RequestParams.toPhoneLocationPasswordJson(phone,verificationCode, null, longitude, latitude, null);
        RequestManager.getInstance(getContext()).request(
                PhoneLoginFragment.this,
                1,
                url,
                jsonObject,
                PhoneLoginFragment.this
        );
    }



    /**
     * Only request 1 is handled here. The response to the code request (4) is left entirely to the
     * base class.
     */
    @Override
    public void onSuccess(int what, String result) {
        super.onSuccess(what, result);
        if (what==1){
            // If parsing returns null, nothing more happens: no navigation and no progress
            // dismissal in this method.
            RespPhoneLogin msg = JsonHelper.getInstance().fromJson(result, RespPhoneLogin.class);
            if (msg!=null){
                UserBean userBean = msg.getUser();
                // The token is stored through RequestManager before MainActivity is launched.
                RequestManager.getInstance(getContext()).saveToken(getContext(),userBean.getToken());
                launchActivityFinish(MainActivity.class,null,true);
            }
        }
    }

    /**
     * For the login request, this is the path in this class that dismisses the progress shown at
     * submit time.
     */
    @Override
    public void showToast(int what, String result) {
        super.showToast(what, result);
        if (what==1){
            dismissProgress();
        }
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        //初始化定位
        if (locationClient==null){
            // Registering this fragment as the listener routes every fix and every error to
            // onLocationChanged.
            locationClient = new AMapLocationClient(getContext());
            locationClient.setLocationListener(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式,Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            //该方法默认为false
            mLocationOption.setOnceLocation(false);
            //定位间隔
            mLocationOption.setInterval(2000);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(mLocationOption);




        }
        // The failure count is reset on every start, so each login attempt gets its own three
        // tries, even when the client is being reused.
        locationFailCount = 0;
        locationClient.startLocation();
    }



    /**
     * 权限管理
     */
    @AfterPermissionGranted(1)
    public void locationPermission() {
        // Only coarse location is asked for. A grant of this single permission is enough for
        // startLocation to run.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            startLocation();
        } else {
            // Request code 1 matches @AfterPermissionGranted(1), so EasyPermissions calls this
            // method again once the user grants the permission.
            EasyPermissions.requestPermissions(this, "获取位置信息",
                    1, perms);
        }
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(),incRelHead);
        txvTitle.setText(R.string.login);
        imbLeft.setVisibility(View.VISIBLE);// 显示返回
        edtVerification.setOnEditorActionListener(this);
        // 60 000 ms in total with a tick every 1 000 ms, so the label counts down roughly from 59
        // to 0.
        countDownTimer = new VerificationCountDown(60 * 1000, 1000);
    }

    @Override
    @OnClick({ R.id.txv_password_login,R.id.txv_verification,R.id.btn_login,R.id.imb_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                goBack();
                break;
            case R.id.txv_password_login:
                sendEventWithFlag(PswLoginFragment.class.getName(),null,true,true);
                break;
            case R.id.txv_verification:
                // This local variable shadows the field. Requesting a code therefore leaves the
                // login phone unchanged; login reads the text box again when it is submitted.
                String phone = edtPhone.getText().toString();
                if (Validator.isNotPhone(phone)) {
                    ToastUtils.showLong(getContext(), R.string.input_correct_phone_number_please);
                    return;
                }
                // The countdown and the disabled state start before the request is sent, so the
                // label stays locked whether or not the request succeeds.
                countDownTimer.start();
                v.setEnabled(false);
                // Sent as request 4. Nothing in this class reacts to its response beyond what the
                // base class does.
                JSONObject jsonObject = RequestParams.toPhoneTemplateJson(phone, "1001");
                RequestManager.getInstance(getContext()).request(
                        PhoneLoginFragment.this,
                        4,
                        ApiUrl.getUrl(4),
                        jsonObject,
                        PhoneLoginFragment.this
                );
                break;
            case R.id.btn_login:
                this.phone = edtPhone.getText().toString();
                // Because of short-circuit evaluation, verificationCode is only updated when the
                // phone is valid. Either failure shows the same phone-number message.
                if (Validator.isNotPhone(this.phone)||Validator.isEmpty((verificationCode=edtVerification.getText().toString()))) {
                    ToastUtils.showLong(getContext(), R.string.input_correct_phone_number_please);
                    return;
                }
                // Progress stays up while permission and location are handled, until showToast for
                // request 1 dismisses it or the screen moves on.
                showProgressWithMessage(null,false);
                locationPermission();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Requests are cancelled and the location client is destroyed first, so no login callback can
     * fire into a view that is being torn down. The countdown is cancelled before unbind, because
     * its ticks write to txvVerification.
     */
    @Override
    public void onDestroyView() {
        //取消请求
        RequestManager.getInstance(getContext()).cancel(this);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
        countDownTimer.cancel();
        unbinder.unbind();
    }

    /**
     * Returns true, consuming the event, only when a Go action passes validation and the login
     * starts. Otherwise it returns false and the system handles the key normally.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            hideProgress();
            phone = edtPhone.getText().toString();
            // As on the button path, verificationCode is read only when the phone is valid.
            if (Validator.isNotPhone(phone) || Validator.isEmpty((verificationCode=edtVerification.getText().toString()))) {
                ToastUtils.showLong(getContext(), R.string.input_correct_phone_number_please);
                return flag;
            }
            showProgressWithMessage(null,false);
            locationPermission();
            flag = true;
        }
        return flag;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // This code treats an error code of 0 as a usable fix.
            if (aMapLocation.getErrorCode() == 0) {
                // Polling repeats every 2 seconds, so it has to stop before the login is sent;
                // otherwise later fixes would send the login again.
                locationClient.stopLocation();//停止定位
                loginWithLocation(aMapLocation.getLongitude(),aMapLocation.getLatitude());
            } else {
                //定位失败
                Log.d("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Example: the first and second failures keep polling. The third makes the count
                // 3, which is greater than 2, so polling stops and the login is sent without
                // coordinates.
                locationFailCount++;
                if (locationFailCount>2){
                    locationClient.stopLocation();//停止定位
                    loginWithLocation(null,null);
                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Starts polling right after the permission is granted.
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial does not block login; the request simply goes out without a location.
        loginWithLocation(null,null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted(1) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}
