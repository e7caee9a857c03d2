/*
 * Shows the account rows in a fragment's list and opens the matching account screen when a row is
 * tapped. loadItems fills the list with six fixed entries, each with a title resource, an amount
 * and an icon, and tells the RecyclerView to redraw. The RecyclerView then creates rows through
 * onCreateViewHolder and fills them through onBindViewHolder. Each ViewHolder listens for taps on
 * its whole row, finds its item by adapter position, picks the target screen by the item's title
 * resource and launches it through the fragment given to the constructor.
 */
package com.quararo.administrator.bltc.act.navi.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.BaiLianValueActivity;
import com.quararo.administrator.bltc.act.account.CashAccountActivity;
import com.quararo.administrator.bltc.act.account.EnjoyWalletActivity;
import com.quararo.administrator.bltc.act.account.StockBLValueActivity;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.navi.model.AccountItem;

import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter {

    private BaseFragment fragment;
    /**
     * Empty until loadItems runs, so the list shows no rows before then.
     */
    private ArrayList<AccountItem> items = new ArrayList<>();

    public AccountAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size-1. Callers pass only bound
     * positions or an adapter position already checked against NO_POSITION.
     */
    public AccountItem getItem(int position){
        return items.get(position);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType){
        // Inflating with the parent but without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_account, parent, false));
    }

    /**
     * Clearing first makes a repeated call replace the list rather than add six more rows. Every
     * amount starts at zero.
     */
    public void loadItems(){
        items.clear();
        items.add(new AccountItem(R.string.bai_lian_value, 0.00d, R.drawable.bailianzhi_xin));
        items.add(new AccountItem(R.string.cash_account, 0.0d, R.drawable.xianjinzhanghu_xin));
        items.add(new AccountItem(R.string.guo_wu_tong_lian_zhi, 0.0d, R.drawable.tonglianzhi_xin));
        items.add(new AccountItem(R.string.guo_wu_tong_cheng_zhi, 0.0d, R.drawable.tongchengzhi_xin));
        items.add(new AccountItem(R.string.le_xiang_qian_bao, 0.0d, R.drawable.lexianqianbao));
        items.add(new AccountItem(R.string.ku_cun_bai_lian_value, 0.0d, R.drawable.kuchenbailianzhi));
        notifyDataSetChanged();
    }

    public void bindViewHolder(ViewHolder holder, int position){
        AccountItem item = getItem(position);
        if(item != null){
            holder.txvTitle.setText(item.getTitleRes());
            // The Double goes through String.valueOf, so a zero amount reaches NumberUtils.round
            // as the text "0.0".
            holder.txvValue.setText(NumberUtils.round(String.valueOf(item.getValue()), 2,
                    4));
            holder.imvImg.setImageResource(item.getIconRes());
        }
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * Not static, so a tap can reach the adapter's items and its fragment.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.imv_img)
        ImageView imvImg;
        @BindView(R.id.txv_title)
        TextView txvTitle;
        @BindView(R.id.txv_value)
        TextView txvValue;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields; bindViewHolder reads them, so this has to run
            // before any bind.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A holder whose row was removed or is waiting for a layout pass has no position, and
            // items.get(-1) would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AccountItem item = getItem(position);
            Bundle bundle;
            // Routing goes by title rather than by position, so each title resource must belong to
            // one item, and a title with no case here ignores the tap. Three titles open
            // BaiLianValueActivity and differ only in the changeAccount number put in the bundle:
            // 0, 3 or 4.
            switch (item.getTitleRes()){
                case   R.string.bai_lian_value: //百联值
                    bundle = new Bundle();
                    bundle.putInt("changeAccount", 0);
                    fragment.launchActivity(BaiLianValueActivity.class, bundle);
                    break;
                case    R.string.cash_account: //现金账户
                    fragment.launchActivity(CashAccountActivity.class, null);
                    break;
                case    R.string.guo_wu_tong_lian_zhi:
                    bundle = new Bundle();
                    bundle.putInt("changeAccount", 3);
                    fragment.launchActivity(BaiLianValueActivity.class, bundle);
                    break;
                case    R.string.guo_wu_tong_cheng_zhi:
                    bundle = new Bundle();
                    bundle.putInt("changeAccount", 4);
                    fragment.launchActivity(BaiLianValueActivity.class, bundle);
                    break;
                case    R.string.le_xiang_qian_bao:
                    fragment.launchActivity(EnjoyWalletActivity.class, null);
                    break;
                case   R.string.ku_cun_bai_lian_value:
                    fragment.launchActivity(StockBLValueActivity.class, null);
                    break;
            }
        }

    }

}
