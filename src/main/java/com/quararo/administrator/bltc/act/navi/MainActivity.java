/*
 * Main screen with a three-page pager under a bottom bar: page 0 shows MallMainFragment, page 1
 * NearbyFragment and page 2 ServiceCenterFragment, in the order getFragmentClassNames lists them.
 * Swiping is turned off, so in this code pages change only when onClick picks one, and
 * onPageSelected then updates the bar's look. checkVersion sends a version request under code 36,
 * and onSuccess handles the reply for that same code, showing an update dialog when the server's
 * version number is higher than the installed one. onDestroy cancels requests sent with this
 * activity.
 */
package com.quararo.administrator.bltc.act.navi;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.adapter.BaseFragmentPagerAdapter;
import com.example.administrator.shawbevframe.utils.VersionUtils;
import com.example.administrator.shawbevframe.utils.DrawableUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.noscroll.NoScrollViewPager;
import com.example.administrator.shawbevframe.update.dialog.ApkUpdatePromptDialog;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.act.navi.frg.MallMainFragment;
import com.quararo.administrator.bltc.act.navi.frg.NearbyFragment;
import com.quararo.administrator.bltc.act.navi.frg.ServiceCenterFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.VersionBean;
import com.quararo.administrator.bltc.bean.resp.RespVersion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// 作用跳转到各个页面
public class MainActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Created in onCreate on the support fragment manager and the pager; it receives the fragment
     * class names only after being set as the pager's adapter.
     */
    private BaseFragmentPagerAdapter pagerAdapter;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.imb_find_normal)
    ImageButton imbFindNormal;
    @BindView(R.id.txv_service_center)
    TextView txvServiceCenter;
    @BindView(R.id.imb_find_press)
    ImageButton imbFindPress;
    @BindView(R.id.txv_store)
    TextView txvStore;

    /**
     * A class's position in this list is the page index that onClick and onPageSelected use, so
     * reordering it changes which button opens which page.
     */
    private List<String> getFragmentClassNames() {
        List<String> classNames = new ArrayList<>();
        classNames.add(MallMainFragment.class.getName());
        classNames.add(NearbyFragment.class.getName());
        classNames.add(ServiceCenterFragment.class.getName());
        return classNames;
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 36:
                RespVersion resp = JsonHelper.getInstance().fromJson(response, RespVersion.class);
                // A reply that does not parse ends handling without any message.
                if (resp == null) return;
                VersionBean version = resp.getVersion();
                if (version != null) {
                    int versionCode = VersionUtils.getVersionCode(this);
                    // Example: installed code 5 against server number 6 shows the dialog; 6
                    // against 6 does not.
                    if (versionCode < version.getVersionNum()) {
                        ApkUpdatePromptDialog.show(this,
                                getSupportFragmentManager(),
                                isActivityResumed(),
                                version.getVersionNum(),
                                version.getEnforcement(),
                                version.getDownUrl(),
                                version.getVersionName(),
                                version.getVersionDesc());
                    }
                }
                break;
        }
    }

    @Override
    public void checkVersion() {
        super.checkVersion();
        // The same code 36 that onSuccess switches on, which is how the reply reaches that branch.
        String url = ApiUrl.getUrl(36);
        JSONObject json = RequestParams.toPlatformVersionJson(0, VersionUtils.getVersionCode(this));
        RequestManager.getInstance(this).request(this, 36, url, json, this);
    }

    @OnClick({R.id.imb_find_normal, R.id.txv_service_center, R.id.imb_find_press, R.id.txv_store})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_find_normal:
            // There are two find buttons, one shown on page 1 and one on the other pages (see
            // onPageSelected), so both lead to page 1.
            case R.id.imb_find_press:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.txv_service_center:
                // Page 2 opens only with a non-empty stored token; otherwise the login screen is
                // launched and the current page stays as it was.
                if (Validator.isNotEmpty(SessionPrefs.getToken(this))) {
                    viewPager.setCurrentItem(2, false);
                } else {
                    launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
                }
                break;
            case R.id.txv_store:
                viewPager.setCurrentItem(0, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setNoScroll(true);
        // Tinting with the selector color list lets the store icon change color with txvStore's
        // selected state, which onPageSelected sets.
        Drawable drawable = DrawableUtils.tint(ContextCompat.getDrawable(this, R.drawable.shangcheng_shouye),
                ContextCompat.getColorStateList(this, R.color.navi_selector_text_color), false);
        txvStore.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // 将ViewPager里的Fragment全部创建好
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), viewPager);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setFragmentNames(getFragmentClassNames());
        // With three pages, a limit of 2 keeps every page within the limit of the current one, so
        // no fragment is torn down when switching.
        viewPager.setOffscreenPageLimit(2);
        // The screen starts on page 1, the nearby page.
        viewPager.setCurrentItem(1, false);
    }

    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: position 1 shows the press button and hides the normal one with INVISIBLE,
        // which keeps its space; position 0 or 2 removes the press button with GONE and shows the
        // normal one. At most one of the two text tabs is ever selected.
        imbFindPress.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        imbFindNormal.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
        txvServiceCenter.setSelected(position == 2);
        txvStore.setSelected(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
