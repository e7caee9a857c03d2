/*
 * Shows store industry categories as a vertical list paired with a pager whose pages are store
 * list fragments, one per category. loadData shows a loading view and posts request 91. onSuccess
 * parses the reply and gives the same category list to both adapters, so list row i and pager page
 * i stay paired. Clicking a row calls back into setCurrentPage to switch pages. A failed request
 * closes the screen, and the back button and search bar are handled in onClick.
 */
package com.quararo.administrator.bltc.act.mall.nearby;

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
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.noscroll.NoScrollViewPager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.nearby.adapter.ClassifyPagerAdapter;
import com.quararo.administrator.bltc.act.mall.nearby.adapter.StoreIndustryAdapter;
import com.quararo.administrator.bltc.act.mall.search.NearbySearchActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespStoreIndustryClassify;

import org.json.JSONObject;

public class NearbyClassifyActivity extends BaseActivity implements View.OnClickListener, StoreIndustryAdapter.OnClassifySelectListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that; unbinding
     * sets them back to null.
     */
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

    private StoreIndustryAdapter classifyAdapter;
    private ClassifyPagerAdapter pagerAdapter;

    /**
     * StoreIndustryAdapter calls this when a row is clicked. The row's adapter position is used
     * directly as the page index, which is valid because both adapters hold the same list. Passing
     * false jumps to the page without a smooth scroll.
     */
    @Override
    public void setCurrentPage(int position) {
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onSuccess(int requestId, String result) {
        super.onSuccess(requestId, result);
        switch (requestId) {
            case 91:
                // A null parse result leaves both adapters unchanged, though the loading view is
                // still hidden first.
                RespStoreIndustryClassify resp = JsonHelper.getInstance().fromJson(result, RespStoreIndustryClassify.class);
                hideLoading();
                if (resp != null) {
                    // Both adapters get the list in the same order. The category adapter also
                    // marks row 0 as selected, which matches the pager's default page 0.
                    classifyAdapter.setClassifies(resp.getList());
                    pagerAdapter.setClassifies(resp.getList());
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestId, String error) {
        super.onFailure(requestId, error);
        switch (requestId) {
            case 91:
                // Without category data the screen has nothing to show, so it closes once the
                // loading view is hidden.
                hideLoading();
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading(null, false);
        // The same id 91 picks the URL and tags the request, so onSuccess and onFailure can match
        // its result.
        String url = ApiUrl.getUrl(91);
        JSONObject object = RequestParams.toStoreTypeJson(0);
        RequestManager.getInstance(this).request(this, 91, url, object, this);
    }

    @Override
    @OnClick({R.id.imb_left, R.id.rel_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.rel_search:
                // Opens the search screen with no extras.
                launchActivity(NearbySearchActivity.class, (Bundle) null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neary_classify);
        // This must follow setContentView, because binding looks up each required view in the
        // inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("附近");

        // Both adapters must exist before onSuccess runs, since it calls setClassifies on them
        // without a null check.
        classifyAdapter = new StoreIndustryAdapter();
        classifyAdapter.setOnClassifySelectListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(classifyAdapter);

        // Uses the activity's support fragment manager, which the pager adapter also searches by
        // tag for existing page fragments.
        pagerAdapter = new ClassifyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }
}
