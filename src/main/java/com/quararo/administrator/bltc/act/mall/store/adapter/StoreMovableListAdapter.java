/*
 * Lists products for a store screen. Each row shows the name, a price rounded to 2 places, an
 * image loaded through Glide, and a button whose label follows the product's activity type.
 * setProducts replaces the single backing list and addProducts appends to it, and getProduct
 * guards every lookup by position. A tap on the button passes the product to the
 * ProductClickListener passed to the constructor.
 */
package com.quararo.administrator.bltc.act.mall.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StoreMovableListAdapter extends RecyclerView.Adapter<StoreMovableListAdapter.ViewHolder> {
  private Context context;
  private ProductClickListener clickListener;
  private ArrayList<ProductBean> products = new ArrayList<>();

  public StoreMovableListAdapter(Context context, ProductClickListener clickListener) {
    this.context = context;
    this.clickListener = clickListener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_movable_list, parent, false));
  }

  /**
   * Returns null for positions outside 0 to getItemCount()-1, such as -1 from getAdapterPosition
   * on a holder with no current position.
   */
  public ProductBean getProduct(int position) {
    if (position < 0 || position >= getItemCount()) return null;
    return products.get(position);
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    ProductBean product = getProduct(position);
    if (product == null) return;
    viewHolder.txvProductTitle.setText(product.getProductName());
    viewHolder.txvSellPrice.setText(context.getString(R.string.cash_s, NumberUtils.round(product.getPrice(), 2, BigDecimal.ROUND_HALF_UP)));

    // Loads into the row's image with the same placeholder for loading and failure, caching on
    // disk with DiskCacheStrategy.ALL.
    GlideApp.with(context)
        .load(product.getProductImg())
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .placeholder(R.drawable.placeholder_picture3)
        .error(R.drawable.placeholder_picture3)
        .into(viewHolder.imvProductImg);
    // Types 0, 1 and 2 each select their own label; any other value shows the detail label.
    viewHolder.txvBtn.setText(
        product.getActivityType() == 0 ? "秒杀" : (product.getActivityType() == 1 ? "拼团" : (product.getActivityType() == 2 ? "砍价" : "详情"))
    );
  }

  public void setProducts(List<ProductBean> productList) {
    products.clear();
    if (productList != null) products.addAll(productList);
    notifyDataSetChanged();
  }

  /**
   * Unlike setProducts, this keeps the current items; a null list only triggers a redraw.
   */
  public void addProducts(List<ProductBean> productList) {
    if (productList != null) products.addAll(productList);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return products.size();
  }

  public interface ProductClickListener {
    void onProductClick(ProductBean product);
  }

  protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.imv_product_img) ImageView imvProductImg;
    @BindView(R.id.txv_product_title) TextView txvProductTitle;
    @BindView(R.id.txv_sell_price) TextView txvSellPrice;
    @BindView(R.id.txv_btn) TextView txvBtn;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.txv_btn})
    @Override
    public void onClick(View view) {
      // If the position no longer maps to a product, getProduct returns null and the tap is
      // dropped.
      int position = getAdapterPosition();
      ProductBean product = getProduct(position);
      if (product == null) return;
      switch (view.getId()) {
        case R.id.txv_btn: {
          if (clickListener != null) clickListener.onProductClick(product);
          break;
        }
      }
    }
  }
}
