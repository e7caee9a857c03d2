/*
 * Connects the join dialog's title, hint, list and button to its fields and sends button clicks to
 * the dialog's onClick. The constructor looks up each required view in the root view. unbind
 * clears the fields, removes the click listener and fails on a second call.
 */
package com.quararo.administrator.bltc.act.mall.movable.group.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.SmoothRecyclerView;
import com.quararo.administrator.bltc.R;

public class JoinGroupDialog_ViewBinding implements Unbinder {
  private JoinGroupDialog target;

  private View viewBtnJoinGroup;

  public JoinGroupDialog_ViewBinding(final JoinGroupDialog target, View source) {
    this.target = target;

    View view;
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.txvHint = Utils.findRequiredViewAsType(source, R.id.txv_hint, "field 'txvHint'", TextView.class);
    target.smoothRecyclerView = Utils.findRequiredViewAsType(source, R.id.smooth_recycler_view, "field 'smoothRecyclerView'", SmoothRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_join_group, "field 'btnJoinGroup' and method 'onClick'");
    target.btnJoinGroup = Utils.castView(view, R.id.btn_join_group, "field 'btnJoinGroup'", Button.class);
    // The button view is kept so unbind can remove its listener later.
    viewBtnJoinGroup = view;
    // The debouncing listener drops rapid repeated clicks, so one tap cannot open the order screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    JoinGroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvTitle = null;
    target.txvHint = null;
    target.smoothRecyclerView = null;
    target.btnJoinGroup = null;

    // Removing the listener stops the button view from keeping the dialog alive.
    viewBtnJoinGroup.setOnClickListener(null);
    viewBtnJoinGroup = null;
  }
}
