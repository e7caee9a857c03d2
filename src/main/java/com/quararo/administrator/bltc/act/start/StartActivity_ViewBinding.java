/*
 * Binds StartActivity's viewPager and lilStartPoint fields to the views with matching ids in the
 * given root view, throwing if either is absent or of the wrong type. unbind clears both fields
 * and the target reference; calling it a second time throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.start;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.lilStartPoint = Utils.findRequiredViewAsType(source, R.id.lil_start_point, "field 'lilStartPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.lilStartPoint = null;
  }
}
