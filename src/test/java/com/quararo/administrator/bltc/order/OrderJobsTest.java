/*
 * Robolectric tests of the shop flow: cart, order confirmation, payment by each method, delivery
 * addresses, order lists and detail, reviews, logistics and coupons. Each test first sets up data
 * straight on the test server through the Steps helpers and AppHarness.server(), such as fresh
 * accounts, cart lines, unpaid orders, addresses and shipping, then drives the screens by clicks.
 * follow moves from screen to screen, returnResult hands a picked address, coupon or payment back
 * to the waiting screen, and server state is read back with ok and status. Toasts are checked
 * through ShadowToast's latest toast, so each toast check must follow the click that shows it.
 */
package com.quararo.administrator.bltc.order;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.order.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.UrlActivity;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.act.mall.collect.frg.CollectListFragment;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.detail.adapter.ProductDetailPagerAdapter;
import com.quararo.administrator.bltc.act.mall.detail.dialog.ProductFormatDialog;
import com.quararo.administrator.bltc.act.mall.order.ConfirmOrderActivity;
import com.quararo.administrator.bltc.act.mall.order.MallOrderDetailActivity;
import com.quararo.administrator.bltc.act.mall.order.MallOrderEvaluateActivity;
import com.quararo.administrator.bltc.act.mall.order.OwnOrderActivity;
import com.quararo.administrator.bltc.act.mall.order.ViewLogisticsActivity;
import com.quararo.administrator.bltc.act.mall.order.dialog.EditEvaluateDialog;
import com.quararo.administrator.bltc.act.mall.order.frg.MallOrderListFragment;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.MallMainFragment;
import com.quararo.administrator.bltc.act.set.AddressManagerActivity;
import com.quararo.administrator.bltc.act.set.SetUpPayPwdActivity;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.Badge;

/** Cart, confirm and pay, addresses, my orders, review and logistics, coupons. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** Picks a spec (and one more of it) in the product's spec picker, then taps its button. */
    private static void pick(Activity detail, int spec, boolean more, int button) {
        // The spec picker is a fragment of the detail activity; each row of its spec list has a
        // txv_format view to choose that spec.
        ProductFormatDialog picker = fragment(detail, ProductFormatDialog.class);
        click(row(list(picker, R.id.recycler_view), spec).findViewById(R.id.txv_format));
        if (more) {
            // imb_add raises the quantity by one from its starting value, so more=true gives the
            // count of 2 checked on the cart badge below.
            click(picker.getView().findViewById(R.id.imb_add));
        }
        // The button id is the picker's own confirm for the action that opened it, add to cart or
        // buy.
        click(picker.getView().findViewById(button));
    }

    private static void toast(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartFromProductDetailAndFromMyCollection() throws Exception {
        // A fresh account keeps the cart empty at the start, so the final cart count of 3 is the 2
        // added from the detail screen plus 1 from the collection.
        String token = newUser("13711110001");
        Activity main = AppHarness.launch(MainActivity.class, null);
        click(main, R.id.txv_store);
        // Opens the first product tile of the first row in the mall tab's product list.
        click(row(list(fragment(main, MallMainFragment.class), R.id.recycler_view), 0).findViewById(R.id.rel_product_1));
        Activity detail = follow(main);
        click(detail, R.id.txv_add_cart); // no count chosen yet: the spec picker opens
        pick(detail, 1, true, R.id.txv_add_cart);
        // The cart badge is the second child of the txv_shopping_cart container, a Badge whose
        // number is the cart's item count.
        assertEquals(2, ((Badge) ((ViewGroup) detail.findViewById(R.id.txv_shopping_cart)).getChildAt(1)).getBadgeNumber());

        // Collecting the product puts it in the account's collection, which is used next.
        click(detail, R.id.txv_shopping_collect);
        Activity centre = serviceCentre();
        clickText(features(centre), "我的收藏");
        Activity collection = follow(centre);
        clickText(collection.findViewById(R.id.tab_layout), "商品");
        // The collection screen holds several CollectListFragment pages; only the user-visible one
        // gets its first row's add-to-cart tapped.
        for (Fragment f : fragment(collection, CollectListFragment.class).getFragmentManager().getFragments()) {
            if (f instanceof CollectListFragment && f.getUserVisibleHint()) {
                click(row(list(f, R.id.recycler_view), 0).findViewById(R.id.txv_add_cart));
            }
        }
        toast("已加入购物车");
        // The server's carProductNum confirms both adds reached the cart.
        assertEquals(3, ok("/mall/car/list.shtml", new JSONObject(), token).getInt("carProductNum"));
    }

    @Test
    public void editCountsSelectDeleteCheckedAndCheckOut() throws Exception {
        String token = newUser("13711110002");
        // Each triple is productId, specId and num, added on the server before the cart screen
        // opens, so the cart shows one row per store.
        for (int[] p : new int[][]{{1, 11, 1}, {9, 91, 15}, {5, 51, 2}}) { // stores 105, 103, 104; 15 = all the stock
            ok("/mall/car/addAndUpdateNum.shtml", new JSONObject().put("productId", p[0]).put("specId", p[1]).put("num", p[2]), token);
        }
        Activity main = AppHarness.launch(MainActivity.class, null);
        click(main, R.id.txv_store);
        click(fragment(main, MallMainFragment.class).getView().findViewById(R.id.imb_shopping_cart));
        Activity cart = follow(main);
        RecyclerView stores = cart.findViewById(R.id.recycler_view);
        // line takes the first product line of a store row; one tap on add raises its count from 1
        // to 2.
        click(line(stores, 0).findViewById(R.id.imb_add));
        assertEquals("2", text(line(stores, 0), R.id.txv_product_num));
        // The first tap brings the count back to 1; the second is refused with a toast because the
        // count may not drop below 1.
        click(line(stores, 0).findViewById(R.id.imb_less));
        click(line(stores, 0).findViewById(R.id.imb_less));
        toast("商品数量不少于1件");
        // The second store's line already holds the full stock of 15, so the server refuses one
        // more.
        click(line(stores, 1).findViewById(R.id.imb_add));
        toast("库存不足"); // the server's refusal

        // After this tap the total covers only the second store's line, and the delete that
        // follows removes that line, leaving two store rows.
        click(line(stores, 1).findViewById(R.id.imb_checked));
        assertEquals("¥5235.00", text(cart, R.id.txv_price));
        click(cart, R.id.txv_right); // 删除
        assertEquals(2, stores.getAdapter().getItemCount());
        // Checking all the remaining lines makes the total their sum.
        click(cart, R.id.txv_checked_all);
        assertEquals("¥107.90", text(cart, R.id.txv_price));
        click(cart, R.id.txv_order);
        Activity confirm = follow(cart);
        assertTrue(confirm instanceof ConfirmOrderActivity);
        assertEquals(2, ((RecyclerView) confirm.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The server cart still counts 3, so going on to confirmation does not remove the cart
        // lines.
        assertEquals(3, ok("/mall/car/list.shtml", new JSONObject(), token).getInt("carProductNum"));
    }

    private static View line(RecyclerView stores, int store) {
        // Each store row holds its product lines as children of lil_product; child 0 is the first
        // line.
        return ((ViewGroup) row(stores, store).findViewById(R.id.lil_product)).getChildAt(0);
    }

    @Test
    public void buyNowChooseAddressAndCouponThenSubmit() throws Exception {
        String token = AppHarness.login("13600136000", "123456");
        // addAddress puts an address with this receiver name on the server for the account.
        addAddress(token, "钱五");
        Bundle product = new Bundle(); // a product tile's bundle (the mall tab path is the first test's)
        product.putLong("productId", 1);
        // ProductDetailActivity is launched directly with productId 1.
        Activity detail = AppHarness.launch(ProductDetailActivity.class, product);
        click(detail, R.id.txv_buy);
        // Spec 0 at quantity 1 goes straight to order confirmation.
        pick(detail, 0, false, R.id.txv_buy);
        Activity confirm = follow(detail);
        assertEquals("29.90", text(confirm, R.id.txv_price));
        click(confirm, R.id.rel_address);
        Activity addresses = follow(confirm);
        clickText(addresses.findViewById(R.id.recycler_view), "钱五");
        // returnResult gives the chosen address back to the confirmation screen, which then shows
        // its receiver.
        returnResult(addresses, confirm);
        assertEquals("钱五", text(confirm, R.id.txv_receiver));

        RecyclerView stores = confirm.findViewById(R.id.recycler_view);
        click(row(stores, 0).findViewById(R.id.lil_coupon));
        Activity coupons = follow(confirm);
        click(row(coupons.findViewById(R.id.recycler_view), 0).findViewById(R.id.txv_use_coupon)); // 满50减5
        // The threshold coupon is refused because the 29.90 order is below its threshold.
        toast("订单不满足使用条件");
        click(row(coupons.findViewById(R.id.recycler_view), 1).findViewById(R.id.txv_use_coupon)); // 无门槛3元
        returnResult(coupons, confirm);
        // The no-threshold coupon applies: 29.90 − 3.00 = 26.90 for the store's total.
        assertEquals("¥26.90", text(row(stores, 0), R.id.txv_total_price));
        click(confirm, R.id.txv_order);
        Activity pay = follow(confirm);
        assertTrue(pay instanceof WXPayEntryActivity);
        // The pay screen shows the same total as confirmation.
        assertEquals("¥26.90", text(pay, R.id.txv_total_price));
    }

    @Test
    public void payUnpaidByWechatAndAlipayRefusedWrongPasswordPaidByBalance() throws Exception {
        String token = AppHarness.login("13600136000", "123456");
        // An unpaid order whose arguments follow the cart triples above: store 104, product 7,
        // spec 71.
        JSONObject order = order(token, 104, 7, 71);
        // The cash balance is read before paying so the deduction can be checked at the end.
        double cash = ok("/user/center.shtml", new JSONObject(), token).getJSONObject("account").getDouble("cash");
        Bundle b = new Bundle(); // as ConfirmOrderActivity opens the pay screen
        b.putInt("orderType", 70);
        b.putString("orderNum", order.getString("orderNumMother"));
        // AlipayFragment is hosted in WXPayEntryActivity with the bundle ConfirmOrderActivity
        // would pass.
        Activity pay = AppHarness.launchFragment(WXPayEntryActivity.class, AlipayFragment.class, b);
        RecyclerView methods = pay.findViewById(R.id.recycler_view);
        assertEquals("余额支付", text(row(methods, 0), R.id.txv_method_name));
        click(row(methods, 1)); // 微信支付: no WeChat app here, nothing happens
        click(pay, R.id.btn_alipay);
        click(row(methods, 2)); // 支付宝支付: its stand-in answers cancelled
        click(pay, R.id.btn_alipay);
        toast("已取消");
        // Choosing the first method and paying asks for a password; the wrong one is refused with
        // a toast.
        click(row(methods, 0));
        click(pay, R.id.btn_alipay);
        enterPassword(pay, "111111");
        toast("支付密码错误");
        // The refused payment leaves the order at status 10, unpaid.
        assertEquals(10, status(token, order));
        click(pay, R.id.btn_alipay);
        // The right password leads to SuccessActivity showing 29.00 paid and status 11; the
        // balance drops by 29, compared to 1e-6 as the values are doubles.
        enterPassword(pay, "123456");
        Activity done = follow(pay);
        assertTrue(done instanceof SuccessActivity);
        assertEquals("¥29.00", text(done, R.id.txv_money));
        assertEquals(11, status(token, order));
        assertEquals(cash - 29, ok("/user/center.shtml", new JSONObject(), token).getJSONObject("account").getDouble("cash"), 1e-6);
    }

    @Test
    public void balancePaymentWithoutPayPasswordLeadsToSettingOne() throws Exception {
        // A fresh account has no pay password set.
        String token = newUser("13711110005");
        JSONObject order = order(token, 105, 1, 11);
        Bundle b = new Bundle(); // as the order list opens the pay screen
        b.putInt("orderType", 0);
        b.putLong("orderId", order.getLong("orderId"));
        // isForResult marks the pay screen as opened for a result, as the order list opens it.
        b.putBoolean("isForResult", true);
        Activity pay = AppHarness.launchFragment(WXPayEntryActivity.class, AlipayFragment.class, b);
        // Paying for this account asks in TextPromptFragment whether to go and set a pay password.
        click(pay, R.id.btn_alipay);
        TextPromptFragment prompt = fragment(pay, TextPromptFragment.class);
        assertEquals("您还未设置支付密码,前往设置?", text(prompt.getView(), R.id.txv_msg));
        click(prompt.getView().findViewById(R.id.txv_confirm));
        // Confirming starts SetUpPayPwdActivity, read from the started-activity record.
        assertEquals(SetUpPayPwdActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The server also refuses a balance payment for this account, and the order stays at
        // status 10.
        assertEquals("请先设置支付密码", payByBalance(token, order).getString("msg"));
        assertEquals(10, status(token, order));
    }


    /** The list of the order tab on show. */
    private static RecyclerView shown(Activity orders) {
        // The order screen's pager holds one MallOrderListFragment per tab; the user-visible one
        // is the tab on show, and an AssertionError is thrown if none is visible.
        for (Fragment f : fragment(orders, MallOrderListFragment.class).getFragmentManager().getFragments()) {
            if (f instanceof MallOrderListFragment && f.getUserVisibleHint()) {
                return list(f, R.id.recycler_view);
            }
        }
        throw new AssertionError("no order list on show");
    }

    private static void save(Activity form, String refusal) {
        // Taps the form's title-bar save button and checks that the expected refusal toast
        // follows.
        click(form, R.id.txv_right);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void addressesAddWithRegionPickerEditSetDefaultDelete() throws Exception {
        // A fresh account, so the address list holds only what this test adds.
        String token = newUser("13711110003");
        Activity centre = serviceCentre();
        click(centre, R.id.imb_set);
        Activity setUp = follow(centre);
        click(setUp, R.id.txv_address);
        AddressManagerActivity manager = (AddressManagerActivity) follow(setUp);
        click(manager, R.id.btn_add_address);
        Activity form = follow(manager);
        // Each save is refused for the first field that fails, in order: receiver, then phone,
        // then region.
        save(form, "收货人不能为空");
        type(form, R.id.edt_name, "王小二");
        type(form, R.id.edt_phone, "12");
        save(form, "请输入正确联系号码");
        type(form, R.id.edt_phone, "13512345678");
        save(form, "请选择区域");
        click(form, R.id.txv_area);
        Activity picker = follow(form);
        // The region picker is clicked through by visible text, level by level: province, city,
        // district.
        for (String area : new String[]{"浙江省", "杭州市", "西湖区"}) {
            clickText(picker.getWindow().getDecorView(), area);
        }
        // The picked region comes back as the three names joined with no separator.
        returnResult(picker, form);
        assertEquals("浙江省杭州市西湖区", text(form, R.id.txv_area));
        type(form, R.id.edt_address, "文三路90号");
        click(form, R.id.txv_right);
        // A complete form saves and finishes itself.
        assertTrue(form.isFinishing());

        manager.onRefresh(null); // pull to refresh
        // idle lets the refreshed list arrive before rows are read; the address row shows region
        // and street together.
        AppHarness.idle();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        assertEquals("浙江省杭州市西湖区文三路90号", text(row(list, 0), R.id.txv_address));
        // The edit screen opens filled with the saved receiver.
        click(row(list, 0).findViewById(R.id.txv_edit));
        Activity edit = follow(manager);
        assertEquals("王小二", ((EditText) edit.findViewById(R.id.edt_name)).getText().toString());
        type(edit, R.id.edt_name, "王小三");
        click(edit, R.id.txv_right);
        // A second address is added on the server; after refresh the edited one stays at row 0 and
        // the new one sits at row 1.
        addAddress(token, "李四");
        manager.onRefresh(null);
        AppHarness.idle();
        assertEquals("王小三", text(row(list, 0), R.id.txv_receiver));
        click(row(list, 1).findViewById(R.id.txv_default));
        // The server's second address is now the default, with defaultAddress set to 1.
        assertEquals(1, ok("/mall/address/list.shtml", new JSONObject(), token).getJSONArray("list")
                .getJSONObject(1).getInt("defaultAddress"));
        // Delete asks for confirmation first; confirming removes the address on the server, and
        // the list drops to one row without a refresh.
        click(row(list, 0).findViewById(R.id.txv_delete));
        TextPromptFragment prompt = fragment(manager, TextPromptFragment.class);
        assertEquals("您确定要删除该收货地址?", text(prompt.getView(), R.id.txv_msg));
        click(prompt.getView().findViewById(R.id.txv_confirm));
        assertEquals("李四", ok("/mall/address/list.shtml", new JSONObject(), token).getJSONArray("list")
                .getJSONObject(0).getString("consigneeName"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void myOrdersCancelPayAgainConfirmReceiptAndDetail() throws Exception {
        String token = AppHarness.login("13600136000", "123456");
        // Two unpaid orders; the unpaid tab lists the newer one first, so toPay is at row 0 and
        // toCancel at row 1.
        JSONObject toCancel = order(token, 104, 5, 51);
        JSONObject toPay = order(token, 104, 7, 71);
        Activity centre = serviceCentre();
        tap(centre, R.id.txv_wait_pay);
        Activity orders = follow(centre);
        RecyclerView waitPay = shown(orders);
        click(row(waitPay, 1).findViewById(R.id.txv_left_btn)); // 取消订单
        // A cancelled order reads back as status 0.
        assertEquals(0, status(token, toCancel));
        click(row(waitPay, 0).findViewById(R.id.txv_right_btn)); // 付款
        Activity pay = follow(orders);
        click(pay, R.id.btn_alipay);
        enterPassword(pay, "123456");
        // The row count is taken while the pay screen is still open, so the drop after
        // returnResult shows the paid order has left the unpaid tab.
        int rows = ((BaseRecyclerAdapter) waitPay.getAdapter()).getDataCount();
        returnResult(pay, orders);
        assertEquals(rows - 1, ((BaseRecyclerAdapter) waitPay.getAdapter()).getDataCount());
        assertEquals(11, status(token, toPay));

        // Shipping on the server puts the order under the awaiting-receipt tab, where confirming
        // receipt sets status 13.
        AppHarness.server().shipOrder(toPay.getString("orderNum"));
        clickText(orders.findViewById(R.id.tab_layout), "待收货");
        click(row(shown(orders), 0).findViewById(R.id.txv_right_btn)); // 确认收货
        assertEquals(13, status(token, toPay));
        clickText(orders.findViewById(R.id.tab_layout), "全部");
        // In the all tab the first row is the received order; its detail shows the completed-trade
        // hint and offers a review.
        click(row(shown(orders), 0));
        Activity detail = follow(orders);
        assertEquals("交易成功", text(detail, R.id.txv_detail_hint));
        click(detail, R.id.txv_right_btn); // 评价, as the list offers it
        assertTrue(follow(detail) instanceof MallOrderEvaluateActivity);
    }

    @Test
    public void orderDetailButtonsActOnTheNewStatus() throws Exception {
        String token = AppHarness.login("13600136000", "123456");
        // This order is paid and shipped; the unpaid order made after it comes first in the all
        // tab.
        JSONObject toReceive = order(token, 104, 7, 71);
        payByBalance(token, toReceive);
        AppHarness.server().shipOrder(toReceive.getString("orderNum"));
        order(token, 104, 5, 51);
        Activity centre = serviceCentre();
        click(centre, R.id.txv_all_oder);
        Activity orders = follow(centre);
        click(row(shown(orders), 0));
        Activity detail = follow(orders);
        // Cancelling the unpaid order turns the left button into view-logistics; tapping it again
        // acts on the new status and shows no toast.
        click(detail, R.id.txv_left_btn); // 取消订单
        assertEquals("查看物流", text(detail, R.id.txv_left_btn));
        int toasts = ShadowToast.shownToastCount();
        click(detail, R.id.txv_left_btn);
        assertEquals(toasts, ShadowToast.shownToastCount()); // no second cancel refused

        // Row 1 is the shipped order: confirming receipt sets status 13, and the same button then
        // opens the review screen.
        click(row(shown(orders), 1));
        detail = follow(orders);
        click(detail, R.id.txv_right_btn); // 确认收货
        assertEquals(13, status(token, toReceive));
        click(detail, R.id.txv_right_btn); // 评价
        assertTrue(follow(detail) instanceof MallOrderEvaluateActivity);

        // the tab a person switched to comes back when the screen is made again from its saved state
        clickText(orders.findViewById(R.id.tab_layout), "待收货");
        // The state is saved after switching tab, and a new OwnOrderActivity built from the same
        // intent and that bundle opens on pager index 3, the tab switched to.
        Bundle saved = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(orders, saved);
        OwnOrderActivity again = Robolectric.buildActivity(OwnOrderActivity.class, orders.getIntent()).create(saved).get();
        assertEquals(3, ((ViewPager) again.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void reviewWithTextAndPhotoThenViewLogistics() throws Exception {
        String token = AppHarness.login("13600136000", "123456");
        // Payment must return code 0 so the order is paid before the logistics check.
        JSONObject order = order(token, 106, 10, 101);
        assertEquals(0, payByBalance(token, order).getInt("code"));
        Bundle ids = new Bundle(); // as an order list row and the order detail pass them
        ids.putLong("orderId", order.getLong("orderId"));
        ids.putString("orderNum", order.getString("orderNum"));
        // Before shipping, asking for logistics shows a toast that there is none.
        click(AppHarness.launch(ViewLogisticsActivity.class, ids), R.id.txv_logistics_info);
        assertEquals("您还没有物流信息", ShadowToast.getTextOfLatestToast());
        AppHarness.server().shipOrder(order.getString("orderNum"));
        // Shipping and confirming receipt on the server put the order under the awaiting-review
        // tab.
        ok("/mall/order/receipt.shtml", new JSONObject().put("orderId", order.getLong("orderId")), token);

        Activity centre = serviceCentre();
        tap(centre, R.id.txv_wait_evaluation);
        Activity orders = follow(centre);
        click(row(shown(orders), 0).findViewById(R.id.txv_right_btn)); // 评价
        Activity review = follow(orders);
        RecyclerView items = review.findViewById(R.id.recycler_view);
        // The first item's review editor takes the text, and confirm stores it on the item.
        click(row(items, 0).findViewById(R.id.txv_evaluate));
        EditEvaluateDialog editor = fragment(review, EditEvaluateDialog.class);
        ((EditText) editor.getView().findViewById(R.id.edt_evaluate_content)).setText("充电很快，做工不错");
        click(editor.getView().findViewById(R.id.txv_confirm));
        // An image is downloaded from the test server into a temp file whose path is set in the
        // takephoto.file property.
        File photo = File.createTempFile("review", ".png");
        Files.write(photo.toPath(), new URL(AppHarness.server().baseUrl() + "/img/review.png").openStream().readAllBytes());
        System.setProperty("takephoto.file", photo.getPath()); // what the album hands back
        click(row(items, 0).findViewById(R.id.imv_evaluate_img_0));
        click(fragment(review, TakePhotoDialog.class).getView().findViewById(R.id.btn_album));
        // The property is cleared straight after the album pick so it does not carry into later
        // steps or tests.
        System.clearProperty("takephoto.file");
        assertEquals(View.VISIBLE, row(items, 0).findViewById(R.id.imv_evaluate_img_1).getVisibility()); // next slot
        click(review, R.id.btn_save);
        assertTrue(follow(review) instanceof SuccessActivity);
        // Saving the review leads to SuccessActivity and status 14.
        assertEquals(14, status(token, order));

        // The same ids bundle opens the order detail directly, now showing the finished-order
        // hint.
        Activity detail = AppHarness.launch(MallOrderDetailActivity.class, ids);
        assertEquals("订单完成", text(detail, R.id.txv_detail_hint));
        click(row(detail.findViewById(R.id.recycler_view), 0)); // the product, its 评价 page
        ViewPager pages = follow(detail).findViewById(R.id.view_pager);
        // Page 1 of the product screen holds reviews; idle lets it load before its fragment is
        // fetched from the pager adapter.
        pages.setCurrentItem(1);
        AppHarness.idle();
        View reviews = ((ProductDetailPagerAdapter) pages.getAdapter()).findFragmentById(1).getView();
        assertEquals("充电很快，做工不错", text(row(reviews.findViewById(R.id.recycler_view), 0), R.id.txv_evaluate_content));
        click(detail, R.id.txv_left_btn); // 查看物流
        Activity logistics = follow(detail);
        // Logistics shows the courier and tracking number with two trace entries; tapping the info
        // opens UrlActivity.
        assertTrue(text(logistics, R.id.txv_logistics).startsWith("顺丰速运: SF"));
        assertEquals(2, ((RecyclerView) logistics.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(logistics, R.id.txv_logistics_info);
        assertTrue(follow(logistics) instanceof UrlActivity);
    }

    @Test
    public void couponCentreListsMyCouponsAndUseOpensTheStore() {
        // This existing account holds coupons; the first shows a face value of 5.00 and its
        // store's name, and using it opens StoreActivity.
        AppHarness.login("13800138000", "123456");
        Activity centre = serviceCentre();
        clickText(features(centre), "卡券中心");
        Activity coupons = follow(centre);
        View first = row(coupons.findViewById(R.id.recycler_view), 0);
        assertEquals("5.00", text(first, R.id.txv_face_value));
        assertEquals("鲜果铺商城", text(first, R.id.txv_store_name));
        click(first.findViewById(R.id.txv_use_coupon));
        assertTrue(follow(coupons) instanceof StoreActivity);
    }
}
