/*
 * Drives the project detail screen against the fake backend that AppTestCase exposes as backend.
 * Each test logs in or not, opens InfoDetailsActivity for a seeded project id and taps views. It
 * then checks both the rendered text and the records the screen wrote into backend.store(). The
 * static detail helper is the shared entry point, and PayTest reuses it; it waits for the title so
 * no test touches an unloaded screen. marks and project read store lists back so assertions can
 * wait on asynchronous writes with waitUntil, and scrollTo forces a layout so rows far down a list
 * are bound before they are read.
 */
package com.gallelix.lxkj.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.main.ui.activity.AuthActivity;
import com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.VideoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DetailTest extends AppTestCase {

    /** The row at this position, after laying the list out on a tall screen. */

    static InfoDetailsActivity detail(String projectId) {
        // Starts the detail screen with the projectId extra and blocks until tv_title is
        // non-empty, so the project has loaded before callers assert on any other field; it is
        // static and package-level so PayTest can call it too.
        InfoDetailsActivity detail = start(InfoDetailsActivity.class, new Intent().putExtra("projectId", projectId));
        waitUntil(() -> !text(detail.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        return detail;
    }

    /**
     * Counts records in the named store list whose key field equals id; for example,
     * marks("favorites", "projectId", "p2") becomes 1 after one like. A record lacking that key
     * would throw on get().getAsString().
     */
    private int marks(String list, String key, String id) {
        return backend.store().find(list, o -> id.equals(o.get(key).getAsString())).size();
    }

    /**
     * Returns the live store record, so a change made with addProperty is seen by the next request
     * the app sends.
     */
    private JsonObject project(String id) {
        return backend.store().first("projects", "id", id);
    }

    @Test
    public void detailShowsPublisherAndMediaAndKeepsLikeCollectShare() {
        loginAs("m1");
        InfoDetailsActivity detail = detail("p2");
        View v = detail.getWindow().getDecorView();
        assertEquals("福田区写字楼装修", text(v, R.id.tv_title));
        assertEquals("发布人：张工", text(v, R.id.tv_name));
        assertEquals("联系电话：139****5678", text(v, R.id.tv_phone));
        assertEquals("拨打电话（需付费）", text(v, R.id.tv_call));
        assertEquals(View.GONE, v.findViewById(R.id.tv_claim).getVisibility());
        assertEquals("31", text(v, R.id.tv_browse));
        // Opening the detail records exactly one footprint for the project.
        assertEquals(1, marks("footprints", "projectId", "p2"));

        RecyclerView media = detail.findViewById(R.id.rv_image);
        // Row 0 of the media list is an image, so tapping it opens the photo preview; row 1 is the
        // video, which opens VideoActivity with a URL ending in the backend's files path.
        row(media, 0).findViewById(R.id.iv_img).performClick();
        assertEquals(BGAPhotoPreviewActivity.class.getName(), waitForStarted(detail).getComponent().getClassName());
        row(media, 1).findViewById(R.id.iv_img).performClick();
        Intent video = waitForStarted(detail);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoUrl").endsWith("/files/p2v.mp4"));

        // Like, collect and share update their counters on screen at once, but the store writes
        // finish later, hence the waitUntil on the store rather than a plain assertion.
        click(detail, R.id.ll_like);
        click(detail, R.id.ll_collect);
        click(detail, R.id.ll_share);
        assertEquals("1", text(v, R.id.tv_like));
        assertEquals("1", text(v, R.id.tv_collect));
        waitUntil(() -> marks("favorites", "projectId", "p2") == 1 && marks("collects", "projectId", "p2") == 1
                && "1".equals(project("p2").get("shares").getAsString()));

        // The phone number is changed in the store and a fresh detail is opened, which shows that
        // masking keeps the first three and last four digits: 88886666 becomes 888****6666.
        project("p2").addProperty("phone", "88886666");
        InfoDetailsActivity again = detail("p2");
        View w = again.getWindow().getDecorView();
        assertEquals("联系电话：888****6666", text(w, R.id.tv_phone));
        assertEquals("1", text(w, R.id.tv_like));
        assertEquals("1", text(w, R.id.tv_collect));
        assertEquals("1", text(w, R.id.tv_share));
        // A second like on an already liked project toggles it off: the counter drops to 0 and the
        // favorite record is removed.
        click(again, R.id.ll_like);
        assertEquals("0", text(w, R.id.tv_like));
        waitUntil(() -> marks("favorites", "projectId", "p2") == 0);
    }

    @Test
    public void loggedOutLikeIsRefusedAndClaimNeedsVerification() {
        // No login here, so liking is refused with a toast and the claim button leads to
        // AuthActivity instead of claiming.
        InfoDetailsActivity detail = detail("p1");
        assertEquals("发布人：平台发布", text(detail.getWindow().getDecorView(), R.id.tv_name));
        click(detail, R.id.ll_like);
        waitForToast("请先登录");
        click(detail, R.id.tv_claim);
        assertEquals(AuthActivity.class.getName(), waitForStarted(detail).getComponent().getClassName());

        loginAs("m1");
        // Both the stored member and the cached user JSON under KEY_UserInfoEntity get isVerify
        // 30, so whichever one the claim check reads sees the same value.
        backend.store().first("members", "id", "m1").addProperty("isVerify", "30");
        SPUtils.getInstance().put("KEY_UserInfoEntity", "{\"data\":{\"id\":\"m1\",\"isVerify\":\"30\"}}");
        click(detail, R.id.tv_claim);
        waitForToast("认领成功！");
        // A successful claim sets the project's source to 50, after which a second claim on the
        // same project is refused.
        assertEquals("50", project("p1").get("source").getAsString());
        click(detail, R.id.tv_claim);
        waitForToast("该工程不可认领");
    }

    @Test
    public void commentsArePostedLikedAndRepliedTo() {
        loginAs("m1");
        InfoDetailsActivity detail = detail("p2");
        click(detail, R.id.tv_comment);
        Dialog edit = ShadowDialog.getLatestDialog();
        RecyclerView comments = edit.findViewById(R.id.rv_comment);
        // p2 starts with two top-level comments; only the second shows tv_more, and that is the
        // row later used to reach its replies.
        waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("2条评论", text(edit.getWindow().getDecorView(), R.id.tv_count));
        assertEquals(View.GONE, row(comments, 0).findViewById(R.id.tv_more).getVisibility());
        assertEquals(View.VISIBLE, row(comments, 1).findViewById(R.id.tv_more).getVisibility());

        // Sending empty text only shows a toast; after a real post the new comment is listed first
        // and the count rises from 2 to 3.
        edit.findViewById(R.id.tv_send).performClick();
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_content)).setText("什么时候截止？");
        edit.findViewById(R.id.tv_send).performClick();
        waitForToast("评论成功");
        waitUntil(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("3条评论", text(edit.getWindow().getDecorView(), R.id.tv_count));
        assertEquals("什么时候截止？", text(row(comments, 0), R.id.tv_signature));

        row(comments, 0).findViewById(R.id.iv_like).performClick();
        waitForToast("已点赞");
        assertEquals("1", text(row(comments, 0), R.id.tv_like));
        // The new comment took position 0, so the older comment with replies is now row 2; its
        // nested rv_replace shows replies inline, and liking the first one stores a like for a3.
        RecyclerView nested = row(comments, 2).findViewById(R.id.rv_replace);
        View firstReply = nested.getLayoutManager().findViewByPosition(0);
        firstReply.findViewById(R.id.iv_like).performClick();
        waitUntil(() -> "1".equals(text(firstReply, R.id.tv_like)));
        assertEquals(1, marks("appraiseLikes", "appraiseId", "a3"));

        row(comments, 2).findViewById(R.id.iv_comment).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(R.id.et_content)).setText("收到");
        reply.findViewById(R.id.tv_send).performClick();
        waitForToast("回复成功");
        // Replying from row 2 adds a record with replyId a1, leaving five replies to a1 in the
        // store.
        assertEquals(5, marks("appraises", "replyId", "a1"));

        // tv_more opens a dialog listing all five replies, with the new reply at position 4, the
        // last.
        row(comments, 2).findViewById(R.id.tv_more).performClick();
        RecyclerView replies = ShadowDialog.getLatestDialog().findViewById(R.id.rv_comment);
        waitUntil(() -> replies.getAdapter().getItemCount() == 5);
        assertEquals("收到", text(row(replies, 4), R.id.tv_signature));
        row(replies, 1).findViewById(R.id.iv_like).performClick();
        waitForToast("已点赞");
        assertEquals(1, marks("appraiseLikes", "appraiseId", "a4"));
        // Unliking row 0 (a3) and then scrolling to row 4 and back checks that the recycled row is
        // rebound from updated data: the like is gone from the store and row 0 shows 0 again.
        row(replies, 0).findViewById(R.id.iv_like).performClick();
        scrollTo(replies, 4);
        waitUntil(() -> marks("appraiseLikes", "appraiseId", "a3") == 0);
        waitForToast("取消点赞");
        scrollTo(replies, 0);
        assertEquals("0", text(replies.getLayoutManager().findViewByPosition(0), R.id.tv_like));
    }

    @Test
    public void likeOnAScrolledCommentListMarksThatRow() {
        loginAs("m1");
        // Eight extra top-level comments on p2 push the seeded a1 comment to position 9, beyond
        // the 600-pixel viewport that scrollTo lays out.
        for (int i = 0; i < 8; i++) {
            backend.store().list("appraises").add(JsonParser.parseString("{\"id\":\"n" + i + "\",\"uid\":\"m1\",\"projectId\":\"p2\","
                    + "\"replyId\":\"\",\"appraise\":\"第" + i + "条\",\"createdate\":\"2024-05-05 09:00\"}").getAsJsonObject());
        }
        InfoDetailsActivity detail = detail("p2");
        click(detail, R.id.tv_comment);
        RecyclerView comments = ShadowDialog.getLatestDialog().findViewById(R.id.rv_comment);
        waitUntil(() -> comments.getAdapter().getItemCount() == 10);
        // The like is checked on the row bound at position 9 after scrolling, so it must mark a1
        // and not whichever comment first used that view.
        scrollTo(comments, 9);
        View last = comments.getLayoutManager().findViewByPosition(9);
        assertEquals("这个项目什么时候开工？", text(last, R.id.tv_signature));
        last.findViewById(R.id.iv_like).performClick();
        waitForToast("已点赞");
        assertEquals("1", text(last, R.id.tv_like));
        assertEquals(1, marks("appraiseLikes", "appraiseId", "a1"));
        // Unliking, scrolling away to 0 and back to 9 checks that the row is rebound from data
        // with the like removed.
        last.findViewById(R.id.iv_like).performClick();
        scrollTo(comments, 0);
        waitForToast("取消点赞");
        scrollTo(comments, 9);
        assertEquals("0", text(comments.getLayoutManager().findViewByPosition(9), R.id.tv_like));
    }

    /** Lays the list out 600 high, scrolled to this row. */
    private static void scrollTo(RecyclerView list, int position) {
        // The scroll target is set first; the exact 1080 by 600 measure and layout that follow
        // make the list bind rows around that position at once, without waiting for a frame.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
    }

    @Test
    public void videoGoesFullScreenAndBack() {
        // The video screen is started directly with a backend file URL; the player hides its
        // title, goes full screen from its fullscreen button, and ll_back finishes the activity.
        VideoActivity video = start(VideoActivity.class, new Intent().putExtra("videoUrl", backend.url() + "/files/p2v.mp4"));
        StandardGSYVideoPlayer player = video.findViewById(R.id.detail_player);
        assertEquals(View.GONE, player.getTitleTextView().getVisibility());
        player.getFullscreenButton().performClick();
        assertTrue(player.isIfCurrentIsFullscreen());
        click(video, R.id.ll_back);
        assertTrue(video.isFinishing());
    }
}
