/*
 * Shows paged product results for the keyword passed in the launch bundle and opens a product's
 * detail page on tap. The initial loadData and pull-to-refresh both call loadPage with request 33,
 * which replaces the list. Load-more calls it with request 34 and the page after the one last
 * reported, which appends to the list. onSuccess and onFailure use the request code to stop the
 * right spinner, and pageNo together with the reply's isMore flag decides whether another page can
 * be requested.
 */
package com.quararo.administrator.bltc.act.mall.search;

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
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.search.adapter.MallSearchResultAdapter;
import com.quararo.administrator.bltc.bean.ProductBean;
import com.quararo.administrator.bltc.bean.resp.RespProductList;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;

import org.json.JSONObject;

public class MallSearchResultActivity extends BaseActivity implements
        View.OnClickListener,
        OnLoadMoreListener,
        OnRefreshListener,
        MallSearchResultAdapter.OnProductClickListener {


    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_search)
    TextView txvSearch;

    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Null when the activity starts without a bundle, and it is sent as the search term in either
     * case.
     */
    private String keyword;

    @Override
    @OnClick({R.id.imb_left, R.id.txv_search})
    public void onClick(View v) {
        // Both the back button and the header text go back, so tapping the shown keyword returns
        // to the previous screen.
        switch (v.getId()) {
            case R.id.imb_left:
            case R.id.txv_search:
                onBackPressed();
                break;
        }
    }

    /**
     * The page number from the last parsed reply. It stays null until a reply arrives, and in that
     * case onLoadMore stops instead of requesting a page.
     */
    private Integer pageNo;

    // request 33 reloads the first page, 34 appends the next page
    private void loadPage(Integer targetPage, int request) {
        String url = ApiUrl.getUrl(55);
        JSONObject params = RequestParams.toStoreSearchJson(
                targetPage, null, null, null, keyword, null
        );
        // The activity is both the callback target and the object later passed to cancel in
        // onDestroy. Replies come back to onSuccess or onFailure carrying the same request code.
        RequestManager.getInstance(this).request(this,
                request, url, params, this);
    }

    @Override
    public void onSuccess(int request, String result) {
        super.onSuccess(request, result);
        switch (request) {
            case 33:
            case 34:
                // When parsing yields null, the matching spinner is still stopped below, and the
                // list and load-more state stay as they were.
                RespProductList productList = JsonHelper.getInstance().
                        fromJson(result, RespProductList.class);
                if (productList != null) {
                    // For example, a reply with pageNo 2 and more set makes the next load-more
                    // request page 3.
                    pageNo = productList.getPageNo();
                    // Load-more is disabled in onCreate and turns on only when a reply reports
                    // more pages.
                    refreshView.setEnableLoadMore(productList.isMore());
                    if (33 == request) {
                        refreshView.finishRefresh();
                        adapter.setProducts(productList.getList());
                    } else {
                        refreshView.finishLoadMore();
                        adapter.addProducts(productList.getList());
                    }
                } else if (33 == request) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load sends no page number, and pageNo is then taken from whatever the reply
        // reports.
        loadPage(null, 33);
    }

    private MallSearchResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_search_result);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, relHead);

        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        refreshView.setEnableLoadMore(false);
        adapter = new MallSearchResultAdapter(this, this);

        recyclerView.setLayoutManager(
                new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(adapter);

        Bundle args = getBundle();
        if (args != null) {
            // The keyword appears as the hint of the header text.
            keyword = args.getString("keyword", null);
            txvSearch.setHint(keyword);
        }
    }

    // pull to refresh
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(null, 33);
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is still null if no reply has been parsed, for example after a failed first load,
        // so the footer closes with no more data.
        if (pageNo != null) {
            loadPage(pageNo + 1, 34);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void onProductClick(ProductBean product) {
        Bundle args = new Bundle();
        // getProductId is read as a long, and the detail page receives it under productId.
        args.putLong("productId",
                product.getProductId());
        launchActivity(ProductDetailActivity.class, args);
    }

    @Override
    public void onFailure(int request, String errorMsg) {
        super.onFailure(request, errorMsg);
        switch (request) {
            // A failed refresh empties the list rather than keep stale results. A failed next page
            // keeps what is already shown and toasts the error instead.
            case 33:
                refreshView.finishRefresh();
                adapter.clear();
                break;
            case 34:
                refreshView.finishLoadMore();
                ToastUtils.showShort(this, errorMsg);
                break;
        }
    }
}
