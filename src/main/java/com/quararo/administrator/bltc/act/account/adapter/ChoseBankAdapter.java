/*
 * Lists banks to pick from and shows a check mark on the row recorded as selected. setBanks
 * replaces the list and records which position holds the given bank id, and binding reads that
 * record to show or hide the mark. A tap on any row reports that row's bank to the
 * OnBankChoseListener; the tap itself does not change which row is marked.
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
import com.quararo.administrator.bltc.bean.OpenBankBean;

import java.util.ArrayList;
import java.util.List;

public class ChoseBankAdapter extends RecyclerView.Adapter{

    private ArrayList<OpenBankBean>  banks = new ArrayList<OpenBankBean>();
    private OnBankChoseListener      listener;
    /**
     * Maps row position to checked state; setBanks is the only code that writes it, and it marks
     * at most one position.
     */
    private SparseBooleanArray       checkedPositions = new SparseBooleanArray();

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chose_bank, parent, false));
        return vh;
    }

    public OpenBankBean getBank(int position){
        if (position >= 0 && position < getItemCount()) {
            return banks.get(position);
        }
        return null;
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        OpenBankBean bankBean = getBank(position);
        if(bankBean != null){
            holder.txvBankName.setText(bankBean.getBankName());
            // Missing positions read as false, so every unmarked row hides the check image, which
            // also resets recycled rows.
            holder.imvChose.setVisibility(checkedPositions.get(position, false) ? View.VISIBLE : View.GONE);
        }
    }

    /* ******************************************************************************
     *
     * Public
     *
     *******************************************************************************/

    public void setOnBankChoseListener(OnBankChoseListener listener){
        this.listener = listener;
    }

    public void setBanks(List<OpenBankBean> banks, Long selectedId){
        checkedPositions.clear();
        this.banks.clear();
        if(banks != null){
            this.banks.addAll(banks);

            if(selectedId != null){
                // Example: with bank ids 5, 7, 7 and selectedId 7, only position 1 is marked
                // because the loop stops at the first match; a null selectedId or no match leaves
                // every row unmarked.
                for (int i = 0; i < getItemCount(); i++) {
                    if(selectedId.equals(getBank(i).getBankId())){
                        checkedPositions.put(i, true);
                        break;
                    }
                }
            }
        }
        // Runs even when banks is null, so the list then shows empty.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface OnBankChoseListener{

        void onBankChose(OpenBankBean bankBean);
    }
    /* ******************************************************************************
     *
     * All ViewHolder
     *
     *******************************************************************************/

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.txv_bank_name)
        TextView txvBankName;
        @BindView(R.id.imv_chose)
        ImageView imvChose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // If the position cannot be resolved (NO_POSITION), getBank returns null and the
            // listener receives null.
            int position = getAdapterPosition();
            if(listener != null){
                listener.onBankChose(getBank(position));
            }
        }
    }
}
