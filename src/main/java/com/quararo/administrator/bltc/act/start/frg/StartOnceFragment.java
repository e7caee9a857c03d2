/*
 * First guide page, index 0 in GuidePageActivity's list; it only inflates fragment_start_once and
 * leaves attaching the view to the pager.
 */
package com.quararo.administrator.bltc.act.start.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;

/**
 * 首次启动
 */

public class StartOnceFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start_once, container, false);
    }

}
