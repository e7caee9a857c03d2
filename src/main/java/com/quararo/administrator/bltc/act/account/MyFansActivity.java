/*
 * Shows a paged list of fans with a total count, using one list endpoint for the first page and
 * for each following page. Pull-to-refresh and loadData both request the first page under request
 * code 111, and scrolling past the end requests the next page under 112. Both kinds of response
 * come back through the shared onSuccess and onFailure callbacks, which tell them apart by that
 * code. The page number from the last parsed response is kept in pageNo and decides which page is
 * asked for next. Views and the adapter must be set up in onCreate before any response arrives,
 * and pending requests are cancelled in onDestroy.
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
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.MyFansAdapter;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespFansList;

import org.json.JSONObject;

public class MyFansActivity extends BaseActivity implements
        View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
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

    @BindView(R.id.txv_fans_count)
    TextView txvFansCount;
    @BindView(R.id.txv_fans_unit)
    TextView txvFansUnit;
    @BindView(R.id.rel_money)
    RelativeLayout relMoney;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    /**
     * Created in onCreate. onSuccess replaces its items for code 111 and appends to them for 112,
     * and a failed 111 switches it to its empty view.
     */
    private MyFansAdapter adapter;
    /**
     * Page number echoed by the last parsed response, or null until one arrives; onLoadMore asks
     * for this plus one, so after a response with page 3 the next load requests page 4.
     */
    private Integer pageNo;

    /**
     * Builds the paged request body and sends it with the activity as callback, so the result
     * returns through onSuccess or onFailure tagged with requestCode; first-page loads pass a null
     * pageNo.
     */
    private void requestFans(Integer pageNo, int requestCode) {
        String url = ApiUrl.getUrl(23);
        JSONObject jsonBody = RequestParams.toPageLevelJson(pageNo, null, null);
        //发送Request Manager框架下的网络请求
        RequestManager.getInstance(this)
                .request(this,requestCode, url, jsonBody, this);
    }

    @Override
    public void onSuccess(int requestCode, String response){
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 111:
            case 112:
                RespFansList respFansList = JsonHelper.getInstance()
                        .fromJson(response, RespFansList.class);
                // A response that does not parse only ends the indicator; the list and the fan
                // count stay as they are.
                if (respFansList != null) {
                    // The count, the page number and the load-more switch are taken from every
                    // parsed response, whether it came from a refresh or from a next-page load.
                    txvFansCount.setText(String.valueOf(respFansList.getTotalNum()));
                    pageNo = respFansList.getPageNo();
                    // When the response reports no more pages, load-more is switched off and
                    // onLoadMore is not reached until a later response reports more.
                    refreshView.setEnableLoadMore(respFansList.isMore());
                    // Code 111 replaces the whole list and 112 adds to its end; each finishes only
                    // the indicator that its own gesture started.
                    if (requestCode == 111) {
                        adapter.setFans(respFansList.getList());
                        refreshView.finishRefresh();
                    } else {
                        adapter.appendFans(respFansList.getList());
                        refreshView.finishLoadMore();
                    }
                } else if (requestCode == 111) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadMore();
                }
                break;
            // Any other code is left to the base-class call above.
            default:
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String response) {
        super.onFailure(requestCode, response);

        // A failed 111 shows the empty view. Every other code, including 112, only ends the
        // load-more indicator, so the pages already shown stay in the list.
        switch (requestCode) {
            case 111:
                adapter.showEmptyView();
                refreshView.finishRefresh();
                break;
            default:
                refreshView.finishLoadMore();
                break;
        }
    }

    // pull to refresh: reload the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestFans(null, 111);
    }

    // load the next page, if a page is known
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Before the first parsed response pageNo is null, so load-more ends with no-more-data
        // instead of sending a request.
        if (pageNo != null) {
            requestFans(pageNo + 1, 112);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Uses the same request code as pull-to-refresh, so this response also goes through the
        // replace-and-finishRefresh path.
        requestFans(null, 111);
    }

    @OnClick({
            R.id.imb_left,
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_fans);
        // Binding must follow setContentView and come before any use of the annotated fields, here
        // or in the request callbacks.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("我的粉丝");

        // The activity is both the refresh listener and the load-more listener; each cast selects
        // the interface that setter receives.
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);

        adapter = new MyFansAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0,
                2,
                android.support.v4.content.ContextCompat.getColor(this, R.color.color_efefef)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Pending requests sent with this activity are cancelled before the activity is torn down.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}
