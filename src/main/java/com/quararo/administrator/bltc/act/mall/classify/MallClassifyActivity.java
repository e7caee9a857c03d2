/*
 * Shows a screen of product types: a vertical RecyclerView lists them and a NoScrollViewPager
 * holds one page per type. onCreate builds both adapters and reads an optional typeId from the
 * launch bundle. loadData requests the type list, and onSuccess hands that same list to both
 * adapters, so row i and page i describe the same type. Picking a row calls onTypeSelected, which
 * jumps the pager to that page. The typeId passed in is used once, when the list arrives, to
 * preselect its row and page.
 */
package com.quararo.administrator.bltc.act.mall.classify;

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
import com.example.administrator.shawbevframe.noscroll.NoScrollViewPager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.classify.adapter.MallClassifyAdapter;
import com.quararo.administrator.bltc.act.mall.classify.adapter.MallClassifyPagerAdapter;
import com.quararo.administrator.bltc.act.mall.search.MallSearchActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.MallClassifyBean;
import com.quararo.administrator.bltc.bean.resp.RespMallClassify;

public class MallClassifyActivity extends BaseActivity
        implements View.OnClickListener, MallClassifyAdapter.OnTypeSelectedListener {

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
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * This is the type to preselect when the list loads, and null means none; onTypeSelected
     * overwrites it with the user's choice.
     */
    private Long typeId;
    private MallClassifyAdapter classifyAdapter;
    private MallClassifyPagerAdapter pagerAdapter;

    @Override
    public void onTypeSelected(int position, Long typeId) {
        this.typeId = typeId;
        // The position is both the row index and the page index because both adapters get the same
        // list; false switches pages without a scroll animation.
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onSuccess(int requestId, String response) {
        super.onSuccess(requestId, response);
        switch (requestId) {
            // Request id 60 is also the key passed to ApiUrl.getUrl in loadData, so this case
            // handles only that request.
            case 60:
                RespMallClassify resp = JsonHelper.getInstance().fromJson(response, RespMallClassify.class);
                // The loading indicator is dismissed even if the body could not be parsed.
                hideLoading();
                if (resp != null) {
                    // Both adapters are created in onCreate, so this reply must arrive after it
                    // has run; sharing the list keeps row and page positions aligned.
                    classifyAdapter.setTypes(resp.getList());
                    pagerAdapter.setTypes(resp.getList());
                    // getList() is dereferenced only when typeId is set. Only the first type whose
                    // id equals typeId is selected, and its page shown; if none matches the
                    // adapter's own default is kept.
                    if (typeId != null && resp.getList().size() > 0) {
                        int count = resp.getList().size();
                        for (int i = 0; i < count; i++) {
                            MallClassifyBean bean = resp.getList().get(i);
                            if (bean != null && typeId.equals(bean.getTypeId())) {
                                // Example: for types with ids 3, 7 and 9 and typeId 7, row 1 is
                                // selected and page 1 shown.
                                classifyAdapter.selectPosition(i);
                                viewPager.setCurrentItem(i, false);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestId, String response) {
        super.onFailure(requestId, response);
        switch (requestId) {
            case 60:
                hideLoading();
                // The failure text is shown and the screen closes, since without the type list
                // there is nothing to display.
                ToastUtils.showShort(this, response);
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading((String)null, false);
        String url = ApiUrl.getUrl(60);
        // The same activity object is what onDestroy later hands to cancel.
        RequestManager.getInstance(this).request(this, 60, url, this);
    }

    @OnClick({R.id.imb_left, R.id.rel_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.rel_search:
                launchActivity(MallSearchActivity.class, (Bundle)null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_classify);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("商品分类");

        classifyAdapter = new MallClassifyAdapter();
        classifyAdapter.setOnTypeSelectedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(classifyAdapter);

        pagerAdapter = new MallClassifyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Without a launch bundle typeId stays null, and no type is preselected when the list
        // loads.
        Bundle bundle = getBundle();
        if (bundle != null) {
            typeId = BundleUtils.getLongOrNull(bundle, "typeId", -1L);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests made with this activity are cancelled before the base class tears it
        // down.
        RequestManager.getInstance(this).cancel((Object)this);
        super.onDestroy();
    }
}
