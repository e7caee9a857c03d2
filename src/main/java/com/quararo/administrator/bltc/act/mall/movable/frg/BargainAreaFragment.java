/*
 * Lists products in a pull-to-refresh RecyclerView, fetched page by page from ApiUrl.getUrl(55)
 * with a store-search request whose last argument is 2. Request code 33 replaces the list and 34
 * appends to it. Both replies land in onSuccess, which stores the reply's page number in pageNo
 * and uses isMore to enable or disable load more. showToast closes the matching indicator for the
 * same two codes. loadData from BaseFragment starts the first fetch once the views and adapter
 * exist.
 */
package com.quararo.administrator.bltc.act.mall.movable.frg;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.movable.adapter.BargainAreaAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespProductList;

import org.json.JSONObject;

public class BargainAreaFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    private BargainAreaAdapter adapter;
    /**
     * This holds the page number from the last parsed reply. It stays null until one arrives,
     * which is how onLoadMore knows there is nothing to continue from.
     */
    private Integer pageNo;
    Unbinder unbinder;

    /**
     * pageNo is null for a refresh and the next page number for load more. All other filter values
     * are the same either way, and requestCode tells the callbacks which indicator to finish.
     */
    private void requestPage(Integer pageNo, int requestCode) {
        String url = ApiUrl.getUrl(55);
        JSONObject params = RequestParams.toStoreSearchJson(pageNo, (Integer) null, (Long) null, (Long) null, (String) null, Integer.valueOf(2));
        RequestManager.getInstance(this.getContext()).request(this, requestCode, url, params, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        requestPage(null, 33);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 33: // refresh
            case 34: // load more
                RespProductList mResult = JsonHelper.getInstance().fromJson(result, RespProductList.class);
                // A null parse result leaves pageNo, the adapter and both indicators as they were.
                if (mResult != null) {
                    pageNo = mResult.getPageNo();
                    // Every successful reply resets this, so load more turns off as soon as a
                    // reply reports no further pages.
                    refreshView.setEnableLoadMore(mResult.isMore());
                    if (33 == requestCode) {
                        refreshView.finishRefresh();
                        adapter.setProducts(mResult.getList());
                    } else {
                        refreshView.finishLoadMore();
                        adapter.addProducts(mResult.getList());
                    }
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (pageNo != null) {
            // If the last reply gave pageNo 3, this asks for page 4. pageNo changes only on
            // success, so after a failed load the next attempt asks for page 4 again.
            this.requestPage(pageNo + 1, 34);
        } else {
            // Before any reply has been parsed there is no page to continue from, so the footer
            // closes in its no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showToast(int requestCode, String result) {
        super.showToast(requestCode, result);
        switch (requestCode) {
            case 33:
                refreshView.finishRefresh();
                // A failed refresh swaps the list for the adapter's error state. A failed load
                // more keeps the items already shown and only shows result as a toast.
                adapter.showError();
                break;
            case 34:
                refreshView.finishLoadMore();
                ToastUtils.showShort(getContext(), result);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestPage(null, 33);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshView.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        // Load more stays off until a reply reports that further pages exist.
        refreshView.setEnableLoadMore(false);

        adapter = new BargainAreaAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bargain_arearagment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before unbind nulls refreshView and recyclerView, which both
        // callbacks dereference.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }
}
