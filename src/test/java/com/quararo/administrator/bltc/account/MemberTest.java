/*
 * Drives the member-side account screens under Robolectric against the in-process StubServer,
 * checking both what each screen shows and what the server records afterwards. Each test first
 * gets a token, either by logging a sample account in through AppHarness.login, which also saves
 * it as the app's, or by registering a fresh number and saving its token by hand. It then opens a
 * screen through a service-centre tile or launches it directly, taps views, and lets
 * AppHarness.idle advance the main looper so the network answers arrive before anything is
 * asserted.
 */
package com.quararo.administrator.bltc.account;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static com.quararo.administrator.bltc.AppHarness.launchFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.AboutUsActivity;
import com.quararo.administrator.bltc.act.account.MyFansActivity;
import com.quararo.administrator.bltc.act.account.MyShareActivity;
import com.quararo.administrator.bltc.act.account.frg.JoinMemberFragment;
import com.quararo.administrator.bltc.act.news.NewsListActivity;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** VIP membership, my share code, fans, messages and about us. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberTest {

    /**
     * A missing view, or a view that is not a TextView, fails the test with an exception rather
     * than an assertion message.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * optInt gives 0 when the answer has no status field, so an absent field reads the same as a
     * membership not yet opened.
     */
    private static int vipStatus(String token) {
        return call("/user/vipDetails.shtml", new JSONObject(), token).optInt("status");
    }

    @Test
    public void vipIsOpenedFromTheBalance() {
        String store = AppHarness.login(Accounts.STORE, "654321");
        // The cash balance is read before buying, so the final check compares a drop of 99.0
        // instead of a fixed balance that earlier runs could have changed.
        double cash = Accounts.account(store, "cash");
        Activity vip = Accounts.tile("开通会员");
        assertTrue(vip instanceof WXPayEntryActivity);
        assertEquals("开通会员", text(vip, R.id.txv_status));
        // The option count comes from the adapter, not from laid-out rows, so it does not depend
        // on how many rows fit on screen.
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(vip, R.id.btn_recharge);
        // With enough balance the recharge tap goes straight to the success screen, which follow
        // starts the way Android would.
        assertTrue(follow(vip) instanceof SuccessActivity);
        assertEquals(1, vipStatus(store));
        assertEquals(cash - 99.0, Accounts.account(store, "cash"), 0.001);

        // Launching the membership fragment again must show the opened state: the status text
        // changes and the recharge button is gone.
        Activity member = launchFragment(WXPayEntryActivity.class, JoinMemberFragment.class, null);
        assertEquals("开通成功", text(member, R.id.txv_status));
        assertEquals(View.GONE, member.findViewById(R.id.btn_recharge).getVisibility());
    }

    @Test
    public void vipNeedsEnoughBalanceOrAPayment() {
        // A freshly registered random number has no balance, and register does not make its token
        // the app's, so the token is saved here by hand.
        String fresh = Accounts.register(null);
        RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), fresh);
        Activity vip = launchFragment(WXPayEntryActivity.class, JoinMemberFragment.class, null);
        click(vip, R.id.btn_recharge);
        // The first tap, made before any method is picked, is refused with the
        // insufficient-balance toast.
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        vip.findViewById(R.id.radio_alipley).performClick();
        click(vip, R.id.btn_recharge); // the Alipay stand-in answers cancelled
        // After the cancelled payment nothing is started, and the server still reports status 0.
        assertNull(shadowOf(vip).getNextStartedActivity());
        assertEquals(0, vipStatus(fresh));
    }

    @Test
    public void shareCodeIsSharedAndSavedAsPoster() {
        AppHarness.login(Accounts.MEMBER, "123456");
        Activity share = Accounts.tile("我的分享");
        assertTrue(share instanceof MyShareActivity);
        // The shown QR image is decoded back to text and must be the invite page on the server's
        // base URL, carrying this member's sourceUserId.
        assertEquals(AppHarness.server().baseUrl() + "/page/invite.html?sourceUserId=10001",
                Accounts.decode((ImageView) share.findViewById(R.id.imv_qr_code)));
        click(share, R.id.txv_wechat); // no WeChat on this device: nothing is said
        assertNull(ShadowToast.getTextOfLatestToast());
        click(share, R.id.txv_alipay);
        assertEquals("您没有安装支付宝", ShadowToast.getTextOfLatestToast());
        // Saving the poster is checked only by its toast; the album folder is not counted here.
        click(share, R.id.txv_up_load);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fansAndMessagesArePaged() {
        String inviter = Accounts.register(null);
        String link = call("/user/shareQrCodeContent.shtml", new JSONObject(), inviter).optString("qrCode");
        // The inviter's id is everything after "sourceUserId=", a key 13 characters long, so a
        // link ending in "sourceUserId=77" gives 77.
        long inviterId = Long.parseLong(link.substring(link.indexOf("sourceUserId=") + 13));
        // Eleven invitees and eleven orders make one more than a page of ten, so each list first
        // shows 10 items and a single load-more brings it to 11. The order amounts run from 1 to
        // 11 and are paid at the shop (method 0).
        for (int i = 0; i < 11; i++) {
            Accounts.register(inviterId);
            Accounts.payStore(inviter, 1 + i, 0); // each order brings a message
        }
        RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), inviter);

        MyFansActivity fans = launch(MyFansActivity.class, null);
        assertEquals("11", text(fans, R.id.txv_fans_count));
        RecyclerView.Adapter list = ((RecyclerView) fans.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(10, list.getItemCount());
        // onLoadMore is called directly with null instead of dragging a refresh view, and idle
        // then lets the second page arrive.
        fans.onLoadMore(null);
        AppHarness.idle();
        assertEquals(11, list.getItemCount());

        NewsListActivity news = launch(NewsListActivity.class, null);
        list = ((RecyclerView) news.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(10, list.getItemCount());
        news.onLoadMore(null);
        AppHarness.idle();
        assertEquals(11, list.getItemCount());
        // Opening the message list must leave the server's unread count at 0.
        assertEquals(0, call("/user/center.shtml", new JSONObject(), inviter).optJSONObject("user")
                .optInt("msgUnreadNum"));
    }

    @Test
    public void aboutUsShowsTheCompanyAndDialsItsPhone() {
        AppHarness.login(Accounts.MEMBER, "123456");
        Activity about = Accounts.tile("关于我们");
        assertTrue(about instanceof AboutUsActivity);
        assertEquals("让每一次消费都有回报", text(about, R.id.txv_objective));
        assertEquals(2, ((RecyclerView) about.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The dial intent is read from the shadow rather than followed, and its action and tel:
        // data are checked.
        click(about, R.id.txv_phone);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
