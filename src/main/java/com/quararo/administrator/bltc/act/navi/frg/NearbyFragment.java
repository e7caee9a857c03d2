/*
 * Shows nearby stores on a map. When the fragment becomes visible (onResume with the user-visible
 * hint set, or onVisibilityChanged with both flags true), it checks the coarse location permission
 * and starts a repeating location client. The first successful fix stops locating and posts the
 * coordinates as request type 5. A third failed fix or a denied permission posts the request with
 * null coordinates instead. A shared countdown, refreshCooldown, throttles both requests and the
 * refresh button; onSuccess re-centres the map, and showStoreMarkers adds markers whose snippets
 * feed the store dialog in onMarkerClick.
 */
package com.quararo.administrator.bltc.act.navi.frg;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.act.mall.search.NearbySearchActivity;
import com.quararo.administrator.bltc.act.navi.QRCodeScanActivity;
import com.quararo.administrator.bltc.act.navi.dialog.FindStoreDialog;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.NearbyStoreBean;
import com.quararo.administrator.bltc.bean.resp.RespNearbyStore;
import com.quararo.administrator.bltc.transform.CircleTransform;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NearbyFragment extends BaseFragment implements View.OnClickListener, AMapLocationListener, AMap.OnMarkerClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.imv_refresh)
    ImageView imvRefresh;
    @BindView(R.id.txv_refresh)
    TextView txvRefresh;
    @BindView(R.id.rel_refresh)
    RelativeLayout relRefresh;

    @BindView(R.id.txv_search)
    TextView txvSearch;
    @BindView(R.id.txv_scan)
    TextView txvScan;


    @BindView(R.id.rel_head)
    RelativeLayout relHead;

    /**
     * Returned by ButterKnife.bind in onCreateView and released at the end of onDestroyView, which
     * nulls every bound view field.
     */
    Unbinder unbinder;

    /**
     * Null until onActivityCreated, so onSuccess, showStoreMarkers and the marker callbacks depend
     * on that having run.
     */
    private AMap aMap;
    /**
     * Built lazily by startLocating; onDestroyView destroys and nulls it, so the next
     * startLocating builds a fresh client.
     */
    protected AMapLocationClient locationClient;
    /**
     * Seconds left before another store request may go out; any value above zero blocks
     * requestNearbyStores and the refresh button.
     */
    private int refreshCooldown = 0;
    /**
     * Counts failed fixes and resets only when it passes 2, so the third failure since the last
     * reset triggers the fallback request.
     */
    private int locationErrorCount = 0;


    //刷新冷却倒计时，每秒减一
    private DelayedHandler delayedHandler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each tick lowers the countdown by one and re-posts itself one second later while it
            // is still positive. Starting from 10, the first tick runs at once (10 to 9) and the
            // last runs about 9 seconds later (1 to 0).
            refreshCooldown--;
            if (refreshCooldown > 0) {
                delayedHandler.sendEmptyMessageDelayed(0, 1000L);
            }
            return true;
        }
    });

    /**
     * Null lon and lat mean a request without coordinates; any call made while the cooldown is
     * running is dropped without notice.
     */
    private void requestNearbyStores(Double lon, Double lat) {
        if (refreshCooldown <= 0) {
            // The countdown starts before the request is sent, so a second call arriving before
            // the response is already blocked.
            refreshCooldown = 10;
            delayedHandler.sendEmptyMessage(0);
            String url = ApiUrl.getUrl(5);
            JSONObject jsonParam = RequestParams.toLocationJson(lon, lat);
            // Uses the same type 5 that onSuccess and onFailure filter on. The fragment is also
            // the object onDestroyView passes to cancel.
            RequestManager.getInstance(getContext()).request(this, Integer.valueOf(5), url, jsonParam, this);
        }
    }

    /**
     * The code 2 must equal the request code passed below, so the scan screen opens after a grant.
     */
    @AfterPermissionGranted(2)
    private void qRCodePermissions() {
        String[] params = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // hasPermissions is true only when camera and storage are both granted; otherwise the
        // dialog asks for the whole set under code 2.
        if (EasyPermissions.hasPermissions(getContext(), params)) {
            launchActivity(QRCodeScanActivity.class, null);
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限",
                    2, params);
        }
    }

    @Override
    public void onSuccess(int requestType, String data) {
        super.onSuccess(requestType, data);
        // Only the store request is handled here; other types fall through to the base class
        // alone.
        if (requestType == 5) {
            // The spinner stops even when parsing yields null, in which case the old markers stay
            // on the map.
            hideRefreshAnimation();
            RespNearbyStore respNearbyStore = JsonHelper.getInstance().fromJson(data, RespNearbyStore.class);
            if (respNearbyStore != null) {
                //清除覆盖物
                aMap.clear();
                //设置地图缩放级别为15
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                //设置地图中心点
                LatLng latLng = new LatLng(respNearbyStore.getThisLatitude(), respNearbyStore.getThisLongitude());
                // The centre comes from the position returned in the response rather than the
                // device fix, so a request without coordinates still gets a centre.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                //添加覆盖物
                showStoreMarkers(respNearbyStore.getList());
            }
        }
    }




    /**
     * A null list returns at once and null items are skipped. Each marker is added only inside an
     * image callback, so the markers appear in load-completion order, not list order.
     */
    public void showStoreMarkers(List<NearbyStoreBean> storeBeanList) {
        if(null==storeBeanList){
            return;
        }
        for (final NearbyStoreBean item : storeBeanList) {
            if (Validator.isNotNull(item)) {
                final MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(item.getLatitude(), item.getLongitude()));
                // Anchors the icon at its bottom centre, so the tip of the view sits on the
                // store's coordinates.
                markerOption.anchor(0.5f, 1f);
                markerOption.setFlat(false);
                markerOption.draggable(false);
                // Stores the whole store bean as JSON; onMarkerClick reads it back to fill the
                // dialog.
                markerOption.snippet(JsonHelper.getInstance().toJson(item));

                final View markerView = getLayoutInflater().inflate(R.layout.item_nearby_store_marker_logo, null);
                final ImageView storeLogo = (ImageView) markerView.findViewById(R.id.imv_store_logo);
                TextView storeName = (TextView) markerView.findViewById(R.id.txv_store_name);
                storeName.setText(item.getName());

                // The icon is snapshotted from markerView only after the circular logo is set, so
                // the logo appears in the marker image.
                GlideApp.with(this).asBitmap().load(item.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleTransform()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        //设置图片显示
                        storeLogo.setImageBitmap(resource);
                        //生成view的图片
                        markerOption.icon(BitmapDescriptorFactory.fromView(markerView));
                        //添加覆盖物
                        aMap.addMarker(markerOption);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // When the logo fails to load, the marker still shows the name-only view;
                        // the marker is skipped only if the snapshot itself is null.
                        super.onLoadFailed(errorDrawable);
                        //生成view的图片
                        BitmapDescriptor bd = BitmapDescriptorFactory.fromView(markerView);
                        if (bd != null) {
                            markerOption.icon(bd);
                            //添加覆盖物
                            aMap.addMarker(markerOption);
                        }
                    }
                });

            }
        }

    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean isVisible) {
        super.onVisibilityChanged(isVisibleToUser, isVisible);
        // Runs only when both flags are true; the permission check then leads on to locating.
        if(isVisibleToUser&&isVisible){
            locationPermission();
        }
    }

    @Override
    public void onFailure(int requestType, String res) {
        super.onFailure(requestType, res);
        // Only the spinner is stopped; the cooldown keeps running, so a retry stays blocked until
        // it reaches zero.
        if (requestType == 5) {
            hideRefreshAnimation();
        }
    }



    /**
     * Continuous mode with a 2000 ms interval keeps delivering fixes until onLocationChanged stops
     * the client.
     */
    public void startLocating() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getContext());
            locationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(false);
            option.setInterval(2000);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
        }
        // Runs on every call, so an existing client is restarted rather than rebuilt.
        locationClient.startLocation();
    }

    public void showRefreshAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_view);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        // The view field is null after unbind, so the animation is skipped once the view is torn
        // down.
        if (imvRefresh != null) {
            imvRefresh.startAnimation(anim);
        }
    }


    public void hideRefreshAnimation() {
        if (imvRefresh != null) {
            imvRefresh.clearAnimation();
        }
    }


    //请求定位权限
    @AfterPermissionGranted(1)
    public void locationPermission() {
        // Code 1 matches the annotation, so EasyPermissions calls this method again after a grant;
        // onPermissionsGranted also calls startLocating for code 1.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            startLocating();
        } else {
            EasyPermissions.requestPermissions(this, "获取位置信息", 1, perms);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(), relHead);
        // Assumes the child fragment with id map is a TextureSupportMapFragment; aMap is set here
        // for all later map work.
        aMap = ((TextureSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        aMap.setOnMarkerClickListener(this);
        //设置地图无放大按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the settings screen opened by AppSettingsDialog in
        // onPermissionsDenied.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //重新验证定位权限
            String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
            // The permission is checked again because the user may have left the settings screen
            // without granting it.
            if (EasyPermissions.hasPermissions(getContext(), perms)) {
                startLocating();
            } else {
                //不带经纬度请求
                requestNearbyStores(null, null);
            }
        }
    }

    @OnClick({R.id.rel_refresh,R.id.txv_scan, R.id.txv_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_refresh:
                // During the cooldown a toast is shown instead. Otherwise the spinner starts, and
                // onSuccess or onFailure for type 5 stops it after the permission, location and
                // request steps.
                if (refreshCooldown > 0) {
                    ToastUtils.showShort(getContext(), "更新太频繁了,请稍后重试");
                } else {
                    showRefreshAnimation();
                    locationPermission();
                }
                break;
            case R.id.txv_scan:
                // Scanning requires a stored session token; without one the login screen opens
                // instead.
                if (SessionPrefs.hasToken(getContext())) {
                    qRCodePermissions();
                } else {
                    launchActivityWithTagFinish(LoginActivity.class, LoginFragment.class.getName(), null, true);
                }
                break;
            case R.id.txv_search:
                launchActivity(NearbySearchActivity.class, null);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby, container, false);
        // Binds the annotated fields and click handlers to this layout; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests, queued countdown ticks and the location client before the
        // views are released, so later callbacks find no running work to act on.
        RequestManager.getInstance(getContext()).cancel(this);
        delayedHandler.removeCallbacksAndMessages(null);
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
        // Unbinding comes last, after super, so no view field is nulled while the steps above may
        // still use it.
        unbinder.unbind();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {

            // Error code 0 is a valid fix. Stopping the client first means one fix sends at most
            // one request.
            if (aMapLocation.getErrorCode() == 0) {
                locationClient.stopLocation();
                requestNearbyStores(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            } else {
                //定位失败
                Log.d("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                locationErrorCount++;
                if (locationErrorCount > 2) {
                    locationClient.stopLocation();
                    locationErrorCount = 0;
                    //不带经纬度请求
                    requestNearbyStores(null, null);
                }
            }
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // The JSON placed in the snippet by showStoreMarkers.
        String json = marker.getSnippet();
        Bundle bund = new Bundle();
        bund.putString("json", json);
        FindStoreDialog.show12(getContext(), getChildFragmentManager(), bund, isResumed());
        // Returning true marks the click as handled by this listener.
        return true;
    }

    //同意权限
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            // Code 1 starts locating; code 2 needs nothing here because its annotated method opens
            // the scan screen.
            case 1:
                startLocating();
                break;
            case 2:
                // The scan screen is opened by the annotated method once all permissions are granted.
                break;
        }
    }

    //拒绝权限
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // After a permanent denial the settings dialog opens, and onActivityResult rechecks
            // the permission when the user returns.
            new AppSettingsDialog.Builder(this).build().show();
        } else if (requestCode == 1) {
            //不带经纬度请求
            requestNearbyStores(null, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the matching annotated method on a full grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Without the visibility check, a hidden tab would start locating each time it resumed.
        if(getUserVisibleHint()){
            locationPermission();
        }
    }

}
