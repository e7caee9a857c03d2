/*
 * Exercises the promotion screens (group buy, flash sale and bargain) against the server behind
 * AppHarness, mixing UI steps with direct API calls. The helpers build launch bundles of long
 * values, pick rows or their child views, check that an order ended on WXPayEntryActivity hosting
 * AlipayFragment and return its arguments, and post JSON bodies with a login token. Tests that
 * place orders read the user centre's count of orders awaiting payment before and after, so each
 * new order is measured as a difference. MyActivitiesTest reuses call, paymentOpened and row.
 */
package com.quararo.administrator.bltc.movable;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.dialog.ProgressBarDialog;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.act.mall.detail.dialog.MallShareDialog;
import com.quararo.administrator.bltc.act.mall.movable.bargain.BargainConfirmOrderActivity;
import com.quararo.administrator.bltc.act.mall.movable.bargain.BargainDetailActivity;
import com.quararo.administrator.bltc.act.mall.movable.bargain.CurBargainDetailActivity;
import com.quararo.administrator.bltc.act.mall.movable.dialog.BargainResultDialog;
import com.quararo.administrator.bltc.act.mall.movable.frg.BargainAreaFragment;
import com.quararo.administrator.bltc.act.mall.movable.frg.FightGroupAreaFragment;
import com.quararo.administrator.bltc.act.mall.movable.frg.SpikeAreaFragment;
import com.quararo.administrator.bltc.act.mall.movable.group.CurFightGroupDetailActivity;
import com.quararo.administrator.bltc.act.mall.movable.group.FightGroupDetailActivity;
import com.quararo.administrator.bltc.act.mall.movable.group.FightGroupListActivity;
import com.quararo.administrator.bltc.act.mall.movable.group.GroupConfirmOrderActivity;
import com.quararo.administrator.bltc.act.mall.movable.group.dialog.JoinGroupDialog;
import com.quararo.administrator.bltc.act.mall.movable.spike.SpikeDetailActivity;
import com.quararo.administrator.bltc.act.mall.order.ConfirmOrderActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.MallMainFragment;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The promotions: the activity zone, flash sale, bargain and group buy. */
@RunWith(RobolectricTestRunner.class)
public class ActivityZoneTest {

    /**
     * Takes a key, then a number. Every value is stored with putLong, so receivers must read it
     * with getLong. An odd-length list throws ArrayIndexOutOfBoundsException on its last key, and
     * a non-String key or a non-Number value throws ClassCastException.
     */
    static Bundle bundle(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putLong((String) kv[i], ((Number) kv[i + 1]).longValue());
        }
        return b;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * An id of 0 returns the whole item view so callers can click the row itself; any other id
     * returns that child, or null if the row lacks it.
     */
    static View row(RecyclerView list, int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** The payment screen the activity opened last: its arguments (AlipayFragment in WXPayEntryActivity). */
    static Bundle paymentOpened(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // checked only once, and a later call sees the next start or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The payment screen is one activity whose content fragment is named by class in the extra
        // under IntentKeys.getKey(1); its arguments come from the extra under getKey(0).
        assertEquals(WXPayEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AlipayFragment.class.getName(), next.getStringExtra(IntentKeys.getKey(1)));
        return next.getBundleExtra(IntentKeys.getKey(0));
    }

    /**
     * Keys and values alternate. Values are put as given, so numbers stay numbers in the JSON. The
     * token is passed as is, including the null used below for the SMS and login calls.
     */
    static JSONObject call(String path, String token, Object... kv) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            body.put((String) kv[i], kv[i + 1]);
        }
        return AppHarness.call(path, body, token);
    }

    /**
     * Reads mall.waitPayOrderNum from /user/center.shtml for this token; tests compare it before
     * and after placing orders.
     */
    static int waitingPayment(String token) throws Exception {
        return call("/user/center.shtml", token).getJSONObject("mall").getInt("waitPayOrderNum");
    }

    /**
     * Table-driven: each row gives the feature tile position, the pager page the zone must open
     * on, the tab's fragment class, the button inside the first item, the detail activity that
     * button opens, and the expected item count.
     */
    @Test
    public void mallTilesOpenTheirZoneTabWhoseItemsOpenTheDetail() {
        Object[][] tiles = {{1, 0, FightGroupAreaFragment.class, R.id.btn_fight_group, FightGroupDetailActivity.class, 1},
                {2, 2, SpikeAreaFragment.class, R.id.btn_spike, SpikeDetailActivity.class, 2},
                {3, 1, BargainAreaFragment.class, R.id.txv_bargain, BargainDetailActivity.class, 1}};
        for (Object[] t : tiles) {
            // MainActivity is relaunched for each row, so every tile click starts from a fresh
            // mall tab.
            Activity main = launch(MainActivity.class, null);
            click(main, R.id.txv_store);
            RecyclerView features = fragment(main, MallMainFragment.class).getView().findViewById(R.id.recycler_view_features);
            click(row(features, (int) t[0], 0));
            Activity zone = follow(main);
            // t[1] is a boxed Integer and getCurrentItem is boxed to match, so assertEquals
            // compares by value; the same holds for t[5] below.
            assertEquals(t[1], ((ViewPager) zone.findViewById(R.id.view_pager)).getCurrentItem());
            // The cast is unchecked because the table stores classes as Object; fragment() needs a
            // Fragment class.
            @SuppressWarnings("unchecked")
            Fragment tab = fragment(zone, (Class<Fragment>) t[2]);
            RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
            assertEquals(t[5], list.getAdapter().getItemCount());
            // Clicking the named button inside the first item, not the row, checks that the item's
            // own button opens the detail.
            click(row(list, 0, (int) t[3]));
            assertTrue(((Class<?>) t[4]).isInstance(follow(zone)));
        }
    }

    /**
     * Logs in and opens the flash sale for product 3, spec 31. The countdown must show 2 days, and
     * buying must start ConfirmOrderActivity with a one-piece order for that product and spec.
     */
    @Test
    public void flashSaleCountsDownAndBuysThroughConfirmOrder() {
        AppHarness.login("13800138000", "123456");
        Activity spike = launch(SpikeDetailActivity.class, bundle("productId", 3, "specId", 31));
        assertEquals("临安山核桃仁", text(spike, R.id.txv_product_title));
        assertEquals("距结束仅剩", text(spike, R.id.txv_time_status));
        assertEquals("2", text(spike, R.id.txv_day));
        click(spike, R.id.txv_spike);
        Intent next = shadowOf(spike).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order arrives as JSON text; whitespace is stripped first, so the contains checks
        // match whether or not the serializer adds spaces.
        String order = next.getBundleExtra(IntentKeys.getKey(0)).getString("orderStoreProduct").replaceAll("\\s", "");
        assertTrue(order, order.contains("\"productId\":3") && order.contains("\"specId\":31") && order.contains("\"num\":1"));
    }

    /**
     * Bargains on product 9, spec 91. The first cut is 30.00 and leaves 319.00, the button then
     * turns into an invite, and ordering at the current price adds one order awaiting payment.
     */
    @Test
    public void bargainStartsWithFirstCutInvitesAndBuysAtTheCurrentPrice() throws Exception {
        String token = AppHarness.login("13800138000", "123456");
        // The count is taken before ordering, so the final check is relative to whatever is
        // already on the server for this account.
        int waiting = waitingPayment(token);
        Activity detail = launch(BargainDetailActivity.class, bundle("productId", 9, "specId", 91));
        click(detail, R.id.txv_bargain);
        Activity cur = follow(detail);
        assertTrue(cur instanceof CurBargainDetailActivity);
        assertEquals("砍一刀", text(cur, R.id.txv_to_bargain));
        // Buying at the current price is disabled before any cut has been made.
        assertFalse(cur.findViewById(R.id.btn_current_price).isEnabled());

        click(cur, R.id.txv_to_bargain);
        BargainResultDialog result = fragment(cur, BargainResultDialog.class);
        assertEquals("30.00", ((TextView) result.getView().findViewById(R.id.txv_have_bargain)).getText().toString());
        click(result.getView().findViewById(R.id.btn_confirm));
        assertEquals("319.00", text(cur, R.id.txv_cur_price));
        assertEquals("邀请好友砍价", text(cur, R.id.txv_to_bargain));

        ((CurBargainDetailActivity) cur).onRefresh(null);
        // onRefresh is called directly with a null layout, and idle() lets the reload run. The
        // refreshed screen must list one row, show progress 8 and an end time containing 23.
        AppHarness.idle();
        assertEquals(1, ((RecyclerView) cur.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(8, ((android.widget.ProgressBar) cur.findViewById(R.id.bargain_progressbar)).getProgress());
        assertTrue(text(cur, R.id.txv_end_time).contains("23"));

        // Toasts are reset so the null check below only sees a toast raised by sharing.
        ShadowToast.reset();
        click(cur, R.id.txv_to_bargain);
        click(fragment(cur, MallShareDialog.class).getView().findViewById(R.id.txv_wechat));
        assertNull(ShadowToast.getTextOfLatestToast());

        click(cur, R.id.btn_current_price);
        Activity confirm = follow(cur);
        assertTrue(confirm instanceof BargainConfirmOrderActivity);
        assertEquals("浙江省杭州市上城区湖滨路1号", text(confirm, R.id.txv_address));
        assertEquals("319.00", text(confirm, R.id.txv_price));
        click(confirm, R.id.txv_order);
        // The payment arguments carry orderType 71 and an orderNum beginning with 71, and the
        // waiting count rises by exactly 1.
        Bundle pay = paymentOpened(confirm);
        assertEquals(71, pay.getInt("orderType"));
        assertTrue(pay.getString("orderNum").startsWith("71"));
        assertEquals(waiting + 1, waitingPayment(token));
    }

    /**
     * Joins 小红's group from the full group list, then starts a new group from the detail screen.
     * Both reach payment with orderType 72, so two more orders await payment. Then the joined
     * group's progress screen is checked.
     */
    @Test
    public void groupBuyJoinsOrStartsAGroupAndShowsItsProgress() throws Exception {
        String token = AppHarness.login("13800138000", "123456");
        int waiting = waitingPayment(token);
        Activity detail = launch(FightGroupDetailActivity.class, bundle("productId", 6, "specId", 61));
        // The price view may use the full-width sign ￥, so it is turned into ¥ before comparing.
        assertEquals("¥99.00", text(detail, R.id.txv_group_price).replace("￥", "¥"));
        click(detail, R.id.txv_group_more);
        Activity all = follow(detail);
        assertTrue(all instanceof FightGroupListActivity);
        RecyclerView groups = all.findViewById(R.id.recycler_view);
        assertEquals("小红", ((TextView) row(groups, 0, R.id.txv_nickname)).getText().toString());
        click(row(groups, 0, R.id.txv_fight_group));
        JoinGroupDialog join = fragment(all, JoinGroupDialog.class);
        assertTrue(((TextView) join.getView().findViewById(R.id.txv_title)).getText().toString().contains("小红"));
        click(join.getView().findViewById(R.id.btn_join_group));
        Activity confirm = follow(all);
        assertTrue(confirm instanceof GroupConfirmOrderActivity);
        assertEquals("99.00", text(confirm, R.id.txv_price));
        click(confirm, R.id.txv_order);
        Bundle pay = paymentOpened(confirm);
        assertEquals(72, pay.getInt("orderType"));
        // effectType is checked only for the join; the order started from the detail screen is
        // checked for its orderType alone.
        assertEquals(1, pay.getInt("effectType"));

        // The earlier detail activity is clicked again directly, since it still exists under the
        // screens started above it.
        click(detail, R.id.lil_fight_group);
        confirm = follow(detail);
        click(confirm, R.id.txv_order);
        assertEquals(72, paymentOpened(confirm).getInt("orderType"));
        assertEquals(waiting + 2, waitingPayment(token));

        JSONArray mine = call("/mall/order/activityList.shtml", token, "activityOrderType", 1).getJSONArray("list");
        // The assertions below expect index 1 of the list to be the group joined from 小红, showing
        // 1 in txv_group_over and 3 in txv_group_count.
        Activity joined = launch(CurFightGroupDetailActivity.class,
                bundle("activityOrderId", mine.getJSONObject(1).getLong("activityOrderId")));
        assertEquals("1", text(joined, R.id.txv_group_over));
        assertTrue(text(joined, R.id.txv_organizer).contains("小红"));
        assertEquals("3", text(joined, R.id.txv_group_count));
        ShadowToast.reset();
        click(joined, R.id.btn_invite_friend);
        click(fragment(joined, MallShareDialog.class).getView().findViewById(R.id.txv_friend));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Covers three refusals: the organiser opening its own group, a member who joined by API
     * behind the open screen, and a group run out on the server. Each shows the server's message
     * as a toast.
     */
    @Test
    public void groupRefusalsShowTheServersReasonAndReleaseTheScreen() throws Exception {
        String store = AppHarness.login("13900139000", "654321");
        call("/mall/group/order.shtml", store, "productActivityId", 303, "addressId", 2);
        JSONObject own = call("/mall/order/activityList.shtml", store, "activityOrderType", 1).getJSONArray("list").getJSONObject(0);
        long groupNum = own.getLong("groupNum");
        // Launching the confirm screen for one's own group is refused while loading: the toast
        // appears and the activity finishes.
        Activity confirm = launch(GroupConfirmOrderActivity.class, bundle("productActivityId", 303, "groupNum", groupNum));
        assertEquals("您已在该团中", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());

        String member = AppHarness.login("13800138000", "123456");
        // After logging in as the other account, the same launch for the same group must stay
        // open.
        confirm = launch(GroupConfirmOrderActivity.class, bundle("productActivityId", 303, "groupNum", groupNum));
        assertFalse(confirm.isFinishing());
        // Joining by API behind the open screen makes the screen's own order refused; the progress
        // dialog must be gone and the screen must stay open.
        call("/mall/group/order.shtml", member, "productActivityId", 303, "groupNum", groupNum, "addressId", 1);
        click(confirm, R.id.txv_order);
        assertEquals("您已在该团中", ShadowToast.getTextOfLatestToast());
        assertNull(fragment(confirm, ProgressBarDialog.class));
        assertFalse(confirm.isFinishing());

        // runOutGroup ends the group on the test server. JoinGroupDialog.show is then called
        // directly with its groupNum, and after idle() the refusal toast must appear and the
        // dialog must be dismissed.
        AppHarness.server().runOutGroup(own.getLong("activityOrderId"));
        Activity detail = launch(FightGroupDetailActivity.class, bundle("productId", 6, "specId", 61));
        JoinGroupDialog.show(detail, ((FightGroupDetailActivity) detail).getSupportFragmentManager(),
                bundle("groupNum", groupNum), true);
        AppHarness.idle();
        assertEquals("该团已结束", ShadowToast.getTextOfLatestToast());
        assertNull(fragment(detail, JoinGroupDialog.class));
    }

    /**
     * An ended flash sale disables buying, and bargaining without a login leads to LoginActivity.
     * A new account logged in by SMS code cannot order without an address.
     */
    @Test
    public void endedSaleCannotBeBoughtAndBargainingNeedsLoginAndAnAddress() throws Exception {
        Activity ended = launch(SpikeDetailActivity.class, bundle("productId", 11, "specId", 111));
        assertEquals("活动已结束", text(ended, R.id.txv_time_status));
        assertFalse(ended.findViewById(R.id.txv_spike).isEnabled());

        Activity detail = launch(BargainDetailActivity.class, bundle("productId", 9, "specId", 91));
        click(detail, R.id.txv_bargain);
        assertTrue(follow(detail) instanceof LoginActivity);

        String phone = "13722220001";
        // A fresh phone number logs in by SMS: the code is requested, read back from the test
        // server with lastSmsCode, and exchanged for a token.
        call("/util/sms/getSms.shtml", null, "phone", phone, "templateCode", "1001");
        String token = call("/sys/mobileLogin.shtml", null, "phone", phone,
                "smsCode", AppHarness.server().lastSmsCode(phone)).getJSONObject("user").getString("token");
        // The token is saved in the app's RequestManager so the screens launched next act as this
        // user.
        com.example.administrator.shawbevframe.net.request.RequestManager.getInstance(detail).saveToken(detail, token);
        Activity cur = launch(CurBargainDetailActivity.class, bundle("productId", 9, "specId", 91, "productActivityId", 304));
        click(cur, R.id.txv_to_bargain);
        // After the cut made through the screen, a second cut by API must be refused with the
        // already-joined message.
        assertEquals("您已参与过该商品的砍价", call("/mall/bargain/bargainOneKnife.shtml", token, "productActivityId", 304).getString("msg"));
        click(cur, R.id.btn_current_price);
        Activity confirm = follow(cur);
        click(confirm, R.id.txv_order);
        // The new account has no address, so ordering is refused with a toast and the address row
        // stays. No order awaits payment, which is 0 because this account is new.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNotNull(confirm.findViewById(R.id.rel_address));
        assertEquals(0, waitingPayment(token));
    }
}
