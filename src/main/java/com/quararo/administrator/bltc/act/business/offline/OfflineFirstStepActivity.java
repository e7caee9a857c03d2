/*
 * First registration step: collects the store name, short name, business scope, industry and
 * introduction, checks that each is present, and passes them on as JSON under "storeInfo" to
 * OfflineSecondStepActivity. Any "result" JSON this screen was opened with is used to pre-fill the
 * fields and is forwarded unchanged. The industry comes from StoreIndustryDialog through
 * onIndustrySelected, which fills typeId and typeName. onFocusChange records the focused field,
 * and onKeyboardChange uses that record to pad the content and scroll the field clear of the
 * keyboard, then undoes the scroll when the keyboard hides.
 */
package com.quararo.administrator.bltc.act.business.offline;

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
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.business.dialog.StoreIndustryDialog;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.StoreEnterBean;
import com.quararo.administrator.bltc.bean.StoreIndustryBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreEnterInfo;

/**
 * 线下商家注册【第一步：店铺基本信息】
 */
public class OfflineFirstStepActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener,
        OnKeyboardChangeListener, StoreIndustryDialog.OnIndustrySelectedListener {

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
    @BindView(R.id.edt_store_name)
    EditText edtStoreName;
    @BindView(R.id.edt_store_nickname)
    EditText edtStoreNickname;
    @BindView(R.id.edt_store_scope)
    EditText edtStoreScope;
    @BindView(R.id.txv_store_industry)
    TextView txvStoreIndustry;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.lil_content)
    LinearLayout lilContent;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.edt_introduction)
    EditText edtIntroduction;

    /**
     * Null until an industry is pre-filled or picked in the dialog. The next-step check refuses to
     * continue while it is null.
     */
    private Long typeId;
    /**
     * Carried into StoreEnterBean so the confirm step can show the industry name without another
     * lookup.
     */
    private String typeName;
    //键盘是否显示
    private boolean keyboardShown = false;
    //获取焦点的组件
    private View focusedView;
    /**
     * Window y of the focused field, recorded the first time a keyboard show forces a scroll. Zero
     * means nothing is recorded, and it is reset to zero after the scroll is undone.
     */
    private int scrollOffset;
    /**
     * Kept only so it can be forwarded unchanged to the next step.
     */
    private String resultJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_fris_step);

        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);

        txvTitle.setText("线下商家注册");

        KeyboardHelper.register(this, this);

        // Only these four fields update focusedView, so tapping the industry text leaves
        // focusedView on the last edited field.
        edtStoreName.setOnFocusChangeListener(this);
        edtStoreNickname.setOnFocusChangeListener(this);
        edtStoreScope.setOnFocusChangeListener(this);
        edtIntroduction.setOnFocusChangeListener(this);

        //回显传入的店铺信息
        Bundle bundle = getBundle();
        if (bundle != null) {
            // The default of null means a missing key leaves nothing to pre-fill or forward.
            resultJson = bundle.getString("result", null);
            if (resultJson != null) {
                RespStoreEnterInfo enterInfo = JsonHelper.getInstance().fromJson(resultJson, RespStoreEnterInfo.class);
                if (enterInfo != null) {
                    StoreEnterBean storeInfo = enterInfo.getStore();
                    if (storeInfo != null) {
                        edtStoreName.setText(storeInfo.getStoreName());
                        edtStoreNickname.setText(storeInfo.getSimpleName());
                        edtStoreScope.setText(storeInfo.getBusinessScope());
                        txvStoreIndustry.setText(storeInfo.getTypeName());
                        edtIntroduction.setText(storeInfo.getStoreIntroduce());

                        // Copying the id lets pre-filled data pass the industry check without
                        // reopening the dialog.
                        typeId = storeInfo.getTypeId();
                        typeName = storeInfo.getTypeName();
                    }
                }

            }
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_store_industry, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_store_industry:
                Bundle args = new Bundle();
                args.putInt("storeType", 0);
                StoreIndustryDialog.show(this, getSupportFragmentManager(), this, args, isActivityResumed());
                break;
            case R.id.btn_next_step:
                // Fields are checked in screen order. The first empty one shows a toast and
                // returns, so nothing is launched until all five are filled.
                String storeName = edtStoreName.getText().toString();
                if (Validator.isEmpty(storeName)) {
                    ToastUtils.showShort(this, "请输入商店名");
                    return;
                }

                String simpleName = edtStoreNickname.getText().toString();
                if (Validator.isEmpty(simpleName)) {
                    ToastUtils.showShort(this, "请输入商店简称");
                    return;
                }

                String businessScope = edtStoreScope.getText().toString();
                if (Validator.isEmpty(businessScope)) {
                    ToastUtils.showShort(this, "请输入经营范围");
                    return;
                }

                if (Validator.isNull(typeId)) {
                    ToastUtils.showShort(this, "请选择行业");
                    return;
                }

                String introduce = edtIntroduction.getText().toString();
                if (Validator.isEmpty(introduce)) {
                    ToastUtils.showShort(this, "请输入店铺介绍");
                    return;
                }

                // A new bundle is built on each tap, so going back, editing and pressing next
                // again sends the current values.
                Bundle bundle = new Bundle();
                if (resultJson != null) {
                    bundle.putString("result", resultJson);
                }
                //第一步数据
                StoreEnterBean storeInfo = new StoreEnterBean();
                storeInfo.setStoreName(storeName);
                storeInfo.setSimpleName(simpleName);
                storeInfo.setTypeId(typeId);
                storeInfo.setTypeName(typeName);
                storeInfo.setStoreIntroduce(introduce);
                storeInfo.setBusinessScope(businessScope);

                String storeJson = JsonHelper.getInstance().toJson(storeInfo);
                bundle.putString("storeInfo", storeJson);

                launchActivity(OfflineSecondStepActivity.class, bundle);
                break;
        }
    }

    //键盘弹出时为内容留出空间并滚动到获取焦点的组件，收起时恢复
    @Override
    public void onKeyboardChange(int keyboardHeight, int screenHeight) {
        if (focusedView != null) {
            if (keyboardHeight > 500) {
                // Bottom padding equal to the keyboard height gives the scroll view room to lift
                // the last fields above the keyboard.
                lilContent.setPadding(0, 0, 0, keyboardHeight);
                keyboardShown = true;

                int[] location = new int[2];
                focusedView.getLocationInWindow(location);
                // absY is the focused field's bottom edge. Example: top at 1800 with height 150
                // gives 1950; against a screenHeight of 1920 it overflows by 30, so the scroll
                // grows by 30.
                int absY = location[1] + focusedView.getHeight();
                if (absY > screenHeight) {
                    // Only the first overflow is recorded, so repeated height reports while the
                    // keyboard stays up do not overwrite the original position.
                    if (scrollOffset == 0) {
                        scrollOffset = location[1];
                    }
                    scrollView.scrollTo(0, scrollView.getScrollY() + absY - screenHeight);
                }
            } else if (keyboardHeight == 0) {
                if (keyboardShown) {
                    keyboardShown = false;

                    int[] location = new int[2];
                    focusedView.getLocationInWindow(location);
                    // A positive dY means scrolling moved the field up. Example: recorded at 1800
                    // and now at 1770 gives 30, so the view scrolls back by 30.
                    int dY = scrollOffset - location[1];
                    if (dY > 0) {
                        scrollView.scrollTo(0, scrollView.getScrollY() - dY);
                    }

                    // keyboardHeight is 0 in this branch, so this clears the padding, and only
                    // after the scroll-back.
                    lilContent.setPadding(0, 0, 0, keyboardHeight);
                    scrollOffset = 0;
                }
            }
        }
    }

    /**
     * Handles focus moving while the keyboard is already up, when no new height report would
     * arrive. The bottom of the visible display frame serves as the limit, and scrollOffset is
     * left unchanged here.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            focusedView = view;

            if (keyboardShown) {
                View decorView = getWindow().getDecorView();
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int[] location = new int[2];
                focusedView.getLocationInWindow(location);
                int absY = location[1] + focusedView.getHeight();
                int screenHeight = rect.bottom;
                if (absY > screenHeight) {
                    int y = scrollView.getScrollY() + absY - screenHeight;
                    scrollView.scrollTo(0, y);
                }
            }
        }
    }

    @Override
    public void onIndustrySelected(StoreIndustryBean storeIndustry) {
        // A null selection is ignored, so the earlier choice and its text stay in place.
        if (storeIndustry != null) {
            typeId = storeIndustry.getTypeId();
            typeName = storeIndustry.getTypeName();

            txvStoreIndustry.setText(storeIndustry.getTypeName());
        }
    }
}
