/*
 * Lists store categories with at most one marked as selected. setClassifies replaces the list and
 * selects row 0. A row click selects that row and reports its position to the
 * OnClassifySelectListener, which the activity uses to switch pages. Binding colours the selected
 * row's name and shows its divider, while other rows get the plain colour with the divider gone.
 */
package com.quararo.administrator.bltc.act.mall.nearby.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.StoreIndustryClassify;

import java.util.ArrayList;
import java.util.List;

public class StoreIndustryAdapter extends RecyclerView.Adapter {

    private OnClassifySelectListener listener;

    private ArrayList<StoreIndustryClassify> classifies = new ArrayList<>();

    /**
     * Keyed by position, and a position not stored reads as false.
     */
    private SparseBooleanArray selectedFlags = new SparseBooleanArray();

    public StoreIndustryClassify getClassify(int position) {
        if (position >= 0 && position < getItemCount())
            return classifies.get(position);
        return null;
    }

    public ViewHolder createClassifyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_classify, parent, false));
    }

    public void bindClassifyItem(ViewHolder holder, int position) {
        StoreIndustryClassify classify = getClassify(position);
        if (classify != null) {
            holder.txvClassifyName.setText(classify.getTypeName());
            // Selected rows get color_eb5c01 and others color_565555, resolved through the row's
            // context.
            holder.txvClassifyName.setTextColor(android.support.v4.content.ContextCompat.getColor(holder.txvClassifyName.getContext()
                    , selectedFlags.get(position, false) ? R.color.color_eb5c01 : R.color.color_565555));
            holder.viewDivider.setVisibility(selectedFlags.get(position, false) ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnClassifySelectListener(OnClassifySelectListener listener) {
        this.listener = listener;
    }

    public void setClassifies(List<StoreIndustryClassify> mClassifies) {
        classifies.clear();
        // Old flags are cleared along with the list, because positions in the new list may name
        // different categories.
        selectedFlags.clear();
        if (mClassifies != null) {
            classifies.addAll(mClassifies);
            if (getItemCount() > 0) {
                // 默认选中第一项
                selectedFlags.put(0, true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 只保留指定位置的选中状态
     */
    public void selectItem(int position) {
        // Clearing first leaves one selected position. The whole list is redrawn so the previously
        // selected row loses its colour and divider.
        selectedFlags.clear();
        selectedFlags.put(position, true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classifies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindClassifyItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createClassifyViewHolder(parent, viewType);
    }

    /**
     * Implemented by NearbyClassifyActivity, which uses the position directly as a pager page.
     */
    public interface OnClassifySelectListener {
        void setCurrentPage(int position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_classify_name)
        TextView txvClassifyName;
        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // With no listener set, a click changes neither the highlight nor the page, which
            // keeps the two in step.
            if (listener != null) {
                selectItem(position);
                listener.setCurrentPage(position);
            }
        }
    }
}
