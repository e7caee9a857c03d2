/*
 * Lists the feature entries of the user's own page and opens the screen behind each one.
 * loadItems(isMember) builds the entries, leaves out two of them for members, and refreshes the
 * list. The RecyclerView then creates rows through onCreateViewHolder and fills icon and label
 * through onBindViewHolder. A tap is handled by the row's ViewHolder, which looks the entry up by
 * adapter position and acts on its title resource: it either launches a screen through the held
 * fragment or shows a short toast.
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

import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.AboutUsActivity;
import com.quararo.administrator.bltc.act.account.CardCouponActivity;
import com.quararo.administrator.bltc.act.account.MyFansActivity;
import com.quararo.administrator.bltc.act.account.MyShareActivity;
import com.quararo.administrator.bltc.act.account.ReceiptQrCodeActivity;
import com.quararo.administrator.bltc.act.account.frg.JoinMemberFragment;
import com.quararo.administrator.bltc.act.account.order.MyOrderActivity;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.function.MovableCenterActivity;
import com.quararo.administrator.bltc.act.mall.collect.MallCollectionActivity;
import com.quararo.administrator.bltc.act.navi.model.FeatureItem;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

/**
 *  我的功能区块数据适配器
 */
public class FeaturesAdapter extends RecyclerView.Adapter {

    private BaseFragment fragment;
    /**
     * Rebuilt in full by each loadItems call, and empty before the first one.
     */
    private ArrayList<FeatureItem> items = new ArrayList<>();

    public FeaturesAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public FeatureItem getItem(int position){
        // Unlike MallFeaturesAdapter.getItem there is no range check here, so a bad position
        // throws IndexOutOfBoundsException instead of returning null.
        return items.get(position);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType){
        // Uses the same row layout as MallFeaturesAdapter. attachToRoot is false because the
        // RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_features, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, int position){
        FeatureItem item = getItem(position);
        if(item != null){
            holder.imvFeatures.setImageResource(item.getIconRes());
            holder.txvFeatures.setText(item.getTitleRes());
        }
    }

    /**
     * For a non-member, order_manager comes first and receipt_scan follows fans, giving 12
     * entries. For a member both are skipped and 10 remain, so position 0 is open_vip instead of
     * order_manager. Positions therefore shift with isMember, which is why taps are routed by
     * title and not by position.
     */
    public void loadItems(boolean isMember){
        items.clear();
        if(!isMember){
            items.add(new FeatureItem(R.string.order_manager, R.drawable.dendanguanli_xin));
        }
        items.add(new FeatureItem(R.string.open_vip, R.drawable.kaitonghuiyuan_xin));
        items.add(new FeatureItem(R.string.activity_center, R.drawable.huodongzhongxin_xin));
        items.add(new FeatureItem(R.string.our_share, R.drawable.wodefanxian_xin));
        items.add(new FeatureItem(R.string.fans, R.drawable.fansi_xin));
        if(!isMember){
            items.add(new FeatureItem(R.string.receipt_scan, R.drawable.shoukuanma));
        }
        items.add(new FeatureItem(R.string.about_us, R.drawable.guanyuwomen));
        items.add(new FeatureItem(R.string.card_coupon_center, R.drawable.kajianzhongxin_geren));
        items.add(new FeatureItem(R.string.my_collection, R.drawable.wodeshouchang_));
        items.add(new FeatureItem(R.string.bltc_credit, R.drawable.bltc_xinyong));
        items.add(new FeatureItem(R.string.bltc_auth_credit, R.drawable.bltc_souxin));
        items.add(new FeatureItem(R.string.bltc_digital_assets, R.drawable.digital_assets));
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter creates only its own ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.imv_features)
        ImageView imvFeatures;
        @BindView(R.id.txv_features)
        TextView txvFeatures;

        public ViewHolder(View view) {
            super(view);
            // Binds imvFeatures and txvFeatures before any call to bindViewHolder can read them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION for a row that was removed or is awaiting
            // layout, and getItem would throw on it.
            if(position == RecyclerView.NO_POSITION){
                return;
            }
            FeatureItem item = getItem(position);
            if(item != null){
                // Each title resource is used by one entry only, so it serves as the key for the
                // tap. A title without a case does nothing.
                switch(item.getTitleRes()){
                    case R.string.open_vip:
                        // Opens WXPayEntryActivity, passing the JoinMemberFragment class name as
                        // the tag and no bundle.
                        fragment.launchActivityWithTag(WXPayEntryActivity.class,JoinMemberFragment.class.getName(),null);
                        break;
                    case R.string.activity_center:
                        fragment.launchActivity(MovableCenterActivity.class, null);
                        break;
                    case R.string.our_share:
                        fragment.launchActivity(MyShareActivity.class, null);
                        break;
                    case R.string.fans:
                        fragment.launchActivity(MyFansActivity.class, null);
                        break;
                    case R.string.order_manager:
                        fragment.launchActivity(MyOrderActivity.class, null);
                        break;
                    case R.string.receipt_scan:
                        fragment.launchActivity(ReceiptQrCodeActivity.class, null);
                        break;
                    case R.string.card_coupon_center:
                        fragment.launchActivity(CardCouponActivity.class, null);
                        break;
                    case R.string.about_us:
                        fragment.launchActivity(AboutUsActivity.class, null);
                        break;
                    case R.string.my_collection:
                        fragment.launchActivity(MallCollectionActivity.class, null);
                        break;

                    case R.string.bltc_credit:
                    case R.string.bltc_auth_credit:
                    case R.string.bltc_digital_assets:
                        // The last three entries open nothing and only show a toast saying the
                        // feature is not yet available.
                        ToastUtils.showShort(fragment.getContext(), "此功能暂未开放,敬请期待");
                        break;
                }
            }
        }

    }

}
