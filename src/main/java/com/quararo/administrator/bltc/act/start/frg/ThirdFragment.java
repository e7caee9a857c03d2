/*
 * Last guide page, whose button saves the installed version code in preferences and moves on to
 * the main screen. Views are bound in onCreateView and released in onDestroyView, so
 * txvExperienceNow is usable only between those calls.
 */
package com.quararo.administrator.bltc.act.start.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.utils.VersionUtils;
import com.example.administrator.shawbevframe.utils.PrefsUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.navi.MainActivity;

public class ThirdFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txv_experience_now) TextView         txvExperienceNow;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.txv_experience_now)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txv_experience_now:
                // The version code is written under the key from IntentKeys.getKey(5) before the
                // host activity is finished, so it is stored even though this screen closes next.
                PrefsUtils.putInt(getContext(), IntentKeys.getKey(5), VersionUtils.getVersionCode(getContext()));
                launchActivityFinish(MainActivity.class, null, true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must be the Unbinder made by the matching onCreateView; unbinding it a second time
        // throws.
        unbinder.unbind();
    }
}
