/*
 * Supplies one NearbyStoreListFragment page per category for the pager. setClassifies replaces the
 * category list, and getCount follows its size. getItem first looks for a fragment already
 * registered under the tag FragmentPagerAdapter uses, which is built from the container id
 * recorded in startUpdate and the position. If none is found, it creates one whose arguments carry
 * the category's typeId.
 */
package com.quararo.administrator.bltc.act.mall.nearby.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quararo.administrator.bltc.act.mall.nearby.frg.NearbyStoreListFragment;
import com.quararo.administrator.bltc.bean.StoreIndustryClassify;

import java.util.ArrayList;
import java.util.List;

public class ClassifyPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    /**
     * Set in startUpdate; makeFragmentName depends on it, so tags are only correct once the pager
     * has started an update.
     */
    private int containerId;

    /**
     * Owned by this adapter: setClassifies copies elements in, so later changes to the caller's
     * list do not reach it.
     */
    private ArrayList<StoreIndustryClassify> classifies = new ArrayList<>();

    private FragmentManager fragmentManager;

    public ClassifyPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        // FragmentPagerAdapter calls startUpdate before instantiateItem, which calls getItem, so
        // context and containerId are set whenever getItem runs.
        this.containerId = container.getId();
        this.context = container.getContext();
    }

    public void setClassifies(List<StoreIndustryClassify> mClassifies) {
        classifies.clear();
        if (mClassifies != null) {
            classifies.addAll(mClassifies);
        }
        // This makes the pager re-read getCount, so the page count follows the new list.
        notifyDataSetChanged();
    }

    public StoreIndustryClassify getClassify(int position) {
        return classifies.get(position);
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        // The position is used as the item id, matching FragmentPagerAdapter's default getItemId,
        // so the lookup uses the tag the base class gave the page.
        long itemId = position;
        // Try to find existing instance
        Fragment fragment = findFragment(itemId);
        if (fragment == null) {
            // Instance doesn't exist, create a new one
            StoreIndustryClassify classify = getClassify(position);
            if (classify != null) {
                Bundle args = new Bundle();
                // For example, a category whose typeId is 12 yields a fragment whose arguments
                // hold "typeId" = 12L.
                args.putLong("typeId", classify.getTypeId().intValue());
                fragment = Fragment.instantiate(context, NearbyStoreListFragment.class.getName(), args);
            } else {
                fragment = Fragment.instantiate(context, NearbyStoreListFragment.class.getName());
            }
        }
        return fragment;
    }

    public Fragment findFragment(long id) {
        return fragmentManager.findFragmentByTag(makeFragmentName(id));
    }

    public String makeFragmentName(long id) {
        // For container id 5 and id 3 this yields "android:switcher:5:3". It must keep the base
        // class's format, or findFragment never finds existing pages.
        return "android:switcher:" + containerId + ":" + id;
    }

    @Override
    public int getCount() {
        return classifies.size();
    }
}
