/*
 * Shows the list of fight groups for one product activity. On create it binds the views, sets up a
 * pull-to-refresh layout with loading more turned off and a vertical list, and reads
 * productActivityId from the start bundle. Both loadData and a pull gesture send request 83 with
 * that id. The response callbacks, keyed by the same code 83, end the refresh and either hand the
 * parsed group list to the adapter or make it show an error. Picking a group in the adapter opens
 * JoinGroupDialog with that group's number, and leaving the activity cancels its pending requests.
 */
package com.quararo.administrator.bltc.act.mall.movable.group;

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

import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.movable.group.adapter.FightGroupListAdapter;
import com.quararo.administrator.bltc.act.mall.movable.group.dialog.JoinGroupDialog;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.GroupDetailBean;
import com.quararo.administrator.bltc.bean.resp.RespFightGroupList;

import org.json.JSONObject;

public class FightGroupListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        FightGroupListAdapter.OnGroupSelectListener {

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

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    /**
     * Stays null when the activity is started without a bundle, and is passed into the request
     * JSON as is.
     */
    private Long productActivityId;
    private FightGroupListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fight_group_list);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);

        txvTitle.setText("拼团列表");

        refreshView.setOnRefreshListener(this);
        // With load-more off, every reload fetches the whole list through request 83; there is no
        // paging.
        refreshView.setEnableLoadMore(false);

        // The activity acts as both the context and the group-selection listener, so taps on a
        // group come back to onGroupSelected.
        adapter = new FightGroupListAdapter(this, this);
        // The list does not pass its scroll to a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen
                .dimen_1dp), 0));
        recyclerView.setAdapter(adapter);

        Bundle bundle = getBundle();
        if (bundle != null) {
            productActivityId = BundleUtils.getLongOrNull(bundle, "productActivityId", -1L);
        }
    }

    // Request code 83: group list of a product activity
    private void loadGroupList() {
        String url = ApiUrl.getUrl(83);
        JSONObject jsonObject = RequestParams.toProductActivityIdJson(productActivityId);
        // The activity is passed first here and to cancel in onDestroy, and last as the callback
        // that receives onSuccess or onFailure with code 83.
        RequestManager.getInstance(this).request(this, 83, url, jsonObject, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        loadGroupList();
    }

    // Callback of the refresh layout
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadGroupList();
    }

    @Override
    @OnClick({R.id.imb_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(int what, String response) {
        super.onSuccess(what, response);
        switch (what) {
            case 83:
                RespFightGroupList respGroup = JsonHelper.getInstance().fromJson(response, RespFightGroupList.class);
                // The refresh is ended whatever the parse gives. A null response or a missing
                // group bean therefore leaves the old list shown, without a stuck refresh.
                refreshView.finishRefresh();
                if (respGroup != null) {
                    GroupDetailBean groupBean = respGroup.getGroupBean();
                    if (groupBean != null) {
                        adapter.setGroups(groupBean.getGroupList(), true);
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(int what, String response) {
        super.onFailure(what, response);
        switch (what) {
            case 83:
                refreshView.finishRefresh();
                // The refresh is ended and the adapter is told to show its error state.
                adapter.showError();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Requests tagged with this activity are cancelled before the base teardown runs.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void onGroupSelected(long groupNum) {
        Bundle bundle = new Bundle();
        bundle.putLong("groupNum", groupNum);
        // The group number reaches the dialog under the key groupNum, together with whether the
        // activity is currently resumed.
        JoinGroupDialog.show(this, getSupportFragmentManager(), bundle, isActivityResumed());
    }
}
