/*
 * Third step of offline merchant registration: the user enters a registration number and supplies
 * a business-license photo and a store-logo photo. Each photo is captured or picked through
 * TakePhoto, compressed, and uploaded. The upload response path is kept and shown in the matching
 * image view. photoType is the shared state that ties these steps together. A button click sets it
 * to 22 (license) or 23 (logo). The capture methods read it to decide whether to crop. It is then
 * passed as the upload request flag, so onSuccess and onFailure know which slot answered. The
 * next-step button validates the three values, writes them into the store info received from the
 * previous screen, and forwards that info as JSON to the confirm step. onCreate must call
 * getTakePhoto before any dialog callback, because onPhotograph and onAlbum use the field
 * directly.
 */
package com.quararo.administrator.bltc.act.business.offline;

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
import com.example.administrator.shawbevframe.utils.FileNameUtils;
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
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.bean.StoreEnterBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreEnterInfo;
import com.quararo.administrator.bltc.bean.resp.RespUpLoad;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 商家注册第三步
 * 上传营业执照和店铺LOGO
 */
public class OfflineThirdStepActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, TakePhotoDialog.OnPhotoActionListener {

    /**
     * These fields are filled by OfflineThirdStepActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate. The binding's unbind sets them back to null.
     */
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
    @BindView(R.id.edt_register_no)
    EditText edtRegisterNo;
    @BindView(R.id.imv_license)
    ImageView imvLicense;
    @BindView(R.id.btn_take_license)
    Button btnTakeLicense;
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.btn_take_logo)
    Button btnTakeLogo;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    /**
     * Created lazily by getTakePhoto. onPhotograph and onAlbum read this field directly, so they
     * rely on onCreate having created it.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the TakePhoto call that is waiting for a permission answer. onRequestPermissionsResult
     * hands it back to PermissionManager.
     */
    private InvokeParam pendingInvokeParam;

    /**
     * Also sent as the upload request flag. It is saved in onSaveInstanceState so a capture that
     * outlives a recreation still lands in the right slot.
     */
    private int photoType;//每次拍照的场景：22 营业执照，23 店铺logo
    /**
     * 营业执照路径
     */
    private String licensePath;

    /**
     * 店铺logo路径
     */
    private String logoPath;

    /**
     * 店铺信息实体类
     */
    private StoreEnterBean storeInfo;

    /**
     * Builds a new, uniquely named .jpg path in a "temp" folder under storage dir 0 for the camera
     * to write into. Only the parent directory is created here, not the file itself.
     */
    private Uri createTempImageUri() {
        File file = new File(PathUtils.getStorageDir(this, 0) + File.separator + "temp",
                FileNameUtils.generate() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    /**
     * Uses TakePhoto's own crop screen. No aspect ratio or output size is set.
     */
    private CropOptions createCropOptions() {
        return new CropOptions.Builder()
                .setWithOwnCrop(true)
                .create();
    }

    /**
     * Caps compressed output at a size of 100 * 1024 = 102400 and a pixel limit of 800.
     */
    private CompressConfig createCompressConfig() {
        return new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(800)
                .create();
    }

    /**
     * Wraps TakePhotoImpl in TakePhotoInvocationHandler, with this activity as the InvokeListener.
     * Each TakePhoto call therefore passes through invoke() for a permission check first. The
     * activity also serves as the take-result listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onSuccess(int flag, String result) {
        super.onSuccess(flag, result);
        // Only flags 22 and 23, the uploads started in takeSuccess, are handled here. Other flags
        // are left to the base class.
        switch (flag) {
            case 22:
            case 23:
                RespUpLoad resp = JsonHelper.getInstance().fromJson(result, RespUpLoad.class);
                hideLoading();
                // If the response does not parse, the loading indicator is still hidden, but
                // neither path nor image changes.
                if (resp != null) {
                    // The full URL from getSompleteSrc is displayed, while the relative getSrc
                    // value is stored. For example, flag 23 fills imvLogo and logoPath, and flag
                    // 22 fills imvLicense and licensePath.
                    GlideApp.with(this)
                            .load(resp.getSompleteSrc())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.color_efefef)
                            .error(R.color.color_efefef)
                            .into(flag == 23 ? imvLogo : imvLicense);
                    if (flag == 23) {
                        //店铺logo
                        logoPath = resp.getSrc();
                    } else {
                        //营业执照
                        licensePath = resp.getSrc();
                    }
                }
                break;
        }

    }

    @Override
    public void onFailure(int flag, String result) {
        super.onFailure(flag, result);
        // A failed license or logo upload ends the loading state and shows the server message. The
        // slot keeps its previous path.
        switch (flag) {
            case 22:
            case 23:
                hideLoading();
                ToastUtils.showShort(this, result);
                break;
        }

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the result is WAIT, a permission request is in flight. The call is parked so it can
        // be resumed once the user answers. The returned type tells the handler whether to proceed
        // now.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingInvokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onPhotograph() {
        CompressConfig config = createCompressConfig();
        // Compression is switched on before each pick, so takeSuccess can read the compressed
        // path.
        takePhoto.onEnableCompress(config, true);
        // Only the logo capture is cropped. The license capture and all gallery picks skip
        // cropping.
        if (photoType == 23) {
            takePhoto.onPickFromCaptureWithCrop(createTempImageUri(), createCropOptions());
        } else {
            takePhoto.onPickFromCapture(createTempImageUri());
        }
    }

    @Override
    public void onAlbum() {
        CompressConfig config = createCompressConfig();
        takePhoto.onEnableCompress(config, true);
        takePhoto.onPickFromGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto consumes the camera, gallery, or crop result first, and that result eventually
        // calls takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.btn_take_license, R.id.imb_left, R.id.btn_take_logo, R.id.btn_next_step})
    public void onClick(View view) {
        // Reached through the generated binding's click listeners. The license and logo buttons
        // set photoType before opening the dialog, so the dialog's onPhotograph or onAlbum knows
        // which slot it serves.
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_take_license:
                photoType = 22;
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.btn_take_logo:
                photoType = 23;
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.btn_next_step://下一步
                String register = edtRegisterNo.getText().toString();
                String msg = "";
                // Checks run in order: registration number, then license, then logo. Only the
                // first missing item is reported.
                if (StringUtils.isEmpty(register)) {
                    msg = "注册号不能为空";
                } else if (StringUtils.isEmpty(licensePath)) {
                    msg = "请上传营业执照";
                } else if (StringUtils.isEmpty(logoPath)) {
                    //店铺logo路径
                    msg = "请上传店铺Logo";
                } else {
                    // storeInfo is the object parsed from the "storeInfo" bundle entry in
                    // onCreate. It is extended with the three values and passed on as JSON under
                    // the same key.
                    storeInfo.setStoreLicense(licensePath);
                    storeInfo.setStoreLogo(logoPath);
                    storeInfo.setStoreRegisterNumber(register);
                    Bundle bundle = new Bundle();
                    bundle.putString("storeInfo", JsonHelper.getInstance().toJson(storeInfo));
                    launchActivity(OfflineConfirmStepActivity.class, bundle);
                    // This break leaves the switch before the toast below, so a valid form
                    // navigates without a message.
                    break;
                }
                ToastUtils.showShort(this, msg);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its own state, and the takePhoto field is created before any callback
        // can need it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_third_step);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        // The translucent status bar needs top padding on the header so the title is not drawn
        // under it.
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("线下商家注册");
        // "storeInfo" carries the data collected so far. The optional "result" entry holds
        // existing registration data. When present, the number and both images are prefilled: each
        // image URL is the fileHttp prefix plus the stored relative path. The relative paths are
        // kept so the user can continue without uploading again.
        Bundle bundle = getBundle();
        if (bundle != null) {
            String json = bundle.getString("result");//已有的店铺入驻信息
            storeInfo = JsonHelper.getInstance().fromJson(bundle.getString("storeInfo"), StoreEnterBean.class);
            if (json != null) {
                RespStoreEnterInfo resp = JsonHelper.getInstance().fromJson(json, RespStoreEnterInfo.class);
                if (resp != null) {
                    String http = resp.getFileHttp();
                    StoreEnterBean data = resp.getStore();
                    if (data != null) {

                        edtRegisterNo.setText(data.getStoreRegisterNumber());
                        GlideApp.with(this)
                                .load(http + data.getStoreLicense())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.color.color_efefef)
                                .into(imvLicense);
                        GlideApp.with(this)
                                .load(http + data.getStoreLogo())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.color.color_efefef)
                                .into(imvLogo);
                        logoPath = data.getStoreLogo();
                        licensePath = data.getStoreLicense();
                    }
                }
            }
        }
        // Restores the slot being taken and the paths already uploaded after a recreation.
        if (savedInstanceState != null) {
            // This runs after the bundle prefill, so saved values win. The defaults keep the
            // current value when a key is missing.
            photoType = savedInstanceState.getInt("photoType", photoType);
            licensePath = savedInstanceState.getString("licensePath", licensePath);
            logoPath = savedInstanceState.getString("logoPath", logoPath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager interprets the grant result and then resumes or abandons
        // pendingInvokeParam accordingly.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, pendingInvokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These three keys are read back in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("photoType", photoType);
        outState.putString("licensePath", licensePath);
        outState.putString("logoPath", logoPath);
        super.onSaveInstanceState(outState);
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
        // The loading indicator stays up until onSuccess or onFailure for this flag hides it.
        showLoading(null, false);
        Map<String, String> params = new HashMap<>();
        // The server-side folder follows the slot: 23 uploads to "/store/logo", and anything else
        // to "/store/license".
        params.put("path", photoType == 23 ? "/store/logo" : "/store/license");
        String url = ApiUrl.getUrl(8);
        File file = new File(result.getImage().getCompressPath());
        // photoType is the request flag, so the response returns to onSuccess or onFailure as 22
        // or 23.
        RequestManager.getInstance(this).upload(this, photoType, url, "file", file, "", params, this);
    }
}
