/*
 * Draws a fixed twelve-key keypad in a RecyclerView and reports taps. bindItemViewHolder sets each
 * key's label from its position and shows the delete icon only on the last key. Each holder's
 * click passes the tapped position, not the label, to OnPwdKeyListener, so a listener must map
 * positions back to keys using this same layout.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararo.administrator.bltc.R;

public class EnterPwdAdapter extends RecyclerView.Adapter {

    /**
     * Public as well as settable through setOnPwdKeyListener; clicks are ignored while it is null.
     */
    public OnPwdKeyListener listener;

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enter_pwd, parent, false));
        return viewHolder;
    }

    // Keypad order: 1-9, ".", 0, delete.
    public void bindItemViewHolder(ViewHolder holder, int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Positions 0 to 8 show digits 1 to 9; for example, position 4 shows "5".
                holder.txvPwd.setText(String.valueOf(position + 1));
                holder.imvDelete.setVisibility(View.GONE);
                break;
            case 9:
                holder.txvPwd.setText(".");
                holder.imvDelete.setVisibility(View.GONE);
                break;
            case 10:
                holder.txvPwd.setText(String.valueOf(0));
                holder.imvDelete.setVisibility(View.GONE);
                break;
            case 11:
                // The delete key clears its label so a reused holder does not keep an old digit
                // beside the icon.
                holder.txvPwd.setText("");
                holder.imvDelete.setVisibility(View.VISIBLE);
                break;
        }
    }

    /* ******************************************************************************
     *
     * Public
     *
     *******************************************************************************/

    public void setOnPwdKeyListener(OnPwdKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Matches the cases in bindItemViewHolder; a larger count would bind rows that fall
        // through every case and keep whatever the holder showed before.
        return 12;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
    /* ******************************************************************************
     *
     * All Listener
     *
     *******************************************************************************/

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txv_pwd)
        TextView txvPwd;
        @BindView(R.id.imv_delete)
        ImageView imvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (listener != null) {
                listener.onKeyClick(position);
            }
        }
    }

    public interface OnPwdKeyListener {

        /**
         * Receives the key's position, not its label: tapping "0" delivers 10, "." delivers 9 and
         * delete delivers 11, and NO_POSITION (-1) can arrive if the position is unresolved.
         */
        void onKeyClick(int position);
    }
}
