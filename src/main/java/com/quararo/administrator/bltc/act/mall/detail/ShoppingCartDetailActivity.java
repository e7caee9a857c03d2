/*
 * Shows the shopping cart as a list and lets the user change quantities, check items, delete
 * checked items and go on to order confirmation. Requests go through RequestManager with numeric
 * codes: 64 loads the cart list, 63 changes one item's quantity and 65 deletes the checked items.
 * Each success updates ShoppingCartAdapter in onSuccess, and each failure shows a toast in
 * onFailure. The adapter calls back here through CartActionListener for totals, quantity changes
 * and product taps.
 */
package com.quararo.administrator.bltc.act.mall.detail;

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

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.detail.adapter.ShoppingCartAdapter;
import com.quararo.administrator.bltc.act.mall.order.ConfirmOrderActivity;
import com.quararo.administrator.bltc.bean.CartProductBean;
import com.quararo.administrator.bltc.bean.RespShoppingCartDetail;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;

import org.json.JSONObject;

/**
 * 购物车详情
 */

public class ShoppingCartDetailActivity extends BaseActivity implements View.OnClickListener,
        ShoppingCartAdapter.CartActionListener {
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
    @BindView(R.id.txv_checked_all)
    TextView txvCheckedAll;
    @BindView(R.id.txv_price)
    TextView txvPrice;
    @BindView(R.id.txv_order)
    TextView txvOrder;
    /**
     * The list rows, the totals, the order JSON and the delete ids all come from this adapter. It
     * is created in onCreate, so every callback and click assumes onCreate has run.
     */
    private ShoppingCartAdapter adapter;
    /**
     * Pending quantity change saved by onNumChanged. It is applied to the adapter only when
     * request 63 succeeds. On failure the adapter is not touched.
     */
    private int cartPosition;
    private int cartQuantity;
    private long cartItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because it looks up the annotated views in
        // the content just set. incRelHead is padded after the status bar is made translucent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoping_cart_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvRight.setVisibility(View.VISIBLE);
        txvTitle.setText("购物车");
        txvRight.setText("删除");
        // The whole cart arrives in one request with no paging, so load-more is switched off.
        refreshView.setEnableLoadMore(false);
        adapter = new ShoppingCartAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp), 0));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter reports the checked total here. The price is shown through the cash_s format
     * after NumberUtils.round, and the select-all button copies the adapter's all-checked flag.
     */
    @Override
    public void onTotalChanged(double total, boolean isAllChecked) {
        txvPrice.setText(getString(R.string.cash_s, NumberUtils.round(total, 2, 4)));
        txvCheckedAll.setSelected(isAllChecked);
    }

    /**
     * The change is stored before it is sent, because the adapter only learns the new quantity in
     * onSuccess, which reads these fields. relId must be non-null, since assigning it to the long
     * field unboxes it.
     */
    @Override
    public void onNumChanged(int position, Long relId, int quantity) {
        cartPosition = position;
        cartQuantity = quantity;
        cartItemId = relId;
        showLoading(null, false);
        String url = ApiUrl.getUrl(63);
        // The two trailing Long arguments are sent as null, so this update carries only the cart
        // item id and the quantity.
        JSONObject jsonObject = RequestParams.toCarProductJson(relId, quantity, (Long) null, (Long) null);
        RequestManager.getInstance(this).request(this, 63, url, jsonObject, this);
    }

    /**
     * Opens the product page for a tapped row, passing productId and specId in the Bundle. A null
     * bean is ignored.
     */
    @Override
    public void onProductClick(CartProductBean bean) {
        if(bean != null){
            Bundle b = new Bundle();
            b.putLong("productId", bean.getProductId());
            b.putLong("specId", bean.getSpecId());
            launchActivity(ProductDetailActivity.class, b);
        }
    }

    /**
     * For code 64 the second argument is parsed by JsonHelper as the response JSON, whatever its
     * name suggests.
     */
    @Override
    public void onSuccess(int requestCode, String requestUrl) {
        super.onSuccess(requestCode, requestUrl);
        switch (requestCode) {
            case 63:
                hideLoading();
                // Applies the quantity saved by onNumChanged to the saved row and item id.
                adapter.updateProductNum(cartPosition, cartQuantity, cartItemId);
                break;

            case 64:
                //购物车列表
                RespShoppingCartDetail respShoppingCartDetail = JsonHelper.getInstance().fromJson(requestUrl, RespShoppingCartDetail.class);
                hideLoading();
                // A null parse leaves the list as it was. Otherwise the list is replaced and the
                // shown price is reset to 0.
                if(respShoppingCartDetail != null){
                    adapter.setData(respShoppingCartDetail.getList());
                    txvPrice.setText(getString(R.string.cash_s, String.valueOf(0)));
                }
                break;
            case 65:
                hideLoading();
                // Checked rows are removed locally only after the server has confirmed the delete.
                adapter.removeCheckedProducts();
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String errorMessage) {
        super.onFailure(requestCode, errorMessage);
        switch (requestCode) {
            case 63:
            case 65:
                hideLoading();
                ToastUtils.showShort(this, errorMessage);
                break;
            // A failed list load leaves the screen with no cart to show, so it is closed after the
            // toast.
            case 64:
                hideLoading();
                ToastUtils.showShort(this, errorMessage);
                onBackPressed();
                break;
        }
    }

    /**
     * Requests the cart list as code 64 with no body. The result is handled in onSuccess or
     * onFailure.
     */
    @Override
    public void loadData() {
        super.loadData();
        showLoading(null, false);
        String url = ApiUrl.getUrl(64);
        RequestManager.getInstance(this).request(this, 64, url, this);
    }

    @OnClick({R.id.imb_left, R.id.txv_right, R.id.txv_checked_all, R.id.txv_order})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_checked_all:
                // The button is toggled first and its new state is passed to the adapter, so two
                // taps check and then uncheck every row.
                v.setSelected(!v.isSelected());
                adapter.checkAll(v.isSelected());
                break;
            case R.id.txv_order:
                // Order confirmation gets orderSource 1 and the JSON built by the adapter under
                // orderStoreProduct.
                Bundle bundle = new Bundle();
                bundle.putInt("orderSource", 1);
                bundle.putString("orderStoreProduct", adapter.buildOrderJson());
                launchActivityFinish(ConfirmOrderActivity.class, bundle, true);
                break;
            case R.id.txv_right: //删除
                String ids = adapter.buildCarProductIdsJson();
                // If the id JSON is empty, a toast asks the user to select products to delete and
                // no request is sent.
                if(Validator.isEmpty(ids)){
                    ToastUtils.showShort(this, "请选择要删除的商品");
                }else {
                    showLoading(null, false);
                    String url = ApiUrl.getUrl(65);
                    JSONObject jsonObject = RequestParams.toCarProductIdsJson(ids);
                    RequestManager.getInstance(this).request(this, 65, url, jsonObject, this);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Requests registered with RequestManager for this activity are cancelled before the rest
        // of the teardown runs.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}
