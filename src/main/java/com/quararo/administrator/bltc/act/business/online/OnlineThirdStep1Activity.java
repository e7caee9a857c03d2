/*
 * Collects a business licence image, a shop logo and a registration number, then passes them on
 * with the rest of the store data to OnlineConfirmStepActivity. A button tap records in photoType
 * which slot is being filled (22 for licence, 23 for logo) and opens TakePhotoDialog. The dialog's
 * camera or gallery choice goes to the TakePhoto helper, whose result arrives in takeSuccess and
 * is uploaded with photoType as the request code. onSuccess shows the uploaded image and stores
 * its returned path in licensePath or logoPath, and the next-step button requires all three
 * values.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.storage.PathUtils;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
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
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.StoreEnterBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreEnterInfo;
import com.quararo.administrator.bltc.bean.resp.RespUpLoad;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 线上商家注册（第三步），上传营业执照和logo
 */

public class OnlineThirdStep1Activity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, TakePhotoDialog.OnPhotoActionListener {

    @BindView(R.id.btn_take_license)
    Button btnTakeLicense;
    @BindView(R.id.btn_take_logo)
    Button btnTakeLogo;
    @BindView(R.id.edt_register_no)
    EditText edtRegisterNo;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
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
    @BindView(R.id.imv_license)
    ImageView imvLicense;
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    /**
     * Created lazily by getTakePhoto in onCreate. onPhotograph and onAlbum use the field directly
     * and rely on that.
     */
    private TakePhoto takePhoto;
    /**
     * Set by invoke while a permission request is pending, then handed back to PermissionManager
     * in onRequestPermissionsResult.
     */
    private InvokeParam pendingInvokeParam;
    /**
     * Holds either the path returned by an upload (getSrc) or, when editing, the stored path from
     * the "result" bundle. An empty or null value blocks the next step, and logoPath works the
     * same way.
     */
    private String licensePath;
    private String logoPath;
    /**
     * Holds 22 or 23, set on each button tap. It chooses crop or plain capture, the upload folder
     * and the request code, and through that code which image view and path onSuccess updates.
     */
    private int photoType;
    /**
     * Store data from the earlier steps, read from "storeInfo". The next-step button writes the
     * three new values into it.
     */
    private StoreEnterBean storeBean;


    /**
     * 生成临时图片的保存路径
     */
    private Uri createTempImageUri() {
        // The file name is the current time in milliseconds plus ".jpg". Missing parent folders
        // are created so the capture has somewhere to write.
        File file = new File(PathUtils.getStorageDir(this, 0) + File.separator + "temp", DateUtils.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * 创建裁剪尺寸
     */
    private CropOptions buildCropOptions() {
        // Sets a 1:1 aspect ratio using the library's own cropper. Only camera shots for the logo
        // go through it.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }

    /**
     * 创建压缩大小
     */
    private CompressConfig buildCompressConfig() {
        // Caps compressed images at 100 * 1024 = 102400 bytes and 800 pixels.
        return new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).create();
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from TakePhotoInvocationHandler routes TakePhoto calls through this
            // activity's invoke for a permission check before TakePhotoImpl runs them.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onSuccess(int requestCode, String msg) {
        super.onSuccess(requestCode, msg);
        switch (requestCode) {
            case 22:
            case 23:
                RespUpLoad upLoad = JsonHelper.getInstance().fromJson(msg, RespUpLoad.class);
                hideLoading();
                if (upLoad != null) {
                    // Request code 23 shows the image in imvLogo and 22 shows it in imvLicense.
                    // The image is displayed from getSompleteSrc, while the path kept for
                    // submission is getSrc.
                    GlideApp.with(this).load(upLoad.getSompleteSrc()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).error(R.color.color_efefef).into(requestCode == 23 ? imvLogo : imvLicense);
                    if (requestCode == 23) {
                        logoPath = upLoad.getSrc();
                    }else {
                        licensePath=upLoad.getSrc();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        switch (requestCode) {
            case 22:
            case 23:
                // A failed upload leaves the previous path in place, so an earlier successful
                // image still counts.
                hideLoading();
                ToastUtils.showShort(this, msg);
                break;
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result is remembered, since in that case the permission answer comes later
        // through onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingInvokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public void onPhotograph() {
        // Compression is configured before every pick, so the file that takeSuccess uploads is the
        // compressed one.
        takePhoto.onEnableCompress(buildCompressConfig(), true);
        // Camera shots for the logo are cropped to a square, while licence shots are kept as
        // taken.
        if (photoType == 23) {
            takePhoto.onPickFromCaptureWithCrop(createTempImageUri(), buildCropOptions());
        } else {
            takePhoto.onPickFromCapture(createTempImageUri());
        }
    }

    @Override
    public void onAlbum() {
        takePhoto.onEnableCompress(buildCompressConfig(), true);
        // Gallery picks are never cropped, for either the logo or the licence.
        takePhoto.onPickFromGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwarding here lets TakePhoto finish camera, gallery and crop flows and report to
        // takeSuccess or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @OnClick({R.id.btn_take_license, R.id.btn_take_logo, R.id.btn_next_step, R.id.imb_left})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take_license:
            case R.id.btn_take_logo:
                // Example: tapping btn_take_logo sets 23, so the upload goes to "/store/logo" and
                // its reply fills imvLogo and logoPath.
                photoType = (view.getId() == R.id.btn_take_logo) ? 23 : 22;
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.btn_next_step:
                String msg = null;
                String registerNo = edtRegisterNo.getText().toString();
                // The checks run in order, and only the first missing value is reported in the
                // toast.
                if (Validator.isEmpty(registerNo)) {
                    msg = "注册号不能为空";
                } else if (Validator.isEmpty(licensePath)) {
                    msg = "请上传营业执照";
                } else if (Validator.isEmpty(logoPath)) {
                    msg = "请上传店铺Logo";
                }else{
                    storeBean.setStoreLicense(licensePath);
                    storeBean.setStoreLogo(logoPath);
                    storeBean.setStoreRegisterNumber(registerNo);
                    Bundle bundle = new Bundle();
                    // storeBean is serialised to JSON under "storeInfo", the same key this
                    // activity reads it from in onCreate.
                    bundle.putString("storeInfo", JsonHelper.getInstance().toJson(storeBean));
                    launchActivity(OnlineConfirmStepActivity.class, bundle);
                    // Returning here skips the toast below, which runs only when msg was set.
                    return;
                }
                ToastUtils.showShort(this, msg);
                break;
            case R.id.imb_left:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is given the saved state before super.onCreate so it can restore its own state
        // first.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_third_step);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("线上商家注册");
        Bundle bundle = getBundle();
        if (bundle != null) {
            String result = bundle.getString("result");
            // "storeInfo" carries the bean from the earlier step. "result" is present only when
            // editing an existing store and prefills the form.
            storeBean = JsonHelper.getInstance().fromJson(bundle.getString("storeInfo"), StoreEnterBean.class);
            if (result != null) {
                RespStoreEnterInfo orderInfo = JsonHelper.getInstance().fromJson(result, RespStoreEnterInfo.class);
                if (orderInfo != null) {
                    StoreEnterBean storeEnterBean = orderInfo.getStore();
                    if (storeEnterBean != null) {
                        edtRegisterNo.setText(storeEnterBean.getStoreRegisterNumber());
                        // Existing images load from getFileHttp plus the stored path, while the
                        // paths kept below are stored without that prefix.
                        GlideApp.with(this).load(orderInfo.getFileHttp() + storeEnterBean.getStoreLicense()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.color.color_efefef).into(imvLicense);
                        GlideApp.with(this).load(orderInfo.getFileHttp() + storeEnterBean.getStoreLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.color.color_efefef).into(imvLogo);
                        logoPath=storeEnterBean.getStoreLogo();
                        licensePath=storeEnterBean.getStoreLicense();
                    }
                }
            }
        }
        // Restores the slot being taken and the paths already uploaded after a recreation.
        if (savedInstanceState != null) {
            photoType = savedInstanceState.getInt("photoType", photoType);
            licensePath = savedInstanceState.getString("licensePath", licensePath);
            logoPath = savedInstanceState.getString("logoPath", logoPath);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The pending InvokeParam lets PermissionManager carry on with the capture or pick that
        // was waiting for this permission.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), this.pendingInvokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // photoType is saved along with both paths because a camera result can return to a
        // recreated activity, and takeSuccess needs photoType to pick the folder and request code.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("photoType", photoType);
        outState.putString("licensePath", licensePath);
        outState.putString("logoPath", logoPath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        showLoading(null, false);
        Map<String, String> params = new HashMap<>();
        String path = (photoType == 23) ? "/store/logo" : "/store/license";
        params.put("path", path);
        String url = ApiUrl.getUrl(8);
        // The compressed image is sent as the "file" part, with the folder in params. photoType
        // doubles as the request code, which routes the reply to the 22/23 branches of onSuccess
        // and onFailure.
        RequestManager.getInstance(this).upload(this, photoType, url, "file", new File(result.getImage().getCompressPath()), "", params, this);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void takeCancel() {

    }

}
