/*
 * Robolectric tests that drive the store-registration screens end to end against the harness
 * server. Most tests sign a fresh user in through the server's SMS login and store the token
 * directly. Each step is then filled in, and its validation toast is checked before the missing
 * input is supplied; steps are walked with click and follow. Helpers lay out recycler views so
 * their rows exist, pick an industry and an area, and replay picker and map results into the
 * calling step by hand. The offline test also edits the application and changes its review status
 * on the server. The last test uses an existing store account and turns the server's online-store
 * switch off, then back on in finally.
 */
package com.quararo.administrator.bltc.business;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static com.quararo.administrator.bltc.AppHarness.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.area.frg.AreaFragment;
import com.quararo.administrator.bltc.act.business.BusinessLocationActivity;
import com.quararo.administrator.bltc.act.business.RegisterStoreActivity;
import com.quararo.administrator.bltc.act.business.dialog.StoreIndustryDialog;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.act.business.offline.OfflineConfirmStepActivity;
import com.quararo.administrator.bltc.act.business.offline.OfflineFirstStepActivity;
import com.quararo.administrator.bltc.act.business.offline.OfflineStoreInfoActivity;
import com.quararo.administrator.bltc.act.business.online.OnlineStoreInfoActivity;
import com.quararo.administrator.bltc.act.business.online.OnlineThirdStep2Activity;
import com.quararo.administrator.bltc.act.navi.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Merchant registration of offline and online stores, their info and status, the entry screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterStoreTest {

    /** A new user logged in by SMS code, as a person registering a store is. */
    private static void newUser(String phone) throws Exception {
        // An SMS code is requested first so the server has one to return through lastSmsCode; the
        // login call then posts that code, and its answer carries the user's token.
        call("/util/sms/getSms.shtml", new JSONObject().put("phone", phone).put("templateCode", "1001"), null);
        JSONObject answer = call("/sys/mobileLogin.shtml",
                new JSONObject().put("phone", phone).put("smsCode", server().lastSmsCode(phone)), null);
        // Storing the token in RequestManager makes the app's later requests run as this user
        // without going through the login screens.
        RequestManager.getInstance(AppHarness.app()).saveToken(AppHarness.app(), answer.getJSONObject("user").getString("token"));
    }

    /** The entry screen, reached from the service centre's 成为商家. */
    private static Activity entry() {
        // The entry screen is reached the way a user reaches it, through the main screen's
        // service-centre tab, so its navigation is covered too; follow yields the activity the
        // last click started.
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        click(main, R.id.txv_become_business);
        Activity entry = follow(main);
        assertTrue(entry instanceof RegisterStoreActivity);
        return entry;
    }

    /** The camera and album hand back this picture (a PNG the server drew). */
    private static void pictureOnDevice() throws Exception {
        // The server's image is copied into a real temp file first, so the path put in the
        // property below points at actual PNG bytes; this must run before any photo() call.
        File file = File.createTempFile("photo", ".png");
        try (InputStream in = new URL(server().baseUrl() + "/img/photo.png").openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        System.setProperty("takephoto.file", file.getPath());
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured exactly at 720 by 4000 pixels and laid out so that view holders
        // exist; a position past the adapter's end or below the 4000-pixel height has no holder,
        // and the itemView access then fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens the industry dialog and clicks the label in the given row; per the assertions, row 1
     * is 超市便利 in the offline list and row 0 is 生鲜水果 in the online one.
     */
    private static void industry(Activity step, int position) {
        click(step, R.id.txv_store_industry);
        StoreIndustryDialog dialog = fragment(step, StoreIndustryDialog.class);
        click(row((RecyclerView) dialog.getView().findViewById(R.id.recycler_view), position).findViewById(R.id.txv_industry));
    }

    /** Picks 浙江省 杭州市 上城区 in the area picker and hands the result back to the step. */
    private static void area(Activity step) {
        click(step, R.id.txv_area);
        Activity picker = follow(step);
        // There are three levels: province, city and district, each clicked at row 0. Fragments
        // are rescanned on every pass, and the last resumed AreaFragment is taken, because earlier
        // levels can stay in the manager without being resumed.
        for (int level = 0; level < 3; level++) {
            AreaFragment shown = null;
            for (Fragment f : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
                shown = f instanceof AreaFragment && f.isResumed() ? (AreaFragment) f : shown;
            }
            click(row((RecyclerView) shown.getView().findViewById(R.id.recycler_view), 0));
        }
        returnResult(step, picker);
        assertEquals("浙江省杭州市上城区", text(step, R.id.txv_area));
    }

    private static void returnResult(Activity caller, Activity called) {
        // Robolectric does not deliver onActivityResult here, so the called activity must already
        // be finishing. Its result code and intent are then passed to the caller, and the looper
        // is idled so the caller's views update before the assertions.
        assertTrue(called.isFinishing());
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        AppHarness.idle();
    }

    /** Takes a picture for the button through the photo dialog (camera or album) and lets it upload. */
    private static void photo(Activity step, int button, boolean camera) {
        click(step, button);
        // The camera flag only chooses which dialog button is clicked; each test mixes both
        // buttons.
        click(fragment(step, TakePhotoDialog.class).getView().findViewById(camera ? R.id.btn_photograph : R.id.btn_album));
    }

    private static void tap(View view) {
        // A raw down/up pair is sent at the view's centre instead of performClick, so touch
        // handling on the map child sees a real tap. Both events share downTime t, and the up
        // event comes 50 ms later.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Activity next(Activity step) {
        // Only for steps whose input is complete; where a validation toast is expected, the tests
        // click btn_next_step directly and stay on the step.
        click(step, R.id.btn_next_step);
        return follow(step);
    }

    @Test
    public void offlineStoreIsRegisteredInStepsThenShownWithStatusAndEdited() throws Exception {
        newUser("13611110001");
        pictureOnDevice();
        Activity entry = entry();
        assertEquals("线下店铺注册", text(entry, R.id.txv_offline));
        click(entry, R.id.txv_offline);
        Activity first = follow(entry);
        assertTrue(first instanceof OfflineFirstStepActivity);
        type(first, R.id.edt_store_name, "钱塘果蔬超市");
        type(first, R.id.edt_store_nickname, "钱塘果蔬");
        type(first, R.id.edt_store_scope, "水果蔬菜零售");
        type(first, R.id.edt_introduction, "社区生鲜超市");
        // The text fields alone do not pass the first step; the industry must also be chosen.
        click(first, R.id.btn_next_step);
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        industry(first, 1);
        assertEquals("超市便利", text(first, R.id.txv_store_industry));

        Activity second = next(first);
        type(second, R.id.edt_name, "王老板");
        type(second, R.id.edt_contact_phone, "13611110001");
        area(second);
        type(second, R.id.edt_address, "清波街8号");
        // Area and address are set, but the store location is not yet marked, so this click only
        // produces the toast.
        click(second, R.id.btn_next_step);
        assertEquals("请标记商店位置", ShadowToast.getTextOfLatestToast());
        click(second, R.id.lil_store_location);
        Activity location = follow(second);
        assertTrue(location instanceof BusinessLocationActivity);
        tap(((ViewGroup) location.findViewById(R.id.map)).getChildAt(0)); // the device's place, where the map opened
        click(location, R.id.btn_confirm);
        returnResult(second, location);
        assertEquals("已成功标记商店位置", text(second, R.id.txv_coordinate));

        Activity third = next(second);
        type(third, R.id.edt_register_no, "91330102MA2CXXXX1");
        // The registration number alone does not pass; the licence picture is also required.
        click(third, R.id.btn_next_step);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // The licence comes from the album and the logo from the camera, so both dialog buttons
        // are used.
        photo(third, R.id.btn_take_license, false);
        photo(third, R.id.btn_take_logo, true);
        Activity confirm = next(third);
        assertTrue(confirm instanceof OfflineConfirmStepActivity);
        assertEquals("超市便利", text(confirm, R.id.txv_store_industry));
        click(confirm, R.id.btn_submit);
        Activity info = follow(confirm);
        assertTrue(info instanceof OfflineStoreInfoActivity);
        assertEquals("钱塘果蔬超市", text(info, R.id.txv_store_name));
        assertEquals("待审核", text(info, R.id.txv_verify_status));
        assertEquals("清波街8号", text(info, R.id.txv_store_address));

        // edit: every step comes prefilled from the application; only the introduction changes
        click(info, R.id.txv_right);
        first = follow(info);
        assertEquals("钱塘果蔬", text(first, R.id.edt_store_nickname));
        type(first, R.id.edt_introduction, "社区生鲜超市，早七点开门");
        // Three next() calls walk through the first, second and third steps to the confirm step
        // unchanged. Each step must pass its validation on the values prefilled from the saved
        // application.
        confirm = next(next(next(first)));
        click(confirm, R.id.btn_submit);
        info = follow(confirm);
        assertEquals("社区生鲜超市，早七点开门", text(info, R.id.txv_store_introduce));

        // under review the application can't be edited; the entry screen now leads to the info
        server().reviewStore("13611110001", 0, 1, null);
        info = launch(OfflineStoreInfoActivity.class, null);
        assertEquals("审核中", text(info, R.id.txv_verify_status));
        // During review the edit action in the title bar is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.txv_right).getVisibility());
        entry = entry();
        // Once an application exists, the entry label switches from registering to viewing the
        // offline store.
        assertEquals("查看线下店铺信息", text(entry, R.id.txv_offline));
        click(entry, R.id.txv_offline);
        assertTrue(follow(entry) instanceof OfflineStoreInfoActivity);
    }

    @Test
    public void onlinePersonalStoreIsRegisteredWithIdCardPhotos() throws Exception {
        newUser("13611110002");
        pictureOnDevice();
        Activity entry = entry();
        click(entry, R.id.txv_online);
        Activity first = follow(entry);
        type(first, R.id.edt_store_name, "小林手作");
        type(first, R.id.edt_store_scope, "手工饰品");
        type(first, R.id.edt_introduction, "原创手工饰品网店");
        industry(first, 0); // the online industries
        assertEquals("生鲜水果", text(first, R.id.txv_store_industry));
        Activity second = next(first); // 个人 is checked
        type(second, R.id.edt_name, "林小姐");
        type(second, R.id.edt_contact_phone, "13611110002");
        area(second);
        type(second, R.id.edt_address, "河坊街1号");
        Activity third = next(second);
        // A personal store leads to this third-step variant, which asks for ID card pictures.
        assertTrue(third instanceof OnlineThirdStep2Activity);
        photo(third, R.id.btn_take_positive, true);
        photo(third, R.id.btn_take_negative, false);
        // The front and back pictures are not enough; the handheld picture is also required.
        click(third, R.id.btn_next_step);
        assertEquals("请上传手持身份证照", ShadowToast.getTextOfLatestToast());
        photo(third, R.id.btn_take_handheld, true);
        photo(third, R.id.btn_take_logo, false);
        Activity confirm = next(third);
        assertEquals("个人", text(confirm, R.id.txv_store_type));
        click(confirm, R.id.btn_submit);
        Activity info = follow(confirm);
        assertTrue(info instanceof OnlineStoreInfoActivity);
        assertEquals("小林手作", text(info, R.id.txv_store_name));
        assertEquals("个人", text(info, R.id.txv_store_type));
        assertEquals("待审核", text(info, R.id.txv_verify_status));
    }

    @Test
    public void entryLeadsAStoreAccountToItsStoresAndRefusesOnlineWhenSwitchedOff() {
        // This account already has stores, so the entry screen offers to view them rather than to
        // register.
        AppHarness.login("13900139000", "654321");
        Activity entry = entry();
        assertEquals("查看线上商城信息", text(entry, R.id.txv_online));
        click(entry, R.id.txv_offline);
        Activity info = follow(entry);
        assertEquals("杭州西湖鲜果铺(湖滨店)", text(info, R.id.txv_store_name));
        assertEquals("开业", text(info, R.id.txv_verify_status));

        server().setOnlineStoreEnabled(false);
        // The switch is restored in finally even if an assertion fails, so the server is left
        // enabled.
        try {
            entry = entry();
            click(entry, R.id.txv_online);
            assertEquals("线上店铺注册暂未开放", ShadowToast.getTextOfLatestToast());
            // The refused click starts no activity; only the toast is shown.
            assertEquals(null, shadowOf(entry).getNextStartedActivity());
        } finally {
            server().setOnlineStoreEnabled(true);
        }
    }
}
