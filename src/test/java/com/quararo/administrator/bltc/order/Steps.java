package com.quararo.administrator.bltc.order;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.ServiceCenterFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Shared steps of the order tests: reaching screens, tapping list rows, server shortcuts. */
final class Steps {

    static Activity serviceCentre() {
        Activity main = AppHarness.launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        return main;
    }

    static View features(Activity main) {
        return AppHarness.fragment(main, ServiceCenterFragment.class).getView().findViewById(R.id.recycler_view_features);
    }

    /** Taps a view that may carry a badge (the badge's frame takes the view's id; the view is inside). */
    static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        click(v.isClickable() ? v : ((ViewGroup) v).getChildAt(0));
    }

    /** Taps the clickable view holding this text (a tile, a row, a tab). */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view showing " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof RecyclerView) {
            layOut((RecyclerView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View row(RecyclerView rv, int position) {
        layOut(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    /** Lays a list out tall enough for all its rows to exist (a person would scroll to them). */
    private static void layOut(RecyclerView rv) {
        if (rv.getAdapter() != null && rv.getChildCount() < rv.getAdapter().getItemCount()) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(Math.max(rv.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + rv.getMeasuredWidth(), rv.getTop() + rv.getMeasuredHeight());
        }
    }

    static String text(View root, int id) { // the text of a view
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Hands the result the child screen set back to the screen that started it, as Android does. */
    static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        AppHarness.idle();
    }

    /** Taps six digits on the pay-password keypad (keys 0-8 are 1-9, key 10 is 0). */
    static void enterPassword(Activity host, String digits) {
        RecyclerView keys = list(AppHarness.fragment(host, EnterPsdDialog.class), R.id.recycler_view_enter);
        for (char d : digits.toCharArray()) {
            click(row(keys, d == '0' ? 10 : d - '1'));
        }
    }

    /** A new member logged in by SMS code (no addresses, cart, coupons or pay password). */
    static String newUser(String phone) throws JSONException {
        call("/util/sms/getSms.shtml", new JSONObject().put("phone", phone).put("templateCode", "1001"), null);
        String token = call("/sys/mobileLogin.shtml", new JSONObject().put("phone", phone)
                .put("smsCode", AppHarness.server().lastSmsCode(phone)), null).getJSONObject("user").getString("token");
        RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), token);
        return token;
    }

    /** A server call that must succeed: a test's shortcut to a state a person reaches elsewhere. */
    static JSONObject ok(String path, JSONObject body, String token) {
        JSONObject answer = call(path, body, token);
        assertEquals(answer.toString(), 0, answer.optInt("code", -9));
        return answer;
    }

    static long addAddress(String token, String name) throws JSONException {
        ok("/mall/address/save.shtml", new JSONObject().put("consigneeName", name).put("consigneePhone", "13512345678")
                .put("addressProvince", 330000).put("addressCity", 330100).put("addressCounty", 330106)
                .put("address", "文三路1号"), token);
        JSONArray list = ok("/mall/address/list.shtml", new JSONObject(), token).getJSONArray("list");
        return list.getJSONObject(list.length() - 1).getLong("addressId");
    }

    /** Orders one of a product (a new address each time); returns the order as the list shows it. */
    static JSONObject order(String token, long storeId, long productId, long specId) throws JSONException {
        String items = new JSONArray().put(new JSONObject().put("storeId", storeId).put("product", new JSONArray()
                .put(new JSONObject().put("productId", productId).put("specId", specId).put("num", 1)))).toString();
        ok("/mall/order/order.shtml", new JSONObject().put("orderSource", 0).put("orderStoreProduct", items)
                .put("addressId", addAddress(token, "吴八")), token);
        return ok("/mall/order/list.shtml", new JSONObject(), token).getJSONArray("list").getJSONObject(0);
    }

    static JSONObject payByBalance(String token, JSONObject order) throws JSONException {
        return call("/pay/pay.shtml", new JSONObject().put("orderType", 0).put("orderId", order.getLong("orderId"))
                .put("payMethod", 4).put("payPassword", "123456"), token);
    }

    static int status(String token, JSONObject order) throws JSONException {
        return ok("/mall/order/details.shtml", new JSONObject().put("orderId", order.getLong("orderId")), token)
                .getJSONObject("data").getInt("status");
    }
}
