/*
 * Binds the photograph, album and cancel buttons and the selection layout of TakePhotoDialog. Each
 * of the three buttons gets a debouncing listener that calls the dialog's onClick, whose switch on
 * the view id tells them apart. unbind, called from the dialog's onDestroyView, clears the four
 * fields and then detaches the three listeners through the views kept here. It throws if the
 * bindings were already cleared.
 */
package com.quararo.administrator.bltc.act.business.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class TakePhotoDialog_ViewBinding implements Unbinder {
  private TakePhotoDialog target;

  private View photographClickView;

  private View albumClickView;

  private View cancelClickView;

  public TakePhotoDialog_ViewBinding(final TakePhotoDialog target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and the method, so a missing view or a wrong type
    // fails with a message pointing at them.
    view = Utils.findRequiredView(source, R.id.btn_photograph, "field 'btnPhotograph' and method 'onClick'");
    target.btnPhotograph = Utils.castView(view, R.id.btn_photograph, "field 'btnPhotograph'", Button.class);
    photographClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_album, "field 'btnAlbum' and method 'onClick'");
    target.btnAlbum = Utils.castView(view, R.id.btn_album, "field 'btnAlbum'", Button.class);
    albumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The selection layout is only stored and gets no listener, so unbind needs no separate view
    // reference for it.
    target.lilSelect = Utils.findRequiredViewAsType(source, R.id.lil_select, "field 'lilSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TakePhotoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.btnPhotograph = null;
    target.btnAlbum = null;
    target.lilSelect = null;
    target.btnCancel = null;

    photographClickView.setOnClickListener(null);
    photographClickView = null;
    albumClickView.setOnClickListener(null);
    albumClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
