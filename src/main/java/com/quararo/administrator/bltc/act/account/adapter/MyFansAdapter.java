/*
 * Shows a list of fans through the base adapter's data hooks, where count, view type, holder
 * creation and binding all read the private fans list. setFans replaces the list, or calls
 * showEmptyView when given nothing. appendFans adds to the list, and each change calls
 * notifyDataSetChanged so the rows are bound again. Binding fills in the nickname, the formatted
 * registration time and an avatar loaded with Glide.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.FansBean;
import com.quararo.administrator.bltc.transform.CircleTransform;

import java.util.ArrayList;
import java.util.List;

public class MyFansAdapter extends BaseRecyclerAdapter {

    /**
     * This list is owned by the adapter and backs every row, with each row position indexing
     * straight into it.
     */
    private ArrayList<FansBean> fans = new ArrayList<FansBean>();
    /**
     * Kept only to start Glide requests in bindFan.
     */
    private Context context;

    public MyFansAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return fans.size();
    }

    @Override
    public int getDataViewType(int position) {
        // Every fan row has the same type, so one holder and layout serve all rows.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFan((ViewHolder) holder, position);
    }

    public void bindFan(final ViewHolder holder, int position) {
        // getFan returns null for an out-of-range position, and then the row keeps whatever it
        // showed before.
        FansBean fansBean = getFan(position);
        if (fansBean != null) {
            holder.txvName.setText(fansBean.getNickName());
            holder.txvTime.setText(DateUtils.formatChinese(fansBean.getRegTime().longValue(), 12));
            // The same drawable shows while loading and on failure; DiskCacheStrategy.ALL caches
            // both the source image and the transformed result, and CircleTransform is applied
            // before the image goes into the view.
            GlideApp.with(context).load(fansBean.getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.touxiang).error(R.drawable.touxiang).transform(new CircleTransform()).into(holder.imvUserImg);
        }
    }

    public void setFans(List<FansBean> fans) {
        // The old list is cleared first, so a null or empty argument leaves zero rows and goes to
        // showEmptyView instead of appendFans.
        this.fans.clear();
        if (fans != null && fans.size() > 0) {
            appendFans(fans);
        } else {
            showEmptyView();
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fans_list, parent, false));
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    public void appendFans(List<FansBean> fans) {
        // A null list adds nothing, but the rows are still bound again.
        if (fans != null)
            this.fans.addAll(fans);
        notifyDataSetChanged();
    }

    public FansBean getFan(int position) {
        // With 3 fans, positions 0 to 2 return a bean, and 3 or -1 returns null.
        if (position >= 0 && position < getDataCount()) return fans.get(position);
        else return null;
    }

    @Override
    public void clear() {
        fans.clear();
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_user_img)
        ImageView imvUserImg;
        @BindView(R.id.txv_name)
        TextView txvName;
        @BindView(R.id.txv_time)
        TextView txvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
