package com.quararo.administrator.bltc.order;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.order.Steps.clickText;
import static com.quararo.administrator.bltc.order.Steps.row;
import static com.quararo.administrator.bltc.order.Steps.status;
import static com.quararo.administrator.bltc.order.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.CardCouponActivity;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.detail.dialog.ProductFormatDialog;
import com.quararo.administrator.bltc.act.set.SetUpPayPwdActivity;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5: confirming an order (address and coupon choosers, totals) and paying it. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPayTest {

    private static final String BUYER = "13600136000";

    /** Taps the six digits on the pay-password keypad (keys 0-8 are 1-9). */
    private static void enterPassword(Activity host, String digits) {
        EnterPsdDialog dialog = fragment(host, EnterPsdDialog.class);
        RecyclerView keys = dialog.getView().findViewById(R.id.recycler_view_enter);
        for (char d : digits.toCharArray()) {
            click(row(keys, d == '0' ? 10 : d - '1'));
        }
    }

    @Test
    public void buyNowChooseAddressAndCouponSeeTotalsAndSubmit() throws Exception {
        String token = AppHarness.login(BUYER, "123456");
        Steps.addAddress(token, "赵四");
        Steps.addAddress(token, "钱五");
        Bundle product = new Bundle();
        product.putLong("productId", 1); // what a product tile passes (reached from the mall tab in CartTest)
        Activity detail = AppHarness.launch(ProductDetailActivity.class, product);
        click(detail, R.id.txv_buy);
        ProductFormatDialog picker = fragment(detail, ProductFormatDialog.class);
        click(row((RecyclerView) picker.getView().findViewById(R.id.recycler_view), 0).findViewById(R.id.txv_format));
        click(picker.getView().findViewById(R.id.txv_buy));
        Activity confirm = follow(detail);
        assertEquals("29.90", text(confirm.getWindow().getDecorView(), R.id.txv_price));

        click(confirm, R.id.rel_address);
        Activity addresses = follow(confirm);
        clickText(addresses.findViewById(R.id.recycler_view), "钱五");
        Steps.returnResult(addresses, confirm);
        assertEquals("钱五", text(confirm.getWindow().getDecorView(), R.id.txv_receiver));

        RecyclerView stores = confirm.findViewById(R.id.recycler_view);
        click(row(stores, 0).findViewById(R.id.lil_coupon));
        Activity coupons = follow(confirm);
        assertTrue(coupons instanceof CardCouponActivity);
        RecyclerView list = coupons.findViewById(R.id.recycler_view);
        click(row(list, 0).findViewById(R.id.txv_use_coupon)); // 满50减5 on 29.90
        assertEquals("订单不满足使用条件", ShadowToast.getTextOfLatestToast());
        click(row(list, 1).findViewById(R.id.txv_use_coupon)); // 无门槛3元
        Steps.returnResult(coupons, confirm);
        assertEquals("¥26.90", text(row(stores, 0), R.id.txv_total_price));

        click(confirm, R.id.txv_order);
        Activity pay = follow(confirm);
        assertTrue(pay instanceof WXPayEntryActivity);
        assertEquals("¥26.90", text(pay.getWindow().getDecorView(), R.id.txv_total_price));
        assertEquals(3, ((RecyclerView) pay.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void wechatAndAlipayStayUnpaidWrongPasswordIsRefusedRightOnePays() throws Exception {
        String token = AppHarness.login(BUYER, "123456");
        JSONObject order = Steps.order(token, Steps.addAddress(token, "孙六"), 104, 7, 71);
        double cash = Steps.ok("/user/center.shtml", new JSONObject(), token).getJSONObject("account").getDouble("cash");
        Bundle b = new Bundle(); // as ConfirmOrderActivity opens the pay screen
        b.putInt("orderType", 70);
        b.putString("orderNum", order.getString("orderNumMother"));
        Activity pay = AppHarness.launchFragment(WXPayEntryActivity.class, AlipayFragment.class, b);
        RecyclerView methods = pay.findViewById(R.id.recycler_view);
        assertEquals("余额支付", text(row(methods, 0), R.id.txv_method_name));

        click(row(methods, 1)); // 微信支付: no WeChat app here, nothing happens
        click(pay, R.id.btn_alipay);
        click(row(methods, 2)); // 支付宝支付: the stand-in answers cancelled
        click(pay, R.id.btn_alipay);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(10, status(token, order.getLong("orderId")));

        click(row(methods, 0));
        click(pay, R.id.btn_alipay);
        enterPassword(pay, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(10, status(token, order.getLong("orderId")));
        click(pay, R.id.btn_alipay);
        enterPassword(pay, "123456");
        Activity done = follow(pay);
        assertTrue(done instanceof SuccessActivity);
        assertEquals("¥29.00", text(done.getWindow().getDecorView(), R.id.txv_money));
        assertEquals(11, status(token, order.getLong("orderId")));
        assertEquals(cash - 29.0, Steps.ok("/user/center.shtml", new JSONObject(), token)
                .getJSONObject("account").getDouble("cash"), 0.001);
    }

    @Test
    public void balancePaymentWithoutPayPasswordLeadsToSettingOne() throws Exception {
        String token = Steps.newUser("13711110005");
        JSONObject order = Steps.order(token, Steps.addAddress(token, "周七"), 105, 1, 11);
        Bundle b = new Bundle(); // as the order list opens the pay screen
        b.putInt("orderType", 0);
        b.putLong("orderId", order.getLong("orderId"));
        b.putBoolean("isForResult", true);
        Activity pay = AppHarness.launchFragment(WXPayEntryActivity.class, AlipayFragment.class, b);
        click(pay, R.id.btn_alipay);
        TextPromptFragment prompt = fragment(pay, TextPromptFragment.class);
        assertEquals("您还未设置支付密码,前往设置?", text(prompt.getView(), R.id.txv_msg));
        click(prompt.getView().findViewById(R.id.txv_confirm));
        assertEquals(SetUpPayPwdActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先设置支付密码", Steps.payByBalance(token, order).getString("msg"));
        assertEquals(10, status(token, order.getLong("orderId")));
    }
}
