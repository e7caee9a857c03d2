/*
 * Connects a FightGroupListAdapter.ViewHolder to its item layout. The constructor looks up four
 * views in source by id and stores them in the holder's fields. It also routes clicks on the
 * txv_fight_group view to the holder's onClick through a DebouncingOnClickListener. unbind
 * reverses this by nulling the fields and the click listener, and it may run only once per
 * instance.
 */
package com.quararo.administrator.bltc.act.mall.movable.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class FightGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FightGroupListAdapter.ViewHolder target;

  /**
   * Kept so that unbind can still detach the click listener after the holder's own field has been
   * nulled.
   */
  private View txvFightGroupView;

  public FightGroupListAdapter$ViewHolder_ViewBinding(final FightGroupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imvUserImg = Utils.findRequiredViewAsType(source, R.id.imv_user_img, "field 'imvUserImg'", ImageView.class);
    target.txvNickname = Utils.findRequiredViewAsType(source, R.id.txv_nickname, "field 'txvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_fight_group, "field 'txvFightGroup' and method 'onClick'");
    target.txvFightGroup = Utils.castView(view, R.id.txv_fight_group, "field 'txvFightGroup'", TextView.class);
    txvFightGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvNeedNum = Utils.findRequiredViewAsType(source, R.id.txv_need_num, "field 'txvNeedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FightGroupListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvUserImg = null;
    target.txvNickname = null;
    target.txvFightGroup = null;
    target.txvNeedNum = null;

    txvFightGroupView.setOnClickListener(null);
    txvFightGroupView = null;
  }
}
