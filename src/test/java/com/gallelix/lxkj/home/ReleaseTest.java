/*
 * Tests for publishing a project in two steps, and for buying a membership. ReleaseActivity checks
 * category, area and name, uploads picked images or a video, and passes a ReleaseProjectJsonBean
 * to Release2Activity. Release2Activity publishes straight away when the member has a publication
 * count left; otherwise it opens a PayDialog and records a payOrders entry. Every test runs logged
 * in as m1, and the dialog and popup helpers act on whatever Robolectric reports as the latest
 * dialog or on the popup stored in a view's tag.
 */
package com.gallelix.lxkj.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.view.PayDialog;
import com.gallelix.lxkj.main.entity.ReleaseProjectJsonBean;
import com.gallelix.lxkj.main.ui.activity.Release2Activity;
import com.gallelix.lxkj.main.ui.activity.ReleaseActivity;
import com.gallelix.lxkj.main.ui.activity.VipActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReleaseTest extends AppTestCase {

    @Before
    public void signIn() {
        loginAs("m1");
    }

    /**
     * Filters payOrders by its type string. Publication orders are looked up as "1" and membership
     * orders as "0".
     */
    private List<JsonObject> orders(String type) {
        return backend.store().find("payOrders", o -> type.equals(o.get("type").getAsString()));
    }

    /**
     * The anchor's tag holds the PopupWindow, and its content is a ListView. performItemClick
     * passes a null view and uses the position as the id.
     */
    private static void choose(View anchor, int position) {
        ListView list = (ListView) ((PopupWindow) anchor.getTag()).getContentView();
        list.performItemClick(null, position, position);
    }

    /**
     * Acts on the most recent dialog. "wx" selects WeChat, and any other value selects the ali
     * row; then it taps pay.
     */
    private static void payBy(String way) {
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById("wx".equals(way) ? R.id.ll_wx : R.id.ll_ali).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
    }

    private static void chooseSecondType(ReleaseActivity release) {
        click(release, R.id.rl_type);
        View type = release.findViewById(R.id.rl_type);
        // The tag is set only once the category popup has been built, so choosing earlier would
        // find no popup.
        waitUntil(() -> type.getTag() != null);
        choose(type, 1);
    }

    private static void chooseFirstArea(ReleaseActivity release) {
        click(release, R.id.rl_area);
        ArrayList<View> submit = new ArrayList<>();
        // Confirms the area dialog without moving the pickers, so the first entries are taken,
        // which is 东城区 under 北京市.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
    }

    /**
     * Builds the step-one bean directly so that step two can be tested alone. It waits for the
     * button to show the ￥5.00 price, which means the fee has loaded.
     */
    private Release2Activity step2(String title) {
        ReleaseProjectJsonBean bean = new ReleaseProjectJsonBean();
        bean.setUid("m1");
        bean.setBelong("3");
        bean.setTypeId("c21");
        bean.setProvince("北京市");
        bean.setCity("北京市");
        bean.setArea("朝阳区");
        bean.setTitle(title);
        Release2Activity release = start(Release2Activity.class, new Intent().putExtra("bean", bean));
        waitUntil(() -> text(release.getWindow().getDecorView(), R.id.btn_release).equals("提交发布 ￥5.00"));
        return release;
    }

    @Test
    public void firstStepChecksItsFieldsAndHandsTheProjectOn() throws Exception {
        ReleaseActivity release = start(ReleaseActivity.class);
        View root = release.getWindow().getDecorView();
        // The checks run in a fixed order: category first, then area, then name. Each rejected
        // submit shows only the first field still missing.
        click(release, R.id.tv_release);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        chooseSecondType(release);
        assertEquals("建筑装修", text(root, R.id.tv_class));
        click(release, R.id.tv_release);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        chooseFirstArea(release);
        assertEquals("北京市北京市东城区", text(root, R.id.tv_area));
        click(release, R.id.tv_release);
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());

        click(release, R.id.ll_select2);
        type(release, R.id.et_name, "东城区办公楼改造");
        RecyclerView images = release.findViewById(R.id.rv_image);
        // A three-byte temp file stands in as the picked photo. The upload only needs a readable
        // file.
        File photo = File.createTempFile("site", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        // The first upload is sent while the host answers 503, so the screen should show the
        // server's message. The server is then stopped and the host property pointed back at the
        // backend before the retry.
        HttpServer down = unavailable();
        row(images, 0).findViewById(R.id.iv_img).performClick();
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        waitForToast("Service Unavailable");
        down.stop(0);
        System.setProperty(HttpClient.HOST_PROPERTY, backend.url());
        row(images, 0).findViewById(R.id.iv_img).performClick();
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Once the upload succeeds, the image list grows to two entries.
        waitUntil(() -> images.getAdapter().getItemCount() == 2);

        click(release, R.id.tv_release);
        Intent next = waitForStarted(release);
        assertEquals(Release2Activity.class.getName(), next.getComponent().getClassName());
        JsonObject bean = new Gson().toJsonTree(next.getSerializableExtra("bean")).getAsJsonObject();
        assertEquals("3", bean.get("belong").getAsString());
        // The second category gives typeId c2. Images are stored as backend file URLs, and the
        // video is an empty string because none was picked.
        assertEquals("c2", bean.get("typeId").getAsString());
        assertEquals("东城区", bean.get("area").getAsString());
        assertEquals("东城区办公楼改造", bean.get("title").getAsString());
        assertTrue(bean.get("images").getAsString().startsWith(backend.url() + "/files/"));
        assertEquals("", bean.get("video").getAsString());
    }

    @Test
    public void pickedVideoIsUploadedAndPublishedWithTheProject() throws Exception {
        // A count of 1 makes this publication free, so step two publishes without payment.
        backend.store().first("members", "id", "m1").addProperty("count", "1");
        ReleaseActivity release = start(ReleaseActivity.class);
        chooseSecondType(release);
        chooseFirstArea(release);
        type(release, R.id.et_name, "东城区办公楼改造");
        row(release.findViewById(R.id.rv_video), 0).findViewById(R.id.iv_img).performClick();
        Intent pick = waitForStartedForResult(release).intent;
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File video = File.createTempFile("site", ".mp4");
        Files.write(video.toPath(), "video bytes".getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        // Returns the picked video the way PictureSelector packs its results. After that, the
        // screen uploads the file.
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // Reads the private videoList field by reflection. The wait ends once no empty-string
        // entry is left in it.
        waitUntil(() -> !ReflectionHelpers.<List<String>>getField(release, "videoList").contains(""));

        click(release, R.id.tv_release);
        Intent next = waitForStarted(release);
        // Step two reuses the et_name id for the body text.
        Release2Activity step2 = start(Release2Activity.class, next);
        type(step2, R.id.et_name, "办公楼外立面改造。");
        click(step2, R.id.btn_release);
        waitForToast("发布成功！");
        JsonObject project = backend.store().first("projects", "title", "东城区办公楼改造");
        JsonObject resource = project.getAsJsonArray("resource").get(0).getAsJsonObject();
        // The stored project carries the video as its first resource, with top "2" and a URL under
        // the backend's files path.
        assertEquals("2", resource.get("top").getAsString());
        assertTrue(resource.get("url").getAsString().startsWith(backend.url() + "/files/"));
    }

    @Test
    public void freePublicationIsListedAtOnce() {
        backend.store().first("members", "id", "m1").addProperty("count", "1");
        Release2Activity release = step2("朝阳区仓库修缮");
        click(release, R.id.btn_release);
        // Submitting with an empty body shows a toast asking for both title and body, so nothing
        // is published.
        waitForToast("请填写项目名称和正文");
        type(release, R.id.et_name, "仓库屋面防水修缮。");
        click(release, R.id.btn_release);
        waitForToast("发布成功！");
        assertTrue(release.isFinishing());
        JsonObject project = backend.store().first("projects", "title", "朝阳区仓库修缮");
        assertEquals("3", project.get("belong").getAsString());
        assertEquals("m1", project.get("ownerId").getAsString());
        // The free publication stores the project with belong 3 and owner m1, and uses up the
        // count: 1 becomes 0.
        assertEquals("0", backend.store().first("members", "id", "m1").get("count").getAsString());
    }

    @Test
    public void paidPublicationWithPinToTopWaitsForPayment() {
        Release2Activity release = step2("朝阳区仓库修缮");
        View root = release.getWindow().getDecorView();
        type(release, R.id.et_name, "仓库屋面防水修缮。");
        // Turns pinning on and picks the second duration, "置顶7天", which adds 20.00 to the 5.00
        // fee. The dialog then asks ￥25.00.
        release.findViewById(R.id.toggleTip).performClick();
        click(release, R.id.ll_time);
        choose(root.findViewById(R.id.tv_time), 1);
        assertEquals("置顶7天", text(root, R.id.tv_time));
        assertEquals("提交发布 ￥5.00+20.00", text(root, R.id.btn_release));
        click(release, R.id.btn_release);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        assertEquals("￥25.00", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_price));
        payBy("ali");
        // After paying by ali, the order is stored with amount 25.00 and status 0. The screen
        // stays open and no project exists yet, so publishing waits for confirmed payment.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && !orders("1").isEmpty());
        assertEquals("25.00", orders("1").get(0).get("amount").getAsString());
        assertEquals("0", orders("1").get(0).get("status").getAsString());
        assertFalse(release.isFinishing());
        assertTrue(backend.store().first("projects", "title", "朝阳区仓库修缮") == null);
    }

    @Test
    public void membershipOrderStaysUnpaid() {
        VipActivity vip = start(VipActivity.class);
        View root = vip.getWindow().getDecorView();
        // Waits for the plan prices to load before choosing the second plan.
        waitUntil(() -> text(root, R.id.tv_price2).equals("298.00"));
        assertEquals("1、可免费发布10条信息。", text(root, R.id.tv_count1));
        click(vip, R.id.tv_open2);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        assertEquals("￥298.00", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_price));
        payBy("wx");
        // The wait ends either on a toast or when the dialog closes. The order must still have
        // status 0, and vipLevel keeps its stored "10".
        waitUntil(() -> ShadowToast.shownToastCount() > 0 || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", orders("0").get(0).get("status").getAsString());
        assertFalse(vip.isFinishing());
        assertEquals("10", backend.store().first("members", "id", "m1").get("vipLevel").getAsString());
    }
}
