/*
 * Connects OfflineFirstStepActivity's layout views to its fields and sends clicks on the back
 * button, the industry text and the next-step button to its onClick. The constructor performs
 * every lookup and attaches the three click listeners. unbind nulls each bound field on the
 * activity, then uses the three view references kept here to remove those listeners. The shared
 * target reference marks whether the binding is still live, so a second unbind fails instead of
 * clearing again.
 */
package com.quararo.administrator.bltc.act.business.offline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class OfflineFirstStepActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings are already released.
   */
  private OfflineFirstStepActivity target;

  /**
   * The three clickable views are kept so their listeners can be removed after the target fields
   * are nulled.
   */
  private View viewBtnNextStep;

  private View viewTxvStoreIndustry;

  private View viewImbLeft;

  /**
   * Any missing id or wrong view type makes the lookup throw IllegalStateException, naming the
   * field from the quoted description.
   */
  public OfflineFirstStepActivity_ViewBinding(final OfflineFirstStepActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name, "field 'edtStoreName'", EditText.class);
    target.edtStoreNickname = Utils.findRequiredViewAsType(source, R.id.edt_store_nickname, "field 'edtStoreNickname'", EditText.class);
    target.edtStoreScope = Utils.findRequiredViewAsType(source, R.id.edt_store_scope, "field 'edtStoreScope'", EditText.class);
    // The industry text is clickable, so it is looked up and cast separately and given a listener.
    // This is what opens the industry dialog.
    view = Utils.findRequiredView(source, R.id.txv_store_industry, "field 'txvStoreIndustry' and method 'onClick'");
    target.txvStoreIndustry = Utils.castView(view, R.id.txv_store_industry, "field 'txvStoreIndustry'", TextView.class);
    viewTxvStoreIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    viewBtnNextStep = view;
    // The debouncing listener ignores a second tap that arrives before its re-enable post runs, so
    // one fast double tap launches the next step only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lilContent = Utils.findRequiredViewAsType(source, R.id.lil_content, "field 'lilContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.edtIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_introduction, "field 'edtIntroduction'", EditText.class);
  }

  /**
   * Clears the fields first and the listeners second. A second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    OfflineFirstStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtStoreName = null;
    target.edtStoreNickname = null;
    target.edtStoreScope = null;
    target.txvStoreIndustry = null;
    target.btnNextStep = null;
    target.lilContent = null;
    target.scrollView = null;
    target.edtIntroduction = null;

    // Detaching the listeners releases the anonymous listeners that refer to the activity through
    // the captured target.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewTxvStoreIndustry.setOnClickListener(null);
    viewTxvStoreIndustry = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
