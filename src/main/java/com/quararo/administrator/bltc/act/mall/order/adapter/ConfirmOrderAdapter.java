/*
 * Shows a confirm-order list with one row per store, builds that store's product lines inside the
 * row, and produces the JSON sent when the order is submitted. Each bind recomputes the store's
 * product count, product sum, coupon discount, postage and deduction value, and stores the
 * pre-coupon product sum in productTotals at the row's position. A quantity tap on a product line
 * changes the shared ProductOrderBean, rebinds every row and reports the new grand total through
 * OnPriceChangeListener. A tap on a store's coupon area instead reports that store's id and its
 * cached product sum. setStoreCoupon puts a chosen coupon on a store, and buildSubmitOrders reads
 * storeOrders as they stand.
 */
package com.quararo.administrator.bltc.act.mall.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.CardCouponBean;
import com.quararo.administrator.bltc.bean.ProductOrderBean;
import com.quararo.administrator.bltc.bean.StoreOrderBean;
import com.quararo.administrator.bltc.bean.SubmitProductOrderBean;
import com.quararo.administrator.bltc.bean.SubmitStoreOrderBean;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderAdapter extends BaseRecyclerAdapter {

    /**
     * May be null; every callback is skipped in that case.
     */
    private OnPriceChangeListener listener;
    private Context context;
    /**
     * Row data. setOrders adds the given bean references here, so quantity and coupon edits change
     * those same bean objects.
     */
    private ArrayList<StoreOrderBean> storeOrders = new ArrayList<>();
    //每个商铺的总价
    private ArrayList<Double> productTotals = new ArrayList<>();


    public ConfirmOrderAdapter(Context context, OnPriceChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so onCreateViewHolder always makes a store row and the cast
        // in onBindViewHolder holds.
        return 0;
    }

    @Override
    public int getItemCount() {
        return storeOrders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStoreViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStoreViewHolder((ViewHolder) holder, position);
    }

    /**
     * Fills one store row. A position outside storeOrders leaves the row untouched.
     */
    public void bindStoreViewHolder(ViewHolder holder, int position) {
        StoreOrderBean storeOrder = getStoreOrder(position);
        if (storeOrder != null) {
            holder.txvStoreName.setText(storeOrder.getStoreName());
            // When postage is zero or less, the free-shipping text is appended to the delivery
            // method; otherwise the formatted postage amount is appended.
            holder.txvDeliveryMethod.setText(storeOrder.getDeliveryMethod() + (storeOrder.getPostage() <= 0 ? "免邮" : context.getString(R.string.cash_s, NumberUtils.round(storeOrder.getPostage(), 2, 4))));
            List<ProductOrderBean> orders = storeOrder.getProductList();

            double value = 0;
            double blT = 0;
            int productNum = 0;

            // Rows are recycled, so product lines inflated for an earlier bind must be removed, or
            // they pile up.
            holder.lilProduct.removeAllViews();
            if (orders != null) {
                for (ProductOrderBean product : orders) {
                    if (product != null) {
                        // Each product line gets its own ProductViewHolder that holds this bean,
                        // so quantity taps edit storeOrders directly.
                        addProductView(position, holder.lilProduct, product);
                        //总价
                        value = value + product.getPrice() * product.getNum();
                        //蓝贝
                        blT = blT + product.getTlDeduction();
                        // For products priced 10 with quantity 2 and 5 with quantity 1, value ends
                        // at 25 and productNum at 3. The deduction is summed per product without
                        // multiplying by quantity.
                        productNum = productNum + product.getNum();
                    }
                }
            }

            // The cached total is the product sum before the coupon and postage. Earlier positions
            // not bound yet are padded with 0, so add lands at this index.
            while (productTotals.size() < position) {
                productTotals.add(0d);
            }
            // For position 2 on an empty list, the padding gives [0, 0] and the add makes [0, 0,
            // 25]; a later rebind of position 2 overwrites that entry.
            if (productTotals.size() > position) {
                productTotals.set(position, value);
            } else {
                productTotals.add(value);
            }

            //优惠券的钱
            String couponPrice = "";
            // A coupon counts only when its face value is above 0.
            if (storeOrder.getCoupon() != null && storeOrder.getCoupon().getFaceValue() > 0) {
                double money = storeOrder.getCoupon().getFaceValue();
                //总价－优惠券减去
                value = value - money;
                couponPrice = context.getString(R.string.cash_s, NumberUtils.round(money, 2, 4));
            }

            // Postage is added after the coupon. 25 - 30 + 8 gives 3, while 25 - 40 + 0 gives -15,
            // which the total text shows as 0.
            value = storeOrder.getPostage() + value;
            holder.txvCouponPrice.setText(couponPrice);
            holder.txvTotalPrice.setText(context.getString(R.string.cash_s, NumberUtils.round(value < 0 ? 0 : value, 2, 4)));
            holder.txvBlValue.setText(NumberUtils.round(blT, 2, 4));
            holder.txvProductNum.setText(context.getString(R.string.total_num, String.valueOf(productNum)));
        }
    }

    /**
     * Replaces all rows. With null or an empty list it only clears the data and calls
     * showEmptyView. The grand total is computed from storeOrders, not productTotals, so it can be
     * reported before any row is bound.
     */
    public void setOrders(List<StoreOrderBean> orders) {
        storeOrders.clear();
        productTotals.clear();
        if (orders != null && orders.size() > 0) {
            storeOrders.addAll(orders);
            notifyDataSetChanged();
            notifyPriceChanged();
        } else {
            showEmptyView();
        }
    }

    private void addProductView(int position, LinearLayout lilProduct, ProductOrderBean product) {
        if (product != null) {
            // The product layout is inflated without attaching; the ProductViewHolder constructor
            // binds it and adds it to lilProduct.
            ProductViewHolder productViewHolder = new ProductViewHolder(lilProduct, LayoutInflater.from(lilProduct.getContext()).inflate(R.layout.item_confirm_order_product, lilProduct, false), position, product);
            productViewHolder.txvProductTitle.setText(product.getProductTitle());
            productViewHolder.txvProductNum.setText(String.valueOf(product.getNum()));
            productViewHolder.txvSellPrice.setText(context.getString(R.string.cash_s, NumberUtils.round(product.getPrice(), 2, 4)));
            productViewHolder.txvProductFormat.setText(context.getString(R.string.format_s, product.getSpecName()));

            // Shows the color placeholder while loading and on failure, and caches with the ALL
            // disk strategy.
            GlideApp.with(context).load(product.getCoverImg()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).error(R.color.color_efefef).into(productViewHolder.imvProductImg);
        }
    }

    public ViewHolder createStoreViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order, parent, false));
    }

    /**
     * Returns null for any position outside the list, including the -1 that getAdapterPosition
     * gives for a row no longer in the adapter.
     */
    public StoreOrderBean getStoreOrder(int position) {
        if (position >= 0 && position < getItemCount()) {
            return this.storeOrders.get(position);
        }
        return null;
    }

    /**
     * 获取提交订单的json串
     */
    public String buildSubmitOrders() {
        // Only spec id, product id and quantity are sent per product. A store with no non-null
        // products is left out, and if no store remains the method returns null rather than an
        // empty JSON array.
        List<SubmitStoreOrderBean> storeOrderList = new ArrayList<>();

        for (StoreOrderBean store : storeOrders) {
            if (store != null && store.getProductList() != null) {
                SubmitStoreOrderBean storeOrder = new SubmitStoreOrderBean();
                List<SubmitProductOrderBean> productList = new ArrayList<>();
                for (ProductOrderBean product : store.getProductList()) {
                    if (product != null) {
                        SubmitProductOrderBean productOrder = new SubmitProductOrderBean();
                        productOrder.setSpecId(product.getSpecId());
                        productOrder.setProductId(product.getProductId());
                        productOrder.setNum(product.getNum());

                        productList.add(productOrder);
                    }
                }

                if (productList.size() > 0) {
                    storeOrder.setProduct(productList);
                    storeOrder.setStoreId(store.getStoreId());
                    CardCouponBean couponBean = store.getCoupon();
                    if (couponBean != null) {
                        // The coupon id is appended to the submit bean's list; with no coupon,
                        // that list is left as the bean created it.
                        storeOrder.getUserCouponId().add(couponBean.getUserCouponId());
                    }

                    storeOrderList.add(storeOrder);
                }
            }
        }

        return storeOrderList.size() > 0 ? JsonHelper.getInstance().toJson(storeOrderList) : null;
    }

    /**
     * Store row holder; it is an inner class so its click can read storeOrders, productTotals and
     * listener.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_store_name)
        TextView txvStoreName;
        @BindView(R.id.lil_product)
        LinearLayout lilProduct;
        @BindView(R.id.txv_delivery_method)
        TextView txvDeliveryMethod;
        @BindView(R.id.txv_bl_value)
        TextView txvBlValue;
        @BindView(R.id.txv_coupon_price)
        TextView txvCouponPrice;
        @BindView(R.id.txv_product_num)
        TextView txvProductNum;
        @BindView(R.id.txv_total_price)
        TextView txvTotalPrice;
        @BindView(R.id.lil_coupon)
        LinearLayout lilCoupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.lil_coupon)
        @Override
        public void onClick(View view) {
            Long storeId;
            // pos is -1 when the row is not in the adapter; getStoreOrder then returns null and
            // the tap is ignored.
            int pos = getAdapterPosition();
            StoreOrderBean storeOrderBean = getStoreOrder(pos);
            if (storeOrderBean == null) return;
            storeId = storeOrderBean.getStoreId();
            if (view.getId() == R.id.lil_coupon && listener != null) {
                // The total passed is this row's cached sum before coupon and postage, set when
                // the row was last bound.
                listener.onCouponSelect(pos, storeId, getProductTotal(pos));
            }
        }

    }

    /**
     * Not a RecyclerView holder. One is made per product line on every bind, and it lives on only
     * through the click listeners on its buttons.
     */
    protected class ProductViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.txv_product_title)
        TextView txvProductTitle;
        @BindView(R.id.txv_product_format)
        TextView txvProductFormat;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;
        @BindView(R.id.imb_less)
        ImageButton imbLess;
        @BindView(R.id.txv_product_num)
        TextView txvProductNum;
        @BindView(R.id.imb_add)
        ImageButton imbAdd;

        private ProductOrderBean productOrder;
        private int position;

        public ProductViewHolder(LinearLayout lilProduct, View itemView, int position, ProductOrderBean product) {
            ButterKnife.bind(this, itemView);
            lilProduct.addView(itemView);

            this.productOrder = product;
            this.position = position;
        }

        @OnClick({R.id.imb_less, R.id.imb_add})
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.imb_less:
                    // Quantity never drops below 1; at 1 a toast is shown and nothing changes.
                    if (productOrder.getNum() > 1) {
                        productOrder.setNum(productOrder.getNum() - 1);
                        // notifyDataSetChanged rebinds every row, which rebuilds product lines and
                        // refreshes productTotals; the listener then gets the new grand total.
                        notifyDataSetChanged();
                        notifyPriceChanged();
                    } else {
                        ToastUtils.showShort(context, "购买商品数量不能少于1个");
                    }
                    break;
                case R.id.imb_add:
                    // For activity type 0, the limit quantity caps the count first; otherwise, or
                    // below that cap, stock decides. With stock 3, a quantity of 2 goes to 3, and
                    // a quantity of 3 shows the out-of-stock toast.
                    if (productOrder.getActivityType() != null && productOrder.getActivityType() == 0 && productOrder.getNum() >= productOrder.getLimitQuantity()) {
                        ToastUtils.showShort(context, "已达到可购买上限");
                    } else {
                        if (productOrder.getNum() < productOrder.getStockNum()) {
                            productOrder.setNum(productOrder.getNum() + 1);
                            notifyDataSetChanged();
                            notifyPriceChanged();
                        } else {
                            ToastUtils.showShort(context, "库存不足");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * A null coupon clears the store's coupon. An out-of-range position changes nothing but still
     * redraws. The price listener is not called, because the grand total leaves out coupons.
     */
    public void setStoreCoupon(int position, CardCouponBean coupon) {
        StoreOrderBean storeOrderBean = getStoreOrder(position);
        if (storeOrderBean != null) {
            storeOrderBean.setCoupon(coupon);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // clear and refresh behave the same: both lists are emptied and the list redrawn, without
        // calling showEmptyView or the price listener.
        storeOrders.clear();
        productTotals.clear();
        notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        storeOrders.clear();
        productTotals.clear();
        notifyDataSetChanged();
    }

    /**
     * Gives 0 for a row not bound yet, and throws past the last bound position.
     */
    public Double getProductTotal(int position) {
        return productTotals.get(position);
    }

    /**
     * 计算所有商品的总价格
     */
    private double getTotalPrice() {
        // Sums price times quantity over every store and product, leaving out coupons and postage;
        // two stores at 25 and 12 give 37.
        double value = 0;
        for (StoreOrderBean store : storeOrders) {
            if (store != null && store.getProductList() != null) {
                for (ProductOrderBean product : store.getProductList()) {
                    if (product != null) {
                        value = value + product.getPrice() * product.getNum();
                    }
                }
            }
        }
        return value;
    }

    private void notifyPriceChanged() {
        if (listener != null) {
            listener.onTotalChanged(getTotalPrice());
        }
    }


    /**
     * Implemented by the adapter's owner. onTotalChanged receives the sum from getTotalPrice, and
     * onCouponSelect receives the row position, store id and that store's pre-coupon product sum.
     */
    public interface OnPriceChangeListener {
        void onTotalChanged(double totalPrice);

        void onCouponSelect(int position, Long storeId, double productTotal);
    }
}
