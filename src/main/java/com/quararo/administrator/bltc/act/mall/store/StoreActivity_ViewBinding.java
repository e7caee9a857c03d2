/*
 * Connects StoreActivity's view fields to the views of an inflated layout, and later disconnects
 * them. The constructor finds each view by id under the given root, casts it to the field's type
 * and stores it on the target. Five of those views also get a click listener that forwards to
 * target.onClick, and they are kept in this object's own fields. unbind must follow construction
 * and may run only once: it nulls every target field, removes the five listeners and forgets the
 * target, so a second call throws.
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

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind uses a null value to detect that it has
   * already run.
   */
  private StoreActivity target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still reach them
   * to remove their listeners after it has nulled those fields.
   */
  private View viewTxvStoreActivity;

  private View viewTxvStoreCoupon;

  private View viewImbLeft;

  private View viewImbRight;

  private View viewImbRight2;

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the target field,
    // remembered in a private field and then given its listener.
    View view;
    // Each required lookup fails at once if the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.imvImgHead = Utils.findRequiredViewAsType(source, R.id.imv_img_head, "field 'imvImgHead'", ImageView.class);
    target.lilHead = Utils.findRequiredViewAsType(source, R.id.lil_head, "field 'lilHead'", LinearLayout.class);
    target.relNewHead = Utils.findRequiredViewAsType(source, R.id.rel_new_head, "field 'relNewHead'", RelativeLayout.class);
    target.txvIntro = Utils.findRequiredViewAsType(source, R.id.txv_intro, "field 'txvIntro'", SelectableTextView.class);
    view = Utils.findRequiredView(source, R.id.txv_store_activity, "field 'txvStoreActivity' and method 'onClick'");
    target.txvStoreActivity = Utils.castView(view, R.id.txv_store_activity, "field 'txvStoreActivity'", TextView.class);
    viewTxvStoreActivity = view;
    // The debouncing listener filters rapid repeated clicks before it calls doClick. target is
    // final so that the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_store_coupon, "field 'txvStoreCoupon' and method 'onClick'");
    target.txvStoreCoupon = Utils.castView(view, R.id.txv_store_coupon, "field 'txvStoreCoupon'", TextView.class);
    viewTxvStoreCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FNestedScrollview.class);
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imb_right, "field 'imbRight' and method 'onClick'");
    target.imbRight = Utils.castView(view, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    viewImbRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvStoreAddress = Utils.findRequiredViewAsType(source, R.id.txv_store_address, "field 'txvStoreAddress'", TextView.class);
    // Last of the five clickable views. All five share the one target.onClick, which has to tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.imb_right_2, "field 'imbRight2' and method 'onClick'");
    target.imbRight2 = Utils.castView(view, R.id.imb_right_2, "field 'imbRight2'", ImageButton.class);
    viewImbRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the rest of the method can
    // still clear its views.
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the target's references to the view tree; any later access to
    // these fields sees null.
    target.imvImgHead = null;
    target.lilHead = null;
    target.relNewHead = null;
    target.txvIntro = null;
    target.txvStoreActivity = null;
    target.txvStoreCoupon = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.refreshView = null;
    target.txvStoreName = null;
    target.txvStoreAddress = null;
    target.imbRight2 = null;

    // Listeners are removed too, because each anonymous listener holds the target and the views
    // may outlive this binding.
    viewTxvStoreActivity.setOnClickListener(null);
    viewTxvStoreActivity = null;
    viewTxvStoreCoupon.setOnClickListener(null);
    viewTxvStoreCoupon = null;
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewImbRight.setOnClickListener(null);
    viewImbRight = null;
    viewImbRight2.setOnClickListener(null);
    viewImbRight2 = null;
  }
}
