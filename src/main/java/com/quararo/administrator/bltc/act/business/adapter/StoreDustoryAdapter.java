/*
 * Shows a list of StoreIndustryBean items, one text view per item holding its type name, and
 * reports the tapped item to an OnIndustrySelectedListener. setIndustries replaces the whole list
 * and redraws it. A holder's click reads the holder's current adapter position and looks the bean
 * up in that same list, so the reported item matches what is shown at that position.
 */
package com.quararo.administrator.bltc.act.business.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.StoreIndustryBean;

import java.util.ArrayList;
import java.util.List;

public class StoreDustoryAdapter extends RecyclerView.Adapter<StoreDustoryAdapter.ViewHolder> {
    private OnIndustrySelectedListener listener;
    /**
     * Owned by the adapter: callers' lists are copied in and never kept, so later changes to a
     * caller's list do not reach the view until setIndustries is called again.
     */
    private ArrayList<StoreIndustryBean> industries = new ArrayList<>();

    public ViewHolder createIndustryHolder(ViewGroup parent, int viewTape) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_industry, parent, false));
    }

    public StoreIndustryBean getIndustry(int position) {
        return industries.get(position);
    }

    public void bindIndustryHolder(ViewHolder holder, int position) {
        StoreIndustryBean industry = getIndustry(position);
        // A null entry skips setText, so the text view keeps whatever it showed before.
        if (industry != null) {
            holder.txvIndustry.setText(industry.getTypeName());
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        @BindView(R.id.txv_industry)
        TextView txvIndustry;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        @OnClick(R.id.txv_industry)
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txv_industry:
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the holder is detached or a
                    // data change is pending; such clicks are dropped, and so are clicks made with
                    // no listener set.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onIndustrySelected(getIndustry(position));
                    }
                    break;
            }
        }
    }

    public interface OnIndustrySelectedListener {
        void onIndustrySelected(StoreIndustryBean industry);
    }

    public void setListener(OnIndustrySelectedListener listener) {
        this.listener = listener;
    }

    public void setIndustries(List<StoreIndustryBean> data) {
        // A null list just empties the adapter; for example, three items followed by
        // setIndustries(null) gives getItemCount() 0 after the redraw.
        industries.clear();
        if (data != null) {
            industries.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return industries.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindIndustryHolder(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createIndustryHolder(parent, viewType);
    }
}
