/*
 * Exercises the paid phone-call flow on the detail screen and the verification upload on the auth
 * screen. pay() taps tv_call, waits for both a PayDialog and a new type 2 order in the store, then
 * pays by WeChat or Alipay. Without the PaidAlipay shadow, both payments in the first test end as
 * cancelled. That shadow, enabled per test through @Config, makes the Alipay call return the paid
 * status. Outcomes reach the test through a listener registered with PayListenerUtils.
 */
package com.gallelix.lxkj.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.view.PayDialog;
import com.gallelix.lxkj.main.ui.activity.AuthActivity;
import com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity;
import com.gallelix.lxkj.myapplication.payUtils.PayListenerUtils;
import com.gallelix.lxkj.myapplication.payUtils.PayResultListener;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends AppTestCase {

    /**
     * Holds one word per payment callback, in arrival order, for the first test's listener.
     */
    private final List<String> results = new ArrayList<>();

    /** The paid answer of the payment SDK: only tests switch to it. */
    @Implements(value = PayTask.class, isInAndroidSdk = false)
    public static class PaidAlipay {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            return Map.of("resultStatus", "9000");
        }
    }

    private List<JsonObject> orders() {
        // Only orders of type 2 are counted; pay() relies on this to spot the order each call tap
        // creates.
        return backend.store().find("payOrders", o -> "2".equals(o.get("type").getAsString()));
    }

    /** Taps the call button and pays the new order in the pay dialog, by WeChat or else Alipay. */
    private void pay(InfoDetailsActivity detail, boolean weChat) {
        // The count taken before tapping lets the wait require exactly one new order, so a second
        // pay() waits for its own order and not the first.
        int before = orders().size();
        click(detail, R.id.tv_call);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayDialog && orders().size() == before + 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("￥2.00", text(dialog.getWindow().getDecorView(), R.id.tv_price));
        // Alipay stays the dialog's choice unless ll_wx is tapped first.
        if (weChat) {
            dialog.findViewById(R.id.ll_wx).performClick();
        }
        dialog.findViewById(R.id.tv_pay).performClick();
    }

    @Test
    public void phoneNumberStaysLockedUntilTheOrderIsPaid() {
        // Registers a listener that appends one entry to results for each outcome reported.
        PayListenerUtils.getInstance(RuntimeEnvironment.getApplication()).addListener(new PayResultListener() {
            public void onPaySuccess() {
                results.add("paid");
            }

            public void onPayCancel() {
                results.add("cancelled");
            }

            public void onPayError() {
                results.add("error");
            }
        });
        loginAs("m1");
        InfoDetailsActivity detail = DetailTest.detail("p2");
        pay(detail, true);
        waitUntil(() -> results.size() == 1);
        pay(detail, false);
        waitUntil(() -> results.size() == 2);
        // Both payments report cancelled, the call button still says a fee is needed, and the
        // first order keeps status 0.
        assertEquals(List.of("cancelled", "cancelled"), results);
        assertEquals("拨打电话（需付费）", text(detail.getWindow().getDecorView(), R.id.tv_call));
        assertEquals("0", orders().get(0).get("status").getAsString());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidPhoneNumberIsDialled() {
        loginAs("m1");
        InfoDetailsActivity detail = DetailTest.detail("p2");
        pay(detail, false);
        waitForToast("支付成功！");
        JsonObject order = orders().get(0);
        assertEquals("p2", order.get("projectId").getAsString());
        // The test itself sets the order to status 1 in the store; the next detail screen then
        // drops the fee note from the button, and tapping it dials the unmasked number.
        order.addProperty("status", "1");

        InfoDetailsActivity paid = DetailTest.detail("p2");
        assertEquals("拨打电话", text(paid.getWindow().getDecorView(), R.id.tv_call));
        click(paid, R.id.tv_call);
        Intent dial = waitForStarted(paid);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13912345678"), dial.getData());
    }

    @Test
    public void verificationUploadsLicenceAndIdCardsThenIsPending() throws Exception {
        loginAs("m1");
        AuthActivity auth = start(AuthActivity.class);
        // Submitting with no images reports the missing licence first; with only the licence, it
        // asks for the ID front next.
        click(auth, R.id.tv_submit);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        ShadowActivity shadow = shadowOf(auth);
        for (int id : new int[]{R.id.iv_license, R.id.iv_id1, R.id.iv_id2}) {
            click(auth, id);
            // Each image tap starts a picker for result; the test answers with a three-byte
            // temporary PNG under select_result, then waits until the latest dialog has closed
            // before going on.
            File image = File.createTempFile("card", ".png");
            Files.write(image.toPath(), new byte[]{1, 2, 3});
            ArrayList<String> chosen = new ArrayList<>(List.of(image.getPath()));
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", chosen));
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            if (id == R.id.iv_license) {
                click(auth, R.id.tv_submit);
                assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
            }
        }
        click(auth, R.id.tv_submit);
        waitForToast("提交成功，请等待审核");
        assertTrue(auth.isFinishing());
        JsonObject member = backend.store().first("members", "id", "m1");
        // A successful submit sets isVerify to 20 and stores one certificate whose images field
        // joins three uploaded file URLs with commas.
        assertEquals("20", member.get("isVerify").getAsString());
        String images = backend.store().list("certificates").get(0).getAsJsonObject().get("images").getAsString();
        assertEquals(3, images.split(",").length);
        assertTrue(images.startsWith(backend.url() + "/files/"));
    }
}
