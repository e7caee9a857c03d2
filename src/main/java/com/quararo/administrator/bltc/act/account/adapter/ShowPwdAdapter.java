/*
 * Renders a fixed row of password boxes from the entries typed so far. addPwd and removeLast push
 * and pop entries in pwds and then bind all boxes again. Each box shows "*" when its position has
 * an entry, and getPassword joins the entries in input order.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;

import java.util.ArrayList;

public class ShowPwdAdapter extends RecyclerView.Adapter {

    /**
     * Entries are kept in typing order, and entry i fills box i on screen.
     */
    private ArrayList<String> pwds = new ArrayList<String>();

    public int getPwdCount() {
        return pwds.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_pwd, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * For positions past the last entry this returns null, and that leaves the box blank.
     */
    public String getPwd(int position) {
        if (position >= 0 && position < getPwdCount()) {
            return pwds.get(position);
        } else {
            return null;
        }
    }

    // always six password slots, filled ones show "*"
    @Override
    public int getItemCount() {
        return 6;
    }

    public void bindHolder(ViewHolder holder, int position) {
        String pwd = getPwd(position);
        holder.txvPwd.setText(Validator.isEmpty(pwd) ? "" : "*");
    }

    /**
     * The count is not capped here: the sixth entry is the last one shown, while getPassword joins
     * every entry.
     */
    public void addPwd(String pwd) {
        pwds.add(pwd);
        notifyDataSetChanged();
    }

    /**
     * 获得密码
     */
    public String getPassword() {
        // After addPwd("1") and addPwd("2"), this returns "12".
        StringBuffer buffer = new StringBuffer();
        for (String pwd : pwds) {
            buffer.append(pwd);
        }
        return buffer.toString();
    }

    /**
     * 删除最后一位输入的密码
     */
    public void removeLast() {
        int count = pwds.size();
        // On an empty list nothing is removed, but the boxes are still bound again.
        if (count > 0) pwds.remove(count - 1);
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_pwd)
        TextView txvPwd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
