/*
 * Supplies tab titles for a fragment pager: position 0 is titled "拼团" and every other position
 * "砍价", while the pages themselves come from the base class.
 */
package com.quararo.administrator.bltc.act.function.adapter;

import android.support.v4.app.FragmentManager;

import com.example.administrator.shawbevframe.adapter.BaseFragmentPagerAdapter;

public class FightGroupPagerAdapter extends BaseFragmentPagerAdapter {
    public FightGroupPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "拼团" : "砍价";
    }
}
