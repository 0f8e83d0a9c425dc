/*
 * Exercises the merchant's shop screens for member m1 under Robolectric: chosen services, business
 * phone and hours, shop and goods statistics per period, the score table, the manual and the
 * contact page. Each test starts an activity, waits until loaded text appears, acts on views and
 * dialogs, and checks the result on screen and, where it persists, in backend.store(), SPUtils,
 * the clipboard or the started intent. The local page and click(View) idle the main looper so
 * posted work finishes before the next check.
 */
package com.gallelix.lxkj.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.main.ui.activity.CallActivity;
import com.gallelix.lxkj.main.ui.activity.DateActivity;
import com.gallelix.lxkj.main.ui.activity.LevelActivity;
import com.gallelix.lxkj.main.ui.activity.ManualActivity;
import com.gallelix.lxkj.main.ui.activity.ManualDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.ServiceActivity;
import com.gallelix.lxkj.main.ui.activity.ShopInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShopTest extends AppTestCase {

    @Before
    public void signIn() {
        loginAs("m1");
    }

    @Test
    public void servicesAreAddedRemovedSavedAndShownAgain() {
        // A shopServices record for m1 with s4 already chosen is added. The test keeps a reference
        // to it and later reads the saved serviceIds from that same object.
        JsonObject chosen = new JsonObject();
        chosen.addProperty("uid", "m1");
        chosen.addProperty("serviceIds", "s4");
        backend.store().list("shopServices").add(chosen);
        ServiceActivity service = start(ServiceActivity.class);
        View root = service.getWindow().getDecorView();
        RecyclerView services = root.findViewById(R.id.rv_service);
        // Both the tip and the one existing row are awaited, so the adding loop starts from a
        // loaded screen.
        waitUntil(() -> text(root, R.id.tv_tip).startsWith("设置店铺提供的服务") && services.getAdapter().getItemCount() == 1);
        for (int position = 0; position < 3; position++) {
            click(service, R.id.rl_add);
            // The popup that rl_add opens is kept as that view's tag. Its ListView offers four
            // choices each time, and positions 0, 1 and 2 are picked in turn.
            ListView choices = (ListView) ((PopupWindow) root.findViewById(R.id.rl_add).getTag()).getContentView();
            waitUntil(() -> choices.getAdapter().getCount() == 4);
            choices.performItemClick(null, position, position);
        }
        // tv_title shows the name of the last choice picked.
        assertEquals("七天无理由退换", text(root, R.id.tv_title));
        // Row 2 is the second added choice. Deleting it leaves s4 followed by the first and third
        // choices in the order they were added, which gives the expected s4,s1,s3.
        row(services, 2).findViewById(R.id.iv_del).performClick();
        click(service, R.id.btn_submit);
        waitForToast("保存成功！");
        assertEquals("s4,s1,s3", chosen.get("serviceIds").getAsString());

        // A new screen reloads the saved list, with the rows in the saved order of s4, s1 and s3.
        RecyclerView again = start(ServiceActivity.class).findViewById(R.id.rv_service);
        waitUntil(() -> again.getAdapter().getItemCount() == 3);
        assertEquals("免费停车", text(row(again, 0), R.id.tv_name));
        assertEquals("送货上门", text(row(again, 1), R.id.tv_name));
        assertEquals("七天无理由退换", text(row(again, 2), R.id.tv_name));
    }

    @Test
    public void businessPhoneAndHoursAreSavedOnTheShopAndTheStoredUser() {
        // A minimal stored user is written first, so the test can later check that the screen
        // updated it with the new phone and hours.
        SPUtils.getInstance().put("KEY_UserInfoEntity", "{\"result\":\"0\",\"data\":{\"id\":\"m1\"}}");
        ShopInfoActivity info = start(ShopInfoActivity.class);
        click(info, R.id.tv_update1);
        Dialog phone = ShadowDialog.getLatestDialog();
        // An empty phone must give the prompt toast. click(View) idles the looper, so the toast is
        // already there.
        click(phone.findViewById(R.id.btn_save));
        assertEquals("请输入客服电话", ShadowToast.getTextOfLatestToast());
        ((TextView) phone.findViewById(R.id.et_phone)).setText("02088886666");
        click(phone.findViewById(R.id.btn_save));
        waitUntil(() -> text(info.getWindow().getDecorView(), R.id.tv_phone).equals("02088886666"));

        click(info, R.id.tv_update2);
        Dialog hours = ShadowDialog.getLatestDialog();
        ((TextView) hours.findViewById(R.id.et_time)).setText("08:00-20:00");
        click(hours.findViewById(R.id.btn_save));
        waitUntil(() -> text(info.getWindow().getDecorView(), R.id.tv_time).equals("08:00-20:00"));
        // Both values must be saved on the member record and also merged into the stored user
        // JSON.
        assertEquals("02088886666", backend.store().first("members", "id", "m1").get("servephone").getAsString());
        assertEquals("08:00-20:00", backend.store().first("members", "id", "m1").get("businesstime").getAsString());
        String stored = SPUtils.getInstance().getString("KEY_UserInfoEntity");
        assertTrue(stored, stored.contains("\"servephone\":\"02088886666\"") && stored.contains("\"businesstime\":\"08:00-20:00\""));
    }

    @Test
    public void shopDataGivesTheFiguresOfEachPeriodAndOpensTheScore() {
        DateActivity date = start(DateActivity.class);
        // Page 0 of DateActivity's pager holds the shop figures. The first values awaited are
        // those of the period shown on opening.
        View shop = page(date, 0);
        waitUntil(() -> text(shop, R.id.tv_deal_money).equals("￥45.00"));
        assertEquals("2人", text(shop, R.id.tv_visitor));
        assertEquals("50.00%", text(shop, R.id.tv_deal_rate));
        assertEquals("1人", text(shop, R.id.tv_new_fans));
        assertEquals("店立值：367", text(shop, R.id.tv_leave));
        assertEquals("店立值本地排名：2", text(shop, R.id.tv_ranking_leave));
        assertEquals("店秀本地排名：1", text(shop, R.id.tv_ranking_show));
        // Each period tab reloads asynchronously, so every switch waits on the deal money before
        // reading the other figures.
        click(shop.findViewById(R.id.tv_day));
        waitUntil(() -> text(shop, R.id.tv_deal_money).equals("￥90.00"));
        assertEquals("2件", text(shop, R.id.tv_deal_count));
        click(shop.findViewById(R.id.tv_week));
        waitUntil(() -> text(shop, R.id.tv_deal_money).equals("￥250.00"));
        assertEquals("4人", text(shop, R.id.tv_visitor));
        assertEquals("￥83.33", text(shop, R.id.tv_deal_money_ren));
        assertEquals("33.33%", text(shop, R.id.tv_secondary));
        assertEquals("￥115.00", text(shop, R.id.tv_sales));
        click(shop.findViewById(R.id.tv_monty));
        waitUntil(() -> text(shop, R.id.tv_deal_money).equals("￥365.00"));
        assertEquals("8件", text(shop, R.id.tv_deal_count));
        assertEquals("3", text(shop, R.id.tv_play));

        // The tip icon opens a dialog whose tv_tip explains the figure.
        click(shop.findViewById(R.id.iv_tip_deal_count));
        assertEquals("统计周期内，该店铺成交的总件数", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_tip));
        // Tapping the score row must start LevelActivity.
        click(shop.findViewById(R.id.rl_leave));
        assertEquals(LevelActivity.class.getName(), waitForStarted(date).getComponent().getClassName());
    }

    @Test
    public void goodsDataListsEachProductForThePeriod() {
        DateActivity date = start(DateActivity.class);
        // Page 1 holds the per-product figures. Row 0 has 0.00 deal money, so a product without
        // sales is still listed.
        View goods = page(date, 1);
        RecyclerView rows = goods.findViewById(R.id.rv_date);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("反光工作服", text(row(rows, 1), R.id.tv_name));
        assertEquals("90.00", text(row(rows, 1), R.id.tv_deal_money));
        assertEquals("0.00", text(row(rows, 0), R.id.tv_deal_money));
        click(goods.findViewById(R.id.tv_week));
        waitUntil(() -> text(row(rows, 1), R.id.tv_deal_money).equals("135.00"));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("3", text(row(rows, 1), R.id.tv_deal_count));
        assertEquals("2", text(row(rows, 0), R.id.tv_browse));
        // iv_id carries the row's product id as its text.
        assertEquals("p4", text(row(rows, 0), R.id.iv_id));
        // Moving every order to shop m2 leaves m1 without sales for the month, so the list empties
        // and rl_null shows.
        backend.store().list("orders").forEach(order -> order.getAsJsonObject().addProperty("shopId", "m2"));
        click(goods.findViewById(R.id.tv_monty));
        waitUntil(() -> goods.findViewById(R.id.rl_null).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void scoreTableSumsItsRowsOverFourSpans() {
        LevelActivity level = start(LevelActivity.class);
        View root = level.getWindow().getDecorView();
        // tv_hj30 must match the 店立值：367 shown on the shop data page.
        waitUntil(() -> text(root, R.id.tv_hj30).equals("367"));
        assertEquals("45", text(root, R.id.tv_xse1));
        assertEquals("1", text(root, R.id.tv_lxk7));
        assertEquals("2", text(root, R.id.tv_lxdr15));
        assertEquals("1", text(root, R.id.tv_ts15));
        assertEquals("253", text(root, R.id.tv_hj7));
        // The tip is awaited separately from the figures.
        waitUntil(() -> text(root, R.id.tv_tip).startsWith("店立值 ="));
    }

    @Test
    public void manualEntriesOpenTheirTexts() {
        ManualActivity manual = start(ManualActivity.class);
        click(manual, R.id.ll_manual_commodity);
        // The intent of the started detail screen is reused, so its extras decide which manual
        // text (商品管理) is loaded.
        Intent next = waitForStarted(manual);
        assertEquals(ManualDetailsActivity.class.getName(), next.getComponent().getClassName());
        View details = start(ManualDetailsActivity.class, next).getWindow().getDecorView();
        assertEquals("商品管理", text(details, R.id.title_text));
        // The content arrives after the title, so it is polled.
        waitUntil(() -> text(details, R.id.tv_content).startsWith("发布商品"));
        assertTrue(text(details, R.id.tv_content).contains("上下架"));
    }

    @Test
    public void contactPageDialsAndCopiesTheWechatId() {
        CallActivity call = start(CallActivity.class);
        View root = call.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.tv_phone).equals("客服电话：4008001234"));
        assertEquals("客服微信：gczl_kefu", text(root, R.id.tv_wx));
        assertEquals("官方公众号：工程助理服务号", text(root, R.id.tv_official));
        assertEquals("官方网站：www.gczl.example", text(root, R.id.tv_web));
        click(call, R.id.tv_copy_wx);
        ClipboardManager clipboard = (ClipboardManager) call.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("gczl_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(call, R.id.tv_copy_phone);
        // Copying the phone starts an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // rather than placing a call.
        Intent dial = waitForStarted(call);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    /**
     * Takes any Activity, here DateActivity, because its pager uses the same vp_msg id as the
     * order screens.
     */
    private static View page(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.vp_msg);
        ShadowLooper.idleMainLooper();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }


    /**
     * Clicks a view that is not inside a dialog and idles the main looper so the click's effects
     * are visible.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
