/*
 * Lists payment choices and marks at most one of them as chosen. loadMethods builds the list from
 * a mode number, and selectMethod finds the row whose method code matches and records its position
 * in selected. bindHolder shows the check image only at that position. A row tap does not move the
 * mark by itself; it passes the tapped bean to the listener, which can then call selectMethod.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.PaymentMethodBean;

import java.util.ArrayList;

/**
 * 付款方式
 */

public class PaymentMethodAdapter extends RecyclerView.Adapter {

    private ArrayList<PaymentMethodBean> methods = new ArrayList<PaymentMethodBean>();
    /**
     * The map is keyed by position; selectMethod clears it before adding, so it never holds more
     * than one entry.
     */
    private SparseBooleanArray selected = new SparseBooleanArray();

    public PaymentMethodBean getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return methods.get(position);
        } else {
            return null;
        }
    }

    public void setListener(OnMethodSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnMethodSelectedListener {
        void onMethodSelected(PaymentMethodBean methodBean);
    }

    /**
     * This is public and may stay null, and in that case taps do nothing.
     */
    public OnMethodSelectedListener listener;

    public void loadMethods(int payMethod) {
        methods.clear();
        // Mode 0 gives two entries (codes 1, 2), mode 1 gives four (1, 2, 4, 5) and mode 2 gives
        // three (1, 2, 4); any other mode leaves the list empty. Codes are not contiguous, so find
        // rows by code, not by index.
        switch (payMethod) {
            case 0:
                methods.add(new PaymentMethodBean(R.string.we_chat, 1));
                methods.add(new PaymentMethodBean(R.string.alipay, 2));
                break;
            case 1:
                methods.add(new PaymentMethodBean(R.string.we_chat, 1));
                methods.add(new PaymentMethodBean(R.string.alipay, 2));
                methods.add(new PaymentMethodBean(R.string.cash_account, 4));
                methods.add(new PaymentMethodBean(R.string.tong_cheng_zhi, 5));
                break;
            case 2:
                methods.add(new PaymentMethodBean(R.string.we_chat, 1));
                methods.add(new PaymentMethodBean(R.string.alipay, 2));
                methods.add(new PaymentMethodBean(R.string.cash_account, 4));
                break;
        }
        notifyDataSetChanged();
    }

    public void selectMethod(int method) {
        // After loadMethods(2), selectMethod(4) marks position 2, while a code that is not in the
        // list, such as 5, leaves nothing marked.
        selected.clear();
        for (int pos = 0; pos < getItemCount(); pos++) {
            if (method == getItem(pos).getMethod()) {
                selected.put(pos, true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        PaymentMethodBean item = getItem(position);
        if (item != null) {
            holder.txvPaymentMethod.setText(item.getMethodNameId());
            // Positions without a mark default to false, so their check is GONE and takes no
            // space.
            holder.imvCheck.setVisibility(selected.get(position, false) ? View.VISIBLE : View.GONE);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_payment_method)
        TextView txvPaymentMethod;
        @BindView(R.id.imv_check)
        ImageView imvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return NO_POSITION (-1) while the list is being rebuilt;
            // getItem then returns null, and the listener receives null.
            int pos = getAdapterPosition();
            if (listener != null) {
                listener.onMethodSelected(getItem(pos));
            }
        }
    }
}
