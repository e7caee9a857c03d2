/*
 * Runs the second step of an online store registration form: it collects contact name, phone, area
 * and address, validates them, and passes the gathered store data as JSON to a third step. From
 * the previous screen it receives a store-info JSON and, optionally, an earlier response JSON
 * whose store fields prefill the form. An area picker screen returns a JSON list through
 * onActivityResult, which sets the province, city, county and street codes. Focus and keyboard
 * callbacks share focusedView, keyboardVisible and originalViewTop to pad the content, scroll the
 * focused field above the keyboard and then scroll it back.
 */
package com.quararo.administrator.bltc.act.business.online;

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

import com.example.administrator.shawbevframe.keyboard.KeyboardHelper;
import com.example.administrator.shawbevframe.keyboard.OnKeyboardChangeListener;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.google.gson.reflect.TypeToken;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.area.SelectAreaActivity;
import com.quararo.administrator.bltc.act.area.frg.AreaFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.AreaBean;
import com.quararo.administrator.bltc.bean.StoreEnterBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreEnterInfo;

import java.util.List;

public class OnlineSecondStepActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, OnKeyboardChangeListener {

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
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.lil_content)
    LinearLayout lilContent;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Store data carried through the steps. It is read from the "storeInfo" extra, updated with
     * area codes and field values here, then serialized for the next screen.
     */
    private StoreEnterBean storeEnterBean;
    /**
     * Raw response JSON from the previous screen; when present it is passed on unchanged to the
     * next step under the same "result" key.
     */
    private String storeRespJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_second);
        // Binding must follow setContentView so the view fields exist before the lines below use
        // them.
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("线上商家注册");

        // Keyboard height callbacks arrive in onKeyboardChange; the focus listeners record which
        // input that logic should keep visible.
        KeyboardHelper.register(this, this);
        edtName.setOnFocusChangeListener(this);
        edtContactPhone.setOnFocusChangeListener(this);
        edtAddress.setOnFocusChangeListener(this);

        Bundle bundle = getBundle();
        if (bundle != null) {
            storeRespJson = bundle.getString("result");

            storeEnterBean = JsonHelper.getInstance().fromJson(bundle.getString("storeInfo"), StoreEnterBean.class);
            // When an earlier response is present, its store fields prefill the inputs and its
            // area codes overwrite those in storeEnterBean, so the province check on next-step
            // passes without picking the area again.
            if (storeRespJson != null) {
                RespStoreEnterInfo storeEnterInfo = JsonHelper.getInstance().fromJson(storeRespJson, RespStoreEnterInfo.class);
                if (storeEnterInfo != null) {
                    StoreEnterBean storeInfo = storeEnterInfo.getStore();
                    if (storeInfo != null) {
                        edtName.setText(storeInfo.getContactName());
                        edtContactPhone.setText(storeInfo.getStorePhone());
                        edtAddress.setText(storeInfo.getStoreAddress());
                        txvArea.setText(storeInfo.getPccs());
                        storeEnterBean.setStoreProvince(storeInfo.getStoreProvince());
                        storeEnterBean.setStoreCity(storeInfo.getStoreCity());
                        storeEnterBean.setStoreCounty(storeInfo.getStoreCounty());
                        storeEnterBean.setStoreStreet(storeInfo.getStoreStreet());
                    }
                }
            }

        }
    }

    /**
     * Window y position of the focused field before the first keyboard-driven scroll. A value of 0
     * means nothing is recorded yet, and it is reset to 0 when the keyboard hides.
     */
    private int originalViewTop;
    /**
     * Set true only while onKeyboardChange sees the keyboard as open; the hide branch and
     * onFocusChange act only while it is true.
     */
    private boolean keyboardVisible = false;
    private boolean layoutFlag = false;
    /**
     * Last input that gained focus; keyboard handling does nothing until some field has had focus.
     */
    private View focusedView;

    @Override
    public void onKeyboardChange(int height, int visibleBottom) {
        if (focusedView == null) return;

        // A height above 500 is treated as the keyboard showing, and padding equal to its height
        // lets the scroll view move far enough. Example: a field at y 1200 with height 80 and
        // visibleBottom 1100 gives dy 180, so the content scrolls down 180.
        if (height > 500) {//展开,加大padding
            lilContent.setPadding(0, 0, 0, height);
            keyboardVisible = true;
            int[] location = new int[2];
            focusedView.getLocationInWindow(location);
            if (location[1] + focusedView.getHeight() > visibleBottom) {
                // Only the first pre-scroll position is kept, so further callbacks while the
                // keyboard stays open do not overwrite it.
                if (originalViewTop == 0) {
                    originalViewTop = location[1];
                }
                int dy = location[1] + focusedView.getHeight() - visibleBottom;
                scrollView.scrollTo(0, scrollView.getScrollY() + dy);
            }
        } else if (height == 0 && keyboardVisible) {//隐藏,缩小padding
            keyboardVisible = false;
            int[] location = new int[2];
            focusedView.getLocationInWindow(location);
            // Continuing the example, the field now at y 1020 gives dy 180, and the content
            // scrolls back up 180. There is no scroll-back if the field is not above its recorded
            // spot.
            int dy = originalViewTop - location[1];
            if (dy > 0) {
                scrollView.scrollTo(0, scrollView.getScrollY() - dy);
            }
            // Padding returns to 0 (height is 0 here) only after the scroll-back has been applied.
            lilContent.setPadding(0, 0, 0, height);
            originalViewTop = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 23 is the request code used when opening the area screen in onClick.
            if (requestCode == 23) {
                String json = data.getStringExtra("result");

                // The anonymous TypeToken subclass captures the generic List<AreaBean> type, which
                // a plain class literal cannot carry.
                TypeToken<List<AreaBean>> typeToken = new TypeToken<List<AreaBean>>() {
                };
                List<AreaBean> areas = JsonHelper.getInstance().fromJson(json, typeToken.getType());

                if (areas != null) {
                    StringBuffer areaStr = new StringBuffer();
                    int size = areas.size();
                    // All four codes are cleared first, so a shorter new selection leaves no codes
                    // from an earlier, deeper one.
                    storeEnterBean.setStoreProvince(null);
                    storeEnterBean.setStoreCity(null);
                    storeEnterBean.setStoreCounty(null);
                    storeEnterBean.setStoreStreet(null);
                    // A list position sets the level: 0 is province, 1 city, 2 county, 3 street,
                    // and later entries only add their names. Example: three areas set province,
                    // city and county, leave street null, and show their names joined with no
                    // separator. A null entry skips both its name and its code but still uses up
                    // its index.
                    for (int i = 0; i < size; i++) {
                        AreaBean areaBean = areas.get(i);
                        if (areaBean != null) {
                            areaStr.append(areaBean.getName());
                            switch (i) {
                                case 0://省级
                                    storeEnterBean.setStoreProvince(areaBean.getAdcode());
                                    break;
                                case 1:
                                    storeEnterBean.setStoreCity(areaBean.getAdcode());
                                    break;
                                case 2:
                                    storeEnterBean.setStoreCounty(areaBean.getAdcode());
                                    break;
                                case 3:
                                    storeEnterBean.setStoreStreet(areaBean.getAdcode());
                                    break;
                            }
                        }
                    }
                    txvArea.setText(areaStr.length() > 0 ? areaStr.toString() : "");
                }
            }
        }

    }

    @OnClick({R.id.imb_left, R.id.txv_area, R.id.btn_next_step})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_area:
                // Opens the area picker with request code 23, which onActivityResult matches.
                launchActivityForResultWithTag(SelectAreaActivity.class, 23, AreaFragment.class.getName(), null);
                break;
            // Checks run in order (name, phone or landline number, a chosen province, address),
            // and the first failure's message is shown as a toast.
            case R.id.btn_next_step:
                String name = edtName.getText().toString();
                String toastMsg = null;
                if (Validator.isEmpty(name)) {
                    toastMsg = "请输入联系人";
                } else {
                    String contactPhone = edtContactPhone.getText().toString();
                    if (!Validator.isPhoneOrLandline(contactPhone)) {
                        toastMsg = "请输入联系电话";
                    } else if (storeEnterBean.getStoreProvince() == null) {
                        toastMsg = "请输入区域选择";
                    } else {
                        String address = edtAddress.getText().toString();
                        if (!Validator.isEmpty(address)) {
                            Bundle bundle = new Bundle();
                            if (storeRespJson != null) {
                                bundle.putString("result", storeRespJson);
                            }
                            storeEnterBean.setContactName(name);
                            storeEnterBean.setStorePhone(contactPhone);
                            // The one number entered fills both the phone and the mobile fields.
                            storeEnterBean.setStoreMobile(contactPhone);
                            storeEnterBean.setStoreAddress(address);
                            bundle.putString("storeInfo", JsonHelper.getInstance().toJson(storeEnterBean));
                            // A modus of 0 goes to OnlineThirdStep2Activity; any other value goes
                            // to OnlineThirdStep1Activity.
                            Class c = storeEnterBean.getModus() == 0 ? OnlineThirdStep2Activity.class : OnlineThirdStep1Activity.class;
                            launchActivity(c, bundle);
                            // Returning skips the toast below, so toastMsg stays null only on this
                            // success path.
                            return;
                        } else {
                            toastMsg = "请输入详细地址";
                        }
                    }
                }
                ToastUtils.showShort(OnlineSecondStepActivity.this, toastMsg);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When focus moves while the keyboard is open, the new field is scrolled into view at
        // once. The window's visible display frame bottom is used in place of visibleBottom, and
        // originalViewTop is left unchanged.
        if (hasFocus) {
            focusedView = v;
            if (keyboardVisible) {
                View decorView = getWindow().getDecorView();
                Rect rootInvisibleRect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rootInvisibleRect);
                int[] location = new int[2];
                focusedView.getLocationInWindow(location);
                if (location[1] + focusedView.getHeight() > rootInvisibleRect.bottom) {
                    int dy = location[1] + focusedView.getHeight() - rootInvisibleRect.bottom;
                    scrollView.scrollTo(0, scrollView.getScrollY() + dy);
                }
            }

        }
    }
}
