/*
 * Connects RegisterStoreActivity to its layout: the constructor looks up each required view by id
 * in source and stores it in the activity's field. The left image button and the offline and
 * online text views also get a debouncing click listener that forwards to the activity's single
 * onClick. unbind reverses all of this and may run only once. The three clickable views are kept
 * in fields here so unbind can still detach their listeners after the activity's own fields have
 * been cleared.
 */
package com.quararo.administrator.bltc.act.business;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class RegisterStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private RegisterStoreActivity target;

  private View imbLeftView;

  private View txvOfflineView;

  private View txvOnlineView;

  public RegisterStoreActivity_ViewBinding(final RegisterStoreActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the cast into the field and the listener, so the id must resolve to an
    // ImageButton; a missing view or a wrong type stops binding with an error naming the quoted
    // field and method.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_offline, "field 'txvOffline' and method 'onClick'");
    target.txvOffline = Utils.castView(view, R.id.txv_offline, "field 'txvOffline'", TextView.class);
    txvOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_online, "field 'txvOnline' and method 'onClick'");
    target.txvOnline = Utils.castView(view, R.id.txv_online, "field 'txvOnline'", TextView.class);
    txvOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStoreActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvOffline = null;
    target.txvOnline = null;

    // Removing the listeners breaks the path from these views back to the activity through the
    // forwarding callbacks.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvOfflineView.setOnClickListener(null);
    txvOfflineView = null;
    txvOnlineView.setOnClickListener(null);
    txvOnlineView = null;
  }
}
