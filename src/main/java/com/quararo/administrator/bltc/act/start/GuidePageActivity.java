/*
 * Shows three swipeable guide pages and keeps a row of indicator dots in step with the page on
 * screen. onCreate binds the views, attaches a BaseFragmentPagerAdapter to the ViewPager,
 * registers the activity as page-change listener and only then gives the adapter its fragment
 * class names; onPageSelected redraws the dots.
 */
package com.quararo.administrator.bltc.act.start;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.adapter.BaseFragmentPagerAdapter;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.start.frg.SecondFragment;
import com.quararo.administrator.bltc.act.start.frg.StartOnceFragment;
import com.quararo.administrator.bltc.act.start.frg.ThirdFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    @BindView(R.id.view_pager) ViewPager        viewPager;
    @BindView(R.id.lil_start_point) LinearLayout lilStartPoint;

    private BaseFragmentPagerAdapter pagerAdapter;


    /**
     * List order is page order: 0 StartOnceFragment, 1 SecondFragment, 2 ThirdFragment;
     * onPageSelected matches page index to dot index.
     */
    private List<String> buildFragmentNames() {
        List<String> fragmentNames = new ArrayList<>();
        fragmentNames.add(StartOnceFragment.class.getName());
        fragmentNames.add(SecondFragment.class.getName());
        fragmentNames.add(ThirdFragment.class.getName());
        return fragmentNames;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        ButterKnife.bind(this);
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), viewPager);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
        pagerAdapter.setFragmentNames(buildFragmentNames());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        for (int j = 0; j < lilStartPoint.getChildCount(); j++) {
            ImageView imgvPoint = (ImageView) lilStartPoint.getChildAt(j);
            // Only the dot whose index equals the selected page gets the focus drawable; selecting
            // page 1 focuses dot 1 and resets dots 0 and 2. Every child is cast to ImageView, so
            // the container must hold only ImageViews.
            imgvPoint.setImageResource(j == i ? R.drawable.shape_start_focus : R.drawable.shape_start_normal);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
