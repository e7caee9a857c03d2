/*
 * Drives the settings screens end to end under Robolectric. Each test logs in an account, opens
 * screens by tapping, takes the next screen from follow, and then checks toasts, on-screen text
 * and the server's own answers through call. Photo uploads depend on call order: cameraSees
 * fetches a named image from the test server into a temp file and records its path in a system
 * property, and only then is the photo row tapped and the album picked. SMS codes are read back
 * from the test server with lastSmsCode, so a code can be typed only after its verification button
 * has been tapped. The JSON, login and view helpers come from the wallet tests.
 */
package com.quararo.administrator.bltc.settings;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static com.quararo.administrator.bltc.wallet.WalletTest.json;
import static com.quararo.administrator.bltc.wallet.WalletTest.loginNew;
import static com.quararo.administrator.bltc.wallet.WalletTest.text;
import static com.quararo.administrator.bltc.wallet.WalletTest.toast;
import static com.quararo.administrator.bltc.wallet.WalletTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.business.dialog.TakePhotoDialog;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.set.AccountSafetyActivity;
import com.quararo.administrator.bltc.act.set.PersonalInfoActivity;
import com.quararo.administrator.bltc.act.set.VerifiedIdActivity;
import com.quararo.administrator.bltc.api.SessionPrefs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: one test per job, with the refusals each job rests on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Reaches settings as a person would: the main screen, then the service-centre tab, then the
     * settings button. follow(main) yields the screen opened by that last tap, so callers get the
     * settings screen, not the main one.
     */
    static Activity openSettings() {
        Activity main = launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        click(main, R.id.imb_set);
        return follow(main);
    }

    /** What the camera or album hands back next (-Dtakephoto.file). */
    static void cameraSees(String name) throws Exception {
        // createTempFile adds a random part to the name, so two calls with the same name still get
        // separate files.
        File photo = File.createTempFile(name, ".png");
        // The image comes from the test server's /img/ path by name, so the name must be one that
        // server serves; otherwise openStream throws an IOException.
        try (InputStream in = new URL(AppHarness.server().baseUrl() + "/img/" + name + ".png").openStream()) {
            // REPLACE_EXISTING is needed because createTempFile has already created the empty
            // file; without it the copy would throw FileAlreadyExistsException.
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The path travels through a system property, which lasts for the rest of the JVM, so a
        // later pick sees this photo until cameraSees is called again.
        System.setProperty("takephoto.file", photo.getPath());
    }

    /**
     * fragment finds the photo dialog by class, so the tap that opens it must come first;
     * otherwise getView is called on nothing and throws.
     */
    static void pickFromAlbum(Activity activity) {
        click(fragment(activity, TakePhotoDialog.class).getView().findViewById(R.id.btn_album));
    }

    /**
     * Presses confirm on the prompt fragment attached to the activity; flows that ask before going
     * on wait here.
     */
    static void confirmPrompt(Activity activity) {
        click(fragment(activity, TextPromptFragment.class).getView().findViewById(R.id.txv_confirm));
    }

    @Test
    public void personalInfoAvatarNicknameReferrerAndWithdrawalAccounts() throws Exception {
        // A number no other test uses keeps this user's server state apart from the other tests.
        String token = loginNew("13700139401");
        Activity setUp = openSettings();
        click(setUp, R.id.txv_personal_data);
        Activity info = follow(setUp);
        // The user's own id, kept so it can be tried as a referrer below.
        String userId = text(info, R.id.txv_user_id);

        // Set before the avatar row is tapped, so the album pick hands back this image.
        cameraSees("avatar-new");
        click(info, R.id.rel_user_img);
        pickFromAlbum(info);
        assertEquals("修改用户头像完成", toast());
        // The avatar is checked on the server rather than on screen: it must now be a file under
        // the test server's /upload/avatar/ path. The same data also supplies the nickname the
        // next screen should start with.
        JSONObject data = call("/user/getPersonalInformation.shtml", json(), token).optJSONObject("data");
        assertTrue(data.optString("avatar").startsWith(AppHarness.server().baseUrl() + "/upload/avatar/"));

        click(info, R.id.rel_user_name);
        Activity nick = follow(info);
        assertEquals(data.optString("nickName"), text(nick, R.id.edt_user_nickname));
        type(nick, R.id.edt_user_nickname, "西湖边的猫");
        click(nick, R.id.btn_save);
        // Saving closes the nickname screen; the new name is checked after a relaunch below.
        assertTrue(nick.isFinishing());

        click(info, R.id.rel_referrer_id);
        Activity referrer = follow(info);
        // The user's own id is refused with a toast and the screen stays open; a different id is
        // then accepted and the screen closes.
        type(referrer, R.id.edt_referrer_id, userId);
        click(referrer, R.id.btn_submit);
        assertEquals("推荐人不能是自己", toast());
        type(referrer, R.id.edt_referrer_id, "10001");
        click(referrer, R.id.btn_submit);
        assertTrue(referrer.isFinishing());

        // A fresh screen shows what was saved, and a referrer once set disables its row, so it can
        // be chosen only once.
        info = launch(PersonalInfoActivity.class, null);
        assertEquals("西湖边的猫", text(info, R.id.txv_user_name));
        assertEquals("10001", text(info, R.id.txv_rel_referrer_id));
        assertFalse(info.findViewById(R.id.rel_referrer_id).isEnabled());

        // withdrawal accounts: no WeChat app here, and the Alipay sign-in stand-in refuses
        click(info, R.id.rel_banding_wechat);
        // Each binding row asks first through a prompt fragment, which is confirmed so the attempt
        // actually starts.
        confirmPrompt(info);
        click(info, R.id.rel_banding_alipay);
        confirmPrompt(info);
        // toast gives only the latest toast, so only the second attempt's refusal is checked.
        // After it, neither the row nor the server's withdrawal-account answer shows a binding.
        assertEquals("授权失败", toast());
        assertEquals("未绑定", text(info, R.id.txv_banding_alipay));
        assertEquals(0, call("/user/account/extractAccount.shtml", json(), token).optInt("alipay"));
    }

    @Test
    public void accountSafetyVerifiesAndChangesMobileAndSetsLoginPassword() {
        loginNew("13700139402");
        // none bound yet: 修改手机号 opens SetUpMobile
        Activity safety = launch(AccountSafetyActivity.class, null);
        click(safety, R.id.txv_mobile);
        Activity mobile = follow(safety);
        type(mobile, R.id.edt_phone, "13700139403");
        // Tapping for a code makes the test server issue one, which lastSmsCode then reads back.
        click(mobile, R.id.txv_verification);
        type(mobile, R.id.edt_verify, AppHarness.server().lastSmsCode("13700139403"));
        click(mobile, R.id.btn_submit);
        assertEquals("手机号绑定成功", toast());

        safety = launch(AccountSafetyActivity.class, null);
        // The bound number is masked, keeping the first three and last four digits: 13700139403
        // shows as 137****9403.
        assertEquals("137****9403", text(safety, R.id.txv_mobile));
        click(safety, R.id.txv_mobile);
        Activity verify = follow(safety);
        // With a number bound, the same row first verifies the current number; a wrong code is
        // refused and the screen stays open for a retry.
        click(verify, R.id.txv_verification);
        type(verify, R.id.edt_verify, "000000");
        click(verify, R.id.btn_submit);
        assertEquals("验证码错误", toast());
        type(verify, R.id.edt_verify, AppHarness.server().lastSmsCode("13700139403"));
        click(verify, R.id.btn_submit);
        // The screen for the new number opens only after the old number passes.
        mobile = follow(verify);
        type(mobile, R.id.edt_phone, "13700139404");
        click(mobile, R.id.txv_verification);
        type(mobile, R.id.edt_verify, AppHarness.server().lastSmsCode("13700139404"));
        click(mobile, R.id.btn_submit);
        assertEquals("手机号绑定成功", toast());

        safety = launch(AccountSafetyActivity.class, null);
        assertEquals("137****9404", text(safety, R.id.txv_mobile));
        click(safety, R.id.txv_logo_psd);
        Activity password = follow(safety);
        type(password, R.id.edt_pwd, "hz2018pw");
        type(password, R.id.edt_confirm_pwd, "hz2018pw");
        click(password, R.id.txv_verification);
        // The code goes to the number bound now, 13700139404.
        type(password, R.id.edt_verify, AppHarness.server().lastSmsCode("13700139404"));
        click(password, R.id.btn_submit);
        assertEquals("登录密码设置成功", toast());
        // The login uses the account's original phone, 13700139402, not the rebound one, together
        // with the new password, and still answers code 0.
        assertEquals(0, call("/sys/mobileLogin.shtml", json("phone", "13700139402", "password", "hz2018pw"), null)
                .optInt("code"));
    }

    /**
     * A real-name check without photos is refused. With both sides uploaded it goes through, after
     * which the form is locked and the status reads 待审核.
     */
    @Test
    public void realNameCheckUploadsIdPhotosAndLocksAfterSubmitting() throws Exception {
        loginNew("13700139405");
        Activity safety = launch(AccountSafetyActivity.class, null);
        assertEquals("未认证", text(safety, R.id.txv_verified));
        click(safety, R.id.txv_verified);
        Activity id = follow(safety);
        type(id, R.id.edt_id_name, "林晓");
        type(id, R.id.edt_id, "33010619900307211X");
        // Name and id number alone are refused; the front photo is asked for first.
        click(id, R.id.btn_submit);
        assertEquals("请上传身份证正面照", toast());
        // Each side gets its own image, set just before its button, because each album pick hands
        // back the file cameraSees set last.
        cameraSees("id-front");
        click(id, R.id.btn_take_positive);
        pickFromAlbum(id);
        cameraSees("id-back");
        click(id, R.id.btn_take_negative);
        pickFromAlbum(id);
        click(id, R.id.btn_submit);
        assertEquals("身份认证信息提交成功", toast());

        // A relaunched form shows the submitted name, with the name field and the submit button
        // both disabled.
        id = launch(VerifiedIdActivity.class, null);
        assertEquals("林晓", text(id, R.id.edt_id_name));
        assertFalse(id.findViewById(R.id.edt_id_name).isEnabled());
        assertFalse(id.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("待审核", text(launch(AccountSafetyActivity.class, null), R.id.txv_verified));
    }

    @Test
    public void feedbackCacheVersionAndLogOut() throws Exception {
        // Uses the seeded account the wallet tests also log in with.
        AppHarness.login("13800138000", "123456");
        Activity setUp = openSettings();
        assertEquals("1.0", text(setUp, R.id.txv_current_version_name));
        // The file sits in a subdirectory of the cache, so clearing must remove nested files too;
        // mkdirs creates the img folder if it is missing.
        File cached = new File(setUp.getCacheDir(), "img/cached.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        click(setUp, R.id.rel_clear_cache);
        assertEquals("清理完成", toast());
        assertFalse(cached.exists());

        click(setUp, R.id.txv_feedback);
        Activity feedback = follow(setUp);
        click(feedback, R.id.btn_submit);
        // Submitting empty feedback is refused with a toast. Once text is typed, submitting opens
        // the success screen.
        assertEquals("请填写反馈信息", toast());
        type(feedback, R.id.edt_feedback, "希望增加夜间模式");
        click(feedback, R.id.btn_submit);
        assertTrue(follow(feedback) instanceof SuccessActivity);

        // Sign-out is checked in two places: the stored token is gone, and the next screen is the
        // login one.
        click(setUp, R.id.btn_sign_out);
        assertFalse(SessionPrefs.hasToken(setUp));
        assertTrue(follow(setUp) instanceof LoginActivity);
    }
}
