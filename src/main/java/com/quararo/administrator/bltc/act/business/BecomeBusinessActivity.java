/*
 * Collects a merchant application (store name, business info, industry, phone, area, address, map
 * position, logo and licence images) and submits it as request 7. loadData fetches any existing
 * application as request 14, prefills the form and locks editing when the status is 1 or 2.
 * Tapping the logo or licence image stores 1001 or 1002 in pendingPhotoType. That value picks the
 * crop options and upload folder, and it is the request code of the upload, so onSuccess knows
 * which image view and src field to fill. Area (838) and location (848) screens report back
 * through onActivityResult, and any other result code goes to TakePhoto. The id, coordinate and
 * src fields set by these callbacks are read when the form is submitted.
 */
package com.quararo.administrator.bltc.act.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.storage.PathUtils;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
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
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.area.SelectAreaActivity;
import com.quararo.administrator.bltc.act.area.frg.AreaFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.dialog.StoreIndustryDialog;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.bean.AreaBean;
import com.quararo.administrator.bltc.bean.CallbackAreaBean;
import com.quararo.administrator.bltc.bean.StoreIndustryBean;
import com.quararo.administrator.bltc.bean.StoreSettleInBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreSettleIn;
import com.quararo.administrator.bltc.bean.resp.RespUpLoad;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.util.ScrollUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description: 成为商家
 */
public class BecomeBusinessActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener,
        InvokeListener, StoreIndustryDialog.OnIndustrySelectedListener, TakePhotoDialog.OnPhotoActionListener {
    /**
     * Holds the pending TakePhoto call while a permission request is outstanding; set in invoke
     * only when the check returns WAIT, and handed back in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; onPhotograph and onAlbum use the field directly, so they
     * rely on onCreate having already called getTakePhoto.
     */
    private TakePhoto takePhoto;

    /**
     * 创建指定的压缩文件保存的Uri
     */
    private Uri createTempImageUri() {
        // Each capture gets its own file under the storage dir's "temp" folder, named by the
        // current time in millis, e.g. 1700000000000.jpg.
        File file = new File(PathUtils.getStorageDir(this, 0) + File.separator + "temp",
                DateUtils.currentTimeMillis() + ".jpg");
        // The temp folder may not exist on first use, and the capture target's directory must
        // exist before the camera writes to it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * 创建自带裁剪的配置类
     */
    private CropOptions createCropOptions() {
        // Used for the logo only: square 1:1 crop done by the library's own crop screen.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }

    /**
     * 不使用自带裁剪工具的配置类
     */
    private CropOptions createNoCropOptions() {
        // Used for the licence, which keeps its original shape.
        return new CropOptions.Builder().setWithOwnCrop(false).create();
    }

    /**
     * 创建压缩图片配置类
     */
    private CompressConfig createCompressConfig() {
        // Both capture and gallery picks are compressed to a size limit of 50 * 1024 = 51200 and a
        // longest side of 800 pixels; takeSuccess reads the compressed path.
        return new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
    }

    /**
     * Wraps the implementation in TakePhotoInvocationHandler bound to this activity, so calls on
     * the returned object are routed through invoke() for a permission check first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @BindView(R.id.imv_logo)
    ImageView imvLogo;//店铺头像
    @BindView(R.id.imv_license)
    ImageView imvLicense;//营业执照图标
    @BindView(R.id.edt_store_name)
    EditText edtStoreName;//店铺名
    @BindView(R.id.edt_business_scope)
    EditText edtBusinessScope;//营业信息
    @BindView(R.id.txv_industry)
    TextView txvIndustry;//店铺行业
    @BindView(R.id.edt_phone)
    EditText edtPhone;//联系电话
    @BindView(R.id.edt_address)
    EditText edtAddress;//店铺地址
    @BindView(R.id.txv_city)
    TextView txvCity;//城市名
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.lil_chose_address)
    LinearLayout lilChoseAddress;
    @BindView(R.id.lil_chose_industry)
    LinearLayout lilChoseIndustry;
    @Override
    @OnClick({R.id.imb_left, R.id.imv_logo, R.id.imv_license, R.id.lil_chose_address, R.id.lil_chose_industry, R.id.btn_submit,R.id.txv_store_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.imv_logo:
            case R.id.imv_license:
                // Remembers which image is being replaced; the value travels through the photo
                // dialog, crop choice, upload path and upload request code.
                pendingPhotoType = view.getId() == R.id.imv_logo ? 1001 : 1002;
                TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.lil_chose_address:
                // 838 is matched in onActivityResult, where the picked area list is read.
                launchActivityForResultWithTag(SelectAreaActivity.class, 838, AreaFragment.class.getName(), null);
                break;
            case R.id.lil_chose_industry:
                StoreIndustryDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.btn_submit:
                //提交
                String msg;
                String strStoreName = edtStoreName.getText().toString();
                // Checks run in order and stop at the first failure: name, business info, logo,
                // licence. Those four set msg and share the toast at the end of this case.
                if (Validator.isEmpty(strStoreName)) {
                    msg = "商店名不能为空";
                } else {
                    String msg_businessScope = edtBusinessScope.getText().toString();
                    if (Validator.isEmpty(msg_businessScope)) {
                        msg = "商家信息不能为空";
                    } else if (Validator.isEmpty(logoSrc)) {
                        msg = "商家logo不能为空";
                    } else if (Validator.isEmpty(licenseSrc)) {
                        msg = "营业执照不能为空";
                    } else {
                        String strPhone = edtPhone.getText().toString();
                        // Phone, address and location failures toast on their own and return, so
                        // they never reach the shared toast.
                        if (Validator.isNotPhone(strPhone)) {
                            ToastUtils.showLong(BecomeBusinessActivity.this, R.string.input_correct_phone_number_please);
                            return;
                        }
                        String address = edtAddress.getText().toString();
                        if(Validator.isEmpty(address)){
                            ToastUtils.showLong(BecomeBusinessActivity.this, "请输入详细地址");
                        }else {
                            // Both coordinates come from the prefill or from the location screen
                            // (848); submission is refused until the store is marked on the map.
                            if(longitude != null && latitude != null){
                                showLoading(null, false);
                                // Request code 7 routes the reply to the case 7 branch of
                                // onSuccess or onFailure.
                                String url = ApiUrl.getUrl(7);
                                JSONObject params = RequestParams.toStoreCreateJson(strStoreName, logoSrc, licenseSrc, strPhone, null,
                                        msg_businessScope, typeId, countyId, provinceId, cityId, districtId, streetId, address, longitude, latitude, null);
                                RequestManager.getInstance(this).request(this, 7, url, params, this);
                            }else {
                                msg = "请标记商家位置";
                                ToastUtils.showLong(BecomeBusinessActivity.this, msg);
                            }
                        }
                        // Needed because msg is not assigned on these paths, so control must not
                        // fall through to the shared toast below.
                        return;
                    }
                }
                ToastUtils.showLong(BecomeBusinessActivity.this, msg);
                break;
            case R.id.txv_store_location:
                Bundle bundle = new Bundle();
                // The location screen gets the current coordinates, or 0 when none are set yet.
                bundle.putDouble("lng", longitude == null ? 0 : longitude);
                bundle.putDouble("lat", latitude == null ? 0 : latitude);
                launchActivityForResult(BusinessLocationActivity.class, 848, bundle);
                break;
        }
    }

    /**
     * Boxed so that null means not chosen yet. These fields are filled by the prefill (14), the
     * industry dialog and the area result (838), and all of them are sent unchanged on submit.
     */
    private Long typeId;
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    private Long districtId;
    private Long streetId;
    /**
     * Set by the prefill or by the 848 result; the submit check requires both to be non-null.
     */
    private Double longitude;
    private Double latitude;

    @Override
    public void onIndustrySelected(StoreIndustryBean storeIndustryBean) {
        // A null selection leaves the current industry text and typeId unchanged.
        if (storeIndustryBean != null) {
            txvIndustry.setText(storeIndustryBean.getTypeName());
            typeId = storeIndustryBean.getTypeId();
        }
    }

    @BindView(R.id.scroll_view)
    ScrollView scrollView;//滚动控件
    @BindView(R.id.txv_hint)
    TextView txvHint;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.txv_store_location)
    TextView txvStoreLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto's saved state is restored before super.onCreate, which keeps capture state
        // across recreation while the camera is in front.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the photo type saved in onSaveInstanceState. Without it, a recreated activity
        // would upload with type 0, which matches neither 1001 nor 1002 in onSuccess.
        if (savedInstanceState != null) {
            pendingPhotoType = savedInstanceState.getInt("pendingPhotoType", 0);
        }
        setContentView(R.layout.activity_become_business);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("成为商家");
        ScrollUtil.attach(this, scrollView);
    }

    /**
     * Request 14 fetches any existing application; its failure closes the page in onFailure.
     */
    @Override
    public void loadData() {
        super.loadData();
        showLoading(null, false);
        String url = ApiUrl.getUrl(14);
        RequestManager.getInstance(this).request(this, 14, url, this);
    }

    /**
     * 0 = none chosen, 1001 = logo, 1002 = licence; also used as the upload request code.
     */
    private int pendingPhotoType = 0;

    @Override
    public void takeSuccess(TResult result) {
        // Only the compressed file is uploaded, so a missing compress path or file is treated as a
        // compression failure.
        String path = result.getImage().getCompressPath();
        File file = new File(path);
        if (Validator.isNotEmpty(path) && file.exists()) {
            showLoading(null, false);
            Map<String, String> params = new HashMap<>();
            // Anything other than 1001 uploads to the licence folder.
            params.put("path", pendingPhotoType == 1001 ? "/store/logo" : "/store/license");
            String url = ApiUrl.getUrl(8);
            // pendingPhotoType doubles as the request code, so the reply lands in the 1001 or 1002
            // case of onSuccess.
            RequestManager.getInstance(this).upload(this, pendingPhotoType, url, "file", file, "", params, this);
        } else {
            ToastUtils.showShort(BecomeBusinessActivity.this, "压缩图像失败");
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.getInstance().log(getClass().getName(), "fail：" + msg);
        ToastUtils.showShort(BecomeBusinessActivity.this, "图片压缩失败");
    }

    @Override
    public void takeCancel() {

    }

    private String logoSrc;
    private String licenseSrc;

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 1001:
            case 1002:
                // The full URL from getSompleteSrc is only displayed, while the relative getSrc
                // value is kept for submission.
                RespUpLoad respUpLoad = JsonHelper.getInstance().fromJson(response, RespUpLoad.class);
                if (respUpLoad != null) {
                    GlideApp.with(this)
                            .load(respUpLoad.getSompleteSrc())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.color_efefef)
                            .error(R.color.color_efefef)
                            .into(requestCode == 1001 ? imvLogo : imvLicense);
                    // Request code 1001 fills logoSrc; 1002 fills licenseSrc, the fields the
                    // submit check requires.
                    if (requestCode == 1001) {
                        logoSrc = respUpLoad.getSrc();
                    } else {
                        licenseSrc = respUpLoad.getSrc();
                    }
                }
                // Loading is hidden even when the reply cannot be parsed, and in that case the
                // image and src stay unchanged.
                hideLoading();
                break;
            case 7:
                // Locks the form after a successful submit so the same application cannot be sent
                // again, then opens the success page with a title and message.
                edtStoreName.setEnabled(false);
                edtBusinessScope.setEnabled(false);
                edtPhone.setEnabled(false);
                edtAddress.setEnabled(false);
                lilChoseIndustry.setEnabled(false);
                lilChoseAddress.setEnabled(false);
                btnSubmit.setEnabled(false);
                hideLoading();

                //提交成功,跳转到成功界面
                Bundle bundle = new Bundle();
                bundle.putString("title", "成为商家");
                bundle.putString("info", "提交成功,等待审核");
                launchActivity(SuccessActivity.class, bundle);
                break;
            case 14:
                // A null response or null store leaves the form empty and editable, and only the
                // loading indicator is hidden.
                RespStoreSettleIn respIndex = JsonHelper.getInstance().fromJson(response, RespStoreSettleIn.class);
                if (respIndex != null) {
                    StoreSettleInBean store = respIndex.getStore();
                    if (store != null) {
                        logoSrc = store.getStoreLogo();
                        licenseSrc = store.getStoreLicense();
                        typeId = store.getTypeId();
                        countyId = store.getStoreCounty();
                        provinceId = store.getStoreProvince();
                        cityId = store.getStoreCity();
                        districtId = store.getStoreCounty();
                        streetId = store.getStoreStreet();
                        // The location label shows the marked state only when both coordinates are
                        // present.
                        longitude = store.getLongitude();
                        latitude = store.getLatitude();
                        edtStoreName.setText(store.getStoreName());
                        edtPhone.setText(store.getStorePhone());
                        edtAddress.setText(store.getStoreAddress());
                        edtBusinessScope.setText(store.getStoreIntroduce());
                        txvIndustry.setText(store.getTypeName());
                        txvCity.setText(store.getPccs());
                        txvStoreLocation.setText(longitude != null && latitude != null ? "已成功标记商店位置" : "标记商店位置");

                        //商家信息
                        GlideApp.with(this)
                                .load(respIndex.getFileHttp() + store.getStoreLogo())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.color.color_efefef)
                                .error(R.color.color_efefef)
                                .into(imvLogo);
                        // Stored image paths are relative, so the display URL is fileHttp plus the
                        // stored path; logoSrc and licenseSrc keep the relative form for
                        // resubmission.
                        GlideApp.with(this)
                                .load(respIndex.getFileHttp() + store.getStoreLicense())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.color.color_efefef)
                                .error(R.color.color_efefef)
                                .into(imvLicense);

                        //根据审核状态限制编辑
                        edtStoreName.setEnabled(store.getStatus() == 1 || store.getStatus() == 2 ? false : true);
                        // Status 1 or 2 disables every input and the submit button; any other
                        // status, e.g. 0 or 3, leaves the form editable.
                        edtPhone.setEnabled(store.getStatus() == 1 || store.getStatus() == 2 ? false : true);
                        edtAddress.setEnabled(store.getStatus() == 1 || store.getStatus() == 2 ? false : true);
                        lilChoseIndustry.setEnabled(store.getStatus() == 1 || store.getStatus() == 2 ? false : true);
                        lilChoseAddress.setEnabled(store.getStatus() == 1 || store.getStatus() == 2 ? false : true);
                        btnSubmit.setEnabled(store.getStatus() == 1 || store.getStatus() == 2 ? false : true);
                        edtBusinessScope.setEnabled(store.getStatus() == 1 || store.getStatus() == 2 ? false : true);
                    }
                }
                hideLoading();
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        switch (requestCode) {
            case 1001:
            case 1002:
            case 7:
                hideLoading();
                break;
            // Without the existing application the form cannot be shown, so a failed request 14
            // closes the page.
            case 14:
                hideLoading();
                //关闭该页面
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state and the pending photo type are saved together so a capture started
        // before recreation completes with the right target.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("pendingPhotoType", pendingPhotoType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The library turns the raw grant result into a permission type, then resumes or drops the
        // invokeParam stored by invoke.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(
                TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result means a permission dialog is showing; the call is stored so it can be
        // replayed once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onPhotograph() {
        //拍照
        takePhoto.onEnableCompress(createCompressConfig(), true);
        // The logo is cropped square; the licence is captured without cropping.
        CropOptions cropOptions = pendingPhotoType == 1001 ? createCropOptions() : createNoCropOptions();
        takePhoto.onPickFromCaptureWithCrop(createTempImageUri(), cropOptions);
    }

    @Override
    public void onAlbum() {
        //相册
        takePhoto.onEnableCompress(createCompressConfig(), true);
        // Gallery picks get compression but no crop for either image type.
        takePhoto.onPickFromGallery();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, including the ones that
        // would go to TakePhoto.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 848:
                    if(data == null){
                        return;
                    }
                    // Missing extras read as 0.0, and the label is set to marked regardless.
                    longitude = data.getDoubleExtra("lng", 0);
                    latitude = data.getDoubleExtra("lat", 0);
                    txvStoreLocation.setText("已成功标记商店位置");
                    break;
                case 838:
                    if(data == null)    return;
                    // The area screen returns its selection as a CallbackAreaBean stored under the
                    // key "Serializable" inside a nested bundle.
                    Bundle areaBundle = data.getBundleExtra(IntentKeys.getKey(0));
                    if(areaBundle == null)  return;
                    Serializable serializableAera = areaBundle.getSerializable("Serializable");
                    if(serializableAera == null)    return;
                    CallbackAreaBean callbackAreaBean = (CallbackAreaBean) serializableAera;
                    ArrayList<AreaBean> areaBeanList = callbackAreaBean.getList();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Index 0 is the province, 1 the city, 2 the district and 3 the street. Each
                    // level after the first gets a leading space, so [A, B, C] shows "A B C".
                    for(int i = 0; i < areaBeanList.size(); i++){
                        AreaBean areaBean = areaBeanList.get(i);
                        // A null entry is skipped, so it sets no id and adds no name.
                        if(areaBean == null)    continue;
                        switch (i){
                            case 0:
                                provinceId = areaBean.getAdcode();
                                break;
                            case 1:
                                cityId = areaBean.getAdcode();
                                stringBuffer.append(" ");
                                break;
                            case 2:
                                districtId = areaBean.getAdcode();
                                stringBuffer.append(" ");
                                break;
                            case 3:
                                streetId = areaBean.getAdcode();
                                stringBuffer.append(" ");
                                break;
                        }
                        // Entries past index 3 set no id, and their names are appended with no
                        // separating space.
                        stringBuffer.append(areaBean.getName());
                    }
                    txvCity.setText(stringBuffer.toString());
                    break;
                default:
                    // Other request codes belong to camera or gallery launches made by TakePhoto,
                    // which in turn calls takeSuccess, takeFail or takeCancel.
                    getTakePhoto().onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }
}
