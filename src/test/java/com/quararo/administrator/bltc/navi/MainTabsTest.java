/*
 * Robolectric tests drive the main screen's mall, nearby and service-centre tabs through
 * AppHarness: each test launches MainActivity, clicks views by id, then checks the fragments,
 * dialogs, toasts and started activities that follow. follow returns the activity the last click
 * asked to open. AppHarness.idle runs after each step whose result arrives later (paging, refresh,
 * marker click, a second sign-in) so the asserted state has settled. The service-centre tests
 * depend on login state: before AppHarness.login the tab leads to LoginActivity, after it the user
 * panel shows, and a saved token the app refuses brings up NeedLoginDialog.
 */
package com.quararo.administrator.bltc.navi;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AmapNaviPage;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.dialog.FindStoreDialog;
import com.quararo.administrator.bltc.act.navi.dialog.SignInDialog;
import com.quararo.administrator.bltc.act.navi.frg.MallMainFragment;
import com.quararo.administrator.bltc.act.navi.frg.NearbyFragment;
import com.quararo.administrator.bltc.dialog.NeedLoginDialog;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The three tabs of the main screen and the login-required dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTabsTest {

    /** On screen: laid out and not clipped away by a parent (a 0 px scroll view shows nothing). */
    private static boolean shown(View v) {
        // getGlobalVisibleRect returns false when no part of the view survives clipping by its
        // ancestors, so a view inside a zero-height scroll view counts as hidden even if its own
        // visibility is VISIBLE.
        return v.getGlobalVisibleRect(new Rect());
    }

    /** A finger drawn up 150 px across the refresh area. */
    private static void pullUp(View refresh) {
        // The finger stays on the vertical centre line; with a 400 px tall view the events land at
        // y = 200, 150, 50 and 50, an upward drag of 150 px in all.
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        // Each pair is a MotionEvent action and how many pixels above the start point it lands;
        // the UP sits at the same 150 px offset as the last MOVE, so lifting adds no travel.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_MOVE, 150},
                {MotionEvent.ACTION_UP, 150}};
        for (int[] m : moves) {
            // Events go straight to dispatchTouchEvent with down and event time 0 and no meta
            // state, so the refresh layout's own touch handling decides whether this counts as a
            // load-more pull.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], x, y - m[1], 0));
        }
    }

    @Test
    public void mallTabShowsServerDataAndPagesProducts() {
        // A null second argument launches MainActivity with no extras.
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_store);
        MallMainFragment mall = fragment(main, MallMainFragment.class);
        // Non-empty news text shows the headline was filled from server data; the shown check
        // below fails if a parent clips it away.
        assertTrue(((TextView) mall.getView().findViewById(R.id.txv_news)).getText().length() > 0);
        assertTrue(shown(mall.getView().findViewById(R.id.txv_news)));
        assertTrue(((RecyclerView) mall.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        RecyclerView.Adapter like = ((RecyclerView) mall.getView().findViewById(R.id.recycler_view_like)).getAdapter();
        // The first page's size is kept so loading more can be seen to add rows and refreshing to
        // bring the count back to exactly this value.
        int firstPage = like.getItemCount();
        assertTrue(firstPage > 0);
        // The scroll view clamps any scroll past its content at its bottom, and the pull-up is
        // made from that bottom position.
        mall.getView().findViewById(R.id.scroll_view).scrollBy(0, 100000); // to the end of the list
        pullUp(mall.getView().findViewById(R.id.refresh_view));
        // The next page arrives later, so idle is needed before the count is read.
        AppHarness.idle();
        assertTrue(like.getItemCount() > firstPage);
        // onRefresh is called directly with a null argument instead of through a gesture; the
        // count afterwards must equal firstPage, so refreshing replaces the paged rows instead of
        // appending to them.
        mall.onRefresh(null);
        AppHarness.idle();
        assertEquals(firstPage, like.getItemCount());
    }

    @Test
    public void nearbyTabMarkersOpenTheStoreCard() throws Exception {
        Activity main = launch(MainActivity.class, null);
        // No tab is clicked here: NearbyFragment is looked up straight after launch.
        NearbyFragment nearby = fragment(main, NearbyFragment.class);
        TextureSupportMapFragment map =
                (TextureSupportMapFragment) nearby.getChildFragmentManager().findFragmentById(R.id.map);
        // Each marker's snippet is parsed as JSON; a snippet with no storeId makes getLong throw
        // JSONException, which fails the test through its throws clause.
        List<Marker> markers = map.getMap().getMarkers();
        Marker shop = null;
        for (Marker m : markers) {
            if (new JSONObject(m.getSnippet()).getLong("storeId") == 101) { // the sample shop, with a phone and an online store
                shop = m;
            }
        }
        assertNotNull(shop);
        // onMarkerClick is called directly, and idle lets the card fragment get added before the
        // lookup below.
        nearby.onMarkerClick(shop);
        AppHarness.idle();
        FindStoreDialog card = null;
        // The card is searched for among the nearby fragment's child fragments, not the
        // activity's, so it is added through getChildFragmentManager.
        for (Fragment f : nearby.getChildFragmentManager().getFragments()) {
            if (f instanceof FindStoreDialog) {
                card = (FindStoreDialog) f;
            }
        }
        assertNotNull(card);
        assertTrue(((TextView) card.getView().findViewById(R.id.txv_store_name)).getText().length() > 0);
        click(card.getView().findViewById(R.id.txv_contact_store));
        // getNextStartedActivity consumes the dial intent from Robolectric's record of started
        // activities.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
        click(card.getView().findViewById(R.id.txv_sightseeing));
        assertTrue(follow(main) instanceof StoreActivity);
    }

    @Test
    public void serviceCentreNeedsLoginThenShowsUserAndSignsInOnce() {
        Activity main = launch(MainActivity.class, null);
        // Before any login, the service-centre tab leads to LoginActivity instead of the user
        // panel.
        click(main, R.id.txv_service_center);
        assertTrue(follow(main) instanceof LoginActivity);

        AppHarness.login("13800138000", "123456");
        // After login the activity is launched again so the new instance reads the logged-in
        // state.
        main = launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        TextView signIn = main.findViewById(R.id.txv_sign_in);
        // The label is read before any tap, so it is the not-yet-signed-in text.
        assertEquals("签到", signIn.getText().toString());
        assertTrue(shown(signIn));
        assertTrue(((TextView) main.findViewById(R.id.txv_user_id)).getText().toString().contains("10001"));
        // The first tap opens SignInDialog and changes the label to the signed-in text.
        click(signIn);
        assertNotNull(fragment(main, SignInDialog.class));
        assertEquals("已签到", signIn.getText().toString());
        // A second tap on the changed label leads to a refusal; idle lets it arrive before the
        // latest toast is read.
        signIn.performClick();
        AppHarness.idle();
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredTokenShowsLoginRequiredDialog() {
        // A token the app does not accept is saved before launch, so opening the service centre
        // ends in NeedLoginDialog instead of LoginActivity.
        RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), "expired");
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        NeedLoginDialog dialog = fragment(main, NeedLoginDialog.class);
        assertNotNull(dialog);
        // The dialog's right button leads on to LoginActivity.
        click(dialog.getView().findViewById(R.id.btn_right));
        assertTrue(follow(main) instanceof LoginActivity);
    }
}
