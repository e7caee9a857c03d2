/*
 * Binds a FourViewHolder to its row layout and undoes that binding later. The constructor fetches
 * each required view under source, checks its class and assigns it to the holder field. Six of
 * those views ("more", four product boxes and the large image) get debounced listeners that all
 * call target.onClick. unbind clears the holder fields, detaches the listeners and forbids a
 * second call.
 */
package com.quararo.administrator.bltc.act.navi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

/**
 * ButterKnife.bind locates this class by the holder's binary name with the _ViewBinding suffix
 * added, so the name ties the two classes together.
 */
public class MallMainAdapter$FourViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is non-null only between construction and unbind.
   */
  private MallMainAdapter.FourViewHolder target;

  /**
   * Remembers each view that received a listener, so unbind can clear the listener even after the
   * holder's own fields are gone.
   */
  private View viewTxvMore;

  private View viewRelProduct1;

  private View viewRelProduct2;

  private View viewRelProduct3;

  private View viewRelProduct4;

  private View viewImvProductImg;

  /**
   * Sixteen ids are required under source. If any one is missing or has an unexpected widget
   * class, construction fails with IllegalStateException and the holder is left partly filled.
   */
  public MallMainAdapter$FourViewHolder_ViewBinding(final MallMainAdapter.FourViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txvTypeName = Utils.findRequiredViewAsType(source, R.id.txv_type_name, "field 'txvTypeName'", TextView.class);
    // The view is fetched untyped, then cast. The same reference serves as the typed field, the
    // listener host and the remembered view.
    view = Utils.findRequiredView(source, R.id.txv_more, "field 'txvMore' and method 'onClick'");
    target.txvMore = Utils.castView(view, R.id.txv_more, "field 'txvMore'", TextView.class);
    viewTxvMore = view;
    // Clicks are debounced: a second tap that arrives before the first has been processed is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvProductName1 = Utils.findRequiredViewAsType(source, R.id.txv_product_name1, "field 'txvProductName1'", TextView.class);
    // The intro text is bound without a listener, so it does not respond to taps.
    target.txvProductIntro = Utils.findRequiredViewAsType(source, R.id.txv_product_intro, "field 'txvProductIntro'", TextView.class);
    target.imvProductImg1 = Utils.findRequiredViewAsType(source, R.id.imv_product_img1, "field 'imvProductImg1'", ImageView.class);
    // Product box 1 forwards its own view, so onClick can recognize rel_product_1 and open product
    // index 0.
    view = Utils.findRequiredView(source, R.id.rel_product_1, "field 'relProduct1' and method 'onClick'");
    target.relProduct1 = Utils.castView(view, R.id.rel_product_1, "field 'relProduct1'", RelativeLayout.class);
    viewRelProduct1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvProductName2 = Utils.findRequiredViewAsType(source, R.id.txv_product_name2, "field 'txvProductName2'", TextView.class);
    target.imvProductImg2 = Utils.findRequiredViewAsType(source, R.id.imv_product_img2, "field 'imvProductImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_product_2, "field 'relProduct2' and method 'onClick'");
    target.relProduct2 = Utils.castView(view, R.id.rel_product_2, "field 'relProduct2'", RelativeLayout.class);
    viewRelProduct2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvProductName3 = Utils.findRequiredViewAsType(source, R.id.txv_product_name3, "field 'txvProductName3'", TextView.class);
    target.imvProductImg3 = Utils.findRequiredViewAsType(source, R.id.imv_product_img3, "field 'imvProductImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_product_3, "field 'relProduct3' and method 'onClick'");
    target.relProduct3 = Utils.castView(view, R.id.rel_product_3, "field 'relProduct3'", RelativeLayout.class);
    viewRelProduct3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvProductName4 = Utils.findRequiredViewAsType(source, R.id.txv_product_name4, "field 'txvProductName4'", TextView.class);
    target.imvProductImg4 = Utils.findRequiredViewAsType(source, R.id.imv_product_img4, "field 'imvProductImg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_product_4, "field 'relProduct4' and method 'onClick'");
    target.relProduct4 = Utils.castView(view, R.id.rel_product_4, "field 'relProduct4'", RelativeLayout.class);
    viewRelProduct4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The large section image is wired last. onClick treats its id as "follow the section link".
    view = Utils.findRequiredView(source, R.id.imv_product_img, "field 'imvProductImg' and method 'onClick'");
    target.imvProductImg = Utils.castView(view, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    viewImvProductImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Call this at most once. The holder becomes unusable for binding afterwards.
   */
  @Override
  public void unbind() {
    MallMainAdapter.FourViewHolder target = this.target;
    // Capturing target in a local and nulling the field first turns a repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvTypeName = null;
    target.txvMore = null;
    target.txvProductName1 = null;
    target.txvProductIntro = null;
    target.imvProductImg1 = null;
    target.relProduct1 = null;
    target.txvProductName2 = null;
    target.imvProductImg2 = null;
    target.relProduct2 = null;
    target.txvProductName3 = null;
    target.imvProductImg3 = null;
    target.relProduct3 = null;
    target.txvProductName4 = null;
    target.imvProductImg4 = null;
    target.relProduct4 = null;
    target.imvProductImg = null;

    // Each listener holds target, so clearing the listeners releases the holder from the row
    // views.
    viewTxvMore.setOnClickListener(null);
    viewTxvMore = null;
    viewRelProduct1.setOnClickListener(null);
    viewRelProduct1 = null;
    viewRelProduct2.setOnClickListener(null);
    viewRelProduct2 = null;
    viewRelProduct3.setOnClickListener(null);
    viewRelProduct3 = null;
    viewRelProduct4.setOnClickListener(null);
    viewRelProduct4 = null;
    viewImvProductImg.setOnClickListener(null);
    viewImvProductImg = null;
  }
}
