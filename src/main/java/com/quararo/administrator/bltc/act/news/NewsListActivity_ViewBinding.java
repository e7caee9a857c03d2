/*
 * Binds NewsListActivity's eight view fields from an inflated layout and forwards debounced clicks
 * on imb_left to the activity's onClick. The constructor looks up each id and fails if any is
 * missing or of another type. unbind nulls the fields, removes the one listener and may run only
 * once, throwing if the target is already cleared.
 */
package com.quararo.administrator.bltc.act.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  /**
   * Kept only so unbind can detach the listener; imb_right is bound without a listener and so has
   * no such field.
   */
  private View imbLeftView;

  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    // imbRight is only looked up and cast here; the activity gives it no click handler.
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.recyclerView = null;
    target.refreshView = null;

    // The anonymous listener captured the activity through target, so removing it drops the view's
    // reference back to the activity.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
  }
}
