/*
 * Shows one row per store order, each with the store's products, delivery text, coupon, item count
 * and payable total, and turns the same store list into submission JSON. setStores loads the list,
 * redraws it and reports a products-only total through OnOrderChangeListener. bindStore then
 * builds each row and records that store's goods subtotal in storeTotals under the row's position.
 * A tap on a row's coupon area reports the position, the store id and that recorded subtotal.
 * applyCoupon stores the chosen coupon and redraws, so the row's total is recomputed. storeOrders
 * and storeTotals are both indexed by adapter position.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain.adapter;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.NumberUtils;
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

public class BargainConfirmOrderAdapter extends BaseRecyclerAdapter {
    private ArrayList<StoreOrderBean> storeOrders = new ArrayList<>();
    /**
     * Goods subtotal per position (price times count, before coupon and postage); only bindStore
     * writes it, so a position has an entry only after its row has been bound.
     */
    private ArrayList<Double> storeTotals = new ArrayList<>();
    private OnOrderChangeListener listener;
    private Context context;

    /**
     * A position outside the list is ignored, but the adapter still redraws. The redraw rebinds
     * the row, so bindStore subtracts the new coupon's face value.
     */
    public void applyCoupon(int pos, CardCouponBean coupon) {
        StoreOrderBean storeOder = getStore(pos);
        if (storeOder != null) {
            storeOder.setCoupon(coupon);
        }
        notifyDataSetChanged();
    }

    public BargainConfirmOrderAdapter(Context context, OnOrderChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * onTotalChanged receives the products-only sum from computeTotalPrice. onCouponClick receives
     * the row position, the store id and the goods subtotal that bindStore recorded for that row.
     */
    public interface OnOrderChangeListener {
        void onTotalChanged(double totalPrice);

        void onCouponClick(int pos, Long storeId, double totalPrice);
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStoreViewHolder(parent, viewType);
    }

    /**
     * Fills one store row. The delivery text is the delivery method followed by the rounded
     * postage, or by a fixed label when postage is zero or negative.
     */
    public void bindStore(ViewHolder holder, int position) {
        final StoreOrderBean store = getStore(position);
        if (store != null) {
            holder.txvStoreName.setText(store.getStoreName());
            holder.txvDeliveryMethod.setText(store.getDeliveryMethod()
                    + (store.getPostage() <= 0d ? "免邮" : context.getString(R.string.cash_s, NumberUtils.round(store.getPostage(), 2, 4))));
            // Worked example: items at 10.00 x 2 and 5.00 x 1 give total 25.00 and num 3. A coupon
            // worth 8.00 and postage of 6.00 then show 23.00, while storeTotals keeps 25.00.
            double total = 0d, totalBl = 0D;
            int num = 0;
            List<ProductOrderBean> products = store.getProductList();
            // a rebound holder must not keep the product rows of its previous bind
            holder.lilProduct.removeAllViews();
            if (products != null) {
                for (ProductOrderBean product : products) {
                    if (product != null) {
                        bindProductViews(position, holder.lilProduct, product);
                        total += (product.getPrice() * product.getNum());
                        totalBl += product.getTlDeduction();
                        num += product.getNum();
                    }
                }
            }
            // Overwrites the entry on a rebind and appends when the list is still too short to
            // reach position. The value is recorded before the coupon is subtracted, so coupon
            // clicks report the goods subtotal.
            if (storeTotals.size() > position) {
                storeTotals.set(position, total);
            } else {
                storeTotals.add(total);
            }

            double couponPrice = 0d;
            String couponPriceStr = "";
            // A coupon whose face value is zero or below counts as absent: nothing is deducted and
            // the coupon text stays empty.
            if (store.getCoupon() != null && store.getCoupon().getFaceValue() > 0d) {
                couponPrice = store.getCoupon().getFaceValue();
                total -= couponPrice;
                couponPriceStr = context.getString(R.string.cash_s, NumberUtils.round(couponPrice, 2, 4));
            }
            total += store.getPostage();
            holder.txvCouponPrice.setText(couponPriceStr);
            // The floor at zero applies after postage is added, so a 30.00 coupon on a 25.00
            // subtotal with no postage shows 0.00 instead of -5.00.
            holder.txvTotalPrice.setText(context.getString(R.string.cash_s, NumberUtils.round(total < 0d ? 0d : total, 2, 4)));
            holder.txvBlValue.setText(NumberUtils.round(totalBl, 2, 4));
            holder.txvProductNum.setText(context.getString(R.string.total_num, String.valueOf(num)));

        }
    }

    /**
     * Inflates one product row with attachToRoot false and lets the ProductViewHolder constructor
     * add it to the store's LinearLayout, so the rows appear in list order.
     */
    private void bindProductViews(int pos, LinearLayout linearLayout, ProductOrderBean product) {
        if (product != null) {
            ProductViewHolder holder = new ProductViewHolder(linearLayout, LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_confirm_order_product, linearLayout, false), pos, product);

            holder.txvProductTitle.setText(product.getProductTitle());
            holder.txvProductNum.setText(String.valueOf(product.getNum()));
            holder.txvSellPrice.setText(context.getString(R.string.cash_s, NumberUtils.round(product.getPrice(), 2, 4)));
            holder.txvProductFormat.setText(context.getString(R.string.format_s, product.getSpecName()));
            // The image request caches on disk and shows a flat color both while it loads and when
            // the load fails.
            GlideApp.with(context)
                    .load(product.getCoverImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.color_efefef)
                    .error(R.color.color_efefef).into(holder.imvProductImg);

        }
    }

    /**
     * Sums price times count over all stores and skips null stores, null lists and null products.
     * Coupons and postage are left out, so this sum can differ from the totals shown on the rows.
     */
    private double computeTotalPrice() {
        double total = 0D;
        for (StoreOrderBean store : this.storeOrders) {
            if (store != null && store.getProductList() != null) {
                for (ProductOrderBean product : store.getProductList()) {
                    if (product != null) {
                        total += product.getPrice() * product.getNum();
                    }
                }
            }
        }
        return total;
    }

    private void notifyTotalPrice() {
        if (listener != null) {
            listener.onTotalChanged(computeTotalPrice());
        }
    }

    @Override
    public int getItemCount() {
        return storeOrders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStore((ViewHolder) holder, position);
    }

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
        @BindView(R.id.lil_coupon)
        LinearLayout lilCoupon;
        @BindView(R.id.txv_product_num)
        TextView txvProductNum;
        @BindView(R.id.txv_total_price)
        TextView txvTotalPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
         * position; getStore then returns null and the click is ignored.
         */
        @OnClick(R.id.lil_coupon)
        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            StoreOrderBean store = getStore(pos);
            if (store != null) {
                switch (v.getId()) {
                    case R.id.lil_coupon:
                        if (listener != null) {
                            // getStoreTotal reads storeTotals at pos, so this relies on bindStore
                            // having recorded a subtotal for that position.
                            listener.onCouponClick(pos, store.getStoreId(), getStoreTotal(pos));
                        }
                        break;
                }
            }
        }
    }

    /**
     * A null or empty list leaves storeOrders empty and calls the base class's showEmptyView, with
     * no redraw and no total reported.
     */
    public void setStores(List<StoreOrderBean> storeOrders) {
        this.storeOrders.clear();
        if (storeOrders != null && storeOrders.size() > 0) {
            this.storeOrders.addAll(storeOrders);
            notifyDataSetChanged();
            notifyTotalPrice();
        } else {
            showEmptyView();
        }
    }

    public ViewHolder createStoreViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order, parent, false));
    }

    @Override
    public void clear() {
        storeOrders.clear();
        notifyDataSetChanged();
    }

    /**
     * Bounds-checked lookup: returns null for a negative or too-large position, and every caller
     * here treats null as nothing to do.
     */
    public StoreOrderBean getStore(int position) {
        if (position >= 0 && position < getItemCount()) {
            return storeOrders.get(position);
        }
        return null;
    }

    @Override
    public void refresh() {
        this.storeOrders.clear();
        notifyDataSetChanged();
    }

    /**
     * Plain holder for one product row inside a store row. It is not a RecyclerView holder and
     * exists only to bind views during bindProductViews.
     */
    protected class ProductViewHolder {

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

        private ProductOrderBean product;
        private int position;

        public ProductViewHolder(LinearLayout linearLayout, View view, int position, ProductOrderBean product) {
            ButterKnife.bind(this, view);
            linearLayout.addView(view);
            this.product = product;
            this.position = position;
        }
    }

    /**
     * Returns the goods subtotal that bindStore recorded for pos; a position with no recorded
     * subtotal throws IndexOutOfBoundsException from the list.
     */
    public Double getStoreTotal(int pos) {
        return this.storeTotals.get(pos);
    }

    /**
     * Builds one submit entry for each store with at least one non-null product. Each entry gets
     * the spec id, product id and count of every product, the store id, and the chosen coupon's
     * user coupon id when a coupon is set. Returns null instead of an empty JSON array when no
     * store qualifies.
     */
    public String buildSubmitJson() {
        List<SubmitStoreOrderBean> storeOrders = new ArrayList<>();
        for (StoreOrderBean store : this.storeOrders) {
            if (store != null && store.getProductList() != null) {
                SubmitStoreOrderBean storeOrder = new SubmitStoreOrderBean();
                List<SubmitProductOrderBean> submitProducts = new ArrayList<>();
                List<ProductOrderBean> products = store.getProductList();
                for (ProductOrderBean product : products) {
                    if (product != null) {
                        SubmitProductOrderBean submitProductOrder = new SubmitProductOrderBean();
                        submitProductOrder.setSpecId(product.getSpecId());
                        submitProductOrder.setProductId(product.getProductId());
                        submitProductOrder.setNum(product.getNum());
                        submitProducts.add(submitProductOrder);
                    }
                }
                if (submitProducts.size() > 0) {
                    storeOrder.setProduct(submitProducts);
                    storeOrder.setStoreId(store.getStoreId());
                    CardCouponBean couponBean = store.getCoupon();
                    if (couponBean != null) {
                        storeOrder.getUserCouponId().add(couponBean.getUserCouponId());
                    }
                    storeOrders.add(storeOrder);
                }
            }
        }
        return storeOrders.size() > 0 ? JsonHelper.getInstance().toJson(storeOrders) : null;
    }
}
