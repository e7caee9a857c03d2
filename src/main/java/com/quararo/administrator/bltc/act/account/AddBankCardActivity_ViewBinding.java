/*
 * Connects AddBankCardActivity to the views of its layout. The constructor looks up each required
 * view by id, stores it in the matching activity field, and sends clicks on the back button, the
 * save button and the bank chooser row to the activity's single onClick. unbind reverses this: it
 * clears the fields and detaches the three click listeners. unbind may run only once per binding,
 * because a second call throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AddBankCardActivity target;

  /**
   * These three views are kept apart from the activity's fields so unbind can still reach them to
   * detach their listeners after those fields are nulled.
   */
  private View imbLeftView;
  private View btnSaveBankView;
  private View relChoseBankView;

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the quoted field and method when
    // the id is missing from the layout. A removed or renamed view therefore fails here, at bind
    // time, instead of causing a later null pointer.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener ignores a repeat click that arrives while the previous one is still
    // being handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views are only stored, with no click handling; findRequiredViewAsType also checks the
    // view's class and throws if it does not match.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'edtCardNumber'", EditText.class);
    target.txvBankName = Utils.findRequiredViewAsType(source, R.id.txv_bank_name, "field 'txvBankName'", TextView.class);
    target.edtOpenName = Utils.findRequiredViewAsType(source, R.id.edt_open_name, "field 'edtOpenName'", EditText.class);
    target.edtOpenBankName = Utils.findRequiredViewAsType(source, R.id.edt_open_bank_name, "field 'edtOpenBankName'", EditText.class);
    // The save button and the bank chooser row share the back button's onClick, so the activity
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_save_bank, "field 'btnSaveBank' and method 'onClick'");
    target.btnSaveBank = Utils.castView(view, R.id.btn_save_bank, "field 'btnSaveBank'", Button.class);
    btnSaveBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_chose_bank, "field 'relChoseBank' and method 'onClick'");
    target.relChoseBank = Utils.castView(view, R.id.rel_chose_bank, "field 'relChoseBank'", RelativeLayout.class);
    relChoseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtCardNumber = null;
    target.txvBankName = null;
    target.edtOpenName = null;
    target.edtOpenBankName = null;
    target.btnSaveBank = null;
    target.relChoseBank = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // click handlers.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    btnSaveBankView.setOnClickListener(null);
    btnSaveBankView = null;
    relChoseBankView.setOnClickListener(null);
    relChoseBankView = null;
  }
}
