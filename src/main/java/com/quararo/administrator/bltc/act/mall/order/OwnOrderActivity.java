/*
 * Shows the user's orders as tabbed pages: OrderPagerAdapter supplies the pages, TabLayout mirrors
 * the ViewPager, and the starting tab comes from the launch bundle or, after recreation, from
 * saved state.
 */
package com.quararo.administrator.bltc.act.mall.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.order.adapter.OrderPagerAdapter;

/**
 * 我的订单
 */
public class OwnOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private OrderPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_order);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("我的订单");

        // The adapter is set first, so setupWithViewPager builds the tabs from its pages.
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        Bundle bundle = getBundle();
        if (bundle != null) {
            int curItem = bundle.getInt("curItem", 0);
            // Saved state wins over the launch bundle: bundle curItem 2 with saved curItem 1 opens
            // page 1. With no launch bundle neither value is read and the first page stays; false
            // skips the scroll animation.
            viewPager.setCurrentItem(savedInstanceState != null ? savedInstanceState.getInt("curItem", 0) : curItem, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key the launch bundle uses, so onCreate reads both the same way.
        outState.putInt("curItem", viewPager.getCurrentItem());
    }

    @OnClick({R.id.imb_left})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }
}
