/*
 * Shows one text row per area in a RecyclerView and reports taps to a single listener. setAreas
 * replaces the whole list. A tap is resolved back to its area by adapter position through getArea,
 * which returns null for any out-of-range position.
 */
package com.quararo.administrator.bltc.act.area.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaAdapter extends BaseRecyclerAdapter {

    public interface OnAreaClickListener{

        void onItemClick(AreaBean area);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txv_area)
        TextView txvArea;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be -1 while the adapter is updating; getArea then yields
            // null, so the listener may receive null.
            int position = getAdapterPosition();
            if (listener != null){
                listener.onItemClick(getArea(position));
            }
        }
    }

    private ArrayList<AreaBean> areas = new ArrayList<>();

    private OnAreaClickListener listener;

    private Context context;

    public SelectAreaAdapter(Context context){
        this.context = context;
    }

    public void setListener(OnAreaClickListener listener){
        this.listener = listener;
    }

    public void setAreas(List<AreaBean> list){
        areas.clear();
        // The old rows are always cleared first. A null or empty list ends in showEmptyView, which
        // only notifies so that the cleared rows disappear.
        if (list != null && list.size() > 0){
            areas.addAll(list);
            notifyDataSetChanged();
        }
        else{
            showEmptyView();
        }
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so there is a single view type.
        return 0;
    }

    @Override
    public void clear() {
        areas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindArea((ViewHolder) holder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_area, parent, false));
    }

    public void bindArea(ViewHolder holder, int position){
        AreaBean area = getArea(position);
        // A null area leaves the recycled row's previous text in place.
        if (area != null){
            holder.txvArea.setText(area.getName());
        }
    }

    public AreaBean getArea(int position){
        // This bounds check covers both the -1 position from taps and stale positions after the
        // list has shrunk.
        if (position >= 0 && position < getItemCount()){
            return areas.get(position);
        }
        return null;
    }



}
