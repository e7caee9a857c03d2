/*
 * Pager adapter that creates its page fragments by reflection from class names; setFragmentNames
 * replaces the list and notifies the pager. Each page gets an id built from its class name and its
 * position, and getItemPosition always answers POSITION_NONE. As a result, a change of names makes
 * the pager rebuild its pages instead of reusing fragments stored under old ids.
 */
package com.example.administrator.shawbevframe.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 按Fragment类名创建页面的FragmentPagerAdapter：setFragmentNames设置页面（列表顺序即页面顺序）
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<String> fragmentNames = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * @param fm
     * @param container 显示页面的ViewPager
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, ViewGroup container) {
        // The container argument is ignored.
        this(fm);
    }

    /**
     * 设置页面的Fragment类名并刷新
     *
     * @param names Fragment的完整类名
     */
    public void setFragmentNames(List<String> names) {
        fragmentNames.clear();
        if (names != null) {
            fragmentNames.addAll(names);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        String name = fragmentNames.get(position);
        try {
            // Needs a public no-argument constructor; any reflection failure is rethrown as
            // Fragment.InstantiationException naming the class.
            return (Fragment) Class.forName(name).getConstructor().newInstance();
        } catch (Exception e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + name, e);
        }
    }

    @Override
    public int getCount() {
        return fragmentNames.size();
    }

    @Override
    public long getItemId(int position) {
        // The name's hash fills the high 32 bits and the position the low 32: a name hash of 5 at
        // position 2 gives 0x0000000500000002.
        return ((long) fragmentNames.get(position).hashCode() << 32) | position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
