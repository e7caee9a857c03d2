/*
 * Connects MovableAreaActivity's view fields to views found in a source view tree and routes
 * clicks on the left image button to the activity's onClick through a debounced listener. The
 * constructor throws if any required id is missing or the view has the wrong type. unbind undoes
 * this once: it clears every field, removes the click listener and drops the target, and a second
 * call throws.
 */
package com.quararo.administrator.bltc.act.mall.movable;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MovableAreaActivity_ViewBinding implements Unbinder {
  private MovableAreaActivity target;

  /**
   * Held apart from target.imbLeft so unbind can still remove the listener after that field has
   * been nulled.
   */
  private View imbLeftView;

  public MovableAreaActivity_ViewBinding(final MovableAreaActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same view feeds both the typed field and the click
    // listener; the description string goes into the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener ignores taps that come in quick succession, so one double tap does
    // not fire back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MovableAreaActivity target = this.target;
    // Copying the target to a local before clearing this.target lets the fields be nulled
    // afterwards while any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // an unbound activity.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
  }
}
