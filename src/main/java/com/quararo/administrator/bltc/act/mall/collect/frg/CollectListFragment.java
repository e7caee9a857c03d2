/*
 * Shows a paged, pull-to-refresh list of collected items of one type, with deletion in edit mode
 * and adding an item to the cart. Refresh, becoming visible and resuming all request the first
 * page under REQ_COLLECT, while load-more asks for pageNo + 1 under REQ_COLLECT_MORE. Every
 * request passes this fragment as callback along with a request id, and onSuccess and showToast
 * switch on that id to stop the matching spinner and update the adapter. Views are bound in
 * onCreateView before onActivityCreated wires the listeners and adapter, and onDestroyView cancels
 * pending requests before unbinding.
 */
package com.quararo.administrator.bltc.act.mall.collect.frg;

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
import com.example.administrator.shawbevframe.utils.StringUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.collect.adapter.CollectListAdapter;
import com.quararo.administrator.bltc.act.mall.collect.callback.EditableFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.CollectBean;
import com.quararo.administrator.bltc.bean.resp.RespCollect;

import org.json.JSONObject;

/**
 * Also acts as the adapter's add-to-cart callback and as an EditableFragment, so the host can
 * switch edit mode and trigger deletion.
 */
public class CollectListFragment extends BaseFragment
        implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OnRefreshListener, EditableFragment, CollectListAdapter.OnAddCartListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    // Request ids passed along with each request and returned in the callbacks
    private static final int REQ_COLLECT = 345;
    private static final int REQ_COLLECT_MORE = 346;
    private static final int REQ_DELETE_COLLECT = 106;
    /**
     * type comes from the "type" argument and goes into every list and delete request; pageNo
     * stays null until a list response arrives and then holds the page number that response
     * returned.
     */
    private Integer type, pageNo;
    private CollectListAdapter adapter;
    Unbinder unbinder;

    /**
     * The page number is null to reload from the start and pageNo + 1 for more; reqId alone
     * decides in onSuccess whether the result replaces or extends the list.
     */
    private void requestList(Integer no, int reqId) {
        String url = ApiUrl.getUrl(105);
        JSONObject jsonObject = RequestParams.toTypePageJson(no, null, type);
        RequestManager.getInstance(getContext()).request(this, reqId, url, jsonObject, this);
    }

    // Loads the next page, or ends loading when no page number is known
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (pageNo != null) {
            // For example, if the last response reported page 2, this asks for page 3, and pageNo
            // then becomes whatever page number that response carries.
            Integer no = pageNo + 1;
            requestList(no, REQ_COLLECT_MORE);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestList(null, REQ_COLLECT);
    }

    @Override
    public void setEditMode(boolean editMode) {
        // adapter is only created in onActivityCreated, so this must not run before then.
        adapter.setEditMode(editMode);
    }

    @Override
    public void deleteSelected() {
        String ids = adapter.getCheckedIds();
        // A request is sent only when some item is checked; checked rows are removed locally only
        // after the server confirms, in onSuccess.
        if (StringUtils.isNotEmpty(ids)) {
            String url = ApiUrl.getUrl(106);
            JSONObject jsonObject = RequestParams.toCollectJson(type, ids);
            RequestManager.getInstance(getContext()).request(this, REQ_DELETE_COLLECT, url, jsonObject, this);
        } else {
            ToastUtils.showShort(getContext(), "请选择要删除的收藏");
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean currentVisibleHint) {
        super.onVisibilityChanged(visible, currentVisibleHint);
        // Both flags must be true, so the list reloads each time the fragment actually becomes
        // visible to the user.
        if (visible && currentVisibleHint) {
            requestList(null, REQ_COLLECT);
        }
    }

    @Override
    public void onAddCart(CollectBean bean) {
        // The progress shown here is dismissed by the case 63 branches in onSuccess or showToast.
        showProgressWithMessage(null, false);
        String url = ApiUrl.getUrl(63);
        JSONObject jsonObject = RequestParams.toCarProductJson(null, 1, bean.getProductId(), bean.getSpecId());
        RequestManager.getInstance(getContext()).request(this, 63, url, jsonObject, this);
    }

    @Override
    public void onSuccess(int reqId, String data) {
        super.onSuccess(reqId, data);
        switch (reqId) {
            case REQ_COLLECT:
            case REQ_COLLECT_MORE:
                RespCollect resp = JsonHelper.getInstance().fromJson(data, RespCollect.class);
                if (resp != null) {
                    pageNo = resp.getPageNo();
                    // The response's isMore flag turns the load-more gesture on or off, so a last
                    // page stops further onLoadMore calls.
                    refreshView.setEnableLoadMore(resp.isMore());
                    if (reqId == REQ_COLLECT) {
                        refreshView.finishRefresh();
                        // A first-page result replaces the items and also hands the response type
                        // to the adapter; a later page is only appended.
                        adapter.setItems(resp.getList(), resp.getType());
                    } else {
                        refreshView.finishLoadMore();
                        adapter.appendItems(resp.getList());
                    }
                }
                break;
            case REQ_DELETE_COLLECT:
                adapter.deleteChecked();
                break;
            case 63:
                dismissProgress();
                ToastUtils.showShort(getContext(), "已加入购物车");
                break;
        }
    }

    @Override
    public void showToast(int reqId, String data) {
        // Each failing list request still ends its own spinner so the layout does not stay stuck
        // refreshing or loading; a failed first page also puts the adapter into its error state.
        super.showToast(reqId, data);
        switch (reqId) {
            case REQ_COLLECT:
                refreshView.finishRefresh();
                adapter.showError();
                break;
            case REQ_COLLECT_MORE:
                refreshView.finishLoadMore();
                break;
            case REQ_DELETE_COLLECT:
            case 63:
                dismissProgress();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_collect_list, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        refreshView.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // type stays null when the fragment has no arguments.
            type = BundleUtils.getIntOrNull(bundle, "type", -1);
        }
        adapter = new CollectListAdapter(this, this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Ten-dp spacing between rows, with setIncludeEdge adding it at the list's edges as well.
        SpaceItemDecoration decoration = new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp), 0);
        decoration.setIncludeEdge(true);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only when the user-visible hint is set; onVisibilityChanged handles
        // switching to the fragment.
        if (getUserVisibleHint()) {
            requestList(null, REQ_COLLECT);
        }
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before unbinding so no late callback reaches refreshView or
        // adapter after the views are cleared.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }
}
