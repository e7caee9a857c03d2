/*
 * Shows a centered dialog whose text field is prefilled from the "evaluate" argument, and passes
 * the typed text to a listener on confirm. Callers go through show, which reuses a dialog already
 * registered under the class-name tag or creates one, attaches the listener, then displays it. The
 * view is inflated and bound in onCreateView, filled in onActivityCreated and sized in onStart.
 * Both buttons reach onClick, which dismisses the dialog after either one.
 */
package com.quararo.administrator.bltc.act.mall.order.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;

public class EditEvaluateDialog extends BaseDialog implements View.OnClickListener {

	@BindView(R.id.edt_evaluate_content)
	EditText edtEvaluateContent;
	@BindView(R.id.txv_cancel)
	TextView txvCancel;
	@BindView(R.id.txv_confirm)
	TextView txvConfirm;

	Unbinder binder;

	private OnEvaluateListener listener;

	/**
	 * Looks the dialog up by its class-name tag so repeated calls share one fragment; the bundle b
	 * becomes arguments only when a new instance is created, and an existing one keeps its earlier
	 * arguments.
	 */
	public static EditEvaluateDialog getInstance(Context ctx, FragmentManager f, Bundle b) {
		String tag = EditEvaluateDialog.class.getName();
		Fragment dialog = f.findFragmentByTag(tag);
		if (dialog == null) {
			dialog = android.support.v4.app.Fragment.instantiate(ctx, tag, b);
			EditEvaluateDialog d = (EditEvaluateDialog) dialog;
			d.setStyle(STYLE_NO_TITLE, 0);
			d.setCancelable(true);
			dialog = d;
		}
		return (EditEvaluateDialog) dialog;
	}

	/**
	 * The listener is set on every call because a reused instance would otherwise keep whichever
	 * listener it was given before; the cancelable flag is handed to showDialog.
	 */
	public static void show(Context ctx, FragmentManager f, OnEvaluateListener listener, Bundle b, boolean cancelable) {
		EditEvaluateDialog dialog = getInstance(ctx, f, b);
		dialog.setListener(listener);
		dialog.showDialog(f, EditEvaluateDialog.class.getName(), cancelable);
	}

	private void setListener(OnEvaluateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityCreated(Bundle b) {
		super.onActivityCreated(b);
		Bundle extras = getArguments();
		if (extras != null) {
			String evaluate = extras.getString("evaluate", null);
			edtEvaluateContent.setText(evaluate);
		}
	}

	@Override
	@OnClick({R.id.txv_cancel, R.id.txv_confirm})
	public void onClick(View v) {
		switch (v.getId()) {
			// Cancel has no action of its own and falls through to the dismiss below.
			case R.id.txv_cancel:
				break;
			case R.id.txv_confirm:
				String content = edtEvaluateContent.getText().toString();
				if (listener != null) {
					listener.onEvaluate(content);
				}
				break;
			// Unknown ids return early, so the dialog stays open.
			default:
				return;
		}
		dismissDialog(isResumed());
	}

	@Override
	public View onCreateView(LayoutInflater i, ViewGroup parent, Bundle b) {
		View rootView = i.inflate(R.layout.fragment_edit_evaluate_dialog, parent, false);
		binder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binder.unbind();
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams attr = window.getAttributes();
		// Width is four fifths of the screen, multiplied before dividing so integer division loses
		// less: a 1080-pixel screen gives 864.
		attr.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
		attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		attr.gravity = Gravity.CENTER;
		attr.alpha = 1f;
		attr.dimAmount = 0.5f;
		window.setAttributes(attr);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public interface OnEvaluateListener {
		public void onEvaluate(String evaluate);
	}


}
