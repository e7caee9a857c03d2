/*
 * Feeds a RecyclerView with mall sections: one row per MallTypeBean, each showing a section name,
 * a large section image and that section's products. setTypes replaces the adapter's list.
 * getItemViewType reports the product count, and onCreateViewHolder turns that count into one of
 * four row holders: 0 to 3 products share a three-slot row, then 4, 5, and 6 or more each get
 * their own. onBindViewHolder fills names and Glide images slot by slot. Each holder's onClick
 * looks its section up again through getTypeAt, then, by clicked view id, opens the section's
 * classify screen, follows the section link, or opens a product's detail, all through the fragment
 * given to the constructor.
 */
package com.quararo.administrator.bltc.act.navi.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.act.UrlActivity;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.classify.MallClassifyActivity;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.bean.MallTypeBean;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are declared as the base ViewHolder type because four holder classes share one adapter.
 * onBindViewHolder tells them apart with instanceof.
 */
public class MallMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy of the sections, where list index equals adapter position. Only
     * setTypes changes it, so edits to a caller's list do not appear until setTypes is called
     * again.
     */
    private ArrayList<MallTypeBean> mallTypes = new ArrayList<>();
    /**
     * Owns every Glide request made in onBindViewHolder and launches every destination screen.
     * Holders reach it through their enclosing adapter instance.
     */
    private BaseFragment fragment;

    public MallMainAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Follows a section's own link, chosen by link type. Type 1 opens linkContent as a URL; types
     * 2 and 3 treat linkContent as a numeric id for a product or a store. Any other type does
     * nothing. For example, link type 3 with content "42" launches StoreActivity with storeId 42.
     */
    private void openTypeLink(MallTypeBean mallTypeBean) {
        switch (mallTypeBean.getLinkType()) {
            case 1:
                // The variable declared in case 1 is in scope for the whole switch block, so cases
                // 2 and 3 assign to it. Each case still has to create its own Bundle, because the
                // variable is not initialized when control jumps straight to a later case.
                Bundle bundle = new Bundle();
                bundle.putString("url", mallTypeBean.getLinkContent());
                fragment.launchActivity(UrlActivity.class, bundle);
                break;
            case 2:
                bundle = new Bundle();
                // Long.parseLong throws NumberFormatException when linkContent is null or not a
                // decimal integer, so link types 2 and 3 require numeric content.
                bundle.putLong("productId", Long.parseLong(mallTypeBean.getLinkContent()));
                fragment.launchActivity(ProductDetailActivity.class, bundle);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putLong("storeId", Long.parseLong(mallTypeBean.getLinkContent()));
                fragment.launchActivity(StoreActivity.class, bundle);
                break;
        }
    }

    /**
     * Opens the detail screen for one product by its id. A null entry in the product list makes
     * the click do nothing.
     */
    private void openProductDetail(ProductBean productBean) {
        if (productBean != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("productId", productBean.getProductId());
            fragment.launchActivity(ProductDetailActivity.class, bundle);
        }
    }

    /**
     * Bounds-checked lookup. Any position outside 0 to size-1 returns null, including
     * RecyclerView.NO_POSITION (-1), which getAdapterPosition returns for a holder that currently
     * has no position. Every caller in this adapter treats null as "nothing to show or open".
     */
    public MallTypeBean getTypeAt(int position) {
        if (position >= 0 && position < getItemCount()) {
            return mallTypes.get(position);
        }
        return null;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null empties the adapter, and
     * notifyDataSetChanged still runs in that case, so the old rows also leave the screen.
     */
    public void setTypes(List<MallTypeBean> types) {
        // The list is cleared before copying, so the result holds only the new sections and never
        // a mix of old and new ones.
        mallTypes.clear();
        if (types != null) {
            mallTypes.addAll(types);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mallTypes.size();
    }

    // The view type is the number of products, which picks the row layout.
    @Override
    public int getItemViewType(int position) {
        MallTypeBean mallTypeBean = getTypeAt(position);
        // getTypeAt is used instead of indexing directly, so an out-of-range position also takes
        // the default branch. A section with 4 products yields type 4.
        if (mallTypeBean != null && mallTypeBean.getProductBeans() != null) {
            return mallTypeBean.getProductBeans().size();
        } else {
            // RecyclerView.Adapter's default type is 0, so a section with a null product list is
            // treated like one with an empty list and gets a three-slot row.
            return super.getItemViewType(position);
        }
    }

    /**
     * Fills a holder from the section at the given position. onCreateViewHolder fixed the holder's
     * class from the view type, so the instanceof chain picks the branch that matches the inflated
     * layout. If getTypeAt returns null, the holder is left unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        MallTypeBean mallTypeBean = getTypeAt(position);
        if (mallTypeBean != null) {
            if (vh instanceof ThreeViewHolder) {
                ThreeViewHolder threeViewHolder = (ThreeViewHolder) vh;
                threeViewHolder.txvTypeName.setText(mallTypeBean.getTypeName());
                // The large image shows the section image, cropped to fill its view, with
                // placeholder_picture4 shown while loading and on failure.
                GlideApp.with(fragment).load(mallTypeBean.getTypeImg()).placeholder(R.drawable.placeholder_picture4).error(R.drawable.placeholder_picture4).centerCrop().into(threeViewHolder.imvProductImg);
                // A three-slot holder serves view types 0 through 3, so a recycled holder may
                // still show products from a fuller row. Clearing all three names and images first
                // keeps unused slots blank. With 2 products, slots 1 and 2 are refilled and slot 3
                // stays empty.
                threeViewHolder.txvProductName1.setText(null);
                threeViewHolder.txvProductName2.setText(null);
                threeViewHolder.txvProductName3.setText(null);
                // Glide's clear cancels any pending load into the view and removes its image, so a
                // late load for an earlier row cannot land in this slot.
                GlideApp.with(fragment).clear(threeViewHolder.imvProductImg1);
                GlideApp.with(fragment).clear(threeViewHolder.imvProductImg2);
                GlideApp.with(fragment).clear(threeViewHolder.imvProductImg3);

                List<ProductBean> productBeans = mallTypeBean.getProductBeans();
                if (productBeans != null && productBeans.size() > 0) {
                    // Index i fills slot i+1. For this holder the list has at most three entries,
                    // and a null entry leaves its slot in the cleared state set above.
                    for (int i = 0; i < productBeans.size(); i++) {
                        ProductBean productBean = productBeans.get(i);
                        if (productBean != null) {
                            switch (i) {
                                case 0:
                                    threeViewHolder.txvProductName1.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(threeViewHolder.imvProductImg1);
                                    break;
                                case 1:
                                    threeViewHolder.txvProductName2.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(threeViewHolder.imvProductImg2);
                                    break;
                                case 2:
                                    threeViewHolder.txvProductName3.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(threeViewHolder.imvProductImg3);
                                    break;
                            }
                        }
                    }
                }
            } else if (vh instanceof FourViewHolder) {
                // A FourViewHolder is bound only to sections whose view type is 4, meaning exactly
                // four products, so indexes 0 to 3 each reach their own slot.
                FourViewHolder fourViewHolder = (FourViewHolder) vh;
                fourViewHolder.txvTypeName.setText(mallTypeBean.getTypeName());
                // The section image loads exactly as in the three-slot branch.
                GlideApp.with(fragment).load(mallTypeBean.getTypeImg()).centerCrop().placeholder(R.drawable.placeholder_picture4).error(R.drawable.placeholder_picture4).centerCrop().into(fourViewHolder.imvProductImg);

                List<ProductBean> productBeans = mallTypeBean.getProductBeans();
                if (productBeans != null && productBeans.size() > 0) {
                    for (int i = 0; i < productBeans.size(); i++) {
                        ProductBean productBean = productBeans.get(i);
                        if (productBean != null) {
                            switch (i) {
                                case 0:
                                    fourViewHolder.txvProductName1.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fourViewHolder.imvProductImg1);
                                    break;
                                case 1:
                                    fourViewHolder.txvProductName2.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fourViewHolder.imvProductImg2);
                                    break;
                                case 2:
                                    fourViewHolder.txvProductName3.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fourViewHolder.imvProductImg3);
                                    break;
                                case 3:
                                    fourViewHolder.txvProductName4.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fourViewHolder.imvProductImg4);
                                    break;
                            }
                        }
                    }
                }
            } else if (vh instanceof FiveViewHolder) {
                // A FiveViewHolder is bound only for view type 5, so indexes 0 to 4 map one-to-one
                // onto the five slots.
                FiveViewHolder fiveViewHolder = (FiveViewHolder) vh;
                fiveViewHolder.txvTypeName.setText(mallTypeBean.getTypeName());
                GlideApp.with(fragment).load(mallTypeBean.getTypeImg()).centerCrop().placeholder(R.drawable.placeholder_picture4).error(R.drawable.placeholder_picture4).centerCrop().into(fiveViewHolder.imvProductImg);

                List<ProductBean> productBeans = mallTypeBean.getProductBeans();
                if (productBeans != null && productBeans.size() > 0) {
                    for (int i = 0; i < productBeans.size(); i++) {
                        ProductBean productBean = productBeans.get(i);
                        if (productBean != null) {
                            switch (i) {
                                case 0:
                                    fiveViewHolder.txvProductName1.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fiveViewHolder.imvProductImg1);
                                    break;
                                case 1:
                                    fiveViewHolder.txvProductName2.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fiveViewHolder.imvProductImg2);
                                    break;
                                case 2:
                                    fiveViewHolder.txvProductName3.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fiveViewHolder.imvProductImg3);
                                    break;
                                case 3:
                                    fiveViewHolder.txvProductName4.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fiveViewHolder.imvProductImg4);
                                    break;
                                case 4:
                                    fiveViewHolder.txvProductName5.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(fiveViewHolder.imvProductImg5);
                                    break;
                            }
                        }
                    }
                }
            } else if (vh instanceof SixViewHolder) {
                // A SixViewHolder covers every count of six or more. The loop walks the whole
                // list, but only indexes 0 to 5 match a case, so with 9 products the last three
                // are not shown.
                SixViewHolder sixViewHolder = (SixViewHolder) vh;
                sixViewHolder.txvTypeName.setText(mallTypeBean.getTypeName());
                GlideApp.with(fragment).load(mallTypeBean.getTypeImg()).centerCrop().placeholder(R.drawable.placeholder_picture4).error(R.drawable.placeholder_picture4).centerCrop().into(sixViewHolder.imvProductImg);

                List<ProductBean> productBeans = mallTypeBean.getProductBeans();
                if (productBeans != null && productBeans.size() > 0) {
                    for (int i = 0; i < productBeans.size(); i++) {
                        ProductBean productBean = productBeans.get(i);
                        if (productBean != null) {
                            // Cases 0 to 5 fill slots 1 to 6. Higher indexes fall through the
                            // switch untouched.
                            switch (i) {
                                case 0:
                                    sixViewHolder.txvProductName1.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(sixViewHolder.imvProductImg1);
                                    break;
                                case 1:
                                    sixViewHolder.txvProductName2.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(sixViewHolder.imvProductImg2);
                                    break;
                                case 2:
                                    sixViewHolder.txvProductName3.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(sixViewHolder.imvProductImg3);
                                    break;
                                case 3:
                                    sixViewHolder.txvProductName4.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(sixViewHolder.imvProductImg4);
                                    break;
                                case 4:
                                    sixViewHolder.txvProductName5.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(sixViewHolder.imvProductImg5);
                                    break;
                                case 5:
                                    sixViewHolder.txvProductName6.setText(productBean.getProductName());
                                    GlideApp.with(fragment).load(productBean.getProductImg()).placeholder(R.drawable.placeholder_picture2).error(R.drawable.placeholder_picture2).into(sixViewHolder.imvProductImg6);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the product count from getItemViewType to a layout. Counts 0 to 3 share the three-slot
     * row, 4 and 5 get their own rows, and anything else falls to the six-slot row. Each layout is
     * inflated with attachToRoot set to false, because RecyclerView attaches item views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder vh;
        switch (type) {
            case 0:
                vh = new ThreeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_main_three, viewGroup, false));
                break;
            case 1:
                vh = new ThreeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_main_three, viewGroup, false));
                break;
            case 2:
                vh = new ThreeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_main_three, viewGroup, false));
                break;
            case 3:
                vh = new ThreeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_main_three, viewGroup, false));
                break;
            case 4:
                vh = new FourViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_main_four, viewGroup, false));
                break;
            case 5:
                vh = new FiveViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_main_five, viewGroup, false));
                break;
            // Reached for every count above 5. For example, a section with 7 products gets the
            // six-slot layout.
            default:
                vh = new SixViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_main_six, viewGroup, false));
                break;
        }
        return vh;
    }

    /**
     * Row holder for sections with zero to three products, used for view types 0 to 3.
     */
    protected class ThreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rel_product_1)
        RelativeLayout relProduct1;
        @BindView(R.id.rel_product_2)
        RelativeLayout relProduct2;
        @BindView(R.id.rel_product_3)
        RelativeLayout relProduct3;
        @BindView(R.id.txv_more)
        TextView txvMore;
        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.imv_product_img1)
        ImageView imvProductImg1;
        @BindView(R.id.imv_product_img2)
        ImageView imvProductImg2;
        @BindView(R.id.imv_product_img3)
        ImageView imvProductImg3;
        @BindView(R.id.txv_type_name)
        TextView txvTypeName;
        @BindView(R.id.txv_product_name1)
        TextView txvProductName1;
        @BindView(R.id.txv_product_name2)
        TextView txvProductName2;
        @BindView(R.id.txv_product_name3)
        TextView txvProductName3;
        @BindView(R.id.txv_product_intro)
        TextView txvProductIntro;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates the matching _ViewBinding class by name and constructs it.
            // That fills the @BindView fields and routes clicks on the listed ids to onClick, and
            // it throws if the layout lacks any of those ids.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A single handler serves every clickable view in the row and dispatches by view id. The
         * section is fetched again by adapter position at click time, so the click always uses the
         * adapter's current list, and a holder with position -1 ignores the click.
         */
        @Override
        @OnClick({R.id.imv_product_img, R.id.txv_more, R.id.rel_product_1, R.id.rel_product_2, R.id.rel_product_3})
        public void onClick(View v) {
            int position = this.getAdapterPosition();
            MallTypeBean mallTypeBean = MallMainAdapter.this.getTypeAt(position);

            if (mallTypeBean != null) {
                // txv_more opens the classify screen with this section's type id, imv_product_img
                // follows the section link, and any other id is a product box.
                if (v.getId() == R.id.txv_more) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("typeId", mallTypeBean.getTypeId());
                    fragment.launchActivity(MallClassifyActivity.class, bundle);
                } else if (v.getId() == R.id.imv_product_img) {
                    MallMainAdapter.this.openTypeLink(mallTypeBean);
                } else {
                    List<ProductBean> productBeans = mallTypeBean.getProductBeans();
                    // Rows of this holder can have 0 to 3 products, so each box checks the list
                    // size before indexing. With 2 products, tapping box 3 fails size > 2 and does
                    // nothing.
                    int size = productBeans != null ? productBeans.size() : 0;
                    switch (v.getId()) {
                        case R.id.rel_product_1:
                            if (size > 0) {
                                ProductBean productBean = productBeans.get(0);
                                MallMainAdapter.this.openProductDetail(productBean);
                            }
                            break;
                        case R.id.rel_product_2:
                            if (size > 1) {
                                ProductBean productBean = productBeans.get(1);
                                MallMainAdapter.this.openProductDetail(productBean);
                            }
                            break;
                        case R.id.rel_product_3:
                            if (size > 2) {
                                ProductBean productBean = productBeans.get(2);
                                MallMainAdapter.this.openProductDetail(productBean);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Row holder used only for view type 4, meaning sections with exactly four products.
     */
    protected class FourViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rel_product_1)
        RelativeLayout relProduct1;
        @BindView(R.id.rel_product_2)
        RelativeLayout relProduct2;
        @BindView(R.id.rel_product_3)
        RelativeLayout relProduct3;
        @BindView(R.id.rel_product_4)
        RelativeLayout relProduct4;
        @BindView(R.id.txv_more)
        TextView txvMore;
        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.imv_product_img1)
        ImageView imvProductImg1;
        @BindView(R.id.imv_product_img2)
        ImageView imvProductImg2;
        @BindView(R.id.imv_product_img3)
        ImageView imvProductImg3;
        @BindView(R.id.imv_product_img4)
        ImageView imvProductImg4;
        @BindView(R.id.txv_type_name)
        TextView txvTypeName;
        @BindView(R.id.txv_product_name1)
        TextView txvProductName1;
        @BindView(R.id.txv_product_name2)
        TextView txvProductName2;
        @BindView(R.id.txv_product_name3)
        TextView txvProductName3;
        @BindView(R.id.txv_product_name4)
        TextView txvProductName4;
        @BindView(R.id.txv_product_intro)
        TextView txvProductIntro;

        public FourViewHolder(View itemView) {
            super(itemView);
            // Binding is done through MallMainAdapter$FourViewHolder_ViewBinding, which also wires
            // the six clickable ids to onClick.
            ButterKnife.bind(this, itemView);
        }

        @Override
        @OnClick({R.id.imv_product_img, R.id.txv_more, R.id.rel_product_1, R.id.rel_product_2, R.id.rel_product_3, R.id.rel_product_4})
        public void onClick(View v) {
            // As in the three-slot holder, the section is fetched by current adapter position, and
            // a null result ends the click.
            int position = this.getAdapterPosition();
            MallTypeBean mallTypeBean = MallMainAdapter.this.getTypeAt(position);

            if (mallTypeBean != null) {
                if (v.getId() == R.id.txv_more) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("typeId", mallTypeBean.getTypeId());
                    fragment.launchActivity(MallClassifyActivity.class, bundle);
                } else if (v.getId() == R.id.imv_product_img) {
                    MallMainAdapter.this.openTypeLink(mallTypeBean);
                } else {
                    // There is no size check here. The holder is bound only to type 4, so indexes
                    // 0 to 3 are in range as long as the section still holds four products. This
                    // method requires that; otherwise get throws IndexOutOfBoundsException.
                    List<ProductBean> productBeans = mallTypeBean.getProductBeans();
                    switch (v.getId()) {
                        case R.id.rel_product_1:
                            // productBean is declared in the first case and, by Java switch
                            // scoping, reused by the later cases.
                            ProductBean productBean = productBeans.get(0);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_2:
                            productBean = productBeans.get(1);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_3:
                            productBean = productBeans.get(2);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_4:
                            productBean = productBeans.get(3);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Row holder used only for view type 5, meaning sections with exactly five products.
     */
    protected class FiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rel_product_1)
        RelativeLayout relProduct1;
        @BindView(R.id.rel_product_2)
        RelativeLayout relProduct2;
        @BindView(R.id.rel_product_3)
        RelativeLayout relProduct3;
        @BindView(R.id.rel_product_4)
        RelativeLayout relProduct4;
        @BindView(R.id.rel_product_5)
        RelativeLayout relProduct5;
        @BindView(R.id.txv_more)
        TextView txvMore;
        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.imv_product_img1)
        ImageView imvProductImg1;
        @BindView(R.id.imv_product_img2)
        ImageView imvProductImg2;
        @BindView(R.id.imv_product_img3)
        ImageView imvProductImg3;
        @BindView(R.id.imv_product_img4)
        ImageView imvProductImg4;
        @BindView(R.id.imv_product_img5)
        ImageView imvProductImg5;
        @BindView(R.id.txv_type_name)
        TextView txvTypeName;
        @BindView(R.id.txv_product_name1)
        TextView txvProductName1;
        @BindView(R.id.txv_product_name2)
        TextView txvProductName2;
        @BindView(R.id.txv_product_name3)
        TextView txvProductName3;
        @BindView(R.id.txv_product_name4)
        TextView txvProductName4;
        @BindView(R.id.txv_product_name5)
        TextView txvProductName5;

        public FiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @OnClick({R.id.imv_product_img, R.id.txv_more, R.id.rel_product_1, R.id.rel_product_2, R.id.rel_product_3, R.id.rel_product_4, R.id.rel_product_5})
        public void onClick(View v) {
            // A position of -1 makes getTypeAt return null, so a click during a pending layout
            // does nothing.
            int position = this.getAdapterPosition();
            MallTypeBean mallTypeBean = MallMainAdapter.this.getTypeAt(position);

            if (mallTypeBean != null) {
                if (v.getId() == R.id.txv_more) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("typeId", mallTypeBean.getTypeId());
                    fragment.launchActivity(MallClassifyActivity.class, bundle);
                } else if (v.getId() == R.id.imv_product_img) {
                    MallMainAdapter.this.openTypeLink(mallTypeBean);
                } else {
                    // Box n opens product n-1. Indexes 0 to 4 depend on the section still having
                    // the five products that selected this holder.
                    List<ProductBean> productBeans = mallTypeBean.getProductBeans();
                    switch (v.getId()) {
                        case R.id.rel_product_1:
                            ProductBean productBean = productBeans.get(0);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_2:
                            productBean = productBeans.get(1);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_3:
                            productBean = productBeans.get(2);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_4:
                            productBean = productBeans.get(3);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_5:
                            productBean = productBeans.get(4);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Row holder for six or more products. Every view type above 5 reaches it through the default
     * branch of onCreateViewHolder.
     */
    protected class SixViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rel_product_1)
        RelativeLayout relProduct1;
        @BindView(R.id.rel_product_2)
        RelativeLayout relProduct2;
        @BindView(R.id.rel_product_3)
        RelativeLayout relProduct3;
        @BindView(R.id.rel_product_4)
        RelativeLayout relProduct4;
        @BindView(R.id.rel_product_5)
        RelativeLayout relProduct5;
        @BindView(R.id.rel_product_6)
        RelativeLayout relProduct6;
        @BindView(R.id.txv_more)
        TextView txvMore;
        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.imv_product_img1)
        ImageView imvProductImg1;
        @BindView(R.id.imv_product_img2)
        ImageView imvProductImg2;
        @BindView(R.id.imv_product_img3)
        ImageView imvProductImg3;
        @BindView(R.id.imv_product_img4)
        ImageView imvProductImg4;
        @BindView(R.id.imv_product_img5)
        ImageView imvProductImg5;
        @BindView(R.id.imv_product_img6)
        ImageView imvProductImg6;
        @BindView(R.id.txv_type_name)
        TextView txvTypeName;
        @BindView(R.id.txv_product_name1)
        TextView txvProductName1;
        @BindView(R.id.txv_product_name2)
        TextView txvProductName2;
        @BindView(R.id.txv_product_name3)
        TextView txvProductName3;
        @BindView(R.id.txv_product_name4)
        TextView txvProductName4;
        @BindView(R.id.txv_product_name5)
        TextView txvProductName5;
        @BindView(R.id.txv_product_name6)
        TextView txvProductName6;

        public SixViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @OnClick({R.id.imv_product_img, R.id.txv_more, R.id.rel_product_1, R.id.rel_product_2, R.id.rel_product_3, R.id.rel_product_4, R.id.rel_product_5, R.id.rel_product_6})
        public void onClick(View v) {
            // The section is looked up at click time from the current adapter position, as in the
            // other holders.
            int position = this.getAdapterPosition();
            MallTypeBean mallTypeBean = MallMainAdapter.this.getTypeAt(position);

            if (mallTypeBean != null) {
                if (v.getId() == R.id.txv_more) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("typeId", mallTypeBean.getTypeId());
                    fragment.launchActivity(MallClassifyActivity.class, bundle);
                } else if (v.getId() == R.id.imv_product_img) {
                    MallMainAdapter.this.openTypeLink(mallTypeBean);
                } else {
                    // Only the first six products have boxes, so indexes 0 to 5 stay below the
                    // list size of six or more that selected this holder, as long as the list is
                    // unchanged.
                    List<ProductBean> productBeans = mallTypeBean.getProductBeans();
                    switch (v.getId()) {
                        case R.id.rel_product_1:
                            ProductBean productBean = productBeans.get(0);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_2:
                            productBean = productBeans.get(1);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_3:
                            productBean = productBeans.get(2);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_4:
                            productBean = productBeans.get(3);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_5:
                            productBean = productBeans.get(4);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                        case R.id.rel_product_6:
                            // Box 6 is the last one. Products after index 5 cannot be opened from
                            // this row.
                            productBean = productBeans.get(5);
                            MallMainAdapter.this.openProductDetail(productBean);
                            break;
                    }
                }
            }
        }
    }
}
