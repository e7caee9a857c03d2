/*
 * Real-name verification screen: loads any existing record, lets the user photograph or pick the
 * front and back of an ID card, uploads each image, then submits the name, ID number and both
 * uploaded paths. loadData requests flag 51, and its reply fills the fields, loads the stored card
 * images and locks the form by status. A take button records photoType and opens the dialog, which
 * calls onPhotograph or onAlbum; TakePhoto then reports to takeSuccess, which uploads under flag
 * 8. That reply puts the image and its path in the slot photoType names, and submit sends flag 50
 * and leaves on success.
 */
package com.quararo.administrator.bltc.act.set;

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
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.AuthBean;
import com.quararo.administrator.bltc.bean.resp.RespAuth;
import com.quararo.administrator.bltc.bean.resp.RespUpLoad;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VerifiedIdActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener
        , TakePhotoDialog.OnPhotoActionListener {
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
    /**
     * 真实姓名
     */
    @BindView(R.id.edt_id_name)
    EditText edtIdName;
    /**
     * 身份证
     */
    @BindView(R.id.edt_id)
    EditText edtId;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.imv_id_positive)
    ImageView imvIdPositive;
    @BindView(R.id.btn_take_negative)
    TextView btnTakeNegative;
    @BindView(R.id.imv_id_negative)
    ImageView imvIdNegative;
    @BindView(R.id.btn_take_positive)
    TextView btnTakePositive;
    /**
     * Created lazily by getTakePhoto; onCreate calls that first, so onPhotograph and onAlbum can
     * read the field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Held while a permission check is pending so onRequestPermissionsResult can hand it back and
     * resume the photo call.
     */
    private InvokeParam invokeParam;

    /**
     * Builds the file URI the camera writes into: a temp folder under the app storage dir, with
     * the file named by the current milliseconds plus .jpg. Missing parent folders are created
     * first, or the capture would have nowhere to go.
     */
    private Uri createCaptureUri() {
        File file = new File(PathUtils.getStorageDir(this, 0) + File.separator + "temp",
                DateUtils.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Crops to a 9:6 frame, that is 3:2, using the library's own crop screen.
     */
    private CropOptions buildCropOptions() {
        return new CropOptions.Builder()
                .setAspectX(9)
                .setAspectY(6)
                .setWithOwnCrop(true).create();
    }

    /**
     * Compression limits: maxSize 100 * 1024 = 102400 and maxPixel 800.
     */
    private CompressConfig buildCompressConfig() {
        int maxSize = 100 * 1024;
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(800)
                .create();
        return config;
    }

    /**
     * Wraps TakePhotoImpl in a proxy from TakePhotoInvocationHandler that checks permissions
     * through invoke before each call; built once and then reused.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onSuccess(int flag, String message) {
        super.onSuccess(flag, message);
        switch (flag) {
            case 51:
                // The loader is hidden whether or not the reply parses; a null result leaves the
                // form as it is.
                RespAuth info = JsonHelper.getInstance().fromJson(message, RespAuth.class);
                hideLoading();
                if (info != null) {
                    AuthBean authBean = info.getAuth();
                    if (authBean != null) {
                        edtIdName.setText(authBean.getRenalName());
                        edtId.setText(authBean.getIdCard());
                        String url;
                        String imgUrl;

                        // Stored paths are relative: they are kept in the fields so a submit
                        // without retaking sends them back, and joined to getFileHttp for display,
                        // so prefix P and path p load the URL P + p.
                        idPositivePath = authBean.getIdCardPositive();
                        if (Validator.isNotEmpty(idPositivePath)) {
                            url = info.getFileHttp();
                            imgUrl = url + idPositivePath;
                            // The colour placeholder shows while loading, and the error drawable
                            // if the URL fails.
                            GlideApp.with(this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.color.color_efefef)
                                    .error(R.drawable.placeholder_picture2)
                                    .into(imvIdPositive);
                        }

                        idNegativePath = authBean.getIdCardAnti();
                        if (Validator.isNotEmpty(idNegativePath)) {
                            url = info.getFileHttp();
                            imgUrl = url + idNegativePath;
                            GlideApp.with(this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.color.color_efefef)
                                    .error(R.drawable.placeholder_picture2)
                                    .into(imvIdNegative);
                        }
                        // editing is only allowed while the status is unknown or 2
                        boolean enabled = true;
                        // The null check must come first: the status is boxed, and comparing null
                        // with 2 would unbox it and throw.
                        if (authBean.getIdCardStatus() != null &&
                                authBean.getIdCardStatus() != 2) {
                            // For example, status 1 lands here and disables the name, ID, submit
                            // and both take buttons.
                            enabled = false;
                        }

                        edtId.setEnabled(enabled);
                        edtIdName.setEnabled(enabled);
                        btnSubmit.setEnabled(enabled);
                        btnTakeNegative.setEnabled(enabled);
                        btnTakePositive.setEnabled(enabled);
                    }
                }
                break;
            case 8:
                // Upload reply: photoType, set when the take button was tapped, picks the slot; 22
                // goes to the front and any other value to the back.
                RespUpLoad respUpLoad = JsonHelper.getInstance().fromJson(message, RespUpLoad.class);
                hideLoading();
                if (respUpLoad != null) {
                    ImageView imageView;
                    if (photoType == 22) {
                        imageView = imvIdPositive;
                    } else {
                        imageView = imvIdNegative;
                    }
                    // The full URL from getSompleteSrc is shown, while getSrc is kept for
                    // submission, in the same relative form as the paths read in case 51.
                    GlideApp.with(this).load(respUpLoad.getSompleteSrc()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.color_efefef)
                            .error(R.drawable.placeholder_picture2)
                            .into(imageView);

                    if (photoType == 22) {
                        idPositivePath = respUpLoad.getSrc();
                    } else {
                        idNegativePath = respUpLoad.getSrc();
                    }
                }
                break;
            case 50:
                ToastUtils.showShort(this, "身份认证信息提交成功");
                onBackPressed();
                break;
        }
    }

    @Override
    public void onFailure(int flag, String message) {
        super.onFailure(flag, message);
        // Each of the three flags only hides the loader; no message is shown and the form keeps
        // its state.
        switch (flag) {
            case 51:
            case 8:
            case 50:
                hideLoading();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Blocks input until the flag 51 reply or its failure hides the loader.
        showLoading(null, false);
        String url = ApiUrl.getUrl(51);
        RequestManager.getInstance(this).request(this, 51, url, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        showLoading(null, false);
        // Uploads the compressed file, not the original, as the form part named file, with an
        // extra field path set to /auth/IdCard; flag 8 routes the reply to the upload case.
        String path = result.getImage().getCompressPath();
        int type = 8;
        String url = ApiUrl.getUrl(type);
        File file = new File(path);
        Map<String, String> fileKey = new HashMap<>();
        fileKey.put("path", "/auth/IdCard");
        RequestManager.getInstance(this)
                .upload(this, type, url, "file", file, "",
                        fileKey, this);
    }

    /**
     * Nothing to undo here, since the loader is shown only in takeSuccess.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is in progress; the param is saved so the call can be
        // replayed once the user answers. Other results are returned as they are for the proxy to
        // act on.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onPhotograph() {
        // Compression must be set before the pick so takeSuccess has a compressed path to read.
        takePhoto.onEnableCompress(buildCompressConfig(), true);
        // Camera capture goes through the 9:6 crop, while the album pick in onAlbum is not
        // cropped.
        takePhoto.onPickFromCaptureWithCrop(createCaptureUri(), buildCropOptions());
    }

    @Override
    public void onAlbum() {
        takePhoto.onEnableCompress(buildCompressConfig(), true);
        takePhoto.onPickFromGallery();
    }

    /**
     * Relative image paths for the back and front, filled by case 51 or by an upload; both must be
     * non-empty to submit.
     */
    private String idNegativePath;
    private String idPositivePath;

    // 22: front side of the ID card, 23: back side
    private int photoType;

    @OnClick({R.id.imb_left, R.id.btn_submit, R.id.btn_take_negative, R.id.btn_take_positive})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_take_positive:
                // photoType is set before the dialog opens, so the later upload reply knows which
                // side it belongs to.
                photoType = 22;
                TakePhotoDialog.show(this, getSupportFragmentManager(),
                        this, isActivityResumed());
                break;
            case R.id.btn_take_negative:
                photoType = 23;
                TakePhotoDialog.show(this, getSupportFragmentManager(),
                        this, isActivityResumed());
                break;
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Checks run in order and the first failure picks the toast: empty name, invalid
                // ID number, missing front path, missing back path. For example, a valid name and
                // ID with only the front uploaded shows the back-photo message.
                String idName = edtIdName.getText().toString().trim();
                String idMessage;
                if (Validator.isEmpty(idName)) {
                    idMessage = "真实姓名不能为空";
                } else {
                    String id = edtId.getText().toString().trim();
                    if (!Validator.isIdCard(id)) {
                        idMessage = "身份证号不正确";
                    } else if (Validator.isEmpty(idPositivePath)) {
                        idMessage = "请上传身份证正面照";
                    } else if (Validator.isEmpty(idNegativePath)) {
                        idMessage = "请上传身份证反面照";
                    } else {
                        showLoading(null, false);
                        String url = ApiUrl.getUrl(50);
                        // The real-name body, with null as its last argument, is wrapped with the
                        // current time and the session token into a signed payload.
                        JSONObject businessJson = RequestParams.toSignedPayloadJson(DateUtils.currentTimeMillis(),
                                RequestParams.toRealNameJson(idName, id, idPositivePath, idNegativePath, null),
                                SessionPrefs.getToken(this));
                        RequestManager.getInstance(this).request(this,
                                50, url, businessJson, this);
                        // Return skips the toast below, which is reached only when a check has
                        // failed.
                        return;
                    }
                }
                ToastUtils.showShort(this, idMessage);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved state first, and photoType is read back from the key written in
        // onSaveInstanceState, so an upload that finishes after recreation still lands in the
        // right slot.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoType = savedInstanceState.getInt("photoType", photoType);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified_id);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("实名认证");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so TakePhoto can handle the camera, gallery and crop results it launched.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancels requests made with this activity, including a pending upload or submit, before
        // it is destroyed.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the call saved in invoke, depending on the user's answer.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
                invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        // Stored under photoType for onCreate to read back.
        outState.putInt("photoType", photoType);
        super.onSaveInstanceState(outState);
    }
}
