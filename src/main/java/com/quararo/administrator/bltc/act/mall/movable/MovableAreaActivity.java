/*
 * Shows a screen with a header, a tab strip and a swipeable pager of fragments, and remembers
 * which page was open. onCreate binds the views, makes the status bar translucent, pads the
 * header, attaches the pager adapter, links the tabs to the pager and then fills the adapter. The
 * selected page index is saved under "curItemId" and read back on recreation, falling back to the
 * launch extras and then to page 0. The header's left button runs the normal back navigation.
 */
package com.quararo.administrator.bltc.act.mall.movable;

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
import com.quararo.administrator.bltc.act.mall.movable.adapter.MovableAreaPagerAdapter;

public class MovableAreaActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Index of the page to open on creation; it is only read in onCreate, so it does not track
     * later swipes.
     */
    private int currentItemId;

    private MovableAreaPagerAdapter adapter;

    /**
     * Reached through the binding's debounced listener on the left button; the id check keeps any
     * other view from triggering back.
     */
    @OnClick(R.id.imb_left)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imb_left) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movable_area);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("活动专区");

        adapter = new MovableAreaPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        adapter.addFragments();

        // Saved state takes precedence over the launch arguments
        Bundle extras = getBundle();
        Bundle bundle = savedInstanceState != null ? savedInstanceState : extras;
        // If savedInstanceState exists it is used even when it lacks the key, giving 0. Examples:
        // recreated on page 2 gives 2; first launch with extras holding 1 gives 1; no extras gives
        // 0.
        currentItemId = bundle != null ? bundle.getInt("curItemId", 0) : 0;

        // Passing false skips the smooth scroll, so the chosen page appears directly instead of
        // animating past the earlier ones.
        viewPager.setCurrentItem(currentItemId, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the pager's live position rather than currentItemId, so swipes made after creation
        // survive recreation.
        outState.putInt("curItemId", viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }
}
