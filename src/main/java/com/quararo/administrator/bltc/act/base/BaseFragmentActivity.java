/*
 * Shows one fragment at a time in base_frg_content, picked by class name. The intent's fragment is
 * shown on first creation, and later ones arrive through sendEventWithOptions. Both paths go
 * through showFragment. Back presses first consult the visible fragment.
 */
package com.quararo.administrator.bltc.act.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.callback.FrameState;
import com.quararo.administrator.bltc.R;

import java.util.List;

public class BaseFragmentActivity extends BaseActivity {

	@Override
	public void sendEventWithOptions(String tag, Bundle args,
									 boolean addToBackStack, boolean immediate,
									 boolean smooth) {
		super.sendEventWithOptions(tag, args, addToBackStack, immediate, smooth);
		// immediate becomes the animation switch and smooth becomes forceNew.
		showFragment(tag, args, addToBackStack, immediate, smooth);
	}

	protected void showFragment(String tag, Bundle args,
								boolean addToBackStack,
								boolean transition, boolean forceNew) {
		if (tag == null || tag.equals("")) {
			return;
		}
		Fragment frg = null;
		// Without forceNew, an instance already registered under this tag is reused and args are
		// not applied to it.
		if (!forceNew) {
			frg = getSupportFragmentManager().findFragmentByTag(tag);
		}
		if (frg == null) {
			// The tag must be a fully qualified fragment class name, since instantiate builds from
			// it.
			frg = Fragment.instantiate(this, tag, args);
		}

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		int enter = R.anim.in_from_right;
		int exit = R.anim.out_from_left;
		int popEnter = R.anim.in_from_left;
		int popExit = R.anim.out_from_right;

		if (transition) {
			transaction.setCustomAnimations(enter, exit, popEnter, popExit);
		}

		// A new fragment is tagged with its class name so the lookup above can find it later.
		if (frg.isAdded()) {
			transaction.replace(R.id.base_frg_content, frg);
		} else {
			transaction.replace(R.id.base_frg_content, frg, tag);
		}

		if (addToBackStack) {
			transaction.addToBackStack(null);
		}

		// Once state is saved commit() throws, so the state-losing commit is used.
		if (isActivityResumed()) {
			transaction.commit();
		} else {
			transaction.commitAllowingStateLoss();
		}
	}

	public Fragment getVisibleFragment() {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment fragment : fragments) {
			if (fragment != null && fragment.isVisible())
				return fragment;
		}
		return null;
	}

	public String getVisibleFragmentTag() {
		Fragment fragment = this.getVisibleFragment();
		if (fragment != null) {
			return fragment.getTag();
		}
		return null;
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = this.getVisibleFragment();
		// the visible fragment may consume the back press itself
		if ((fragment != null && fragment instanceof FrameState
				? !((FrameState) fragment).isReady() : true)) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skipped after recreation, when the fragment manager restores its own fragments.
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			if (intent != null) {
				String frgName = intent.getStringExtra(IntentKeys
						.getKey(1));
				if (frgName != null && !frgName.equals("")) {
					Bundle args = intent.getBundleExtra(IntentKeys
							.getKey(0));
					// The first fragment goes on the back stack, unanimated, with reuse allowed.
					showFragment(frgName, args, true, false, false);
				}
			}
		}
	}
}
