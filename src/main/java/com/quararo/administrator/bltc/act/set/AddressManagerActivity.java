/*
 * Lists the user's delivery addresses and lets the user edit one, delete one, mark one as default
 * or, in choose mode, pick one to hand back to the caller. The list is requested under code 58 on
 * every onResume and on pull-to-refresh, so returning from the add or edit screen reloads it. The
 * adapter reports item actions back through the listener methods here. Setting a default (323) and
 * deleting (424) both post to the URL for code 59 and remember the row in position; the adapter
 * changes only when onSuccess sees that request code. Deletion takes two steps: onDelete shows a
 * prompt and onConfirm sends the request.
 */
package com.quararo.administrator.bltc.act.set;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.set.adapter.AddressAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.AddressBean;
import com.quararo.administrator.bltc.bean.resp.RespAddressList;

import org.json.JSONObject;

public class AddressManagerActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, TextPromptFragment.OnPromptActionListener, AddressAdapter.AddressListener {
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
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;

    private AddressAdapter adapter;
    /**
     * Adapter row of the latest default-toggle or delete action. onSuccess applies the change to
     * this row, so it must still point at the same item when the response arrives.
     */
    private int position;

    /**
     * Read from the launching bundle's "chose" key in onCreate; when true, tapping a row returns
     * that row as the result.
     */
    private boolean chooseMode = false; //是否为选择地址模式

    /** Id of the address chosen in onDelete, sent when deletion is confirmed. */
    private long deleteAddressId;

    @Override
    @OnClick({R.id.imb_left, R.id.txv_left_title, R.id.btn_add_address})
    public void onClick(View v) {
        // The back arrow and the left title text both act as back. The add button opens
        // AddAddressActivity with no bundle, whereas onEdit passes an addressId extra.
        switch (v.getId()) {
            case R.id.imb_left:
            case R.id.txv_left_title:
                AddressManagerActivity.this.onBackPressed();
                break;
            case R.id.btn_add_address: // 添加收货地址
                launchActivity(AddAddressActivity.class, (Bundle) null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 58://请求地址列表
                // The refresh indicator is closed whatever the parse result; if parsing gives
                // null, the current list stays in place.
                RespAddressList respAddressList = JsonHelper.getInstance()
                        .fromJson(result, RespAddressList.class);
                refreshView.finishRefresh();
                if (respAddressList != null) {
                    adapter.setItems(respAddressList.getList());
                }
                break;
            case 323://设置默认地址
                // The adapter moves the default mark to the stored row only after the server
                // accepts the change.
                hideLoading();
                adapter.setDefaultItem(position);
                break;
            case 424://删除地址
                hideLoading();
                adapter.removeItem(position);
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        switch (requestCode) {
            // Each handled code closes its own pending indicator and then falls through to the
            // toast with the server message; any other code returns early with no toast.
            case 58:
                //请求获取列表
                refreshView.finishRefresh();
                break;
            case 323://设置默认地址
            case 424://删除地址
                hideLoading();
                break;
            default:
                return;
        }
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sends the same request as onResume, started by the pull gesture; load-more is turned off
        // in onCreate, so only this path reloads.
        String url = ApiUrl.getUrl(58);
        RequestManager.getInstance(this).request(this, 58, url, this);
    }

    @Override
    public void onEdit(int position, long addressId) {
        // Position is unused here; the edit screen receives only the addressId extra.
        Bundle bundle = new Bundle();
        bundle.putLong("addressId", addressId);
        launchActivity(AddAddressActivity.class, bundle);
    }

    @Override
    public void onDefaultToggled(int position, int selected, long addressId) {
        this.position = position;
        // Tapping the address that is already default (selected == 1) sends nothing, but position
        // is still overwritten.
        if (selected != 1) {//不是默认地址
            showLoading(null, false);
            String url = ApiUrl.getUrl(59);
            // The first argument to toAddressOpJson separates this operation (1) from deletion
            // (9), which goes to the same endpoint.
            JSONObject jsonObject = RequestParams.toAddressOpJson(1, addressId);
            RequestManager.getInstance(this).request(this, 323, url, jsonObject, this);
        }
    }

    @Override
    public void onDelete(int position, long addressId) {
        this.position = position;
        // Kept for onConfirm, which runs later from the prompt and receives only a request code.
        this.deleteAddressId = addressId;
        Bundle bundle = new Bundle();
        bundle.putString("msg", "您确定要删除该收货地址?");
        // This activity implements the prompt's action listener, so confirm or cancel comes back
        // to onConfirm or onCancel below.
        TextPromptFragment.show(
                this,
                getSupportFragmentManager(),
                this,
                bundle,
                isActivityResumed()
        );
    }

    @Override
    public void onConfirm(int requestCode) {
        //确定删除
        showLoading(null, false);
        String url = ApiUrl.getUrl(59);
        // The id is the addressId given to onDelete, not read from the adapter at the stored
        // position.
        JSONObject jsonObject = RequestParams.toAddressOpJson(9, deleteAddressId);
        RequestManager.getInstance(this).request(this, 424, url, jsonObject, this);
    }

    @Override
    public void onCancel(int requestCode) {
        //取消
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
        // A translucent status bar plus padding on the header keeps the header below the status
        // bar.
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this,incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvLeftTitle.setText("管理收货地址");
        txvLeftTitle.setVisibility(View.VISIBLE);
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);
        Bundle bundle = getBundle();
        if (bundle != null) {
            // Without a bundle, or without the key, chooseMode stays false and the manage title
            // set above remains.
            chooseMode = bundle.getBoolean("chose", false);
            txvLeftTitle.setText(chooseMode?"选择收货地址":"管理收货地址");
        }
        adapter = new AddressAdapter();
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp), 0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String url = ApiUrl.getUrl(58);
        RequestManager.getInstance(this).request(this, 58, url, this);
    }

    @Override
    protected void onDestroy() {
        // Cancellation is keyed by this activity, matching the first argument of every request
        // call above.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position, AddressBean item) {
        // Outside choose mode a row tap does nothing here. In choose mode the item is serialized
        // with the same JsonHelper used to parse responses, placed under the "result" extra, and
        // the screen goes back.
        if (chooseMode) {
            //返回选择地址结果给调用的页面
            Intent result = new Intent();
            result.putExtra("result", JsonHelper.getInstance().toJson(item));
            this.setResult(RESULT_OK, result);
            this.onBackPressed();
        }
    }
}
