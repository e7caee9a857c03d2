/*
 * Shows a paged, pull-to-refresh list of orders fetched from ApiUrl.getUrl(89) with an
 * activity-type value of 1, and lets the user delete an order. A refresh replaces the adapter's
 * data, and a load-more appends the page after pageNo; a refresh that fails or cannot be parsed
 * also puts the adapter into its error state. Deleting takes several steps. The adapter reports a
 * row through onDeleteOrder, which saves the row's position and id and opens a confirmation
 * prompt. onConfirm then sends request 90 with the saved id, and on success the saved position is
 * removed from the adapter.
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
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.function.adapter.FightGroupAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespMovableOrder;

import org.json.JSONObject;

public class FightGroupFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, TextPromptFragment.OnPromptActionListener, FightGroupAdapter.OnDeleteOrderListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    private FightGroupAdapter adapter;
    private Integer pageNo;
    /**
     * Id and position of the row waiting for confirmation. onDeleteOrder sets them, and onConfirm
     * and the success branch for 90 read them later, so only the latest pending delete is kept.
     */
    private Long orderId;
    private int deletePosition;
    Unbinder binder;

    // request code 34 refreshes the list, 35 loads the next page, 90 deletes an order
    private void loadOrders(Integer pageNo, int requestCode) {
        String url = ApiUrl.getUrl(89);
        JSONObject jsonObject = RequestParams.toPageActivityTypeJson(pageNo, null, 1);
        RequestManager.getInstance(getContext()).request(this, requestCode, url, jsonObject, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        loadOrders(null, 34);
    }

    @Override
    public void onConfirm(int requestCode) {
        // The progress started here is ended in both the success and the failure branch for
        // request 90.
        showProgressWithMessage(null, false);
        String url = ApiUrl.getUrl(90);
        JSONObject jsonObject = RequestParams.toActivityOrderIdCJson(orderId);
        // The requestCode passed in by the prompt is not used; the delete is always sent as
        // request 90.
        RequestManager.getInstance(getContext()).request(this, 90, url, jsonObject, this);
    }

    /**
     * Cancelling leaves orderId and deletePosition set; the next onDeleteOrder overwrites them.
     */
    @Override
    public void onCancel(int requestCode) {

    }

    @Override
    public void onDeleteOrder(int position, Long orderId) {
        this.deletePosition = position;
        this.orderId = orderId;
        Bundle bundle = new Bundle();
        bundle.putString("msg", "您确认要删除当前订单?");
        // The prompt text travels under the key "msg", and this fragment is passed as the listener
        // that receives onConfirm or onCancel.
        TextPromptFragment.show(getContext(), getFragmentManager(), this, bundle, isResumed());
    }

    @Override
    public void showToast(int requestCode, String error) {
        super.showToast(requestCode, error);
        switch (requestCode) {
            case 34:
                refreshView.finishRefresh();
                // A failed load-more only ends its footer, but a failed refresh also makes the
                // adapter show its error state.
                adapter.showError();
                break;
            case 35:
                refreshView.finishLoadMore();
                break;
            case 90:
                // A failed delete makes the same dismissProgress() call as a successful one, so both
                // outcomes end the progress started in onConfirm alike.
                dismissProgress();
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
                    // If pageNo comes back null, the next-page handler sends no request. A
                    // response that fails to parse only ends the refresh or load-more.
                    pageNo = respMovableOrder.getPageNo();
                    // Example: pageNo 2 with isMore false turns load-more off, so no request for
                    // page 3 is offered.
                    refreshView.setEnableLoadMore(respMovableOrder.isMore());
                    if (requestCode == 34) {
                        refreshView.finishRefresh();
                        adapter.setData(respMovableOrder.getList());
                    } else {
                        refreshView.finishLoadMore();
                        adapter.addData(respMovableOrder.getList());
                    }
                } else if (requestCode == 34) {
                    refreshView.finishRefresh();
                    adapter.showError();
                } else {
                    refreshView.finishLoadMore();
                }
                break;
            case 90:
                dismissProgress();
                // removeItem uses the position saved when the prompt opened; it does not look the
                // row up again by orderId.
                adapter.removeItem(deletePosition);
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
        adapter = new FightGroupAdapter(this);
        // Registers this fragment as the adapter's delete listener, which starts the delete flow
        // through onDeleteOrder.
        adapter.setOnDeleteOrderListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final SpaceItemDecoration decoration = new SpaceItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dimen_10dp),
                ContextCompat.getColor(getContext(), R.color.color_efefef)
        );
        decoration.setIncludeLast(true);
        decoration.setIncludeFirst(true);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fight_group, container, false);
        // The Unbinder is kept for onDestroyView, which releases the bound views.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling requests and stopping the countdown come before unbinding, because a callback
        // that arrives after binder.unbind() would find refreshView null.
        RequestManager.getInstance(getContext()).cancel(this);
        adapter.stopCountdown();
        super.onDestroyView();
        binder.unbind();
    }
}
