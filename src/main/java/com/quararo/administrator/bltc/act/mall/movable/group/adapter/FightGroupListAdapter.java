/*
 * Shows a list of GroupBean entries in a RecyclerView, one row per entry with avatar, nickname,
 * the getOverNum count and a txv_fight_group button. setGroups replaces the contents of the groups
 * list, and the binding methods read that list through getGroup, which returns null for any
 * position outside it. Tapping the button in a row looks up that row's GroupBean by adapter
 * position and passes its getGroupNum value to the OnGroupSelectListener given to the constructor.
 * clear and refresh both empty the list and redraw.
 */
package com.quararo.administrator.bltc.act.mall.movable.group.adapter;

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

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团详情 适配器
 */
public class FightGroupListAdapter extends BaseRecyclerAdapter {

    private ArrayList<GroupBean> groups = new ArrayList<>();
    private Context context;
    private OnGroupSelectListener listener;

    public FightGroupListAdapter(Context context, OnGroupSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * 绑定 视图ViewHolder
     *
     * @param holder 视图ViewHolder
     * @param pos    当前ViewHolder的位置
     */
    public void bindHolder(ViewHolder holder, int pos) {
        GroupBean group = getGroup(pos);
        if (group != null) {
            holder.txvNickname.setText(group.getNickName());
            holder.txvNeedNum.setText(String.valueOf(group.getOverNum()));
            // The avatar is circle-cropped, and ic_tou_xiang is shown while it loads and when the
            // load fails.
            GlideApp.with(context).load(group.getAvatar()).circleCrop()
                    .placeholder(R.drawable.ic_tou_xiang).error(R.drawable.ic_tou_xiang)
                    .into(holder.imvUserImg);
            // The button is enabled only while getOverNum is above zero, so a count of 0 or less
            // disables it; the click handler itself does not check the count.
            holder.txvFightGroup.setEnabled(group.getOverNum() > 0);
        }
    }

    /**
     * 设置拼团数据
     *
     * @param items  拼团数据
     * @param isMore 是否是加载更多
     */
    public void setGroups(List<GroupBean> items, boolean isMore) {
        // The old entries are dropped first, so each call replaces the list rather than appending,
        // whatever isMore says. With null or empty items the list is left empty and showEmptyView
        // is called instead of notifyDataSetChanged.
        groups.clear();
        if (items != null && items.size() > 0) {
            groups.addAll(items);
            notifyDataSetChanged();
        } else {
            if (isMore) {
                showEmptyView();
            } else {
                showEmptyView();//无数据
            }
        }
    }

    /**
     * 拼团详情列表 ViewHolder
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_user_img)
        ImageView imvUserImg;
        @BindView(R.id.txv_nickname)
        TextView txvNickname;
        @BindView(R.id.txv_fight_group)
        TextView txvFightGroup;
        @BindView(R.id.txv_need_num)
        TextView txvNeedNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.txv_fight_group})
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txv_fight_group) {
                // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                // rebound; getGroup then returns null and the tap is ignored.
                int position = getAdapterPosition();
                GroupBean group = getGroup(position);
                if (listener != null && group != null)
                    listener.onGroupSelected(group.getGroupNum());
            }
        }
    }

    /**
     * 创建拼团详情列表 ViewHolder
     *
     * @param parent   根视图
     * @param viewType 视图类型
     * @return ViewHolder
     */
    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the item view to parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fight_group_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 清除列表
     */
    @Override
    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取拼团
     *
     * @param position
     * @return GroupBean 拼团
     */
    public GroupBean getGroup(int position) {
        // Bounds check against the current size, so -1 or an index past the end gives null instead
        // of an exception.
        if (position >= 0 && position < getItemCount()) {
            return groups.get(position);
        }
        return null;
    }

    /**
     * 清除所有
     */
    @Override
    public void refresh() {
        groups.clear();
        notifyDataSetChanged();
    }

    public interface OnGroupSelectListener {
        /**
         * 选择 拼团
         *
         * @param groupNum
         */
        void onGroupSelected(long groupNum);
    }
}
