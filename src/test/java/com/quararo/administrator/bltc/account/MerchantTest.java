/*
 * Checks a store account's screens: the receipt QR code, and order management, where pending
 * orders are awarded or invalidated. For the receipt code, the shown image must decode to the same
 * content the server hands out and be saved into the Pictures album. Order counts and the member's
 * blValue are read from the server before acting, and each tap is then checked three ways: in the
 * list rows, in the tab badges and in the server's order lists.
 */
package com.quararo.administrator.bltc.account;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.ReceiptQrCodeActivity;
import com.quararo.administrator.bltc.act.account.order.MyOrderActivity;
import com.quararo.administrator.bltc.act.account.order.frg.PendingOrdersFragment;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.QBadgeView;

/** A store account's receipt QR code, and its order management with award / invalidate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantTest {

    /**
     * The QBadgeView is taken as the second child of the tab's rel_badge group, so the lookup
     * depends on that layout order.
     */
    private static int badge(Activity orders, int tab) {
        View tabView = ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(tab).getCustomView();
        return ((QBadgeView) ((ViewGroup) tabView.findViewById(R.id.rel_badge)).getChildAt(1)).getBadgeNumber();
    }

    /**
     * The page size of 100 lets a single call return all orders of one status, up to 100. Below,
     * status 2 is counted as pending and status 3 as completed.
     */
    private static JSONArray orders(String store, int status) {
        return call("/user/order/orderList.shtml", Accounts.body("status", status, "pageSize", 100), store)
                .optJSONArray("list");
    }

    @Test
    public void receiptCodeIsShownAndSavedToTheAlbum() {
        String store = AppHarness.login(Accounts.STORE, "654321");
        Activity receipt = Accounts.tile("收款码");
        assertTrue(receipt instanceof ReceiptQrCodeActivity);
        String code = call("/user/store/receiptQrCodeContent.shtml", new JSONObject(), store).optString("qrCode");
        assertTrue(code.contains("storeId=101"));
        assertEquals(code, Accounts.decode((ImageView) receipt.findViewById(R.id.imv_qr_code)));

        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "bltc");
        // The album folder may not exist before the first save, so the count then starts at 0, and
        // exactly one new file must appear after the tap.
        int saved = album.exists() ? album.list().length : 0;
        click(receipt, R.id.save_qr_code);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(saved + 1, album.list().length);
    }

    @Test
    public void pendingOrdersAreAwardedOrInvalidated() {
        // The member's token is taken without making it the app's, so the store login that follows
        // is the app's user while the member places two shop orders.
        String member = Accounts.token(Accounts.MEMBER, "123456");
        Accounts.payStore(member, 31.5, 0);
        Accounts.payStore(member, 32.5, 0);
        String store = AppHarness.login(Accounts.STORE, "654321");
        int pending = orders(store, 2).length();
        int completed = orders(store, 3).length();
        double blValue = Accounts.account(member, "blValue");

        Activity orders = Accounts.tile("订单管理");
        assertTrue(orders instanceof MyOrderActivity);
        // Tab 2's badge must match the server's pending count and tab 3's badge its completed
        // count.
        assertEquals(pending, badge(orders, 2));
        assertEquals(completed, badge(orders, 3));
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The tab is selected first and idle then lets the pending fragment load its list before
        // that fragment is looked up.
        AppHarness.idle();
        RecyclerView list = fragment(orders, PendingOrdersFragment.class).getView().findViewById(R.id.recycler_view);
        // The two orders just placed guarantee at least two pending entries; the one at index 1 is
        // awarded and the one at index 0 is invalidated.
        String award = orders(store, 2).optJSONObject(1).optString("orderNum");
        String invalid = orders(store, 2).optJSONObject(0).optString("orderNum");

        click(Accounts.row(list, R.id.txv_order_no, award).findViewById(R.id.txv_award));
        assertNull(Accounts.row(list, R.id.txv_order_no, award));
        assertEquals(pending - 1, badge(orders, 2));
        // The expected rise of 3.15 is one tenth of the 31.5 order.
        assertEquals(blValue + 3.15, Accounts.account(member, "blValue"), 0.001);
        assertEquals(award, orders(store, 3).optJSONObject(0).optString("orderNum"));

        View row = Accounts.row(list, R.id.txv_order_no, invalid);
        assertNotNull(row);
        click(row.findViewById(R.id.txv_failure));
        // Pending has dropped by two but completed by only one, so the invalidated order does not
        // join the status-3 list, and blValue keeps only the award's rise.
        assertEquals(pending - 2, orders(store, 2).length());
        assertEquals(completed + 1, orders(store, 3).length());
        assertEquals(blValue + 3.15, Accounts.account(member, "blValue"), 0.001);

        // an order already dealt with is refused
        JSONObject again = call("/user/order/processReward180815.shtml",
                Accounts.body("orderId", orders(store, 3).optJSONObject(0).optLong("orderId"), "giveBlval", 1), store);
        // Repeating the reward request on the newest completed order must be refused with the
        // already-handled message.
        assertEquals("该订单已处理", again.optString("msg"));
    }
}
