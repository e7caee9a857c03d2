/*
 * Shows a paged list from the server in a RecyclerView inside a SmartRefreshLayout:
 * pull-to-refresh reloads from the first page and pull-up loads the next page. Both paths go
 * through loadNewsList, which sends request code 111 for a fresh load or 112 for an appended page.
 * The reply arrives in onSuccess or onFailure, which branch on that code to replace or append the
 * adapter's data and to end the matching spinner. The pageNo field, taken from each parsed reply,
 * is what onLoadMore adds one to.
 */
package com.quararo.administrator.bltc.act.news;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.news.adapter.NewsAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespNewsList;

import org.json.JSONObject;

public class NewsListActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    private NewsAdapter adapter;
    /**
     * Page number reported by the last parsed reply; it is null until one arrives, and while null,
     * onLoadMore stops with no more data instead of requesting.
     */
    private Integer pageNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("\u6d88\u606f\u901a\u77e5");
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        // More rows load only on an explicit pull-up, not automatically when the list end is
        // reached.
        refreshView.setEnableAutoLoadMore(false);

        adapter = new NewsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceItemDecoration listDivider = new SpaceItemDecoration(0, 20, ContextCompat.getColor(this, R.color.color_efefef));
        listDivider.setIncludeEdge(true);
        recyclerView.addItemDecoration(listDivider);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reached through the binding's debounced listener on imb_left; no other id is handled.
     */
    @Override
    @OnClick(R.id.imb_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests this activity issued (loadNewsList passes the activity itself)
        // before the superclass teardown runs.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Initial load asks for the first page (null pageNo) under code 111, exactly as a
        // pull-to-refresh does.
        loadNewsList(null, 111);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadNewsList(null, 111);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (pageNo != null) {
            // Example: if the last reply reported page 2, this asks for page 3 under code 112, and
            // onSuccess appends the result.
            final int page = pageNo + 1;
            loadNewsList(page, 112);
        } else {
            // No page number has been received yet, so the footer closes in its no-more-data state
            // and no request is sent.
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFailure(int eCode, String eMessage) {
        super.onFailure(eCode, eMessage);
        // A failed first-page load (111) shows the adapter's error state and ends the refresh. Any
        // other code, in practice 112, only ends the load-more footer and keeps the rows already
        // shown.
        switch (eCode) {
            case 111:
                adapter.showError();
                refreshView.finishRefresh();
                break;
            default:
                refreshView.finishLoadMore();
                break;
        }
    }

    @Override
    public void onSuccess(int rCode, String result) {
        super.onSuccess(rCode, result);
        switch (rCode) {
            case 111:
            case 112:
                // Codes 111 and 112 share this parsing. A null parse result still ends the
                // matching spinner, so the layout does not stay in its loading state.
                RespNewsList resp = JsonHelper.getInstance().fromJson(result, RespNewsList.class);
                if (resp != null) {
                    pageNo = resp.getPageNo();
                    // The reply's isMore flag turns pull-up loading on or off, so a reply saying
                    // there is no more disables further pulls.
                    refreshView.setEnableLoadMore(resp.isMore());
                    // Code 111 replaces the adapter's list and code 112 appends to it.
                    if (rCode == 111) {
                        adapter.setData(resp.getList());
                        refreshView.finishRefresh();
                    } else {
                        adapter.appendData(resp.getList());
                        refreshView.finishLoadMore();
                    }
                } else if (rCode == 111) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadMore();
                }
                break;
            default:
                break;
        }
    }

    private void loadNewsList(Integer pageNo, int requestNo) {
        String url = ApiUrl.getUrl(37);
        // Only the page number varies; the other three parameters are always null here, and a null
        // page stands for the first page.
        JSONObject params = RequestParams.toPageStatusMsgJson(pageNo, (Integer) null, (Integer) null, (Integer) null);
        // Passing the activity first and last ties the request to it, matching cancel(this) in
        // onDestroy. The reply comes back to its onSuccess or onFailure with requestNo as the
        // code.
        RequestManager.getInstance(this).request(this, Integer.valueOf(requestNo), url, params, this);
    }
}
