/*
 * Assigns GuidePageActivity's two view fields from views found by id under the given root, and
 * nulls them on unbind; a missing or wrongly typed view makes findRequiredViewAsType fail.
 */
package com.quararo.administrator.bltc.act.start;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.lilStartPoint = Utils.findRequiredViewAsType(source, R.id.lil_start_point, "field 'lilStartPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuidePageActivity target = this.target;
    // Because target is nulled after the first call, a second unbind throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.lilStartPoint = null;
  }
}
