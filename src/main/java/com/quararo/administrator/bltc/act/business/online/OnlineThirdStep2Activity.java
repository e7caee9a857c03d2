/*
 * Collects the four store-registration photos, ID card front, ID card back, handheld ID and store
 * logo, and passes them on to the confirmation step. A take button records which slot is being
 * filled in photoType and opens a dialog. Its capture or album callback drives TakePhoto, and
 * TakePhoto's result uploads the compressed file with photoType as the request id. The upload
 * response is matched back to the same slot by that id, and the returned path is stored and its
 * image shown. onCreate can prefill the slots from an earlier registration response, and the saved
 * state restores the slot and the paths. Next step checks that all four paths exist and writes
 * them into the store info it launches the confirmation screen with.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click handler, TakePhoto result listener, permission invoke listener and photo
 * dialog listener; upload responses arrive through onSuccess and onFailure.
 */
public class OnlineThirdStep2Activity extends BaseActivity
        implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, TakePhotoDialog.OnPhotoActionListener {

    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_left_title)
    TextView    txvLeftTitle;
    @BindView(R.id.txv_title)
    TextView    txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_right)
    TextView    txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.imv_id_positive)
    ImageView imvIdPositive;
    @BindView(R.id.btn_take_positive)
    TextView btnTakePositive;
    @BindView(R.id.imv_id_negative)
    ImageView imvIdNegative;
    @BindView(R.id.btn_take_negative)
    TextView btnTakeNegative;
    @BindView(R.id.imv_handheld)
    ImageView imvHandheld;
    @BindView(R.id.btn_take_handheld)
    TextView btnTakeHandheld;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.btn_take_logo)
    Button btnTakeLogo;

    /**
     * Created lazily by getTakePhoto; onPhotograph and onAlbum use the field directly and rely on
     * onCreate having created it first.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call TakePhoto paused while waiting for a permission, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    // 22: ID card front, 23: ID card back, 24: handheld ID photo, 25: store logo
    private int photoType;
    /**
     * Each holds the server-side path returned by an upload or read from a prefill. Next step
     * treats an empty one as a missing photo.
     */
    private String    idPositiveSrc, idNegativeSrc, handheldSrc, logoSrc;

    /**
     * Parsed from the launching bundle in onCreate; next step writes the photo paths into it
     * before serializing it on.
     */
    private StoreEnterBean storeInfo;

    /**
     * Names the capture file after the current time in milliseconds, with a jpg extension, inside
     * a temp folder under the app storage dir. Missing parent folders are created first so the
     * camera has somewhere to write.
     */
    private Uri createTempImageUri() {
        File file = new File(PathUtils.getStorageDir(this, 0) + File.separator + "temp",
                DateUtils.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    private CropOptions createCropOptions() {
        // The logo is cropped square, the other photos 9:6
        CropOptions.Builder builder;
        if (photoType == 25) {
            builder = new CropOptions.Builder().setAspectX(1).setAspectY(1);
        } else {
            builder = new CropOptions.Builder().setAspectX(9).setAspectY(6);
        }

        return builder.setWithOwnCrop(true).create();
    }

    /**
     * 获取压缩配置
     */
    private CompressConfig createCompressConfig() {
        // The size cap is 100 * 1024 = 102400 bytes, and the longer side is held to 800 pixels.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).create();
        return config;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The invocation handler wraps the implementation so each call passes through invoke
            // for a permission check before it runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The request id passed here is photoType, which onSuccess and onFailure use to tell which
        // slot the upload belongs to; every slot uploads to the same URL with the same path
        // parameter.
        showLoading(null, false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("path", "/store/IdCard");
        String url = ApiUrl.getUrl(8);
        RequestManager.getInstance(this).upload(this, photoType, url, "file",
                new File(result.getImage().getCompressPath()), "", mapParams, this);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed capture, crop or pick only shows the library's message; nothing is uploaded and
        // the stored paths are unchanged.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onSuccess(int id, String result) {
        super.onSuccess(id, result);
        // If the body cannot be parsed, the loading indicator is still hidden but no slot is
        // updated.
        RespUpLoad respUpLoad = JsonHelper.getInstance().fromJson(result, RespUpLoad.class);
        ImageView imageView = null;
        hideLoading();
        if (respUpLoad != null) {
            // The id is the photoType sent with the upload. For example, 23 stores the path as the
            // back photo and loads the image into the back view. Any other id leaves imageView
            // null, so nothing is loaded.
            switch (id) {
                case 22:
                    imageView = imvIdPositive;
                    idPositiveSrc = respUpLoad.getSrc();
                    break;
                case 23:
                    imageView = imvIdNegative;
                    idNegativeSrc = respUpLoad.getSrc();
                    break;
                case 24:
                    imageView = imvHandheld;
                    handheldSrc = respUpLoad.getSrc();
                    break;
                case 25:
                    imageView = imvLogo;
                    logoSrc = respUpLoad.getSrc();
                    break;
            }

            if (imageView != null) {
                // The full image URL is loaded for display, while the stored field keeps the
                // relative path that is sent on.
                GlideApp.with(this).load(respUpLoad.getSompleteSrc())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.color_efefef).error(R.color.color_efefef).into(imageView);
            }

        }
    }

    @Override
    public void onFailure(int id, String exception) {
        super.onFailure(id, exception);
        // Only the four upload ids clear loading and show the error here; other ids are left to
        // the base class.
        switch (id) {
            case 22:
            case 23:
            case 24:
            case 25:
                hideLoading();
                ToastUtils.showShort(this, exception);
                break;
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // On WAIT the call is held until the permission answer arrives; other types are returned
        // to the handler unchanged.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onPhotograph() {
        CompressConfig config = createCompressConfig();
        // Compression is enabled before each pick, so takeSuccess can read the compressed path
        // from the result.
        takePhoto.onEnableCompress(config, true);
        // The handheld photo is taken without cropping
        if (photoType == 24) {
            takePhoto.onPickFromCapture(createTempImageUri());
        } else {
            takePhoto.onPickFromCaptureWithCrop(createTempImageUri(), createCropOptions());
        }
    }

    @Override
    public void onAlbum() {
        // Gallery picks are not cropped, unlike captures of the front, back and logo.
        CompressConfig config = createCompressConfig();
        takePhoto.onEnableCompress(config, true);
        takePhoto.onPickFromGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the result first so a capture, crop or pick can end in takeSuccess or
        // takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.imb_left, R.id.btn_next_step, R.id.btn_take_handheld, R.id.btn_take_positive,
            R.id.btn_take_negative, R.id.btn_take_logo})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_take_handheld:
                // photoType must be set before the dialog opens, because the dialog's callbacks
                // and the later upload read it. The same applies to the three cases below.
                photoType = 24;
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.btn_take_positive:
                photoType = 22;
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.btn_take_negative:
                photoType = 23;
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.btn_take_logo:
                photoType = 25;
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.btn_next_step:
                String message = null;
                // The checks run in a fixed order and report only the first gap; with nothing
                // uploaded the user is asked for the front photo first.
                if (Validator.isEmpty(idPositiveSrc)) {
                    message = "请上传身份证正面照";
                } else if (Validator.isEmpty(idNegativeSrc)) {
                    message = "请上传身份证反面照";
                } else if (Validator.isEmpty(handheldSrc)) {
                    message = "请上传手持身份证照";
                }else if (Validator.isEmpty(logoSrc)){
                    message = "请上传店铺Logo";
                }

                if (message != null) {
                    ToastUtils.showShort(this, message);
                    return;
                }

                Bundle bundle = new Bundle();
                // Front then back fixes the order in the list, matching how onCreate reads index 0
                // as front and index 1 as back.
                List<String> list = new ArrayList<>();
                list.add(idPositiveSrc);
                list.add(idNegativeSrc);
                storeInfo.setIdCardPhoto(list);
                storeInfo.setLivingBody(handheldSrc);
                storeInfo.setStoreLogo(logoSrc);
                bundle.putString("storeInfo", JsonHelper.getInstance().toJson(storeInfo));
                launchActivity(OnlineConfirmStepActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved state before the base setup, and creating it here makes the
        // field ready for onPhotograph and onAlbum.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_third_step2);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        // Pads the header below the translucent status bar so it is not drawn under it.
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("线上商家注册");
        Bundle bundle = getBundle();
        if (bundle != null) {
            String result = bundle.getString("result");
            storeInfo = JsonHelper.getInstance().fromJson(bundle.getString("storeInfo"), StoreEnterBean.class);
            // The result key is optional. When present, it holds an earlier registration whose
            // images are shown and whose paths prefill the slots, so they pass the next-step
            // checks without a new upload.
            if (result != null) {
                RespStoreEnterInfo info = JsonHelper.getInstance().fromJson(result, RespStoreEnterInfo.class);
                if (info != null) {
                    StoreEnterBean storeBean = info.getStore();
                    if (storeBean != null) {
                        logoSrc = storeBean.getStoreLogo();
                        handheldSrc = storeBean.getLivingBody();
                        // The server returns relative paths, so each is joined to the file host
                        // before loading.
                        GlideApp.with(this).load(info.getFileHttp() + handheldSrc)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.color.color_efefef).into(imvHandheld);
                        GlideApp.with(this).load(info.getFileHttp() + logoSrc)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.color.color_efefef).into(imvLogo);
                        if (storeBean.getIdCardPhoto() != null) {
                            // The earlier ID card list replaces the one in storeInfo, even if it
                            // holds fewer than two entries.
                            storeInfo.setIdCardPhoto(storeBean.getIdCardPhoto());
                            // Index 0 fills the front and index 1 the back, then the loop stops. A
                            // one-entry list fills only the front, and entries past the second are
                            // never read.
                            for (int index = 0; index < (storeBean.getIdCardPhoto().size()); index++) {
                                String src = storeBean.getIdCardPhoto().get(index);
                                ImageView imageView = index == 0 ? imvIdPositive : imvIdNegative;
                                GlideApp.with(this).load(info.getFileHttp() + src)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .error(R.color.color_efefef).into(imageView);
                                if (index == 0) {
                                    idPositiveSrc = src;
                                } else if (index == 1) {
                                    idNegativeSrc = src;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Restores the slot being taken and the paths already uploaded after a recreation.
        if (savedInstanceState != null) {
            // Each default is the current value, so a key that is absent leaves the prefilled path
            // as it is.
            photoType = savedInstanceState.getInt("photoType", photoType);
            idPositiveSrc = savedInstanceState.getString("idPositiveSrc", idPositiveSrc);
            idNegativeSrc = savedInstanceState.getString("idNegativeSrc", idNegativeSrc);
            handheldSrc = savedInstanceState.getString("handheldSrc", handheldSrc);
            logoSrc = savedInstanceState.getString("logoSrc", logoSrc);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The stored invokeParam is handed back so PermissionManager can carry on with the paused
        // TakePhoto call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putInt("photoType", photoType);
        outState.putString("idPositiveSrc", idPositiveSrc);
        outState.putString("idNegativeSrc", idNegativeSrc);
        outState.putString("handheldSrc", handheldSrc);
        outState.putString("logoSrc", logoSrc);
        super.onSaveInstanceState(outState);
    }
}
