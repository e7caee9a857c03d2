/*
 * Lets the user review the products of one mall order: it loads the order's products into a
 * refreshable list, lets each item get review text and photos, and sends everything in one
 * submission. Photos come from the camera or the gallery through TakePhoto, are compressed, then
 * uploaded, and each upload reply is placed into the item and image slot that was recorded when
 * the photo dialog opened. itemPosition and imagePosition hold that slot; the adapter and dialog
 * callbacks write them, the reply handlers read them, and they survive recreation through the
 * saved-instance bundle. Every network reply comes back to onSuccess or onFailure keyed by request
 * code: 73 for the product list, 8 for a photo upload, 76 for the submission.
 */
package com.quararo.administrator.bltc.act.mall.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.storage.PathUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.act.mall.order.adapter.MallOrderEvaluateAdapter;
import com.quararo.administrator.bltc.act.mall.order.dialog.EditEvaluateDialog;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespOrderProductList;
import com.quararo.administrator.bltc.bean.resp.RespUpLoad;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 商城订单评价
 */
public class MallOrderEvaluateActivity extends BaseActivity implements
        View.OnClickListener,
        TakePhoto.TakeResultListener,
        InvokeListener,
        OnRefreshListener,
        TakePhotoDialog.OnPhotoActionListener,
        MallOrderEvaluateAdapter.OnEvaluateItemListener,
        EditEvaluateDialog.OnEvaluateListener {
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Created lazily by getTakePhoto, first from onCreate; onPhotograph and onAlbum use the field
     * directly and depend on that first call having already run.
     */
    private TakePhoto takePhoto;
    /**
     * Set only while a permission request is pending (WAIT), so onRequestPermissionsResult can
     * resume the interrupted TakePhoto call.
     */
    private InvokeParam invokeParam;
    private MallOrderEvaluateAdapter adapter;

    private Long orderId;//订单id

    private boolean forResult = false;//是否有结果返回

    /**
     * List item that the pending photo or review text belongs to; set by showTakePhotoDialog or
     * onEditEvaluate, read by onSuccess for code 8 and by onEvaluate.
     */
    private int itemPosition;
    /**
     * Image slot within that item that the next uploaded photo fills.
     */
    private int imagePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto state and both positions are restored before super.onCreate, because a camera
        // or gallery round trip can recreate this activity and the returning photo must still land
        // in the slot chosen before leaving.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            itemPosition = savedInstanceState.getInt("itemPosition", itemPosition);
            imagePosition = savedInstanceState.getInt("imagePosition", imagePosition);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order_evaluate);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("评价");

        Bundle bundle = getBundle();
        if (bundle != null) {
            // A missing orderId reads as 0 and is sent as is in both the list and the submit
            // requests.
            orderId = bundle.getLong("orderId", 0L);
            forResult = bundle.getBoolean("isForResult", forResult);
        }

        // Pull-to-refresh only; the product list is loaded whole, so load-more is switched off.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);
        adapter = new MallOrderEvaluateAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp), 0));

    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load shows a blocking loader; onRefresh calls loadOrderProducts directly and
        // relies on the refresh header instead.
        showLoading(null, false);
        loadOrderProducts();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Mirror of the restore in onCreate: TakePhoto state plus both positions under the same
        // keys.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("itemPosition", itemPosition);
        outState.putInt("imagePosition", imagePosition);
        super.onSaveInstanceState(outState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in TakePhotoInvocationHandler sends each call through invoke
            // below, which checks permissions before the call runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Returns the permission state for the method about to run; on WAIT the call is parked in
        // invokeParam until the user answers the system prompt.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        showLoading(null, false);
        // Only the compressed copy is uploaded, made under the limits from createCompressConfig.
        String smallImagePath = result.getImage().getCompressPath();
        File file = new File(smallImagePath);

        Map<String, String> bodyParams = new HashMap<>();
        // Sent as a form field next to the file part named "file"; the reply arrives in onSuccess
        // with code 8.
        bodyParams.put("path", "/mall/product/evaluate");
        String url = ApiUrl.getUrl(8);
        RequestManager.getInstance(this).upload(this, 8, url, "file", file, "", bodyParams, this);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShort(MallOrderEvaluateActivity.this, msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Limits for every image taken or picked here: a size cap of 102400 (100 * 1024) and a pixel
     * cap of 128.
     */
    private CompressConfig createCompressConfig() {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(128)
                .create();
        return config;
    }

    private Uri createImageUri() {
        // The capture target is a new file, temp/<currentTimeMillis>.jpg under the storage dir;
        // the millisecond name keeps consecutive shots from overwriting each other.
        File file = new File(PathUtils.getStorageDir(this, 0), File.separator + "temp" + File.separator + System.currentTimeMillis() + ".jpg");
        // The temp directory must exist before the camera can write the photo into it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        return imageUri;
    }

    @Override
    public void onPhotograph() {
        // Compression is switched on before each pick, from the camera here and from the gallery
        // in onAlbum, so takeSuccess reads a compressed path.
        takePhoto.onEnableCompress(createCompressConfig(), true);
        takePhoto.onPickFromCapture(createImageUri());
    }

    @Override
    public void onAlbum() {
        takePhoto.onEnableCompress(createCompressConfig(), true);
        takePhoto.onPickFromGallery();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadOrderProducts();
    }//刷新订单评价商品列表

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results go to TakePhoto first, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the call parked in invoke, depending on what the user granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @OnClick({R.id.imb_left, R.id.btn_save})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_save:
                showLoading(null, false);
                String url = ApiUrl.getUrl(76);
                // The adapter's review list and orderId form one submission under code 76; the
                // reply is handled in onSuccess or onFailure.
                JSONObject jsonObject = RequestParams.toEvaluateJson(orderId, adapter.getEvaluateList());
                RequestManager.getInstance(this).request(this, 76, url, jsonObject, this);
                break;
        }
    }

    @Override
    public void showTakePhotoDialog(int itemPosition, int imagePosition) {
        // Recorded before the dialog opens because the photo arrives asynchronously, long after
        // this method returns.
        this.itemPosition = itemPosition;
        this.imagePosition = imagePosition;
        TakePhotoDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
    }

    @Override
    public void onEvaluate(String evaluate) {
        // The text goes to the item recorded by onEditEvaluate; the dialog callback does not carry
        // a position.
        adapter.setEvaluate(itemPosition, evaluate);
    }

    @Override
    public void onEditEvaluate(int itemPosition, String evaluate) {
        this.itemPosition = itemPosition;
        Bundle bundle = new Bundle();
        // The current text is handed to the dialog so editing starts from it.
        bundle.putString("evaluate", evaluate);
        EditEvaluateDialog.show(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 8://上传评价图片
                RespUpLoad respUpLoad = JsonHelper.getInstance().fromJson(result, RespUpLoad.class);
                hideLoading();
                if (respUpLoad != null) {
                    // Example: a dialog opened from item 2, image slot 1 puts this upload into
                    // item 2, slot 1.
                    adapter.setImage(itemPosition, imagePosition, respUpLoad);
                }
                break;
            case 73://订单评价商品列表
                RespOrderProductList respOrderProductList = JsonHelper.getInstance().fromJson(result, RespOrderProductList.class);
                hideLoading();
                // Stops the pull-to-refresh header after both the first load and a refresh.
                refreshView.finishRefresh();
                if (respOrderProductList != null) {
                    // A failed parse leaves the current list in place.
                    adapter.setData(respOrderProductList.getProductList());
                }
                break;
            case 76://提交评价
                hideLoading();
                // The result is set before moving on, so a caller that started this screen for a
                // result receives RESULT_OK.
                setResult(RESULT_OK);
                Bundle bundle = new Bundle();
                bundle.putString("title", "订单评价");
                bundle.putString("info", "订单评价提交完成");
                launchActivityFinish(SuccessActivity.class, bundle, true);
                break;
        }

    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        switch (requestCode) {
            case 73:
                hideLoading();
                ToastUtils.showShort(MallOrderEvaluateActivity.this, error);
                // Without the product list there is nothing to review, so the screen is left.
                onBackPressed();
                break;
            case 8:
            case 76:
                // Upload and submit failures keep the screen and the user's input, so the action
                // can be tried again.
                hideLoading();
                ToastUtils.showShort(MallOrderEvaluateActivity.this, error);
                break;
        }
    }

    /**
     * Requests the order's products under code 73 with only orderId in the body; both the first
     * load and pull-to-refresh come through here.
     */
    private void loadOrderProducts() {
        String url = ApiUrl.getUrl(73);
        JSONObject jsonObject = RequestParams.toOrderIdOnlyJson(orderId);
        RequestManager.getInstance(this).request(this, 73, url, jsonObject, this);
    }//订单评价数据列表
}
