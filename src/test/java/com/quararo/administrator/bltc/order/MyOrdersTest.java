package com.quararo.administrator.bltc.order;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.order.Steps.clickText;
import static com.quararo.administrator.bltc.order.Steps.ok;
import static com.quararo.administrator.bltc.order.Steps.row;
import static com.quararo.administrator.bltc.order.Steps.status;
import static com.quararo.administrator.bltc.order.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.UrlActivity;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.act.mall.order.MallOrderDetailActivity;
import com.quararo.administrator.bltc.act.mall.order.ViewLogisticsActivity;
import com.quararo.administrator.bltc.act.mall.order.dialog.EditEvaluateDialog;
import com.quararo.administrator.bltc.act.mall.order.frg.MallOrderListFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: my orders by status (cancel, pay again, confirm receipt, detail), review, logistics. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    private static final String BUYER = "13600136000";

    /** The list of the order tab on show. */
    private static RecyclerView shownList(Activity orders) {
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f instanceof MallOrderListFragment && f.getUserVisibleHint()) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no order list shown");
    }

    private static int rows(RecyclerView list) {
        return ((BaseRecyclerAdapter) list.getAdapter()).getDataCount();
    }

    @Test
    public void ordersByStatusCancelPayAgainConfirmReceiptAndDetail() throws Exception {
        String token = AppHarness.login(BUYER, "123456");
        long address = Steps.addAddress(token, "吴八");
        JSONObject toCancel = Steps.order(token, address, 104, 5, 51);
        JSONObject toPay = Steps.order(token, address, 104, 7, 71);
        Activity centre = Steps.serviceCentre();
        Steps.tap(centre, R.id.txv_wait_pay);
        Activity orders = follow(centre);
        RecyclerView waitPay = shownList(orders);
        assertEquals("等待买家付款", text(row(waitPay, 0), R.id.txv_order_status));

        click(row(waitPay, 1).findViewById(R.id.txv_left_btn)); // 取消订单
        assertEquals(0, status(token, toCancel.getLong("orderId")));
        click(row(waitPay, 0).findViewById(R.id.txv_right_btn)); // 付款
        Activity pay = follow(orders);
        click(pay, R.id.btn_alipay);
        RecyclerView keys = fragment(pay, EnterPsdDialog.class).getView().findViewById(R.id.recycler_view_enter);
        for (int key = 0; key < 6; key++) {
            click(row(keys, key));
        }
        assertTrue(pay.isFinishing());
        int before = rows(waitPay);
        Steps.returnResult(pay, orders);
        assertEquals(before - 1, rows(waitPay));
        assertEquals(11, status(token, toPay.getLong("orderId")));

        AppHarness.server().shipOrder(toPay.getString("orderNum"));
        clickText(orders.findViewById(R.id.tab_layout), "待收货");
        AppHarness.idle();
        RecyclerView waitReceipt = shownList(orders);
        assertEquals(toPay.getString("orderNum"), ok("/mall/order/list.shtml", new JSONObject().put("status", 12), token)
                .getJSONArray("list").getJSONObject(0).getString("orderNum"));
        click(row(waitReceipt, 0).findViewById(R.id.txv_right_btn)); // 确认收货
        assertEquals(13, status(token, toPay.getLong("orderId")));

        clickText(orders.findViewById(R.id.tab_layout), "全部");
        AppHarness.idle();
        click(row(shownList(orders), 0));
        Activity detail = follow(orders);
        assertTrue(detail instanceof MallOrderDetailActivity);
        assertEquals("交易成功", text(detail.getWindow().getDecorView(), R.id.txv_detail_hint));
        assertEquals(toPay.getString("orderNum"), text(detail.getWindow().getDecorView(), R.id.txv_order_number));
    }

    @Test
    public void reviewWithTextAndPhotoThenViewLogistics() throws Exception {
        String token = AppHarness.login(BUYER, "123456");
        JSONObject order = Steps.order(token, Steps.addAddress(token, "郑九"), 106, 10, 101);
        assertEquals(0, Steps.payByBalance(token, order).getInt("code"));
        Bundle ids = new Bundle(); // as the order detail opens the logistics screen
        ids.putLong("orderId", order.getLong("orderId"));
        ids.putString("orderNum", order.getString("orderNum"));
        Activity before = AppHarness.launch(ViewLogisticsActivity.class, ids);
        click(before, R.id.txv_logistics_info);
        assertEquals("您还没有物流信息", ShadowToast.getTextOfLatestToast());
        AppHarness.server().shipOrder(order.getString("orderNum"));
        ok("/mall/order/receipt.shtml", new JSONObject().put("orderId", order.getLong("orderId")), token);

        Activity centre = Steps.serviceCentre();
        Steps.tap(centre, R.id.txv_wait_evaluation);
        Activity orders = follow(centre);
        click(row(shownList(orders), 0).findViewById(R.id.txv_right_btn)); // 评价
        Activity review = follow(orders);
        RecyclerView items = review.findViewById(R.id.recycler_view);
        click(row(items, 0).findViewById(R.id.txv_evaluate));
        EditEvaluateDialog editor = fragment(review, EditEvaluateDialog.class);
        ((EditText) editor.getView().findViewById(R.id.edt_evaluate_content)).setText("充电很快，做工不错");
        click(editor.getView().findViewById(R.id.txv_confirm));
        File photo = File.createTempFile("review", ".png");
        try (InputStream in = new URL(AppHarness.server().baseUrl() + "/img/review.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        System.setProperty("takephoto.file", photo.getPath());
        click(row(items, 0).findViewById(R.id.imv_evaluate_img_0));
        click(fragment(review, TakePhotoDialog.class).getView().findViewById(R.id.btn_album));
        System.clearProperty("takephoto.file");
        assertEquals(View.VISIBLE, row(items, 0).findViewById(R.id.imv_evaluate_img_1).getVisibility()); // photo 1 in
        click(review, R.id.btn_save);
        assertTrue(follow(review) instanceof SuccessActivity);
        assertEquals(14, status(token, order.getLong("orderId")));

        Activity detail = AppHarness.launch(MallOrderDetailActivity.class, ids); // the list row's bundle
        assertEquals("订单完成", text(detail.getWindow().getDecorView(), R.id.txv_detail_hint));
        click(detail, R.id.txv_left_btn); // 查看物流
        Activity logistics = follow(detail);
        assertTrue(text(logistics.getWindow().getDecorView(), R.id.txv_logistics).startsWith("顺丰速运: SF"));
        assertEquals(2, ((RecyclerView) logistics.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(logistics, R.id.txv_logistics_info);
        assertTrue(follow(logistics) instanceof UrlActivity);
    }
}
