/*
 * ButterKnife binder for AddressAdapter's row holder: it assigns the six TextView fields from a
 * row view and routes clicks on the default, delete and edit views to the holder's onClick. Those
 * three views are kept so unbind can strip their listeners; unbind then nulls everything and
 * rejects a second call.
 */
package com.quararo.administrator.bltc.act.set.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  private View txvDefaultView;
  private View txvDeleteView;
  private View txvEditView;

  /**
   * target is final so the anonymous listeners can capture it; each listener passes the clicked
   * view to the holder's onClick, where its id picks the action.
   */
  public AddressAdapter$ViewHolder_ViewBinding(final AddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txvReceiver = Utils.findRequiredViewAsType(source, R.id.txv_receiver, "field 'txvReceiver'", TextView.class);
    target.txvReceiptPhone = Utils.findRequiredViewAsType(source, R.id.txv_receipt_phone, "field 'txvReceiptPhone'", TextView.class);
    target.txvAddress = Utils.findRequiredViewAsType(source, R.id.txv_address, "field 'txvAddress'", TextView.class);
    // A missing view id throws at bind time with the given description instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.txv_default, "field 'txvDefault' and method 'onClick'");
    target.txvDefault = Utils.castView(view, R.id.txv_default, "field 'txvDefault'", TextView.class);
    txvDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_delete, "field 'txvDelete' and method 'onClick'");
    target.txvDelete = Utils.castView(view, R.id.txv_delete, "field 'txvDelete'", TextView.class);
    txvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_edit, "field 'txvEdit' and method 'onClick'");
    target.txvEdit = Utils.castView(view, R.id.txv_edit, "field 'txvEdit'", TextView.class);
    txvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvReceiver = null;
    target.txvReceiptPhone = null;
    target.txvAddress = null;
    target.txvDefault = null;
    target.txvDelete = null;
    target.txvEdit = null;

    // Detaching the listeners stops these views from calling into the released holder.
    txvDefaultView.setOnClickListener(null);
    txvDefaultView = null;
    txvDeleteView.setOnClickListener(null);
    txvDeleteView = null;
    txvEditView.setOnClickListener(null);
    txvEditView = null;
  }
}
