/*
 * Drives the settings screens end to end under Robolectric against the backend exposed by the base
 * class. Each test starts an activity, types and clicks through it, and confirms the latest dialog
 * where one appears. It then checks toasts, started intents, the backend store and the SPUtils
 * cache. Before every test member m1 is signed in and a cached profile JSON holding PHONE is
 * written; screens such as phone verification read that profile back. Several tests end with logIn
 * to show that a changed password or phone takes effect at the next login.
 */
package com.gallelix.lxkj.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.http.GlobalInfo;
import com.gallelix.lxkj.common.utils.MD5Utils;
import com.gallelix.lxkj.login.ui.LoginActivity;
import com.gallelix.lxkj.mine.ui.AboutActivity;
import com.gallelix.lxkj.mine.ui.AliActivity;
import com.gallelix.lxkj.mine.ui.CancellationActivity;
import com.gallelix.lxkj.mine.ui.FeedbackActivity;
import com.gallelix.lxkj.mine.ui.PhoneActivity;
import com.gallelix.lxkj.mine.ui.SetActivity;
import com.gallelix.lxkj.mine.ui.SetPayPwdActivity;
import com.gallelix.lxkj.mine.ui.SetResetLoginActivity;
import com.gallelix.lxkj.mine.ui.SetResetPayActivity;
import com.gallelix.lxkj.mine.ui.UpdateActivity;
import com.gallelix.lxkj.mine.ui.UpdatePhone2Activity;
import com.gallelix.lxkj.mine.ui.UpdatePhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppTestCase {

    /**
     * Matches the phone in the cached profile and m1's login number. Logging in with it and
     * 12345678 is the baseline credential pair these tests change or reuse.
     */
    private static final String PHONE = "13800000000";
    /**
     * The number the phone-change tests bind. A login with it is only expected to succeed after
     * one of those changes has gone through.
     */
    private static final String NEW_PHONE = "13912345678";

    @Before
    public void signIn() {
        // Runs before the profile write, so both the session and the cached profile refer to m1.
        loginAs("m1");
        // The cached profile carries the old phone. Later tests read this same key back to check
        // fields such as paypassword, account and username.
        SPUtils.getInstance().put("KEY_UserInfoEntity",
                "{\"result\":\"0\",\"data\":{\"id\":\"m1\",\"phone\":\"" + PHONE + "\",\"nickName\":\"演示用户\"}}");
    }

    @Test
    public void logOutClearsTheMemberAndOpensLogin() {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.tv_set_exit);
        // Logout needs the dialog's tv_dialog_ok; clicking the row alone only opens the dialog.
        confirm(R.id.tv_dialog_ok);
        assertFalse(GlobalInfo.isLogin());
        assertEquals(LoginActivity.class.getName(), waitForStarted(set).getComponent().getClassName());
        // Logout must both open the login screen and finish the settings screen, so back cannot
        // return to it.
        assertTrue(set.isFinishing());
    }

    @Test
    public void cancelledMemberCanNoLongerLogIn() {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rl_set_cancellation);
        // This dialog confirms with tv_ok, not the tv_dialog_ok used by the other dialogs in this
        // class.
        confirm(R.id.tv_ok);
        // Cancellation completes asynchronously, so the test waits for m1's member row to vanish
        // before checking navigation.
        waitUntil(() -> backend.store().first("members", "id", "m1") == null);
        assertEquals(LoginActivity.class.getName(), waitForStarted(set).getComponent().getClassName());
        assertFalse(GlobalInfo.isLogin());
        // The old credentials must now be refused as unregistered, because the member row no
        // longer exists.
        logIn(PHONE, "12345678");
        waitForToast("该手机号未注册");
    }

    @Test
    public void cancellationScreenCancelsTheAccount() {
        CancellationActivity cancel = start(CancellationActivity.class);
        // The cancellation screen has its own tv_ok button that opens a second, tv_dialog_ok
        // confirmation.
        click(cancel, R.id.tv_ok);
        confirm(R.id.tv_dialog_ok);
        waitUntil(() -> !GlobalInfo.isLogin());
        assertNull(backend.store().first("members", "id", "m1"));
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        // Writes a 2048-byte file, which the screen reports as 2048 / 1024 = 2.0KB.
        Files.write(cached.toPath(), new byte[2048]);
        SetActivity set = start(SetActivity.class);
        assertEquals("2.0KB", text(set.getWindow().getDecorView(), R.id.tv_cache));
        click(set, R.id.rl_set_cache);
        // Advances the main looper by one second so delayed work posted by the clear step runs
        // before the size is read again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0.0KB", text(set.getWindow().getDecorView(), R.id.tv_cache));
        assertFalse(cached.exists());
    }

    @Test
    public void versionRowShowsTheInstalledVersion() {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rl_set_version);
        Intent next = waitForStarted(set);
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        UpdateActivity update = start(UpdateActivity.class, next);
        assertEquals("当前版本：V1.0", text(update.getWindow().getDecorView(), R.id.tv_version));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rl_set_feedback);
        Intent next = waitForStarted(set);
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());

        FeedbackActivity feedback = start(FeedbackActivity.class, next);
        // Two spaces are refused as empty, so the screen trims the content before checking it. The
        // refusal is synchronous, which is why the toast is read directly rather than waited for.
        type(feedback, R.id.et_content, "  ");
        click(feedback, R.id.btn_submit);
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback, R.id.btn_submit);
        waitForToast("提交成功！");
        // The stored opinion is tied to the signed-in uid m1.
        assertEquals("m1", backend.store().first("opinions", "content", "希望增加夜间模式").get("uid").getAsString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheCompanyRecord() {
        AboutActivity about = start(AboutActivity.class);
        // The about record arrives asynchronously, so the test waits for the company line before
        // reading the phone and WeChat rows.
        waitUntil(() -> text(about.getWindow().getDecorView(), R.id.tv_company).equals("版权所有：工程助理科技有限公司"));
        assertEquals("400-800-1234", text(about.getWindow().getDecorView(), R.id.tv_phone));
        assertEquals("微信客服：gczl_kefu", text(about.getWindow().getDecorView(), R.id.tv_weixin));
    }

    @Test
    public void payPasswordIsSetWithTheSmsCodeThenChangedWithTheOldOne() {
        SetPayPwdActivity set = start(SetPayPwdActivity.class);
        // smsCode returns the code the backend issued for PHONE, and wrong derives a different
        // six-digit code from it.
        String code = smsCode(set, R.id.tv_getCode, PHONE);
        type(set, R.id.et_yzm, wrong(code));
        type(set, R.id.et_newPwd, "123456");
        type(set, R.id.et_newPwd2, "123456");
        click(set, R.id.btn_reset);
        // Submitting opens a confirmation dialog; the request is only sent after tv_dialog_ok is
        // clicked.
        confirm(R.id.tv_dialog_ok);
        waitForToast("验证码错误");
        // Only the code field is retyped; both password fields keep 123456 from the rejected
        // attempt.
        type(set, R.id.et_yzm, code);
        click(set, R.id.btn_reset);
        confirm(R.id.tv_dialog_ok);
        waitUntil(set::isFinishing);
        // The backend keeps the pay password as an MD5 digest, so the test compares digests, not
        // plain text.
        assertEquals(MD5Utils.MD5("123456"), payPassword());
        // A successful set also updates the cached profile's paypassword flag to "1".
        assertTrue(SPUtils.getInstance().getString("KEY_UserInfoEntity").contains("\"paypassword\":\"1\""));

        SetResetPayActivity reset = start(SetResetPayActivity.class);
        // 654321 is not the pay password set above, so the first reset attempt must fail.
        type(reset, R.id.et_oldPwd, "654321");
        type(reset, R.id.et_newPwd, "888888");
        type(reset, R.id.et_newPwd2, "888888");
        click(reset, R.id.btn_reset);
        confirm(R.id.tv_dialog_ok);
        waitForToast("原支付密码错误");
        type(reset, R.id.et_oldPwd, "123456");
        click(reset, R.id.btn_reset);
        confirm(R.id.tv_dialog_ok);
        waitUntil(reset::isFinishing);
        assertEquals(MD5Utils.MD5("888888"), payPassword());
    }

    @Test
    public void newLoginPasswordWorksAtTheNextLogin() {
        SetResetLoginActivity reset = start(SetResetLoginActivity.class);
        // 00000000 is not m1's login password, while 12345678 is.
        type(reset, R.id.et_oldPwd, "00000000");
        type(reset, R.id.et_newPwd, "newpass99");
        type(reset, R.id.et_newPwd2, "newpass99");
        click(reset, R.id.btn_reset);
        confirm(R.id.tv_dialog_ok);
        waitForToast("原密码错误");
        type(reset, R.id.et_oldPwd, "12345678");
        click(reset, R.id.btn_reset);
        confirm(R.id.tv_dialog_ok);
        waitUntil(reset::isFinishing);

        // After the change the old password must be rejected and only newpass99 accepted.
        logIn(PHONE, "12345678");
        waitForToast("密码错误");
        logIn(PHONE, "newpass99");
        waitUntil(GlobalInfo::isLogin);
    }

    @Test
    public void phoneIsVerifiedThenReplacedAndTheNewOneLogsIn() {
        UpdatePhoneActivity verify = start(UpdatePhoneActivity.class);
        // The verification screen shows the phone from the cached profile written in signIn.
        assertEquals(PHONE, text(verify.getWindow().getDecorView(), R.id.tv_old_mobile));
        String code = smsCode(verify, R.id.tv_old_getCode, PHONE);
        // A wrong code must keep the user on this screen; only the real code starts
        // UpdatePhone2Activity.
        type(verify, R.id.et_old_yzm, wrong(code));
        click(verify, R.id.btn_submit);
        waitForToast("验证码错误");
        type(verify, R.id.et_old_yzm, code);
        click(verify, R.id.btn_submit);
        Intent next = waitForStarted(verify);
        assertEquals(UpdatePhone2Activity.class.getName(), next.getComponent().getClassName());

        UpdatePhone2Activity bind = start(UpdatePhone2Activity.class, next);
        type(bind, R.id.et_new_mobile, NEW_PHONE);
        type(bind, R.id.et_new_yzm, smsCode(bind, R.id.tv_new_getCode, NEW_PHONE));
        click(bind, R.id.btn_submit);
        waitUntil(bind::isFinishing);
        // Binding the new number also updates the phone held by GlobalInfo, not only the backend.
        assertEquals(NEW_PHONE, GlobalInfo.getPhone());
        // The password is unchanged, so the new number logs in with the original 12345678.
        logIn(NEW_PHONE, "12345678");
        waitUntil(GlobalInfo::isLogin);
    }

    @Test
    public void phoneConfirmationBindsTheNumber() {
        // The type extra set to 1 opens the screen in phone-confirmation mode, shown by its title.
        PhoneActivity phone = start(PhoneActivity.class, new Intent().putExtra("type", 1));
        assertEquals("手机号认证", text(phone.getWindow().getDecorView(), R.id.title_text));
        type(phone, R.id.et_mobile, NEW_PHONE);
        type(phone, R.id.et_yzm, smsCode(phone, R.id.tv_getCode, NEW_PHONE));
        click(phone, R.id.btn_ok);
        waitForToast("认证成功！");
        assertEquals(NEW_PHONE, backend.store().first("members", "id", "m1").get("phone").getAsString());
    }

    @Test
    public void loginScreenChangesThePhoneWithBothCodes() {
        // Fully qualified because this login-screen class shares its simple name with the imported
        // mine.ui.UpdatePhoneActivity.
        com.gallelix.lxkj.login.ui.UpdatePhoneActivity change = start(com.gallelix.lxkj.login.ui.UpdatePhoneActivity.class);
        assertEquals(PHONE, text(change.getWindow().getDecorView(), R.id.et_reset_mobile));
        type(change, R.id.et_reset_yzm, smsCode(change, R.id.tv_reset_getCode, PHONE));
        type(change, R.id.et_reset_mobile2, NEW_PHONE);
        // The submit button stays disabled until both codes and the new number are filled. After
        // the old code and new number it is still off; the second code turns it on.
        assertFalse(change.findViewById(R.id.btn_reset_ok).isEnabled());
        type(change, R.id.et_reset_yzm2, smsCode(change, R.id.tv_reset_getCode2, NEW_PHONE));
        assertTrue(change.findViewById(R.id.btn_reset_ok).isEnabled());
        click(change, R.id.btn_reset_ok);
        waitForToast("成功！");
        logIn(NEW_PHONE, "12345678");
        waitUntil(GlobalInfo::isLogin);
    }

    @Test
    public void alipayAccountIsStoredOnServerAndProfile() {
        AliActivity ali = start(AliActivity.class);
        type(ali, R.id.et_account, "pay@example.com");
        type(ali, R.id.et_name, "张三");
        click(ali, R.id.btn_ok);
        waitForToast("成功！");
        assertEquals("pay@example.com", backend.store().first("members", "id", "m1").get("account").getAsString());
        String user = SPUtils.getInstance().getString("KEY_UserInfoEntity");
        // The message argument prints the cached profile if either field is missing.
        assertTrue(user, user.contains("\"account\":\"pay@example.com\"") && user.contains("\"username\":\"张三\""));
    }

    /** Clicks the code button and returns the code the backend sent to the phone. */

    private static String wrong(String code) {
        // Returns a six-digit code that never equals the real one: "000000" unless the real code
        // is "000000", then "111111".
        return code.equals("000000") ? "111111" : "000000";
    }

    private static void confirm(int button) {
        // Always acts on the most recently shown dialog, so it must be called right after the
        // click that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // Idles the main looper so work posted by the click runs before the caller's next
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    private String payPassword() {
        // Reads the digest stored for m1; it fails with an exception if no pay password row exists
        // yet.
        return backend.store().first("payPasswords", "uid", "m1").get("paypassword").getAsString();
    }

    private static void logIn(String phone, String password) {
        // Removes the stored uid before opening the login screen, so any uid found afterwards
        // comes from this attempt.
        SPUtils.getInstance().remove("uid");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_mobile, phone);
        type(login, R.id.et_login_pwd, password);
        // Taps iv_isSelect before the login button on every attempt.
        click(login, R.id.iv_isSelect);
        click(login, R.id.btn_login);
    }
}
