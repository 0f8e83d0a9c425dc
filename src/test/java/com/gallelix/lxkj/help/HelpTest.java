/*
 * Robolectric tests for the help screens: beginner questions, the invitation rules tabs, complaint
 * details and appeals, the objection form and the result pages. Each test starts its activity and
 * waits for data from the backend to fill lists or text fields. It then checks the text shown, the
 * activities started, the activity results, or the records in backend.store(). The video appeal
 * test also uploads a real temporary file and reads it back from the backend. root gives an
 * activity's decor view for text lookups. line lays a list out at a fixed size so the row at a
 * position is bound before its title is read.
 */
package com.gallelix.lxkj.help;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.main.ui.activity.AppealDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.ComplaintActivity;
import com.gallelix.lxkj.main.ui.activity.ExchangeFailActivity;
import com.gallelix.lxkj.main.ui.activity.ExchangeSuccessActivity;
import com.gallelix.lxkj.main.ui.activity.InvitationActivity;
import com.gallelix.lxkj.main.ui.activity.NoviceMsgActivity;
import com.gallelix.lxkj.main.ui.activity.ObjectionActivity;
import com.gallelix.lxkj.main.ui.activity.PaySuccessActivity;
import com.gallelix.lxkj.main.ui.fragment.InvitationFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpTest extends AppTestCase {

    @Test
    public void beginnerQuestionsAreListedAndTapsGoNowhere() {
        NoviceMsgActivity msg = start(NoviceMsgActivity.class);
        assertEquals("新手问答", text(root(msg), R.id.title_text));
        RecyclerView list = msg.findViewById(R.id.rv_recycle);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("如何查看项目联系人电话？", line(list, 1));
        // A tapped question starts no activity and leaves the screen open.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(msg.getApplication()).getNextStartedActivity());
        assertFalse(msg.isFinishing());
    }

    @Test
    public void invitationTabsListTheRulesOfTheirType() {
        InvitationActivity invitation = start(InvitationActivity.class);
        assertEquals("邀请规则", text(root(invitation), R.id.title_text));
        SlidingTabLayout tabs = invitation.findViewById(R.id.stl_invitation);
        assertEquals("邀请奖励规则", tabs.getTitleView(0).getText().toString());
        assertEquals("邀请技巧", tabs.getTitleView(1).getText().toString());
        RecyclerView[] lists = new RecyclerView[2];
        int i = 0;
        // Collects each InvitationFragment's list in fragment manager order. The array holds two,
        // so a third such fragment would overflow it, and each fragment's view must already exist.
        for (Fragment f : invitation.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvitationFragment) {
                lists[i++] = f.getView().findViewById(R.id.rv_recycle);
            }
        }
        // Each tab loads its own rules, so the test waits for both lists to have their two rows.
        waitUntil(() -> lists[0].getAdapter().getItemCount() == 2 && lists[1].getAdapter().getItemCount() == 2);
        assertArrayEquals(new String[]{"每成功邀请一位好友注册，奖励10元", "好友开通会员后，再奖励20元"},
                new String[]{line(lists[0], 0), line(lists[0], 1)});
        assertEquals("向合作伙伴介绍找项目、查电话的便利", line(lists[1], 1));
    }

    @Test
    public void complaintShowsEachAppealStatus() {
        String[] states = {"未申诉", "申诉中", "申诉成功", "申诉失败"};
        // Complaints c0 to c3 are expected to show the four appeal states in order. Each screen is
        // polled until its state text is no longer empty.
        for (int i = 0; i < 4; i++) {
            ComplaintActivity complaint = start(ComplaintActivity.class, new Intent().putExtra("complaintId", "c" + i));
            waitUntil(() -> !text(root(complaint), R.id.tv_states).isEmpty());
            assertEquals(states[i], text(root(complaint), R.id.tv_states));
        }
        ComplaintActivity last = start(ComplaintActivity.class, new Intent().putExtra("complaintId", "c3"));
        waitUntil(() -> !text(root(last), R.id.tv_name).isEmpty());
        assertEquals("白跑投诉详情", text(root(last), R.id.title_text));
        assertEquals(Arrays.asList("红砖", "￥0.50", "240×115×53", "投诉时间：2024-03-13 12:00:00"), Arrays.asList(
                text(root(last), R.id.tv_name), text(root(last), R.id.tv_price), text(root(last), R.id.tv_specs), text(root(last), R.id.tv_time)));

        // An unknown id is answered with the "投诉不存在" toast.
        start(ComplaintActivity.class, new Intent().putExtra("complaintId", "c9"));
        waitForToast("投诉不存在");
    }

    @Test
    public void complaintVideoIsPickedUploadedAndSentAsTheAppeal() throws Exception {
        // Camera and storage permission are granted before the screen starts, since the video tap
        // below is expected to go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ComplaintActivity complaint = start(ComplaintActivity.class, new Intent().putExtra("complaintId", "c0"));
        // Submitting without a video is refused, and the stored status stays "0".
        click(complaint, R.id.btn_submit);
        waitForToast("请上传申诉视频");
        assertEquals("0", backend.store().first("complaints", "id", "c0").get("status").getAsString());

        click(complaint, R.id.iv_video);
        // The video tap starts the picker for a result. Its intent is kept so the result can be
        // sent back to that same request.
        ShadowActivity.IntentForResult pick = waitForStartedForResult(complaint);
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());

        // A temporary .mp4 file with known bytes is returned as the picker's single LocalMedia.
        File video = File.createTempFile("trip", ".mp4");
        Files.write(video.toPath(), "video bytes".getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        shadowOf(complaint).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The private field "video" is read by reflection. It must start as a non-null string for
        // isEmpty to work, and it becomes the uploaded file's URL.
        waitUntil(() -> !ReflectionHelpers.<String>getField(complaint, "video").isEmpty());
        String url = ReflectionHelpers.getField(complaint, "video");
        // The URL must point under the backend's /files/ path and serve the same bytes, which
        // shows the upload stored the file.
        assertTrue(url, url.startsWith(backend.url() + "/files/"));
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertEquals("video bytes", new String(in.readAllBytes()));
        }

        // After a successful submit, the stored complaint has status "1", shows "申诉中", and keeps
        // the uploaded URL as its video.
        click(complaint, R.id.btn_submit);
        waitForToast("提交成功");
        waitUntil(() -> "申诉中".equals(text(root(complaint), R.id.tv_states)));
        JsonObject stored = backend.store().first("complaints", "id", "c0");
        assertEquals("1", stored.get("status").getAsString());
        assertEquals(url, stored.get("video").getAsString());
    }

    @Test
    public void objectionReturnsTheReasonAndRefusesAnEmptyOne() {
        ObjectionActivity objection = start(ObjectionActivity.class);
        assertEquals("有异议", text(root(objection), R.id.title_text));
        click(objection, R.id.btn_submit);
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());
        assertFalse(objection.isFinishing());

        // With a reason typed, the form closes with result code 2 and returns the reason as the
        // "reason" extra.
        type(objection, R.id.et_feedBack, "司机未到现场");
        click(objection, R.id.btn_submit);
        assertTrue(objection.isFinishing());
        assertEquals(2, shadowOf(objection).getResultCode());
        assertEquals("司机未到现场", shadowOf(objection).getResultIntent().getStringExtra("reason"));
    }

    /**
     * Each result page closes through its own button. The appeal details page is only checked for
     * its title.
     */
    @Test
    public void resultPagesOpenAndClose() {
        PaySuccessActivity pay = start(PaySuccessActivity.class);
        assertEquals("支付结果", text(root(pay), R.id.title_text));
        click(pay, R.id.tv_ok);
        assertTrue(pay.isFinishing());

        ExchangeSuccessActivity success = start(ExchangeSuccessActivity.class);
        click(success, R.id.tv_success);
        assertTrue(success.isFinishing());

        ExchangeFailActivity fail = start(ExchangeFailActivity.class);
        assertEquals("兑换失败", text(root(fail), R.id.title_text));
        click(fail, R.id.ll_back);
        assertTrue(fail.isFinishing());

        AppealDetailsActivity appeal = start(AppealDetailsActivity.class);
        assertEquals("投诉详情", text(root(appeal), R.id.title_text));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String line(RecyclerView list, int position) {
        // Measuring and laying out at exactly 480×4000 makes the RecyclerView bind its rows.
        // Without a layout, findViewHolderForAdapterPosition returns null, and rows below 4000
        // pixels stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_title);
    }
}
