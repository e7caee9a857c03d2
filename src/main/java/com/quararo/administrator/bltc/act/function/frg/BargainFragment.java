/*
 * Shows a paged, pull-to-refresh list of orders fetched from ApiUrl.getUrl(89) with an
 * activity-type value of 2. A refresh sends no page number and replaces the adapter's items. A
 * load-more asks for the page after the last one returned and appends those items. Both requests
 * go through RequestManager, and each result comes back in onSuccess or showToast, where the
 * matching refresh or load-more animation is ended. The pageNo field carries the page of one
 * response over to the next load-more.
 */
package com.quararo.administrator.bltc.act.function.frg;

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
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.function.adapter.BargainAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespMovableOrder;

import org.json.JSONObject;

public class BargainFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    private BargainAdapter adapter;
    /**
     * Page number from the latest parsed response. It is null until a response arrives, and while
     * it is null no next-page request is sent.
     */
    private Integer pageNo;
    Unbinder binder;

    // request code 34 refreshes the list, 35 loads the next page
    private void loadOrders(Integer pageNo, int requestCode) {
        String url = ApiUrl.getUrl(89);
        // Refresh and load-more use the same endpoint and body; only pageNo and requestCode
        // differ, and a refresh passes pageNo as null.
        JSONObject jsonObject = RequestParams.toPageActivityTypeJson(pageNo, null, 2);
        // The fragment is both the tag and the callback, so onDestroyView can cancel every request
        // it started.
        RequestManager.getInstance(getContext()).request(this, requestCode, url, jsonObject, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load goes out as a refresh, so its result replaces the list instead of
        // appending to it.
        loadOrders(null, 34);
    }

    @Override
    public void showToast(int requestCode, String error) {
        super.showToast(requestCode, error);
        // Each failing request ends its own animation; otherwise the refresh header or load-more
        // footer would keep spinning.
        switch (requestCode) {
            case 34:
                refreshView.finishRefresh();
                break;
            case 35:
                refreshView.finishLoadMore();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 34:
            case 35:
                RespMovableOrder respMovableOrder = JsonHelper.getInstance().fromJson(result, RespMovableOrder.class);
                if (respMovableOrder != null) {
                    // Example: a response with pageNo 3 and isMore true turns load-more on, and
                    // the next onLoadMore asks for page 4.
                    pageNo = respMovableOrder.getPageNo();
                    refreshView.setEnableLoadMore(respMovableOrder.isMore());
                    if (requestCode == 34) {
                        refreshView.finishRefresh();
                        adapter.setItems(respMovableOrder.getList());
                    } else {
                        refreshView.finishLoadMore();
                        adapter.addItems(respMovableOrder.getList());
                    }
                } else if (requestCode == 34) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadMore();
                }
                break;
            default:
                break;
        }
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (pageNo != null)
            loadOrders(pageNo + 1, 35);
        else
            refreshlayout.finishLoadMoreWithNoMoreData();
    }

    // pull to refresh
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadOrders(null, 34);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Load-more stays off until a response's isMore turns it on.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        adapter = new BargainAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final SpaceItemDecoration decoration = new SpaceItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dimen_10dp),
                ContextCompat.getColor(getContext(), R.color.color_efefef)
        );
        decoration.setIncludeFirst(true);
        decoration.setIncludeLast(true);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bargain, container, false);
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled and the countdown is stopped before unbinding, because after
        // binder.unbind() refreshView is null and a late callback would dereference it.
        RequestManager.getInstance(getContext()).cancel(this);
        adapter.stopCountdown();
        super.onDestroyView();
        binder.unbind();
    }
}
