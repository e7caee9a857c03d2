/*
 * Seeds a user's activity orders through the server API, then checks them in the service centre's
 * activity centre. Group orders page in tens and can be reordered and deleted, and a placed
 * bargain order can be opened or paid. It borrows call, paymentOpened and row from
 * ActivityZoneTest. It ends by driving a pull-to-refresh gesture and failing the request, to check
 * that the spinner stops.
 */
package com.quararo.administrator.bltc.movable;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static com.quararo.administrator.bltc.movable.ActivityZoneTest.call;
import static com.quararo.administrator.bltc.movable.ActivityZoneTest.paymentOpened;
import static com.quararo.administrator.bltc.movable.ActivityZoneTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.function.MovableCenterActivity;
import com.quararo.administrator.bltc.act.function.frg.BargainFragment;
import com.quararo.administrator.bltc.act.function.frg.FightGroupFragment;
import com.quararo.administrator.bltc.act.mall.movable.MovableAreaActivity;
import com.quararo.administrator.bltc.act.mall.movable.bargain.CurBargainDetailActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.ServiceCenterFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My groups (paging, delete, "再来一单") and my bargains (pay, continue) from the service centre. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {

    @Test
    public void myGroupsPageDeleteAndReorderAndMyBargainsPayOrContinue() throws Exception {
        String token = AppHarness.login("13900139000", "654321");
        // Eleven groups are created, one more than the first page shows, so a load-more is needed
        // to see them all.
        for (int i = 0; i < 11; i++) {
            call("/mall/group/order.shtml", token, "productActivityId", 303, "addressId", 2);
        }
        // pageSize 50 fetches every group in one call, whatever page size the screen uses; each of
        // them is then run out on the server.
        JSONArray groups = call("/mall/order/activityList.shtml", token, "activityOrderType", 1, "pageSize", 50).getJSONArray("list");
        for (int i = 0; i < groups.length(); i++) {
            AppHarness.server().runOutGroup(groups.getJSONObject(i).getLong("activityOrderId"));
        }
        long bargain = call("/mall/bargain/bargainOneKnife.shtml", token, "productActivityId", 304).getLong("activityOrderId");
        // One cut starts the bargain and returns its activityOrderId, which is ordered with
        // address 2; the orderNum is kept to match the payment arguments later.
        String orderNum = call("/mall/bargain/order.shtml", token, "activityOrderId", bargain, "addressId", 2)
                .getJSONObject("data").getString("orderNum");

        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        RecyclerView features = fragment(main, ServiceCenterFragment.class).getView().findViewById(R.id.recycler_view_features);
        View tile = null;
        // Scans the bound children for the tile titled 活动中心. If several match, the last wins; if
        // none is bound, tile stays null.
        for (int i = 0; i < features.getChildCount(); i++) {
            TextView title = features.getChildAt(i).findViewById(R.id.txv_features);
            tile = "活动中心".contentEquals(title.getText()) ? features.getChildAt(i) : tile;
        }
        click(tile);
        Activity centre = follow(main);
        assertTrue(centre instanceof MovableCenterActivity);

        FightGroupFragment mine = fragment(centre, FightGroupFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.recycler_view);
        // The first page holds 10 rows. onLoadMore followed by idle() must bring the count up to
        // the number of groups the API returned.
        assertEquals(10, list.getAdapter().getItemCount());
        mine.onLoadMore(mine.getView().findViewById(R.id.refresh_view));
        AppHarness.idle();
        int all = list.getAdapter().getItemCount();
        assertEquals(groups.length(), all);
        // The first row's 再来一单 button must open MovableAreaActivity.
        click(row(list, 0, R.id.btn_once_again));
        assertTrue(follow(centre) instanceof MovableAreaActivity);
        // Deleting asks for confirmation; afterwards both the adapter and the server's totalNum
        // drop by one.
        click(row(list, 0, R.id.btn_delete_order));
        click(fragment(centre, TextPromptFragment.class).getView().findViewById(R.id.txv_confirm));
        assertEquals(all - 1, list.getAdapter().getItemCount());
        assertEquals(all - 1, call("/mall/order/activityList.shtml", token, "activityOrderType", 1).getInt("totalNum"));

        ((ViewPager) centre.findViewById(R.id.view_pager)).setCurrentItem(1);
        // idle() after switching the pager to page 1 lets BargainFragment be created and load
        // before it is looked up.
        AppHarness.idle();
        RecyclerView bargains = fragment(centre, BargainFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(1, bargains.getAdapter().getItemCount());
        click(row(bargains, 0, 0));
        Activity cur = follow(centre);
        assertTrue(cur instanceof CurBargainDetailActivity);
        // Opening the placed bargain shows 已下单 on the cut button.
        assertEquals("已下单", ((TextView) cur.findViewById(R.id.txv_to_bargain)).getText().toString());
        // Paying from the list reuses the order placed by API: orderType 71, the same orderNum,
        // and an orderId equal to the bargain's activityOrderId.
        click(row(bargains, 0, R.id.btn_alipay));
        Bundle pay = paymentOpened(centre);
        assertEquals(71, pay.getInt("orderType"));
        assertEquals(orderNum, pay.getString("orderNum"));
        assertEquals(bargain, pay.getLong("orderId"));

        // a refresh that fails ends its spinner
        BargainFragment mineBargains = fragment(centre, BargainFragment.class);
        SmartRefreshLayout refresh = mineBargains.getView().findViewById(R.id.refresh_view);
        // The down, move and up events sit at y 10, 60 and 160, a 150 px pull, which must be
        // enough to start the refresh.
        for (int[] m : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 150}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], refresh.getWidth() / 2f, 10 + m[1], 0));
        }
        assertTrue(refresh.isRefreshing());
        // The real request is cancelled before onError is called directly, so only the simulated
        // NoConnectionError reaches the fragment, and the spinner must stop.
        RequestManager.getInstance(centre).cancel(mineBargains);
        mineBargains.onError(34, new NoConnectionError());
        assertFalse(refresh.isRefreshing());
    }
}
