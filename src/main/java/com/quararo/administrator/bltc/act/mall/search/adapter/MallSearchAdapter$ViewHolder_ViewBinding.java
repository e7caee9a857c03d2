/*
 * Assigns the search-record TextView of a MallSearchAdapter row holder from the row's layout and
 * nulls it on unbind. A second unbind throws because the first one clears the target.
 */
package com.quararo.administrator.bltc.act.mall.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MallSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallSearchAdapter.ViewHolder target;

  public MallSearchAdapter$ViewHolder_ViewBinding(MallSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txvSearchRecord = Utils.findRequiredViewAsType(source, R.id.txv_search_record, "field 'txvSearchRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    MallSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvSearchRecord = null;
  }
}
