/*
 * Shows a list of category names in which at most one row is marked as selected, with a highlight
 * colour and a visible divider, and reports taps to a listener with the row position and category
 * id. Selection lives in selectedPositions. setTypes resets it to the first row, and
 * selectPosition replaces it with the tapped row. After each change the whole list is redrawn so
 * the old highlight disappears.
 */
package com.quararo.administrator.bltc.act.mall.classify.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.MallClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class MallClassifyAdapter extends RecyclerView.Adapter {
    private ArrayList<MallClassifyBean> types = new ArrayList<>();
    /**
     * Holds at most one true entry, because each writer clears it before putting a position.
     */
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();

    private OnTypeSelectedListener listener;

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_classify,
                parent, false));
    }

    public MallClassifyBean getType(int position) {
        //noinspection SimplifiableIfStatement
        if (position < 0 || position >= getItemCount()) {
            return null;
        } else {
            return types.get(position);
        }
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        MallClassifyBean type = getType(position);
        if (type != null) {
            holder.txvClassifyName.setText(type.getTypeName());
            // Selected rows get color_eb5c01 and the others color_565555; colour and divider
            // visibility are both set on every bind because holders are reused and would otherwise
            // keep an earlier row's state.
            holder.txvClassifyName.setTextColor(android.support.v4.content.ContextCompat.getColor(
                    holder.txvClassifyName.getContext(), selectedPositions.get(position, false)
                            ? R.color.color_eb5c01 : R.color.color_565555));

            holder.viewDivider.setVisibility(selectedPositions.get(position, false) ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and resets the selection: a non-empty list starts with position 0
     * selected, and an empty or null list leaves nothing selected.
     */
    public void setTypes(List<MallClassifyBean> types) {
        this.types.clear();
        this.selectedPositions.clear();
        if (types != null) {
            this.types.addAll(types);

            if (getItemCount() > 0) {
                this.selectedPositions.put(0, true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The position is not range-checked; a position past the end of the list just leaves no row
     * highlighted.
     */
    public void selectPosition(int position) {
        this.selectedPositions.clear();
        this.selectedPositions.put(position, true);
        notifyDataSetChanged();
    }

    /**
     * Selection moves only when a listener is set, so with no listener a tap leaves the highlight
     * where it was; the new selection is stored before the listener is called.
     */
    public void handleItemClick(int position) {
        MallClassifyBean type = getType(position);
        if (type != null) {
            if (listener != null) {
                selectPosition(position);
                listener.onTypeSelected(position, type.getTypeId());
            }
        }
    }

    public interface OnTypeSelectedListener {
        /**
         * Receives the tapped row's position together with that row's category id.
         */
        void onTypeSelected(int position, Long typeId);
    }

    @Override public int getItemCount() {
        return types.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_classify_name) TextView txvClassifyName;
        @BindView(R.id.view_divider) View viewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A -1 position fails the range check in getType, so the click does nothing.
            int position = getAdapterPosition();
            handleItemClick(position);
        }
    }
}
