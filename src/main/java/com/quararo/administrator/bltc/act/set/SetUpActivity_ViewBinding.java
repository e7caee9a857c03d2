/*
 * Connects SetUpActivity's fields and click handler to its layout. The constructor looks up each
 * id in the source view and writes the view into the matching field of the target. For the seven
 * ids in the activity's @OnClick list, it also keeps the view and gives it a
 * DebouncingOnClickListener that calls target.onClick. unbind undoes this: it clears the target
 * reference and every bound field, then removes and drops the seven listeners, so it may be called
 * only once.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has already been
   * undone.
   */
  private SetUpActivity target;

  /**
   * The views that got a click listener are kept here so unbind can remove those listeners after
   * the target's fields are nulled.
   */
  private View viewImbLeft;
  private View viewRelClearCache;
  private View viewTxvPersonalData;
  private View viewTxvAccountSafety;
  private View viewTxvAddress;
  private View viewTxvFeedback;
  private View viewBtnSignOut;

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field and method in that error; castView then checks the type before the field is
    // written.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // calls onClick once. The view passed on keeps its id, which is what onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single findRequiredViewAsType call.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.txvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.txv_current_version, "field 'txvCurrentVersion'", TextView.class);
    target.txvCurrentVersionName = Utils.findRequiredViewAsType(source, R.id.txv_current_version_name, "field 'txvCurrentVersionName'", TextView.class);
    target.txvClearCache = Utils.findRequiredViewAsType(source, R.id.txv_clear_cache, "field 'txvClearCache'", TextView.class);
    target.txvClearCacheNum = Utils.findRequiredViewAsType(source, R.id.txv_clear_cache_num, "field 'txvClearCacheNum'", TextView.class);
    // A tap anywhere on the clear-cache row, not only on its text, reaches onClick with the
    // rel_clear_cache id.
    view = Utils.findRequiredView(source, R.id.rel_clear_cache, "field 'relClearCache' and method 'onClick'");
    target.relClearCache = Utils.castView(view, R.id.rel_clear_cache, "field 'relClearCache'", RelativeLayout.class);
    viewRelClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_personal_data, "field 'txvPersonalData' and method 'onClick'");
    target.txvPersonalData = Utils.castView(view, R.id.txv_personal_data, "field 'txvPersonalData'", TextView.class);
    viewTxvPersonalData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_account_safety, "field 'txvAccountSafety' and method 'onClick'");
    target.txvAccountSafety = Utils.castView(view, R.id.txv_account_safety, "field 'txvAccountSafety'", TextView.class);
    viewTxvAccountSafety = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_address, "field 'txvAddress' and method 'onClick'");
    target.txvAddress = Utils.castView(view, R.id.txv_address, "field 'txvAddress'", TextView.class);
    viewTxvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_feedback, "field 'txvFeedback' and method 'onClick'");
    target.txvFeedback = Utils.castView(view, R.id.txv_feedback, "field 'txvFeedback'", TextView.class);
    viewTxvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "field 'btnSignOut' and method 'onClick'");
    target.btnSignOut = Utils.castView(view, R.id.btn_sign_out, "field 'btnSignOut'", Button.class);
    viewBtnSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding no longer points at the activity even
    // though the local copy is still used below.
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvCurrentVersion = null;
    target.txvCurrentVersionName = null;
    target.txvClearCache = null;
    target.txvClearCacheNum = null;
    target.relClearCache = null;
    target.txvPersonalData = null;
    target.txvAccountSafety = null;
    target.txvAddress = null;
    target.txvFeedback = null;
    target.btnSignOut = null;

    // Removing each listener breaks the link from the view back to the target, whose onClick the
    // anonymous listener calls.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewRelClearCache.setOnClickListener(null);
    viewRelClearCache = null;
    viewTxvPersonalData.setOnClickListener(null);
    viewTxvPersonalData = null;
    viewTxvAccountSafety.setOnClickListener(null);
    viewTxvAccountSafety = null;
    viewTxvAddress.setOnClickListener(null);
    viewTxvAddress = null;
    viewTxvFeedback.setOnClickListener(null);
    viewTxvFeedback = null;
    viewBtnSignOut.setOnClickListener(null);
    viewBtnSignOut = null;
  }
}
