/*
 * Shows the products of one category in a pull-to-refresh list with paging. The category id comes
 * from the "typeId" argument read in onActivityCreated, and requestList sends it with every
 * request along with a page number. Request code 33 marks a first-page load, initial or
 * pull-to-refresh, which replaces the adapter's list; code 34 marks a next-page load, which
 * appends to it. Results and errors come back through onSuccess and showToast, which end the
 * matching refresh or load-more animation. Load-more stays off until a response says more pages
 * exist.
 */
package com.quararo.administrator.bltc.act.mall.classify.frg;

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
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.classify.adapter.MallClassListAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespProductList;

import org.json.JSONObject;

public class MallClassifyListFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.refresh_view) SmartRefreshLayout refreshView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    Unbinder unbinder;
    private MallClassListAdapter adapter;

    /**
     * Null until the arguments are read in onActivityCreated; a request sent before then carries a
     * null category.
     */
    private Long typeId;
    /**
     * Page number from the last successful response; load-more asks for the page after it, and it
     * stays null until a response has arrived.
     */
    private Integer pageNo;

    private void requestList(Integer pageNo, int requestCode) {
        String apiUrl = ApiUrl.getUrl(55);
        // First-page requests pass a null pageNo; the other filters are left null, so only the
        // category narrows the search.
        JSONObject jsonObject = RequestParams.toStoreSearchJson(pageNo, null,
                null, typeId, null, null);
        // The fragment is passed to the request manager that onDestroyView later cancels through,
        // and it receives the replies in onSuccess and showToast.
        RequestManager.getInstance(getContext()).request(this, requestCode, apiUrl, jsonObject, this);
    }

    @Override public void loadData() {
        super.loadData();

        requestList(null, 33);
    }

    @Override public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);

        switch (requestCode) {
            case 33:
            case 34: {
                // A reply that does not parse gives null, and the else branches below still stop
                // the spinner so the list does not stay in a loading state.
                RespProductList resp = JsonHelper.getInstance().fromJson(response, RespProductList.class);
                if (resp != null) {
                    // A reply with pageNo 1 and more true stores 1 and enables load-more, so the
                    // next load-more sends page 2; a reply with more false turns load-more off.
                    this.pageNo = resp.getPageNo();
                    this.refreshView.setEnableLoadMore(resp.isMore());

                    if (33 == requestCode) {
                        this.refreshView.finishRefresh();
                        adapter.setProducts(resp.getList());
                    } else {
                        this.refreshView.finishLoadMore();
                        adapter.addProducts(resp.getList());
                    }
                } else if (33 == requestCode) {
                    this.refreshView.finishRefresh();
                } else {
                    this.refreshView.finishLoadMore();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override public void showToast(int requestCode, String message) {
        super.showToast(requestCode, message);

        switch (requestCode) {
            case 33: {
                refreshView.finishRefresh();
                // A failed first-page load switches the adapter to its error view, while a failed
                // next-page load below keeps the rows already shown and only toasts the message.
                adapter.showError();
                break;
            }
            case 34: {
                refreshView.finishLoadMore();
                ToastUtils.showShort(getContext(), message);
                break;
            }
            default:
                break;
        }
    }

    // Pull to refresh: reload the first page
    @Override public void onRefresh(RefreshLayout refreshlayout) {
        requestList(null, 33);
    }

    // Load more: request the page after the last loaded one
    @Override public void onLoadMore(RefreshLayout refreshlayout) {
        if (this.pageNo != null) {
            requestList(this.pageNo + 1, 34);
        } else {
            // With no page loaded yet there is nothing to continue from, so load-more ends in the
            // no-more-data state instead of sending a request.
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshView.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        // Stays off until the first response reports more pages.
        refreshView.setEnableLoadMore(false);

        // The adapter is created after onCreateView has bound the views, and it keeps the fragment
        // for strings, Glide and launching the detail screen.
        adapter = new MallClassListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(adapter);

        Bundle data = getArguments();
        if (data != null) {
            typeId = BundleUtils.getLongOrNull(data, "typeId", -1L);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_mall_classify_list, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override public void onDestroyView() {
        // Pending requests are cancelled before unbind nulls refreshView, because onSuccess and
        // showToast dereference it.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }
}
