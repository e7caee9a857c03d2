/*
 * Edits or creates an address. When the launching bundle holds an addressId the screen is in edit
 * mode, and loadData fetches the address (request code 57) to fill the form and the three region
 * codes. Tapping the area row opens SelectAreaActivity, whose result replaces the region codes and
 * the area label. Tapping save checks the form and sends it as request 56. Success closes the
 * screen, while failure shows the message and keeps the screen open.
 */
package com.quararo.administrator.bltc.act.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.google.gson.reflect.TypeToken;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.area.SelectAreaActivity;
import com.quararo.administrator.bltc.act.area.frg.AreaFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.AddressBean;
import com.quararo.administrator.bltc.bean.AreaBean;
import com.quararo.administrator.bltc.bean.resp.RespAddressDetail;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加新地址
 */

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.lil_area)
    LinearLayout lilArea;
    @BindView(R.id.txv_area)
    TextView txvArea;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.txv_hint)
    TextView txvHint;

    /**
     * Non-null only in edit mode; it is sent with the save request, so the same save call is made
     * for adding and editing, differing only in this id.
     */
    private Long addressId;
    /**
     * Province, city and county codes come either from the fetched address or from the area
     * picker; saving requires only the province code.
     */
    private Long provinceCode;//省
    private Long cityCode;//市
    private Long countyCode;//区
    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        switch (code) {

            case 57:
                // Fills the form and the codes, so saving without changes resends the same values.
                RespAddressDetail respOrderDetail = JsonHelper.getInstance().fromJson(response, RespAddressDetail.class);
                hideLoading();
                if (respOrderDetail != null) {
                    AddressBean bean = respOrderDetail.getData();
                    if (bean != null) {
                        addressId = bean.getId();
                        edtName.setText(bean.getUserName());
                        edtPhone.setText(bean.getPhone());
                        edtAddress.setText(bean.getAddress());
                        txvArea.setText(bean.getPpcName());
                        provinceCode=bean.getAddressProvince();
                        countyCode=bean.getAddressCounty();
                        cityCode=bean.getAddressCity();
                    }

                }

                break;

            // Save succeeded, so the screen closes.
            case 56:
                hideLoading();
                onBackPressed();
                break;
        }
    }


    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        switch (code) {

            // Only save failures are reported, and the screen stays open with the input kept.
            case 56:
                hideLoading();
                ToastUtils.showShort(AddAddressActivity.this, msg);
                break;
        }
    }


    @Override
    public void loadData() {
        super.loadData();
        // In add mode nothing is fetched and the form starts empty.
        if (addressId != null) {
            String apiUrl = ApiUrl.getUrl(57);
            JSONObject jsonObj = RequestParams.toAddressIdJson(addressId);
            RequestManager.getInstance(this).request(this, 57, apiUrl, jsonObj, AddAddressActivity.this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 838 is the request code given when the area picker is launched in onClick.
            if (requestCode == 838 && data != null) {
                String result = data.getStringExtra("result");
                Type listType = new TypeToken<List<AreaBean>>(){}.getType();
                List<AreaBean> areaBeans = JsonHelper.getInstance().fromJson(result, listType);
                // All three codes are reset first so that a shorter pick leaves no stale deeper
                // level; e.g. a two-entry result sets province and city and leaves county null.
                provinceCode = null;
                cityCode = null;
                countyCode = null;
                StringBuffer area = new StringBuffer();
                if (areaBeans != null && areaBeans.size() > 0) {
                    // Entries map by position: index 0 to province, 1 to city and 2 to county,
                    // while later entries only add their names. A null entry is skipped but still
                    // uses up its index, so a null first entry leaves provinceCode null and save
                    // is refused.
                    for (int i = 0; i < areaBeans.size(); i++) {
                        AreaBean bean = areaBeans.get(i);
                        if (bean != null) {
                            switch (i) {
                                case 0:
                                    provinceCode = bean.getAdcode();//省
                                    break;
                                case 1:
                                    cityCode = bean.getAdcode();//市
                                    break;
                                case 2:
                                    countyCode = bean.getAdcode();//区
                                    break;
                            }
                            // Names are joined with no separator, e.g. entries named A, B and C
                            // give the label ABC.
                            area.append(bean.getName());
                        }
                    }
                }
                // A missing or empty result clears the label, which matches the cleared codes.
                txvArea.setText(area.length() > 0 ? area.toString() : "");
            }
        }
    }

    @OnClick({R.id.imb_left, R.id.txv_left_title, R.id.txv_right, R.id.txv_area})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
            case R.id.txv_left_title:
                onBackPressed();
                break;
            case R.id.txv_right:
                // Checks run in the order name, phone, region, address, and the first failure
                // shows a toast and stops.
                String name = edtName.getText().toString().trim();
                if (Validator.isEmpty(name)) {
                    ToastUtils.showShort(AddAddressActivity.this, "收货人不能为空");
                    return;
                }
                String phone = edtPhone.getText().toString().trim();
                if(!Validator.isPhoneOrLandline(phone)){
                    ToastUtils.showShort(AddAddressActivity.this, "请输入正确联系号码");
                    return;
                }

                // Only the province code is required; city and county may still be null when sent.
                if (Validator.isNull(provinceCode)) {
                    ToastUtils.showShort(AddAddressActivity.this, "请选择区域");
                    return;
                }
                String address = edtAddress.getText().toString().trim();
                if (Validator.isEmpty(address)) {
                    ToastUtils.showShort(AddAddressActivity.this, "详细地址不能为空");
                    return;
                }
                // The loading dialog is hidden in the code-56 success or failure handler.
                showLoading(null, false);
                String apiUrl = ApiUrl.getUrl(56);
                JSONObject jsonObj = RequestParams.toAddressUpdateJson(addressId, name, phone, provinceCode, cityCode, countyCode, address, 0);
                RequestManager.getInstance(this).request(this, 56, apiUrl, jsonObj, AddAddressActivity.this);
                break;

            case R.id.txv_area:
                Bundle bundle1 = new Bundle();
                // The picker is asked for level 3, and onActivityResult reads at most three
                // entries from its result.
                bundle1.putInt("level", 3);
                launchActivityForResultWithTag(SelectAreaActivity.class, 838, AreaFragment.class.getName(), bundle1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvLeftTitle.setText("添加新地址");
        txvLeftTitle.setVisibility(View.VISIBLE);
        txvRight.setVisibility(View.VISIBLE);
        txvRight.setText("保存");
        Bundle bundle = getBundle();
        if (bundle != null) {
            addressId = BundleUtils.getLongOrNull(bundle, "addressId", -1l);
        }
        // Overrides the title set above once the bundle has decided between add and edit mode.
        txvLeftTitle.setText(addressId != null ? "编辑地址" : "添加新地址");
    }
}
