/*
 * Collects a store ID and an amount, looks the store up whenever the ID field's focus changes
 * while it holds text, and only then enables the next-step button. Next step checks both fields
 * and opens a confirmation dialog. Confirming opens a password dialog, and the entered password
 * sends the transfer request. Both network calls come back through onSuccess and onFailure, told
 * apart by request code: 16 is the store lookup and 17 the transfer. Views are bound in
 * onCreateView and released in onDestroyView, after pending requests are cancelled.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.util.MoneyInputFilter;
import com.example.administrator.shawbevframe.utils.StringUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.account.dialog.TransferConfirmDialog;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.bean.StoreInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreInfo;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;

import org.json.JSONObject;

public class EnjoyTransferFragment extends BaseFragment implements
        View.OnClickListener, View.OnFocusChangeListener, EnterPsdDialog.PasswordListener
        , TransferConfirmDialog.ConfirmListener {
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, which sets the
     * view fields below to null.
     */
    Unbinder unbinder;

    @BindView(R.id.edt_store_id)
    EditText edtStoreId;
    @BindView(R.id.imv_store_logo)
    ImageView imvStoreLogo;
    @BindView(R.id.txv_store_name)
    TextView txvStoreName;
    @BindView(R.id.edt_recharge_money)
    EditText edtRechargeMoney;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    @Override
    @OnClick(R.id.btn_next_step)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                String money = edtRechargeMoney.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showShort(getContext(), "请输入正确金额");
                    return;
                }
                if (StringUtils.isEmpty(edtStoreId.getText().toString())) {
                    ToastUtils.showShort(getContext(), "请输入店铺ID");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("storeId", edtStoreId.getText().toString());
                bundle.putString("amount", money);
                TransferConfirmDialog.showDialog(getContext(), getFragmentManager(),
                        bundle, this, isResumed());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enjoy_transfer, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the button starts disabled for each new view; only a
        // successful store lookup (code 16) enables it.
        btnNextStep.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setFilters replaces any filters the layout put on the amount field with this single
        // MoneyInputFilter.
        InputFilter[] inputFilters = {new MoneyInputFilter()};
        edtRechargeMoney.setFilters(inputFilters);
        // The lookup is triggered by a focus change rather than a text change, so typing alone
        // does not refresh the store name or logo.
        edtStoreId.setOnFocusChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels requests issued with this fragment before unbinding, so a late lookup or
        // transfer reply does not reach view fields that unbind has just set to null.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onFailure(int requestCode, String errorMsg) {
        super.onFailure(requestCode, errorMsg);
        // A failed lookup (16) clears the name, restores the default logo and disables next step.
        // A failed transfer (17) only hides the progress shown in onPasswordEntered.
        switch (requestCode) {
            case 16 :
                txvStoreName.setText("");
                imvStoreLogo.setImageResource(R.drawable.store_log);
                btnNextStep.setEnabled(false);
                break;
            case 17 :
                dismissProgress();
                break;
                default:
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 16 :
                RespStoreInfo storeResult = JsonHelper.getInstance().fromJson(result,
                        RespStoreInfo.class);
                // If the reply does not parse or has no data, the view is left as it was, so the
                // button keeps whatever state an earlier lookup gave it.
                if (storeResult != null) {
                    StoreInfoBean store = storeResult.getData();
                    if (store != null) {
                        // The placeholder and error image are the same default logo used on lookup
                        // failure, so a missing or unloadable logo looks the same as no logo.
                        GlideApp.with(this).load(store.getLogo())
                                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.store_log)
                                .error(R.drawable.store_log).into(imvStoreLogo);
                        txvStoreName.setText(store.getName());
                        btnNextStep.setEnabled(true);
                    }
                }
                break;
            case 17 :
                dismissProgress();
                // The success screen shows the amount as typed, read again from the field when the
                // reply arrives.
                Bundle bundle = new Bundle();
                bundle.putString("title", "乐享钱包转账");
                bundle.putString("info", "转帐成功");
                bundle.putString("money", String.valueOf(edtRechargeMoney.getText().toString()));
                launchActivity(SuccessActivity.class, bundle);
                break;
            default:
        }
    }

    @Override
    public void onConfirm() {
        // Called by the confirmation dialog; the password dialog reports back through
        // onPasswordEntered.
        EnterPsdDialog.show(getContext(), getFragmentManager(), this, isResumed());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edt_store_id :
                String storeId = ((EditText) v).getText().toString();
                if (StringUtils.isNotEmpty(storeId)) {
                    String url = ApiUrl.getUrl(16);
                    // The ID text is parsed as a long, so it must be a plain integer such as
                    // "1024".
                    JSONObject jsonObject = RequestParams.toStoreIdJson(Long.valueOf(storeId));
                    RequestManager.getInstance(getContext())
                            .request(this, 16, url, jsonObject, this);
                }
                break;
                default:
        }
    }

    @Override
    public void onPasswordEntered(String payPassword) {
        // The progress shown here is hidden in both onSuccess and onFailure for code 17.
        showProgressWithMessage(null, false);
        String amount = edtRechargeMoney.getText().toString();
        Long storeId = Long.valueOf(edtStoreId.getText().toString());
        String url = ApiUrl.getUrl(17);
        JSONObject jsonObject =
                RequestParams.enjoyTransfer(Double.valueOf(amount), storeId, payPassword);
        RequestManager.getInstance(getContext()).request(this, 17, url, jsonObject, this);
    }
}
