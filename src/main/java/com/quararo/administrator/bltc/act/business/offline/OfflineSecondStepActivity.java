/*
 * Collects the second page of offline store registration: contact name, phone, area, street
 * address and a map-marked location. It is called with a store bean in JSON from the previous
 * page, and optionally with the raw JSON of an existing store, which prefills the form. The area
 * and location pickers return their picks through onActivityResult. The next-step button checks
 * the inputs in order and then forwards the updated bean to the third step. The keyboard and focus
 * callbacks share focusedView, keyboardVisible and savedFocusTop to keep the field being edited
 * above the soft keyboard.
 */
package com.quararo.administrator.bltc.act.business.offline;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.keyboard.OnKeyboardChangeListener;
import com.example.administrator.shawbevframe.keyboard.KeyboardHelper;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.google.gson.reflect.TypeToken;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.area.SelectAreaActivity;
import com.quararo.administrator.bltc.act.area.frg.AreaFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.BusinessLocationActivity;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.AreaBean;
import com.quararo.administrator.bltc.bean.StoreEnterBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreEnterInfo;

import java.util.List;

public class OfflineSecondStepActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener,
        OnKeyboardChangeListener {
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
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_contact_phone)
    EditText edtContactPhone;
    @BindView(R.id.txv_area)
    TextView txvArea;
    @BindView(R.id.txv_address_hint)
    TextView txvAddressHint;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.txv_coordinate)
    TextView txvCoordinate;
    @BindView(R.id.lil_store_location)
    LinearLayout lilStoreLocation;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.lil_content)
    LinearLayout lilContent;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Store bean parsed from the "storeInfo" extra; area codes, contact data and coordinates are
     * written into it, and it is serialized again for the third step.
     */
    private StoreEnterBean store;
    /**
     * Last of the three edit texts to gain focus; the keyboard handler scrolls only this view into
     * sight.
     */
    private View focusedView;
    /**
     * Boxed so that null can mean no location has been marked yet; the next-step check tests for
     * that.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Raw store JSON given when an existing store is being edited; it is passed on unchanged under
     * "result".
     */
    private String storeResult;
    private boolean keyboardVisible = false;
    /**
     * Window y of the focused field recorded before the first keyboard scroll; 0 means nothing is
     * recorded, and it is reset to 0 once the keyboard hides.
     */
    private int savedFocusTop;

    // Pads the content and scrolls the focused field above the soft keyboard, then restores it when hidden
    @Override
    public void onKeyboardChange(int heightDifference, int visibleHeight) {
        if (focusedView != null) {
            // A height difference above 500 px is treated as the keyboard being shown. Padding the
            // content by that height makes enough room for the scroll view to lift the bottom
            // fields.
            if (heightDifference > 500) {
                lilContent.setPadding(0, 0, 0, heightDifference);
                keyboardVisible = true;
                int[] coordinate = new int[2];
                focusedView.getLocationInWindow(coordinate);
                // Scrolls only when the field's bottom edge is below the visible area. For
                // example, a top of 1200, a height of 100 and a visibleHeight of 1000 scroll down
                // by 300.
                if (coordinate[1] + focusedView.getHeight() > visibleHeight) {
                    // Only the first position is kept, so later keyboard resizes don't replace the
                    // spot to return to.
                    if (savedFocusTop == 0) {
                        savedFocusTop = coordinate[1];
                    }
                    scrollView.scrollTo(0, scrollView.getScrollY() + coordinate[1] + focusedView.getHeight() - visibleHeight);
                }
            } else if (heightDifference == 0 && keyboardVisible) {
                keyboardVisible = false;
                int[] coordinate = new int[2];
                focusedView.getLocationInWindow(coordinate);
                // When the keyboard closes, scrolls back by as much as the field moved up, then
                // removes the padding.
                int scrollYDiff = savedFocusTop - coordinate[1];
                if (scrollYDiff > 0)
                    scrollView.scrollTo(0, scrollView.getScrollY() - scrollYDiff);
                lilContent.setPadding(0, 0, 0, heightDifference);
                savedFocusTop = 0;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 23://选择区域
                    String json = data.getStringExtra("result");
                    List<AreaBean> provinces = JsonHelper.getInstance().fromJson(json, new TypeToken<List<AreaBean>>() {
                    }.getType());
                    // A null parse leaves the shown area and the stored codes as they were.
                    if (provinces == null) {
                        return;
                    }
                    StringBuffer areaName = new StringBuffer();
                    int length = provinces.size();
                    AreaBean area;
                    // All four codes are cleared first, so a shorter pick, such as province and
                    // city only, leaves county and street null instead of keeping old values.
                    store.setStoreProvince(null);
                    store.setStoreCity(null);
                    store.setStoreCounty(null);
                    store.setStoreStreet(null);
                    // List position sets the level: 0 province, 1 city, 2 county, 3 street. Null
                    // entries are skipped but still use up their position, and names past position
                    // 3 are added to the label without a code. Names are joined with no separator.
                    for (int i = 0; i < length; i++) {
                        area = provinces.get(i);
                        if (area != null) {
                            areaName.append(area.getName());
                            switch (i) {
                                case 0:
                                    store.setStoreProvince(area.getAdcode());
                                    break;
                                case 1:
                                    store.setStoreCity(area.getAdcode());
                                    break;
                                case 2:
                                    store.setStoreCounty(area.getAdcode());
                                    break;
                                case 3:
                                    store.setStoreStreet(area.getAdcode());
                                    break;
                            }
                        }
                    }
                    txvArea.setText(areaName.length() > 0 ? areaName.toString() : "");
                    break;
                case 24://选择地址
                    // getDoubleExtra gives 0 when an extra is missing, so after any OK result both
                    // fields are non-null and the location counts as marked.
                    latitude = data.getDoubleExtra("lat", 0);
                    longitude = data.getDoubleExtra("lng", 0);
                    txvCoordinate.setText("已成功标记商店位置");
                    break;
            }
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_area, R.id.lil_store_location, R.id.btn_next_step})
    public void onClick(View view) {
        // Each failed check sets msg and breaks out of the switch. The single toast below then
        // shows the first problem found.
        String msg = null;
        switch (view.getId()) {
            case R.id.txv_area://所在区域
                launchActivityForResultWithTag(SelectAreaActivity.class, 23, AreaFragment.class.getName(), null);
                break;
            case R.id.lil_store_location://地图标记店铺位置
                launchActivityForResult(BusinessLocationActivity.class, 24, null);
                break;
            case R.id.btn_next_step://下一步
                // Checks run in order: name, phone or landline, province code, address,
                // coordinates. Only a province is needed; lower area levels may stay null.
                String name = edtName.getText().toString().trim();
                if (Validator.isEmpty(name)) {
                    msg = "请输入联系人";
                    break;
                }
                String phone = edtContactPhone.getText().toString().trim();
                if (!Validator.isPhoneOrLandline(phone)) {
                    msg = "请输入联系电话";
                    break;
                }
                if (store.getStoreProvince() == null) {
                    msg = "请选择区域";
                    break;
                }
                String address = edtAddress.getText().toString().trim();
                if (Validator.isEmpty(address)) {
                    msg = "请输入详细地址";
                    break;
                }
                if (latitude == null || longitude == null) {
                    msg = "请标记商店位置";
                    break;
                }

                Bundle bundle = new Bundle();
                // Passing the raw store JSON on lets the third step also tell that an existing
                // store is being edited.
                if (storeResult != null) {
                    bundle.putString("result", storeResult);
                }
                store.setContactName(name);
                store.setStorePhone(phone);
                // The same number is used as both the store phone and the mobile.
                store.setStoreMobile(phone);
                store.setStoreAddress(address);
                store.setLatitude(latitude);
                store.setLongitude(longitude);
                // The bean goes on as JSON under "storeInfo", the same key this page reads in
                // onCreate.
                bundle.putString("storeInfo", JsonHelper.getInstance().toJson(store));
                launchActivity(OfflineThirdStepActivity.class, bundle);
                break;
            case R.id.imb_left:
                onBackPressed();
                break;
        }
        if (msg != null) {
            ToastUtils.showShort(this, msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_second_step);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("线下商家注册");

        // Registers for keyboard height changes. Only the three edit texts report focus, so only
        // they are ever scrolled into view.
        KeyboardHelper.register(this, this);
        edtAddress.setOnFocusChangeListener(this);
        edtContactPhone.setOnFocusChangeListener(this);
        edtName.setOnFocusChangeListener(this);

        Bundle bundle = getBundle();
        if (bundle != null) {
            storeResult = bundle.getString("result");
            // The store bean must be parsed before the prefill below, which copies values into it.
            store = JsonHelper.getInstance().fromJson(bundle.getString("storeInfo"), StoreEnterBean.class);

            if (storeResult != null) {
                RespStoreEnterInfo resp = JsonHelper.getInstance().fromJson(storeResult, RespStoreEnterInfo.class);
                if (resp != null) {
                    // This local shadows the field. Values are read from the existing store and
                    // written into this.store.
                    StoreEnterBean store = resp.getStore();
                    if (store != null) {
                        edtName.setText(store.getContactName());
                        edtContactPhone.setText(store.getStorePhone());
                        edtAddress.setText(store.getStoreAddress());
                        txvArea.setText(store.getPccs());

                        // The area codes are copied as well as the label, so that the province
                        // check passes without choosing an area again.
                        this.store.setStoreProvince(store.getStoreProvince());
                        this.store.setStoreCity(store.getStoreCity());
                        this.store.setStoreCounty(store.getStoreCounty());
                        this.store.setStoreStreet(store.getStoreStreet());
                        latitude = store.getLatitude();
                        longitude = store.getLongitude();
                        // The marker text shows whether the existing store already has both
                        // coordinates.
                        txvCoordinate.setText(latitude != null && longitude != null ? "已成功标记商店位置" : "标记商家位置");
                    }
                }
            }

        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focusedView = v;
            // If the keyboard is already open when focus moves, the new field is scrolled above
            // the bottom of the visible display frame right away. There is no later
            // keyboard-change event to do it.
            if (keyboardVisible) {
                View rootview = getWindow().getDecorView();
                Rect r = new Rect();
                rootview.getWindowVisibleDisplayFrame(r);
                int[] coordinate = new int[2];
                focusedView.getLocationInWindow(coordinate);
                if (coordinate[1] + focusedView.getHeight() > r.bottom)
                    scrollView.scrollTo(0, scrollView.getScrollY() + coordinate[1] + focusedView.getHeight() - r.bottom);
            }
        }
    }
}
