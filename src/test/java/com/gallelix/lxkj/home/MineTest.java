/*
 * Robolectric tests for the member area, meaning the "mine" tab of MainActivity and the screens it
 * leads to. Each test first writes member fields, marks or project ownership into the backend
 * store, then logs in as m1 and starts a screen, because the screens read that data when they
 * load. The tests then drive the screens with clicks and typing and check three things: the
 * rendered text, the intents the screens start, and the changes written back to the store. The
 * helpers `mark` and `own` prepare the data, and `opened` reduces a started intent to a short
 * string that is easy to compare.
 */
package com.gallelix.lxkj.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.login.ui.LoginActivity;
import com.gallelix.lxkj.main.frag.MineFragment;
import com.gallelix.lxkj.main.ui.activity.ClaimActivity;
import com.gallelix.lxkj.main.ui.activity.CollectionActivity;
import com.gallelix.lxkj.main.ui.activity.CommentActivity;
import com.gallelix.lxkj.main.ui.activity.FootprintActivity;
import com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.LikeActivity;
import com.gallelix.lxkj.main.ui.activity.MainActivity;
import com.gallelix.lxkj.main.ui.activity.MyInfoActivity;
import com.gallelix.lxkj.main.ui.activity.NoviceActivity;
import com.gallelix.lxkj.main.ui.activity.TextActivity;
import com.gallelix.lxkj.main.ui.activity.WebViewActivity;
import com.gallelix.lxkj.main.ui.fragment.WebFragment;
import com.gallelix.lxkj.mine.ui.SetActivity;
import com.gallelix.lxkj.mine.ui.UserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.gallelix.lxkj.home.MainTest.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTestCase {

    /**
     * Appends a row with uid m1 and the given projectId to the named store list. The call must
     * come before the screen under test starts, because rows added after the screen has loaded are
     * not shown.
     */
    private void mark(String list, String projectId) {
        JsonObject mark = new JsonObject();
        mark.addProperty("uid", "m1");
        mark.addProperty("projectId", projectId);
        backend.store().list(list).add(mark);
    }

    /**
     * Makes m1 the owner of an existing project and sets its source. The claims and releases
     * screens choose their rows by these two fields.
     */
    private void own(String projectId, String source) {
        JsonObject project = backend.store().first("projects", "id", projectId);
        project.addProperty("ownerId", "m1");
        project.addProperty("source", source);
    }

    /**
     * The greedy regex removes everything up to the last dot of the class name. For example,
     * "com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity" with extra p3 becomes
     * "InfoDetailsActivity:p3".
     */
    private static String opened(Activity from) {
        Intent next = waitForStarted(from);
        return next.getComponent().getClassName().replaceAll(".*\\.", "") + ":" + next.getStringExtra("projectId");
    }

    /**
     * Seeds one collect and two footprints, so the counters are expected to read "1" and "2". The
     * seeded verify and VIP fields are checked against the labels and the expiry line the tab
     * renders.
     */
    @Test
    public void profileShowsTheMemberCountsStatesAndLinks() {
        JsonObject m1 = backend.store().first("members", "id", "m1");
        m1.addProperty("isVerify", "30");
        m1.addProperty("vipLevel", "20");
        m1.addProperty("vipDate", "2027-12-31");
        m1.addProperty("count", "3");
        mark("collects", "p1");
        mark("footprints", "p1");
        mark("footprints", "p2");
        loginAs("m1");
        MainActivity main = main();
        // Waits until customerPhone has been stored before opening the tab. The call row is
        // checked further down against a tel: URI.
        waitUntil(() -> SPUtils.getInstance().getString("customerPhone").length() > 0);
        click(main, R.id.rb4);
        // Looks the fragment up by type rather than by tag or position, so the check does not
        // depend on the order of the tabs.
        View root = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        // The profile loads asynchronously. Waiting for the nickname makes sure the counters and
        // labels asserted below come from that load.
        waitUntil(() -> "演示用户".equals(text(root, R.id.tv_name)));
        assertEquals("1", text(root, R.id.tv_collection));
        assertEquals("2", text(root, R.id.tv_browse));
        assertEquals("已认证", text(root, R.id.tv_auth_states));
        assertEquals("普通会员", text(root, R.id.tv_vipLevel));
        assertEquals("到期时间：2027-12-31    剩余发布次数：3", text(root, R.id.tv_vipinfo));

        click(main, R.id.rl_mine_call);
        assertEquals("tel:4008001234", waitForStarted(main).getData().toString());
        click(main, R.id.rl_mine_about);
        assertEquals("关于我们", waitForStarted(main).getStringExtra("title"));
        click(main, R.id.rl_mine_set);
        assertEquals(SetActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
        click(main, R.id.rl_mine);
        assertEquals(UserInfoActivity.class.getName(), waitForStarted(main).getComponent().getClassName());

        // With uid removed, leaving the tab and coming back to it should send the user to the
        // login screen instead of showing the profile.
        SPUtils.getInstance().remove("uid");
        click(main, R.id.rb1);
        click(main, R.id.rb4);
        assertEquals(LoginActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
    }

    @Test
    public void profileScreenChangesTheNickname() {
        loginAs("m1");
        UserInfoActivity info = start(UserInfoActivity.class);
        waitUntil(() -> "13800000000".equals(text(info.getWindow().getDecorView(), R.id.tv_phone)));
        assertEquals("演示用户", text(info.getWindow().getDecorView(), R.id.et_nickname));
        // A single space is rejected with the empty-nickname toast, so whitespace-only input
        // counts as no nickname.
        type(info, R.id.et_nickname, " ");
        click(info, R.id.btn_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_nickname, "王工");
        click(info, R.id.btn_save);
        waitForToast("修改成功");
        // The new nickname must be saved to the members row in the store, not only shown on the
        // screen.
        assertEquals("王工", backend.store().first("members", "id", "m1").get("nickName").getAsString());
    }

    @Test
    public void memberListsShowWhatTheMemberMarkedNewestFirst() {
        loginAs("m1");
        // Each pair holds a screen class and the store list it reads. Every list is different, so
        // each screen sees only its own two marks.
        Object[][] lists = {{CollectionActivity.class, "collects"}, {LikeActivity.class, "favorites"},
                {FootprintActivity.class, "footprints"}, {CommentActivity.class, "appraises"}};
        for (Object[] list : lists) {
            // p1 is added before p3. Shown newest first, p3 goes in row 0 and p1 in row 1, and row
            // 1 is checked for p1's title.
            mark((String) list[1], "p1");
            mark((String) list[1], "p3");
            Activity screen = start((Class<? extends Activity>) list[0]);
            RecyclerView rows = screen.findViewById(R.id.rv_recycle);
            // The wait uses >= instead of ==, so the check still passes if a screen adds rows
            // beyond the two marks.
            waitUntil(() -> rows.getAdapter().getItemCount() >= 2);
            assertEquals("南山区道路改造工程", text(row(rows, 1), R.id.tv_title));
            row(rows, 0).performClick();
            assertEquals(list[1] + " opens its project", "InfoDetailsActivity:p3", opened(screen));
        }
    }

    @Test
    public void claimsEndTheirTaskAfterConfirming() {
        // Both projects are owned with the same source. The list is expected to show two rows,
        // with p4 in row 0.
        own("p1", "50");
        own("p4", "50");
        loginAs("m1");
        ClaimActivity claims = start(ClaimActivity.class);
        RecyclerView rows = claims.findViewById(R.id.rv_recycle);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, 0).findViewById(R.id.tv_end0).performClick();
        // Cancelling the confirmation dialog must leave the project unchanged, so "ended" is still
        // missing from the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(backend.store().first("projects", "id", "p4").get("ended") == null);
        row(rows, 0).findViewById(R.id.tv_end0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // After confirming, row 0 switches to its ended marker and the store records ended "1".
        // Row 1 keeps its end button.
        waitUntil(() -> row(rows, 0).findViewById(R.id.tv_end).getVisibility() == View.VISIBLE);
        assertEquals("1", backend.store().first("projects", "id", "p4").get("ended").getAsString());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.tv_end0).getVisibility());
    }

    @Test
    public void myReleasesAreListedByCategory() {
        // Two projects are owned by m1. Page 0 is expected to list p3 and page 1 to list p6.
        own("p3", "20");
        own("p6", "20");
        loginAs("m1");
        MyInfoActivity releases = start(MyInfoActivity.class);
        ViewPager pages = releases.findViewById(R.id.vp_info);
        RecyclerView government = pages.getChildAt(0).findViewById(R.id.rv_registration);
        waitUntil(() -> government.getAdapter().getItemCount() == 1);
        assertEquals("南山区学校设备采购", text(row(government, 0), R.id.tv_title));
        pages.setCurrentItem(1);
        // Waits until the second page's view is attached before searching it for its RecyclerView.
        waitUntil(() -> pages.getChildCount() == 2);
        RecyclerView company = pages.getChildAt(1).findViewById(R.id.rv_registration);
        waitUntil(() -> company.getAdapter().getItemCount() == 1);
        row(company, 0).performClick();
        assertEquals("InfoDetailsActivity:p6", opened(releases));

        // Recreating the activity checks that the first page builds its list again after a
        // configuration change.
        MyInfoActivity recreated = Robolectric.buildActivity(MyInfoActivity.class).setup().recreate().get();
        RecyclerView restored = ((ViewPager) recreated.findViewById(R.id.vp_info)).getChildAt(0).findViewById(R.id.rv_registration);
        waitUntil(() -> restored.getAdapter().getItemCount() == 1);
        assertEquals("南山区学校设备采购", text(row(restored, 0), R.id.tv_title));
    }

    @Test
    public void faqAndTextAndWebPagesShowTheirContent() {
        NoviceActivity faq = start(NoviceActivity.class);
        RecyclerView questions = faq.findViewById(R.id.rv_recycle);
        // The FAQ list is expected to hold two questions. The row at index 1 opens a page whose
        // title comes from the intent's title extra.
        waitUntil(() -> questions.getAdapter().getItemCount() == 2);
        row(questions, 1).performClick();
        Intent page = waitForStarted(faq);
        assertEquals("如何认领项目？", page.getStringExtra("title"));

        // Passes the FAQ's intent unchanged to WebViewActivity, so the title and url extras it
        // carries are what the page shows and loads.
        WebViewActivity web = start(WebViewActivity.class, page);
        assertEquals("如何认领项目？", text(web.getWindow().getDecorView(), R.id.title_text));
        assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());

        // The content extra holds HTML. The view is expected to show "正文", which means the tags
        // are rendered and not shown as text.
        TextActivity text = start(TextActivity.class, new Intent().putExtra("title", "说明").putExtra("content", "<b>正文</b>"));
        assertEquals("正文", text(text.getWindow().getDecorView(), R.id.tv_content));

        // Hosts WebFragment in a plain FragmentActivity. commitNow makes the fragment's view exist
        // at once, so the WebView can be looked up on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, WebFragment.getInstance(page.getStringExtra("url"))).commitNow();
        assertEquals(page.getStringExtra("url"), shadowOf((WebView) host.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }
}
