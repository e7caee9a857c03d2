/*
 * Feeds a horizontal row of group-member avatars to a RecyclerView. setMembers fills one list with
 * the real members and then adds one blank MemberBean for each open slot, so each free place in
 * the group shows as its own cell. The list size is the item count. Binding loads each entry's
 * avatar into a circle with Glide and shows the organizer mark only on the first cell. The two
 * RecyclerView overrides just pass through to newViewHolder and bindViewHolder, which do the real
 * work.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.MemberBean;
import com.quararo.administrator.bltc.transform.CircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作伙伴适配器
 */
public class PartnerGroupAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Holds both the real members and the blank padding entries, in that order, so positions below
     * the real member count are real people.
     */
    private ArrayList<MemberBean> members = new ArrayList<>();

    public PartnerGroupAdapter(Context context) {
        this.context = context;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_user_img)
        ImageView imvUserImg;
        @BindView(R.id.txv_organizer)
        TextView txvOrganizer;//团主标志

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_partner_group, parent, false));
    }


    public MemberBean getMember(int position) {
        // Positions outside the list return null instead of throwing, and bindViewHolder then
        // leaves that row as it is.
        if (position >= 0 && position < getItemCount()) {
            return members.get(position);
        }
        return null;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        MemberBean member = getMember(position);
        if (member != null) {
            // The placeholder depends on the avatar: an avatar that Validator reports as empty
            // gets one drawable, and any other avatar gets the other drawable while it loads.
            GlideApp.with(context).load(member.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleTransform())
                    .placeholder(Validator.isEmpty(member.getAvatar()) ? R.drawable.koubaihaoyou_tupian : R.drawable.ic_tou_xiang)
                    .into(holder.imvUserImg);
            // Only position 0, the first member given to setMembers, shows the organizer mark;
            // every other row hides it with GONE, so it takes up no space.
            holder.txvOrganizer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * 设置成员数据，并按剩余名额补足空位
     */
    public void setMembers(List<MemberBean> filghtGroups, int overNum) {
        members.clear();
        if (filghtGroups != null) {
            members.addAll(filghtGroups);
        }
        // Adds overNum blank entries. A zero or negative overNum adds none. For example, 2 members
        // and overNum 3 give 5 cells.
        for (int i = 0; i < overNum; i++) {
            MemberBean member = new MemberBean();
            members.add(member);
        }
        // Refreshes the whole list because the contents were replaced, not changed item by item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((ViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

}
