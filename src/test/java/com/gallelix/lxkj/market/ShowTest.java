/*
 * Tests the seller's product picks and video shows screens, logged in as m1 before each test.
 * Screens load from the fake backend's store. Tests wait on adapter counts with count and read row
 * text with line and drawn. Picks are RecommendActivity rows plus an add tile; GoodsListActivity
 * fills them and uses recommendId to choose between adding and replacing. Shows are listed in
 * ShowSetActivity and created in ReleaseShowActivity, which needs a video, related goods from
 * RelationActivity and an intro of at most 50 characters.
 */
package com.gallelix.lxkj.market;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.main.ui.activity.GoodsListActivity;
import com.gallelix.lxkj.main.ui.activity.RecommendActivity;
import com.gallelix.lxkj.main.ui.activity.RelationActivity;
import com.gallelix.lxkj.main.ui.activity.ReleaseShowActivity;
import com.gallelix.lxkj.main.ui.activity.ShowSetActivity;
import com.gallelix.lxkj.main.ui.activity.VideoActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowTest extends AppTestCase {

    @Before
    public void signIn() {
        loginAs("m1");
    }

    @Test
    public void picksShowWithAnAddTileAndOpenTheGoodsToPickFrom() {
        RecommendActivity picks = start(RecommendActivity.class);
        RecyclerView rows = picks.findViewById(R.id.rv_recommend);
        // Three rows appear, two picks and an add tile; ll_add is visible only on the last row.
        waitUntil(() -> count(rows) == 3 && text(picks.getWindow().getDecorView(), R.id.tv_tip).startsWith("从在售商品中挑选"));
        assertEquals("C30商品混凝土", line(rows, 0, R.id.tv_name));
        assertEquals("￥320.00", line(rows, 0, R.id.tv_price));
        assertEquals("150", line(rows, 0, R.id.tv_stock));
        assertEquals(View.INVISIBLE, row(rows, 1).findViewById(R.id.ll_add).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.ll_add).getVisibility());

        // The add tile opens GoodsListActivity with an empty recommendId, while tv_update on a
        // pick passes that pick's id.
        row(rows, 2).performClick();
        assertEquals("", started(picks, GoodsListActivity.class).getStringExtra("recommendId"));
        clickRow(rows, 1, R.id.tv_update);
        assertEquals("rc2", started(picks, GoodsListActivity.class).getStringExtra("recommendId"));
    }

    @Test
    public void aDeletedPickOrShowLeavesTheOtherRowsDrawnInOrder() {
        RecommendActivity picks = start(RecommendActivity.class);
        RecyclerView pickRows = picks.findViewById(R.id.rv_recommend);
        waitUntil(() -> count(pickRows) == 3);
        // Deleting pick 0 removes rc1 from the store, and drawn checks that the remaining pick and
        // the add tile are still laid out in order.
        clickRow(pickRows, 0, R.id.tv_del);
        waitUntil(() -> backend.store().list("recommends").size() == 1);
        assertNull(backend.store().first("recommends", "recommendId", "rc1"));
        assertEquals(Arrays.asList("SBS防水卷材", "+"), drawn(pickRows, R.id.tv_name));

        // A third show copied from s1 as s3 is listed first, so deleting row 0 and confirming
        // removes s3 and leaves the two seeded shows.
        JsonObject third = backend.store().first("shows", "id", "s1").deepCopy();
        third.addProperty("id", "s3");
        backend.store().list("shows").add(third);
        ShowSetActivity shows = start(ShowSetActivity.class);
        RecyclerView showRows = shows.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(showRows) == 3);
        clickRow(showRows, 0, R.id.tv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        waitForToast("已删除");
        assertNull(backend.store().first("shows", "id", "s3"));
        assertEquals(Arrays.asList("螺纹钢到货，安全帽同步清仓", "C30商品混凝土泵送浇筑现场"), drawn(showRows, R.id.tv_content));
    }

    @Test
    public void aPickedProductIsAddedOrReplacesThePickItNames() {
        GoodsListActivity goods = start(GoodsListActivity.class, new Intent().putExtra("recommendId", ""));
        assertEquals("在售商品", text(goods.getWindow().getDecorView(), R.id.title_text));
        RecyclerView rows = goods.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(rows) == 4);
        assertEquals("螺纹钢HRB400", line(rows, 1, R.id.tv_name));
        assertEquals("累计销量：8", line(rows, 1, R.id.tv_sales));
        // With an empty recommendId, tapping a product finishes the screen and adds a third pick.
        row(rows, 1).performClick();
        waitUntil(goods::isFinishing);
        assertEquals(3, backend.store().list("recommends").size());

        GoodsListActivity replace = start(GoodsListActivity.class, new Intent().putExtra("recommendId", "rc1"));
        RecyclerView again = replace.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(again) == 4);
        // With recommendId rc1, tapping row 3 replaces that pick's product with p4 instead of
        // adding a pick.
        row(again, 3).performClick();
        waitUntil(replace::isFinishing);
        assertEquals("p4", backend.store().first("recommends", "recommendId", "rc1").get("productId").getAsString());

        RecommendActivity picks = start(RecommendActivity.class);
        RecyclerView shown = picks.findViewById(R.id.rv_recommend);
        // Three picks plus the add tile: rc1 keeps row 0 with its new product, and the added pick
        // is at row 2.
        waitUntil(() -> count(shown) == 4);
        assertEquals("ABS安全帽", line(shown, 0, R.id.tv_name));
        assertEquals("螺纹钢HRB400", line(shown, 2, R.id.tv_name));
    }

    @Test
    public void showsListTheirTotalAndPlayOnTap() {
        ShowSetActivity shows = start(ShowSetActivity.class);
        View root = shows.getWindow().getDecorView();
        RecyclerView rows = shows.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(rows) == 2);
        assertEquals("卖家累计想买17", text(root, R.id.tv_count));
        assertEquals("螺纹钢到货，安全帽同步清仓", line(rows, 0, R.id.tv_content));
        assertEquals("关联商品：2", line(rows, 0, R.id.tv_count));
        assertEquals("新秀", line(rows, 0, R.id.tv_label));
        assertEquals("热门", line(rows, 1, R.id.tv_label));
        assertEquals("12", line(rows, 1, R.id.tv_xml));

        // Tapping a show plays its video in VideoActivity, and btn_release opens
        // ReleaseShowActivity.
        row(rows, 1).performClick();
        assertEquals(backend.url() + "/files/show1.mp4", started(shows, VideoActivity.class).getStringExtra("videoUrl"));
        click(shows, R.id.btn_release);
        started(shows, ReleaseShowActivity.class);
    }

    @Test
    public void aShowNeedsAVideoGoodsAndAShortIntroThenLists() throws Exception {
        // Camera and storage permissions are granted up front so that the video tap reaches the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ReleaseShowActivity release = start(ReleaseShowActivity.class);
        // Release checks the video, then the related goods, then the intro, and toasts the first
        // one missing.
        click(release, R.id.btn_release);
        assertEquals("请上传视频", ShadowToast.getTextOfLatestToast());

        click(release, R.id.iv_video);
        ShadowActivity.IntentForResult pick = waitForStartedForResult(release);
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File video = File.createTempFile("show", ".mp4");
        Files.write(video.toPath(), "video bytes".getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        // The picker result carries one LocalMedia for a temporary file; the private video field,
        // read by reflection, becomes non-empty once the file has been handled.
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitUntil(() -> !ReflectionHelpers.<String>getField(release, "video").isEmpty());
        click(release, R.id.btn_release);
        assertEquals("请关联商品", ShadowToast.getTextOfLatestToast());

        click(release, R.id.rl_goods);
        ShadowActivity.IntentForResult relation = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(RelationActivity.class.getName(), relation.intent.getComponent().getClassName());
        assertEquals(1, relation.requestCode);
        // RelationActivity was started with request code 1, and it answers with result code 2 and
        // a comma-joined gIds.
        shadowOf(release).receiveResult(relation.intent, 2, new Intent().putExtra("gIds", "p1,p2"));
        assertEquals("已关联商品", text(release.getWindow().getDecorView(), R.id.tv_goods));
        click(release, R.id.btn_release);
        assertEquals("请上传简介", ShadowToast.getTextOfLatestToast());

        String intro = "防水卷材施工演示，一卷到底不起皱。";
        // Four copies of the 17-character intro make 68 characters, but the field keeps 50 and the
        // counter shows 50/50.
        type(release, R.id.et_content, intro + intro + intro + intro);
        assertEquals(50, ((TextView) release.findViewById(R.id.et_content)).getText().length());
        assertEquals("50/50", text(release.getWindow().getDecorView(), R.id.tv_content_size));
        type(release, R.id.et_content, intro);
        click(release, R.id.btn_release);
        waitForToast("发布成功！");
        assertTrue(release.isFinishing());
        // The new show stores gIds as productids, the member as uid and an uploaded video URL, and
        // it leads the list of three.
        JsonObject show = backend.store().first("shows", "info", intro);
        assertEquals("p1,p2", show.get("productids").getAsString());
        assertEquals("m1", show.get("uid").getAsString());
        assertTrue(show.get("video").getAsString().startsWith(backend.url() + "/files/"));

        ShowSetActivity shows = start(ShowSetActivity.class);
        RecyclerView rows = shows.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(rows) == 3);
        assertEquals(intro, line(rows, 0, R.id.tv_content));
        assertEquals("关联商品：2", line(rows, 0, R.id.tv_count));
    }

    @Test
    public void relationReturnsTheSelectedGoods() {
        RelationActivity relation = start(RelationActivity.class);
        assertEquals("关联商品", text(relation.getWindow().getDecorView(), R.id.title_text));
        RecyclerView rows = relation.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(rows) == 4);
        // Each tap toggles a row: rows 0, 1 and 3 are picked and row 1 is unpicked again, so
        // saving returns result 2 with p1,p4.
        row(rows, 0).performClick();
        row(rows, 1).performClick();
        row(rows, 3).performClick();
        row(rows, 1).performClick();
        click(relation, R.id.btn_save);
        assertTrue(relation.isFinishing());
        assertEquals(2, shadowOf(relation).getResultCode());
        assertEquals("p1,p4", shadowOf(relation).getResultIntent().getStringExtra("gIds"));
    }

    private static int count(RecyclerView list) {
        // Returns 0 while the adapter is still unset, so waits can poll before the screen has
        // attached its list.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }


    /** The text each laid-out row shows, in order; "+" for the add tile. */
    private static List<String> drawn(RecyclerView list, int id) {
        // The result of row(list, 0) is dropped; the loop reads only the list's attached children,
        // not every adapter position, and shows a row with a visible ll_add as "+".
        row(list, 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View add = list.getChildAt(i).findViewById(R.id.ll_add);
            rows.add(add != null && add.getVisibility() == View.VISIBLE ? "+" : text(list.getChildAt(i), id));
        }
        return rows;
    }

    private static String line(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    private static void clickRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        // Idling the main looper runs work the click posted, so callers see its effect before
        // asserting.
        ShadowLooper.idleMainLooper();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Waits for the next started intent, checks its target class and returns it for extra
        // checks.
        Intent next = waitForStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
