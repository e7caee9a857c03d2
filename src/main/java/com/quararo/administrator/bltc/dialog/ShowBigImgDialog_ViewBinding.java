/*
 * ButterKnife binding for ShowBigImgDialog: the constructor finds the three views in the inflated
 * layout, stores them in the dialog's fields and wires the close button to onClick, and unbind
 * undoes all of it exactly once.
 */
package com.quararo.administrator.bltc.dialog;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.quararo.administrator.bltc.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ShowBigImgDialog_ViewBinding implements Unbinder {
  private ShowBigImgDialog target;

  private View imbCloseView;

  /**
   * Each lookup is required, so a missing id throws with the quoted field name instead of leaving
   * the field null.
   */
  public ShowBigImgDialog_ViewBinding(ShowBigImgDialog target, View source) {
    this.target = target;

    View view;
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.imb_close, "field 'imbClose' and method 'onClick'");
    target.imbClose = Utils.castView(view, R.id.imb_close, "field 'imbClose'", ImageButton.class);
    // Kept separately so unbind can remove the click listener after the dialog's field has been
    // cleared.
    imbCloseView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aviView = Utils.findRequiredViewAsType(source, R.id.avi_view, "field 'aviView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ShowBigImgDialog target = this.target;
    // target is cleared below, so a second unbind hits this check and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.imbClose = null;
    target.aviView = null;

    imbCloseView.setOnClickListener(null);
    imbCloseView = null;
  }
}
