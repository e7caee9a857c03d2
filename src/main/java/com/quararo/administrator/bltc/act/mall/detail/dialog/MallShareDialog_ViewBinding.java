/*
 * Connects MallShareDialog's two text views to its fields and its click handler, and undoes that
 * on unbind. The constructor finds each view by id, casts it into the dialog's field, and keeps
 * the view so its listener can be removed later. It then installs a DebouncingOnClickListener that
 * forwards clicks to target.onClick. unbind clears the dialog's fields and the listeners, and it
 * may run only once.
 */
package com.quararo.administrator.bltc.act.mall.detail.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MallShareDialog_ViewBinding implements Unbinder {
  private MallShareDialog target;

  private View view2131296949;

  private View view2131296800;

  public MallShareDialog_ViewBinding(final MallShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, if the id is absent from source, so
    // the layout must contain both views.
    view = Utils.findRequiredView(source, R.id.txv_wechat, "field 'txvWechat' and method 'onClick'");
    target.txvWechat = Utils.castView(view, R.id.txv_wechat, "field 'txvWechat'", TextView.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_friend, "field 'txvFriend' and method 'onClick'");
    target.txvFriend = Utils.castView(view, R.id.txv_friend, "field 'txvFriend'", TextView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallShareDialog target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvWechat = null;
    target.txvFriend = null;

    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
  }
}
