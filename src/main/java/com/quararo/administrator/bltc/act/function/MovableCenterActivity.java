/*
 * Shows a screen with a header and two swipeable pages, one per fragment class named in
 * getFragmentClassNames, with a TabLayout linked to the ViewPager. onCreate inflates the layout,
 * binds the views through ButterKnife, styles the status bar and then wires the adapter, pager and
 * tabs in that order; the left header button goes back.
 */
package com.quararo.administrator.bltc.act.function;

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
import com.quararo.administrator.bltc.act.function.adapter.FightGroupPagerAdapter;
import com.quararo.administrator.bltc.act.function.frg.BargainFragment;
import com.quararo.administrator.bltc.act.function.frg.FightGroupFragment;

import java.util.ArrayList;
import java.util.List;

public class MovableCenterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imb_left) ImageButton imbLeft;
    @BindView(R.id.txv_left_title) TextView txvLeftTitle;
    @BindView(R.id.txv_title) TextView txvTitle;
    @BindView(R.id.imb_right) ImageButton imbRight;
    @BindView(R.id.txv_right) TextView txvRight;
    @BindView(R.id.inc_rel_head) RelativeLayout incRelHead;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;

    /**
     * Created in onCreate and kept so the page list can be handed to it once the pager and tabs
     * are linked.
     */
    private FightGroupPagerAdapter fragmentAdapter;

    /** 主界面标签 */
    private List<String> getFragmentClassNames() {
        // List order is page and tab order: index 0 is FightGroupFragment and index 1 is
        // BargainFragment; class names are passed, not fragment instances.
        List<String> list = new ArrayList<>();
        list.add(FightGroupFragment.class.getName());        // 我的拼团
        list.add(BargainFragment.class.getName());         // 我的砍价
        return list;
    }

    /** 初始化view */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movable_center);
        // Must follow setContentView, since the bound fields are looked up in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        txvTitle.setText("活动中心");
        imbLeft.setVisibility(View.VISIBLE);
        fragmentAdapter = new FightGroupPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);            //设置ViewPager
        // The pager must already hold its adapter here, because TabLayout builds its tabs from
        // that adapter and observes it for later changes.
        tabLayout.setupWithViewPager(viewPager);        //设置TabLayout
        fragmentAdapter.setFragmentNames(getFragmentClassNames());
    }

    /** 响应单击事件 */
    @Override @OnClick(R.id.imb_left) public void onClick(View v) {
        // Only the left header button is bound to this listener, so any other id falls through
        // with no action.
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }

}
