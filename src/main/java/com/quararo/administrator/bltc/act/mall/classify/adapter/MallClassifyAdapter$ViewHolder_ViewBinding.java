/*
 * Connects a MallClassifyAdapter row holder to its name text and divider view by id when
 * constructed, and clears both references in unbind; the target field marks whether the binding is
 * still live.
 */
package com.quararo.administrator.bltc.act.mall.classify.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MallClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallClassifyAdapter.ViewHolder target;

  public MallClassifyAdapter$ViewHolder_ViewBinding(MallClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txvClassifyName = Utils.findRequiredViewAsType(source, R.id.txv_classify_name, "field 'txvClassifyName'", TextView.class);
    // The divider is kept as a plain View, so no type cast is requested.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    MallClassifyAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvClassifyName = null;
    target.viewDivider = null;
  }
}
