/*
 * Tests the scan flow started from the main screen. A system property sets the picture the QR
 * camera reads, the scan button opens QRCodeScanActivity, and what the scanner starts next depends
 * on the decoded text. A URL with storeId leads to StorePaymentFragment, a code ending in
 * #xreceipt leads to AlipayFragment for its order, and other text keeps the scanner open, with or
 * without a toast. The @After method clears both picture properties so that one test's picture
 * cannot reach the next.
 */
package com.quararo.administrator.bltc.account;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.account.dialog.PaymentInfoDialog;
import com.quararo.administrator.bltc.act.account.dialog.PaymentMethodDialog;
import com.quararo.administrator.bltc.act.account.frg.StorePaymentFragment;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.QRCodeScanActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Scanning a QR code from the Nearby tab: store codes pay the store, receipt codes pay their order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanPayTest {

    /** Nearby tab → 扫一扫 → the camera sees the code → the screen the scan opens. */
    private static Activity scan(String code) {
        // The picture is set before the main screen is launched.
        Accounts.showCamera(code);
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_scan);
        Activity scanner = follow(main);
        assertTrue(scanner instanceof QRCodeScanActivity);
        Activity next = follow(scanner);
        // When the scanner starts nothing, because the code was refused or not recognised, the
        // scanner itself is returned so the caller can check its toast or tap its views.
        return next != null ? next : scanner;
    }

    @After
    public void putCameraAway() {
        // If these stayed set, a later scan or album pick would read an old picture.
        System.clearProperty("qrcode.scan.file");
        System.clearProperty("takephoto.file");
    }

    private static String storeCode() {
        // Store 101 is the same store that payStore pays.
        return AppHarness.server().baseUrl() + "/pay/receipt?storeId=101";
    }

    @Test
    public void storeCodeOpensStorePaymentAtShopOrOnline() {
        AppHarness.login(Accounts.MEMBER, "123456");
        Activity pay = scan(storeCode());
        StorePaymentFragment store = fragment(pay, StorePaymentFragment.class);
        assertNotNull(store);
        assertEquals("西湖鲜果铺", ((TextView) pay.findViewById(R.id.txv_store_name)).getText().toString());

        click(pay, R.id.btn_next_step);
        // Tapping next with an empty amount is refused by a toast before any order is made.
        assertEquals("金额不为空", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.edt_amount)).setText("12.5");
        pay.findViewById(R.id.radio_btn_at_shop).performClick();
        click(pay, R.id.btn_next_step);
        // Paying at the shop needs no payment step and ends on the success screen with the
        // waiting-for-merchant message.
        Activity done = follow(pay);
        assertTrue(done instanceof SuccessActivity);
        assertEquals("提交成功,等待商家确认", ((TextView) done.findViewById(R.id.txv_success_info)).getText().toString());

        // online through Alipay: the stand-in answers cancelled, the order waits for payment
        pay.findViewById(R.id.radio_btn_online).performClick();
        // The online path runs through three dialogs: the payment info dialog, the method list
        // where the Alipay row is tapped, and then the pay button, whose cancelled answer shows a
        // toast.
        click(pay, R.id.btn_next_step);
        PaymentInfoDialog info = fragment(pay, PaymentInfoDialog.class);
        click(info.getView().findViewById(R.id.txv_recharge_way));
        RecyclerView methods = fragment(pay, PaymentMethodDialog.class).getView().findViewById(R.id.recycler_view);
        click(Accounts.row(methods, R.id.txv_payment_method, "支付宝"));
        click(info.getView().findViewById(R.id.btn_immediate_payment));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        String store101 = Accounts.token(Accounts.STORE, "654321");
        // The list is fetched with the store's own token; its first status-0 entry must be this
        // 12.5 order with payMethod 2, which payStore documents as Alipay.
        JSONObject waiting = call("/user/order/orderList.shtml", Accounts.body("status", 0), store101)
                .optJSONArray("list").optJSONObject(0);
        assertEquals(12.5, waiting.optDouble("realPrice"), 0.001);
        assertEquals(2, waiting.optInt("payMethod"));
    }

    @Test
    public void receiptCodePaysItsOrderFromBalanceOnce() {
        String member = AppHarness.login(Accounts.MEMBER, "123456");
        // An 8.8 order paid by Alipay is placed first, and the store's receipt code is fetched
        // after it.
        Accounts.payStore(member, 8.8, 2);
        String code = call("/user/store/receiptQrCodeContent.shtml", new JSONObject(),
                Accounts.token(Accounts.STORE, "654321")).optString("qrCode");
        assertTrue(code.endsWith("#xreceipt"));
        double cash = Accounts.account(member, "cash");

        Activity pay = scan(code);
        AlipayFragment alipay = fragment(pay, AlipayFragment.class);
        assertNotNull(alipay);
        // The order id is the text between "state=a_" and the next underscore, so "state=a_42_x"
        // gives 42.
        long orderId = Long.parseLong(code.split("state=a_")[1].split("_")[0]); // the id that 68 and 69 send
        assertEquals(orderId, alipay.getArguments().getLong("orderId"));
        assertEquals("¥8.80", ((TextView) pay.findViewById(R.id.txv_total_price)).getText().toString());
        RecyclerView methods = pay.findViewById(R.id.recycler_view);
        // The last row of the method list is tapped and taken to be the balance method.
        click(methods.getChildAt(methods.getAdapter().getItemCount() - 1)); // 余额支付
        for (String password : new String[]{"111111", "123456"}) {
            click(pay, R.id.btn_alipay);
            EnterPsdDialog keypad = fragment(pay, EnterPsdDialog.class);
            for (char digit : password.toCharArray()) {
                // Keypad index mapping: digits 1 to 9 become indexes 0 to 8 and digit 0 becomes
                // 10, so '1' taps key 0 and '6' taps key 5. The wrong password goes first and must
                // be refused; the right one then pays.
                keypad.onKeyClick(digit == '0' ? 10 : digit - '1');
            }
            AppHarness.idle();
            if (password.equals("111111")) {
                assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
            }
        }
        assertTrue(follow(pay) instanceof SuccessActivity);
        // Only the second attempt pays, so the balance falls by exactly 8.8.
        assertEquals(cash - 8.8, Accounts.account(member, "cash"), 0.001);

        // the same code again: the order is paid, the payment screen says so and closes
        Activity again = scan(code);
        assertEquals("该订单已支付", ShadowToast.getTextOfLatestToast());
        // Scanning the same code again shows the already-paid toast, and the payment screen is
        // already finishing.
        assertTrue(again.isFinishing());
    }

    @Test
    public void otherCodesAreRefusedAndAlbumPicturesAreRead() {
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_scan);
        // Before any login, the scan button leads to LoginActivity instead of the scanner.
        assertTrue(follow(main) instanceof com.quararo.administrator.bltc.act.login.LoginActivity);

        AppHarness.login(Accounts.MEMBER, "123456");
        Activity scanner = scan("just some text");
        assertTrue(scanner instanceof QRCodeScanActivity);
        assertEquals("扫描内容与要求不符合", ShadowToast.getTextOfLatestToast());
        scanner = scan(AppHarness.server().baseUrl() + "/pay?state=a_b_c#xreceipt");
        // Plain text and a receipt code whose state carries no numeric id both get the mismatch
        // toast.
        assertEquals("扫描内容与要求不符合", ShadowToast.getTextOfLatestToast());
        scanner = scan(AppHarness.server().baseUrl() + "/page/promo.html");
        // A server URL that is neither a store code nor a receipt code keeps the scanner open.
        assertTrue(scanner instanceof QRCodeScanActivity);

        // 相册: a picked picture of a store code
        System.setProperty("takephoto.file", Accounts.qrFile(storeCode()));
        // The album pick reads its picture from a separate property, and the store code read from
        // that picture opens store payment just as a camera scan would.
        click(scanner, R.id.txv_right);
        assertNotNull(fragment(follow(scanner), StorePaymentFragment.class));
    }
}
