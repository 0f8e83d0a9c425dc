/*
 * Drives the shop's order screens under Robolectric against the test backend, signed in as member
 * m1 before each test. Each test starts an activity, waits for the asynchronous load to show an
 * expected text, acts on rows and dialogs, and then checks both the screen and the order records
 * in backend.store(). The private helpers reach into OrderSetActivity's ViewPager: tabs joins the
 * page titles, page gets a tab's fragment view, and list finds the RecyclerView inside it.
 * childClick and click idle the main looper after clicking, so posted work and toasts are done
 * before the next assertion.
 */
package com.gallelix.lxkj.shop;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.main.ui.activity.OrderDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.OrderSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OrderTest extends AppTestCase {

    @Before
    public void signIn() {
        loginAs("m1");
    }

    @Test
    public void tabsCountTheShopsOrdersAndListEachStatus() {
        OrderSetActivity set = start(OrderSetActivity.class);
        // tabs appends a space after every title, so the expected string ends with a space too.
        waitUntil(() -> tabs(set).equals("待付款(1) 待提货(1) 已成交(3) 全部(5) "));
        // Position 2 is the third tab, the one titled 已成交 in the tab string above.
        RecyclerView done = list(page(set, 2));
        waitUntil(() -> done.getAdapter().getItemCount() == 3);
        assertEquals("李四", row(done, 0, R.id.tv_name));
        assertEquals("已成交", row(done, 0, R.id.tv_states));
        assertEquals("实收￥90.00", row(done, 0, R.id.tv_price));
        // list on a row finds that order's rv_goods, so X2 is the quantity shown on the first
        // goods line of the first finished order.
        assertEquals("X2", row(list(row(done, 0)), 0, R.id.tv_count));
        assertEquals(2, list(row(done, 1)).getAdapter().getItemCount());
        RecyclerView all = list(page(set, 3));
        waitUntil(() -> all.getAdapter().getItemCount() == 5);
        assertEquals("待付款", row(all, 0, R.id.tv_states));
    }

    @Test
    public void orderActionsAreSavedAndSeenAgain() {
        OrderSetActivity set = start(OrderSetActivity.class);
        waitUntil(() -> tabs(set).startsWith("待付款(1)"));
        RecyclerView unpaid = list(page(set, 0));
        waitUntil(() -> unpaid.getAdapter().getItemCount() == 1);

        // childClick always clicks in row 0. The unpaid tab holds one order, so the message,
        // remark and price dialogs all act on that order, which the later store checks read as o1.
        Dialog message = childClick(unpaid, R.id.tv_ly);
        type(message, R.id.et_content, "明天下午来取");
        click(message, R.id.btn_save);
        waitForToast("留言成功！");
        Dialog remark = childClick(unpaid, R.id.tv_remarks);
        type(remark, R.id.et_content, "老客户");
        click(remark, R.id.btn_save);
        // The remark gives no toast to wait for, so the test polls the stored order until the
        // remark arrives.
        waitUntil(() -> "老客户".equals(order("o1", "remark")));

        Dialog price = childClick(unpaid, R.id.tv_change);
        assertEquals("30.00", text(price.getWindow().getDecorView(), R.id.tv_price));
        // Saving with an empty price must show the prompt and keep the dialog open. The toast can
        // be read at once because click idles the main looper.
        click(price, R.id.btn_save);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        type(price, R.id.et_price, "25.5");
        click(price, R.id.btn_save);
        assertFalse(price.isShowing());
        // The typed "25.5" must reach the store written with two decimals.
        waitUntil(() -> "25.50".equals(order("o1", "amount")));

        RecyclerView pickup = list(page(set, 1));
        waitUntil(() -> pickup.getAdapter().getItemCount() == 1);
        // The pickup tab's only row is confirmed. tv_ok opens no dialog, so childClick's returned
        // dialog is ignored.
        childClick(pickup, R.id.tv_ok);
        waitForToast("确认提货！");
        assertEquals("2", order("o2", "status"));

        // Clicking the row itself, rather than one of its buttons, opens the detail screen. The
        // captured intent is passed to start so the detail gets the same extras.
        row(unpaid, 0).performClick();
        Intent detail = waitForStarted(set);
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        View shown = start(OrderDetailsActivity.class, detail).getWindow().getDecorView();
        waitUntil(() -> text(shown, R.id.et_ly2).equals("明天下午来取"));
        assertEquals("老客户", text(shown, R.id.et_remarks));
        // et_ly shows a message the order already had, unlike et_ly2, which holds the one written
        // in this test.
        assertEquals("请尽快备货", text(shown, R.id.et_ly));

        // A new list screen reloads from the backend. Confirming pickup moved one order from 待提货
        // to 已成交 (1 to 0, 3 to 4), the total stays 5, and the changed price shows as 实收￥25.50.
        OrderSetActivity again = start(OrderSetActivity.class);
        waitUntil(() -> tabs(again).equals("待付款(1) 待提货(0) 已成交(4) 全部(5) "));
        RecyclerView unpaidAgain = list(page(again, 0));
        waitUntil(() -> unpaidAgain.getAdapter().getItemCount() == 1);
        assertEquals("实收￥25.50", row(unpaidAgain, 0, R.id.tv_price));
    }

    @Test
    public void detailShowsStatusPricesTimesAndCopiesTheNumber() {
        // The detail screen is opened directly by the orderId extra, without going through the
        // list.
        OrderDetailsActivity detail = start(OrderDetailsActivity.class, new Intent().putExtra("orderId", "o5"));
        View shown = detail.getWindow().getDecorView();
        waitUntil(() -> text(shown, R.id.tv_states).equals("已成交"));
        assertEquals("李四", text(shown, R.id.tv_name));
        assertEquals("订单编号：o5", text(shown, R.id.tv_id));
        assertEquals("￥115.00", text(shown, R.id.tv_price_goods));
        RecyclerView goods = list(shown);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("ABS安全帽", row(goods, 0, R.id.tv_name));
        assertEquals("规格：橙色 L", row(goods, 1, R.id.tv_specs));
        // Only the labels are compared, so the test does not depend on the stored time values.
        assertEquals("付款时间：", text(shown, R.id.tv_time_fk).substring(0, 5));
        assertEquals("成交时间：", text(shown, R.id.tv_time_cj).substring(0, 5));
        click(detail, R.id.tv_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("o5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // For the unpaid o1, the payment time is empty, the coupon is shown and the refund button
        // tv_tk is hidden.
        View unpaid = start(OrderDetailsActivity.class, new Intent().putExtra("orderId", "o1")).getWindow().getDecorView();
        waitUntil(() -> text(unpaid, R.id.tv_states).equals("待付款"));
        assertEquals("", text(unpaid, R.id.tv_time_fk));
        assertEquals("￥5.00", text(unpaid, R.id.tv_price_coupon));
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_tk).getVisibility());
    }

    @Test
    public void refundIsApprovedOrRefusedOnce() {
        assertEquals("已退款", decideRefund(R.id.tv_dialog_ok, "退款成功！"));
        // addProperty replaces the status. Status "4" returns o6 to the pending refund that
        // decideRefund waits for (待退款), so the refusal can be tried on the same order.
        backend.store().first("orders", "orderId", "o6").addProperty("status", "4");
        assertEquals("拒绝退款", decideRefund(R.id.tv_dialog_cancel, "已拒绝退款！"));

        // The detail is opened while o6 is pending, so tv_tk shows. The status is then changed in
        // the store behind the open screen, and answering the stale dialog must give the
        // no-pending-refund toast instead of deciding again.
        backend.store().first("orders", "orderId", "o6").addProperty("status", "4");
        OrderDetailsActivity stale = start(OrderDetailsActivity.class, new Intent().putExtra("orderId", "o6"));
        waitUntil(() -> stale.findViewById(R.id.tv_tk).getVisibility() == View.VISIBLE);
        backend.store().first("orders", "orderId", "o6").addProperty("status", "5");
        click(stale, R.id.tv_tk);
        click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        waitForToast("该订单没有待处理的退款");
    }

    /** Opens the pending refund o6, answers the dialog, waits for the toast, and returns the status the reopened detail shows. */
    private String decideRefund(int button, String toast) {
        OrderDetailsActivity detail = start(OrderDetailsActivity.class, new Intent().putExtra("orderId", "o6"));
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_states).equals("待退款"));
        click(detail, R.id.tv_tk);
        click(ShadowDialog.getLatestDialog(), button);
        waitForToast(toast);
        View again = start(OrderDetailsActivity.class, new Intent().putExtra("orderId", "o6")).getWindow().getDecorView();
        // The outcome text differs per button, so the wait is for any status text.
        waitUntil(() -> !text(again, R.id.tv_states).isEmpty());
        // After either decision, the refund button must be hidden.
        assertEquals(View.GONE, again.findViewById(R.id.tv_tk).getVisibility());
        return text(again, R.id.tv_states);
    }

    /**
     * Reads one field of the stored order as a string. A missing field makes get return null, and
     * the call then fails with a NullPointerException.
     */
    private String order(String id, String key) {
        return backend.store().first("orders", "orderId", id).get(key).getAsString();
    }

    private static String tabs(OrderSetActivity set) {
        ViewPager pager = set.findViewById(R.id.vp_msg);
        StringBuilder titles = new StringBuilder();
        // The loop checks the adapter on every pass, so it returns an empty string until the pager
        // has an adapter, and waitUntil keeps polling.
        for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            titles.append(pager.getAdapter().getPageTitle(i)).append(' ');
        }
        return titles.toString();
    }

    private static View page(OrderSetActivity set, int position) {
        ViewPager pager = set.findViewById(R.id.vp_msg);
        // The looper is idled first so pending fragment work has run before the fragment's view is
        // taken.
        ShadowLooper.idleMainLooper();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static RecyclerView list(View root) {
        // rv_registration is the order list on a tab page. When it is absent, the lookup falls
        // back to rv_goods, which is the goods list inside an order row or on the detail screen.
        return root.findViewById(root.findViewById(R.id.rv_registration) != null ? R.id.rv_registration : R.id.rv_goods);
    }


    private static String row(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** Clicks a button of the first row and returns the dialog it opens. */
    private static Dialog childClick(RecyclerView list, int id) {
        row(list, 0).findViewById(id).performClick();
        // If the click shows no dialog, getLatestDialog returns whichever dialog was shown last.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((android.widget.TextView) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
