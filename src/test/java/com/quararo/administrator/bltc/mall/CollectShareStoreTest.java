/*
 * Robolectric tests of mall collections, sharing to WeChat, store pages and refusals, reusing the
 * row, text and launch helpers from MallCatalogueTest. Collection state is kept on the harness
 * server. Toggles made on product and store pages are read back through the collection screen's
 * two tabs and through freshly launched detail screens. Sharing is checked by the extras of the
 * intent the WeChat SDK starts once a package with a matching signature is installed in
 * Robolectric's package manager; without it nothing is started.
 */
package com.quararo.administrator.bltc.mall;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static com.quararo.administrator.bltc.mall.MallCatalogueTest.launchedLong;
import static com.quararo.administrator.bltc.mall.MallCatalogueTest.mallTab;
import static com.quararo.administrator.bltc.mall.MallCatalogueTest.row;
import static com.quararo.administrator.bltc.mall.MallCatalogueTest.text;
import static com.quararo.administrator.bltc.mall.MallCatalogueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.mall.collect.MallCollectionActivity;
import com.quararo.administrator.bltc.act.mall.collect.adapter.CollectPagerAdapter;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.detail.dialog.MallShareDialog;
import com.quararo.administrator.bltc.act.mall.detail.dialog.ProductFormatDialog;
import com.quararo.administrator.bltc.act.mall.movable.group.FightGroupDetailActivity;
import com.quararo.administrator.bltc.act.mall.movable.spike.SpikeDetailActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreCouponActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreMovableActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.ServiceCenterFragment;
import com.quararo.administrator.bltc.dialog.NeedLoginDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall catalogue's collections, sharing, store pages; and the refusals they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CollectShareStoreTest {

    /** Signs a new user in by SMS code through the server, and saves the token as the app does. */
    private static void loginNewUser(String phone) throws Exception {
        // Same SMS-code sign-in as in the registration tests: request a code, log in with the
        // server's code, and store the returned token.
        AppHarness.call("/util/sms/getSms.shtml", new JSONObject().put("phone", phone).put("templateCode", "1001"), null);
        JSONObject answer = AppHarness.call("/sys/mobileLogin.shtml", new JSONObject().put("phone", phone)
                .put("smsCode", AppHarness.server().lastSmsCode(phone)), null);
        RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), answer.getJSONObject("user").getString("token"));
    }

    /**
     * Detail and store screens are launched with a single long extra such as productId or storeId.
     */
    private static Bundle with(String key, long id) {
        Bundle b = new Bundle();
        b.putLong(key, id);
        return b;
    }

    /**
     * The tab is selected, then the looper is idled so the pager creates that page's fragment
     * before its list is read through the adapter. Page 0 holds stores and page 1 holds products.
     */
    private static RecyclerView collectList(Activity collection, int page) {
        ViewPager pager = collection.findViewById(R.id.view_pager);
        ((TabLayout) collection.findViewById(R.id.tab_layout)).getTabAt(page).select();
        AppHarness.idle();
        return ((CollectPagerAdapter) pager.getAdapter()).findFragment(page).getView().findViewById(R.id.recycler_view);
    }

    /** What the WeChat SDK handed to the WeChat app: the started intent's extras. */
    private static Bundle sentToWechat() {
        // Reads the next activity started on the application's shadow and checks that it targets
        // the WeChat package.
        Intent sent = shadowOf(AppHarness.app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        return sent.getExtras();
    }

    @Test
    public void collectProductAndStoreThenListEditDeleteAndOpen() throws Exception {
        loginNewUser("13711110001");
        // Product 8 and its store are collected, then product 1. Product 2 is toggled twice and
        // ends uncollected, so the lists below hold one store and two products.
        Activity detail = launch(ProductDetailActivity.class, with("productId", 8));
        View collect = detail.findViewById(R.id.txv_shopping_collect);
        assertFalse(collect.isSelected());
        click(collect);
        assertTrue(collect.isSelected());
        click(detail, R.id.txv_store);
        Activity store = follow(detail);
        click(store, R.id.imb_right_2);
        assertTrue(store.findViewById(R.id.imb_right_2).isSelected());
        detail = launch(ProductDetailActivity.class, with("productId", 1));
        click(detail, R.id.txv_shopping_collect);
        detail = launch(ProductDetailActivity.class, with("productId", 2));
        click(detail, R.id.txv_shopping_collect);
        click(detail, R.id.txv_shopping_collect);
        assertFalse(detail.findViewById(R.id.txv_shopping_collect).isSelected());

        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        View tiles = fragment(main, ServiceCenterFragment.class).getView().findViewById(R.id.recycler_view_features);
        // The tile's click target is the parent of the label found by its text.
        click((View) withText(tiles, "我的收藏").getParent());
        Activity collection = follow(main);
        assertTrue(collection instanceof MallCollectionActivity);
        RecyclerView stores = collectList(collection, 0);
        assertEquals(1, stores.getAdapter().getItemCount());
        assertEquals("湖滨数码旗舰店", text(row(stores, 0), R.id.txv_store_name));
        RecyclerView products = collectList(collection, 1);
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("千岛湖有机草莓", text(row(products, 0), R.id.txv_product_title));

        // In edit mode a row click selects the row: the strawberry row, product 1, is removed,
        // leaving the earbuds.
        click(collection, R.id.txv_right);
        click(row(products, 0));
        click(collection, R.id.btn_cancel_collect);
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("蓝牙降噪耳机", text(row(products, 0), R.id.txv_product_title));
        // A second txv_right click leaves edit mode, so the next row click opens the product
        // instead of selecting it.
        click(collection, R.id.txv_right);
        click(row(products, 0));
        Activity opened = follow(collection);
        assertEquals(8L, launchedLong(opened, "productId"));
        assertTrue(opened.findViewById(R.id.txv_shopping_collect).isSelected());
        click(row(collectList(collection, 0), 0));
        assertEquals(106L, launchedLong(follow(collection), "storeId"));
        // Product 1, removed from the collection, shows as uncollected on a fresh detail screen.
        assertFalse(launch(ProductDetailActivity.class, with("productId", 1))
                .findViewById(R.id.txv_shopping_collect).isSelected());
    }

    @Test
    public void shareHandsTheServersPageToWechatWhenInstalled() throws Exception {
        // With no WeChat package installed, choosing a share target closes the dialog, starts
        // nothing and shows no toast.
        Activity detail = launch(ProductDetailActivity.class, with("productId", 1));
        click(detail, R.id.imv_product_share);
        click(fragment(detail, MallShareDialog.class).getView().findViewById(R.id.txv_friend));
        assertNull(fragment(detail, MallShareDialog.class));
        assertNull(shadowOf(AppHarness.app()).getNextStartedActivity()); // no WeChat here: nothing is sent
        assertNull(ShadowToast.getTextOfLatestToast());

        // a device with WeChat: the SDK checks the app's signature, the one it carries
        String cert;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(
                "com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            // ISO_8859_1 maps each byte to one char unchanged, so the regex can scan the raw class
            // file. The first run of at least 206 hex characters (6 fixed plus 200 or more)
            // becomes the signature string.
            Matcher m = Pattern.compile("308202[0-9a-f]{200,}")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            assertTrue(m.find());
            cert = m.group();
        }
        // Registering a package with that signature in Robolectric's package manager makes the SDK
        // treat WeChat as installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(cert)};
        shadowOf(AppHarness.app().getPackageManager()).installPackage(wechat);
        click(detail, R.id.imv_product_share);
        click(fragment(detail, MallShareDialog.class).getView().findViewById(R.id.txv_friend));
        Bundle sent = sentToWechat();
        String base = AppHarness.server().baseUrl();
        // The shared URL is built from the harness base URL and the product id. The friend button
        // uses scene 1 here, and the wechat button scene 0 below.
        assertEquals(base + "/page/product.html?productId=1", sent.getString("_wxwebpageobject_webpageUrl"));
        assertEquals("千岛湖有机草莓", sent.getString("_wxobject_title"));
        assertEquals(1, sent.getInt("_wxapi_sendmessagetowx_req_scene")); // moments

        Activity store = launch(StoreActivity.class, with("storeId", 105));
        click(store, R.id.imb_right);
        click(fragment(store, MallShareDialog.class).getView().findViewById(R.id.txv_wechat));
        sent = sentToWechat();
        assertEquals(base + "/page/store.html?storeId=105", sent.getString("_wxwebpageobject_webpageUrl"));
        assertEquals("鲜果铺商城", sent.getString("_wxobject_title"));
        assertEquals(0, sent.getInt("_wxapi_sendmessagetowx_req_scene")); // chat
    }

    @Test
    public void storePageListsProductsClaimsCouponsAndOpensActivityProducts() throws Exception {
        Activity main = launch(MainActivity.class, null);
        // No login is needed to browse: the 兑换专区 tile opens a store page with two products, and
        // the first row opens product 13.
        click((View) withText(mallTab(main).getView().findViewById(R.id.recycler_view_features), "兑换专区").getParent());
        Activity store = follow(main);
        assertTrue(store instanceof StoreActivity);
        assertEquals("兑换专区", text(store, R.id.txv_store_name));
        RecyclerView products = store.findViewById(R.id.recycler_view);
        assertEquals(2, products.getAdapter().getItemCount());
        click(row(products, 0));
        assertEquals(13L, launchedLong(follow(store), "productId"));

        // Claiming coupons needs a signed-in user, so a fresh one is created.
        loginNewUser("13711110002");
        store = launch(StoreActivity.class, with("storeId", 105));
        click(store, R.id.txv_store_coupon);
        Activity coupons = follow(store);
        assertTrue(coupons instanceof StoreCouponActivity);
        RecyclerView list = coupons.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount()); // two to claim, the divider, one all given out
        assertEquals("已领完", text(row(list, 2), R.id.txv_divider_hint));
        // Claiming the first coupon shows the success prompt and relabels its row. The screen is
        // then relaunched to check that the claim persists.
        click(row(list, 0).findViewById(R.id.txv_use_coupon));
        TextPromptFragment prompt = fragment(coupons, TextPromptFragment.class);
        assertEquals("优惠券领取成功", text(prompt.getView(), R.id.txv_msg));
        assertEquals("已领取", text(row(list, 0), R.id.txv_user_coupon));
        list = launch(StoreCouponActivity.class, with("storeId", 105)).findViewById(R.id.recycler_view);
        assertEquals("已领取", text(row(list, 0), R.id.txv_user_coupon)); // kept by the server

        // Store 104 lists two activity offers: row 0 opens a group-buy detail and row 1 a spike
        // detail with specId 111.
        store = launch(StoreActivity.class, with("storeId", 104));
        click(store, R.id.txv_store_activity);
        Activity movable = follow(store);
        assertTrue(movable instanceof StoreMovableActivity);
        RecyclerView offers = movable.findViewById(R.id.recycler_view);
        assertEquals(2, offers.getAdapter().getItemCount());
        click(row(offers, 0).findViewById(R.id.txv_btn));
        assertTrue(follow(movable) instanceof FightGroupDetailActivity);
        click(row(offers, 1).findViewById(R.id.txv_btn));
        Activity spike = follow(movable);
        assertTrue(spike instanceof SpikeDetailActivity);
        assertEquals(111L, launchedLong(spike, "specId"));
    }

    @Test
    public void refusalsWithoutLoginStockOrProduct() throws Exception {
        // A token the server does not accept makes requests run as logged out: collecting then
        // opens NeedLoginDialog and leaves the button unselected.
        RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), "expired");
        Activity detail = launch(ProductDetailActivity.class, with("productId", 14));
        click(detail, R.id.txv_shopping_collect);
        assertNotNull(fragment(detail, NeedLoginDialog.class));
        assertFalse(detail.findViewById(R.id.txv_shopping_collect).isSelected());

        detail = launch(ProductDetailActivity.class, with("productId", 14));
        // The first spec of product 14 has no stock. Picking it shows the toast, and the label
        // shows that spec with a count of 0.
        click(detail, R.id.txv_format);
        ProductFormatDialog format = fragment(detail, ProductFormatDialog.class);
        click(row((RecyclerView) format.getView().findViewById(R.id.recycler_view), 0).findViewById(R.id.txv_format));
        assertEquals("库存数量不足", ShadowToast.getTextOfLatestToast());
        assertEquals("24包 ×0", text(detail, R.id.txv_format));

        // An unknown product id shows 商品不存在 and finishes the screen.
        detail = launch(ProductDetailActivity.class, with("productId", 99));
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        loginNewUser("13711110003");
        Activity collection = launch(MallCollectionActivity.class, null);
        // A new user has no collections, so deleting in edit mode with nothing selected only
        // produces the toast.
        click(collection, R.id.txv_right);
        click(collection, R.id.btn_cancel_collect);
        assertEquals("请选择要删除的收藏", ShadowToast.getTextOfLatestToast());
    }
}
