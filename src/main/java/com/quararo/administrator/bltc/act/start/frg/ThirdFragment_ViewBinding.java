/*
 * Finds the experience button in the fragment's view, stores it in the fragment field and in a
 * private copy, and routes its clicks to ThirdFragment.onClick through a debouncing listener.
 * unbind clears the field and detaches the listener through the private copy.
 */
package com.quararo.administrator.bltc.act.start.frg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ThirdFragment_ViewBinding implements Unbinder {
  private ThirdFragment target;

  /**
   * Private copy lets unbind remove the click listener after the fragment's field has already been
   * cleared.
   */
  private View viewTxvExperienceNow;

  public ThirdFragment_ViewBinding(final ThirdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txv_experience_now, "field 'txvExperienceNow' and method 'onClick'");
    target.txvExperienceNow = Utils.castView(view, R.id.txv_experience_now, "field 'txvExperienceNow'", TextView.class);
    viewTxvExperienceNow = view;
    // The debouncing wrapper drops repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdFragment target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvExperienceNow = null;

    viewTxvExperienceNow.setOnClickListener(null);
    viewTxvExperienceNow = null;
  }
}
