/*
 * Supplies a three-tab fragment pager. addFragments registers the fight-group, bargain and spike
 * area fragment classes by name with the base adapter, and getPageTitle labels the tabs by the
 * same index order.
 */
package com.quararo.administrator.bltc.act.mall.movable.adapter;

import android.support.v4.app.FragmentManager;

import com.example.administrator.shawbevframe.adapter.BaseFragmentPagerAdapter;
import com.quararo.administrator.bltc.act.mall.movable.frg.BargainAreaFragment;
import com.quararo.administrator.bltc.act.mall.movable.frg.FightGroupAreaFragment;
import com.quararo.administrator.bltc.act.mall.movable.frg.SpikeAreaFragment;

import java.util.ArrayList;
import java.util.List;

public class MovableAreaPagerAdapter extends BaseFragmentPagerAdapter {
    public MovableAreaPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The order of this list fixes which fragment sits at positions 0, 1 and 2, so it must stay in
     * step with the titles in getPageTitle.
     */
    public void addFragments() {
        List<String> items = new ArrayList<>();
        items.add(FightGroupAreaFragment.class.getName());
        items.add(BargainAreaFragment.class.getName());
        items.add(SpikeAreaFragment.class.getName());
        setFragmentNames(items);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past 2 fall back to the base adapter's title.
        if (position == 0) {
            return "拼团";
        } else if (position == 1) {
            return "砍价";
        } else if (position == 2) {
            return "秒杀";
        } else {
            return super.getPageTitle(position);
        }
    }
}
