/*
 * Hosts the login screens: onCreate calls the base setup first, then inflates activity_login, then
 * makes the status bar translucent through StatusBarUtil.
 */
package com.quararo.administrator.bltc.act.login;

import android.os.Bundle;

import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragmentActivity;

/**
 * 登录页面的宿主: 按 tag 显示 LoginFragment / PhoneLoginFragment / PswLoginFragment
 */
public class LoginActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setTranslucent(this);
    }
}
