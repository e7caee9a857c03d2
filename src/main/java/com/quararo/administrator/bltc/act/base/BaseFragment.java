/*
 * Applies the same code-based routing to plain fragments. Code 0 reaches onSuccess, -1 raises the
 * login prompt with this fragment as its callback, and other codes reach onFailure with the server
 * message or a code fallback. The right prompt button keeps only the host activity and opens
 * login.
 */
package com.quararo.administrator.bltc.act.base;

import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.frg.ModuleFragment;
import com.example.administrator.shawbevframe.manager.AppManager;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.dialog.NeedLoginDialog;

public class BaseFragment extends ModuleFragment implements NeedLoginDialog.LoginCallback {

	@Override
	public void onStringResponse(Object tag, String result) {
		super.onStringResponse(tag, result);
		BaseResp baseResp = JsonHelper
				.getInstance().fromJson(result, BaseResp.class);
		// 0: success, -1: login required
		if (baseResp.getCode() == 0) {
			onSuccess((int) tag, result);
		} else if (baseResp.getCode() == -1) {
			NeedLoginDialog.show(getContext(), getFragmentManager(), BaseFragment.this,
					isResumed());

		} else {
			String msg;
			// For example, code 5 with an empty message yields the prefix followed by 5.
			if (Validator.isEmpty(baseResp.getMsg())) {
				msg = "错误编码: " + baseResp.getCode();
			} else {
				msg = baseResp.getMsg();
			}
			onFailure((int) tag, msg);
		}
	}

	@Override
	public void onLeftClick() {
		AppManager.getInstance().exitApp();
	}

	@Override
	public void onRightClick() {
		AppManager.getInstance().finishAllExcept(getActivity());
		// Uses the Finish variant of the launch call, unlike the activity and dialog bases.
		launchActivityWithTagFinish(LoginActivity.class, LoginFragment.class.getName(),
				null,
				true);
	}
}
