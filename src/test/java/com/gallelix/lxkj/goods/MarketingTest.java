/*
 * Robolectric tests for the marketing screens, seen by the member "m1". They cover the list of
 * goods that can sign up for promotions, goods already in a promotion, setting seckill and
 * clearance prices, the rules page and shop coupons. Each test starts an activity and waits for
 * the backend's data to fill a RecyclerView. It then clicks rows, dialog options or drop-downs,
 * and checks the intents started or the records left in backend.store(). Row helpers come from
 * GoodsTest. choose works any drop-down whose PopupWindow is kept as the anchor's tag.
 */
package com.gallelix.lxkj.goods;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.main.ui.activity.ActivitesActivity;
import com.gallelix.lxkj.main.ui.activity.ActivitesIngActivity;
import com.gallelix.lxkj.main.ui.activity.ClearanceActivity;
import com.gallelix.lxkj.main.ui.activity.CouponActivity;
import com.gallelix.lxkj.main.ui.activity.GoodsDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.SeckillActivity;
import com.gallelix.lxkj.main.ui.activity.StockActivity;
import com.gallelix.lxkj.main.ui.activity.WebViewTActivity;
import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.gallelix.lxkj.goods.GoodsTest.clickRow;
import static com.gallelix.lxkj.goods.GoodsTest.count;
import static com.gallelix.lxkj.goods.GoodsTest.line;
import static com.gallelix.lxkj.goods.GoodsTest.started;
import static com.gallelix.lxkj.goods.GoodsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketingTest extends AppTestCase {

    /**
     * Runs before each test, so every screen here sees a signed-in "m1".
     */
    @Before
    public void signIn() {
        loginAs("m1");
    }

    @Test
    public void signUpListFiltersAndOpensTheChosenActivity() {
        ActivitesActivity activites = start(ActivitesActivity.class);
        RecyclerView goods = activites.findViewById(R.id.rv_recycle);
        // The rows arrive from the backend after start, so the test polls until both are bound
        // before reading them.
        waitUntil(() -> count(goods) == 2);
        assertEquals("可秒杀可清仓", line(goods, 0, R.id.tv_states));
        assertEquals("p1", started(activites, goods, 0, R.id.tv_look, GoodsDetailsActivity.class).getStringExtra("goodsId"));
        // The activity button opens a dialog whose rl_activites1 option leads to the seckill form.
        // Each form is launched with the row's goods data as extras.
        clickRow(goods, 0, R.id.tv_activity);
        tap(ShadowDialog.getLatestDialog(), R.id.rl_activites1);
        assertEquals("C30商品混凝土", started(activites, SeckillActivity.class).getStringExtra("goodsName"));
        // The dialog is opened a second time to try the other option, rl_activites2, which leads
        // to the clearance form.
        clickRow(goods, 0, R.id.tv_activity);
        tap(ShadowDialog.getLatestDialog(), R.id.rl_activites2);
        assertEquals("320.00", started(activites, ClearanceActivity.class).getStringExtra("goodsPrice"));

        // Position 2 of the type filter keeps only goods that can join a seckill, so the list
        // shrinks from two rows to one.
        choose(activites.findViewById(R.id.ll_type), 2);
        assertEquals("可秒杀", text(activites.getWindow().getDecorView(), R.id.tv_type));
        waitUntil(() -> count(goods) == 1);
        assertEquals("螺纹钢HRB400", line(goods, 0, R.id.tv_name));

        // The tip link opens the rules page with type "10", the same type the rules page test
        // loads.
        click(activites, R.id.ll_tip);
        Intent rules = started(activites, WebViewTActivity.class);
        assertEquals("10", rules.getStringExtra("type"));
        assertEquals("活动说明", rules.getStringExtra("title"));
    }

    @Test
    public void goodsInActivitiesFilterAndOpen() {
        ActivitesIngActivity ing = start(ActivitesIngActivity.class);
        RecyclerView goods = ing.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(goods) == 2);
        assertEquals("秒杀中", line(goods, 0, R.id.tv_states));
        assertEquals("￥60.00", line(goods, 0, R.id.tv_price));
        choose(ing.findViewById(R.id.ll_type), 2);
        waitUntil(() -> count(goods) == 1);
        assertEquals("清仓中", line(goods, 0, R.id.tv_states));
        // On this screen the row's stock button opens StockActivity for the row's goods id.
        assertEquals("p4", started(ing, goods, 0, R.id.tv_stock, StockActivity.class).getStringExtra("goodsId"));
        clickRow(goods, 0, R.id.tv_activity);
        tap(ShadowDialog.getLatestDialog(), R.id.rl_activites2);
        assertEquals("ABS安全帽", started(ing, ClearanceActivity.class).getStringExtra("goodsName"));
    }

    @Test
    public void seckillRefusesPriceAboveTheLimitOrCountAboveStockThenJoins() {
        // The seckill form gets price "320.00" and stock "150". 80% of 320 is 256, so 300 is
        // refused and 256 passes. A count of 151 is over the stock of 150 and is refused, while 20
        // passes.
        SeckillActivity seckill = start(SeckillActivity.class, goods("p1", "320.00", "150"));
        View root = seckill.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.tv_floor_price).equals("不高于底价的80%"));
        assertEquals("说明：秒杀数量不得超过商品库存", text(root, R.id.tv_tip_count));
        assertEquals("设置后24小时内", text(root, R.id.tv_time));
        // Empty fields are checked first, price before count, and their toasts appear at once. The
        // limit checks below are awaited with waitForToast instead.
        click(seckill, R.id.tv_release);
        assertEquals("请输入参与秒杀活动的商品价格", ShadowToast.getTextOfLatestToast());
        type(seckill, R.id.et_price, "300");
        click(seckill, R.id.tv_release);
        assertEquals("请输入参与秒杀活动的商品件数", ShadowToast.getTextOfLatestToast());
        type(seckill, R.id.et_count, "20");
        click(seckill, R.id.tv_release);
        waitForToast("活动价应不高于底价的80%");
        type(seckill, R.id.et_price, "256");
        type(seckill, R.id.et_count, "151");
        click(seckill, R.id.tv_release);
        waitForToast("秒杀数量不能超过库存");
        type(seckill, R.id.et_count, "20");
        click(seckill, R.id.tv_release);
        // The form finishes only once the join succeeds, and after that the product record holds
        // seckillnum "20".
        waitUntil(seckill::isFinishing);
        assertEquals("20", product("p1").get("seckillnum").getAsString());

        ActivitesIngActivity ing = start(ActivitesIngActivity.class);
        RecyclerView goods = ing.findViewById(R.id.rv_recycle);
        // The joined goods now shows as a third row at the top, with the price as typed ("￥256")
        // rather than with two decimals.
        waitUntil(() -> count(goods) == 3);
        assertEquals("￥256", line(goods, 0, R.id.tv_price));
    }

    @Test
    public void clearanceRefusesPriceAboveTheLimitThenJoins() {
        // Clearance allows at most 50% of the 320.00 price, which is 160, so 161 is refused and
        // 160 is accepted.
        ClearanceActivity clearance = start(ClearanceActivity.class, goods("p1", "320.00", "150"));
        View root = clearance.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.tv_floor_price).equals("不高于底价的50%"));
        assertEquals("请输入清仓价", ((TextView) clearance.findViewById(R.id.et_price)).getHint().toString());
        type(clearance, R.id.et_price, "161");
        click(clearance, R.id.tv_release);
        waitForToast("活动价应不高于底价的50%");
        type(clearance, R.id.et_price, "160");
        click(clearance, R.id.tv_release);
        waitUntil(clearance::isFinishing);
        // Joining clearance sets the product's type to "2" and stores the typed price.
        assertEquals("2", product("p1").get("type").getAsString());
        assertEquals("160", product("p1").get("clearanceprice").getAsString());
    }

    @Test
    public void rulesPageShowsTheTextOfItsType() {
        // The page shows its title extra and loads the text for its type through
        // loadDataWithBaseURL.
        WebViewTActivity page = start(WebViewTActivity.class, new Intent().putExtra("title", "活动说明").putExtra("type", "10"));
        assertEquals("活动说明", text(page.getWindow().getDecorView(), R.id.title_text));
        WebView web = page.findViewById(R.id.mWebView);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("清仓价不得高于底价的50%"));

        // a page closed before its text arrives takes the answer without its web view
        synchronized (backend.store()) {
            // The page is set up and destroyed while holding the store's lock, so any backend work
            // that locks the same object waits until the activity is gone. waitForAnswers then
            // lets that late answer reach the destroyed page, and the test fails only if something
            // throws.
            Robolectric.buildActivity(WebViewTActivity.class, page.getIntent()).setup().destroy();
        }
        waitForAnswers();
    }

    @Test
    public void couponsAreAddedSavedAndDeleted() {
        CouponActivity coupons = start(CouponActivity.class);
        RecyclerView rows = coupons.findViewById(R.id.rv_coupon);
        // The saved coupon row and the tip text arrive separately, so the test waits for both.
        waitUntil(() -> count(rows) == 1 && text(coupons.getWindow().getDecorView(), R.id.tv_tip).startsWith("设置订单满额送券"));
        assertEquals("100元", line(rows, 0, R.id.tv_price));
        assertEquals("10元无门槛券", line(rows, 0, R.id.tv_name));

        // Adding a row happens at once, on the main thread, so the count is 2 right after the
        // click.
        click(coupons, R.id.tv_add);
        assertEquals(2, count(rows));
        // Choosing the coupon (ll_s2) before the threshold (ll_s1) is refused with a toast and
        // saves nothing.
        choose(row(rows, 1).findViewById(R.id.ll_s2), 1);
        waitForToast("请选择满额");
        choose(row(rows, 1).findViewById(R.id.ll_s1), 1);
        assertEquals("50元", line(rows, 1, R.id.tv_price));
        // With both choices made, the row is saved as a second shopCoupons record, pc2, holding
        // the threshold "50" and the member id.
        choose(row(rows, 1).findViewById(R.id.ll_s2), 1);
        waitUntil(() -> backend.store().list("shopCoupons").size() == 2);
        JsonObject saved = backend.store().first("shopCoupons", "couponId", "pc2");
        assertEquals("50", saved.get("fulldelivery").getAsString());
        assertEquals("m1", saved.get("uid").getAsString());

        // Deleting row 0 removes record sc1 from the store and its row from the list.
        clickRow(rows, 0, R.id.iv_del);
        waitUntil(() -> backend.store().list("shopCoupons").size() == 1);
        assertNull(backend.store().first("shopCoupons", "shopCouponId", "sc1"));
        assertEquals(1, count(rows));
    }

    /**
     * Reads the first product record in the backend store with this productId, to check what the
     * forms wrote.
     */
    private JsonObject product(String id) {
        return backend.store().first("products", "productId", id);
    }

    /**
     * Builds the launch extras the seckill and clearance forms read, all as strings. Sales, name
     * and an empty icon are fixed.
     */
    private static Intent goods(String id, String price, String stock) {
        return new Intent().putExtra("goodsId", id).putExtra("goodsPrice", price).putExtra("goodsStock", stock)
                .putExtra("goodsSales", "15").putExtra("goodsName", "C30商品混凝土").putExtra("goodsIcon", "");
    }

    /** Opens the drop-down list under the anchor and picks a line of it. */
    private static void choose(View anchor, int position) {
        anchor.performClick();
        // Lets the click's posted work, such as showing the popup, run before the tag is read.
        ShadowLooper.idleMainLooper();
        // The anchor's tag must hold the PopupWindow and its content must be a ListView. If not,
        // this cast fails.
        ListView list = (ListView) ((PopupWindow) anchor.getTag()).getContentView();
        // The row view is passed as null and the id equals the position. The looper is then idled
        // again so the pick's effects run before any assertion.
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }
}
