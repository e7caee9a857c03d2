/*
 * Shows a shopping cart as one RecyclerView row per store, each filled with a child view per
 * product, and tracks which products the user has selected. Selection lives in checkedStores,
 * keyed by the store's adapter position, so anything that replaces or reorders beans clears it.
 * Taps in a product view go through ProductViewHolder.onClick. Selection changes are applied here,
 * but quantity changes are only requested from the CartActionListener and take effect when the
 * caller passes the new count to updateProductNum. Every selection or quantity change ends in
 * updateTotal, which reports the selected total to the listener; the selection can also be turned
 * into order JSON or cart-id JSON, or removed from the cart.
 */
package com.quararo.administrator.bltc.act.mall.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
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
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.CartProductBean;
import com.quararo.administrator.bltc.bean.ShoppingCartBean;
import com.quararo.administrator.bltc.bean.SubmitProductOrderBean;
import com.quararo.administrator.bltc.bean.SubmitStoreOrderBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends BaseRecyclerAdapter {

    private Context context;
    private ArrayList<ShoppingCartBean> beans = new ArrayList<>();
    /**
     * The key is the store's position in beans and the value holds that store's selected products;
     * a store with nothing selected may have no entry or an empty one.
     */
    private SparseArray<StoreCart> checkedStores = new SparseArray<>();
    private CartActionListener listener;

    /**
     * Selected products of one store, plus the store id that buildOrderJson copies into each store
     * order.
     */
    private static class StoreCart {

        private Long storeId;
        private ArrayList<CartProductBean> products = new ArrayList<>();

        private ArrayList<CartProductBean> getProducts() {
            return products;
        }

        public Long getStoreId() {
            return storeId;
        }

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }

    }

    public ShoppingCartAdapter(Context context, CartActionListener listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same store layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Replaces the list and drops all selection, since the old position keys would point at the
     * new stores; a null or empty list shows the empty view instead.
     */
    public void setData(List<ShoppingCartBean> beanList){
        beans.clear();
        checkedStores.clear();
        if(beanList != null && beanList.size() > 0){
            addData(beanList);
        }else{
            showEmptyView();
        }
    }

    /**
     * Appends without touching checkedStores; existing keys stay valid because new stores go after
     * them.
     */
    public void addData(List<ShoppingCartBean> beanList){
        if(beanList != null)
            beans.addAll(beanList);
        notifyDataSetChanged();
    }

    @Override
    public void refresh(){
        beans.clear();
        checkedStores.clear();
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        beans.clear();
        checkedStores.clear();
        notifyDataSetChanged();
    }

    public void bindViewHolder(ViewHolder holder, int position){
        ShoppingCartBean bean = getStoreBean(position);
        if(bean != null){
            holder.txvStoreName.setText(bean.getStoreName());
            // Holders are recycled, so the product views of the store shown before must be removed
            // before this store's products are added.
            holder.lilProduct.removeAllViews();
            if(bean.getProductList() != null){
                for(CartProductBean productBean: bean.getProductList()){
                    bindProductView(position, holder.lilProduct, productBean);
                }
            }
        }
    }

    /**
     * Returns null for an index outside beans rather than throwing.
     */
    public ShoppingCartBean getStoreBean(int position){
        if(position >=0 && position < getItemCount()){
            return beans.get(position);
        }else {
            return null;
        }
    }

    /**
     * Counts every entry of every product list, null entries included; updateTotal compares this
     * with the selected count.
     */
    public int getProductCount(){
        int sum = 0;
        final int storeCount = getItemCount();
        for(int i=0; i<storeCount; i++){
            ShoppingCartBean bean = getStoreBean(i);
            if(bean != null && bean.getProductList() != null)
                sum += bean.getProductList().size();
        }
        return sum;
    }

    private void bindProductView(final int storePosition, final LinearLayout lilProduct, final CartProductBean productBean){
        if(productBean == null)
            return;

        // The holder inflates the row, adds it to lilProduct itself, and remembers storePosition
        // so its taps reach the right StoreCart.
        ProductViewHolder holder = new ProductViewHolder(storePosition, lilProduct, productBean,
                LayoutInflater.from(lilProduct.getContext()).inflate(R.layout.item_shopping_cart_product, lilProduct, false));

        GlideApp.with(context).load(productBean.getCoverImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).error(R.color.color_efefef).into(holder.imvProductImg);
        holder.txvProductTitle.setText(productBean.getProductTitle());
        holder.txvProductNum.setText(String.valueOf(productBean.getNum()));
        holder.txvSellPrice.setText(context.getString(R.string.cash_s, NumberUtils.round(productBean.getPrice().doubleValue(), 2, 4)));
        holder.txvProductFormat.setText(context.getString(R.string.format_s, productBean.getSpecName()));

        GlideApp.with(context).load(productBean.getCoverImg()).placeholder(R.color.color_efefef).error(R.color.color_efefef).into(holder.imvProductImg);

        // Selection is tested with List.contains, so it relies on CartProductBean.equals matching
        // the instance held in the StoreCart.
        StoreCart checkStore = checkedStores.get(storePosition, null);
        boolean checked = false;
        if(checkStore != null)
            checked = checkStore.getProducts().contains(productBean);

        holder.imbChecked.setImageResource(checked ? R.drawable.xiangzhong_gouwuche : R.drawable.weixiangzhong_gouwu);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart_detail, parent, false));
        return holder;
    }

    /**
     * With check true, rebuilds the selection as every non-null product of every store, keyed by
     * position, and stores whose product list is null get no entry; with false it only clears.
     */
    public void checkAll(boolean check){
        checkedStores.clear();
        if(check){
            final int count = getItemCount();
            for(int i=0; i<count; i++){
                ShoppingCartBean bean = getStoreBean(i);
                if(bean != null && bean.getProductList() != null){
                    final StoreCart storeCart = new StoreCart();
                    storeCart.setStoreId(bean.getStoreId());
                    for(final CartProductBean productBean: bean.getProductList()){
                        if(productBean != null)
                            storeCart.getProducts().add(productBean);
                    }
                    checkedStores.put(i, storeCart);
                }
            }
        }

        notifyDataSetChanged();
        updateTotal();
    }

    /**
     * A product in a store already in the map has its membership toggled, which may leave an empty
     * StoreCart behind. Otherwise a new StoreCart holding just that product is made, unless no
     * store exists at that position.
     */
    private void toggleProductChecked(int storePosition, CartProductBean productBean){
        StoreCart storeCart = checkedStores.get(storePosition, null);
        if(storeCart != null){
            if(storeCart.getProducts().contains(productBean))
                storeCart.getProducts().remove(productBean);
            else
                storeCart.getProducts().add(productBean);
        }else{
            ShoppingCartBean bean = getStoreBean(storePosition);
            if(bean != null) {
                storeCart = new StoreCart();
                storeCart.setStoreId(bean.getStoreId());
                storeCart.getProducts().add(productBean);
                checkedStores.put(storePosition, storeCart);
            }
        }

        notifyDataSetChanged();
        updateTotal();
    }

    private void notifyNumChanged(int storePosition, Long carProductId, int num){
        if(listener != null)
            listener.onNumChanged(storePosition, carProductId, num);
    }

    /**
     * Applies a quantity the listener has confirmed to the first product in that store with the
     * matching cart product id; when nothing matches, the data is unchanged but the list is still
     * redrawn and the total reported.
     */
    public void updateProductNum(int storePosition, int num, long carProductId){
        ShoppingCartBean bean = getStoreBean(storePosition);
        if(bean != null && bean.getProductList() != null){
            for(CartProductBean product: bean.getProductList()){
                if(product != null){
                    if(product.getCarProductId() == carProductId){
                        product.setNum(num);
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
        updateTotal();
    }

    /**
     * Sums getTotalPrice over the selected non-null products and counts them; "all checked" is
     * true only when that count is above zero and equals getProductCount. E.g. with stores of 3
     * and 2 products, 5 selected reports true, 4 reports false, and none reports false.
     */
    private void updateTotal(){
        int checkedGoodsNumber = 0;
        double checkedTotal = 0;
        final int storeSize = checkedStores.size();
        for(int i=0; i<storeSize; i++){
            final int key = checkedStores.keyAt(i);
            StoreCart storeCart = checkedStores.get(key, null);
            if(storeCart != null){
                for(CartProductBean product: storeCart.getProducts()){
                    if(product != null) {
                        checkedTotal += product.getTotalPrice();
                        checkedGoodsNumber++;
                    }
                }
            }
        }
        if(listener != null){
            listener.onTotalChanged(checkedTotal, checkedGoodsNumber == 0 ? false : checkedGoodsNumber == getProductCount());
        }
    }

    /**
     * 构造订单json数据
     */
    public String buildOrderJson(){
        // Stays null when no store has a selected product, so callers get null rather than an
        // empty array.
        String json = null;
        final int storeSize = checkedStores.size();
        List<SubmitStoreOrderBean> orders = new ArrayList<>();
        // SparseArray.keyAt goes through its keys in ascending order, so the store orders come out
        // in the order the stores appear in the cart.
        for(int i=0; i<storeSize; i++){
            final int key = checkedStores.keyAt(i);
            StoreCart storeCart = checkedStores.get(key, null);
            if(storeCart != null && storeCart.getProducts().size() > 0){
                SubmitStoreOrderBean submitBean = new SubmitStoreOrderBean();
                List<SubmitProductOrderBean> submitProducts = new ArrayList<>();
                for(CartProductBean product: storeCart.getProducts()){
                    if(product != null) {
                        // Each order line is given only the quantity, product id and spec id; no
                        // price is set.
                        SubmitProductOrderBean submitProduct = new SubmitProductOrderBean();
                        submitProduct.setNum(product.getNum());
                        submitProduct.setProductId(product.getProductId());
                        submitProduct.setSpecId(product.getSpecId());
                        submitProducts.add(submitProduct);
                    }
                }
                submitBean.setProduct(submitProducts);
                submitBean.setStoreId(storeCart.getStoreId());
                orders.add(submitBean);
            }
        }

        if(orders.size() > 0)
            json = JsonHelper.getInstance().toJson(orders);

        return json;
    }

    /**
     * Lists the cart product id of every selected non-null product across all stores, and
     * serializes the list even when it is empty.
     */
    public String buildCarProductIdsJson(){
        final int storeSize = checkedStores.size();
        List<Long> ids = new ArrayList<>();
        for(int i=0; i<storeSize; i++){
            final int key = checkedStores.keyAt(i);
            StoreCart storeCart = checkedStores.get(key, null);
            if(storeCart != null){
                for(CartProductBean product: storeCart.getProducts()){
                    if(product != null) {
                        ids.add(product.getCarProductId());
                    }
                }
            }
        }

        return JsonHelper.getInstance().toJson(ids);
    }

    public void removeCheckedProducts(){
        final int storeSize = checkedStores.size();
        // Walk from the highest store position down so that removing a store doesn't shift the ones still to visit
        for(int i=storeSize-1; i>=0; i--){
            final int key = checkedStores.keyAt(i);
            StoreCart storeCart = checkedStores.get(key, null);
            if(storeCart != null){
                if(storeCart.getProducts().size() > 0){
                    ShoppingCartBean bean = getStoreBean(key);
                    if(bean != null && bean.getProductList() != null){
                        for(CartProductBean productBean: storeCart.getProducts()){
                            // Removal matches by equals, the same test used for selection, and it
                            // changes the product list held inside beans.
                            bean.getProductList().remove(productBean);
                        }

                        if(bean.getProductList().size() <= 0) {
                            // key is an int, so this calls List.remove(int) and drops the store at
                            // that index rather than removing by object.
                            beans.remove(key);
                            notifyItemRemoved(key);
                        }
                    }
                }
            }
        }

        // Removals have shifted positions and made the remaining keys meaningless, so the whole
        // selection is dropped and every row is redrawn.
        checkedStores.clear();
        notifyItemRangeChanged(0, getItemCount());
        if(beans.size() <= 0)
            showEmptyView();

        // With the selection now empty, this reports a total of 0 and not-all-checked.
        updateTotal();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txv_store_name)
        TextView txvStoreName;
        @BindView(R.id.lil_product)
        LinearLayout lilProduct;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Not a RecyclerView holder: a new one is made for each product on every bind, and it owns the
     * inflated row, the product and the store position it shows.
     */
    protected class ProductViewHolder implements View.OnClickListener{

        @BindView(R.id.imb_checked)
        ImageButton imbChecked;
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

        CartProductBean bean;
        int position;

        private ProductViewHolder(int storePosition, LinearLayout lilProduct, CartProductBean productBean, View itemView) {
            ButterKnife.bind(this, itemView);
            lilProduct.addView(itemView);

            bean = productBean;
            position = storePosition;

            // Taps elsewhere on the row arrive with an id that matches none of the buttons, so
            // they fall to the default case, which opens the product.
            itemView.setOnClickListener(this);
        }

        @Override
        @OnClick({R.id.imb_checked, R.id.imb_less, R.id.imb_add})
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.imb_checked:// 勾选/取消
                    toggleProductChecked(position, bean);
                    break;
                case R.id.imb_less: // -
                    // The quantity never goes below 1; the request carries the new value, and the
                    // shown count changes only after updateProductNum.
                    if(bean.getNum() <= 1){
                        ToastUtils.showShort(context, "商品数量不少于1件");
                    }else {
                        notifyNumChanged(position, bean.getCarProductId(), bean.getNum() - 1);
                    }
                    break;
                case R.id.imb_add: // +
                    // Plus is allowed only while the count is below stock; e.g. 4 of 5 requests 5,
                    // while 5 of 5 shows the stock warning.
                    if(bean.getNum() < bean.getStockNum()){
                        notifyNumChanged(position, bean.getCarProductId(), bean.getNum() + 1);
                    }else {
                        ToastUtils.showShort(context, "库存不足");
                    }
                    break;
                default:// 详情
                    if(listener != null)
                        listener.onProductClick(bean);
                    break;
            }
        }
    }

    /**
     * onNumChanged asks the host to change a quantity, onTotalChanged receives the selected total
     * and whether every product is selected, and onProductClick receives a tap on a product row.
     */
    public interface CartActionListener {
        void onProductClick(CartProductBean productBean);
        void onNumChanged(int storePosition, Long carProductId, int num);
        void onTotalChanged(double total, boolean checkedAll);
    }
}
