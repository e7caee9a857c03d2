/*
 * Presents a bottom sheet where the user picks a product specification and a quantity, then
 * chooses add-to-cart or buy. showDialog creates or reuses the single instance tagged with the
 * class name and sets a ProductFormatListener. onActivityCreated reads the arguments, parses the
 * product JSON and fills a ProductFormatAdapter laid out in a grid whose columns are single
 * pixels. The adapter reports picks to onFormatSelected, which updates price, stock and spec name
 * and resets the quantity. The plus and minus buttons then move count within the stock, and every
 * change is reported through onCountChanged. The isHide and isGroup arguments switch the button
 * set and the price shown.
 */
package com.quararo.administrator.bltc.act.mall.detail.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;
import com.quararo.administrator.bltc.act.mall.detail.dialog.adapter.ProductFormatAdapter;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.ProductDetailBean;
import com.quararo.administrator.bltc.bean.ProductFormatBean;
import com.quararo.administrator.bltc.bean.resp.RespProductDetail;

public class ProductFormatDialog             extends BaseDialog
        implements View.OnClickListener, ProductFormatAdapter.OnFormatSelectedListener{

    @BindView(R.id.txv_sell_price)
    TextView txvSellPrice;
    @BindView(R.id.txv_original_price)
    TextView txvOriginalPrice;
    @BindView(R.id.lil_price)
    LinearLayout lilPrice;
    @BindView(R.id.txv_in_stock)
    TextView txvInStock;
    @BindView(R.id.imb_close)
    ImageButton imbClose;
    @BindView(R.id.imv_product_img)
    ImageView imvProductImg;
    @BindView(R.id.rel_product_img)
    RelativeLayout relProductImg;
    @BindView(R.id.txv_hint)
    TextView txvHint;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txv_hint2)
    TextView txvHint2;
    @BindView(R.id.txv_product_num)
    TextView txvProductNum;
    @BindView(R.id.lil_product_num)
    LinearLayout lilProductNum;
    @BindView(R.id.txv_add_cart)
    TextView txvAddCart;
    @BindView(R.id.txv_buy)
    TextView txvBuy;
    @BindView(R.id.imb_less)
    ImageButton imbLess;
    @BindView(R.id.imb_add)
    ImageButton imbAdd;
    @BindView(R.id.txv_hint1)
    TextView txvHint1;

    Unbinder unbinder;

    private ProductFormatListener listener;

    private ProductFormatAdapter adapter;

    /**
     * Selected quantity. It is 1 after choosing a spec that has stock and 0 when the spec has
     * none. After that, the plus and minus buttons keep it between 1 and the stock.
     */
    private int count = 0;
    /**
     * Spec id read from the arguments and handed to the adapter together with the spec list.
     */
    private Long specId;

    /**
     * Last spec reported by the adapter. It is null until one is picked, and the plus button
     * refuses to act while it is null.
     */
    private ProductFormatBean format;

    /**
     * Set from the isHide argument. It hides add-to-cart, relabels the buy button, disables the
     * plus button and suppresses onAddToCart.
     */
    private boolean hideButtons = false;

    /**
     * Set from the isGroup argument. When true, onFormatSelected shows the group price instead of
     * the regular price.
     */
    private boolean groupBuy = false;


    /**
     * Arguments are attached only when the fragment is first created. If a fragment with this tag
     * already exists, bundle is ignored and the existing instance keeps the arguments it was
     * created with.
     */
    public static ProductFormatDialog getInstance(Context context, FragmentManager fragmentManager, Bundle bundle) {
        String TAG = ProductFormatDialog.class.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, TAG, bundle);
            // 去标题样式
            ((ProductFormatDialog) fragment).setStyle(STYLE_NO_TITLE, 0);
            ((ProductFormatDialog) fragment).setCancelOnTouchOutside(true);
            return (ProductFormatDialog) fragment;
        } else {
            return (ProductFormatDialog) fragment;
        }
    }


    public static void showDialog(Context context, FragmentManager fragmentManager, ProductFormatListener listener, Bundle bundle, boolean hideStatusBar) {
        ProductFormatDialog dialog = getInstance(context, fragmentManager, bundle);
        dialog.setListener(listener);
        dialog.showDialog(fragmentManager, ProductFormatDialog.class.getName(), hideStatusBar);

    }


    /**
     * Must stay public and argument-free because Fragment.instantiate constructs the dialog
     * reflectively.
     */
    public ProductFormatDialog() {
    }

    public void setListener(ProductFormatListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host. onCountChanged receives the current spec and quantity after every
     * change; the other two report which action button was pressed.
     */
    public interface ProductFormatListener {
        void onCountChanged(ProductFormatBean format, int count);
        void onBuyNow();
        void onAddToCart();
    }

    /**
     * Choosing a spec always resets the quantity, which discards any count made for the previous
     * spec. With stock 5, count becomes 1. With stock 0, count becomes 0, a stock-shortage toast
     * is shown, and the listener still receives count 0. A null format is stored, which blocks the
     * plus button, but the views and the listener are left untouched.
     */
    @Override
    public void onFormatSelected(ProductFormatBean format) {
        this.format = format;
        if (format != null){
            Number price = groupBuy ? format.getGroupPrice() : format.getPrice();
            txvSellPrice.setText(getString(R.string.cash_s, NumberUtils.round(price.doubleValue(), 2, BigDecimal.ROUND_HALF_UP)));

            txvInStock.setText(getString(R.string.in_stock, String.valueOf(format.getStockNum())));
            count = 1;
            if (format.getStockNum() <= 0){
                count = 0;
                ToastUtils.showShort(getContext(), "库存数量不足");
            }
            txvProductNum.setText(String.valueOf(count));

            txvHint1.setText(format.getSpecName());

            if (listener != null) {
                listener.onCountChanged(this.format, count);
            }
        }
    }

    /**
     * Runs after onCreateView, so the bound views used below already exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ProductFormatAdapter(this, this);

        // Row width in pixels: the screen width minus a 16dp offset. It also serves as the grid's
        // span count.
        int width = ScreenUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dimen_16dp);
        final int finalWidth = width;
        // span count is the row width in pixels, so each item spans its own width, capped at one full row
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), width);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                float itemWidth = adapter.getItemWidth(position);
                // With a 1000 px row, an item measuring 240.6 px spans 240 columns because the
                // cast truncates. An item measuring 1200 px is capped at 1000 and fills a row on
                // its own.
                return itemWidth >= finalWidth ? finalWidth : (int) itemWidth;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // All arguments are optional. With no bundle, the list stays empty and the buttons keep
        // their layout defaults. An empty result string skips parsing, and a null response or null
        // data leaves both the adapter and the image unset.
        Bundle data = getArguments();
        if (data != null){
            String result = data.getString("result");
            specId = BundleUtils.getLongOrNull(data, "specId", -1L);
            hideButtons = data.getBoolean("isHide", false);
            groupBuy = data.getBoolean("isGroup", false);
            if (Validator.isNotEmpty(result)){
                RespProductDetail respProductDetail = JsonHelper.getInstance().fromJson(result, RespProductDetail.class);
                if (respProductDetail != null){
                    ProductDetailBean productDetailBean = respProductDetail.getData();
                    if (productDetailBean != null){
                        adapter.setData(productDetailBean.getSpecList(), specId);
                        GlideApp.with(this).load(productDetailBean.getCoverImg())
                                .placeholder(R.color.color_efefef).error(R.color.color_efefef)
                                .into(imvProductImg);
                    }
                }
            }
            // With isHide set, only one button remains, labelled as a buy-now action. Otherwise
            // add-to-cart is shown and the buy button reads as a confirmation.
            txvAddCart.setVisibility(hideButtons ? View.GONE : View.VISIBLE);
            txvBuy.setText(hideButtons ? "立即购买" : "确认");
        }

    }

    /**
     * Every action button closes the dialog after notifying the listener; the quantity buttons
     * leave it open.
     */
    @OnClick({R.id.imb_close, R.id.txv_add_cart, R.id.txv_buy, R.id.imb_less, R.id.imb_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_close:
                dismissDialog(isResumed());
                break;
            case R.id.txv_add_cart:

                // The dialog closes even when hideButtons suppresses the callback.
                if (listener != null && !hideButtons) {
                    listener.onAddToCart();
                }
                dismissDialog(isResumed());
                break;
            case R.id.txv_buy:
                if (listener != null) {
                    listener.onBuyNow();
                }
                dismissDialog(isResumed());
                break;
            case R.id.imb_less:
                // The minus button never takes the quantity below 1. At 1, or at 0 when the spec
                // had no stock, it only shows a toast.
                if (count <= 1){
                    ToastUtils.showShort(getContext(), "购买数量不能为0");
                }else {
                    count--;
                    txvProductNum.setText(String.valueOf(count));
                    if (listener != null) {
                        listener.onCountChanged(format, count);
                    }
                }
                break;
            case R.id.imb_add:
                // With isHide set, the plus button does nothing, so the quantity stays at the
                // value onFormatSelected chose.
                if (hideButtons){
                    return;
                }
                if (format == null) {
                    ToastUtils.showShort(getContext(), "请选择商品规格");
                } else if (count >= format.getStockNum()){
                    ToastUtils.showShort(getContext(), "库存数量不足");
                }else {
                    count ++;
                    txvProductNum.setText(String.valueOf(count));
                    if (listener != null) {
                        listener.onCountChanged(format, count);
                    }
                }
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_format_dialog, container, false);
        unbinder = ButterKnife.bind(this ,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings from onCreateView. The unbinder throws if it is unbound twice.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog window exists. The sheet is full width and anchored at
        // the bottom, with a fixed height instead of wrapping its content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplies before dividing, so a 1920 px screen gives a 1536 px sheet.
        layoutParams.height = ScreenUtils.getScreenHeight(getContext()) * 4 / 5;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.alpha = 1f; // 不透明度
        layoutParams.dimAmount = 0.5f; // 黑暗度
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setWindowAnimations(R.style.anim_in_out_bottom);

    }
}
