/*
 * Feeds a RecyclerView with product evaluations, one row per EvaluateBean held in an internal
 * list. Callers fill the list through setEvaluates or addEvaluates, and each call ends in a full
 * notifyDataSetChanged. When a row is bound, the text fields, star score and time are filled, and
 * the avatar is loaded as a circle. Every non-empty image URL then gets an ImageView in a
 * horizontal strip, and tapping one opens it in ShowBigImgDialog. The ViewHolder is an inner class
 * because it reads the adapter's fragment to size those thumbnails.
 */
package com.quararo.administrator.bltc.act.mall.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.controls.StarGradeView;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.bean.EvaluateBean;
import com.quararo.administrator.bltc.transform.CircleTransform;
import com.quararo.administrator.bltc.dialog.ShowBigImgDialog;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluateListAdapter extends BaseRecyclerAdapter {

    /**
     * The adapter owns this list: setters copy entries into it instead of keeping the caller's
     * list.
     */
    private ArrayList<EvaluateBean> evaluates = new ArrayList<>();

    private BaseFragment fragment;

    public ProductEvaluateListAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return evaluates.size();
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

    public void bindHolder(final ViewHolder holder, int position) {
        EvaluateBean evaluate = getEvaluate(position);
        if (evaluate != null) {
            holder.txvUserName.setText(evaluate.getNickName());
            holder.txvEvaluateContent.setText(evaluate.getEvaluate());
            // The spec name goes into the format_s string resource, so its label text comes from
            // resources rather than from code.
            holder.txvFormat.setText(fragment.getString(R.string.format_s, evaluate.getSpecName()));
            holder.starGradeView.setStarProgress(evaluate.getScore().intValue());
            holder.txvTime.setText(DateUtils.formatChinese(evaluate.getTime().longValue(), 2));

            // Holders are recycled, so thumbnails from the previously bound evaluation must be
            // removed before new ones are added; without this the strip would keep growing.
            holder.lilImg.removeAllViews();
            GlideApp.with(fragment)
                    .load(evaluate.getAvatar())
                    .placeholder(R.drawable.ic_tou_xiang)
                    .error(R.drawable.ic_tou_xiang)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleTransform())
                    .into(holder.imvImgHead);
            // A null image list hides the strip. A non-null list still shows it, even when every
            // entry is skipped as empty and no child gets added.
            if (evaluate.getEvaluateImg() != null) {
                holder.lilImg.setVisibility(View.VISIBLE);
                for (final String imageUrl : evaluate.getEvaluateImg()) {
                    if (Validator.isNotEmpty(imageUrl)) {
                        ImageView child = new ImageView(fragment.getContext());
                        holder.lilImg.addView(child);
                        // The index is read after addView, so the first thumbnail gets index 0 and
                        // no left margin. Each later one is spaced from its neighbour by
                        // innerMargin.
                        int childIndex = holder.lilImg.getChildCount() - 1;
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        // The cast holds because LinearLayout.addView gives a child without params
                        // LinearLayout.LayoutParams by default.
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) params;
                        linearLayoutParams.width = holder.imageSize;
                        linearLayoutParams.height = holder.imageSize;
                        if (childIndex == 0) {
                            linearLayoutParams.leftMargin = 0;
                        } else {
                            linearLayoutParams.leftMargin = holder.innerMargin;
                        }
                        child.setLayoutParams(linearLayoutParams);
                        GlideApp.with(fragment)
                                .load(imageUrl)
                                .placeholder(R.drawable.placeholder_picture5)
                                .error(R.drawable.placeholder_picture5)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(child);
                        // Each listener captures its own final imageUrl, so a tap opens the image
                        // that was tapped, not the last one in the loop.
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Whether the fragment is resumed is passed along so the dialog
                                // can decide how to show itself.
                                ShowBigImgDialog.show(fragment.getContext(), fragment.getFragmentManager(), imageUrl, fragment.isResumed());
                            }
                        });
                    }
                }
            } else {
                holder.lilImg.setVisibility(View.GONE);
            }
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_img_head)
        ImageView imvImgHead;
        @BindView(R.id.txv_user_name)
        TextView txvUserName;
        @BindView(R.id.start_grade_view)
        StarGradeView starGradeView;
        @BindView(R.id.txv_evaluate_content)
        TextView txvEvaluateContent;
        @BindView(R.id.lil_img)
        LinearLayout lilImg;
        @BindView(R.id.txv_time)
        TextView txvTime;
        @BindView(R.id.txv_format)
        TextView txvFormat;

        int outerMargin;
        int innerMargin;
        int imageSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes are worked out once per holder, not on every bind, and come from the screen
            // width rather than from the parent's width.
            int screenWidth = ScreenUtils.getScreenWidth(fragment.getContext());
            outerMargin = fragment.getResources().getDimensionPixelOffset(R.dimen.dimen_12dp);
            innerMargin = fragment.getResources().getDimensionPixelOffset(R.dimen.dimen_10dp);
            // Five images fit in one row between the outer margins
            imageSize = (screenWidth - outerMargin * 2 - innerMargin * 4) / 5;
        }

    }

    /**
     * Replaces the contents. For null or empty input the list is still cleared, but the base
     * adapter's showEmptyView is called instead of addEvaluates.
     */
    public void setEvaluates(List<EvaluateBean> evaluates) {
        this.evaluates.clear();
        if (evaluates != null && evaluates.size() > 0) {
            addEvaluates(evaluates);
        } else {
            showEmptyView();
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_evaluate, parent, false));
    }

    @Override
    public void clear() {
        evaluates.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current entries. A null argument adds nothing but still triggers a redraw.
     */
    public void addEvaluates(List<EvaluateBean> evaluates) {
        if (evaluates != null) {
            this.evaluates.addAll(evaluates);
        }
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position returns null, and bindHolder then leaves the row's views unchanged.
     */
    public EvaluateBean getEvaluate(int position) {
        if (position >= 0 && position < getItemCount()) {
            return evaluates.get(position);
        }
        return null;
    }

    @Override
    public void refresh() {
        evaluates.clear();
        notifyDataSetChanged();
    }
}
