/*
 * Supplies one MallClassifyListFragment page per category for a ViewPager, passing each page its
 * category id as the "typeId" argument. startUpdate records the container's id and context.
 * getItem and makeFragmentTag need both, so they work only after the pager has begun an update.
 * Before creating a page, getItem looks it up in the FragmentManager by tag and reuses a fragment
 * already there.
 */
package com.quararo.administrator.bltc.act.mall.classify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quararo.administrator.bltc.act.mall.classify.frg.MallClassifyListFragment;
import com.quararo.administrator.bltc.bean.MallClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class MallClassifyPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private ArrayList<MallClassifyBean> types = new ArrayList<>();
    private Context context;
    private int containerId;

    public MallClassifyPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override public Fragment getItem(int position) {
        // The position serves as the id, which matches FragmentPagerAdapter's default getItemId;
        // for position 2 in a container with id 7 the tag looked up is "android:switcher:7:2".
        Fragment fragment = findFragment(position);
        if (fragment == null) {
            MallClassifyBean type = getType(position);
            if (type != null) {
                Bundle data = new Bundle();
                data.putLong("typeId", type.getTypeId());
                fragment = Fragment.instantiate(this.context, MallClassifyListFragment.class.getName(), data);
            } else {
                fragment = Fragment.instantiate(this.context, MallClassifyListFragment.class.getName());
            }
        }
        return fragment;
    }

    public String makeFragmentTag(long type) {
        // Same tag format that FragmentPagerAdapter uses when it adds pages, so lookups find the
        // fragments it added itself.
        return "android:switcher:" + this.containerId + ":" + type;
    }

    public void setTypes(List<MallClassifyBean> types) {
        this.types.clear();
        if (types != null) {
            this.types.addAll(types);
        }
        notifyDataSetChanged();
    }

    public Fragment findFragment(long id) {
        return fragmentManager.findFragmentByTag(makeFragmentTag(id));
    }

    @Override public int getCount() {
        return types.size();
    }

    public MallClassifyBean getType(int position) {
        // No range check here: an out-of-range position throws from ArrayList.get rather than
        // returning null.
        return types.get(position);
    }

    @Override public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        // Kept here because getItem receives no container to read them from.
        this.containerId = container.getId();
        this.context = container.getContext();
    }
}
