/*
 * Shows the store registration data gathered by the earlier steps for a final check, then submits
 * it as request 94. onCreate parses the JSON under "storeInfo" into storeInfo and copies its
 * fields into read-only text views. The submit branch of onClick builds the request body from that
 * same object, so nothing is sent if parsing failed. The response comes back through onSuccess or
 * onFailure; both act only on code 94, and both hide the loading indicator shown before sending.
 * On success the flow ends on OfflineStoreInfoActivity, and an existing instance is reused when
 * AppManager still holds one.
 */
package com.quararo.administrator.bltc.act.business.offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.manager.AppManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.StoreEnterBean;

import org.json.JSONObject;

/**
 * 线下商家注册【第四步：核实信息】
 */
public class OfflineConfirmStepActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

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
    @BindView(R.id.txv_store_name)
    TextView txvStoreName;
    @BindView(R.id.txv_store_nickname)
    TextView txvStoreNickname;
    @BindView(R.id.txv_store_scope)
    TextView txvStoreScope;
    @BindView(R.id.txv_store_industry)
    TextView txvStoreIndustry;
    @BindView(R.id.txv_introduction_hint)
    TextView txvIntroductionHint;
    @BindView(R.id.txv_introduction)
    TextView txvIntroduction;
    @BindView(R.id.txv_store_contacts)
    TextView txvStoreContacts;
    @BindView(R.id.txv_store_contact_phone)
    TextView txvStoreContactPhone;
    @BindView(R.id.txv_contact_address_hint)
    TextView txvContactAddressHint;
    @BindView(R.id.txv_store_location)
    TextView txvStoreLocation;
    @BindView(R.id.txv_register_no)
    TextView txvRegisterNo;
    @BindView(R.id.radio_btn)
    CheckBox radioBtn;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txv_contact_address)
    TextView txvContactAddress;

    /**
     * Stays null when there is no bundle or the JSON does not parse, and submit then does nothing.
     */
    private StoreEnterBean storeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_confirm_step);

        // Binding has to happen before any of the bound fields below are used, or they are still
        // null.
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);

        txvTitle.setText("线下商家注册");

        radioBtn.setOnCheckedChangeListener(this);

        String storeJson;
        // The accumulated store data is expected here as a JSON string under the key "storeInfo".
        Bundle bundle = getBundle();
        if (bundle != null) {
            storeJson = bundle.getString("storeInfo");
            storeInfo = JsonHelper.getInstance().fromJson(storeJson, StoreEnterBean.class);

            // If parsing gives null, the views keep whatever text the layout gives them.
            if (storeInfo != null) {
                txvStoreName.setText(storeInfo.getStoreName());
                txvStoreNickname.setText(storeInfo.getSimpleName());
                txvStoreScope.setText(storeInfo.getBusinessScope());
                txvStoreIndustry.setText(storeInfo.getTypeName());
                txvIntroduction.setText(storeInfo.getStoreIntroduce());

                txvStoreContacts.setText(storeInfo.getContactName());
                txvStoreContactPhone.setText(storeInfo.getStorePhone());
                // The store address goes into txvContactAddress; txvStoreLocation is left
                // untouched.
                txvContactAddress.setText(storeInfo.getStoreAddress());

                txvRegisterNo.setText(storeInfo.getStoreRegisterNumber());
            }

        }

    }

    /**
     * Clicks reach this method through the click listeners set up by the view binding, for the
     * back button and the submit button.
     */
    @Override
    @OnClick({R.id.imb_left, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Returning before showLoading means a loading indicator is never shown when no
                // request will be sent to hide it again.
                if (storeInfo == null) {
                    break;
                }
                // The indicator shown here is hidden only in onSuccess or onFailure for code 94.
                showLoading(null, false);
                // The same code 94 selects the URL and tags the request. The callbacks below match
                // on it, so all of these places must change together.
                String url = ApiUrl.getUrl(94);
                // The arguments are positional and must follow toStoreRegisterJson's parameter
                // order, including the literal 0 and 1 and the null entries.
                JSONObject params = RequestParams.toStoreRegisterJson(0, 1,
                        storeInfo.getStoreName(), storeInfo.getSimpleName(), storeInfo.getContactName(), storeInfo.getStoreLogo(),
                        storeInfo.getStorePhone(), storeInfo.getStorePhone(), storeInfo.getStoreIntroduce(), storeInfo.getTypeId(),
                        storeInfo.getStoreProvince(), storeInfo.getStoreCity(), storeInfo.getStoreCounty(), storeInfo.getStoreStreet(), storeInfo.getStoreAddress(),
                        storeInfo.getLongitude(), storeInfo.getLatitude(),
                        storeInfo.getStoreLicense(), storeInfo.getStoreRegisterNumber(), null, storeInfo.getBusinessScope(), null);
                // Logs the full request body under this class's name.
                Logger.getInstance().log(getClass().getName(), params.toString());
                // The first argument is the same object that onDestroy later passes to cancel, so
                // that call can find this request.
                RequestManager.getInstance(this).request(this, 94, url, params, this);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Super runs first, so any shared response handling in the base class happens before the
        // code-specific branch.
        super.onSuccess(requestCode, response);

        switch (requestCode) {
            case 94:
                hideLoading();

                // If an OfflineStoreInfoActivity is still running, FLAG_ACTIVITY_CLEAR_TOP brings
                // it forward and closes every activity above it in the task, including this one.
                if (AppManager.getInstance().findActivity(OfflineStoreInfoActivity.class) != null) {
                    Intent intent = new Intent(OfflineConfirmStepActivity.this, OfflineStoreInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // With no existing instance, each step activity tracked by AppManager is
                    // finished before the target is opened, so the registration steps do not stay
                    // behind it.
                    AppManager.getInstance().finishActivitiesOf(OfflineFirstStepActivity.class);
                    AppManager.getInstance().finishActivitiesOf(OfflineSecondStepActivity.class);
                    AppManager.getInstance().finishActivitiesOf(OfflineThirdStepActivity.class);
                    launchActivityFinish(OfflineStoreInfoActivity.class, null, true);
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String response) {
        // Only the loading indicator is cleared here. The user stays on this screen and can press
        // submit again.
        super.onFailure(requestCode, response);

        switch (requestCode) {
            case 94:
                hideLoading();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests tagged with this activity are cancelled before teardown, so no callback
        // reaches a destroyed activity.
        RequestManager.getInstance(this).cancel(this);

        super.onDestroy();
    }
}
