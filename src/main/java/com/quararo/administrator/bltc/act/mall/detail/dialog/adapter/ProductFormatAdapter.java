/*
 * Shows a product's formats as selectable text chips and reports the chosen one. setData loads the
 * list and can preselect the entry whose spec id matches. A tap on the format text goes through
 * the view holder to selectPosition, which keeps at most one selected position, rebinds all rows
 * and notifies the listener. getItemWidth measures a label with a lazily built Paint so callers
 * can size each chip.
 */
package com.quararo.administrator.bltc.act.mall.detail.dialog.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.ProductFormatBean;

import java.util.ArrayList;
import java.util.List;

public class ProductFormatAdapter extends RecyclerView.Adapter<ProductFormatAdapter.ViewHolder> {
    private ArrayList<ProductFormatBean> items = new ArrayList<>();
    /**
     * Holds at most one true entry, since selectPosition clears it before each put; positions
     * missing from it bind as unselected.
     */
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private Paint paint;
    private ModuleDialogFragment fragment;
    public OnFormatSelectedListener listener;

    public ProductFormatAdapter(ModuleDialogFragment fragment, OnFormatSelectedListener listener) {
        this.listener = listener;
        this.fragment = fragment;
    }

    /**
     * Builds one Paint on first use, sized from dimen_13sp, and reuses it afterwards; the fragment
     * must be attached for getResources to work.
     */
    private float measureTextWidth(String text) {
        if (paint == null) {
            paint = new Paint();
            paint.setTextSize(fragment.getResources().getDimensionPixelSize(R.dimen.dimen_13sp));
        }
        return paint.measureText(text);
    }

    private void selectPosition(int position) {
        // Clearing first keeps the selection single: tapping position 3 after position 1 leaves
        // only 3 selected, and notifyDataSetChanged redraws both rows.
        selectedPositions.clear();
        selectedPositions.put(position, true);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onFormatSelected(getItem(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_product_format, parent, false));
    }

    public ProductFormatBean getItem(int position) {
        return position >= 0 && position < getItemCount() ?
                items.get(position) : null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductFormatBean item = getItem(position);
        if (item != null) {
            holder.txvFormat.setVisibility(Validator.isNotEmpty(item.getSpecName()) ? View.VISIBLE : View.GONE);
            holder.txvFormat.setText(item.getSpecName());
            // Selected state must be set before the text color line, which reads it back: white
            // when selected, grey otherwise.
            holder.txvFormat.setSelected(selectedPositions.get(position, false));
            holder.txvFormat.setEnabled(item.getStockNum() > 0);
            holder.txvFormat.setTextColor(holder.txvFormat.isSelected() ?
                    Color.WHITE : ContextCompat.getColor(fragment.getContext(), R.color.color_919191));
        } else {
            holder.txvFormat.setVisibility(View.GONE);
        }
    }

    public void setData(List<ProductFormatBean> items, Long specId) {
        this.items.clear();
        selectedPositions.clear();
        // A null or empty list leaves the adapter empty, with no selection and no listener call.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            // Rows are refreshed before any preselection; selectPosition then notifies the
            // listener and refreshes again.
            notifyDataSetChanged();
            if (specId != null) {
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    ProductFormatBean item = getItem(i);
                    // Only the first item whose spec id equals specId is selected; with no match,
                    // nothing is selected and the listener is not called.
                    if (item != null && item.getSpecId().equals(specId)) {
                        selectPosition(i);
                        break;
                    }
                }
            }
        } else {
            notifyDataSetChanged();
        }
    }

    public float getItemWidth(int position) {
        ProductFormatBean item = getItem(position);
        // Width is the measured label, rounded through NumberUtils, plus the dimen_34dp dimension
        // in pixels, so a 60px label with a 68px dimension gives 128. A missing item or an empty
        // name gives 0.
        return item != null && !Validator.isEmpty(item.getSpecName()) ?
                Integer.valueOf(NumberUtils.round(measureTextWidth(item.getSpecName()), 0, 0)) +
                        fragment.getResources().getDimension(R.dimen.dimen_34dp) : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @BindView(R.id.txv_format)
        TextView txvFormat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Root view clicks also reach onClick, but only the format text id triggers a
            // selection.
            itemView.setOnClickListener(this);
        }

        @Override
        @OnClick({R.id.txv_format})
        public void onClick(View v) {
            // getAdapterPosition can return -1 when the holder is no longer bound; selectPosition
            // then stores -1, and the listener receives null from getItem.
            int position = getAdapterPosition();
            switch (v.getId()) {
                case R.id.txv_format:
                    selectPosition(position);
                    break;
            }
        }
    }

    public interface OnFormatSelectedListener {
        void onFormatSelected(ProductFormatBean item);
    }
}
