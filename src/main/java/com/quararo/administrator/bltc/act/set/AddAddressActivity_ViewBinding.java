/*
 * Attaches AddAddressActivity's layout views to its fields and sends clicks on four of them to its
 * onClick; unbind undoes both. The constructor must run first. It looks up each id under the given
 * source view, casts the view to the field's widget type and stores it on the target. For the
 * clickable views it also keeps the raw view, so unbind can remove the listener later. unbind
 * clears the target's fields and these listeners, and it can be called only once per binding.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private AddAddressActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners; the other
   * bound views need no such handle.
   */
  private View imbLeftView;
  private View txvLeftTitleView;
  private View txvRightView;
  private View txvAreaView;

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing under source or the view has the wrong type, the exception that is
    // thrown quotes this description string, so a layout without imb_left fails here at bind time.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // All four clickable views share the target's single onClick, which tells them apart by view
    // id; the debouncing wrapper filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_left_title, "field 'txvLeftTitle' and method 'onClick'");
    target.txvLeftTitle = Utils.castView(view, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    txvLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views get a field binding only, with lookup and cast in one call, so no view reference
    // is kept for them.
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
    target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
    txvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txv_area, "field 'txvArea' and method 'onClick'");
    target.txvArea = Utils.castView(view, R.id.txv_area, "field 'txvArea'", TextView.class);
    txvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lilArea = Utils.findRequiredViewAsType(source, R.id.lil_area, "field 'lilArea'", LinearLayout.class);
    target.txvHint = Utils.findRequiredViewAsType(source, R.id.txv_hint, "field 'txvHint'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Guards against a second unbind; the check reads a local copy, so the binding's own target is
    // nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtName = null;
    target.edtPhone = null;
    target.txvArea = null;
    target.lilArea = null;
    target.txvHint = null;
    target.edtAddress = null;

    // The listeners are removed through the separately stored view references, because the
    // target's matching fields were already nulled above.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvLeftTitleView.setOnClickListener(null);
    txvLeftTitleView = null;
    txvRightView.setOnClickListener(null);
    txvRightView = null;
    txvAreaView.setOnClickListener(null);
    txvAreaView = null;
  }
}
