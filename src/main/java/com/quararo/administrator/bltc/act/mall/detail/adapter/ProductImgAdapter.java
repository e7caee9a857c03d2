/*
 * Shows a list of product image URLs, one ImageView per row, loaded through Glide with full disk
 * caching and an error placeholder. setImages replaces the copied list and redraws everything. A
 * click on a row looks up that row's URL and, if it is not empty, opens it in ShowBigImgDialog.
 */
package com.quararo.administrator.bltc.act.mall.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.dialog.ShowBigImgDialog;

import java.util.ArrayList;
import java.util.List;

public class ProductImgAdapter extends BaseRecyclerAdapter {

    /**
     * The list is owned by the adapter, and setImages copies into it, so later changes to the
     * caller's list are not seen.
     */
    private ArrayList<String> images = new ArrayList<>();

    private BaseFragment fragment;

    public ProductImgAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        GlideApp.with(fragment)
                .load(getImage(position))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.placeholder_picture2)
                .into(holder.imvProductImg);
    }

    /**
     * Null input just empties the list; either way, notifyDataSetChanged runs once at the end.
     */
    public void setImages(List<String> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_img, parent, false));
    }

    @Override
    public void clear() {
        images.clear();
        notifyDataSetChanged();
    }

    public String getImage(int position) {
        if (position >= 0 && position < getItemCount()) {
            return images.get(position);
        }
        return null;
    }

    @Override
    public void refresh() {
        images.clear();
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole item is clickable, not only the image view, and the holder itself handles
            // the click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows later changes to the list. A
            // holder no longer in the adapter reports -1, which getImage maps to null.
            int position = getAdapterPosition();
            String image = getImage(position);
            if (Validator.isNotEmpty(image)) {
                ShowBigImgDialog.show(fragment.getContext(), fragment.getFragmentManager(), image, fragment.isResumed());
            }
        }
    }

}
