/*
 * Shows the paged record list of one account, chosen by the "changeAccount" int from the launch
 * intent. The same value also selects the screen title. Every load goes through requestRecords,
 * which builds a log query from a page number, a type filter derived from screenPosition, the
 * account type and a time range. Replies arrive in onSuccess and onFailure under one of two
 * request codes. A refresh reply replaces the list and a load-more reply appends to it. pageNo,
 * taken from each successful reply, is the page that the next load-more continues from. The filter
 * dialog reports its choice through onValueChosen, which re-runs a refresh.
 */
package com.quararo.administrator.bltc.act.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.BLValueRecordAdapter;
import com.quararo.administrator.bltc.act.account.dialog.BLValueScreenDialog;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.RespAccountRecord;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * Describe:百联值列表
 */
public class BaiLianValueActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, BLValueScreenDialog.ValueSelectListener {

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
    @BindView(R.id.txv_month)
    TextView txvMonth;
    @BindView(R.id.txv_expenditure)
    TextView txvExpenditure;
    @BindView(R.id.txv_income)
    TextView txvIncome;
    @BindView(R.id.txv_screen)
    TextView txvScreen;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    /**
     * Index of the option last chosen in the filter dialog; it starts at 0, which means no type
     * filter.
     */
    private BLValueRecordAdapter adapter;
    private int screenPosition;
    /**
     * Passed as the time range of every refresh and load-more request.
     */
    private Long startTime, endTime;
    /**
     * Page number from the last successful reply; null until one arrives, which blocks load-more.
     */
    private Integer pageNo;
    private int accountType;//账户类型
    
    @OnClick({R.id.imb_left,R.id.txv_screen})
    @Override
    public void onClick(View v) {
        // Both cases are reached through this one handler because the view binding routes the back
        // button and the filter text to it.
        switch (v.getId()) {
            case R.id.imb_left:
                this.onBackPressed();
                break;
            case R.id.txv_screen:
                // Vertical position passed to the dialog: header height plus the filter text's
                // bottom edge plus 8dp, minus the status bar height. For example, with a 150px
                // header, a bottom edge of 120px, 8dp = 24px and a 72px status bar, the value is
                // 222px.
                int viewTop = incRelHead.getHeight()+txvScreen.getBottom()+this.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)-ScreenUtils.getStatusBarHeight(this);
                Bundle bundle = new Bundle();
                bundle.putInt("viewTop", viewTop);
                bundle.putInt("checkPosition", screenPosition);
                // The current screenPosition is passed in so the dialog can mark the option
                // already in use.
                BLValueScreenDialog.show(this, this.getSupportFragmentManager(), bundle, this, this.isActivityResumed());
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bai_lian_value);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);

        // The casts pick the listener interfaces explicitly, because this class implements both.
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        adapter = new BLValueRecordAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider between rows; the 13dp margins set on it next apply to both sides.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, 2, ContextCompat.getColor(this, R.color.color_efefef));
        int padding = this.getResources().getDimensionPixelOffset(R.dimen.dimen_13dp);
        spaceItemDecoration.setMargins(padding, padding);
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setAdapter(adapter);
        
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra(IntentKeys.getKey(0));
            if (null != bundle) {
                // Defaults to account type 0 when the key is absent; the value is also sent with
                // every record query.
                accountType = bundle.getInt("changeAccount",0);
                String title = "";
                // Types 0 to 6 each get a fixed title; any other value leaves the title empty.
                switch (accountType) {
                    case 0:
                        title = "百联值";
                        break;
                    case 1:
                        title = "现金账户";
                        break;
                    case 2:
                        title = "冻结账户";
                        break;
                    case 3:
                        title = "通联值";
                        break;
                    case 4:
                        title = "通城值";
                        break;
                    case 5:
                        title = "乐享钱包";
                        break;
                    case 6:
                        title = "库存百联值";
                        break;

                }
                txvTitle.setText(title);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Requests sent with this activity as tag are cancelled before teardown.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The initial load sends no page, no type filter and no time range, so it is independent
        // of any filter state.
        requestRecords(REQ_RECORDS_REFRESH, null, null, null, null);//刷新
    }

    /**
     * 请求记录
     */
    private void requestRecords(int reqCode, Integer page, Integer type, Long s, Long e){
        String url = ApiUrl.getUrl(13);
        // page is null for a refresh; type is null when no filter applies.
        JSONObject jsonObject = RequestParams.toLogQueryJson(page, null, type, accountType, s, e);
        RequestManager.getInstance(this).request(this, reqCode, url, jsonObject, this);
    }

    // pull to refresh
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Maps the dialog index to a record type: position 0 sends no type, position 1 sends type
        // 0, and any other position sends type 1. onLoadMore and onValueChosen repeat the same
        // mapping.
        Integer type = (screenPosition == 0)?null:((screenPosition == 1)?0:1);
        requestRecords(REQ_RECORDS_REFRESH, null, type, startTime, endTime);
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Before any successful reply there is no page to continue from, so the load-more spinner
        // ends with the no-more-data state instead of sending a request.
        if (pageNo != null) {
            Integer type = (screenPosition == 0)?null:((screenPosition == 1)?0:1);
            // Asks for the page after the last one received; for example, with pageNo 3 it
            // requests page 4.
            requestRecords(REQ_RECORDS_MORE, pageNo+1, type, startTime, endTime);
        } else{
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onValueChosen(int position) {
        // The new choice is stored so that later pull-to-refresh and load-more requests keep the
        // same filter.
        screenPosition = position;
        Integer type = (screenPosition == 0)?null:((screenPosition == 1)?0:1);
        requestRecords(REQ_RECORDS_REFRESH, null, type, startTime, endTime);
    }

    /**
     * Both request codes share the onSuccess and onFailure callbacks, which use them to tell a
     * refresh reply from a load-more reply.
     */
    private static final int REQ_RECORDS_REFRESH = 1001;//1001-记录刷新
    private static final int REQ_RECORDS_MORE = 1002;//1002-记录加载

    @Override
    public void onSuccess(int reqCode, String json) {
        super.onSuccess(reqCode, json);
        switch (reqCode){
            case REQ_RECORDS_REFRESH:
            case REQ_RECORDS_MORE:
                RespAccountRecord record = JsonHelper.getInstance().fromJson(json, RespAccountRecord.class);
                if (record != null) {
                    pageNo = record.getPageNo();
                    // The reply's more flag decides whether a further load-more gesture is
                    // offered.
                    refreshView.setEnableLoadMore(record.isMore());
                    // Both totals are rounded to two decimals, half up, before being formatted
                    // into their strings; for example, 12.345 is shown as 12.35.
                    txvExpenditure.setText(this.getString(R.string.expenditure_s, NumberUtils.round(String.valueOf(record.getSum0()), 2, BigDecimal.ROUND_HALF_UP)));
                    txvIncome.setText(this.getString(R.string.income_s, NumberUtils.round(String.valueOf(record.getSum1()), 2, BigDecimal.ROUND_HALF_UP)));
                    // A refresh replaces the adapter's rows, while a load-more appends them; each
                    // path ends its own spinner.
                    if (REQ_RECORDS_REFRESH == reqCode) {
                        adapter.setRecords(record.getList());
                        refreshView.finishRefresh();
                    } else{
                        adapter.addRecords(record.getList());
                        refreshView.finishLoadMore();
                    }
                } else if (REQ_RECORDS_REFRESH == reqCode) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void onFailure(int reqCode, String error) {
        super.onFailure(reqCode, error);
        switch (reqCode){
            case REQ_RECORDS_REFRESH:
                refreshView.finishRefresh();
                // A failed refresh empties the list, while a failed load-more keeps the rows
                // already shown.
                adapter.clear();
                break;
            case REQ_RECORDS_MORE:
                refreshView.finishLoadMore();
                break;
        }
    }

}
