package com.quararo.administrator.bltc.order;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.ServiceCenterFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Shared steps of the order tests: reaching screens, tapping list rows, server shortcuts. */
final class Steps {

    private Steps() {
    }

    /** The main screen on its service-centre tab (logged in). */
    static Activity serviceCentre() {
        Activity main = AppHarness.launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        return main;
    }

    /** The service centre's feature tiles. */
    static View features(Activity main) {
        return AppHarness.fragment(main, ServiceCenterFragment.class).getView().findViewById(R.id.recycler_view_features);
    }

    /** Taps a view that may carry a badge (the badge's frame takes the view's id; the view is inside). */
    static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        click(v.isClickable() ? v : ((ViewGroup) v).getChildAt(0));
    }

    /** Taps the clickable view holding this text (a tile, a row, a button). */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view showing " + text + " in " + dump(root), v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static String dump(View v) {
        String s = v.getClass().getSimpleName() + (v.isShown() ? "" : "(hidden)")
                + (v instanceof TextView ? "'" + ((TextView) v).getText() + "'" : "");
        if (v instanceof ViewGroup) {
            s += "[";
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s += dump(((ViewGroup) v).getChildAt(i)) + ",";
            }
            s += "]";
        }
        return s;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof RecyclerView) {
            layOut((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view at an adapter position, laying the list out first when it has not been. */
    static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            layOut(rv);
            h = rv.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position + " of " + rv.getAdapter().getItemCount() + " (" + rv.getChildCount() + " laid out)", h);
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Hands the result the child screen set back to the screen that started it, as Android does. */
    static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        AppHarness.idle();
    }

    /** A new member logged in by SMS code (no addresses, cart, coupons or pay password). */
    static String newUser(String phone) {
        try {
            call("/util/sms/getSms.shtml", new JSONObject().put("phone", phone).put("templateCode", "1001"), null);
            JSONObject answer = call("/sys/mobileLogin.shtml", new JSONObject().put("phone", phone)
                    .put("smsCode", AppHarness.server().lastSmsCode(phone)), null);
            String token = answer.getJSONObject("user").getString("token");
            RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), token);
            return token;
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A server call that must succeed (a test's shortcut to a state a person reaches elsewhere). */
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

    /** Orders one product of one store with the given address; returns the first child order. */
    static JSONObject order(String token, long addressId, long storeId, long productId, long specId) throws JSONException {
        String items = new JSONArray().put(new JSONObject().put("storeId", storeId).put("product", new JSONArray()
                .put(new JSONObject().put("productId", productId).put("specId", specId).put("num", 1)))).toString();
        ok("/mall/order/order.shtml", new JSONObject().put("orderSource", 0).put("orderStoreProduct", items)
                .put("addressId", addressId), token);
        return ok("/mall/order/list.shtml", new JSONObject(), token).getJSONArray("list").getJSONObject(0);
    }

    static JSONObject payByBalance(String token, JSONObject order) throws JSONException {
        return call("/pay/pay.shtml", new JSONObject().put("orderType", 0).put("orderId", order.getLong("orderId"))
                .put("payMethod", 4).put("payPassword", "123456"), token);
    }

    static int status(String token, long orderId) throws JSONException {
        return ok("/mall/order/details.shtml", new JSONObject().put("orderId", orderId), token)
                .getJSONObject("data").getInt("status");
    }
}
