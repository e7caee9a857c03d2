/*
 * Shows an order confirmation list with one row per StoreOrderBean; each row builds a product line
 * for every ProductOrderBean in that store and shows delivery, coupon, deduction, item count and
 * total figures. setStoreOrders replaces the stores, redraws, and reports the price×quantity sum
 * of all products to OnConfirmOrderListener.onTotalChanged. bindStore records each row's
 * pre-coupon subtotal in subtotals, indexed by row position, and the coupon click passes that
 * value to onCouponClick. setCoupon then attaches the chosen CardCouponBean and redraws.
 * buildSubmitData turns the stores into JSON for submission, and getStoreOrder guards the position
 * lookups into storeOrders.
 */
package com.quararo.administrator.bltc.act.mall.movable.group.adapter;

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
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.CardCouponBean;
import com.quararo.administrator.bltc.bean.ProductOrderBean;
import com.quararo.administrator.bltc.bean.StoreOrderBean;
import com.quararo.administrator.bltc.bean.SubmitProductOrderBean;
import com.quararo.administrator.bltc.bean.SubmitStoreOrderBean;
import com.quararo.administrator.bltc.api.JsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单 适配器
 */
public class GroupConfirmOrderAdapter extends BaseRecyclerAdapter {

    /**
     * Row data; a row's position here is also its index in subtotals.
     */
    private ArrayList<StoreOrderBean> storeOrders = new ArrayList<>();
    /**
     * Subtotal per row before coupon and postage, written only as rows are bound, so it can be
     * shorter than storeOrders.
     */
    private ArrayList<Double> subtotals = new ArrayList<>();
    private Context context;
    /**
     * May be null; every call on it is guarded.
     */
    private OnConfirmOrderListener listener;

    public GroupConfirmOrderAdapter(Context context, OnConfirmOrderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return storeOrders.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStore((ViewHolder) holder, position);
    }

    /**
     * 绑定 订单信息
     *
     * @param holder 视图ViewHolder
     * @param pos    当前ViewHolder的位置
     */
    public void bindStore(ViewHolder holder, int pos) {
        StoreOrderBean store = getStoreOrder(pos);
        if (store != null) {
            holder.txvStoreName.setText(store.getStoreName());
            // delivery starts as the method text and gets either the postage in cash_s format or
            // 免邮 appended, e.g. postage 6 gives the method followed by the cash_s text for 6.
            String delivery = store.getDeliveryMethod();
            if (store.getPostage() > 0) { //邮费
                delivery += context.getString(R.string.cash_s, NumberUtils.round(store.getPostage(), 2, 4));
            } else {
                delivery += "免邮";
            }
            holder.txvDeliveryMethod.setText(delivery);

            double subtotal = 0;    //小计
            double tlDeduction = 0; //抵扣
            int totalNum = 0;       //购买数量
            List<ProductOrderBean> products = store.getProductList();
            // Rows are recycled, so product lines left from the previous store are removed before
            // the new ones are added.
            holder.lilProduct.removeAllViews();
            if (products != null) {
                for (ProductOrderBean p : products) {
                    if (p == null) continue;
                    addProductRow(pos, holder.lilProduct, p);
                    // Example: products at price 10 × 2 and 5 × 1 give subtotal 25 and totalNum 3,
                    // while tlDeduction is the sum of each product's getTlDeduction.
                    subtotal += (p.getPrice() * p.getNum());
                    tlDeduction += p.getTlDeduction();
                    totalNum += p.getNum();
                }
            }
            // Overwrite the slot if it exists, otherwise append. Slots before pos that are not yet
            // bound are filled with 0 so the append lands at index pos.
            if (subtotals.size() > pos) {
                subtotals.set(pos, subtotal);
            } else {
                // E.g. with size 1 and pos 3, zeros go in at indexes 1 and 2, then this row's
                // subtotal lands at 3.
                while (subtotals.size() < pos) {
                    subtotals.add(0d);
                }
                subtotals.add(subtotal);
            }
            //优惠券面值
            if (store.getCoupon() != null) {
                // From here delivery is reused as the coupon label: the face value in cash_s
                // format, or empty when there is no coupon or its value is 0 or less. The coupon
                // is subtracted only from the local subtotal, after the stored slot has already
                // been written.
                double faceValue = store.getCoupon().getFaceValue();
                if (faceValue > 0) {
                    subtotal -= faceValue;
                    delivery = context.getString(R.string.cash_s, NumberUtils.round(faceValue, 2, 4));
                } else {
                    delivery = "";
                }
            } else {
                delivery = "";
            }
            //总计,邮费+小计
            subtotal += store.getPostage();
            holder.txvCouponPrice.setText(delivery);
            // Continuing the example: 25 minus an 8 coupon plus postage 6 shows 23, while a 30
            // coupon with no postage gives -5, which the clamp shows as 0.
            holder.txvTotalPrice.setText(context.getString(R.string.cash_s,
                    NumberUtils.round(subtotal < 0 ? 0 : subtotal, 2, 4)));
            // txvBlValue shows tlDeduction without subtracting it from the total.
            holder.txvBlValue.setText(NumberUtils.round(tlDeduction, 2, 4));  //抵扣
            holder.txvProductNum.setText(context.getString(R.string.total_num, String.valueOf(totalNum)));
        }
    }

    /**
     * 设置 订单数据
     *
     * @param items      订单数据
     */
    public void setStoreOrders(List<StoreOrderBean> items) {
        // Replaces rather than appends. With null or empty items the list stays empty,
        // showEmptyView is called, and neither notify runs, so onTotalChanged is not reported.
        storeOrders.clear();
        if (items != null && items.size() > 0) {
            storeOrders.addAll(items);
            notifyDataSetChanged();
            // Runs after the list is filled, so calculateTotal sees the new stores; the total
            // comes from the data rather than from bound rows, so it holds even before any row is
            // drawn.
            notifyTotalChanged();
        } else {
            showEmptyView();
        }
    }

    /**
     * 订单信息  ViewHolder
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //商铺信息
        @BindView(R.id.txv_store_name)
        TextView txvStoreName;

        @BindView(R.id.lil_product)
        LinearLayout lilProduct;

        @BindView(R.id.txv_delivery_method)
        TextView txvDeliveryMethod;     //配送方式/邮费

        @BindView(R.id.txv_bl_value)
        TextView txvBlValue;    //抵扣

        @BindView(R.id.txv_coupon_price)
        TextView txvCouponPrice;    //优惠券金额

        @OnClick({R.id.lil_coupon})
        @Override
        public void onClick(View view) {
            // A NO_POSITION (-1) or stale position makes getStoreOrder return null, and the tap is
            // ignored.
            int pos = getAdapterPosition();
            StoreOrderBean store = getStoreOrder(pos);
            if (store == null) {
                return;
            }
            if (view.getId() == R.id.lil_coupon) { //优惠券
                if (listener != null) {
                    // getSubtotal(pos) reads the value bindStore stored for this row, which is the
                    // subtotal before coupon and postage.
                    listener.onCouponClick(pos, store.getStoreId(), getSubtotal(pos));
                }
            }
        }

        @BindView(R.id.lil_coupon)
        LinearLayout lilCoupon;

        //商品件数,总金额
        @BindView(R.id.txv_product_num)
        TextView txvProductNum;

        @BindView(R.id.txv_total_price)
        TextView txvTotalPrice; //总金额

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 创建确认订单  ViewHolder
     *
     * @param parent   根视图
     * @param viewType 视图类型
     * @return ViewHolder
     */
    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 清除列表
     */
    @Override
    public void clear() {
        storeOrders.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置优惠券
     *
     * @param storePos
     * @param coupon
     */
    public void setCoupon(int storePos, CardCouponBean coupon) {
        StoreOrderBean store = getStoreOrder(storePos);
        if (store != null) {
            // The coupon is stored on the StoreOrderBean itself, so the next bind of that row and
            // buildSubmitData both pick it up; the full redraw runs even when storePos is out of
            // range.
            store.setCoupon(coupon);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取商铺订单
     *
     * @param position
     * @return StoreOrderBean 商铺订单
     */
    public StoreOrderBean getStoreOrder(int position) {
        if (position >= 0 && position < getItemCount()) {
            return storeOrders.get(position);
        }
        return null;
    }

    /**
     * 清除所有
     */
    @Override
    public void refresh() {
        storeOrders.clear();
        notifyDataSetChanged();
    }

    /*****  小计***/

    public Double getSubtotal(int pos) {
        // Gives 0 for a row not bound yet, and throws IndexOutOfBoundsException past the last
        // bound position.
        return subtotals.get(pos);
    }

    public interface OnConfirmOrderListener {
        /**
         * 选择 优惠券
         *
         * @param pos
         * @param storeId
         * @param subtotal 小计
         */
        void onCouponClick(int pos, Long storeId, double subtotal);

        /**
         * 商品总金额
         *
         * @param total 总金额
         */
        void onTotalChanged(double total);
    }

    /*****  商品 添加***/

    /**
     * 商品添加
     *
     * @param storePos     商铺位置
     * @param lilProduct
     * @param productOrder 商品内容
     */
    private void addProductRow(int storePos, LinearLayout lilProduct, ProductOrderBean productOrder) {
        if (productOrder == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(lilProduct.getContext());
        View view = inflater.inflate(R.layout.item_confirm_order_product, lilProduct, false);
        // Constructing ProductViewHolder binds its views and appends the inflated line to
        // lilProduct, so the line is in the store's list before its texts are set.
        ProductViewHolder holder = new ProductViewHolder(lilProduct, view, storePos, productOrder);

        holder.txvProductTitle.setText(productOrder.getProductTitle());
        holder.txvProductNum.setText(String.valueOf(productOrder.getNum()));
        holder.txvSellPrice.setText(context.getString(R.string.cash_s, NumberUtils.round(productOrder.getPrice(), 2, 4)));
        holder.txvProductFormat.setText(context.getString(R.string.format_s, productOrder.getSpecName()));
        // Images are cached on disk with DiskCacheStrategy.ALL, and color_efefef fills the slot
        // while loading or on failure.
        GlideApp.with(context).load(productOrder.getCoverImg()).diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).error(R.color.color_efefef).into(holder.imvProductImg);
    }

    /**
     * 商品
     */
    protected class ProductViewHolder {
        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;//商品图

        @BindView(R.id.txv_product_title)
        TextView txvProductTitle;   //商品标题

        @BindView(R.id.txv_product_format)
        TextView txvProductFormat;  //商品规格

        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;  //售价

        @BindView(R.id.imb_less)
        ImageButton imbLess;

        @BindView(R.id.txv_product_num)
        TextView txvProductNum; //商品数量

        @BindView(R.id.imb_add)
        ImageButton imbAdd;

        private int position;
        private ProductOrderBean product;

        public ProductViewHolder(LinearLayout lilProduct, View itemView, int position, ProductOrderBean product) {
            ButterKnife.bind(this, itemView);
            lilProduct.addView(itemView);
            this.position = position;
            this.product = product;
        }
    }

    /**
     * 构建提交数据, 如果无数据则返回null
     *
     * @return
     */
    public String buildSubmitData() {
        List<SubmitStoreOrderBean> storeOrderList = new ArrayList<>();
        for (StoreOrderBean st : storeOrders) {
            // Stores without a product list are skipped, as are null products; a store whose list
            // ends up empty is left out entirely.
            if (st == null || st.getProductList() == null) {
                continue;
            }
            SubmitStoreOrderBean so = new SubmitStoreOrderBean();

            List<SubmitProductOrderBean> productList = new ArrayList<>();
            for (ProductOrderBean p : st.getProductList()) {
                if (p == null) {
                    continue;
                }
                SubmitProductOrderBean spob = new SubmitProductOrderBean();
                spob.setSpecId(p.getSpecId());
                spob.setProductId(p.getProductId());
                spob.setNum(p.getNum());
                productList.add(spob);
            }
            if (productList.size() > 0) {
                so.setProduct(productList);
                so.setStoreId(st.getStoreId());
                //优惠券
                if (st.getCoupon() != null) {
                    // At most one coupon id is added per store.
                    so.getUserCouponId().add(st.getCoupon().getUserCouponId());
                }
                storeOrderList.add(so);
            }
        }
        // With no store left to send, null is returned instead of JSON for an empty list, so
        // callers must check for null.
        String tempData = storeOrderList.size() > 0 ? JsonHelper.getInstance().toJson(storeOrderList) : null;
        return tempData;
    }

    private void notifyTotalChanged() {
        if (listener != null) {
            listener.onTotalChanged(calculateTotal());
        }
    }

    private double calculateTotal() {
        // Sums price × num over all non-null products, e.g. 25 for the example above; postage,
        // coupons and tlDeduction do not enter this total.
        double total = 0;
        for (StoreOrderBean so : storeOrders) {
            if (so == null || so.getProductList() == null) {
                continue;
            }
            for (ProductOrderBean product : so.getProductList()) {
                if (product == null) {
                    continue;
                }
                total += product.getPrice() * product.getNum();
            }
        }
        return total;
    }

}
