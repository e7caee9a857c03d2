/*
 * Shows a paged, pull-to-refresh list of mall orders filtered by the "status" argument, and
 * carries out per-order actions reported by the adapter. List loads go through requestOrders with
 * code 254 for a fresh list or 255 for the next page; onSuccess and showToast then settle the
 * refresh layout and adapter for that code. Cancel and delete send requests 71 and 72, while pay
 * and evaluate open activities for result. Each action stores its row position in itemPosition,
 * which the matching handler later removes or updates.
 */
package com.quararo.administrator.bltc.act.mall.order.frg;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.act.mall.order.MallOrderEvaluateActivity;
import com.quararo.administrator.bltc.act.mall.order.adapter.MallOrderListAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespMallOrderList;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import org.json.JSONObject;

/**
 * @describe：订单列表
 */
public class MallOrderListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, MallOrderListAdapter.OnOrderActionListener {

	@BindView(R.id.refresh_view)
	SmartRefreshLayout refreshView;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	Unbinder binder;

	private MallOrderListAdapter adapter;
	private int status;
	private Integer pageNo;

	/**
	 * Shared by all four actions, so only the most recently tapped row's position is kept when a
	 * response or result arrives.
	 */
	private int itemPosition;

	// code 254 reloads the list, 255 appends the next page
	private void requestOrders(Integer page, int code) {
		String url = ApiUrl.getUrl(70);
		// A status of 0 is sent as null rather than as a status value.
		JSONObject requestJson = RequestParams.toOrderListJson(page, null, null, status == 0 ? null : status, null);
		RequestManager.getInstance(getContext()).request(this, code, url, requestJson, this);
	}

	@Override
	public void loadData() {
		super.loadData();
		// 0xfe is 254, the reload code.
		requestOrders(null, 0xfe);
	}

	@Override
	public void onCancelOrder(int position, Long id) {
		showProgressWithMessage(null, false);
		this.itemPosition = position;
		String url = ApiUrl.getUrl(71);
		JSONObject requestJson = RequestParams.toOrderIdJson(id);
		RequestManager.getInstance(getContext()).request(this, 71, url, requestJson, this);
	}

	@Override
	public void onSuccess(int c, String r) {
		super.onSuccess(c, r);
		switch (c) {
			case 254:
			case 255:
				RespMallOrderList respMallOrderList = JsonHelper.getInstance().fromJson(r, RespMallOrderList.class);
				if (respMallOrderList != null) {
					// The returned page number is the base for the next onLoadMore, and isMore
					// decides whether load-more stays enabled.
					pageNo = respMallOrderList.getPageNo();
					refreshView.setEnableLoadMore(respMallOrderList.isMore());
					// Only 255 appends; 254 replaces the whole list, so a refresh discards earlier
					// pages.
					if (c == 255) {
						refreshView.finishLoadMore();
						adapter.addData(respMallOrderList.getList());
					} else {
						refreshView.finishRefresh();
						adapter.setData(respMallOrderList.getList());
					}
				}
				break;
			case 71:
				dismissProgress();
				// With a status filter (status not 0) the row is removed; the unfiltered list
				// keeps it and sets its status code to 0 instead.
				if (status != 0) {
					adapter.removeItem(itemPosition);
				} else {
					adapter.updateOrderStatus(itemPosition, 0);
				}
				break;
			case 72:
				dismissProgress();
				if (status != 0) {
					adapter.removeItem(itemPosition);
				} else {
					adapter.updateOrderStatus(itemPosition, 13);
				}
				break;
		}
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// pageNo stays null until a list response sets it, and then loading more simply ends; once
		// page 2 has arrived, the next request asks for page 3.
		if (pageNo != null) {
			requestOrders(pageNo + 1, 255);
		} else {
			refreshLayout.finishLoadMoreWithNoMoreData();
		}
	}

	@Override
	public void onVisibilityChanged(boolean visible, boolean first) {
		super.onVisibilityChanged(visible, first);
		if (visible) {
			if (first) {
				// Only the first time the fragment becomes visible triggers a reload; later
				// visibility changes keep the current list.
				requestOrders(null, 0xfe);
			}
		}
	}

	@Override
	public void onDeleteOrder(int position, Long id) {
		showProgressWithMessage(null, false);
		this.itemPosition = position;
		String url = ApiUrl.getUrl(72);
		JSONObject requestJson = RequestParams.toOrderIdQueryJson(id);
		RequestManager.getInstance(getContext()).request(this, 72, url, requestJson, this);
	}

	@Override
	public void showToast(int c, String s) {
		super.showToast(c, s);
		// The toast is shown only for the four codes handled here; any other code returns before
		// reaching it.
		switch (c) {
			case 254:
				refreshView.finishRefresh();
				// A failed reload shows the adapter's error state, while a failed page append only
				// stops the load-more indicator.
				adapter.showError();
				break;
			case 255:
				refreshView.finishLoadMore();
				break;
			case 71:
			case 72:
				dismissProgress();
				break;
			default:
				return;
		}
		ToastUtils.showShort(getContext(), s);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		requestOrders(null, 0xfe);
	}

	@Override
	public void onPayOrder(int position, Long id) {
		this.itemPosition = position;
		Bundle b = new Bundle();
		b.putInt("orderType", 0);
		b.putLong("orderId", id);
		b.putBoolean("isForResult", true);
		// 0xe9 (233) is the code matched in onActivityResult; order type 0 and the isForResult
		// flag go to the launched screen.
		launchActivityForResultWithTag(WXPayEntryActivity.class, 0xe9, AlipayFragment.class.getName(), b);
	}

	@Override
	public void onEvaluateOrder(int position, Long id) {
		this.itemPosition = position;
		Bundle b = new Bundle();
		b.putLong("orderId", id);
		b.putBoolean("isForResult", true);
		launchActivityForResult(MallOrderEvaluateActivity.class, 0xea, b);
	}

	@Override
	public void onActivityCreated(Bundle b) {
		super.onActivityCreated(b);
		Bundle extras = getArguments();
		if (extras != null) {
			// Without arguments status stays 0, which requests send as null.
			status = extras.getInt("status", 0);
		}
		adapter = new MallOrderListAdapter(this, this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		int space = getResources().getDimensionPixelOffset(R.dimen.dimen_8dp);
		SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space, 0);
		spaceItemDecoration.setIncludeEdge(true);
		recyclerView.addItemDecoration(spaceItemDecoration);
		recyclerView.setAdapter(adapter);
		// Load-more starts disabled and is switched on only by a list response whose isMore is
		// true.
		refreshView.setEnableLoadMore(false);
		refreshView.setOnRefreshListener((OnRefreshListener) this);
		refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
	}

	@Override
	public void onActivityResult(int c, int r, Intent d) {
		super.onActivityResult(c, r, d);
		// -1 is Activity.RESULT_OK; any other result code leaves the list untouched.
		if (r == -1) {
			switch (c) {
				case 0xe9:
					if (status != 0) {
						adapter.removeItem(itemPosition);
					} else {
						adapter.updateOrderStatus(itemPosition, 11);
					}
					break;
				case 0xea:
					if (status != 0) {
						adapter.removeItem(itemPosition);
					} else {
						adapter.updateOrderStatus(itemPosition, 14);
					}
					break;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater i, ViewGroup parent, Bundle b) {
		View rootView = i.inflate(R.layout.fragment_mall_order_list, parent, false);
		binder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Requests tagged with this fragment are cancelled before the views are unbound, since the
		// success and failure handlers use refreshView.
		RequestManager.getInstance(getContext()).cancel(this);
		super.onDestroyView();
		binder.unbind();
	}
}
