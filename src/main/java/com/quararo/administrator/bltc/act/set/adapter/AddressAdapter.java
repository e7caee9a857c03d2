/*
 * Backs a RecyclerView list of addresses kept in the adapter's own ArrayList, with one row layout
 * per entry. Each row shows the receiver name, the phone, the area name joined to the street
 * address and a default marker. Taps go to an AddressListener along with the row position and item
 * id. Callers load rows with setItems or addItems, and update local state with removeItem or
 * setDefaultItem. The context used for colours is captured in inflateViewHolder, which
 * RecyclerView calls before it binds any row.
 */
package com.quararo.administrator.bltc.act.set.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseRecyclerAdapter {

    private ArrayList<AddressBean> items = new ArrayList<>();
    private AddressListener listener;
    /**
     * Set from the parent in inflateViewHolder; it is null until the first holder is created.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(final ViewHolder viewHolder, int position) {
        AddressBean item = getItem(position);

        if (item != null) {
            viewHolder.txvReceiver.setText(item.getUserName());
            // The area name and the address are joined with no separator.
            viewHolder.txvAddress.setText(item.getPpcName() + item.getAddress());
            // An isDefault value of 1 gets the highlighted icon and colour; any other value,
            // including 0, gets the plain ones.
            viewHolder.txvDefault.setCompoundDrawablesWithIntrinsicBounds(item.getIsDefault() == 1 ? R.drawable.morendizhi_xianzhong : R.drawable.morendizhi_, 0, 0, 0);
            viewHolder.txvDefault.setTextColor(ContextCompat.getColor(context, item.getIsDefault() == 1 ? R.color.color_eb5c01 : R.color.color_8e8e8e));
            viewHolder.txvReceiptPhone.setText(item.getPhone());
        }
    }

    public void setListener(AddressListener listener) {
        this.listener = listener;
    }

    public void setItems(List<AddressBean> items) {
        this.items.clear();

        // A null or empty list leaves the adapter empty and shows the empty view; otherwise
        // addItems appends the entries and refreshes.
        if (items != null && items.size() > 0) {
            addItems(items);
        } else {
            showEmptyView();
        }
    }

    public ViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
        // Captured here for the ContextCompat colour lookups in bindItem.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<AddressBean> items) {
        if (items != null)
            this.items.addAll(items);
        notifyDataSetChanged();
    }


    public AddressBean getItem(int position) {
        // Positions out of range, including RecyclerView's -1 for a holder no longer in the list,
        // return null, which callers treat as no item.
        return (position >= 0 && position < getItemCount()) ? items.get(position) : null;
    }

    @Override
    public void refresh() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除Item
     */
    public void removeItem(int position) {
        // Notifies the removal, drops the entry, then notifies the same position with the new
        // count as payload so the row now at that index rebinds; a position outside the list makes
        // items.remove throw.
        notifyItemRemoved(position);
        items.remove(position);
        notifyItemChanged(position, getItemCount());

        // Removing the last row switches to the empty view.
        if (getItemCount() == 0) {
            showEmptyView();
        }
    }

    public void setDefaultItem(int index) {
        // Marks only the row at index as default and clears the rest: with three rows and index 1
        // the flags become 0, 1, 0, and an index outside the list clears every row.
        for(int i = 0;i < getItemCount();i++){
            AddressBean item = getItem(i);

            if(item != null){
                item.setIsDefault(i == index ? 1 : 0);
            }
        }

        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txv_receiver)
        TextView txvReceiver;
        @BindView(R.id.txv_receipt_phone)
        TextView txvReceiptPhone;
        @BindView(R.id.txv_address)
        TextView txvAddress;
        @BindView(R.id.txv_default)
        TextView txvDefault;
        @BindView(R.id.txv_delete)
        TextView txvDelete;
        @BindView(R.id.txv_edit)
        TextView txvEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is also clickable; its clicks reach onClick's default branch and
            // report onItemClick.
            itemView.setOnClickListener(this);
        }

        @Override
        @OnClick({R.id.txv_default, R.id.txv_delete, R.id.txv_edit})
        public void onClick(View v) {
            // The position is read at click time, so it reflects any removals made since the row
            // was bound.
            int position = getAdapterPosition();
            AddressBean item = getItem(position);

            // Without a listener, or when the holder no longer maps to an item, the click is
            // ignored.
            if (listener != null && item != null) {
                switch (v.getId()) {
                    case R.id.txv_default:
                        // The current flag is passed on, and the adapter does not change it here;
                        // setDefaultItem updates the rows.
                        listener.onDefaultToggled(position, item.getIsDefault(), item.getId());
                        break;
                    case R.id.txv_edit:
                        listener.onEdit(position, item.getId());
                        break;
                    case R.id.txv_delete:
                        listener.onDelete(position, item.getId());
                        break;
                    default:
                        listener.onItemClick(position, item);
                        break;
                }
            }
        }
    }

    public interface AddressListener {
        void onItemClick(int position, AddressBean item);

        void onDelete(int position, long id);

        void onDefaultToggled(int position, int isDefault, long id);

        void onEdit(int position, long id);
    }
}
