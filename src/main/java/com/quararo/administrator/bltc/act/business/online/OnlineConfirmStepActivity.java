/*
 * Shows a read-only summary of the store registration data that arrives as JSON under "storeInfo"
 * in the launch bundle, and submits it when the user presses submit. The submit request and both
 * network callbacks share request code 94, and the loading indicator shown before sending is
 * hidden in either callback. On success it returns to an existing OnlineStoreInfoActivity with
 * CLEAR_TOP. If none exists, it finishes the step activities of the flow and launches
 * OnlineStoreInfoActivity instead. Requests held for this activity are cancelled in onDestroy.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.manager.AppManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.StoreEnterBean;

import org.json.JSONObject;

/**
 * 线上店铺确认
 */
public class OnlineConfirmStepActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.txv_store_scope)
    TextView txvStoreScope;
    @BindView(R.id.txv_store_industry)
    TextView txvStoreIndustry;
    @BindView(R.id.txv_store_type)
    TextView txvStoreType;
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
    @BindView(R.id.txv_register_no)
    TextView txvRegisterNo;
    @BindView(R.id.lil_license)
    LinearLayout lilLicense;
    @BindView(R.id.lil_id_card)
    LinearLayout lilIdCard;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txv_store_address)
    TextView txvStoreAddress;

    /**
     * Parsed once in onCreate and read again on submit; it stays null when the bundle or its JSON
     * is missing, and then the submit button does nothing.
     */
    private StoreEnterBean storeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_confirm_step);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("线上商家注册");

        // Without a bundle, every summary view keeps its layout default and storeInfo stays null.
        Bundle bundle = getBundle();
        if (bundle != null) {
            storeInfo = JsonHelper.getInstance().fromJson(bundle.getString("storeInfo"), StoreEnterBean.class);
            if (storeInfo != null) {
                txvStoreName.setText(storeInfo.getStoreName());
                txvStoreScope.setText(storeInfo.getBusinessScope());
                txvStoreIndustry.setText(storeInfo.getTypeName());
                txvIntroduction.setText(storeInfo.getStoreIntroduce());
                txvStoreContacts.setText(storeInfo.getContactName());
                txvStoreContactPhone.setText(storeInfo.getStorePhone());
                // Only modus 1 and 2 have their own labels; any other value, including 0, gets the
                // third label. For example, modus 2 shows "企业".
                txvStoreType.setText(storeInfo.getModus() == 1 ? "个体户" : (storeInfo.getModus() == 2 ? "企业" : "个人"));
                txvRegisterNo.setText(storeInfo.getStoreRegisterNumber());
                // The two blocks are driven by the same test, so exactly one is visible: modus 0
                // shows the ID-card block, and any other modus shows the license block.
                lilIdCard.setVisibility(storeInfo.getModus() == 0 ? View.VISIBLE : View.GONE);
                lilLicense.setVisibility(storeInfo.getModus() == 0 ? View.GONE : View.VISIBLE);
                txvStoreAddress.setText(storeInfo.getStoreAddress());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests RequestManager holds for this activity before the base class tears it
        // down.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.imb_left, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left: {
                onBackPressed();
                break;
            }
            case R.id.btn_submit: {
                // Guards against a screen opened without valid store data; no request is sent and
                // no loading is shown.
                if (storeInfo == null) {
                    break;
                }
                // Loading stays up until onSuccess or onFailure sees request code 94.
                showLoading(null, false);
                // The same 94 picks the URL here, tags the request, and is matched in onSuccess
                // and onFailure, so all of these must change together.
                String url = ApiUrl.getUrl(94);
                // Arguments are positional and must match toStoreRegisterJson's order; the ID-card
                // photo field is serialized to a JSON string first, while the other fields are
                // passed as stored.
                JSONObject jsonObject  = RequestParams.toStoreRegisterJson(1, storeInfo.getModus(), storeInfo.getStoreName(), storeInfo.getSimpleName(),
                        storeInfo.getContactName(), storeInfo.getStoreLogo(), storeInfo.getStorePhone(), storeInfo.getStorePhone(), storeInfo.getStoreIntroduce(),
                        storeInfo.getTypeId(), storeInfo.getStoreProvince(), storeInfo.getStoreCity(), storeInfo.getStoreCounty(), storeInfo.getStoreStreet(),
                        storeInfo.getStoreAddress(), storeInfo.getLongitude(), storeInfo.getLatitude(), storeInfo.getStoreLicense(), storeInfo.getStoreRegisterNumber(),
                        JsonHelper.getInstance().toJson(storeInfo.getIdCardPhoto()), storeInfo.getBusinessScope(), storeInfo.getLivingBody());
                // Passing this as the listener routes the response to this class's onSuccess or
                // onFailure.
                RequestManager.getInstance(this).request(this, 94, url, jsonObject, this);
                break;
            }
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // The base handling runs first for every code; only the registration response is handled
        // here.
        if (requestCode == 94) {
            hideLoading();
            // With CLEAR_TOP, the existing store-info activity is brought forward and the
            // activities above it in the task, including this one, are closed.
            if (AppManager.getInstance().findActivity(OnlineStoreInfoActivity.class) != null) {
                Intent intent = new Intent(this, OnlineStoreInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                // Otherwise the earlier step screens are finished by class, so Back cannot return
                // into the completed flow.
                AppManager.getInstance().finishActivitiesOf(OnlineFirstStepActivity.class);
                AppManager.getInstance().finishActivitiesOf(OnlineSecondStepActivity.class);
                AppManager.getInstance().finishActivitiesOf(OnlineThirdStep1Activity.class);
                AppManager.getInstance().finishActivitiesOf(OnlineThirdStep2Activity.class);
                launchActivityFinish(OnlineStoreInfoActivity.class, null, true);
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        // On failure only the loading indicator is cleared; the user stays on this screen and can
        // submit again.
        if (requestCode == 94) {
            hideLoading();
        }
    }
}
