/*
 * Shows a pull-to-refresh list of stores near the device that match a keyword passed in the
 * launching bundle. Every load, first or pulled, starts with the coarse-location permission check.
 * When it is granted, the location client delivers a fix, its coordinates are stored, and a
 * first-page request is sent with code 435. A denial or a failed fix sends the same request with
 * whatever coordinates are already stored. onSuccess and onFailure route on the request code: 435
 * replaces the list and 436 appends the next page. The stored pageNo and the response's more flag
 * decide whether load-more can run.
 */
package com.quararo.administrator.bltc.act.mall.search;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.search.adapter.NearbyStoreResultAdapter;
import com.quararo.administrator.bltc.act.navi.dialog.FindStoreDialog;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.StoreBean1;
import com.quararo.administrator.bltc.bean.resp.RespStoreList1;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NearbySearchResultActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener,
        OnLoadMoreListener, OnRefreshListener, NearbyStoreResultAdapter.StoreClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_search)
    TextView txvSearch;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    private NearbyStoreResultAdapter adapter;
    protected AMapLocationClient locationClient;

    /**
     * Page number from the last successful response. It stays null until one arrives, and while it
     * is null onLoadMore ends with no more data instead of sending a request.
     */
    private Integer pageNo;
    /**
     * Longitude and latitude come from the last successful fix. Before any fix they are null, and
     * requests go out with null coordinates.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Keyword read from the launching bundle. It is shown as the search box hint and sent with
     * every store request.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_search_result);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, relHead);

        // The casts are needed because this class implements both OnLoadMoreListener and OnRefreshListener, so a bare this would
        // match more than one overload of a.
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        // Load-more stays off until a response reports more pages, so paging can't start before
        // the first page has arrived.
        refreshView.setEnableLoadMore(false);
        adapter = new NearbyStoreResultAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(adapter);

        // If there is no bundle, keyword stays null and every request carries a null keyword.
        Bundle bundle = getBundle();
        if (bundle != null) {
            keyword = bundle.getString("keyword", null);
            txvSearch.setHint(keyword);
        }
    }

    @Override
    @OnClick(R.id.imb_left)
    public void onClick(View v) {
        if (v.getId() == R.id.imb_left) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests that requestStores registered with this activity as their first
        // argument, so their callbacks don't reach a destroyed screen.
        RequestManager.getInstance(this).cancel(this);
        // The client is stopped and released before super.onDestroy. Setting the field to null
        // means a later startLocation would build a fresh client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStoreClick(StoreBean1 store) {
        Bundle bundle = new Bundle();
        bundle.putString("json", JsonHelper.getInstance().toJson(store));
        bundle.putBoolean("isNew", true);
        FindStoreDialog.show12(this, getSupportFragmentManager(), bundle, isActivityResumed());
    }

    /**
     * ------------------------------------------------地图定位-----------------------------------------------------
     **/

    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 counts as a usable fix. Stopping the client at once turns its
            // continuous mode into one result per startLocation call.
            if (amapLocation.getErrorCode() == 0) {
                locationClient.stopLocation();
                longitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();

                // A new fix always uses code 435, the refresh path, so the list is replaced rather
                // than appended, starting again from the first page.
                requestStores(null, 435);
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.d("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // The client is stopped on failure too, so the 2000 ms interval does not keep
                // retrying. The list still loads, using the previous coordinates or null.
                locationClient.stopLocation();
                requestStores(null, 435);
            }
        }
    }

    /**
     * 初始化定位
     */
    public void startLocation() {
        // The client is built once and then reused; later refreshes only restart it. That is why
        // onLocationChanged must stop it after every callback.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationListener(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Continuous updates every 2000 ms are configured, but the stop in onLocationChanged
            // means each start yields a single callback.
            locationOption.setOnceLocation(false);
            locationOption.setInterval(2000);
            locationOption.setNeedAddress(true);
            locationClient.setLocationOption(locationOption);
        }
        locationClient.startLocation();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant from the system prompt starts location directly.
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permission denied with "never ask again" can only be granted from the settings screen,
        // so the settings dialog opens and no request is made yet. Any other denial loads the list
        // without a new fix.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            requestStores(null, 435);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // When an activity started with this code returns, the permission is checked again
            // instead of trusting resultCode. If it is still missing, the list loads with the
            // stored coordinates.
            case 16061:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    startLocation();
                } else {
                    requestStores(null, 435);
                }
                break;
        }
    }

    /**
     * 权限管理
     */
    @AfterPermissionGranted(1)
    public void locationPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startLocation();
        } else {
            // The text is the rationale shown before the system prompt. The outcome comes back
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "获取位置信息", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**------------------------------------------------数据请求-----------------------------------------------------**/

    private void requestStores(Integer pageNo, int requestCode) {
        // pageNo is null for a refresh. The request code goes along unchanged, so onSuccess and
        // onFailure can tell a refresh from a page append.
        String url = ApiUrl.getUrl(96);
        JSONObject jsonObj = RequestParams.toStoreNearbyJson(pageNo, null, null, keyword, longitude, latitude);
        RequestManager.getInstance(this).request(this, requestCode, url, jsonObj, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 435://刷新数据
            case 436://加载更多数据
                //店铺列表
                RespStoreList1 respStoreList = JsonHelper.getInstance().fromJson(response, RespStoreList1.class);
                if (respStoreList != null) {
                    // Stores the page the server reports so the next load-more asks for the one
                    // after it. For example, a response with page 1 makes the next onLoadMore
                    // request page 2.
                    this.pageNo = respStoreList.getPageNo();
                    // isMore switches load-more on or off for every response, so the last page
                    // turns it off.
                    refreshView.setEnableLoadMore(respStoreList.isMore());
                    // 435 (refresh) replaces the adapter's stores, and 436 (load more) appends to
                    // them. Each ends its own spinner.
                    if (requestCode == 435) {
                        refreshView.finishRefresh();
                        adapter.setStores(respStoreList.getList());
                    } else {
                        refreshView.finishLoadMore();
                        adapter.addStores(respStoreList.getList());
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String response) {
        super.onFailure(requestCode, response);
        switch (requestCode) {
            case 435://刷新数据
                refreshView.finishRefresh();
                // A failed refresh empties the list instead of keeping stores from an older
                // location. A failed load-more keeps the pages already shown.
                adapter.clear();
                break;
            case 436://加载更多数据
                refreshView.finishLoadMore();
                break;
        }
    }

    //下拉刷新：重新定位后请求数据
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh goes back through the permission check, so a new fix is taken before
        // page one is requested again.
        locationPermission();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The initial load follows the same permission-then-location path as a pull-to-refresh.
        locationPermission();
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (pageNo != null) {
            // The next page is one past the stored page. For example, stored page 3 sends a
            // request for page 4 with code 436.
            requestStores(pageNo + 1, 436);
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }
}
