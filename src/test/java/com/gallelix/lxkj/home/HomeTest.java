/*
 * Robolectric tests for the home tab of MainActivity: banners, the notice marquee, project
 * categories, region choice, feed paging and the location fix. home starts the main screen through
 * MainTest.main, which skips the consent dialog, and waits until the project feed has rows. Each
 * test then starts from a filled home. Tests add or edit backend.store() records before or during
 * a run, then check the rows shown, the activities started, and the values saved in SPUtils or
 * posted on EventBus. collect gathers the region dialog's NumberPicker wheels so they can be set
 * directly.
 */
package com.gallelix.lxkj.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.event.REvent;
import com.gallelix.lxkj.login.ui.LoginActivity;
import com.gallelix.lxkj.main.frag.HomeFragment;
import com.gallelix.lxkj.main.service.LocationUtils;
import com.gallelix.lxkj.main.ui.activity.CategoryActivity;
import com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.MainActivity;
import com.gallelix.lxkj.main.ui.activity.NoviceSystemActivity;
import com.gallelix.lxkj.main.ui.activity.WebViewActivity;
import com.gallelix.lxkj.rest.RestTest;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import static com.gallelix.lxkj.home.MainTest.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {

    /**
     * Binds each adapter position through row and reads its tv_title. The list comes back in
     * adapter order.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.tv_title));
        }
        return titles;
    }

    private static MainActivity home() {
        MainActivity main = main();
        RecyclerView feed = main.findViewById(R.id.rv_info);
        // Waits for at least one feed row, since later checks read rows that arrive from the
        // backend.
        waitUntil(() -> feed.getAdapter().getItemCount() > 0);
        return main;
    }

    @Test
    public void bannersOpenTheirPageOrProject() {
        MainActivity main = home();
        Banner banner = main.findViewById(R.id.banner_home);
        // The banner's first child holds one view per banner page. Two pages are expected: a web
        // page and a project.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        waitUntil(() -> pages.getChildCount() == 2);
        pages.getChildAt(0).performClick();
        Intent page = waitForStarted(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("平台上线公告", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/jeeplus-vue/api/agreement/detail?id=3"));
        pages.getChildAt(1).performClick();
        Intent project = waitForStarted(main);
        assertEquals(InfoDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("p1", project.getStringExtra("projectId"));
    }

    @Test
    public void noticesScrollOpenTheirPageAndMoreListsThemAll() {
        MainActivity main = home();
        ViewGroup marquee = main.findViewById(R.id.marqueeView);
        // Three notices are expected. The second opens its detail page by its own id, n2, with the
        // notice text as title.
        waitUntil(() -> marquee.getChildCount() == 3);
        assertEquals("五一假期客服安排", ((TextView) marquee.getChildAt(1)).getText().toString());
        marquee.getChildAt(1).performClick();
        Intent notice = waitForStarted(main);
        assertEquals("五一假期客服安排", notice.getStringExtra("title"));
        assertTrue(notice.getStringExtra("url").endsWith("/jeeplus-vue/api/notices/detail?id=n2"));
        click(main, R.id.tv_more);
        assertEquals(NoviceSystemActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
    }

    @Test
    public void categoryShowsItsSubCategoryProjectsAndDetailNeedsLogin() {
        // Adds seven copies of the first top-level category (empty parentId) with ids k0 to k6.
        // The grid is then expected to show 10 categories while the pager still has a single page.
        for (int i = 0; i < 7; i++) {
            JsonObject category = backend.store().first("projectCategories", "parentId", "").deepCopy();
            category.addProperty("id", "k" + i);
            backend.store().list("projectCategories").add(category);
        }
        MainActivity main = home();
        // The category list sits inside the pager and appears later, so the test waits for it to
        // exist before looking it up.
        waitUntil(() -> main.findViewById(R.id.rv_recycle) != null);
        RecyclerView classes = main.findViewById(R.id.rv_recycle);
        waitUntil(() -> classes.getAdapter().getItemCount() == 10);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_class)).getAdapter().getCount());
        // The category tap's intent carries the class name and is reused as is to start
        // CategoryActivity.
        row(classes, 0).performClick();
        Intent opened = waitForStarted(main);
        assertEquals("市政工程", opened.getStringExtra("className"));

        CategoryActivity category = start(CategoryActivity.class, opened);
        RecyclerView projects = category.findViewById(R.id.rv_info);
        waitUntil(() -> projects.getAdapter().getItemCount() == 1);
        assertEquals("道路桥梁", text(row(category.findViewById(R.id.rv_class), 0), R.id.tv_class));
        assertEquals("南山区道路改造工程", text(row(projects, 0), R.id.tv_title));
        SmartRefreshLayout pull = category.findViewById(R.id.srl_info);
        // The title of p1 is changed between the two pull calls, so the row shows the new title
        // only if the refresh fetched the list again.
        pull(pull, -200);
        backend.store().first("projects", "id", "p1").addProperty("title", "南山区道路改造二期");
        pull(pull, 200);
        waitUntil(() -> "南山区道路改造二期".equals(text(row(projects, 0), R.id.tv_title)));
        // Without a login the project tap opens LoginActivity. After loginAs, the same tap opens
        // the details for p1.
        row(projects, 0).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted(category).getComponent().getClassName());
        loginAs("m1");
        row(projects, 0).performClick();
        assertEquals("p1", waitForStarted(category).getStringExtra("projectId"));
    }

    @Test
    public void chosenRegionFiltersTheFeedAndIsStored() {
        MainActivity main = home();
        RecyclerView feed = main.findViewById(R.id.rv_info);
        // The feed starts with two projects in this order. Stored settings such as the customer
        // phone are awaited separately.
        assertEquals(List.of("福田区写字楼装修", "南山区道路改造工程"), titles(feed));
        waitUntil(() -> "4008001234".equals(SPUtils.getInstance().getString("customerPhone")));

        click(main, R.id.tv_city);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // Calls NumberPicker's private setValueInternal with notify set to true, so each wheel's
        // change listener runs as it would for a user scroll. The wheels are set in view order to
        // 1, 1 and 0.
        for (int i = 0; i < 3; i++) {
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ClassParameter.from(int.class, new int[]{1, 1, 0}[i]), ClassParameter.from(boolean.class, true));
        }
        // The submit button is found by position: the third child of the first child of the
        // wheels' grandparent. A layout change would break this lookup.
        TextView submit = (TextView) ((ViewGroup) ((ViewGroup) wheels.get(0).getParent().getParent()).getChildAt(0)).getChildAt(2);
        submit.performClick();

        // The chosen district filters the feed to one project. The city is stored under
        // "location", and a sticky REvent of type "2" is posted.
        waitUntil(() -> feed.getAdapter().getItemCount() == 1);
        assertEquals("南山区道路改造工程", text(row(feed, 0), R.id.tv_title));
        assertEquals("南山区", text(main.getWindow().getDecorView(), R.id.tv_city));
        assertEquals("深圳市", SPUtils.getInstance("location").getString("city"));
        assertEquals("2", EventBus.getDefault().getStickyEvent(REvent.class).getType());
    }

    @Test
    public void feedLoadsTheNextPage() {
        // Adds 11 copies of p2 with ids q0 to q10, making 13 projects. The first page shows 10,
        // and loading more brings the count to 13.
        for (int i = 0; i < 11; i++) {
            JsonObject project = backend.store().first("projects", "id", "p2").deepCopy();
            project.addProperty("id", "q" + i);
            backend.store().list("projects").add(project);
        }
        MainActivity main = home();
        RecyclerView feed = main.findViewById(R.id.rv_info);
        assertEquals(10, feed.getAdapter().getItemCount());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // onLoadmore is called directly instead of by scrolling, which loads the second page.
        home.onLoadmore((SmartRefreshLayout) main.findViewById(R.id.srl_home));
        waitUntil(() -> feed.getAdapter().getItemCount() == 13);
        assertEquals("南山区道路改造工程", text(row(feed, 12), R.id.tv_title));
    }

    @Test
    @Config(shadows = RestTest.PlacesGeocoder.class)
    public void locationFixSetsTheArea() {
        MainActivity main = home();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.06);
        fix.setLongitude(118.79);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission is granted and the fix is set as the last known GPS location before
        // startLocalService reads it. The district and province then come from the shadow
        // geocoder, and the feed is expected to be empty for that area.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocationUtils.getInstance().startLocalService();
        waitUntil(() -> "鼓楼区".equals(text(main.getWindow().getDecorView(), R.id.tv_city)));
        assertEquals("江苏省", SPUtils.getInstance("location").getString("province"));
        RecyclerView feed = main.findViewById(R.id.rv_info);
        waitUntil(() -> feed.getAdapter().getItemCount() == 0);
    }

    /**
     * Walks the view tree depth first, so the wheels are listed in layout order. It does not look
     * inside a NumberPicker's own children.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
