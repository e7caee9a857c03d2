/*
 * Builds the about-us screen. onCreate binds the views and sets up the image banner and the
 * subsidiary list. loadData then sends one request of type 44, and its JSON reply fills the text
 * views, the contact phone and address, and the list; a failed request closes the screen. The
 * banner auto-plays only between onStart and onStop, a tap on the phone text dials the shown
 * number, and onDestroy cancels requests still owned by this activity.
 */
package com.quararo.administrator.bltc.act.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.util.PhoneUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.AboutUsAdapter;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.ContactBean;
import com.quararo.administrator.bltc.bean.resp.RespAboutUs;
import com.quararo.administrator.bltc.customize.SelectableTextView;
import com.quararo.administrator.bltc.image.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import org.json.JSONObject;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txv_phone)
    TextView txvPhone;
    @BindView(R.id.txv_about_us)
    SelectableTextView txvAboutUs;
    @BindView(R.id.txv_objective)
    SelectableTextView txvObjective;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txv_address)
    TextView txvAddress;

    /**
     * Created in onCreate; onSuccess calls setItems on it, so a reply must not be delivered before
     * onCreate has run.
     */
    private AboutUsAdapter adapter;

    /**
     * Auto-play is tied to visibility: it starts each time the screen becomes visible and stops in
     * onStop, so the banner does not keep cycling in the background.
     */
    @Override
    public void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Applies display settings to the banner; banner.start() has to be the last call so the
     * earlier settings are in place when it starts.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        // banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading indicator shown here is hidden only in the type-44 branches of onSuccess and
        // onFailure.
        showLoading(null, false);
        int requestType = 44;
        String url = ApiUrl.getUrl(requestType);
        // The request body comes from RequestParams.toConstantJson(1165); the same requestType
        // value picks the URL here and the branch in both callbacks.
        JSONObject params = RequestParams.toConstantJson(1165);
        RequestManager.getInstance(this).request(this, requestType, url, params, this);
    }

    @Override
    public void onSuccess(int requestType, String response) {
        super.onSuccess(requestType, response);
        switch (requestType) {
            case 44: {
                // If parsing yields null nothing is filled in, but the loading indicator is still
                // hidden below.
                RespAboutUs aboutUsResp = JsonHelper.getInstance().fromJson(response, RespAboutUs.class);
                if (aboutUsResp != null) {
                    txvAboutUs.setText(aboutUsResp.getAboutUs());
                    txvObjective.setText(aboutUsResp.getObjective());
                    ContactBean contactBean = aboutUsResp.getContact();
                    // Phone and address keep their layout text when the reply has no contact
                    // object.
                    if (contactBean != null) {
                        txvPhone.setText(contactBean.getPhone());
                        txvAddress.setText(contactBean.getAddress());
                    }
                    adapter.setItems(aboutUsResp.getSubsidiary());
                }
                hideLoading();
            }
            break;
        }
    }

    @Override
    public void onFailure(int requestType, String errorInfo) {
        super.onFailure(requestType, errorInfo);
        switch (requestType) {
            case 44: {
                // Hides the indicator before leaving, then closes the screen, which has nothing to
                // show without the reply.
                hideLoading();
                onBackPressed();
            }
            break;
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_phone:
                // Dials whatever the phone text currently holds, which is the contact phone after
                // a successful load.
                PhoneUtils.callPhone(this, txvPhone.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        txvTitle.setText("关于我们");
        imbLeft.setVisibility(View.VISIBLE);
        initBanner();
        adapter = new AboutUsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration(20, 0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Requests started with this activity as owner are cancelled before super.onDestroy runs.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}
