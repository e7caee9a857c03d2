/*
 * Fills the mall's shortcut grid with ten fixed entries and sends each tap to the matching mall
 * screen. loadItems builds the entries and refreshes the list, and the RecyclerView creates rows
 * with onCreateViewHolder and shows icon and label through onBindViewHolder. Each ViewHolder turns
 * a tap into a screen launch through the held fragment or, for three entries, a toast. Every
 * lookup goes through getItem, which returns null for any position out of range, and both callers
 * skip a null entry.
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
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.classify.MallClassifyActivity;
import com.quararo.administrator.bltc.act.mall.movable.MovableAreaActivity;
import com.quararo.administrator.bltc.act.mall.nearby.NearbyClassifyActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.act.navi.model.FeatureItem;

import java.util.ArrayList;

public class MallFeaturesAdapter extends RecyclerView.Adapter {

    private BaseFragment fragment;
        /**
         * Empty until loadItems runs, so getItemCount is 0 before then.
         */
        private ArrayList<FeatureItem> items = new ArrayList<>();

        public MallFeaturesAdapter(BaseFragment fragment){
            this.fragment = fragment;
        }

        public FeatureItem getItem(int position){
            // This range check also covers NO_POSITION (-1), which is why onClick needs no
            // separate position check.
            if(position < 0 || position >= items.size()){
                return null;
            }
            return items.get(position);
        }

        public ViewHolder newViewHolder(ViewGroup parent, int viewType){
            // Shares the item_center_features row layout with FeaturesAdapter, so the ViewHolder
            // binds the same two ids.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_features, parent, false));
        }

        public void loadItems(){
            // Clearing keeps repeated calls at ten entries instead of piling them up.
            items.clear();
            items.add(new FeatureItem(R.string.mall_te_jia_zhuang_qu, R.drawable.huodongzhuanqu)); //特价商品专区
            items.add(new FeatureItem(R.string.mall_ping_tuan, R.drawable.pingtuan_anvu)); //拼团
            items.add(new FeatureItem(R.string.mall_miao_sha, R.drawable.miaosha_anvu)); //秒杀
            items.add(new FeatureItem(R.string.mall_kan_jia, R.drawable.kanjia_annu)); //砍价
            items.add(new FeatureItem(R.string.mall_shang_ping_fen_lei, R.drawable.shanchengfenlei)); //商品分类
            items.add(new FeatureItem(R.string.mall_fu_jin, R.drawable.fujin_sy)); //附近
            items.add(new FeatureItem(R.string.mall_dui_huan_zhuan_qu, R.drawable.luihuanzhuanqu)); //兑换专区
            items.add(new FeatureItem(R.string.mall_di_di_huang_kuang, R.drawable.didihuankuan)); //滴滴还款
            items.add(new FeatureItem(R.string.mall_chong_zhi_jiao_fei, R.drawable.chouzhijianhui)); //充值交费
            items.add(new FeatureItem(R.string.mall_da_zhuan_pan, R.drawable.dazhuanpan)); //大转盘
            notifyDataSetChanged();
        }

        public void bindViewHolder(ViewHolder holder, int position){
            FeatureItem item = getItem(position);
            if(item != null){
                holder.imvFeatures.setImageResource(item.getIconRes());
                holder.txvFeatures.setText(item.getTitleRes());
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only this adapter's ViewHolder is ever created, so the cast holds.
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
            // Fills imvFeatures and txvFeatures, which bindViewHolder depends on.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // If the row is gone or awaiting layout this is NO_POSITION; getItem then returns null
            // and the tap is ignored.
            int position = getAdapterPosition();
            FeatureItem item = getItem(position);
            if(item != null){
                Bundle bundle;
                // Dispatch goes by title, so the entry order in loadItems can change without
                // breaking taps. Four entries open MovableAreaActivity: te_jia with no bundle, and
                // ping_tuan, kan_jia and miao_sha with curItemId 0, 1 and 2. These numbers do not
                // follow list order: miao_sha is listed before kan_jia but gets 2.
                switch(item.getTitleRes()){
                    case    R.string.mall_te_jia_zhuang_qu: //特价商品专区
                        fragment.launchActivity(MovableAreaActivity.class, null);
                        break;
                    case R.string.mall_ping_tuan: //拼团
                        bundle = new Bundle();
                        bundle.putInt("curItemId", 0);
                        fragment.launchActivity(MovableAreaActivity.class, bundle);
                        break;
                    case R.string.mall_miao_sha: //秒杀
                        bundle = new Bundle();
                        bundle.putInt("curItemId", 2);
                        fragment.launchActivity(MovableAreaActivity.class, bundle);
                        break;
                    case R.string.mall_kan_jia: //砍价
                        bundle = new Bundle();
                        bundle.putInt("curItemId", 1);
                        fragment.launchActivity(MovableAreaActivity.class, bundle);
                        break;
                    case R.string.mall_shang_ping_fen_lei:  //商品分类
                        fragment.launchActivity(MallClassifyActivity.class, null);
                        break;
                    case R.string.mall_fu_jin: //附近
                        fragment.launchActivity(NearbyClassifyActivity.class, null);
                        break;
                    case R.string.mall_dui_huan_zhuan_qu: //兑换专区
                        bundle = new Bundle();
                        // Opens StoreActivity for one fixed storeId rather than a value taken from
                        // the item.
                        bundle.putLong("storeId", 10989L);
                        fragment.launchActivity(StoreActivity.class, bundle);
                        break;
                    case R.string.mall_di_di_huang_kuang: //滴滴还款
                    case R.string.mall_chong_zhi_jiao_fei://充值缴费
                    case R.string.mall_da_zhuan_pan://大转盘
                        // These three entries open nothing yet; the toast says the feature is not
                        // yet available.
                        ToastUtils.showShort(fragment.getContext(), "该功能暂未开放,敬请期待");
                        break;
                }
            }

        }

    }

}
