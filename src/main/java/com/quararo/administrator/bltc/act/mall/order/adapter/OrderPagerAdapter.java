/*
 * Supplies the order tabs. Each page is a new MallOrderListFragment whose "status" argument comes
 * from STATUS at the same index, and whose title comes from TITLES.
 */
package com.quararo.administrator.bltc.act.mall.order.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quararo.administrator.bltc.act.mall.order.frg.MallOrderListFragment;

/**
 * 我的订单的分页: 每页一个 MallOrderListFragment, 按订单状态筛选
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {

    /** 订单状态: 0 全部(不筛选), 10 待付款, 11 待发货, 12 待收货, 13 交易成功(待评价) */
    private static final int[] STATUS = {0, 10, 11, 12, 13};

    /**
     * Parallel to STATUS: index i titles the page filtered by STATUS[i]. The page count follows
     * STATUS.length, so both arrays must stay the same length.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价"};

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("status", STATUS[position]);
        MallOrderListFragment fragment = new MallOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return STATUS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
