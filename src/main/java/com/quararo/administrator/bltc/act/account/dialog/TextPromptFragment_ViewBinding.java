/*
 * Binds TextPromptFragment's title, message, cancel and confirm views by id. Cancel and confirm
 * get debounced click listeners, and both forward to the fragment's onClick. unbind nulls the four
 * fields, detaches both listeners and throws if called again.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class TextPromptFragment_ViewBinding implements Unbinder {
  private TextPromptFragment target;

  /**
   * view1 holds the cancel view and view2 the confirm view, kept so unbind can detach their
   * listeners.
   */
  private View view1;

  private View view2;

  public TextPromptFragment_ViewBinding(final TextPromptFragment target, View source) {
    this.target = target;

    View view;
    // Title and message are bound without listeners. A missing view or a view of the wrong type
    // throws.
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.txvMsg = Utils.findRequiredViewAsType(source, R.id.txv_msg, "field 'txvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_cancel, "field 'txvCancel' and method 'onClick'");
    target.txvCancel = Utils.castView(view, R.id.txv_cancel, "field 'txvCancel'", TextView.class);
    view1 = view;
    // Both buttons share one handler, so onClick tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_confirm, "field 'txvConfirm' and method 'onClick'");
    target.txvConfirm = Utils.castView(view, R.id.txv_confirm, "field 'txvConfirm'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TextPromptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvTitle = null;
    target.txvMsg = null;
    target.txvCancel = null;
    target.txvConfirm = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
