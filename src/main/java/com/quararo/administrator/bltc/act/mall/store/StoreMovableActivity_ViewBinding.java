/*
 * Wires the views of a store screen to the fields of a StoreMovableActivity and clears them again.
 * The constructor looks up each required view by id in the source hierarchy, checks its type and
 * stores it on the target. Clicks on the left image button go through a debouncing listener to the
 * activity's onClick. unbind reverses all of this, and a second call throws, so the binding must
 * be released exactly once, after the views are no longer used.
 */
package com.quararo.administrator.bltc.act.mall.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.customize.FNestedScrollview;
import com.quararo.administrator.bltc.customize.SelectableTextView;

public class StoreMovableActivity_ViewBinding implements Unbinder {
  private StoreMovableActivity target;

  /**
   * Kept only so unbind can detach the click listener from the left button after the target's
   * field has been set to null.
   */
  private View imbLeftView;

  public StoreMovableActivity_ViewBinding(final StoreMovableActivity target, View source) {
    this.target = target;

    View view;
    target.imvImgHead = Utils.findRequiredViewAsType(source, R.id.imv_img_head, "field 'imvImgHead'", ImageView.class);
    target.lilHead = Utils.findRequiredViewAsType(source, R.id.lil_head, "field 'lilHead'", LinearLayout.class);
    target.relNewHead = Utils.findRequiredViewAsType(source, R.id.rel_new_head, "field 'relNewHead'", RelativeLayout.class);
    target.txvIntro = Utils.findRequiredViewAsType(source, R.id.txv_intro, "field 'txvIntro'", SelectableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FNestedScrollview.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    // Found as a plain View first because the same view serves both the imbLeft field and the
    // click hookup; findRequiredView fails if the id is absent, and castView fails if the view is
    // not an ImageButton.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, then passes
    // the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvStoreAddress = Utils.findRequiredViewAsType(source, R.id.txv_store_address, "field 'txvStoreAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreMovableActivity target = this.target;
    // Reading and nulling this.target first makes a repeat call fail here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvImgHead = null;
    target.lilHead = null;
    target.relNewHead = null;
    target.txvIntro = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.refreshView = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvStoreName = null;
    target.txvStoreAddress = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
  }
}
