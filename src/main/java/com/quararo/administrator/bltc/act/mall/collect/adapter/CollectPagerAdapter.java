/*
 * Supplies the two pages of the favourites pager, each a CollectListFragment whose type argument
 * selects which list it shows. findFragment rebuilds the tag FragmentPagerAdapter gives an
 * attached page, which lets the activity reach the fragment behind the current page. That tag
 * needs containerId, which only startUpdate sets.
 */
package com.quararo.administrator.bltc.act.mall.collect.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quararo.administrator.bltc.act.mall.collect.frg.CollectListFragment;

public class CollectPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private int containerId;
    private Context context;

    public CollectPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Reuses a page fragment that is already attached before creating a new one.
        Fragment fragment = findFragment(position);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            // Page 0 gets type 1 and page 1 gets type 0.
            bundle.putInt("type", position == 0 ? 1 : 0);
            fragment = Fragment.instantiate(context, CollectListFragment.class.getName(), bundle);
        }
        return fragment;
    }

    public String makeFragmentName(long viewId) {
        // Mirrors the superclass's tag format; for example, container id 7 and item 1 give
        // android:switcher:7:1.
        return "android:switcher:" + containerId + ":" + viewId;
    }

    public Fragment findFragment(long position) {
        return fragmentManager.findFragmentByTag(makeFragmentName(position));
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "店铺";
                break;
            case 1:
                title = "商品";
                break;
        }
        return title;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        // FragmentPagerAdapter runs startUpdate before getItem, so containerId and context are set
        // by the time a page is created or looked up.
        containerId = container.getId();
        context = container.getContext();
    }
}
