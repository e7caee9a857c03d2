/*
 * Shows a list of option labels with at most one marked selected, and reports taps to an
 * OnScreenItemSelectedListener. A tap only reports a position. The selected mark changes only when
 * the caller calls selectPosition, which redraws every row so each label's selected state matches.
 * The selection is stored by position, so setItems does not move or clear it.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quararo.administrator.bltc.R;

import java.util.ArrayList;
import java.util.List;

public class BLValueScreenAdapter extends RecyclerView.Adapter<BLValueScreenAdapter.ViewHolder> {
    private ArrayList<String> items = new ArrayList<>();
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private OnScreenItemSelectedListener listener;

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bl_value_screen, parent, false));
    }

    /**
     * Clearing before putting keeps a single selection; for example, selecting 2 after 0 leaves
     * only key 2 true. A position past the end is stored, but no row reads it.
     */
    public void selectPosition(int position) {
        selectedPositions.clear();
        selectedPositions.put(position, true);
        notifyDataSetChanged();
    }


    public void bindItem(final ViewHolder holder, int position) {
        holder.txvLabel.setText(items.get(position));
        // Positions missing from the sparse array default to false and draw unselected.
        holder.txvLabel.setSelected(selectedPositions.get(position,false));
    }

    public void setListener(OnScreenItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null)
            this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_label)
        TextView txvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both the whole row and the label reach onClick: the row through this listener, and
            // the label through the binding's debounced listener.
            itemView.setOnClickListener(this);
        }

        @OnClick(R.id.txv_label)
        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is pending,
            // and that value is passed to the listener unchanged.
            int position = getAdapterPosition();
            if (listener != null)
                listener.onItemSelected(position);
        }
    }

    public interface OnScreenItemSelectedListener {
        void onItemSelected(int position);
    }
}
