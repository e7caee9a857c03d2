/*
 * Shows a QR code for a share link fetched in loadData, lets the user share that link through
 * three buttons, and saves a rendered poster of the code to the album. The QR request uses code
 * 24, and its response stores shareUrl, which the share and poster actions read later. Each share
 * button sends a configuration request tagged with its own view id, and onSuccess picks the
 * sharing helper by that id. Saving first goes through EasyPermissions for external storage; a
 * PosterTask then lays out and captures an off-screen poster on a background thread. Pending
 * requests and a running poster task are cancelled in onDestroy.
 */
package com.quararo.administrator.bltc.act.account;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.ImageUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.utils.BitmapUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.apshare.AlipayShareHelper;
import com.quararo.administrator.bltc.bean.resp.RespMyShareQrCode;
import com.quararo.administrator.bltc.bean.resp.RespShapeConfig;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MyShareActivity extends BaseActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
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
    @BindView(R.id.imv_qr_code)
    ImageView imvQrCode;
    @BindView(R.id.txv_up_load)
    TextView txvUpLoad;
    @BindView(R.id.txv_wechat)
    TextView txvWechat;
    @BindView(R.id.txv_friend)
    TextView txvFriend;
    @BindView(R.id.txv_alipay)
    TextView txvAlipay;
    @BindView(R.id.lil_my_qr)
    LinearLayout lilMyQr;

    /**
     * The most recent poster task, kept so that onDestroy can cancel it; each save replaces it
     * with a new task.
     */
    private PosterTask posterTask;

    /**
     * Link taken from the QR-code response. It stays empty until that response arrives and is read
     * by the poster action and all three share actions.
     */
    private String shareUrl;

    /**
     * Runs only once storage permission is held, and the task receives shareUrl as its single
     * parameter.
     */
    private void downloadPoster() {
        posterTask = new PosterTask(this);
        posterTask.execute(shareUrl);
    }

    /**
     * The request code is the id of the clicked share button, so onSuccess and onFailure can tell
     * which target asked; the body is the same for all three.
     */
    private void requestShare(int tag) {
        String url = ApiUrl.getUrl(44);
        JSONObject jsonBody = RequestParams.toConstantJson(
                1242);
        //发送Request Manager框架下的网络请求
        RequestManager.getInstance(this)
                .request(this,tag, url, jsonBody, this);
    }

    @Override
    public void onSuccess(int requestCode, String response){
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 24:
                RespMyShareQrCode myShareQrCode = JsonHelper.getInstance()
                        .fromJson(response, RespMyShareQrCode.class);
                // A response that does not parse leaves shareUrl and the image unchanged, but the
                // loading indicator is still hidden after the switch.
                if (myShareQrCode != null) {
                    shareUrl = myShareQrCode.getQrCode();
                    //生成二维码
                    Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(
                            myShareQrCode.getQrCode(),
                            imvQrCode.getWidth(),
                            Color.BLACK,
                            null);
                    imvQrCode.setImageBitmap(qrCodeBitmap);
                }
                break;
            case R.id.txv_alipay:
            case R.id.txv_friend:
            case R.id.txv_wechat:
                RespShapeConfig respShapeConfig = JsonHelper.getInstance()
                        .fromJson(response, RespShapeConfig.class);
                if (respShapeConfig != null) {
                    // The txv_wechat and txv_friend cases use WxShareHelper the same way and
                    // differ only in the final argument, 0 versus 1. If its install check fails
                    // they show nothing, while the txv_alipay case shows a toast.
                    switch (requestCode) {
                        case R.id.txv_wechat:
                            WxShareHelper wechatShareHelper = WxShareHelper.getInstance(this);
                            if (wechatShareHelper.isWxAppInstalled(this)) {
                                wechatShareHelper.shareWebPage(shareUrl,
                                        respShapeConfig.getTitle(),
                                        respShapeConfig.getContent(),
                                        null,
                                        0);
                            }
                            break;
                        case R.id.txv_friend:
                            WxShareHelper friendShareHelper = WxShareHelper.getInstance(this);
                            if (friendShareHelper.isWxAppInstalled(this)) {
                                friendShareHelper.shareWebPage(shareUrl,
                                        respShapeConfig.getTitle(),
                                        respShapeConfig.getContent(),
                                        null,
                                        1);
                            }
                            break;
                        case R.id.txv_alipay:
                            AlipayShareHelper alipayShareHelper = AlipayShareHelper.getInstance(this);
                            if (!alipayShareHelper.isAlipayInstalled()) {
                                ToastUtils.showShort(this, "您没有安装支付宝");
                            } else {
                                // Only this target also passes the image from the share
                                // configuration.
                                alipayShareHelper.shareWebPage(shareUrl,
                                        respShapeConfig.getTitle(),
                                        respShapeConfig.getContent(),
                                        respShapeConfig.getImg(), null);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            // Unknown codes return early, so the hideLoading below runs only for this screen's own
            // requests.
            default:
                return;
        }
        hideLoading();
    }

    @Override
    public void onFailure(int requestCode, String response) {
        super.onFailure(requestCode, response);
        switch (requestCode) {
            // If the QR code cannot be loaded, the loading indicator is hidden and the screen is
            // left.
            case 24:
                hideLoading();
                onBackPressed();
                break;
            case R.id.txv_alipay:
            case R.id.txv_friend:
            case R.id.txv_wechat:
                hideLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The indicator is shown as blocking and stays up until the QR response or its failure
        // hides it.
        showLoading(null,false);

        String url = ApiUrl.getUrl(24);
        //发送Request Manager框架下的网络请求
        RequestManager.getInstance(this)
                .request(this, 24, url, this);
    }

    @OnClick({
            R.id.imb_left,
            R.id.txv_alipay,
            R.id.txv_wechat,
            R.id.txv_friend,
            R.id.txv_up_load
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_alipay:
            case R.id.txv_friend:
            case R.id.txv_wechat:
                requestShare(v.getId());
                break;
            case R.id.txv_up_load:
                // Without a link from the QR response there is nothing to encode, so the save
                // fails at once with a toast and no permission is requested.
                if (Validator.isEmpty(shareUrl)) {
                    ToastUtils.showLong(this, "下载海报失败");
                } else {
                    writeStorage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_share);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("我的二维码");
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled first; a poster task is cancelled only while it is
        // running, as cancelIfRunning decides.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();

        if (posterTask != null) {
            posterTask.cancelIfRunning();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial can only be reversed in system settings, so the settings dialog is
        // offered; after an ordinary denial the save is simply not done.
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
        // Forwarding the result lets EasyPermissions call the callbacks above and run writeStorage
        // again through its annotation.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Tied to request 2, so once that grant arrives this method runs again and, now holding the
     * permission, starts the download.
     */
    @AfterPermissionGranted(2)
    public void writeStorage() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            downloadPoster();
        } else {
            EasyPermissions.requestPermissions(this, "需要sdk权限", 2, perms);
        }
    }

    /**
     * Renders and saves the poster on a background thread. The result is true when saved; it is
     * false when the context is gone, the link is empty or saving fails, and null when the task is
     * cancelled.
     */
    private class PosterTask extends AsyncTask<String, Void, Boolean> {
        /**
         * createPoster returns false when this reference has been cleared.
         */
        private WeakReference<Context> contextRef;

        public PosterTask(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            return createPoster(params);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work starts.
            showLoading(null, false);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            showResult(aBoolean);
        }

        protected Boolean createPoster(String... params) {
            boolean saveToAlbum = false;
            String url = params[0];

            Context context = contextRef.get();
            if (context == null) {
                return saveToAlbum;
            }

            if (Validator.isNotEmpty(url)) {
                //声明二维码View的相关属性
                View upLoadPoster = LayoutInflater.from(context).inflate(R.layout.item_upload_poster, null);
                ImageView qrCodeImage = upLoadPoster.findViewById(R.id.imv_qr_code);
                int screenWidth = ScreenUtils.getScreenWidth(context);
                int screenHeight = ScreenUtils.getScreenHeight(context);
                ViewGroup.LayoutParams layoutParams = qrCodeImage.getLayoutParams();
                // The code is square at 19/50 of the screen width, with a bottom margin of 31/100
                // of the screen height. On a 1080 by 1920 screen, integer division gives 410
                // pixels a side and a 595-pixel margin.
                int imageWidth = 19 * screenWidth / 50;
                int imageHeight = imageWidth;
                ((RelativeLayout.LayoutParams) layoutParams).width = imageWidth;
                ((RelativeLayout.LayoutParams) layoutParams).height = imageHeight;
                ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = 31 * screenHeight / 100;
                qrCodeImage.setLayoutParams(layoutParams);
                //生成二维码
                Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(url,
                        imageWidth,
                        Color.BLACK,
                        null);
                qrCodeImage.setImageBitmap(qrCodeBitmap);

                // The view is never attached to a window, so it is measured at exactly the screen
                // size and laid out by hand; otherwise it would have no size and the capture would
                // have nothing to draw.
                upLoadPoster.layout(0, 0, screenWidth, screenHeight);
                upLoadPoster.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY));
                upLoadPoster.layout(0, 0, upLoadPoster.getMeasuredWidth(),
                        upLoadPoster.getMeasuredHeight());
                Bitmap posterBitmap = BitmapUtils.captureView(upLoadPoster);

                if (posterBitmap != null) {
                    // The result stays false if the capture returned null.
                    saveToAlbum = ImageUtils.saveToAlbum(context, posterBitmap, "bltc");
                }
            }

            // A cancelled task returns null, and AsyncTask then calls onCancelled instead of
            // onPostExecute, so no toast appears.
            if (isCancelled()) {
                return null;
            }

            return saveToAlbum;
        }

        /**
         * Only a running task is cancelled, and its thread is interrupted; a pending or finished
         * task is left as it is.
         */
        protected void cancelIfRunning() {
            if (this.getStatus() == AsyncTask.Status.RUNNING) {
                this.cancel(true);
            }
        }

        protected void showResult(Boolean saveToAlbum) {
            super.onPostExecute(saveToAlbum);
            // A null result shows nothing and leaves the loading indicator up.
            if (saveToAlbum != null) {
                ToastUtils.showShort(MyShareActivity.this,
                        saveToAlbum ? "已保存到相册" : "下载失败");
                hideLoading();
            }
        }
    }
}
