/*
 * Shows a list of payment methods in a RecyclerView, each row with an icon, a name and a check
 * mark, and lets the user pick one. The selection is kept in each bean's on flag, where 1 means
 * selected, not in the adapter. A tap on a row calls selectItem with that row's position, which
 * rewrites every flag and rebinds all rows. bindViewHolder then draws the checked or unchecked
 * icon from each flag, and getSelectedBean reads the choice back.
 */
package com.quararo.administrator.bltc.act.mall.alipay.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.bean.AlipayMethodBean;

import java.util.ArrayList;
import java.util.List;

public class AlipayMethodAdapter extends RecyclerView.Adapter {

    private BaseFragment fragment;
    /**
     * setItems replaces the contents of this list, but the bean objects are shared with the
     * caller, so selectItem changes the caller's beans too.
     */
    private ArrayList<AlipayMethodBean> items = new ArrayList<>();

    public AlipayMethodAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alipay_method, parent, false));
    }

    /**
     * Returns the first bean whose on flag is 1, or null if the list is empty or no bean is
     * flagged; after selectItem at most one bean has the flag.
     */
    public AlipayMethodBean getSelectedBean() {
        for (AlipayMethodBean bean : items) {
            if (bean != null && bean.getOn() == 1) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Returns null for any pos outside 0..size-1 instead of throwing.
     */
    public AlipayMethodBean getBean(int pos) {
        if (pos >= 0 && pos < getItemCount()) {
            return items.get(pos);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder)holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int pos) {
        AlipayMethodBean bean = getBean(pos);
        if (bean != null) {
            // Glide is tied to the fragment, and the placeholder drawable shows until the icon
            // from getIco() loads.
            GlideApp.with(fragment)
                    .load(bean.getIco())
                    .placeholder(R.drawable.yu_e_zhifu)
                    .into(holder.imvMethodImg);
            holder.txvMethodName.setText(bean.getName());
            holder.imvChecked.setImageResource(bean.getOn() == 1 ? R.drawable.xiangzhong_gouwuche : R.drawable.weixiangzhong_gouwu);
        }
    }

    public void setItems(List<AlipayMethodBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets on to 1 for the bean at index and 0 for every other bean, then rebinds so the check
     * marks update. Example: with three items and index 1, the flags become 0, 1, 0; an index
     * outside 0..2 clears all three.
     */
    public void selectItem(int index) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            AlipayMethodBean bean = getBean(i);
            if (bean != null) {
                bean.setOn((i == index) ? 1 : 0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_method_img)
        ImageView imvMethodImg;
        @BindView(R.id.txv_method_name)
        TextView txvMethodName;
        @BindView(R.id.imv_checked)
        ImageView imvChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The holder's current adapter position picks the bean this row now shows.
            int position = getAdapterPosition();
            selectItem(position);
        }
    }
}
