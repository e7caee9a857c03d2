/*
 * Binds the seven child views of an evaluation list item to the matching fields of a
 * ProductEvaluateListAdapter.ViewHolder by resource id, and clears those fields again when unbind
 * is called.
 */
package com.quararo.administrator.bltc.act.mall.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.StarGradeView;
import com.quararo.administrator.bltc.R;

public class ProductEvaluateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private ProductEvaluateListAdapter.ViewHolder target;

  public ProductEvaluateListAdapter$ViewHolder_ViewBinding(ProductEvaluateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an item layout that lacks one of these ids, or has the wrong
    // view type there, fails at construction instead of leaving a null field.
    target.imvImgHead = Utils.findRequiredViewAsType(source, R.id.imv_img_head, "field 'imvImgHead'", ImageView.class);
    target.txvUserName = Utils.findRequiredViewAsType(source, R.id.txv_user_name, "field 'txvUserName'", TextView.class);
    target.starGradeView = Utils.findRequiredViewAsType(source, R.id.start_grade_view, "field 'starGradeView'", StarGradeView.class);
    target.txvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.txv_evaluate_content, "field 'txvEvaluateContent'", TextView.class);
    target.lilImg = Utils.findRequiredViewAsType(source, R.id.lil_img, "field 'lilImg'", LinearLayout.class);
    target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
    target.txvFormat = Utils.findRequiredViewAsType(source, R.id.txv_format, "field 'txvFormat'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductEvaluateListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvImgHead = null;
    target.txvUserName = null;
    target.starGradeView = null;
    target.txvEvaluateContent = null;
    target.lilImg = null;
    target.txvTime = null;
    target.txvFormat = null;
  }
}
