/*
 * Tests the shop's goods screens end to end against the AppTestCase backend. The areas covered are
 * the three goods tabs and their row actions, creating and editing a product on Release0Activity,
 * building SKUs on SpecsActivity, the detail screen and per-SKU stock. Each test signs in as m1
 * and drives views by id through the static helpers at the end, which idle the main looper after a
 * click so posted work runs. It then checks both what the screens show and what the backend's
 * store holds. Picker and specs results are fed back through forResult, which checks the request
 * code the screen used.
 */
package com.gallelix.lxkj.goods;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.main.entity.SkuBean;
import com.gallelix.lxkj.main.ui.activity.ClearanceActivity;
import com.gallelix.lxkj.main.ui.activity.CommoditySetActivity;
import com.gallelix.lxkj.main.ui.activity.GoodsDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.Release0Activity;
import com.gallelix.lxkj.main.ui.activity.SpecsActivity;
import com.gallelix.lxkj.main.ui.activity.StockActivity;
import com.gallelix.lxkj.main.ui.activity.StockUpdateActivity;
import com.gallelix.lxkj.main.ui.fragment.GoodsItem1Fragment;
import com.gallelix.lxkj.main.ui.fragment.GoodsItem2Fragment;
import com.gallelix.lxkj.main.ui.fragment.GoodsItem3Fragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The seeded store holds eight products, four on sale, two off shelf and two drafts, per the tab
 * titles; tests that need more rows copy one first.
 */
public class GoodsTest extends AppTestCase {

    @Before
    public void signIn() {
        // Camera and storage permissions are granted on the shadow application so permission
        // checks pass without a prompt.
        loginAs("m1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void tabsCountAndListTheShopsGoods() {
        CommoditySetActivity set = start(CommoditySetActivity.class);
        SlidingTabLayout tabs = set.findViewById(R.id.stl_msg);
        // The titles carry the counts from the store: 4 on sale, 2 off shelf, 2 drafts.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("在售中(4)", tabs.getTitleView(0).getText().toString());
        assertEquals("已下架(2)", tabs.getTitleView(1).getText().toString());
        assertEquals("草稿箱(2)", tabs.getTitleView(2).getText().toString());

        // Each tab's list fills on its own, so every list is awaited at its expected size before
        // its rows are read.
        RecyclerView onSale = list(set, GoodsItem1Fragment.class);
        waitUntil(() -> count(onSale) == 4);
        assertEquals("C30商品混凝土", line(onSale, 0, R.id.tv_name));
        assertEquals("150", line(onSale, 0, R.id.tv_count));
        assertEquals("截止时间：2030-01-01 10:00", line(onSale, 2, R.id.tv_time));
        assertEquals("10", line(onSale, 2, R.id.tv_count));
        RecyclerView off = list(set, GoodsItem2Fragment.class);
        waitUntil(() -> count(off) == 2);
        assertEquals("累计销量：3", line(off, 0, R.id.tv_sales));
        RecyclerView drafts = list(set, GoodsItem3Fragment.class);
        waitUntil(() -> count(drafts) == 2);
        assertEquals("JS防水涂料", line(drafts, 1, R.id.tv_name));
    }

    @Test
    public void onSaleRowsOpenScreensDelistDeleteAndCopy() {
        CommoditySetActivity set = start(CommoditySetActivity.class);
        RecyclerView onSale = list(set, GoodsItem1Fragment.class);
        waitUntil(() -> count(onSale) == 4);
        // Each started call clicks a row control, then checks that the next started activity is
        // the given screen; all three carry the row's product id.
        assertEquals("p1", started(set, onSale, 0, R.id.tv_look, GoodsDetailsActivity.class).getStringExtra("goodsId"));
        assertEquals("p1", started(set, onSale, 0, R.id.tv_stock, StockActivity.class).getStringExtra("goodsId"));
        assertEquals("p1", started(set, onSale, 0, R.id.tv_edit, Release0Activity.class).getStringExtra("goodsId"));

        // Row 1's activity dialog choice rl_activites2 opens ClearanceActivity with that product's
        // price and stock as extras, here 4200.00 and 50.
        clickRow(onSale, 1, R.id.tv_activity);
        tap(ShadowDialog.getLatestDialog(), R.id.rl_activites2);
        Intent clearance = started(set, ClearanceActivity.class);
        assertEquals("4200.00", clearance.getStringExtra("goodsPrice"));
        assertEquals("50", clearance.getStringExtra("goodsStock"));

        clickRow(onSale, 0, R.id.tv_more);
        // An id below 10 makes tap pick a choice by index; choice 0 of the more dialog puts the
        // product id on the clipboard.
        tap(ShadowDialog.getLatestDialog(), 0);
        assertEquals("p1", ((ClipboardManager) set.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // Row 2 (p3) may lie below the visible rows, hence the scrolled click; after the delete,
        // the next product moves up to position 2.
        clickScrolledRow(onSale, 2, R.id.tv_del);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        waitForToast("已删除");
        assertNull(product("p3"));
        assertEquals("ABS安全帽", line(onSale, 2, R.id.tv_name));

        // Delisting p1 sets its shelf field to 2 in the store and drops it from this list.
        clickRow(onSale, 0, R.id.tv_off);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        waitForToast("已下架");
        assertEquals("2", product("p1").get("shelf").getAsString());

        // Row 0 is now p2; choice 1 of the more dialog asks for confirmation and deletes it,
        // leaving 4 − p3 − p1 − p2 = 1 row.
        clickRow(onSale, 0, R.id.tv_more);
        tap(ShadowDialog.getLatestDialog(), 1);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        waitForToast("已删除");
        assertNull(product("p2"));
        assertEquals(1, count(onSale));
    }

    @Test
    public void offShelfRowsRelistAndDelete() {
        // Two copies of p6 raise the off-shelf list to four rows; the asserts place p5 first and
        // p9 at position 2.
        copyProduct("p6", "p9");
        copyProduct("p6", "p10");
        CommoditySetActivity set = start(CommoditySetActivity.class);
        RecyclerView off = list(set, GoodsItem2Fragment.class);
        waitUntil(() -> count(off) == 4);
        assertEquals("p5", started(set, off, 0, R.id.tv_edit, Release0Activity.class).getStringExtra("goodsId"));
        // Relisting p9 sets its shelf to 1; p10 then moves to position 2, is deleted, and p6 stays
        // at position 1.
        clickScrolledRow(off, 2, R.id.tv_on);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        waitForToast("上架成功！");
        assertEquals("1", product("p9").get("shelf").getAsString());

        clickScrolledRow(off, 2, R.id.tv_more);
        tap(ShadowDialog.getLatestDialog(), 1);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        waitForToast("已删除");
        assertNull(product("p10"));
        assertEquals("p6", started(set, off, 1, R.id.tv_edit, Release0Activity.class).getStringExtra("goodsId"));
    }

    @Test
    public void draftsEditAndDelete() {
        // One copy of p8 makes three drafts, with p8 at position 1 and the copy p9 at position 2.
        copyProduct("p8", "p9");
        CommoditySetActivity set = start(CommoditySetActivity.class);
        RecyclerView drafts = list(set, GoodsItem3Fragment.class);
        waitUntil(() -> count(drafts) == 3);
        assertEquals("p8", started(set, drafts, 1, R.id.tv_edit, Release0Activity.class).getStringExtra("goodsId"));
        clickScrolledRow(drafts, 2, R.id.tv_del);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        waitForToast("已删除");
        assertNull(product("p9"));
        assertEquals(2, count(drafts));
    }

    @Test
    public void releaseChecksItsInputThenCreatesAProductThatIsListed() throws Exception {
        start(CommoditySetActivity.class);
        Release0Activity release = start(Release0Activity.class, new Intent().putExtra("goodsId", ""));
        // Release checks its fields in order and toasts the first gap: category, name, cover,
        // floor price, then specs; the save button checks the name too.
        click(release, R.id.btn_release);
        assertEquals("请选择类目", ShadowToast.getTextOfLatestToast());
        click(release, R.id.rl_type);
        // The dialog's second NumberPicker is set to 1 and confirmed, which shows the category
        // text; the created product later carries categoryId c12.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, 1)).setValue(1);
        clickText(picker, "确定");
        assertEquals("钢材", text(release.getWindow().getDecorView(), R.id.tv_class));
        click(release, R.id.btn_save);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        click(release, R.id.btn_release);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(release, R.id.et_name, "安全绳");
        click(release, R.id.btn_release);
        assertEquals("请上传商品主图封面", ShadowToast.getTextOfLatestToast());

        // The first cover upload goes to the unavailable server and fails with its status text;
        // stopping it and restoring the host property sends later uploads to the backend.
        HttpServer down = unavailable();
        click(release, R.id.iv_cover);
        pick(release, "cover.png");
        waitForToast("Service Unavailable");
        down.stop(0);
        System.setProperty(HttpClient.HOST_PROPERTY, backend.url());
        click(release, R.id.iv_cover);
        pick(release, "cover.png");
        // Position 0 of the banner grid opens the picker, which is answered with two files.
        clickRow(release.findViewById(R.id.rv_ban), 0, R.id.iv_img);
        pick(release, "ban1.png", "ban2.png");
        // Uploads finish in the background, so the test waits for two banner entries and a
        // non-empty cover before going on.
        waitUntil(() -> ((List<?>) field(release, "banList")).size() == 2 && !field(release, "icon").equals(""));
        // Three tiles: two banners plus the add tile at position 2, whose delete icon is hidden.
        assertEquals(3, count(release.findViewById(R.id.rv_ban)));
        assertEquals(View.INVISIBLE, row(release.findViewById(R.id.rv_ban), 2).findViewById(R.id.iv_del).getVisibility());
        click(release, R.id.btn_release);
        assertEquals("请输入底价", ShadowToast.getTextOfLatestToast());
        type(release, R.id.et_floor_price, "99.50");
        click(release, R.id.btn_release);
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        specs(release);
        click(release, R.id.btn_release);
        waitUntil(release::isFinishing);
        // The created product belongs to m1 and holds the two banner images and the one SKU with
        // stock 7 that specs supplied.
        JsonObject created = backend.store().first("products", "name", "安全绳");
        assertEquals("m1", created.get("uid").getAsString());
        assertEquals("c12", created.get("categoryId").getAsString());
        assertEquals(2, created.getAsJsonArray("images").size());
        assertEquals("7", created.getAsJsonArray("skuList").get(0).getAsJsonObject().get("stock").getAsString());

        CommoditySetActivity set = start(CommoditySetActivity.class);
        RecyclerView onSale = list(set, GoodsItem1Fragment.class);
        // The new product is the fifth on-sale row, its price shown as entered with a currency
        // sign.
        waitUntil(() -> count(onSale) == 5);
        assertEquals("￥99.50", line(onSale, 4, R.id.tv_price));
    }

    @Test
    public void editingChangesTheProductItOpened() throws Exception {
        Release0Activity edit = start(Release0Activity.class, new Intent().putExtra("goodsId", "p1"));
        waitUntil(() -> text(edit.getWindow().getDecorView(), R.id.et_name).equals("C30商品混凝土"));
        assertEquals("混凝土", text(edit.getWindow().getDecorView(), R.id.tv_class));
        assertEquals(3, count(edit.findViewById(R.id.rv_ban)));
        type(edit, R.id.et_name, "C30商品混凝土（早强）");
        click(edit, R.id.btn_save);
        waitUntil(edit::isFinishing);
        // Still eight products: saving an opened product changes it instead of adding one.
        assertEquals(8, backend.store().list("products").size());
        assertEquals("C30商品混凝土（早强）", product("p1").get("name").getAsString());
        // Image fields are stored as full backend URLs, e.g. backend.url() + /files/p1.png.
        assertEquals(backend.url() + "/files/p1.png", product("p1").get("icon").getAsString());
        assertEquals("50", product("p1").getAsJsonArray("skuList").get(1).getAsJsonObject().get("stock").getAsString());
        assertEquals("泵送", product("p1").getAsJsonArray("skuNameList").get(1).getAsJsonObject().getAsJsonArray("value").get(1).getAsString());

        CommoditySetActivity set = start(CommoditySetActivity.class);
        RecyclerView drafts = list(set, GoodsItem3Fragment.class);
        // After the save, p1 lists first in drafts, ahead of the two seeded ones.
        waitUntil(() -> count(drafts) == 3);
        assertEquals("C30商品混凝土（早强）", line(drafts, 0, R.id.tv_name));
    }

    @Test
    public void aDeletedBannerOrDetailImageLeavesTheOthersAndTheAddTileDrawn() throws Exception {
        // A second detail image is added to p1 in the store before the screen loads it, giving
        // three detail tiles.
        product("p1").getAsJsonArray("descImages").add("p1_d2.png");
        Release0Activity edit = start(Release0Activity.class, new Intent().putExtra("goodsId", "p1"));
        RecyclerView banners = edit.findViewById(R.id.rv_ban);
        RecyclerView details = edit.findViewById(R.id.rv_details);
        waitUntil(() -> count(banners) == 3 && count(details) == 3);
        clickRow(banners, 0, R.id.iv_del);
        clickRow(details, 0, R.id.iv_del);
        // After tile 0 of each grid is deleted, each list keeps the remaining image plus an empty
        // string, and that empty entry is drawn as the add tile.
        assertEquals(Arrays.asList(backend.url() + "/files/p1_2.png", ""), field(edit, "banList0"));
        assertEquals(Arrays.asList(backend.url() + "/files/p1_d2.png", ""), field(edit, "detalsList0"));
        assertEquals(Arrays.asList("×", "+"), drawn(banners));
        assertEquals(Arrays.asList("×", "+"), drawn(details));

        clickRow(details, 1, R.id.iv_img);
        // Seven more picks give 1 + 7 = 8 detail entries, which puts the add tile at position 8.
        pick(edit, "d1.png", "d2.png", "d3.png", "d4.png", "d5.png", "d6.png", "d7.png");
        waitUntil(() -> ((List<?>) field(edit, "detalsList")).size() == 8);
        clickRow(details, 8, R.id.iv_img);
        pick(edit, "d8.png");
        // One more pick makes 9 images, and all nine tiles are deletable, with no add tile left.
        assertEquals(Collections.nCopies(9, "×"), drawn(details));
    }

    /** Each laid-out image tile, in order: "×" where it can be deleted, "+" for the add tile. */
    private static List<String> drawn(RecyclerView grid) {
        // row(grid, 0) is called only for its effect; its result is unused, and only the grid's
        // laid-out children are read.
        row(grid, 0);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            tiles.add(grid.getChildAt(i).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE ? "×" : "+");
        }
        return tiles;
    }

    @Test
    public void specsBuildTheSkuGridAndReturnIt() {
        SpecsActivity specs = start(SpecsActivity.class);
        RecyclerView values1 = specs.findViewById(R.id.rv_specs1);
        RecyclerView values2 = specs.findViewById(R.id.rv_specs2);
        // Two value rows go to the first spec group; btn_add brings in the second group, which
        // then gets one value row.
        click(specs, R.id.tv_add1);
        click(specs, R.id.tv_add1);
        click(specs, R.id.btn_add);
        click(specs, R.id.tv_add2);
        ((TextView) row(values1, 0).findViewById(R.id.et_name)).setText("红色");
        ((TextView) row(values1, 1).findViewById(R.id.et_name)).setText("蓝色");
        ((TextView) row(values2, 0).findViewById(R.id.et_name)).setText("L");
        // The second group is renamed through its edit field and save button.
        click(specs, R.id.tv_edit2);
        type(specs, R.id.et_edit2, "尺寸");
        click(specs, R.id.tv_save2);
        assertEquals("尺寸", text(specs.getWindow().getDecorView(), R.id.tv_specs2));

        // btn_date builds one row per combination: 2 colours × 1 size = 2 rows.
        click(specs, R.id.btn_date);
        RecyclerView grid = specs.findViewById(R.id.rv_specs0);
        assertEquals(2, count(grid));
        assertEquals("1.蓝色+L", line(grid, 1, R.id.tv_name));
        // Saving with an empty stock is refused with a toast.
        click(specs, R.id.btn_save);
        assertEquals("请输入库存", ShadowToast.getTextOfLatestToast());
        ((TextView) row(grid, 0).findViewById(R.id.et_name)).setText("3");
        // Rebuilding the grid clears stock entered before, so both stocks are typed again.
        click(specs, R.id.btn_date);
        assertEquals("", text(row(grid, 0), R.id.et_name));
        ((TextView) row(grid, 0).findViewById(R.id.et_name)).setText("3");
        ((TextView) row(grid, 1).findViewById(R.id.et_name)).setText("4");
        click(specs, R.id.btn_save);
        // Result code 2 and the skuList and skuNameList extras are what specs() feeds
        // Release0Activity in the other tests; skuNameList has one entry per spec group.
        assertEquals(2, shadowOf(specs).getResultCode());
        List<SkuBean> skus = (List<SkuBean>) shadowOf(specs).getResultIntent().getSerializableExtra("skuList");
        assertEquals("4", skus.get(1).getStock());
        assertEquals(2, ((List<?>) shadowOf(specs).getResultIntent().getSerializableExtra("skuNameList")).size());
    }

    @Test
    public void detailShowsTheProductAndItsTip() {
        // p2's details show its name, category, floor price and two banners.
        GoodsDetailsActivity details = start(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "p2"));
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.et_name).equals("螺纹钢HRB400"));
        assertEquals("钢材", text(details.getWindow().getDecorView(), R.id.tv_class));
        assertEquals("4200.00", text(details.getWindow().getDecorView(), R.id.et_floor_price));
        assertEquals(2, count(details.findViewById(R.id.rv_ban)));
        click(details, R.id.iv_tip);
        assertEquals("统计周期内，该店铺成交的老客人数/总成交人数",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_tip));

        // Gson's add replaces p1's images with an empty array, and the screen must still load the
        // product.
        backend.store().first("products", "productId", "p1").add("images", new JsonArray());
        GoodsDetailsActivity bare = start(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "p1"));
        waitUntil(() -> text(bare.getWindow().getDecorView(), R.id.et_name).equals("C30商品混凝土"));
    }

    @Test
    public void stockIsEditedPerSkuFromTheStockUpdateList() {
        StockUpdateActivity update = start(StockUpdateActivity.class);
        RecyclerView goods = update.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(goods) == 4);
        // The header counts the four on-sale products.
        assertEquals("在售中（4）", text(update.getWindow().getDecorView(), R.id.tv_count));
        assertEquals("p2", started(update, goods, 1, R.id.tv_look, GoodsDetailsActivity.class).getStringExtra("goodsId"));
        // The intent that tv_update started is reused to open the stock screen for p2.
        Intent edit = started(update, goods, 1, R.id.tv_update, StockActivity.class);

        StockActivity stock = start(StockActivity.class, edit);
        RecyclerView skus = stock.findViewById(R.id.rv_recycle);
        waitUntil(() -> count(skus) == 2);
        assertEquals("2.Φ16+9米", line(skus, 1, R.id.tv_name));
        ((TextView) row(skus, 1).findViewById(R.id.et_name)).setText("x");
        // A non-numeric stock is refused on save.
        click(stock, R.id.btn_save);
        waitForToast("请输入正确的库存");
        ((TextView) row(skus, 1).findViewById(R.id.et_name)).setText("35");
        // A pull-to-refresh drag of -800 runs and its dialog closes before the save; the stock
        // saved is still the 35 typed before it.
        pull(stock.findViewById(R.id.srl_shop), -800);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(stock, R.id.btn_save);
        waitForToast("修改成功！");
        assertEquals("35", product("p2").getAsJsonArray("skuList").get(1).getAsJsonObject().get("stock").getAsString());
    }

    /** Answers the image picker the screen opened with files of these names. */
    private static void pick(Activity screen, String... names) throws IOException {
        // Each name gets a three-byte file in its own new temp directory; the paths go back as
        // select_result to the request that used code 10.
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(Files.createTempDirectory("pick").toFile(), name);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            paths.add(file.getPath());
        }
        shadowOf(screen).receiveResult(forResult(screen, 10), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /**
     * Fails the test unless the awaited start-for-result used this request code, and returns its
     * Intent so a result can be sent back to it.
     */
    private static Intent forResult(Activity screen, int requestCode) {
        ShadowActivity.IntentForResult request = waitForStartedForResult(screen);
        assertEquals(requestCode, request.requestCode);
        return request.intent;
    }

    /** Returns one SKU from the specs screen. */
    private static void specs(Release0Activity release) {
        // The specs screen is started with request code 0 and answered with result code 2, the
        // same code SpecsActivity returns itself.
        click(release, R.id.rl_specs);
        Intent specs = forResult(release, 0);
        assertEquals(SpecsActivity.class.getName(), specs.getComponent().getClassName());
        SkuBean sku = new SkuBean(Arrays.asList("白色", "10米"), "");
        sku.setStock("7");
        shadowOf(release).receiveResult(specs, 2, new Intent().putExtra("skuList", new ArrayList<>(Arrays.asList(sku)))
                .putExtra("skuNameList", new ArrayList<>()));
        assertEquals("已选规格", text(release.getWindow().getDecorView(), R.id.tv_guige));
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses;
            // reflection failures become an AssertionError so the test fails at this point.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject product(String id) {
        return backend.store().first("products", "productId", id);
    }

    private void copyProduct(String from, String id) {
        // A deep copy, so later edits to the copy leave the source product as it was; the copy is
        // appended to the store's product list.
        JsonObject copy = product(from).deepCopy();
        copy.addProperty("productId", id);
        backend.store().list("products").add(copy);
    }

    /** The list of the goods tab, once the counts have come and the tabs are made. */
    static RecyclerView list(Activity activity, Class<? extends Fragment> type) {
        // A one-slot array lets the lambda keep what it finds; when several fragments match, the
        // last one wins.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_registration);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    static int count(RecyclerView list) {
        // Gives 0 while no adapter is set, so a waiting condition can poll before the list has
        // one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }


    static String line(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    static void clickRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        // Idling runs the click's posted work, such as showing a dialog or starting an activity,
        // before the next assert.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a view of the row, with the list at its own height scrolled to show the last row. */
    static void clickScrolledRow(RecyclerView list, int position, int id) {
        // Layout is requested and the list scrolled to its last item so that rows below the
        // visible area get views; findViewByPosition only finds laid-out rows.
        list.requestLayout();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        list.getLayoutManager().findViewByPosition(position).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a view of the dialog, or the n-th choice of a SelectedDialog. */
    static void tap(Dialog dialog, int id) {
        // App resource ids are far above 10, so small numbers do not clash with them and serve as
        // choice indexes; e.g. tap(dialog, 1) clicks the second child of ll_selected.
        View view = id < 10 ? ((ViewGroup) dialog.findViewById(R.id.ll_selected)).getChildAt(id) : dialog.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static Intent started(Activity from, Class<?> screen) {
        Intent next = waitForStarted(from);
        // Compares the full class name of the next started activity with the expected screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static Intent started(Activity from, RecyclerView list, int position, int id, Class<?> screen) {
        clickRow(list, position, id);
        return started(from, screen);
    }

    /** The n-th view of this type under root, depth first. */
    static View find(View root, Class<?> type, int n) {
        // Preorder depth-first, a parent before its children; e.g. n = 1 in the release test takes
        // the second NumberPicker.
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        return found.get(n);
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    static void clickText(View root, String text) {
        List<View> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (View view : texts) {
            // The first TextView in depth-first order whose text equals the string exactly is
            // clicked; with no match the test fails with that text.
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(text);
    }
}
