/*
 * Supplies a fragment pager with four order fragments, each named by its fully qualified class
 * name. The constructor only passes the fragment manager and container to the base adapter, so the
 * page list exists only after a caller runs initPages.
 */
package com.quararo.administrator.bltc.act.account.order.adapter;

import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.example.administrator.shawbevframe.adapter.BaseFragmentPagerAdapter;
import com.quararo.administrator.bltc.act.account.order.frg.AlreadyPaidFragment;
import com.quararo.administrator.bltc.act.account.order.frg.CompletedOrderFragment;
import com.quararo.administrator.bltc.act.account.order.frg.PendingOrdersFragment;
import com.quararo.administrator.bltc.act.account.order.frg.PendingPaymentFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderPagerAdapter extends BaseFragmentPagerAdapter {
    public OrderPagerAdapter(FragmentManager fm, ViewGroup viewGroup) {
        super(fm, viewGroup);
    }

    public void initPages() {
        // setFragmentNames receives the names in this order: pending payment, already paid,
        // pending orders, completed.
        List<String> pages = new ArrayList<>();
        pages.add(PendingPaymentFragment.class.getName());
        pages.add(AlreadyPaidFragment.class.getName());

        pages.add(PendingOrdersFragment.class.getName());
        pages.add(CompletedOrderFragment.class.getName());


        setFragmentNames(pages);
    }
}
