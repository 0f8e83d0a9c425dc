/*
 * Robolectric tests for MainActivity start-up: the first-run consent dialog and its document
 * links, refusing consent, the tabs and publish button when logged out, leaving with two presses
 * of back, the messages tab and the update download. The SPUtils flag "isFirst" set to true
 * records that consent was given. main presets it, so this file's later tests and HomeTest skip
 * the dialog. shown scans every dialog Robolectric recorded as shown and returns the last one of a
 * class, or null if there is none.
 */
package com.gallelix.lxkj.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.view.AgreementDialog;
import com.gallelix.lxkj.common.view.UpdateDialog;
import com.gallelix.lxkj.login.ui.LoginActivity;
import com.gallelix.lxkj.main.ui.activity.MainActivity;
import com.gallelix.lxkj.main.ui.activity.ReleaseActivity;
import com.gallelix.lxkj.main.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainTest extends AppTestCase {

    /** The last dialog of this kind that was shown. */
    static <T extends Dialog> T shown(Class<T> kind) {
        // Every shown dialog is checked and found is overwritten each time, so the most recent
        // match is returned.
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(dialog)) {
                found = kind.cast(dialog);
            }
        }
        return found;
    }

    /** The main screen after the first-run consent was given. */
    static MainActivity main() {
        SPUtils.getInstance().put("isFirst", true);
        return start(MainActivity.class);
    }

    @Test
    public void firstRunAsksForConsentOnce() {
        MainActivity first = start(MainActivity.class);
        Dialog consent = shown(AgreementDialog.class);
        // The agreement link opens the terms page and leaves the dialog up. Only tv_ok stores the
        // flag.
        consent.findViewById(R.id.tv_agreement).performClick();
        Intent terms = waitForStarted(first);
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("服务协议", terms.getStringExtra("title"));
        consent.findViewById(R.id.tv_ok).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("isFirst", false));

        // Clears the recorded dialogs, so shown only sees what the second start opens.
        ShadowDialog.reset();
        start(MainActivity.class);
        assertNull(shown(AgreementDialog.class));
    }

    @Test
    public void consentLinksOpenTheDocumentsTheyName() throws Exception {
        MainActivity first = start(MainActivity.class);
        Dialog consent = shown(AgreementDialog.class);
        // Each pair holds the page title the link passes and the heading expected in the fetched
        // HTML. For the agreement the two differ.
        String[][] links = {{"服务协议", "用户协议"}, {"隐私政策", "隐私政策"}};
        int[] ids = {R.id.tv_agreement, R.id.tv_privacy};
        for (int i = 0; i < ids.length; i++) {
            consent.findViewById(ids[i]).performClick();
            Intent page = waitForStarted(first);
            assertEquals(links[i][0], page.getStringExtra("title"));
            // The request built for the page URL is opened directly, and its body is read as UTF-8
            // to find the heading.
            try (InputStream in = HttpClient.requestUrl(page.getStringExtra("url"), "").url().openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>" + links[i][1] + "</h3>"));
            }
        }
    }

    @Test
    public void refusingConsentExitsTheApp() {
        MainActivity first = start(MainActivity.class);
        // Cancel finishes the activity and leaves the flag unset, so the dialog would appear again
        // on the next start.
        shown(AgreementDialog.class).findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", false));
    }

    @Test
    public void loggedOutTabsAndPublishOpenLoginAndBackTwiceExits() {
        MainActivity main = main();
        // Each of these controls opens LoginActivity when no one is logged in, and the checked tab
        // stays rb1.
        for (int tab : new int[]{R.id.rb3, R.id.rb4, R.id.iv_add_home}) {
            click(main, tab);
            assertEquals(LoginActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
            assertEquals(R.id.rb1, ((RadioGroup) main.findViewById(R.id.radiogroup)).getCheckedRadioButtonId());
        }
        // The first back press only shows a toast. The second one finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void messagesTabListsTheMembersMessagesAndPublishOpensTheForm() {
        loginAs("m1");
        MainActivity main = main();
        click(main, R.id.rb3);
        RecyclerView messages = main.findViewById(R.id.rv_msg);
        waitUntil(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("系统通知", text(row(messages, 0), R.id.tv_title));
        assertEquals("认证提醒", text(row(messages, 2), R.id.tv_title));

        click(main, R.id.iv_add_home);
        assertEquals(ReleaseActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
    }

    @Test
    public void newerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        // Sets the backend's versionCode to "2", which the test expects to be treated as newer, so
        // the update dialog is shown.
        backend.store().object("settings").addProperty("versionCode", "2");
        MainActivity main = main();
        waitUntil(() -> shown(UpdateDialog.class) != null);
        shown(UpdateDialog.class).findViewById(R.id.tv_ok).performClick();
        Intent install = waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file sits under a nested apk/reward.apk folder and is handed to the
        // installer through the app's FileProvider authority. Its bytes must match what the
        // backend served.
        File apk = new File(main.getFilesDir(), "apk/reward.apk/reward.apk");
        assertEquals(FileProvider.getUriForFile(main, "com.gallelix.lxkj.FileProvider", apk), install.getData());
        assertEquals("release build of the app", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void currentVersionOffersNoUpdate() {
        main();
        // Expects some dialog to have been shown and then hidden. If no dialog was shown at all,
        // getLatestDialog returns null and this check throws.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shown(UpdateDialog.class));
    }
}
