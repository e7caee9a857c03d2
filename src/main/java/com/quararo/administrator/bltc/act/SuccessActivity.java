/*
 * Shows a result screen. onCreate sets a default title, then replaces the title, info line and
 * amount with values from a Bundle in the launching Intent. If the Intent or that Bundle is
 * absent, the defaults stay. The only interaction is the back button, which onClick sends to
 * onBackPressed.
 */
package com.quararo.administrator.bltc.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;

/**
 * 成功提示页
 */
public class SuccessActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.txv_success_info)
    TextView txvSuccessInfo;
    @BindView(R.id.txv_money)
    TextView txvMoney;

    /**
     * Wired to imb_left through the binding class; any other view id falls through the switch and
     * does nothing.
     */
    @Override
    @OnClick({R.id.imb_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        // Set before the Intent checks so the header still shows the default when one of the early
        // returns below is taken.
        txvTitle.setText("成功");
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra(IntentKeys.getKey(0));
        if (bundle == null) {
            return;
        }
        // Bundle.getString with a default returns that default when the key is missing, so a
        // bundle carrying only money keeps the default title and info.
        txvTitle.setText(bundle.getString("title", "成功"));
        txvSuccessInfo.setText(bundle.getString("info", "提交成功"));
        String money = bundle.getString("money");
        // An empty money value clears the amount view; otherwise the string goes through
        // NumberUtils.round(money, 2, 0) and gets a ¥ prefix.
        txvMoney.setText(Validator.isEmpty(money) ? "" : "¥" + NumberUtils.round(money, 2, 0));
    }
}
