/*
 * Pops up a store card built from a JSON store passed in the arguments, then fills in the address,
 * phone and online-store link from a store-info request. onActivityCreated parses the arguments
 * and sets storeId, the coordinates and the top of the card. onResume runs after it, sends request
 * 16 for that storeId, and onSuccess handles the reply. The four clickable views route to onClick,
 * which can call the store, start in-app driving navigation to the stored coordinates, or open the
 * online store. Views are bound in onCreateView and released in onDestroyView after pending
 * requests are cancelled.
 */
package com.quararo.administrator.bltc.act.navi.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.util.PhoneUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.NearbyStoreBean;
import com.quararo.administrator.bltc.bean.StoreBean1;
import com.quararo.administrator.bltc.bean.StoreInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreInfo;

import org.json.JSONObject;

public class FindStoreDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.txv_store_name)
    TextView txvStoreName;
    @BindView(R.id.txv_store_address)
    TextView txvStoreAddress;
    @BindView(R.id.txv_distance)
    TextView txvDistance;
    @BindView(R.id.txv_navi)
    TextView txvNavi;
    @BindView(R.id.imv_store_img)
    ImageView imvStoreImg;
    @BindView(R.id.txv_introduce)
    TextView txvIntroduce;
    @BindView(R.id.txv_contact_store)
    TextView txvContactStore;
    @BindView(R.id.txv_sightseeing)
    TextView txvSightseeing;
    @BindView(R.id.lil_store_info)
    LinearLayout lilStoreInfo;
    @BindView(R.id.imb_close)
    ImageButton imbClose;

    /**
     * The coordinates and storeId stay null until onActivityCreated parses a store, and navigation
     * refuses to start while either coordinate is null.
     */
    private Double latitude;
    private Double longitude;
    Unbinder unbinder;
    private Long storeId;
    /**
     * phone and onlineStoreId come only from the store-info reply, so they are null until it
     * arrives.
     */
    private String phone;
    private Long onlineStoreId;

    /**
     * Reuses an instance already registered under the class-name tag and returns it without
     * applying the new bundle. Only a fresh instance gets the bundle as arguments, setStyle(1, 0)
     * and non-cancelable mode, so back and outside taps don't close it.
     */
    public static FindStoreDialog getOrCreate(Context context, FragmentManager fragmentManager,
                                              Bundle bundle) {
        String tag = FindStoreDialog.class.getName();

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            FindStoreDialog fragment1 = (FindStoreDialog) Fragment.instantiate(context, tag, bundle);
            fragment1.setStyle(1, 0);
            fragment1.setCancelable(false);
            return fragment1;
        }
        return (FindStoreDialog) fragment;
    }

    /**
     * Shows under the same class-name tag that getOrCreate searches, so a later call finds the
     * registered instance.
     */
    public static void show12(Context context, FragmentManager fragmentManager,
                              Bundle bundle, boolean isAdd) {
        FindStoreDialog dialog = getOrCreate(context, fragmentManager, bundle);
        dialog.showDialog(fragmentManager, FindStoreDialog.class.getName(), isAdd);
    }

    /**
     * distance must not be null, since it is unboxed. Values below 100 stay in metres and others
     * are divided by 1000 and shown in km: 85 is passed as 85 with "m", 350 as 0.35 with "km", and
     * 2500 as 2.5 with "km".
     */
    public String formatDistance(Double distance) {
        double distance2 = distance;
        String unit = "m";
        if (distance < 100) {
            unit = "m";
        } else {
            distance2 = distance / 1000;
            unit = "km";
        }

        return NumberUtils.roundWithSuffix(distance2, 2, true, unit);
    }

    @Override
    public void onSuccess(int requestId, String data) {
        super.onSuccess(requestId, data);
        // Only request 16, sent from onResume, is handled here; other ids get just the base
        // handling.
        switch (requestId) {
            case 16:
                RespStoreInfo respStoreInfo = JsonHelper.getInstance().fromJson(data, RespStoreInfo.class);
                if (respStoreInfo != null) {
                    StoreInfoBean storeInfoBean = respStoreInfo.getData();
                    if (storeInfoBean != null) {
                        txvStoreAddress.setText(storeInfoBean.getAddress());
                        phone = storeInfoBean.getPhone();
                    }

                    // onlineStoreId is read from the response itself, not from its data object,
                    // and is set even when data is null. The sightseeing link shows only when
                    // Validator.isNull does not report the id as null.
                    onlineStoreId = respStoreInfo.getOnlineStoreId();
                    txvSightseeing.setVisibility(Validator.isNull(onlineStoreId) ? View.GONE : View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String json = bundle.getString("json");
            if (json != null) {
                // isNew picks the bean type to parse, and both branches fill the same views and
                // fields. A failed parse returns early, which leaves storeId null for the request
                // in onResume.
                if (bundle.getBoolean("isNew", false)) {
                    StoreBean1 store = JsonHelper.getInstance().fromJson(json, StoreBean1.class);
                    if (store == null) {
                        return;
                    }

                    txvStoreName.setText(store.getNameAll());
                    txvDistance.setText(formatDistance(store.getDistance()));
                    txvIntroduce.setText(store.getIntroduce());

                    latitude = store.getLatitude();
                    longitude = store.getLongitude();

                    GlideApp.with(this)
                            .load(store.getLogo())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.yu_e_zhifu)
                            .error(R.drawable.yu_e_zhifu)
                            .into(imvStoreImg);
                    storeId = store.getStoreId();
                } else {
                    NearbyStoreBean store = JsonHelper.getInstance().fromJson(json, NearbyStoreBean.class);
                    if (store == null) {
                        return;
                    }

                    txvStoreName.setText(store.getNameAll());
                    txvDistance.setText(formatDistance(store.getDistance()));
                    txvIntroduce.setText(store.getIntroduce());

                    latitude = store.getLatitude();
                    longitude = store.getLongitude();

                    GlideApp.with(this)
                            .load(store.getLogo())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.yu_e_zhifu)
                            .error(R.drawable.yu_e_zhifu)
                            .into(imvStoreImg);
                    storeId = store.getStoreId();
                }
            }
        }
    }

    @OnClick({R.id.txv_navi, R.id.imb_close, R.id.txv_contact_store, R.id.txv_sightseeing})
    @Override
    public void onClick(View view) {
        // Close falls through to the dismiss after the switch. The contact case returns whether or
        // not a phone exists, and failed coordinate or online-store checks return too, so the
        // dialog stays open in those cases.
        switch (view.getId()) {
            case R.id.imb_close:
                break;
            case R.id.txv_contact_store:
                if (!Validator.isEmpty(phone)) {
                    PhoneUtils.callPhone(getContext(), phone);
                } else {
                    ToastUtils.showShort(getContext(), "商家没有录入联系电话");

                }
                return;
            case R.id.txv_navi:
                if (latitude == null || longitude == null) {
                    ToastUtils.showShort(getContext(), "经纬度不正确");
                    return;
                }

                // Turns on the navigation SDK's built-in voice, then opens its route screen with
                // only an unnamed end point and driving mode.
                AMapNavi.getInstance(getContext()).setUseInnerVoice(true);

                Poi end = new Poi(null, new LatLng(latitude, longitude), "");
                AmapNaviParams params = new AmapNaviParams(null, null,
                        end, AmapNaviType.DRIVER);
                AmapNaviPage.getInstance().showRouteActivity(getContext(),
                        params, null);
                break;
            case R.id.txv_sightseeing:
                if (Validator.isNull(onlineStoreId)) {
                    ToastUtils.showShort(getContext(), "没有线上商店");
                    return;
                }

                Bundle bundle = new Bundle();
                // Passes the online store id, not storeId, under the "storeId" key.
                bundle.putLong("storeId", onlineStoreId);
                launchActivity(StoreActivity.class, bundle);
                break;
            default:
                return;
        }
        // Reached only after close, navigation or opening the online store.
        dismissDialog(isResumed());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_store_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels requests made with this as owner before unbind sets to null the views that
        // onSuccess writes to.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the dialog re-sends request 16 and refreshes the
        // address, phone and online-store link.
        String url = ApiUrl.getUrl(16);
        JSONObject params = RequestParams.toStoreIdJson(storeId);

        RequestManager.getInstance(getContext())
                .request(this, 16,
                        url, params, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Width example: a 1080 px screen with dimen_48dp resolving to 144 px gives a 936 px wide
        // dialog.
        WindowManager.LayoutParams params = window.getAttributes();
        // 屏幕宽度减去两侧边距
        params.width = ScreenUtils.getScreenWidth(getContext())
                - getResources().getDimensionPixelOffset(R.dimen.dimen_48dp);
        // 自适应高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 在父窗口显示全局的中心位置内部
        params.gravity = Gravity.CENTER;
        // 透明度, 0 - 1f;
        params.alpha = 1f;
        // 背景黑暗的程度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // Colour 0 is fully transparent, so the window's default background disappears and only
        // the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
