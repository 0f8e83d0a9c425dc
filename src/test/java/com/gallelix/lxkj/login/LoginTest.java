/*
 * Tests for the sign-in screens against the backend: the splash countdown, password login with its
 * local checks, WeChat binding, registration, password reset and the agreement pages. Most flows
 * fill fields and tap buttons, then check the started intent, a toast, or the login state in
 * GlobalInfo and SPUtils. Codes for SMS-based screens come from `smsCode`, and the `login` helper
 * below submits the login form.
 */
package com.gallelix.lxkj.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.login.ui.AgreementWebViewActivity;
import com.gallelix.lxkj.login.ui.LoginActivity;
import com.gallelix.lxkj.login.ui.LoginBindingActivity;
import com.gallelix.lxkj.login.ui.RegisterActivity;
import com.gallelix.lxkj.login.ui.ResetActivity;
import com.gallelix.lxkj.login.ui.UpdatePhoneActivity;
import com.gallelix.lxkj.main.ui.activity.GuideActivity;
import com.gallelix.lxkj.main.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /**
     * The credentials of the seeded member m1. Logging in with them is expected to yield uid m1.
     */
    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "12345678";

    @Test
    public void splashCountsDownThenOpensLogin() {
        GuideActivity guide = start(GuideActivity.class);
        TextView skip = guide.findViewById(R.id.tv_guide);
        assertTrue(skip.getText().toString().startsWith("跳过"));
        // The skip label hides when the countdown ends. The looper is then run for two more
        // seconds, and after that the login screen should have been started and the splash
        // finishing.
        waitUntil(() -> skip.getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = waitForStarted(guide);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skipOpensLoginAtOnceOrTheMainScreenForAMember() {
        GuideActivity guide = start(GuideActivity.class);
        click(guide, R.id.tv_guide);
        assertEquals(LoginActivity.class.getName(), waitForStarted(guide).getComponent().getClassName());
        loginAs("m1");
        GuideActivity again = start(GuideActivity.class);
        // The same skip button leads to MainActivity once a uid is stored.
        click(again, R.id.tv_guide);
        assertEquals(MainActivity.class.getName(), waitForStarted(again).getComponent().getClassName());
    }

    @Test
    public void passwordLoginStoresMemberAndProfile() {
        LoginActivity login = login(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        // After login, the profile JSON, the uid and the phone are all stored.
        assertTrue(SPUtils.getInstance().getString("KEY_UserInfoEntity").contains("演示用户"));
        assertEquals("m1", GlobalInfo.getUserId());
        assertEquals(PHONE, SPUtils.getInstance().getString("phone"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecksAgreementPhoneAndPasswordBeforeSending() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_mobile, PHONE);
        type(login, R.id.et_login_pwd, PASSWORD);
        click(login, R.id.btn_login);
        // The agreement box is checked before the fields. A valid phone and password are still
        // refused while it is unticked.
        assertEquals("同意平台协议，才能登录", ShadowToast.getTextOfLatestToast());

        click(login, R.id.iv_isSelect);
        // A ten-digit number fails the phone check. An eight-character password passes elsewhere,
        // while seven fails here.
        type(login, R.id.et_login_mobile, "1380000000");
        click(login, R.id.btn_login);
        assertEquals("手机号格式错误！", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_mobile, PHONE);
        type(login, R.id.et_login_pwd, "1234567");
        click(login, R.id.btn_login);
        assertEquals("密码位数不够！", ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalInfo.isLogin());
    }

    @Test
    public void wrongPasswordShowsServerNote() {
        login(PHONE, "87654321");
        // The toast shows the server's own message, and no login state is stored.
        waitForToast("密码错误");
        assertFalse(GlobalInfo.isLogin());
    }

    @Test
    public void wechatNewUserBindsPhoneThenLogsInDirectly() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.iv_wx);
        Intent binding = waitForStarted(login);
        assertEquals(LoginBindingActivity.class.getName(), binding.getComponent().getClassName());
        // The WeChat flow hands an openid and a nickname to the binding screen.
        String openId = binding.getStringExtra("openid");
        assertNotNull(openId);

        LoginBindingActivity bind = start(LoginBindingActivity.class, binding);
        type(bind, R.id.et_binding_mobile, "13912345678");
        type(bind, R.id.et_binding_yzm, smsCode(bind, R.id.tv_binding_getCode, "13912345678"));
        click(bind, R.id.btn_binding);
        assertEquals(MainActivity.class.getName(), waitForStarted(bind).getComponent().getClassName());
        assertEquals(binding.getStringExtra("nickname"), GlobalInfo.getNickname());
        assertEquals("13912345678", GlobalInfo.getPhone());
        String uid = GlobalInfo.getUserId();

        // Removing uid and tapping WeChat again logs in to the same uid without binding, so the
        // openid is now tied to the bound phone.
        SPUtils.getInstance().remove("uid");
        LoginActivity again = start(LoginActivity.class);
        click(again, R.id.iv_wx);
        waitUntil(() -> uid.equals(GlobalInfo.getUserId()));
    }

    @Test
    public void registeredMemberCanLogIn() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_register_mobile, "13711112222");
        type(register, R.id.et_register_yzm, smsCode(register, R.id.tv_register_getCode, "13711112222"));
        type(register, R.id.et_register_pwd, "abcdef12");
        type(register, R.id.et_ok_pwd, "abcdef1");
        click(register, R.id.iv_isSelect);
        click(register, R.id.btn_register);
        // The confirmation differs by one character, and the mismatch toast appears before any
        // request is sent.
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_ok_pwd, "abcdef12");
        click(register, R.id.btn_register);
        waitForToast("注册成功！");
        assertTrue(register.isFinishing());

        login("13711112222", "abcdef12");
        waitUntil(GlobalInfo::isLogin);
    }

    @Test
    public void registerRefusesWrongCode() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_register_mobile, "13711112222");
        String code = smsCode(register, R.id.tv_register_getCode, "13711112222");
        // Uses a code that cannot equal the one sent: 111111 if the sent code is 000000, otherwise
        // 000000.
        type(register, R.id.et_register_yzm, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_register_pwd, "abcdef12");
        type(register, R.id.et_ok_pwd, "abcdef12");
        click(register, R.id.iv_isSelect);
        click(register, R.id.btn_register);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        ResetActivity reset = start(ResetActivity.class);
        type(reset, R.id.et_reset_mobile, PHONE);
        type(reset, R.id.et_reset_yzm, smsCode(reset, R.id.tv_reset_getCode, PHONE));
        type(reset, R.id.et_reset_pwd, "newpass99");
        type(reset, R.id.et_ok_pwd, "newpass99");
        click(reset, R.id.btn_reset_ok);
        waitForToast("成功！");

        // After the reset, the old password is refused and the new one is accepted.
        login(PHONE, PASSWORD);
        waitForToast("密码错误");
        login(PHONE, "newpass99");
        waitUntil(GlobalInfo::isLogin);
    }

    @Test
    public void agreementPagesLoadTheirDocuments() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_agreement);
        Intent agreement = waitForStarted(login);
        // On the login screen, the agreement link passes id "2". The page titles it 用户协议 and loads
        // the detail URL for that id, while id "1" gives 隐私政策.
        assertEquals("2", agreement.getStringExtra("id"));

        AgreementWebViewActivity page = start(AgreementWebViewActivity.class, agreement);
        assertEquals("用户协议", text(page.getWindow().getDecorView(), R.id.title_text));
        WebView web = page.findViewById(R.id.mWebView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/api/agreement/detail?id=2"));

        AgreementWebViewActivity privacy = start(AgreementWebViewActivity.class,
                new Intent().putExtra("id", "1"));
        assertEquals("隐私政策", text(privacy.getWindow().getDecorView(), R.id.title_text));
    }

    @Test
    public void resetAndChangePhoneLinksOpenTheDocumentsTheyName() {
        for (Activity screen : new Activity[]{start(ResetActivity.class), start(UpdatePhoneActivity.class)}) {
            for (int link : new int[]{R.id.tv_agreement, R.id.tv_privacy}) {
                click(screen, link);
                AgreementWebViewActivity page = start(AgreementWebViewActivity.class, waitForStarted(screen));
                String title = text(page.getWindow().getDecorView(), R.id.title_text);
                // Each link's text must equal the opened page's title wrapped in 《》, on both the
                // reset and change-phone screens.
                assertEquals("《" + title + "》", text(screen.getWindow().getDecorView(), link));
            }
        }
    }

    /**
     * Starts a fresh LoginActivity each time, so the one click on iv_isSelect ticks the agreement
     * box from its starting state. It returns without waiting for the response.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_mobile, phone);
        type(login, R.id.et_login_pwd, password);
        click(login, R.id.iv_isSelect);
        click(login, R.id.btn_login);
        return login;
    }
}
