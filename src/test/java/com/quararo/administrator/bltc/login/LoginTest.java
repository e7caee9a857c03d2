/*
 * Robolectric tests of the login screen against the harness server. The agreement checkbox gates
 * both the phone login and the third-party sign-ins. An SMS code login succeeds only with the code
 * the server generated, and a password login only with the right password. The agreement link
 * opens the server's page in UrlActivity. Success is judged by SessionPrefs holding a token and by
 * MainActivity being started; failure is judged by the toast and by no token.
 */
package com.quararo.administrator.bltc.login;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.AppHarness.launchFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.UrlActivity;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.act.login.frg.PhoneLoginFragment;
import com.quararo.administrator.bltc.act.login.frg.PswLoginFragment;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.api.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in by SMS code and by password, the agreement gate and link, third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static Activity openPhoneLogin() {
        // The first click, with the agreement unchecked, only shows the toast; after checking the
        // box, the same click shows PhoneLoginFragment. The password test switches from that
        // fragment.
        Activity login = launchFragment(LoginActivity.class, LoginFragment.class, null);
        click(login, R.id.txv_phone_login);
        assertEquals("请阅读并同意APP使用协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.txv_phone_login);
        assertNotNull(fragment(login, PhoneLoginFragment.class));
        return login;
    }

    @Test
    public void smsCodeLoginSavesTokenAndOpensMain() {
        Activity login = openPhoneLogin();
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13700137000");
        // The code is requested first, so the server holds a real one and 000000 is then rejected
        // as wrong.
        click(login, R.id.txv_verification);
        ((EditText) login.findViewById(R.id.edt_verification)).setText("000000");
        click(login, R.id.btn_login);
        assertFalse(SessionPrefs.hasToken(login));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("验证码"));

        // The code the server generated for this phone, read back from the harness.
        String code = AppHarness.server().lastSmsCode("13700137000");
        ((EditText) login.findViewById(R.id.edt_verification)).setText(code);
        click(login, R.id.btn_login);
        assertTrue(SessionPrefs.hasToken(login));
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void passwordLoginRefusesWrongPassword() {
        Activity login = openPhoneLogin();
        // The password fragment is reached from the phone fragment, and the agreement is already
        // checked.
        click(login, R.id.txv_password_login);
        assertNotNull(fragment(login, PswLoginFragment.class));
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edt_password)).setText("111111");
        click(login, R.id.btn_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionPrefs.hasToken(login));

        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        click(login, R.id.btn_login);
        assertTrue(SessionPrefs.hasToken(login));
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void agreementLinkOpensWebPage() {
        Activity login = launchFragment(LoginActivity.class, LoginFragment.class, null);
        click(login, R.id.txv_app_protocol);
        Activity page = follow(login);
        assertTrue(page instanceof UrlActivity);
        // The page's address sits under key getKey(0) in the intent's bundle extra, and must start
        // with the harness server's base URL.
        assertTrue(page.getIntent().getBundleExtra(
                com.example.administrator.shawbevframe.common.IntentKeys.getKey(0)).getString("url")
                .startsWith(AppHarness.server().baseUrl()));
    }

    @Test
    public void wechatAndAlipaySignInEndInTheirStandInsAnswer() {
        Activity login = launchFragment(LoginActivity.class, LoginFragment.class, null);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.rel_wechat);
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // no WeChat app here: nothing is said
        click(login, R.id.rel_alipay);
        // The Alipay path ends with the 授权失败 toast, and no token is saved.
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionPrefs.hasToken(login));
    }
}
