/*
 * Collects a review for each product of an order: a star rating, a text and up to MAX_IMAGES
 * uploaded pictures, all stored on the ProductBean rows in items. Taps on the text or on an image
 * slot go to OnEvaluateItemListener with the row and slot index. The host feeds the result back
 * through setEvaluate or setImage, which update the bean and rebind that row. Rating changes are
 * written straight into the bean by the ViewHolder. getEvaluateList then turns every row into a
 * SaveEvaluateBean and serializes the list to JSON for submission.
 */
package com.quararo.administrator.bltc.act.mall.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.ProductBean;
import com.quararo.administrator.bltc.bean.SaveEvaluateBean;
import com.quararo.administrator.bltc.bean.resp.RespUpLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价: 每个商品一行, 评分、评价文字、最多3张图片
 */
public class MallOrderEvaluateAdapter extends BaseRecyclerAdapter {

    public interface OnEvaluateItemListener {
        /** 点击图片位, 选择图片(拍照/相册) */
        void showTakePhotoDialog(int itemPosition, int imagePosition);

        /** 点击评价文字, 编辑评价 */
        void onEditEvaluate(int itemPosition, String evaluate);
    }

    /** 每个商品最多的图片数 */
    private static final int MAX_IMAGES = 3;

    /** 默认评分 */
    private static final int DEFAULT_SCORE = 5;

    private ArrayList<ProductBean> items = new ArrayList<>();

    private Activity activity;
    private OnEvaluateItemListener listener;

    public MallOrderEvaluateAdapter(Activity activity, OnEvaluateItemListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** 设置待评价商品 */
    public void setData(List<ProductBean> list) {
        items.clear();
        // A null or empty list calls showEmptyView instead of notifyDataSetChanged and leaves
        // items empty.
        if (list != null && list.size() > 0) {
            items.addAll(list);
            notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    /** 设置评价文字 */
    public void setEvaluate(int itemPosition, String evaluate) {
        // Out-of-range positions are ignored. notifyItemChanged rebinds only this row, so its text
        // shows the new evaluation, or the 写评价 prompt if the new text is empty.
        if (itemPosition >= 0 && itemPosition < items.size()) {
            items.get(itemPosition).setEvaluate(evaluate);
            notifyItemChanged(itemPosition);
        }
    }

    /** 设置上传好的图片: 替换已有的, 或添加到末尾 */
    public void setImage(int itemPosition, int imagePosition, RespUpLoad upLoad) {
        if (itemPosition >= 0 && itemPosition < items.size()) {
            List<RespUpLoad> upLoads = items.get(itemPosition).getUpLoads();
            // Image slots fill in order: an index below the current count replaces that picture,
            // and any other index appends. Bind only shows the slot right after the last picture
            // as the add slot, so a tap there gives imagePosition == size and the picture lands at
            // the end. For example, with 1 picture, slot 1 appends it as the second picture.
            if (imagePosition < upLoads.size()) {
                upLoads.set(imagePosition, upLoad);
            } else {
                upLoads.add(upLoad);
            }
            notifyItemChanged(itemPosition);
        }
    }

    /**
     * 评价内容 Json: [{productId, specId, score, evaluate, img:[src...]}]
     */
    public String getEvaluateList() {
        List<SaveEvaluateBean> evaluates = new ArrayList<>();
        for (ProductBean product : items) {
            SaveEvaluateBean bean = new SaveEvaluateBean();
            bean.setProductId(product.getProductId());
            bean.setSpecId(product.getSpecId());
            // A row the user never rated stays null and is sent as DEFAULT_SCORE, which matches
            // the 5 stars that bind displays.
            bean.setScore(product.getScore() == null ? DEFAULT_SCORE : product.getScore());
            bean.setEvaluate(product.getEvaluate());
            List<String> img = new ArrayList<>();
            // Only the src of each upload is sent, in slot order.
            for (RespUpLoad upLoad : product.getUpLoads()) {
                img.add(upLoad.getSrc());
            }
            bean.setImg(img);
            evaluates.add(bean);
        }
        return JsonHelper.getInstance().toJson(evaluates);
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_order_evaluate, parent, false));
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProductBean product = items.get(position);
        GlideApp.with(activity)
                .load(product.getProductImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.color_efefef)
                .error(R.color.color_efefef)
                .into(viewHolder.imvProductImg);
        viewHolder.txvProductTitle.setText(product.getProductName());
        viewHolder.txvProductFormat.setText(activity.getString(R.string.format_s, product.getSpecName()));

        // The bar shows the stored score or DEFAULT_SCORE. setRating here reaches the listener
        // with fromUser false, and onRatingChanged ignores that case.
        viewHolder.ratingBar.setRating(product.getScore() == null ? DEFAULT_SCORE : product.getScore());
        viewHolder.txvEvaluate.setText(Validator.isEmpty(product.getEvaluate()) ? "写评价" : product.getEvaluate());

        // 已上传的图片, 之后一个添加位, 其余隐藏
        List<RespUpLoad> upLoads = product.getUpLoads();
        // Slot layout depends on the number of uploads. With 0, slot 0 is the camera add slot and
        // slots 1 and 2 are GONE. With 2, slots 0 and 1 show pictures and slot 2 is the add slot.
        // With 3, all slots show pictures and no add slot remains, which enforces the MAX_IMAGES
        // limit.
        for (int i = 0; i < MAX_IMAGES; i++) {
            ImageView imageView = viewHolder.imvImages[i];
            if (i < upLoads.size()) {
                imageView.setVisibility(View.VISIBLE);
                GlideApp.with(activity)
                        .load(upLoads.get(i).getSompleteSrc())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.color_efefef)
                        .error(R.color.color_efefef)
                        .into(imageView);
            } else if (i == upLoads.size()) {
                imageView.setVisibility(View.VISIBLE);
                // Clearing first cancels any Glide load still pending from a recycled row, so that
                // load cannot overwrite the camera icon.
                GlideApp.with(activity).clear(imageView);
                imageView.setImageResource(android.R.drawable.ic_menu_camera);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            RatingBar.OnRatingBarChangeListener {
        ImageView imvProductImg;
        TextView txvProductTitle;
        TextView txvProductFormat;
        RatingBar ratingBar;
        TextView txvEvaluate;
        /**
         * Indexed the same way as the image slot positions passed to showTakePhotoDialog.
         */
        ImageView[] imvImages = new ImageView[MAX_IMAGES];

        public ViewHolder(View itemView) {
            super(itemView);
            imvProductImg = (ImageView) itemView.findViewById(R.id.imv_product_img);
            txvProductTitle = (TextView) itemView.findViewById(R.id.txv_product_title);
            txvProductFormat = (TextView) itemView.findViewById(R.id.txv_product_format);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
            txvEvaluate = (TextView) itemView.findViewById(R.id.txv_evaluate);
            imvImages[0] = (ImageView) itemView.findViewById(R.id.imv_evaluate_img_0);
            imvImages[1] = (ImageView) itemView.findViewById(R.id.imv_evaluate_img_1);
            imvImages[2] = (ImageView) itemView.findViewById(R.id.imv_evaluate_img_2);
            ratingBar.setOnRatingBarChangeListener(this);
            txvEvaluate.setOnClickListener(this);
            for (ImageView imageView : imvImages) {
                imageView.setOnClickListener(this);
            }
        }

        @Override
        public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
            int position = getAdapterPosition();
            // Only user changes are stored. The float is truncated, so 3.5 stars saves 3. No
            // rebind follows, because the bar already shows the value.
            if (fromUser && position >= 0 && position < items.size()) {
                items.get(position).setScore((int) rating);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Drops NO_POSITION (-1) and stale positions before anything reads items.
            if (position < 0 || position >= items.size()) {
                return;
            }
            if (v == txvEvaluate) {
                listener.onEditEvaluate(position, items.get(position).getEvaluate());
                return;
            }
            // Image taps are matched by identity against the slot array. The reported index is
            // therefore the slot's position, which setImage later uses to replace or append.
            for (int i = 0; i < MAX_IMAGES; i++) {
                if (v == imvImages[i]) {
                    listener.showTakePhotoDialog(position, i);
                    return;
                }
            }
        }
    }
}
