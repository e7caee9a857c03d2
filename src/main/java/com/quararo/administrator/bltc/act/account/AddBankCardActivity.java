/*
 * Collects a bank card entry and sends it as one request of type 33. The bank is picked in
 * ChoseBankDialog, whose callback onBankChosen stores the bank id and shows its name. The save
 * button then checks card number, bank name, account holder and opening branch in that order,
 * stopping at the first failure with a toast. A successful reply toasts, hides the loading
 * indicator and leaves the screen; a failed one only hides the indicator, so the form stays filled
 * for another try.
 */
package com.quararo.administrator.bltc.act.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.ChoseBankDialog;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.OpenBankBean;

import org.json.JSONObject;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener, ChoseBankDialog.BankSelectListener {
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
    @BindView(R.id.edt_card_number)
    EditText edtCardNumber;
    @BindView(R.id.rel_chose_bank)
    RelativeLayout relChoseBank;
    @BindView(R.id.txv_bank_name)
    TextView txvBankName;
    @BindView(R.id.edt_open_name)
    EditText edtOpenName;
    @BindView(R.id.edt_open_bank_name)
    EditText edtOpenBankName;
    @BindView(R.id.btn_save_bank)
    Button btnSaveBank;

    /**
     * Null until a bank is chosen; it is also passed back to ChoseBankDialog.show as the current
     * choice.
     */
    private Long bankId;

    @Override
    public void onSuccess(int requestType, String response) {
        super.onSuccess(requestType, response);
        switch (requestType) {
            case 33: {
                ToastUtils.showShort(this, "添加成功");
                hideLoading();
                onBackPressed();
            }
            break;
        }
    }

    @Override
    public void onFailure(int requestType, String errorInfo) {
        super.onFailure(requestType, errorInfo);
        switch (requestType) {
            case 33: {
                hideLoading();
            }
            break;
        }
    }

    /**
     * Adds nothing to the base behaviour; this screen sends its request only from the save button.
     */
    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    @OnClick({R.id.imb_left, R.id.rel_chose_bank, R.id.btn_save_bank})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.rel_chose_bank:
                // Passes the current bankId (null on the first pick) and this activity as the
                // BankSelectListener, so the choice comes back through onBankChosen.
                ChoseBankDialog.show(this, getSupportFragmentManager(), bankId, this, isActivityResumed());
                break;
            case R.id.btn_save_bank:
                //添加银行卡
                String bankCardNumber = edtCardNumber.getText().toString();
                // The card number is checked first, with Validator.isValidLuhn; a rejected number
                // ends the click with a toast and no request.
                if (!Validator.isValidLuhn(bankCardNumber)) {
                    ToastUtils.showShort(this, "请输入正确银行卡号");
                    return;
                }
                // The bank name is read from the label that onBankChosen sets rather than from the
                // dialog.
                String bankName = txvBankName.getText().toString();
                if (Validator.isEmpty(bankName)) {
                    ToastUtils.showShort(this, "请选择银行名称");
                    return;
                }
                String accountName = edtOpenName.getText().toString();
                if (Validator.isEmpty(accountName)) {
                    ToastUtils.showShort(this, "开户名不能为空");
                    return;
                }

                String accountBank = edtOpenBankName.getText().toString();
                if (Validator.isEmpty(accountBank)) {
                    ToastUtils.showShort(this, "开户行不能为空");
                    return;
                }
                // Loading is shown only after every field has passed, so each early return leaves
                // the form usable.
                showLoading(null, false);
                int requestType = 33;
                String url = ApiUrl.getUrl(requestType);
                // bankId goes into the request together with the text values; it is the id stored
                // by the last onBankChosen call.
                JSONObject params = RequestParams.toBankCardJson(bankId, bankName, bankCardNumber, accountName, accountBank);
                RequestManager.getInstance(this).request(this, requestType, url, params, this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("添加银行卡");
    }

    @Override
    protected void onDestroy() {
        // Pending requests owned by this activity are cancelled before super.onDestroy.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    //选择银行
    @Override
    public void onBankChosen(OpenBankBean bankBean) {
        // A null choice is ignored, keeping any earlier bank id and name.
        if (bankBean != null) {
            bankId = bankBean.getBankId();
            txvBankName.setText(bankBean.getBankName());
        }


    }
}
