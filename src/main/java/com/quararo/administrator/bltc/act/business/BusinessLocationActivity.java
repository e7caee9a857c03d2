/*
 * Lets the user pick a business location on a map and returns it to the caller as the double
 * extras "lng" and "lat" with RESULT_OK. onCreate reads a point chosen earlier from a bundle in
 * the launching intent. loadData then either marks that point or, when there is none, asks for
 * coarse location permission and starts AMap location updates, which only move the camera to the
 * device's position. Tapping the map replaces the marker and sets the coordinates that the confirm
 * button returns. The MapView is handed the activity's create, resume, pause, save and destroy
 * calls by the overrides below.
 */
package com.quararo.administrator.bltc.act.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 经营地点选择
 */
public class BusinessLocationActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener, AMap.OnMapClickListener, EasyPermissions.PermissionCallbacks {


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
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Taken from mMapView in onCreate; loadData, onLocationChanged and onMapClick use it without a
     * null check.
     */
    private AMap aMap;
    /**
     * Created on the first call to startLocating and reused after that; stopped after the first
     * good fix and destroyed in onDestroy.
     */
    protected AMapLocationClient locationClient;
    /**
     * null means no point has been chosen yet; confirm will not return a result until both
     * coordinates are set, either from the incoming bundle or by a map tap.
     */
    private Double longitude;
    private Double latitude;

    /**
     * Builds the client once, for continuous high-accuracy updates every 2000 ms with
     * reverse-geocoded address data; later calls only restart it. onLocationChanged stops the
     * updates after the first successful fix.
     */
    public void startLocating() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            //高精度定位模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(false);//持续定位
            option.setInterval(2000L);//定位间隔2秒
            option.setNeedAddress(true);//返回逆地理地址信息
            locationClient.setLocationOption(option);
        }
        locationClient.startLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the system settings screen opened by AppSettingsDialog: if the user
        // granted the permission there, locating starts; if not, nothing happens.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
            if (EasyPermissions.hasPermissions(this, perms)) {
                startLocating();
            }
        }
    }

    /**
     * The annotation makes EasyPermissions call this method again once request code 1 is granted,
     * so the same method both checks and requests; only coarse location is asked for.
     */
    @AfterPermissionGranted(1)
    public void locationPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startLocating();
        } else {
            EasyPermissions.requestPermissions(this, "获取位置信息", 1, perms);
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.btn_confirm})
    public void onClick(View view) {

        switch (view.getId()) {
            default:
                break;
            case R.id.btn_confirm:
                // Both coordinates are needed; if either is missing, a toast asks the user to tap
                // the map and the screen stays open.
                if (longitude == null || latitude == null) {
                    ToastUtils.showShort(this, "请点击地图选择位置");
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("lng", longitude);
                    intent.putExtra("lat", latitude);
                    // No break follows, so control falls into the imb_left case and onBackPressed
                    // closes the screen with RESULT_OK. The back button alone sets no result, so
                    // the caller gets Android's default cancelled result.
                    setResult(Activity.RESULT_OK, intent);
                }
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_location);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("位置");
        // The MapView must receive onCreate with the saved state before getMap is used below.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setOnMapClickListener(this);
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getBundleExtra(IntentKeys.getKey(0));
                if (bundle != null) {
                    // getDouble returns 0 when the key is absent, and 0 is mapped to null, so a
                    // stored value of exactly 0 counts as not chosen. For example, lng 116.4 with
                    // lat 0 leaves latitude null, and loadData then locates the device instead.
                    Double d = bundle.getDouble("lng", 0D);
                    longitude = d == 0 ? null : d;
                    d = bundle.getDouble("lat", 0D);
                    latitude = d == 0 ? null : d;
                }
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        if (latitude != null && longitude != null) {
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.dibiao));
            markerOptions.position(latLng);
            aMap.addMarker(markerOptions);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            // This second camera move overrides the first: it centres on the same point at zoom
            // 18, tilt 30 and bearing 0.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0)));
        } else {
            // With no preset point, the device location is used only to position the camera; the
            // user still has to tap to set a point.
            locationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the framework requests tied to this activity before the location client and the
        // map are torn down.
        RequestManager.getInstance(this).cancel(this);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success. Stopping after the first fix keeps the continuous
            // updates from pulling the camera back while the user pans; the fix never sets
            // longitude or latitude.
            if (aMapLocation.getErrorCode() == 0) {
                // 关闭定位
                locationClient.stopLocation();
                //移动地图
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 18, 30, 0)));
            } else {
                //输出错误信息
                Log.d("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clears every overlay, including the previous marker, so only the newly tapped point
        // stays marked.
        aMap.clear();
        longitude = latLng.longitude;
        latitude = latLng.latitude;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.dibiao));
        markerOptions.position(latLng);
        aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; its return is handled in
        // onActivityResult. A plain denial leaves the map where it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions also runs the annotated locationPermission for code 1, which calls
        // startLocating again; because the client is reused, the repeat call only restarts it.
        startLocating();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch to onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map restore its own state when onCreate passes savedInstanceState back to it.
        mMapView.onSaveInstanceState(outState);
    }
}
