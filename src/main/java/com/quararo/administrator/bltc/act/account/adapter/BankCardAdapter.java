/*
 * Lists bank cards. Each row shows a logo that Glide loads cropped to a circle, a name line made
 * of the bank name and tail number, and a delete button. A tap on the delete button goes to
 * onDeleteClick with the position and card, and a tap anywhere else on the row goes to
 * onCardClick. The adapter does not drop a card on a delete tap; the caller does that through
 * removeCard. The context given at construction is used for string resources and for Glide.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.BankCardBean;
import com.quararo.administrator.bltc.transform.CircleTransform;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {
    private Context context;
    private OnBankCardActionListener listener;
    private ArrayList<BankCardBean> cards = new ArrayList<>();
    private boolean hideDelete = false;

    public BankCardAdapter(Context context) {
        this.context = context;
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card, parent, false));
    }

    /**
     * Out-of-range positions, including NO_POSITION from a click during an update, give null, so
     * listeners can receive a null card.
     */
    public BankCardBean getCard(int position) {
        if (position >= 0 && position < getItemCount())
            return cards.get(position);
        return null;
    }

    public void bindItem(final ViewHolder holder, int position) {
        BankCardBean card = getCard(position);
        if (card != null) {
            holder.txvBankName.setText(context.getString(R.string.bank_card_name_and_tail_number, card.getBankName(), card.getTailNumber()));
            // Set on every bind because a recycled row may still carry the other visibility.
            holder.txvDelete.setVisibility(hideDelete ? View.GONE : View.VISIBLE);
            // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk.
            // The touxiang drawable is shown while loading and when loading fails.
            GlideApp.with(context).load(card.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.touxiang)
                    .error(R.drawable.touxiang)
                    .transform(new CircleTransform())
                    .into(holder.imvBankImg);
        }
    }

    public void setListener(OnBankCardActionListener listener) {
        this.listener = listener;
    }

    /**
     * hideDelete applies to every row. It is stored before the refresh so that every rebound row
     * reads the new value.
     */
    public void setCards(List<BankCardBean> cards, boolean hideDelete) {
        this.hideDelete = hideDelete;
        this.cards.clear();
        if (cards != null)
            this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    /**
     * ArrayList.remove throws for a position outside the list. Rows after the removed one move up,
     * so their bound data is stale and they are rebound from the position to the end. For example,
     * removing position 1 of 5 leaves 4 cards and rebinds 3 rows from 1. Removing the last card
     * (position 4 of 5) leaves nothing after it, so there is no range update.
     */
    public void removeCard(int position) {
        cards.remove(position);
        notifyItemRemoved(position);
        if (position < getItemCount())
            notifyItemRangeChanged(position, getItemCount() - position);
    }

    @Override
    public int getItemCount() {
        return cards.size();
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
        @BindView(R.id.imv_bank_img)
        ImageView imvBankImg;
        @BindView(R.id.txv_bank_name)
        TextView txvBankName;
        @BindView(R.id.txv_delete)
        TextView txvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @OnClick(R.id.txv_delete)
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Only the delete view's id picks the delete branch. Any other view, which here is the
            // row itself, counts as a card click.
            switch (v.getId()) {
                case R.id.txv_delete:
                    if (listener != null)
                        listener.onDeleteClick(position, getCard(position));
                    break;
                default:
                    if (listener != null)
                        listener.onCardClick(getCard(position));
            }
        }
    }

    public interface OnBankCardActionListener {
        void onDeleteClick(int position, BankCardBean card);

        void onCardClick(BankCardBean card);
    }
}
