/*
 * Drives the mall screens under Robolectric. Each test launches MainActivity, switches to the mall
 * tab and clicks its way through, following each newly started activity and checking the lists,
 * texts and launch extras that activity receives. The static helpers find rows and texts, find a
 * view by its exact text, and read long ids from the bundle stored under IntentKeys.getKey(0) in
 * an activity's launch intent. Within each test, order matters, because later steps reuse views,
 * adapters and activities obtained by earlier ones.
 */
package com.quararo.administrator.bltc.mall;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.mall.classify.MallClassifyActivity;
import com.quararo.administrator.bltc.act.mall.classify.adapter.MallClassifyPagerAdapter;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.detail.adapter.ProductDetailPagerAdapter;
import com.quararo.administrator.bltc.act.mall.detail.dialog.ProductFormatDialog;
import com.quararo.administrator.bltc.act.mall.search.MallSearchActivity;
import com.quararo.administrator.bltc.act.mall.search.MallSearchResultActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.MallMainFragment;
import com.quararo.administrator.bltc.dialog.ShowBigImgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall catalogue's categories, product search with history, product detail. */
@RunWith(RobolectricTestRunner.class)
public class MallCatalogueTest {

    /**
     * The row must already be laid out: findViewHolderForAdapterPosition returns null for a
     * position with no bound holder, so asking for an off-screen or unbound row throws
     * NullPointerException here.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id must resolve to a TextView, or a subclass such as EditText, under parent; otherwise
     * the cast or the null lookup throws.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so views inside fragments attached to the activity
     * are found as well as those in its own layout.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view under parent showing this text. */
    static View withText(View parent, String text) {
        // Depth-first and pre-order: a matching TextView is returned before its children are
        // searched, and children are checked in index order, so the first match in layout order
        // wins.
        if (parent instanceof TextView && text.equals(((TextView) parent).getText().toString())) {
            return parent;
        }
        // Only ViewGroups are recursed into; any other non-matching view ends that branch.
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = withText(((ViewGroup) parent).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // The comparison is on the whole text, not a substring, and null means nothing in the
        // subtree matched.
        return null;
    }

    /**
     * Bundle.getLong returns 0 for an absent key, so a missing id shows up as a mismatch against 0
     * rather than an exception; a missing bundle extra, however, throws NullPointerException.
     */
    static long launchedLong(Activity activity, String key) {
        return activity.getIntent().getBundleExtra(IntentKeys.getKey(0)).getLong(key);
    }

    /**
     * The fragment lookup comes after the click on txv_store, so it returns the MallMainFragment
     * shown once the mall tab is selected.
     */
    static MallMainFragment mallTab(Activity main) {
        click(main, R.id.txv_store);
        return fragment(main, MallMainFragment.class);
    }

    /**
     * Reaches the categories screen two ways, from the 商品分类 feature tile and from the more link of
     * a type row on the mall tab, and checks which pager page is selected and which products that
     * page lists.
     */
    @Test
    public void categoriesFromTileAndTypeRowListTypeProductsAndOpenDetail() {
        Activity main = launch(MainActivity.class, null);
        MallMainFragment mall = mallTab(main);
        // withText returns the label itself, so its parent is clicked to target the tile's
        // container rather than the label.
        View tile = withText(mall.getView().findViewById(R.id.recycler_view_features), "商品分类");
        click((View) tile.getParent());
        Activity classify = follow(main);
        assertTrue(classify instanceof MallClassifyActivity);
        RecyclerView types = classify.findViewById(R.id.recycler_view);
        // The expected data has 4 category types, and the page-0 fragment lists 3 products before
        // any type is chosen.
        assertEquals(4, types.getAdapter().getItemCount());
        ViewPager pager = classify.findViewById(R.id.view_pager);
        MallClassifyPagerAdapter pages = (MallClassifyPagerAdapter) pager.getAdapter();
        RecyclerView products = pages.findFragment(0).getView().findViewById(R.id.recycler_view);
        assertEquals(3, products.getAdapter().getItemCount());

        // Clicking the type at position 2 must move the pager to page 2; the product list is then
        // read again from that page's own fragment.
        click(row(types, 2));
        assertEquals(2, pager.getCurrentItem());
        products = pages.findFragment(2).getView().findViewById(R.id.recycler_view);
        assertEquals(3, products.getAdapter().getItemCount());
        assertEquals("蓝牙降噪耳机", text(row(products, 0), R.id.txv_product_title));
        // Opening the first product of page 2 must put productId 8 in the detail screen's launch
        // bundle.
        click(row(products, 0));
        Activity detail = follow(classify);
        assertTrue(detail instanceof ProductDetailActivity);
        assertEquals(8L, launchedLong(detail, "productId"));

        // a type row's "more" opens the categories on that type
        RecyclerView rows = mall.getView().findViewById(R.id.recycler_view);
        // Row 1's txv_more must open a new categories screen on page 1, whose first product
        // differs from page 2's, so the page is shown to come from the row clicked.
        click(row(rows, 1).findViewById(R.id.txv_more));
        // This follows main again, because the new categories screen is started from MainActivity,
        // not from the earlier classify activity.
        classify = follow(main);
        pager = classify.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        products = ((MallClassifyPagerAdapter) pager.getAdapter()).findFragment(1).getView()
                .findViewById(R.id.recycler_view);
        assertEquals("纯棉四件套", text(row(products, 0), R.id.txv_product_title));
    }

    /**
     * A whitespace-only keyword is refused with a toast and starts nothing; real searches open the
     * result list and are recorded; a new run of the screen lists and replays the records and can
     * clear them.
     */
    @Test
    public void searchRefusesEmptyKeywordKeepsHistoryAndClearsIt() {
        Activity main = launch(MainActivity.class, null);
        mallTab(main);
        click(main, R.id.imb_search);
        Activity search = follow(main);
        assertTrue(search instanceof MallSearchActivity);
        EditText keyword = search.findViewById(R.id.edt_search);
        // Three spaces must count as empty, so the screen is expected to trim the keyword before
        // testing it.
        keyword.setText("   ");
        click(search, R.id.txv_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, which proves the refusal
        // stopped navigation.
        assertNull(shadowOf(search).getNextStartedActivity());

        keyword.setText("龙井");
        click(search, R.id.txv_search);
        Activity result = follow(search);
        assertTrue(result instanceof MallSearchResultActivity);
        RecyclerView found = result.findViewById(R.id.recycler_view);
        // The keyword 龙井 must match one product with id 2, while 湖滨 below must match three.
        assertEquals(1, found.getAdapter().getItemCount());
        click(row(found, 0));
        assertEquals(2L, launchedLong(follow(result), "productId"));
        // A second keyword, so the history holds two records for the ordering check.
        keyword.setText("湖滨");
        click(search, R.id.txv_search);
        assertEquals(3, ((RecyclerView) follow(search).findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // the next run of the search screen lists both keywords, newest first, and searches again by one
        search = launch(MallSearchActivity.class, null);
        // A fresh launch must show the records from the earlier instance, so the history has to
        // persist between runs of the screen.
        RecyclerView history = search.findViewById(R.id.recycler_view);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("湖滨", text(row(history, 0), R.id.txv_search_record));
        // Tapping the older record starts a result search whose launch bundle carries the keyword
        // as a String.
        click(row(history, 1));
        assertEquals("龙井", follow(search).getIntent().getBundleExtra(IntentKeys.getKey(0)).getString("keyword"));

        // Clearing goes through a TextPromptFragment confirmation; the toast reports the number
        // deleted, 2 here, and the same adapter instance must then be empty.
        click(search, R.id.imb_delete);
        TextPromptFragment prompt = fragment(search, TextPromptFragment.class);
        click(prompt.getView().findViewById(R.id.txv_confirm));
        assertEquals("已删除搜索记录2条", ShadowToast.getTextOfLatestToast());
        assertEquals(0, history.getAdapter().getItemCount());
    }

    /**
     * Opens the first product of the mall tab's recycler_view_like list and checks its title,
     * price, default spec and postage, spec choice through ProductFormatDialog, the image and
     * review pages, and the store link.
     */
    @Test
    public void productDetailShowsPricesSpecsImagesReviewsAndStore() throws Exception {
        Activity main = launch(MainActivity.class, null);
        MallMainFragment mall = mallTab(main);
        click(row((RecyclerView) mall.getView().findViewById(R.id.recycler_view_like), 0));
        Activity detail = follow(main); // the detail images reach the 产品详情 page made after the answer
        assertTrue(detail instanceof ProductDetailActivity);
        // contains rather than equals leaves room for other text around the title and the price.
        assertTrue(text(detail, R.id.txv_product_title).contains("千岛湖有机草莓"));
        assertTrue(text(detail, R.id.txv_sell_price).contains("29.90"));
        // 500g is the default spec shown, and 免邮 is the postage text, before any choice is made.
        assertEquals("500g", text(detail, R.id.txv_format));
        assertEquals("免邮", text(detail, R.id.txv_postage));

        // specs: pick 1000g and two pieces
        click(detail, R.id.txv_format);
        // The dialog must list 2 specs. Choosing the second sets the dialog price to 55.00, and
        // imb_add raises the count from 1 to 2, which the detail screen shows as 1000g ×2 while
        // the dialog is still open.
        ProductFormatDialog format = fragment(detail, ProductFormatDialog.class);
        RecyclerView specs = format.getView().findViewById(R.id.recycler_view);
        assertEquals(2, specs.getAdapter().getItemCount());
        click(row(specs, 1).findViewById(R.id.txv_format));
        assertTrue(text(format.getView(), R.id.txv_sell_price).contains("55.00"));
        click(format.getView().findViewById(R.id.imb_add));
        assertEquals("1000g ×2", text(detail, R.id.txv_format));
        click(format.getView().findViewById(R.id.imb_close));

        // detail images open the big image; reviews come from the second tab
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Page 0 of the detail pager lists 1 detail image, and clicking it must show
        // ShowBigImgDialog.
        ProductDetailPagerAdapter pages = (ProductDetailPagerAdapter) pager.getAdapter();
        RecyclerView images = pages.findFragmentById(0).getView().findViewById(R.id.recycler_view);
        assertEquals(1, images.getAdapter().getItemCount());
        click(row(images, 0));
        assertNotNull(fragment(detail, ShowBigImgDialog.class));
        // After moving to page 1, idle() lets the pending page creation and loading run before the
        // review list is read.
        pager.setCurrentItem(1);
        AppHarness.idle();
        RecyclerView reviews = pages.findFragmentById(1).getView().findViewById(R.id.recycler_view);
        assertEquals(2, reviews.getAdapter().getItemCount());
        assertEquals("包装很好，没有压坏，就是物流慢了一点。", text(row(reviews, 0), R.id.txv_evaluate_content));

        // The store link must start StoreActivity with storeId 105 in its launch bundle.
        click(detail, R.id.txv_store);
        Activity store = follow(detail);
        assertTrue(store instanceof StoreActivity);
        assertEquals(105L, launchedLong(store, "storeId"));
    }
}
