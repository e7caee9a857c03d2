/*
 * Connects StockBLValueActivity's annotated fields to views in its layout and sends clicks on the
 * back button, the right header text and the convert text to the activity's onClick. Each lookup
 * fails with its description if the view is missing or has the wrong type. The three clickable
 * views are kept in fields so that unbind can remove their listeners. unbind clears every bound
 * field and listener and may run only once.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StockBLValueActivity_ViewBinding implements Unbinder {
  private StockBLValueActivity target;

  /**
   * Right header text view, kept for listener removal in unbind.
   */
  private View view2131296885;

  /**
   * Back button view, kept for listener removal in unbind.
   */
  private View view2131296448;

  /**
   * Convert text view, kept for listener removal in unbind.
   */
  private View view2131296763;

  public StockBLValueActivity_ViewBinding(final StockBLValueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    view2131296448 = view;
    // DebouncingOnClickListener lets through only the first of several quick repeated clicks; the
    // same applies to the other two buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
    target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvStock = Utils.findRequiredViewAsType(source, R.id.txv_stock, "field 'txvStock'", TextView.class);
    target.lilHead = Utils.findRequiredViewAsType(source, R.id.lil_head, "field 'lilHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_convert_blvaue, "field 'txvConvertBlvaue' and method 'onClick'");
    target.txvConvertBlvaue = Utils.castView(view, R.id.txv_convert_blvaue, "field 'txvConvertBlvaue'", TextView.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StockBLValueActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvTitle = null;
    target.txvRight = null;
    target.txvStock = null;
    target.lilHead = null;
    target.txvConvertBlvaue = null;

    // Removing the listeners drops the references the views hold to the activity through the inner
    // listener classes.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
  }
}
