/*
 * Shows a store's receipt QR code and lets the user save a rendered copy of it to the photo album.
 * loadData sends request 20, and onSuccess parses the reply, keeps its QR text, draws that text as
 * a bitmap in the on-screen image view and loads the store logo with Glide, also keeping the logo
 * bitmap. The save button acts only once the QR text is set: writeStorage checks for the
 * external-storage write permission, asks for it under request code 2 if it is missing, and starts
 * SaveQrCodeTask once it is held. The task builds a separate full-screen layout from qrCodeText
 * and storeLogo in the background, captures it as a bitmap, saves it and reports the outcome with
 * a toast.
 */
package com.quararo.administrator.bltc.act.account;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BitmapUtils;
import com.example.administrator.shawbevframe.utils.ImageUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.resp.RespStoreReceiptQrCode;

import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReceiptQrCodeActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_title)
    TextView txvTitle;


    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.txv_hint)
    TextView txvHint;

    @BindView(R.id.imv_qr_code)
    ImageView imvQrCode;
    @BindView(R.id.rel_qr_code)
    RelativeLayout relQrCode;
    @BindView(R.id.save_qr_code)
    TextView saveQrCode;
    @BindView(R.id.imv_store_logo)
    ImageView imvStoreLogo;
    /**
     * QR text from the last parsed request-20 response; it stays null until then, and while it is
     * null or empty the save button does nothing.
     */
    private String qrCodeText;
    /**
     * Latest save task, kept so onDestroy can cancel it; each save replaces it with a new
     * instance.
     */
    private SaveQrCodeTask saveTask;
    /**
     * Logo bitmap handed over by Glide's listener; while it is null the saved image is drawn
     * without a logo.
     */
    private Bitmap storeLogo;

    /**
     * An AsyncTask runs only once, so every save builds a new one; the empty String array becomes
     * the params array seen by doInBackground.
     */
    private void startSave() {
        this.saveTask = new SaveQrCodeTask(this);
        this.saveTask.execute(new String[0]);

    }

    @Override
    public void onSuccess(int what, String json) {
        super.onSuccess(what, json);
        switch (what) {
            case 20:
                RespStoreReceiptQrCode respStoreReceiptQrCode = JsonHelper.getInstance().fromJson(json, RespStoreReceiptQrCode.class);
                if (respStoreReceiptQrCode != null) {
                    this.qrCodeText = respStoreReceiptQrCode.getQrCode();
                    // The bitmap is square, its side the image view's current width in pixels,
                    // black on the encoder's default background, with null passed in the logo
                    // position.
                    Bitmap avatarBitmap = QRCodeEncoder.syncEncodeQRCode(respStoreReceiptQrCode.getQrCode(), this.imvQrCode.getWidth(), Color.BLACK, null);
                    this.imvQrCode.setImageBitmap(avatarBitmap);
                    // Glide puts the logo into imvStoreLogo, and the listener also copies the
                    // decoded bitmap into storeLogo for the save task; both callbacks return false
                    // so Glide still handles the target itself.
                    GlideApp.with(this).asBitmap().load(respStoreReceiptQrCode.getStoreLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            storeLogo = resource;
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }
                    }).centerCrop().into(imvStoreLogo);

                }
                // Sits outside the null check, so the loading indicator is hidden even when
                // parsing yields null.
                this.hideLoading();
                break;
        }
    }

    @Override
    public void onFailure(int what, String json) {
        super.onFailure(what, json);
        // Any failed request closes the screen, whatever its code.
        onBackPressed();
    }

    @Override
    public void loadData() {
        super.loadData();
        this.showLoading(null, false);
        String tempUrl = ApiUrl.getUrl(20);
        // Code 20 links this request to the case in onSuccess that handles its reply.
        RequestManager.getInstance(this).request(this, 20, tempUrl, this);
    }


    @Override
    @OnClick({R.id.imb_left, R.id.save_qr_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.save_qr_code:
                // Clicks before the QR text arrives are ignored, so the task never encodes a null
                // or empty text.
                if (Validator.isNotEmpty(this.qrCodeText)) {
                    writeStorage();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_qr_code);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, relHead);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled first; a save task is cancelled afterwards, and
        // cancelTask acts only while the task is running.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
        if (this.saveTask != null) {
            this.saveTask.cancelTask();
        }

    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for a permanent denial; after any other denial nothing
        // happens and another tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request 2, the only one sent here, is handled by the @AfterPermissionGranted method
        // writeStorage.
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call the callbacks below and the method
        // marked with @AfterPermissionGranted(2).
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * After request 2 is granted, EasyPermissions calls this method again, so the save goes on
     * without a second tap.
     */
    @AfterPermissionGranted(2)
    public void writeStorage() {  //写存储
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startSave();
        } else {
            // Request code 2 has to match the annotation, or a grant would not lead back to this
            // method.
            EasyPermissions.requestPermissions(this, "需要sdk权限", 2, perms);
        }
    }

    /**
     * Raw AsyncTask; doInBackground and onPostExecute only cast and pass on to renderAndSave and
     * onSaveResult.
     */
    private class SaveQrCodeTask extends AsyncTask {
        /**
         * Weak, so the task does not keep the activity alive; once the reference is cleared,
         * renderAndSave skips all work and returns false.
         */
        private WeakReference<Context> contextRef;

        public SaveQrCodeTask(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work; onSaveResult hides the indicator
            // again.
            ReceiptQrCodeActivity.this.showLoading(null, false);
        }

        protected Boolean renderAndSave(String... strings) {
            Context context = this.contextRef.get();
            Boolean result = false;
            if (context != null) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View view = layoutInflater.inflate(R.layout.generate_qr_code, null);
                int screenWidth = ScreenUtils.getScreenWidth(context);
                int screenHeight = ScreenUtils.getScreenHeight(context);
                // Example: on a 1080 by 1920 screen the QR box is 1080 * 6 / 10 = 648 px square
                // and its bottom margin is 1920 / 5 = 384 px.
                int qrCodeSize = screenWidth * 6 / 10;
                RelativeLayout relQrCode = (RelativeLayout) view.findViewById(R.id.rel_qr_code);
                RelativeLayout.LayoutParams relQrCodeLayoutParams = (RelativeLayout.LayoutParams) relQrCode.getLayoutParams();
                relQrCodeLayoutParams.width = qrCodeSize;
                relQrCodeLayoutParams.height = qrCodeSize;
                relQrCodeLayoutParams.bottomMargin = screenHeight / 5;
                relQrCode.setLayoutParams(relQrCodeLayoutParams);
                Resources resources = getResources();
                int innerMargin = resources.getDimensionPixelOffset(R.dimen.dimen_10dp);
                // With the 648 px box and a dimension that resolves to 30 px, the QR bitmap is 648
                // - 30 = 618 px square.
                int innerQrCodeSize = qrCodeSize - innerMargin;
                Bitmap bitMapQrCode = QRCodeEncoder.syncEncodeQRCode(ReceiptQrCodeActivity.this.qrCodeText,
                        innerQrCodeSize, Color.BLACK);
                ((ImageView) view.findViewById(R.id.imv_qr_code)).setImageBitmap(bitMapQrCode);
                if (ReceiptQrCodeActivity.this.storeLogo != null) {
                    // Integer division: a 618 px QR gives a 618 / 5 = 123 px logo.
                    int storeLogoSize = innerQrCodeSize / 5;
                    ImageView imvStoreLogo = (ImageView) view.findViewById(R.id.imv_store_logo);
                    RelativeLayout.LayoutParams imvStoreLogoLayoutParams = (RelativeLayout.LayoutParams) imvStoreLogo.getLayoutParams();
                    imvStoreLogoLayoutParams.width = storeLogoSize;
                    imvStoreLogoLayoutParams.height = storeLogoSize;
                    imvStoreLogo.setLayoutParams(imvStoreLogoLayoutParams);
                    imvStoreLogo.setImageBitmap(ReceiptQrCodeActivity.this.storeLogo);
                }
                //设置大小
                view.layout(0, 0, screenWidth, screenHeight);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY);
                // EXACTLY specs force the root to the full screen size, whatever the layout file
                // asks for.
                view.measure(widthSpec, heightSpec);
                // The second layout uses the measured size so that child positions match the
                // measurement.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                //view转Bitmap
                Bitmap bitmap1 = BitmapUtils.captureView(view);
                if (bitmap1 != null) {
                    // If the capture returns null, result stays false and the failure toast is
                    // shown.
                    result = ImageUtils.saveToAlbum(context, bitmap1, "bltc");
                }
                // After cancel, AsyncTask calls onCancelled rather than onPostExecute, so this
                // null never reaches onSaveResult.
                if (this.isCancelled()) {
                    return null;
                }
            }
            return result;

        }


        protected void cancelTask() {
            // Only a running task is cancelled; cancel(true) also interrupts the worker thread.
            if (this.getStatus() == Status.RUNNING) {
                this.cancel(true);
            }
        }

        protected void onSaveResult(Boolean result) {
            super.onPostExecute(result);
            // A null result gives no toast and does not call hideLoading.
            if (result != null) {
                String msg = result.booleanValue() ? "已保存到相册" : "保存失败";
                ToastUtils.showShort(ReceiptQrCodeActivity.this, msg);
                ReceiptQrCodeActivity.this.hideLoading();
            }
        }


        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast works because startSave passes a String array, which AsyncTask hands over
            // as the params array.
            return this.renderAndSave((java.lang.String[]) objects);
        }

        @Override
        protected void onPostExecute(Object result) {
            this.onSaveResult((Boolean) result);
        }


    }
}
