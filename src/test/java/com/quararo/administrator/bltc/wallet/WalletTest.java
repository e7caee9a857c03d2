/*
 * Exercises the wallet screens end to end against the test server: statements and filters, the
 * cash account, the pay password, conversions between balances, withdrawal to a bank card, bank
 * cards, and transfers. Tests log in as seeded or new users and reach screens through openTile or
 * launch. After each money move they compare the server's account overview before and after,
 * rather than trusting the screen. Pay-password steps tap keypad rows in EnterPsdDialog, so
 * enterPassword can run only after a tap has opened that dialog. The public helpers are shared
 * with the settings tests.
 */
package com.quararo.administrator.bltc.wallet;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static com.quararo.administrator.bltc.AppHarness.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.shawbevframe.dialog.ProgressBarDialog;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.BaiLianValueActivity;
import com.quararo.administrator.bltc.act.account.BankCardActivity;
import com.quararo.administrator.bltc.act.account.ConvertActivity;
import com.quararo.administrator.bltc.act.account.StockBLValueActivity;
import com.quararo.administrator.bltc.act.account.adapter.BLValueRecordAdapter;
import com.quararo.administrator.bltc.act.account.dialog.BLValueScreenDialog;
import com.quararo.administrator.bltc.act.account.dialog.ChoseBankDialog;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.account.paycenter.ModifyPayPwdActivity;
import com.quararo.administrator.bltc.act.account.paycenter.PaymentManagerActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.set.SetUpMobileActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet: one test per job, with the refusals each job rests on. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Pairs alternating arguments into a JSON object: json("type", 1) gives {"type":1}, and json()
     * gives an empty object. Keys must be Strings or the cast throws, and an odd count reads past
     * the end and throws ArrayIndexOutOfBoundsException. The checked JSONException is rethrown as
     * an AssertionError, so callers need no throws clause.
     */
    public static JSONObject json(Object... keysAndValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return o;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A new user: SMS-code login through the server, the token kept as the login screen keeps it. */
    public static String loginNew(String phone) {
        // Asking for a code first makes the server hold one that lastSmsCode can read for this
        // phone.
        call("/util/sms/getSms.shtml", json("phone", phone, "templateCode", "1001"), null);
        JSONObject answer = call("/sys/mobileLogin.shtml",
                json("phone", phone, "smsCode", AppHarness.server().lastSmsCode(phone)), null);
        // optJSONObject returns null when the answer has no user, so a failed login shows up as a
        // NullPointerException here.
        String token = answer.optJSONObject("user").optString("token");
        // Saving the token into the app, not just returning it, makes screens launched afterward
        // act as this user.
        RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), token);
        return token;
    }

    /**
     * setText notifies the field's text watchers as typing would, so a screen that reacts to
     * input, such as the transfer screen's user lookup, sees the value.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only the latest toast is returned, so each check must follow right after the action that
     * showed it; a later toast hides an earlier one.
     */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row at position of a list, laid out as on screen. */
    public static View row(RecyclerView list, int position) {
        // measure(0, 0) is unspecified in both directions. The fixed 1080×1800 layout then binds
        // only the rows that fit, so a position beyond them has no holder and the next line throws
        // NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Service centre → account tile (0 百联值, 1 现金账户, 4 乐享钱包, 5 库存百联值). */
    static Activity openTile(int index) {
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        // The tile is tapped as a row of the account list, so index is an adapter position there.
        click(row(main.findViewById(R.id.recycler_view_account), index));
        return follow(main);
    }

    /**
     * Keypad rows 0-8 carry the digits 1-9 and row 10 carries 0, so "654321" taps rows 5, 4, 3, 2,
     * 1, 0. One idle after the last digit lets whatever it set off finish before the caller
     * checks.
     */
    static void enterPassword(Activity activity, String password) {
        RecyclerView keys = fragment(activity, EnterPsdDialog.class).getView().findViewById(R.id.recycler_view_enter);
        for (char digit : password.toCharArray()) {
            row(keys, digit == '0' ? 10 : digit - '1').performClick();
        }
        AppHarness.idle();
    }

    /**
     * The server's account overview for the token; the tests read cash, enjoy, stockBl, blValue,
     * freezeCash and payPwd from it.
     */
    static JSONObject account(String token) {
        return call("/user/account/over.shtml", json("type", 1), token);
    }

    @Test
    public void statementPagesAndFilters() {
        login("13800138000", "123456");
        BaiLianValueActivity statement = (BaiLianValueActivity) openTile(0);
        BLValueRecordAdapter records = (BLValueRecordAdapter)
                ((RecyclerView) statement.findViewById(R.id.recycler_view)).getAdapter();
        // The statement opens with a page of ten records; loading more must add to that count.
        assertEquals(10, records.getDataCount());
        // onLoadMore is called directly, with null in place of a pull-up gesture, and idle lets
        // the next page arrive.
        statement.onLoadMore(null);
        AppHarness.idle();
        assertTrue(records.getDataCount() > 10);

        click(statement, R.id.txv_screen);
        // Calling onItemSelected skips tapping inside the dialog. After filtering, every record
        // must have log type 0 and the income total must read zero.
        fragment(statement, BLValueScreenDialog.class).onItemSelected(1); // 支出
        AppHarness.idle();
        for (int i = 0; i < records.getDataCount(); i++) {
            assertEquals(0, (int) records.getRecord(i).getLogType());
        }
        assertEquals("收入 0.00", text(statement, R.id.txv_income));
    }

    @Test
    public void cashAccountAndPaymentCentre() {
        String token = login("13800138000", "123456");
        Activity cash = openTile(1);
        // The server's cash is formatted to two places, so 1234.5 must show as 可提现金额 ¥1234.50.
        assertEquals(String.format("可提现金额 ¥%.2f", account(token).optDouble("cash")),
                text(cash, R.id.txv_freeze_balance));
        // From the payment centre, the record row and the pay-password row each open a screen;
        // each follow(centre) yields the screen its preceding tap started.
        click(cash, R.id.imb_right);
        Activity centre = follow(cash);
        click(centre, R.id.txv_transaction_record);
        assertEquals("现金账户", text(follow(centre), R.id.txv_title));
        click(centre, R.id.txv_alipay_mannager);
        assertEquals("修改支付密码", text(follow(centre), R.id.txv_modify_alipay_pwd));
    }

    @Test
    public void payPasswordNeedsBoundMobileThenSmsCodeAndChangesWithOldOne() {
        // A new user has no bound mobile, so setting a pay password first sends them to bind one.
        String token = loginNew("13700138301");
        Activity manager = launch(PaymentManagerActivity.class, null);
        assertEquals("设置支付密码", text(manager, R.id.txv_modify_alipay_pwd));
        click(manager, R.id.txv_modify_alipay_pwd);
        Activity setPwd = follow(manager);
        click(fragment(setPwd, TextPromptFragment.class).getView().findViewById(R.id.txv_confirm)); // 前往认证
        Activity mobile = follow(setPwd);
        assertTrue(mobile instanceof SetUpMobileActivity);
        type(mobile, R.id.edt_phone, "13700138302");
        click(mobile, R.id.txv_verification);
        // A wrong code is refused and the screen stays open for another try.
        type(mobile, R.id.edt_verify, "000000");
        click(mobile, R.id.btn_submit);
        assertEquals("验证码错误", toast());
        type(mobile, R.id.edt_verify, AppHarness.server().lastSmsCode("13700138302"));
        click(mobile, R.id.btn_submit);
        assertTrue(mobile.isFinishing());
        // The finished screen's result is passed to the password screen by hand with RESULT_OK,
        // after which it shows the newly bound number masked.
        shadowOf(setPwd).receiveResult(mobile.getIntent(), Activity.RESULT_OK, null);
        AppHarness.idle();
        assertEquals("137****8302", text(setPwd, R.id.txv_mobile));

        type(setPwd, R.id.edt_pwd, "246810");
        type(setPwd, R.id.edt_confirm_pwd, "246810");
        click(setPwd, R.id.txv_verification);
        type(setPwd, R.id.edt_verify, AppHarness.server().lastSmsCode("13700138302"));
        click(setPwd, R.id.btn_submit);
        // Success is checked twice: the success screen opens, and the server reports payPwd as 1.
        assertTrue(follow(setPwd) instanceof SuccessActivity);
        assertEquals(1, account(token).optInt("payPwd"));

        Activity modify = launch(ModifyPayPwdActivity.class, null);
        // A wrong old password gets a toast and keeps the screen open; the right one closes it.
        type(modify, R.id.edt_old_pwd, "135790");
        type(modify, R.id.edt_new_pwd, "975310");
        click(modify, R.id.btn_confirm_save);
        assertEquals("原支付密码错误", toast());
        assertFalse(modify.isFinishing());
        type(modify, R.id.edt_old_pwd, "246810");
        click(modify, R.id.btn_confirm_save);
        assertTrue(modify.isFinishing());
        // A direct server call with the first password is now refused as wrong, so the change
        // reached the server.
        assertEquals("原支付密码错误", call("/user/safety/settingPayPwd.shtml",
                json("oldPwd", "246810", "pwd", "111111"), token).optString("msg"));
    }

    @Test
    public void conversionsMoveBalancesWithThePayPassword() {
        String token = login("13800138000", "123456");
        Activity wallet = openTile(4);
        JSONObject before = account(token);
        assertEquals(String.valueOf(before.optDouble("enjoy")), text(wallet, R.id.txv_balance));
        click(wallet, R.id.txv_convert_cash);
        Activity convert = follow(wallet);
        assertEquals("转换至现金账户", text(convert, R.id.txv_title));
        // The too-large amount is refused only after the password has been entered, so the keypad
        // still runs.
        type(convert, R.id.edt_convert_money, "100000");
        click(convert, R.id.btn_next_step);
        enterPassword(convert, "123456");
        assertEquals("乐享钱包余额不足", toast());
        type(convert, R.id.edt_convert_money, "3");
        click(convert, R.id.btn_next_step);
        enterPassword(convert, "111111");
        assertEquals("支付密码错误", toast());
        // After a refusal, next step is tapped again to reopen the keypad; the amount 3 typed
        // earlier is still in the field.
        click(convert, R.id.btn_next_step);
        enterPassword(convert, "123456");
        assertTrue(follow(convert) instanceof SuccessActivity);
        JSONObject after = account(token);
        // Balances are doubles, so moves are checked to within 0.001: enjoy falls by 3 and cash
        // rises by 3.
        assertEquals(before.optDouble("enjoy") - 3, after.optDouble("enjoy"), 0.001);
        assertEquals(before.optDouble("cash") + 3, after.optDouble("cash"), 0.001);

        // the other directions, opened with the bundles their buttons build
        String[][] moves = {{"1", "cash", "enjoy"}, {"2", "enjoy", "stockBl"}, {"3", "stockBl", "blValue"}};
        // Each row holds a convertType, a source field and a target field. {"2", "enjoy",
        // "stockBl"} launches ConvertActivity with convertType 2 and expects enjoy to fall by 1.5
        // and stockBl to rise by 1.5. before is re-read on each pass, so one move's change cannot
        // skew the next check.
        for (String[] move : moves) {
            before = account(token);
            Bundle args = new Bundle();
            args.putInt("convertType", Integer.parseInt(move[0]));
            convert = launch(ConvertActivity.class, args);
            type(convert, R.id.edt_convert_money, "1.5");
            click(convert, R.id.btn_next_step);
            enterPassword(convert, "123456");
            assertTrue(follow(convert) instanceof SuccessActivity);
            after = account(token);
            assertEquals(before.optDouble(move[1]) - 1.5, after.optDouble(move[1]), 0.001);
            assertEquals(before.optDouble(move[2]) + 1.5, after.optDouble(move[2]), 0.001);
        }
    }

    @Test
    public void withdrawToBankCardKeepsMinimumAndMultipleRules() {
        String token = login("13900139000", "654321");
        // A card is added through the server first, so the card list has an entry to pick.
        call("/user/addBank.shtml", json("bankId", 2, "bankName", "中国建设银行", "bankCard", "6217000010001234569",
                "openName", "陈鲜果", "openRow", "杭州西湖支行"), token);
        Activity cash = openTile(1);
        click(cash, R.id.btn_withdraw);
        Activity withdraw = follow(cash);
        assertEquals("最低提现100.00元，且为100的倍数", text(withdraw, R.id.txv_withdraw_rule));
        // performClick selects withdrawal to a bank card before a card is chosen.
        withdraw.findViewById(R.id.radio_btn_bank_card).performClick();
        click(withdraw, R.id.txv_add_bank_card);
        Activity cards = follow(withdraw);
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // The last card in the list is picked; the card screen's result is handed back by hand,
        // and the tail 4569 shows it was the card added above.
        click(row(list, list.getAdapter().getItemCount() - 1));
        shadowOf(withdraw).receiveResult(cards.getIntent(), shadowOf(cards).getResultCode(),
                shadowOf(cards).getResultIntent());
        assertEquals("尾号4569", text(withdraw, R.id.txv_tail_number));

        String[][] refused = {{"50", "提现金额不能小于最小提现金额"}, {"150", "提现金额只能是100的倍数"},
                {"1000000", "提现金额不能超过可提现金额"}, {".", "请输入正确的提现金额"}};
        // Each amount gets its own refusal: 50 is below the 100 minimum, 150 is not a multiple of
        // 100, 1000000 exceeds the withdrawable cash, and a bare dot is not a number.
        for (String[] r : refused) {
            type(withdraw, R.id.edt_recharge_money, r[0]);
            click(withdraw, R.id.btn_withdraw);
            assertEquals(r[1], toast());
        }
        // A valid 100 moves 100 from cash to frozen cash, and the newest matching log entry names
        // the bank and the card's tail.
        JSONObject before = account(token);
        type(withdraw, R.id.edt_recharge_money, "100");
        click(withdraw, R.id.btn_withdraw);
        enterPassword(withdraw, "654321");
        assertTrue(follow(withdraw) instanceof SuccessActivity);
        JSONObject after = account(token);
        assertEquals(before.optDouble("cash") - 100, after.optDouble("cash"), 0.001);
        assertEquals(before.optDouble("freezeCash") + 100, after.optDouble("freezeCash"), 0.001);
        JSONObject log = call("/user/account/accountLog.shtml", json("changeAccount", 1, "logType", 0), token);
        assertEquals("提现至中国建设银行(4569)", log.optJSONArray("list").optJSONObject(0).optString("logDesc"));
    }

    @Test
    public void bankCardsAddWithLuhnCheckAndDelete() {
        String token = loginNew("13700138303");
        Activity cards = launch(BankCardActivity.class, null);
        click(cards, R.id.lil_add_bank_card);
        Activity add = follow(cards);
        // The two numbers differ only in their last digit: the Luhn digit sum for ...445 is 59,
        // which is refused, and for ...446 it is 60, which passes on to the next check.
        type(add, R.id.edt_card_number, "6222020200112233445");
        click(add, R.id.btn_save_bank);
        assertEquals("请输入正确银行卡号", toast());
        type(add, R.id.edt_card_number, "6222020200112233446");
        click(add, R.id.btn_save_bank);
        assertEquals("请选择银行名称", toast());
        click(add, R.id.rel_chose_bank);
        // The first bank in the chooser fills the bank-name field; with the remaining fields
        // filled, the save goes through.
        click(row(fragment(add, ChoseBankDialog.class).getView().findViewById(R.id.recycler_view), 0));
        assertEquals("中国工商银行", text(add, R.id.txv_bank_name));
        type(add, R.id.edt_open_name, "张三");
        type(add, R.id.edt_open_bank_name, "杭州分行");
        click(add, R.id.btn_save_bank);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

        cards = launch(BankCardActivity.class, null);
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        View card = row(list, 0);
        // The saved card shows its bank with the last four digits, 3446. Deleting it empties both
        // the list and the server's card list.
        assertEquals("中国工商银行(尾号3446)", ((TextView) card.findViewById(R.id.txv_bank_name)).getText().toString());
        click(card.findViewById(R.id.txv_delete));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, call("/user/bankList.shtml", json(), token).optJSONArray("list").length());
    }

    @Test
    public void transferToUserFoundByIdAndStockValue() {
        String token = login("13800138000", "123456");
        Activity wallet = openTile(4);
        click(wallet, R.id.txv_transfer);
        Activity transfer = follow(wallet);
        type(transfer, R.id.edt_user_id, "10002");
        // Typing the id sets off a lookup of that user; idle lets its answer fill in the name.
        AppHarness.idle();
        assertEquals("西湖鲜果铺", text(transfer, R.id.txv_user_name));
        JSONObject before = account(token);
        type(transfer, R.id.edt_recharge_money, "2");
        click(transfer, R.id.btn_next_step);
        enterPassword(transfer, "111111");
        assertEquals("支付密码错误", toast());
        assertNull(fragment(transfer, ProgressBarDialog.class)); // free for another try
        click(transfer, R.id.btn_next_step);
        enterPassword(transfer, "123456");
        assertTrue(follow(transfer) instanceof SuccessActivity);
        // A wrong password first, then a right one, moves 2 out of enjoy.
        assertEquals(before.optDouble("enjoy") - 2, account(token).optDouble("enjoy"), 0.001);

        Activity stock = openTile(5);
        assertTrue(stock instanceof StockBLValueActivity);
        // The stock screen shows stockBl as String.valueOf prints a double, so 12 appears as 12.0.
        assertEquals(String.valueOf(account(token).optDouble("stockBl")), text(stock, R.id.txv_stock));
    }
}
