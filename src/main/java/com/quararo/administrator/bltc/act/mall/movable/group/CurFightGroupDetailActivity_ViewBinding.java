/*
 * Connects CurFightGroupDetailActivity to its layout by looking up each view by id and storing it
 * in the matching field of the activity. The constructor fails as soon as any id is missing from
 * the source view. It also wires the back button and the invite button to the activity's onClick
 * through a debouncing listener. unbind reverses all of this and may be called only once.
 */
package com.quararo.administrator.bltc.act.mall.movable.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.SmoothRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class CurFightGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so a second call can be detected.
   */
  private CurFightGroupDetailActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View imbLeftView;
  private View btnInviteFriendView;

  public CurFightGroupDetailActivity_ViewBinding(
      final CurFightGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its text names the field and the method
    // so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener drops rapid repeat taps and forwards the rest to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // Views without click handlers are fetched and cast in one call, and each is required to exist
    // and match the declared type.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
    target.txvGroupCount = Utils.findRequiredViewAsType(source, R.id.txv_group_count, "field 'txvGroupCount'", TextView.class);
    target.txvGroupOver = Utils.findRequiredViewAsType(source, R.id.txv_group_over, "field 'txvGroupOver'", TextView.class);
    target.smoothRecyclerView = Utils.findRequiredViewAsType(source, R.id.smooth_recycler_view, "field 'smoothRecyclerView'", SmoothRecyclerView.class);
    target.txvEndTime = Utils.findRequiredViewAsType(source, R.id.txv_end_time, "field 'txvEndTime'", TextView.class);
    // The invite button is bound the same way as the back button, and the dialog it opens sends
    // its result to onChannelSelected.
    view = Utils.findRequiredView(source, R.id.btn_invite_friend, "field 'btnInviteFriend' and method 'onClick'");
    target.btnInviteFriend = Utils.castView(view, R.id.btn_invite_friend, "field 'btnInviteFriend'", Button.class);
    btnInviteFriendView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.lilPrice = Utils.findRequiredViewAsType(source, R.id.lil_price, "field 'lilPrice'", LinearLayout.class);
    target.txvFormat = Utils.findRequiredViewAsType(source, R.id.txv_format, "field 'txvFormat'", TextView.class);
    target.txvOrganizer = Utils.findRequiredViewAsType(source, R.id.txv_organizer, "field 'txvOrganizer'", TextView.class);
  }

  @Override
  public void unbind() {
    CurFightGroupDetailActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvSellPrice = null;
    target.txvOriginalPrice = null;
    target.txvGroupCount = null;
    target.txvGroupOver = null;
    target.smoothRecyclerView = null;
    target.txvEndTime = null;
    target.btnInviteFriend = null;
    target.refreshView = null;
    target.lilPrice = null;
    target.txvFormat = null;
    target.txvOrganizer = null;

    // The listeners are removed before the saved views are released, so a late tap cannot reach an
    // unbound activity.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    btnInviteFriendView.setOnClickListener(null);
    btnInviteFriendView = null;
  }
}
