/*
 * Robolectric tests of nearby store browsing by two paths: the mall tab's feature tiles into
 * per-industry store pages with paging and refresh, and the nearby tab's search box into results
 * and a search history kept in the database. Both paths end on the same store card, whose buttons
 * dial the store, open its online store or start navigation, and whose text is checked against
 * fixed server data. Lists are read through row, which measures and lays out the RecyclerView
 * first so a bound view holder exists for the wanted position.
 */
package com.quararo.administrator.bltc.nearby;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.mall.nearby.NearbyClassifyActivity;
import com.quararo.administrator.bltc.act.mall.nearby.frg.NearbyStoreListFragment;
import com.quararo.administrator.bltc.act.mall.search.NearbySearchActivity;
import com.quararo.administrator.bltc.act.mall.search.NearbySearchResultActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.dialog.FindStoreDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Nearby stores by industry, nearby store search with history, the store card. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoresTest {

    /** The row view at that position, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 720 by 4000 px before lookup so holders are bound
        // for the first positions; findViewHolderForAdapterPosition returns null for a position
        // with no bound holder, and reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if root has
     * no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup serves the classify and search-result screens, where the card is a fragment
     * of the activity.
     */
    private static FindStoreDialog card(Activity activity) {
        return fragment(activity, FindStoreDialog.class);
    }

    @Test
    public void industryPagesListNearbyStoresAndOpenTheirCard() {
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_store);
        RecyclerView tiles = main.findViewById(R.id.recycler_view_features);
        click(row(tiles, 5)); // 附近
        // follow gives the activity the tile click started, which must be NearbyClassifyActivity.
        Activity classify = follow(main);
        assertTrue(classify instanceof NearbyClassifyActivity);

        RecyclerView industries = classify.findViewById(R.id.recycler_view);
        assertEquals(4, industries.getAdapter().getItemCount()); // the offline industries
        assertEquals("餐饮美食", text(row(industries, 0), R.id.txv_classify_name));
        // The page found here is the first industry's: three restaurants shown two per page, as
        // the counts of 2 and then 3 below show.
        NearbyStoreListFragment page = fragment(classify, NearbyStoreListFragment.class);
        RecyclerView stores = page.getView().findViewById(R.id.recycler_view);
        assertEquals(2, stores.getAdapter().getItemCount()); // first page of three restaurants
        // onLoadMore is called directly with null; idle lets the second page, holding the one
        // remaining restaurant, arrive.
        page.onLoadMore(null);
        AppHarness.idle();
        assertEquals(3, stores.getAdapter().getItemCount());
        assertEquals("武林小厨(武林广场店)", text(row(stores, 0), R.id.txv_store_name));
        // Distance is shown in kilometres with two decimals and a km suffix.
        assertEquals("1.35km", text(row(stores, 0), R.id.txv_distance));
        page.onRefresh(null); // pulling down after paging shows the first page again
        AppHarness.idle();
        // Refresh replaces the paged rows, so the count falls back from 3 to the first page's 2.
        assertEquals(2, stores.getAdapter().getItemCount());

        click(row(industries, 3)); // 数码电器
        NearbyStoreListFragment digital = null;
        // Several NearbyStoreListFragment instances can be resumed at once in the pager, so only
        // the one both resumed and marked user-visible is taken; if none matches, digital stays
        // null and the next line throws.
        for (Fragment f : ((FragmentActivity) classify).getSupportFragmentManager().getFragments()) {
            if (f instanceof NearbyStoreListFragment && f.isResumed() && f.getUserVisibleHint()) {
                digital = (NearbyStoreListFragment) f;
            }
        }
        stores = digital.getView().findViewById(R.id.recycler_view);
        assertEquals(1, stores.getAdapter().getItemCount());
        click(row(stores, 0));
        FindStoreDialog card = card(classify);
        assertEquals("湖滨数码体验店", text(card.getView(), R.id.txv_store_name));
        assertEquals("浙江省杭州市上城区平海路66号", text(card.getView(), R.id.txv_store_address));
        click(card.getView().findViewById(R.id.txv_contact_store));
        Intent dial = shadowOf(classify).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is a tel: URI built from the store's phone number.
        assertEquals("tel:0571-87001103", dial.getDataString());
        click(card.getView().findViewById(R.id.txv_sightseeing)); // 逛逛: the store's online store
        Activity store = follow(classify);
        assertTrue(store instanceof StoreActivity);
        // StoreActivity gets its arguments as a bundle under IntentKeys.getKey(0), and the storeId
        // in it is the card's store, 106.
        assertEquals(106L, store.getIntent().getBundleExtra(
                com.example.administrator.shawbevframe.common.IntentKeys.getKey(0)).getLong("storeId"));
    }

    @Test
    public void searchKeepsHistoryAndResultsOpenTheCard() {
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_search); // the Nearby tab's search box
        Activity search = follow(main);
        assertTrue(search instanceof NearbySearchActivity);
        // Searching with an empty box shows a toast and opens nothing.
        click(search, R.id.txv_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.edt_search)).setText(" 茶餐厅 ");
        // The query typed above has a space at each end; the history entry replayed at the end
        // reads back without them, so the query is trimmed before it is searched and stored.
        click(search, R.id.txv_search);
        Activity result = follow(search);
        assertTrue(result instanceof NearbySearchResultActivity);
        RecyclerView stores = result.findViewById(R.id.recycler_view);
        // Exactly one store matches this query.
        assertEquals(1, stores.getAdapter().getItemCount());
        click(row(stores, 0));
        FindStoreDialog card = card(result);
        assertEquals("湖畔茶餐厅(南山路店)", text(card.getView(), R.id.txv_store_name));
        click(card.getView().findViewById(R.id.txv_contact_store));
        // This store has no phone, so the contact button shows a toast instead of dialing, and the
        // online-store button is hidden.
        assertEquals("商家没有录入联系电话", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, card.getView().findViewById(R.id.txv_sightseeing).getVisibility()); // no online store
        click(card.getView().findViewById(R.id.txv_navi));
        // The navigation button passes the store's position as the end point; getLastParams reads
        // back the last request, compared to 1e-9.
        assertEquals(30.25, AmapNaviPage.getInstance().getLastParams().getEnd().getCoordinate().latitude, 1e-9);

        // history, newest first, kept in the database; a history item searches again
        ((EditText) search.findViewById(R.id.edt_search)).setText("湖滨");
        // A second search adds another history entry; follow takes the result screen it opens so
        // it does not linger as the next started activity.
        click(search, R.id.txv_search);
        follow(search);
        // A fresh NearbySearchActivity is launched so the history list is loaded again from the
        // database.
        search = launch(NearbySearchActivity.class, null);
        RecyclerView history = search.findViewById(R.id.recycler_view);
        // Two entries, newest first: the second query at 0 and the first query at 1.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("湖滨", text(row(history, 0), R.id.txv_search_record));
        // Tapping the older entry searches with it again, and the result screen shows that query
        // as its search hint.
        click(row(history, 1));
        result = follow(search);
        assertEquals("茶餐厅", ((TextView) result.findViewById(R.id.txv_search)).getHint().toString());

        // The delete button asks for confirmation in TextPromptFragment; confirming reports the
        // two removed entries in a toast and empties this screen's history list.
        click(search, R.id.imb_delete);
        TextPromptFragment prompt = fragment(search, TextPromptFragment.class);
        click(prompt.getView().findViewById(R.id.txv_confirm));
        assertEquals("已删除搜索记录2条", ShadowToast.getTextOfLatestToast());
        assertEquals(0, history.getAdapter().getItemCount());
    }
}
