/*
 * Lists the user's bank cards and lets the user remove them or add a new one. The list is fetched
 * again on every onResume, so it also reloads when the user returns from the add-card screen. A
 * delete from the adapter remembers the row position, sends an unbind request, and removes that
 * row only when the request succeeds. When the launch bundle sets "needResult", tapping a card
 * returns it to the caller as the activity result and closes the screen; otherwise the tap does
 * nothing here.
 */
package com.quararo.administrator.bltc.act.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.manager.AppManager;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.BankCardAdapter;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.BankCardBean;
import com.quararo.administrator.bltc.bean.resp.RespBankCard;

import org.json.JSONObject;

/**
 * Describe:银行卡管理
 */
public class BankCardActivity extends BaseActivity implements View.OnClickListener, BankCardAdapter.OnBankCardActionListener {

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
    @BindView(R.id.lil_add_bank_card)
    LinearLayout lilAddBankCard;

    private BankCardAdapter adapter;
    /**
     * Row of the card whose delete is in progress, read back when the unbind reply arrives.
     */
    private int selectedPosition;
    /**
     * False unless the launch bundle asks for a result; the flag is also passed to the adapter
     * along with the card list.
     */
    private boolean needResult = false;
    
    @OnClick({R.id.imb_left, R.id.lil_add_bank_card})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                this.onBackPressed();
                break;
            case R.id.lil_add_bank_card:
                // Opens the add-card screen with no extras; the new card appears because onResume
                // fetches the list again on return.
                this.launchActivity(AddBankCardActivity.class, (Bundle) null);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("银行卡管理");

        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra(IntentKeys.getKey(0));
            if (null != bundle) {
                needResult = bundle.getBoolean("needResult", false);
            }
        }
        
        adapter = new BankCardAdapter(this);
        adapter.setListener(this);
        // Nested scrolling is turned off so the list scrolls as part of the surrounding layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 2, ContextCompat.getColor(this, R.color.color_efefef)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading indicator shown here is hidden by the card list reply, whether it succeeds
        // or fails.
        this.showLoading(null, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requested on every resume, with no request body.
        String url = ApiUrl.getUrl(31);
        RequestManager.getInstance(this).request(this, REQ_BANK_CARD_LIST, url, this);
    }

    @Override
    public void onDeleteClick(int position, BankCardBean bean) {
        // The position is stored before the request so the reply can find which row to remove.
        selectedPosition = position;
        // If no card is given, nothing is shown or sent.
        if (bean != null) {
            this.showLoading(null, false);
            String url = ApiUrl.getUrl(32);
            JSONObject jsonObject = RequestParams.toUserBankJson(bean.getUserBankId());
            RequestManager.getInstance(this).request(this, REQ_UNBIND_CARD, url, jsonObject, this);
        }
    }

    /**
     * These request codes have the same numbers as the ApiUrl indexes used for the two requests.
     */
    private static final int REQ_BANK_CARD_LIST = 31;//31-获取银行卡列表
    private static final int REQ_UNBIND_CARD = 32;//32-解绑银行卡

    @Override
    public void onSuccess(int reqCode, String json) {
        super.onSuccess(reqCode, json);
        switch (reqCode){
            case REQ_BANK_CARD_LIST:
                RespBankCard respBankCard = JsonHelper.getInstance().fromJson(json, RespBankCard.class);
                // If the reply cannot be parsed, the current list is left as it was, but the
                // loading indicator is still hidden.
                if (respBankCard != null) {
                    adapter.setCards(respBankCard.getList(), needResult);
                }
                hideLoading();
                break;
            case REQ_UNBIND_CARD:
                hideLoading();
                // The row is removed only after the server confirms the unbind.
                adapter.removeCard(selectedPosition);
                break;
        }
    }

    @Override
    public void onFailure(int reqCode, String error) {
        super.onFailure(reqCode, error);
        switch (reqCode){
            case REQ_BANK_CARD_LIST:
                hideLoading();
                // If the list cannot be loaded, the screen is left.
                this.onBackPressed();
                break;
            case REQ_UNBIND_CARD:
                // A failed unbind keeps the card in the list.
                hideLoading();
                break;
        }
    }

    @Override
    public void onCardClick(BankCardBean bean) {
        // The card is sent back in a bundle under the key "Serializable", stored in the extra
        // IntentKeys.getKey(0), with RESULT_OK; the screen then closes through AppManager.
        if (needResult){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("Serializable", bean);
            intent.putExtra(IntentKeys.getKey(0), bundle);
            this.setResult(RESULT_OK, intent);
            AppManager.getInstance().finishActivity(this);
        }
    }
}
