/*
 * Acts as a menu screen for payments: the back button closes it, and three text rows open the
 * transaction record, payment management and bank card screens. It sends no requests and keeps no
 * state. All behaviour is in onClick, which the generated binding created in onCreate wires to
 * those views.
 */
package com.quararo.administrator.bltc.act.account.paycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.BaiLianValueActivity;
import com.quararo.administrator.bltc.act.account.BankCardActivity;
import com.quararo.administrator.bltc.act.base.BaseActivity;

public class PaymentCenterActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.txv_transaction_record)
    TextView txvTransactionRecord;
    @BindView(R.id.txv_alipay_mannager)
    TextView txvAlipayMannager;
    @BindView(R.id.txv_bank_card)
    TextView txvBankCard;

    @Override
    @OnClick({R.id.imb_left, R.id.txv_transaction_record, R.id.txv_alipay_mannager, R.id.txv_bank_card})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_transaction_record:
                // The transaction record reuses BaiLianValueActivity, and a changeAccount value of
                // 1 in the extras tells that launch apart from others.
                Bundle bundle = new Bundle();
                bundle.putInt("changeAccount", 1);
                launchActivity(BaiLianValueActivity.class, bundle);
                break;
            case R.id.txv_alipay_mannager:
                // The cast picks the Bundle-taking overload of launchActivity, and nothing is
                // passed to the next screen.
                launchActivity(PaymentManagerActivity.class, (Bundle) null);
                break;
            case R.id.txv_bank_card:
                launchActivity(BankCardActivity.class, (Bundle) null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_ment_center);
        // Must come before the status bar and title lines, because incRelHead, imbLeft and
        // txvTitle are null until binding.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("支付中心");
    }
}
