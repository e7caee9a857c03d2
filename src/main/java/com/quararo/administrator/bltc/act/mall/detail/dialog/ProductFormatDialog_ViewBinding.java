/*
 * Binds ProductFormatDialog's seventeen views from the inflated layout, wires its five clickable
 * views to the dialog's onClick, and reverses all of this on unbind. Plain views are fetched and
 * type-checked in one step. Each clickable view is fetched, cast into its field, and kept in a
 * view field. It is then given a DebouncingOnClickListener that forwards to onClick, which tells
 * the views apart by id. Binding must run on an inflated layout containing every id, and unbind
 * may run at most once.
 */
package com.quararo.administrator.bltc.act.mall.detail.dialog;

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

import com.quararo.administrator.bltc.R;

public class ProductFormatDialog_ViewBinding implements Unbinder {
  private ProductFormatDialog target;

  /**
   * The five view fields keep the clickable views so that unbind can detach their listeners after
   * the dialog's own fields are nulled.
   */
  private View view2131296443;

  private View view2131296719;

  private View view2131296748;

  private View view2131296449;

  private View view2131296441;

  public ProductFormatDialog_ViewBinding(final ProductFormatDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not of
    // the given class.
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
    target.lilPrice = Utils.findRequiredViewAsType(source, R.id.lil_price, "field 'lilPrice'", LinearLayout.class);
    target.txvInStock = Utils.findRequiredViewAsType(source, R.id.txv_in_stock, "field 'txvInStock'", TextView.class);
    // Clickable views need the raw view as well as the field, so they are found first and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.imb_close, "field 'imbClose' and method 'onClick'");
    target.imbClose = Utils.castView(view, R.id.imb_close, "field 'imbClose'", ImageButton.class);
    view2131296443 = view;
    // All five clickable views share the dialog's single onClick. The debouncing wrapper filters
    // out clicks that come in quick succession before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.relProductImg = Utils.findRequiredViewAsType(source, R.id.rel_product_img, "field 'relProductImg'", RelativeLayout.class);
    target.txvHint = Utils.findRequiredViewAsType(source, R.id.txv_hint, "field 'txvHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txvHint2 = Utils.findRequiredViewAsType(source, R.id.txv_hint2, "field 'txvHint2'", TextView.class);
    target.txvProductNum = Utils.findRequiredViewAsType(source, R.id.txv_product_num, "field 'txvProductNum'", TextView.class);
    target.lilProductNum = Utils.findRequiredViewAsType(source, R.id.lil_product_num, "field 'lilProductNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_add_cart, "field 'txvAddCart' and method 'onClick'");
    target.txvAddCart = Utils.castView(view, R.id.txv_add_cart, "field 'txvAddCart'", TextView.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_buy, "field 'txvBuy' and method 'onClick'");
    target.txvBuy = Utils.castView(view, R.id.txv_buy, "field 'txvBuy'", TextView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_less, "field 'imbLess' and method 'onClick'");
    target.imbLess = Utils.castView(view, R.id.imb_less, "field 'imbLess'", ImageButton.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_add, "field 'imbAdd' and method 'onClick'");
    target.imbAdd = Utils.castView(view, R.id.imb_add, "field 'imbAdd'", ImageButton.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // onFormatSelected writes the chosen spec name into txvHint1.
    target.txvHint1 = Utils.findRequiredViewAsType(source, R.id.txv_hint1, "field 'txvHint1'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductFormatDialog target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are nulled so that the fragment no longer references the destroyed view
    // tree while it stays alive.
    target.txvSellPrice = null;
    target.txvOriginalPrice = null;
    target.lilPrice = null;
    target.txvInStock = null;
    target.imbClose = null;
    target.imvProductImg = null;
    target.relProductImg = null;
    target.txvHint = null;
    target.recyclerView = null;
    target.txvHint2 = null;
    target.txvProductNum = null;
    target.lilProductNum = null;
    target.txvAddCart = null;
    target.txvBuy = null;
    target.imbLess = null;
    target.imbAdd = null;
    target.txvHint1 = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and through
    // them to the dialog.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
