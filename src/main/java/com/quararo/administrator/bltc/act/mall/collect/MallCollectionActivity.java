/*
 * Shows a two-page favourites screen: a tab strip drives a pager of list fragments, and a header
 * text switches an edit mode on whichever page is current. The activity keeps no edit flag of its
 * own. The selected state of txvRight is the flag, and each change is sent to the current fragment
 * through EditableFragment, which CollectPagerAdapter.findFragment locates by its pager tag.
 * Changing page resets the header, hides the delete button and turns editing off on the new page.
 * A floating cart image, placed in onStart, shows only on page 1 and launches
 * ShoppingCartDetailActivity.
 */
package com.quararo.administrator.bltc.act.mall.collect;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.FloatingImageView;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.collect.callback.EditableFragment;
import com.quararo.administrator.bltc.act.mall.collect.adapter.CollectPagerAdapter;
import com.quararo.administrator.bltc.act.mall.detail.ShoppingCartDetailActivity;

public class MallCollectionActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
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
    @BindView(R.id.imv_shopping_cart)
    FloatingImageView imvShoppingCart;
    @BindView(R.id.imb_right_2)
    ImageButton imbRight2;
    @BindView(R.id.btn_cancel_collect)
    Button btnCancelCollect;

    /**
     * Created once in onCreate and then used to look up the fragment behind the current page. It
     * must exist before any click or page callback arrives.
     */
    private CollectPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_collection);
        // Binding must come before any use of the annotated fields below; until then they are all
        // null.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        // Pads the header so its content sits below the status bar, which is now translucent.
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("我的收藏");
        txvRight.setText("编辑");
        txvRight.setVisibility(View.VISIBLE);

        //tab layout
        pagerAdapter = new CollectPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Every page change, whether by swipe or by tab tap, goes through onPageSelected below.
        viewPager.addOnPageChangeListener(this);

        Bundle urlParam = getBundle();
        // The start page is chosen only when a launch bundle exists. A restored state's orderType
        // wins, otherwise curItem is used, and both default to 0. With no bundle the pager stays
        // on its first page. Passing false jumps to the page without animation.
        if (urlParam != null) {
            int curItem = urlParam.getInt("curItem", 0);
            viewPager.setCurrentItem(savedInstanceState != null ? savedInstanceState.getInt("orderType", 0) : curItem, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The floating cart shows only on page 1; selecting page 0 sets it to GONE.
        imvShoppingCart.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        // Leaving a page always cancels editing. The header flag and the edit label are restored
        // and the delete button hides, so the UI matches the setEditMode(false) sent below.
        txvRight.setSelected(false);
        txvRight.setText("编辑");
        btnCancelCollect.setVisibility(View.GONE);
        // Here getCurrentItem already equals the newly selected position. The cast to long matches
        // findFragment's tag format. A page not yet attached yields null, which the instanceof
        // test skips.
        Fragment fragment = pagerAdapter.findFragment((long) viewPager.getCurrentItem());
        if (fragment instanceof EditableFragment) {
            ((EditableFragment) fragment).setEditMode(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Measuring with UNSPECIFIED specs gives the image's natural size before layout, and the
        // margins below need that size.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        imvShoppingCart.measure(w, h);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) imvShoppingCart.getLayoutParams();
        int height = ScreenUtils.getScreenHeight(this);
        // Pins the image to the right edge, the dimen_48dp offset above the screen bottom. For
        // example, a 1080x1920 screen, a 150x150 image and a 144 px dimension give a left margin
        // of 930 and a top margin of 1920-150-144 = 1626.
        p.setMargins(ScreenUtils.getScreenWidth(this) - imvShoppingCart.getMeasuredWidth(),
                height - imvShoppingCart.getMeasuredHeight() - getResources().getDimensionPixelOffset(R.dimen.dimen_48dp), 0, 0);
        imvShoppingCart.setLayoutParams(p);
    }

    @OnClick({R.id.imb_left, R.id.txv_right, R.id.imv_shopping_cart, R.id.btn_cancel_collect})
    @Override
    public void onClick(final View v) {
        // Handles the four views wired by the binding; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_cancel_collect:
                // Deletion is left to the current page's fragment, and the activity does not leave
                // edit mode here afterwards.
                Fragment fragment = pagerAdapter.findFragment((long) viewPager.getCurrentItem());
                if (fragment instanceof EditableFragment) {
                    ((EditableFragment) fragment).deleteSelected();
                }
                break;
            case R.id.txv_right:
                // The view's selected state is the edit flag. It is flipped first and then read
                // back, so the label, the delete button and the fragment all get the same value.
                v.setSelected(!v.isSelected());
                boolean selected = v.isSelected();
                txvRight.setText(selected ? "取消" : "编辑");
                btnCancelCollect.setVisibility(selected ? View.VISIBLE : View.GONE);
                fragment = pagerAdapter.findFragment((long) viewPager.getCurrentItem());
                if (fragment instanceof EditableFragment) {
                    ((EditableFragment) fragment).setEditMode(selected);
                }
                break;
            case R.id.imv_shopping_cart:
                launchActivity(ShoppingCartDetailActivity.class, (Bundle) null);
                break;
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }
}
