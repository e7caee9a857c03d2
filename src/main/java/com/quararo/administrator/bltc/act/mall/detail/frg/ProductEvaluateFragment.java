/*
 * Loads product evaluations page by page into a list, for the product id taken from the arguments,
 * with pull-up loading only. loadData and onImagesChanged request the first page with code 345,
 * and onLoadMore requests the next page with 346. Both land in onSuccess, which records the
 * returned page number and whether more pages exist, then replaces or appends the list. A failed
 * append is handled in showToast, which stops the load-more footer.
 */
package com.quararo.administrator.bltc.act.mall.detail.frg;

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
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.detail.adapter.ProductEvaluateListAdapter;
import com.quararo.administrator.bltc.act.mall.detail.listener.ImagesListener;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespProductEvaluate;

import java.util.List;

import org.json.JSONObject;

/**
 * Paged list of product evaluations. onLoadMore(RefreshLayout) is the callback registered through refreshView.setOnLoadMoreListener(this).
 */
public class ProductEvaluateFragment extends BaseFragment
        implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, ImagesListener {
    private ProductEvaluateListAdapter adapter;
    /**
     * Null until a response arrives; while it is null, onLoadMore requests nothing and ends the
     * footer with no more data.
     */
    private Integer pageNo;
    /**
     * Stays 0 when no arguments are supplied.
     */
    private long productId;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    Unbinder unbinder;

    // requestCode 345 reloads the first page, 346 appends the next page
    private void requestEvaluates(Integer pageNo, int requestCode) {
        String url = ApiUrl.getUrl(62);
        // The second Integer slot is always null here; pageNo is null for the first page.
        JSONObject json = RequestParams.toActivityProductJson(pageNo, (Integer) null, productId);
        // The fragment serves both as the tag cancelled in onDestroyView and as the callback that
        // gets the requestCode back.
        RequestManager.getInstance(getContext()).request(this, requestCode, url, json, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        requestEvaluates(null, 345);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 345:
            case 346:
                RespProductEvaluate resp = JsonHelper.getInstance().fromJson(result, RespProductEvaluate.class);
                // When parsing yields null, the page number, footer state and list are all left
                // unchanged.
                if (resp != null) {
                    pageNo = resp.getPageNo();
                    // Load more stays enabled only while the response reports more pages.
                    refreshView.setEnableLoadMore(resp.isMore());
                    switch (requestCode) {
                        case 346:
                            // Only the append request started the footer, so only that request
                            // finishes it before the new rows are added.
                            refreshView.finishLoadMore();
                            adapter.addEvaluates(resp.getList());
                            break;
                        case 345:
                            adapter.setEvaluates(resp.getList());
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (pageNo != null) {
            // With pageNo 2 from the last response, this asks for page 3 and appends it.
            requestEvaluates(pageNo + 1, 346);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onImagesChanged(List<String> images) {
        // The image list itself is ignored; any change just reloads the first page.
        requestEvaluates(null, 345);
    }

    @Override
    public void showToast(int requestCode, String result) {
        super.showToast(requestCode, result);
        switch (requestCode) {
            // Only failed appends are handled here: the footer stops, progress is dismissed and
            // the message is shown. Other codes rely on the base class.
            case 346:
                refreshView.finishLoadMore();
                dismissProgress();
                ToastUtils.showShort(getContext(), result);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pull-down refresh stays off; load more stays off until a response reports more data.
        refreshView.setEnableRefresh(false);
        refreshView.setEnableLoadMore(false);
        refreshView.setOnLoadMoreListener(this);
        Bundle args = getArguments();
        if (args != null) {
            productId = args.getLong("productId", 0);
        }
        adapter = new ProductEvaluateListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 1dp gap between rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().
                getDimensionPixelOffset(R.dimen.dimen_1dp), 0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }
}
