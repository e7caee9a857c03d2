/*
 * Connects the dialog's annotated fields to views found in the inflated layout, failing if any is
 * missing, and routes clicks on both buttons to the dialog's onClick; unbind undoes all of this
 * once.
 */
package com.quararo.administrator.bltc.act.mall.order.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class EditEvaluateDialog_ViewBinding implements Unbinder {

	private EditEvaluateDialog target;
	private View cancelView;
	private View confirmView;

	public EditEvaluateDialog_ViewBinding(final EditEvaluateDialog target, View source) {
		this.target = target;

		target.edtEvaluateContent = Utils.findRequiredViewAsType(source, R.id.edt_evaluate_content, "field 'edtEvaluateContent'", EditText.class);
		// Each button is fetched as a plain View first so the same reference can be cast into the
		// field and also kept for clearing its click listener in unbind.
		View cancelView = Utils.findRequiredView(source, R.id.txv_cancel, "field 'txvCancel' and method 'onClick'");
		target.txvCancel = Utils.castView(cancelView, R.id.txv_cancel, "field 'txvCancel'", TextView.class);
		this.cancelView = cancelView;
		// DebouncingOnClickListener forwards to doClick; both buttons call the dialog's single
		// onClick, which tells them apart by view id.
		cancelView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		View confirmView = Utils.findRequiredView(source, R.id.txv_confirm, "field 'txvConfirm' and method 'onClick'");
		target.txvConfirm = Utils.castView(confirmView, R.id.txv_confirm, "field 'txvConfirm'", TextView.class);
		this.confirmView = confirmView;
		confirmView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		EditEvaluateDialog target = this.target;
		// Target is nulled just below, so calling unbind a second time fails at this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.edtEvaluateContent = null;
		target.txvCancel = null;
		target.txvConfirm = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
	}
}
