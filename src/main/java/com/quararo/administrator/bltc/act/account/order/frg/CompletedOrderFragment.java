/*
 * Shows one tab of the account's order list as a paged, pull-to-refresh list by querying endpoint
 * 18, with 3 as the third order-query argument. The first load and every refresh use request code
 * 111 without a page number and replace the adapter's rows. Load-more uses code 112 with the
 * following page and appends. Every reply records the server's page number, enables load-more only
 * while the reply reports more, and passes the total to the host badge under index 3. The host
 * context must implement OrderBadgeListener.
 */
package com.quararo.administrator.bltc.act.account.order.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.order.OrderBadgeListener;
import com.quararo.administrator.bltc.act.account.order.adapter.CompletedOrderAdapter;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespOrderList;

import org.json.JSONObject;

/**
 * 已完成
 */
public class CompletedOrderFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Bound in onCreateView and released in onDestroyView, after which the two view fields are
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Page number from the most recent successful reply; null before the first one, and while null
     * onLoadMore sends nothing and reports no more data.
     */
    private Integer pageNo;
    private CompletedOrderAdapter adapter;

    /**
     * Host callback taken from the context in bindListener; it receives this tab's total for its
     * badge.
     */
    private OrderBadgeListener orderListener;

    /**
     * The action code is echoed back to onSuccess or showToast, which is how a reply is told apart
     * as refresh (111) or load-more (112). The fragment is the first argument, which onDestroyView
     * later passes to cancel.
     */
    private void loadPage(Integer pageNo, int action) {
        String url = ApiUrl.getUrl(18);
        JSONObject params = RequestParams.toOrderQueryJson(
                pageNo, null, 3,
                null, null, null
                , null, null, null, null);
        RequestManager.getInstance(getContext())
                .request(this, action, url, params, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load uses the refresh code, so its reply replaces the rows as a
        // pull-to-refresh would.
        loadPage(null, 111);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fragment implements both OnLoadMoreListener and OnRefreshListener, so each cast picks the type that the call
        // receives.
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        // The adapter is created only here, and both reply handlers depend on it.
        adapter = new CompletedOrderAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 2
                , ContextCompat.getColor(getContext(), R.color.color_efefef));
        // The pixel offset is truncated, e.g. 13dp at density 1.5 yields 19 pixels.
        int dimen = getResources().getDimensionPixelOffset(R.dimen.dimen_13dp);
        itemDecoration.setMargins(dimen, dimen);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_completed_order, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Requests sent with this fragment as their first argument are cancelled before the views
        // are unbound, since the reply handlers use refreshView and the adapter.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadPage(null, 111);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (pageNo != null) {
            // The next page is one past the server's last reported page, e.g. 4 after a reply
            // carrying page 3.
            loadPage(pageNo + 1, 112);
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onSuccess(int action, String result) {
        super.onSuccess(action, result);
        switch (action) {
            case 111:
            case 112:
                // If parsing yields null, nothing below runs and the previous page number,
                // load-more state and rows stay as they were.
                RespOrderList respOrderList = JsonHelper.getInstance().fromJson(result, RespOrderList.class);
                if (respOrderList != null) {
                    pageNo = respOrderList.getPageNo();
                    // Load-more follows the server's flag, so the footer stops offering more after
                    // the last page.
                    refreshView.setEnableLoadMore(respOrderList.isMore());
                    if (orderListener != null) {
                        // Index 3 tells the host which tab's badge to set; the value is the
                        // server's total rather than the number of rows shown.
                        orderListener.updateBadge(3, respOrderList.getTotalNum());
                    }
                    // Code 111 replaces the rows and 112 appends them; each branch ends its own
                    // indicator.
                    if (action == 111) {
                        adapter.replaceOrders(respOrderList.getList());
                        refreshView.finishRefresh();
                    } else {
                        adapter.appendOrders(respOrderList.getList());
                        refreshView.finishLoadMore();
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(int action, String msg) {
        super.showToast(action, msg);
        // A failed refresh clears the list so no stale rows remain; every other code only stops
        // the load-more indicator.
        if (action == 111) {
            adapter.clear();
            refreshView.finishRefresh();
        } else {
            refreshView.finishLoadMore();
        }
    }

    @Override
    protected void bindListener(Context context) {
        super.bindListener(context);
        // A host context without OrderBadgeListener makes this throw, so the fragment cannot
        // attach to it.
        if (context instanceof OrderBadgeListener) {
            orderListener = (OrderBadgeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement MyOrderListener");
        }
    }
}
