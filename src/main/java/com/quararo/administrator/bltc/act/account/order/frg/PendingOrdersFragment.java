/*
 * Shows one tab of the account's order list as a paged, pull-to-refresh list from endpoint 18,
 * with 2 as the third order-query argument, and lets each row send an order action. List loads
 * work like the other order tabs: code 111 replaces the rows, 112 appends the next page, and
 * totals go to the host badge under index 2. A row action stores its position, shows progress and
 * posts to endpoint 100 under code 100. On success that row is removed and progress is dismissed.
 * The host context must implement OrderBadgeListener.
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
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.order.OrderBadgeListener;
import com.quararo.administrator.bltc.act.account.order.adapter.PendingOrderAdapter;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.resp.RespOrderList;

import org.json.JSONObject;

/**
 * 待处理订单
 */
public class PendingOrdersFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, PendingOrderAdapter.OnOrderActionListener {
    /**
     * Bound in onCreateView and released in onDestroyView; the view fields are null afterwards.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Page number from the last successful list reply; while it is null, onLoadMore reports no
     * more data instead of requesting.
     */
    private Integer pageNo;
    private PendingOrderAdapter adapter;

    /**
     * Host callback from bindListener; both list replies and adapter count changes update its
     * index-2 badge.
     */
    private OrderBadgeListener orderListener;

    /**
     * The action code returns with the reply, which routes it in onSuccess and showToast. The
     * fragment is the first argument, which onDestroyView passes to cancel.
     */
    private void loadPage(Integer pageNo, int action) {
        String url = ApiUrl.getUrl(18);
        JSONObject params = RequestParams.toOrderQueryJson(
                pageNo, null, 2,
                null, null, null
                , null, null, null, null);
        RequestManager.getInstance(getContext())
                .request(this, action, url, params, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load uses the refresh code, so its reply replaces the rows.
        loadPage(null, 111);
    }

    @Override
    public void onOrderCountChanged(int count) {
        if (orderListener != null) {
            // The adapter's count and the server total from list replies both write badge index 2,
            // so whichever arrives last is shown.
            orderListener.updateBadge(2, count);
        }
    }

    /**
     * Row index of the most recent order action, read when a code 100 or 46 success arrives; a
     * newer action overwrites it.
     */
    private int position;

    /**
     * 提交订单操作，成功后移除该条目
     */
    @Override
    public void onOrderAction(int action, int position, Long orderId) {
        this.position = position;
        showProgressWithMessage(null, false);
        String url = ApiUrl.getUrl(100);
        // The body carries the current time, the order id, the action value from the adapter and
        // the session token; the reply is routed by code 100, not by that action value.
        JSONObject params = RequestParams.toSignedGiveJson(DateUtils.currentTimeMillis()
                , orderId, action, SessionPrefs.getToken(getContext()));
        RequestManager.getInstance(getContext())
                .request(this, 100, url, params, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fragment implements both OnLoadMoreListener and OnRefreshListener, so each cast picks the type that the call
        // receives.
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        adapter = new PendingOrderAdapter(this);
        // The adapter receives this fragment as its order-action listener, so row actions reach
        // onOrderAction.
        adapter.setOnOrderActionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 2
                , ContextCompat.getColor(getContext(), R.color.color_efefef));
        // The pixel offset is truncated, e.g. 13dp at density 1.5 gives 19 pixels.
        int dimen = getResources().getDimensionPixelOffset(R.dimen.dimen_13dp);
        itemDecoration.setMargins(dimen, dimen);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pending_orders, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Requests sent with this fragment as their first argument are cancelled before unbinding,
        // because the handlers touch refreshView, the adapter and the progress dialog.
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
            // Example: after a reply carrying page 2, the request asks for page 3.
            loadPage(pageNo + 1, 112);
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onSuccess(int action, String result) {
        super.onSuccess(action, result);
        switch (action) {
            // Codes 100 and 46 both remove the row at the stored position. dismissProgress is called
            // on success here and on failure in showToast, after onOrderAction called
            // showProgressWithMessage.
            case 100:
            case 46:
                adapter.removeOrder(position);
                dismissProgress();
                break;
            case 111:
            case 112:
                // A null parse result leaves the page number, load-more state and rows unchanged.
                RespOrderList respOrderList = JsonHelper.getInstance().fromJson(result, RespOrderList.class);
                if (respOrderList != null) {
                    pageNo = respOrderList.getPageNo();
                    // Load-more is enabled only while the server reports more pages.
                    refreshView.setEnableLoadMore(respOrderList.isMore());
                    if (orderListener != null) {
                        orderListener.updateBadge(2, respOrderList.getTotalNum());
                    }
                    // Code 111 replaces the rows with setOrders; 112 appends with addOrders and
                    // ends the load-more indicator.
                    if (action == 111) {
                        adapter.setOrders(respOrderList.getList());
                        refreshView.finishRefresh();
                    } else {
                        adapter.addOrders(respOrderList.getList());
                        refreshView.finishLoadMore();
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(int action, String msg) {
        super.showToast(action, msg);
        // Each code is matched explicitly here, so a failure under any other code does nothing
        // beyond the base handling.
        switch (action) {
            case 100:
            case 46:
                dismissProgress();
                break;
            case 111:
                // A failed refresh empties the list instead of keeping stale rows.
                adapter.clear();
                refreshView.finishRefresh();
                break;
            case 112:
                refreshView.finishLoadMore();
                break;
        }
    }

    @Override
    protected void bindListener(Context context) {
        super.bindListener(context);
        // A host context without OrderBadgeListener makes this throw, so attaching to it fails.
        if (context instanceof OrderBadgeListener) {
            orderListener = (OrderBadgeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement MyOrderListener");
        }
    }

}
