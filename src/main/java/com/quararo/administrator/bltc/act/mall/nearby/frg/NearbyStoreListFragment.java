/*
 * Shows a paged list of nearby stores, filtered by the arguments' typeId and by the device
 * position. Both loadData and pull-to-refresh go through locationPermission, then startLocation,
 * then onLocationChanged, and only then does loadStoreList ask for the first page with code 435.
 * If permission is denied or the fix fails, the first page is still requested, but without fresh
 * coordinates. Load-more asks for pageNo + 1 with code 436, and onSuccess appends those rows
 * instead of replacing them. The fields pageNo, longitude, latitude and typeId carry state between
 * the callbacks, and the location client is created lazily and torn down in onDestroyView.
 */
package com.quararo.administrator.bltc.act.mall.nearby.frg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.nearby.adapter.NearbyStoreListAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespStoreList1;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 门店列表界面
 */
public class NearbyStoreListFragment extends BaseFragment implements AMapLocationListener, OnLoadMoreListener, OnRefreshListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Holds the ButterKnife binding made in onCreateView, and is released in onDestroyView after
     * the location client is shut down.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    private NearbyStoreListAdapter adapter;
    /**
     * Page number from the last parsed response. It is null until a page arrives, and while it is
     * null onLoadMore ends with no more data instead of requesting.
     */
    private Integer pageNo;
    /**
     * Read once from the arguments in onActivityCreated and sent with every list request.
     */
    private Long typeId;
    /**
     * Longitude and latitude stay null until a fix succeeds. A later failed fix does not clear
     * them, so that request reuses the previous coordinates.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Built on first use in startLocation and reused on each refresh. onDestroyView destroys it
     * and sets it to null, so the next start builds a fresh client.
     */
    protected AMapLocationClient locationClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_nearby_store_list, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Requests are issued with this fragment as their first argument and are cancelled here by
        // the same object, before the views are unbound, because the response handlers touch
        // refreshView and adapter.
        RequestManager.getInstance(getContext()).cancel(this);
        // Stops the repeating updates before the client is destroyed, and nulls the field so a
        // later startLocation creates a new client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        // Load-more stays off until a response reports isMore; onSuccess switches it on or off for
        // each page.
        refreshView.setEnableLoadMore(false);

        adapter = new NearbyStoreListAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(adapter);

        Bundle args = getArguments();
        if (args != null) {
            // Only set when arguments exist; otherwise typeId stays null in every request.
            typeId = BundleUtils.getLongOrNull(args, "typeId", -1L);
        }
    }


    /**
     * Does not request the list directly. The first page is sent only after the location callback,
     * a permission denial, or a return from the settings screen.
     */
    @Override
    public void loadData() {
        super.loadData();
        locationPermission();
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        // Both codes parse the same response type and take pageNo from it. Code 435 replaces the
        // rows and 436 appends them. For example, if page 1 arrives, pageNo becomes 1 and the next
        // load-more asks for page 2.
        switch (requestCode) {
            // 435: 刷新第一页, 436: 加载更多
            case 435:
            case 436:
                RespStoreList1 vo = JsonHelper.getInstance().fromJson(response, RespStoreList1.class);
                if (vo != null) {
                    pageNo = vo.getPageNo();
                    refreshView.setEnableLoadMore(vo.isMore());
                    if (requestCode == 435) {
                        refreshView.finishRefresh();
                        adapter.setStores(vo.getList());
                    } else {
                        refreshView.finishLoadMore();
                        adapter.appendStores(vo.getList());
                    }
                } else if (requestCode == 435) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadMore();
                }
                break;
        }
    }

    /**
     * Passing a null pageNo asks for the first page. Coordinates and typeId are read from the
     * fields at call time.
     */
    private void loadStoreList(Integer pageNo, int requestCode) {
        String action = ApiUrl.getUrl(96);
        JSONObject jsonObj = RequestParams.toStoreNearbyJson(pageNo, null, typeId, null, longitude, latitude);
        RequestManager.getInstance(getContext()).request(this, requestCode, action, jsonObj, this);
    }

    @Override
    public void showToast(int requestCode, String msg) {
        super.showToast(requestCode, msg);
        // A failed refresh empties the list, while a failed load-more keeps the rows already
        // shown.
        switch (requestCode) {
            case 435:
                refreshView.finishRefresh();
                adapter.clear();
                break;
            case 436:
                refreshView.finishLoadMore();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        locationPermission();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A null value means no page has been parsed yet, so there is nothing to continue from.
        if (pageNo != null) {
            loadStoreList(pageNo + 1, 436);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return with request code 16061 the permission is checked again. If it is granted,
        // location starts; otherwise the first page loads with whatever coordinates are stored.
        if (requestCode == 16061) {
            String[] perms = {"android.permission.ACCESS_COARSE_LOCATION"};
            boolean isLocation = EasyPermissions.hasPermissions(getContext(), perms);
            if (isLocation) {
                startLocation();
            } else {
                loadStoreList(null, 435);
            }
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // The options set continuous updates every 2000 ms with address data. onLocationChanged
        // stops the client after the first callback, so each start yields one callback.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //初始化定位参数
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(false);//设置是否只定位一次
            option.setInterval(2000L);//设置定位间隔,单位毫秒
            option.setNeedAddress(true);//设置是否返回地址信息
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(option);
        }
        // Runs on every call, including when the client already exists, which is how each refresh
        // gets a new position.
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                locationClient.stopLocation();

                // Stopping after the first good fix means each start produces one list request
                // instead of one every 2000 ms. It asks for the first page again.
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();

                loadStoreList(null, 435);
            } else {
                // Errors are logged, updates are stopped, and the first page is still requested,
                // so a failed fix never blocks the list.
                Log.d("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                locationClient.stopLocation();
                loadStoreList(null, 435);
            }
        }
    }

    /**
     * 定位权限
     */
    @AfterPermissionGranted(1)
    public void locationPermission() {
        String[] perms = {"android.permission.ACCESS_COARSE_LOCATION"};
        boolean isLocation = EasyPermissions.hasPermissions(getContext(), perms);
        if (isLocation) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "获取位置信息", 1, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and any method annotated for the same code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Also reachable through the annotated locationPermission. A second call is harmless
        // because startLocation reuses the existing client.
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial loads the list without coordinates. Only a permanent denial opens the settings dialog,
        // because asking again would not show the system prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            loadStoreList(null, 435);
        }
    }
}
