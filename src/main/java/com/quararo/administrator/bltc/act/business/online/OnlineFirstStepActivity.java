/*
 * Collects the first page of an online store registration: name, business scope, industry,
 * introduction, and a modus chosen with three radio buttons. The form is prefilled when a "result"
 * JSON is passed in the bundle. On next step, fields are validated in order; the first failure is
 * shown as a toast. Otherwise a StoreEnterBean holding only these fields is passed as JSON under
 * "storeInfo", together with the original "result", to OnlineSecondStepActivity. The keyboard and
 * focus callbacks share focusedView, keyboardShown and scrollOrigin: content is padded and
 * scrolled so the focused field stays above the keyboard, and the scroll is undone when the
 * keyboard hides.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.keyboard.KeyboardHelper;
import com.example.administrator.shawbevframe.keyboard.OnKeyboardChangeListener;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.dialog.StoreIndustryDialog;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.StoreEnterBean;
import com.quararo.administrator.bltc.bean.StoreIndustryBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreEnterInfo;

/**
 * 线上第一步
 */
public class OnlineFirstStepActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, RadioGroup.OnCheckedChangeListener, OnKeyboardChangeListener, StoreIndustryDialog.OnIndustrySelectedListener {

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
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.lil_content)
    LinearLayout lilContent;
    @BindView(R.id.edt_store_name)
    EditText edtStoreName;
    @BindView(R.id.edt_store_scope)
    EditText edtStoreScope;
    @BindView(R.id.txv_store_industry)
    TextView txvStoreIndustry;
    @BindView(R.id.edt_introduction)
    EditText edtIntroduction;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_btn_1)
    RadioButton radioBtn1;
    @BindView(R.id.radio_btn_2)
    RadioButton radioBtn2;
    @BindView(R.id.radio_btn_3)
    RadioButton radioBtn3;
    @BindView(R.id.txv_introduction_hint)
    TextView txvIntroductionHint;

    /**
     * Set only in onFocusChange; until a watched field gains focus, onKeyboardChange does nothing.
     */
    private View focusedView;
    /**
     * Null until an industry is picked in the dialog or prefilled, and next step is refused while
     * it is null.
     */
    private Long industryTypeId;
    private String industryTypeName;
    /**
     * Window Y of the focused field at the first scroll during one keyboard showing; 0 means
     * nothing has been recorded yet.
     */
    private int scrollOrigin;
    /**
     * Set by onKeyboardChange; onFocusChange reads it to scroll when focus moves while the
     * keyboard is already up.
     */
    private boolean keyboardShown = false;
    /**
     * Written only by onCheckedChanged with 0, 1 or 2 for the first, second or third radio button.
     */
    private Integer modus;
    /**
     * Kept so the raw "result" JSON can be forwarded unchanged to the next step.
     */
    private String storeResultJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_first_step);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("线上商家注册");

        KeyboardHelper.register(this, this);
        edtStoreName.setOnFocusChangeListener(this);
        edtStoreScope.setOnFocusChangeListener(this);
        edtIntroduction.setOnFocusChangeListener(this);
        // The listener is registered before the default check, so that check can update modus
        // through onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);

        radioGroup.check(R.id.radio_btn_1);

        Bundle bundle = getBundle();
        if (bundle != null) {
            storeResultJson = bundle.getString("result", null);
            if (storeResultJson != null) {
                RespStoreEnterInfo result = JsonHelper.getInstance().fromJson(storeResultJson, RespStoreEnterInfo.class);
                if (result != null) {
                    StoreEnterBean storeInfo = result.getStore();
                    if (storeInfo != null) {
                        edtStoreName.setText(storeInfo.getStoreName());
                        edtStoreScope.setText(storeInfo.getBusinessScope());
                        txvStoreIndustry.setText(storeInfo.getTypeName());
                        edtIntroduction.setText(storeInfo.getStoreIntroduce());
                        industryTypeId = storeInfo.getTypeId();
                        industryTypeName = storeInfo.getTypeName();
                        // Maps modus 1 to the second button and 2 to the third; any other value
                        // selects the first, and the resulting check sets modus again.
                        int resId = R.id.radio_btn_1;
                        if (storeInfo.getModus() == 1) {
                            resId = R.id.radio_btn_2;
                        } else if (storeInfo.getModus() == 2) {
                            resId = R.id.radio_btn_3;
                        }
                        radioGroup.check(resId);
                    }
                }
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focusedView = v;
            // When the keyboard is not yet shown, scrolling is left to onKeyboardChange.
            if (keyboardShown) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                Rect rect = new Rect();

                // 可视区域 粗略计算
                decorView.getWindowVisibleDisplayFrame(rect);

                int[] lotions = new int[2];
                focusedView.getLocationInWindow(lotions);

                // Example: a field whose top is at Y 1200 and whose height is 100 ends at 1300;
                // with a visible bottom of 1100, the view scrolls down by 200.
                int focusBottomY = lotions[1] + focusedView.getHeight();
                int visualBottomY = rect.bottom;
                if (focusBottomY > visualBottomY) {
                    scrollView.scrollTo(0, scrollView.getScrollY() + (focusBottomY - visualBottomY));
                }
            }
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_store_industry, R.id.btn_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left: {
                onBackPressed();
                break;
            }
            case R.id.txv_store_industry: {
                Bundle bundle = new Bundle();
                bundle.putInt("storeType", 1);
                // The chosen industry comes back through onIndustrySelected.
                StoreIndustryDialog.show(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
                break;
            }
            case R.id.btn_next_step: {
                // Checks run in field order and stop at the first failure, so only one warning is
                // shown and nothing is launched.
                String warn = null;
                // Input is trimmed before validation and before it is stored, so surrounding
                // spaces are never sent on.
                String storeName = edtStoreName.getText().toString().trim();
                String storeScope = edtStoreScope.getText().toString().trim();
                String storeIntroduction = edtIntroduction.getText().toString().trim();
                if (Validator.isEmpty(storeName)) {
                    warn = "请输入商店名";
                } else if (Validator.isEmpty(storeScope)) {
                    warn = "请输入经营范围";
                } else if (Validator.isNull(industryTypeId)) {
                    warn = "请选择行业";
                } else if (Validator.isEmpty(storeIntroduction)) {
                    warn = "请输入店铺介绍";
                } else {
                    Bundle bundle = new Bundle();
                    // Only forwarded when the screen was opened with a result.
                    if (storeResultJson != null) {
                        bundle.putString("result", storeResultJson);
                    }
                    // Only the first-step fields and modus are set on the bean passed forward.
                    StoreEnterBean storeInfo = new StoreEnterBean();
                    storeInfo.setStoreName(storeName);
                    storeInfo.setTypeId(industryTypeId);
                    storeInfo.setModus(modus);
                    storeInfo.setTypeName(industryTypeName);
                    storeInfo.setStoreIntroduce(storeIntroduction);
                    storeInfo.setBusinessScope(storeScope);
                    bundle.putString("storeInfo", JsonHelper.getInstance().toJson(storeInfo));
                    launchActivity(OnlineSecondStepActivity.class, bundle);
                }
                if (warn != null) {
                    ToastUtils.showShort(this, warn);
                }
                break;
            }
        }
    }

    @Override
    public void onKeyboardChange(int keyboardHeight, int visibleBottom) {
        if (focusedView != null) {
            // Heights above 500 count as the keyboard showing. The bottom padding equal to the
            // keyboard height lets the ScrollView move the last fields above it.
            if (keyboardHeight > 500) {
                lilContent.setPadding(0, 0, 0, keyboardHeight);
                keyboardShown = true;

                int[] lotions = new int[2];
                focusedView.getLocationInWindow(lotions);

                int focusBottomY = lotions[1] + focusedView.getHeight();

                if (focusBottomY > visibleBottom) {
                    // Recorded only on the first scroll, so repeated callbacks while the keyboard
                    // is open keep the original position.
                    if (scrollOrigin == 0) scrollOrigin = lotions[1];
                    scrollView.scrollTo(0, scrollView.getScrollY() + (focusBottomY - visibleBottom));
                }
            } else if (keyboardHeight == 0 && keyboardShown) {
                keyboardShown = false;

                int[] lotions = new int[2];
                focusedView.getLocationInWindow(lotions);

                // Example: origin 1200 and current Y 1000 give a distance of 200, so the view
                // scrolls back up by 200. A zero or negative distance skips the scroll.
                int distance = scrollOrigin - lotions[1];
                if (distance > 0) {
                    scrollView.scrollTo(0, scrollView.getScrollY() - distance);
                }
                // keyboardHeight is 0 on this branch, so the padding is removed; scrollOrigin is
                // reset for the next showing.
                lilContent.setPadding(0, 0, 0, keyboardHeight);
                scrollOrigin = 0;
            }
        }
    }

    @Override
    public void onIndustrySelected(StoreIndustryBean industry) {
        // A null selection leaves both the stored industry and the label unchanged.
        if (industry != null) {
            industryTypeId = industry.getTypeId();
            industryTypeName = industry.getTypeName();
            txvStoreIndustry.setText(industry.getTypeName());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // An ID outside the three buttons leaves modus unchanged.
        switch (i) {
            case R.id.radio_btn_1: {
                modus = 0;
                break;
            }
            case R.id.radio_btn_2: {
                modus = 1;
                break;
            }
            case R.id.radio_btn_3: {
                modus = 2;
                break;
            }
        }
    }
}
