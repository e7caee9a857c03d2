/*
 * Shows a list of strings, one per row, each as the text of a single TextView in the about-us item
 * layout. setItems replaces the whole list and redraws every row. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, which hand off to newViewHolder and bindItem.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararo.administrator.bltc.R;

import java.util.ArrayList;
import java.util.List;

public class AboutUsAdapter extends RecyclerView.Adapter<AboutUsAdapter.ViewHolder> {
    private ArrayList<String> items = new ArrayList<>();

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent, since RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about_us, parent, false));
    }

    /**
     * Returns null for any position outside 0..size-1 instead of throwing, so a stale position
     * gives the row an empty text rather than a crash.
     */
    public String getItem(int position) {
        if (position >= 0 && position < getItemCount())
            return items.get(position);
        return null;
    }

    public void bindItem(final ViewHolder holder, int position) {
        holder.txvCompany.setText(getItem(position));
    }

    /**
     * Copies the entries into the adapter's own list, so later adds or removes on the caller's
     * list do not reach the adapter. Passing null just empties it.
     */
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
    public AboutUsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_company)
        TextView txvCompany;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
