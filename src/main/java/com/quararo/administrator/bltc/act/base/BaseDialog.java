/*
 * Routes responses like the activity base, but for dialog fragments. Code 0 reaches onSuccess,
 * code -1 reports failure and then shows the login prompt, and any other code reports failure and
 * also shows the message as a long toast. The prompt's buttons exit the app or reopen login.
 */
package com.quararo.administrator.bltc.act.base;

import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.example.administrator.shawbevframe.manager.AppManager;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.dialog.NeedLoginDialog;

public class BaseDialog extends ModuleDialogFragment implements NeedLoginDialog.LoginCallback {

	@Override
	public void onStringResponse(Object tag, String result) {
		super.onStringResponse(tag, result);
		BaseResp baseResp = JsonHelper
				.getInstance().fromJson(result, BaseResp.class);
		// 0: success, -1: login required
		if (baseResp.getCode() == 0) {
			onSuccess((int) tag, result);
		} else if (baseResp.getCode() == -1) {
			// Here onFailure receives the raw response body, not a message, in both non-zero
			// branches.
			onFailure((int) tag, result);
            NeedLoginDialog.show(getContext(), getFragmentManager(), BaseDialog.this,
					isResumed());
		} else {
			onFailure((int) tag, result);
			String msg;
			// An empty server message falls back to the fixed prefix plus the code, and that text
			// is only toasted.
			if (Validator.isEmpty(baseResp.getMsg())) {
				msg = "错误编码: " + baseResp.getCode();
			} else {
				msg = baseResp.getMsg();
			}
            ToastUtils.showLong(getContext(), msg);
		}
	}

	@Override
	public void onLeftClick() {
		AppManager.getInstance().exitApp();
	}

	@Override
	public void onRightClick() {
		// The host activity is the one kept, since the dialog is not itself an activity.
		AppManager.getInstance().finishAllExcept(getActivity());
		launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null,
				true);
	}
}
