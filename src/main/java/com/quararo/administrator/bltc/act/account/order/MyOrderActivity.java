/*
 * Shows the order screen: a header bar, a tab strip built from the order_type string array, and a
 * pager whose pages come from OrderPagerAdapter. Tab taps and page swipes are kept in step both
 * ways. Tabs drive the pager through ViewPagerOnTabSelectedListener, and the pager drives the tabs
 * through onPageSelected. Each tab carries a badge that starts at 0 and is changed later through
 * updateBadge, the OrderBadgeListener entry point.
 */
package com.quararo.administrator.bltc.act.account.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import q.rorbin.badgeview.QBadgeView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.noscroll.NoScrollViewPager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.order.adapter.OrderPagerAdapter;
import com.quararo.administrator.bltc.act.base.BaseActivity;

public class MyOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,
        OrderBadgeListener {
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    private OrderPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind looks up the
        // annotated fields in that layout.
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("我的订单");

        // One tab is added per array entry, in array order, so tab index i shows tabs[i].
        String[] tabs = getResources().getStringArray(R.array.order_type);
        final int cnt = tabs.length;
        for (int i = 0; i < cnt; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(i, tabs)));
        }
        // The adapter gets the pager it is attached to, and initPages runs only after setAdapter,
        // so the pager already holds this adapter when the pages are set up.
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), viewPager);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.initPages();
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(this);
        // Pages within three positions of the current one are kept alive instead of being rebuilt
        // each time the user comes back to them.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Builds a tab's custom view: the title is titles[index], and a badge is bound to rel_badge,
     * drawn at the top end corner with the number 0.
     */
    private View createTabView(int index, String[] titles) {
        View view = getLayoutInflater().inflate(R.layout.item_order_tab_view, null);
        TextView textView = (TextView) view.findViewById(R.id.txv_order_type_name);
        textView.setText(titles[index]);
        q.rorbin.badgeview.Badge badge = new QBadgeView(this).bindTarget(view.findViewById(R.id.rel_badge));
        badge.setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.color_88fb0c0c));
        badge.setBadgeTextColor(Color.WHITE);
        badge.setBadgeGravity(Gravity.TOP | Gravity.END);
        badge.setBadgeNumber(0);
        return view;
    }

    @Override
    public void updateBadge(int index, int count) {
        // index must be a valid tab position, because getTabAt returns null for any other value
        // and the chained call then throws. A tab without a custom view is skipped.
        View view = tabLayout.getTabAt(index).getCustomView();
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.rel_badge);
            // Child 1 of rel_badge must be an instance of QBadgeView, otherwise this cast throws
            // ClassCastException.
            QBadgeView badgeView = (QBadgeView) viewGroup.getChildAt(1);
            badgeView.setBadgeNumber(count);
        }
    }

    @OnClick({R.id.imb_left})
    @Override
    public void onClick(View view) {
        // Only imb_left is handled, by going back; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    // page change listener
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selects the tab that matches the new page. The pager must not have more pages than there
        // are tabs, since getTabAt returns null past the last tab.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
