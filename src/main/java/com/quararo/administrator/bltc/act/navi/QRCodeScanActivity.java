/*
 * Scans QR codes with a ZXingView camera preview and turns an accepted code into a payment screen.
 * onScanQRCodeSuccess accepts only URLs. One that ends in #xreceipt must carry a state parameter
 * that supplies an order id and an order number for an order payment; any other URL must carry a
 * storeId for a store payment. In both cases the device vibrates and WXPayEntryActivity is
 * launched with the matching fragment, while anything else shows a toast and restarts scanning. A
 * code can also come from a gallery picture picked through TakePhoto, whose file the same view
 * decodes, and TakePhoto's permission checks pass through invoke and onRequestPermissionsResult.
 */
package com.quararo.administrator.bltc.act.navi;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.UrlUtil;
import com.example.administrator.shawbevframe.utils.Validator;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.frg.StorePaymentFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

public class QRCodeScanActivity extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate, TakePhoto.TakeResultListener, InvokeListener {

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
    @BindView(R.id.view_zxing)
    ZXingView viewZxing;
    @BindView(R.id.imb_light)
    ImageButton imbLight;
    /**
     * Set only when invoke reports that a permission answer is pending, so
     * onRequestPermissionsResult can hand that call back to TakePhoto.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    /**
     * Vibrates for 200 milliseconds as feedback that a code was accepted.
     */
    private void vibrateDevice() {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Logger.getInstance().log(getClass().getName(), "打开相机出错");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.getInstance().log(getClass().getName(), result);
        boolean hasError = false;
        // Plain text or any other content that is not a URL goes straight to the error toast.
        if (Validator.isUrl(result)) {
            if (result.endsWith("#xreceipt")) {
                // 进入支付流程
                String state = UrlUtil.getQueryParam(result, "state");
                if (Validator.isNotEmpty(state)) {
                    // The state value is split on underscores and needs at least three parts: the
                    // second is parsed as the order id and the third is used as the order number.
                    // Example: a_123_N9 gives orderId 123 and orderNum N9, while a_x_N9 fails the
                    // parse and a_123 has too few parts, and both end in the error toast.
                    String[] array = state.split("_");
                    if (array.length > 2) {
                        try {
                            long orderId = Long.parseLong(array[1]);
                            vibrateDevice();
                            Bundle bundle = new Bundle();
                            bundle.putInt("orderType", 80);
                            bundle.putLong("orderId", orderId);
                            bundle.putString("orderNum", array[2]);
                            launchActivityWithTag(WXPayEntryActivity.class, AlipayFragment.class.getName(), bundle, true);
                        } catch (NumberFormatException e) {
                            hasError = true;
                        }
                    } else {
                        hasError = true;
                    }
                } else {
                    hasError = true;
                }
            } else {
                // Any other URL is read as a store code, and only its storeId query value is used.
                String storeId = UrlUtil.getQueryParam(result, "storeId");
                if (Validator.isNotEmpty(storeId)) {
                    vibrateDevice();
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId", storeId);
                    launchActivityWithTag(WXPayEntryActivity.class, StorePaymentFragment.class.getName(), bundle, true);
                } else {
                    hasError = true;
                }
            }
        } else {
            hasError = true;
        }
        if (hasError) {
            ToastUtils.showShort(this, "扫描内容与要求不符合");
            // Scanning is restarted only for rejected codes, so the user can try again at once.
            viewZxing.startSpot();
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(
                TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means the permission request is still open, so the call has to be replayed once the
        // answer arrives.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from TakePhotoInvocationHandler routes TakePhoto calls through invoke
            // first, so they can wait for a permission answer.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the gallery result first, and scanning restarts afterwards whatever
        // the result was.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        viewZxing.startSpot();
    }

    @OnClick({R.id.imb_left, R.id.txv_right, R.id.imb_light})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_right:
                viewZxing.stopSpot();
                // Spotting stops while the picker is open. takePhoto is already set here because
                // onCreate created it through getTakePhoto.
                takePhoto.onPickFromGallery();
                break;
            case R.id.imb_light:
                // The button's selected state records the toggle. openFlashlight() runs when it becomes
                // selected and closeFlashlight() when it is cleared, and onDestroy calls closeFlashlight() as well.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    viewZxing.openFlashlight();
                } else {
                    viewZxing.closeFlashlight();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the activity's own onCreate, and this call
        // also creates the instance before any click can use it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later the scan box's top offset is the status bar height plus a fixed
            // dimension, which keeps the box below the header.
            viewZxing.getScanBoxView().setTopOffset(ScreenUtils.getStatusBarHeight(this) + getResources().getDimensionPixelOffset(R.dimen.dimne_144dp));
        }
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("二维码扫描");
        txvRight.setText("相册");
        txvRight.setVisibility(View.VISIBLE);
        viewZxing.setDelegate(this);
        viewZxing.changeToScanQRCodeStyle();
        // Only QR codes are decoded, not other barcode types.
        viewZxing.setType(BarcodeType.ONLY_QR_CODE, null);
    }

    @Override
    protected void onDestroy() {
        // The flashlight is switched off on exit even if the toggle button still shows it as on.
        viewZxing.closeFlashlight();
        viewZxing.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera and scanning start in every onStart, and the camera stops in onStop, so the
        // preview starts again when the user returns from the picker or another screen.
        viewZxing.startCamera();
        viewZxing.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        viewZxing.stopCamera();
        super.onStop();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The picked image's original file path is decoded by the same view, so its result arrives
        // in onScanQRCodeSuccess just like a camera scan.
        viewZxing.decodeQRCode(result.getImage().getOriginalPath());
    }
}
