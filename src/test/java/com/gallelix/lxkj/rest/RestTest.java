/*
 * Covers screens outside settings with member m1 signed in. These are the registration list and
 * its actions, reloading it on return, the resignation form with permission handling and image
 * uploads, the category pager, the map place picker, the polling alarm and service, and the
 * rich-text editor. Each test works through the base class helpers and the backend store. The map
 * test also replaces Android's Geocoder with PlacesGeocoder, whose fixed addresses make the picked
 * place's extras predictable.
 */
package com.gallelix.lxkj.rest;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.main.service.PollingService;
import com.gallelix.lxkj.main.ui.activity.ClassActivity;
import com.gallelix.lxkj.main.ui.activity.RegistrationActivty;
import com.gallelix.lxkj.main.ui.activity.TestHtmlActivity;
import com.gallelix.lxkj.mine.ui.MapActivity;
import com.gallelix.lxkj.mine.ui.QuitActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RestTest extends AppTestCase {

    @Before
    public void signIn() {
        loginAs("m1");
    }

    @Test
    public void registrationsListGiveUpDialAndNavigate() {
        RegistrationActivty registrations = start(RegistrationActivty.class);
        RecyclerView list = registrations.findViewById(R.id.rv_recycle);
        // m1 has two registrations. The first can still be given up, so tv_registration is
        // visible; the second hides that button and offers to view its contract.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("南京优才人力", text(first, R.id.tv_name));
        assertEquals("20/小时", text(first, R.id.tv_priceHour));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_registration).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.tv_registration).getVisibility());
        assertEquals("查看合同", text(row(list, 1), R.id.tv_sign));
        assertTrue(first.findViewById(R.id.rl_agency).hasOnClickListeners());

        first.findViewById(R.id.tv_call).performClick();
        // The call button starts a dial intent whose data is the agency's tel URI.
        assertEquals("tel:025-84001234", waitForStarted(registrations).getData().toString());

        Application app = RuntimeEnvironment.getApplication();
        first.findViewById(R.id.iv_navigation).performClick();
        ViewGroup maps = ShadowDialog.getLatestDialog().findViewById(R.id.ll_selected);
        // With activity checking on, the first map app's intent cannot resolve, so the screen
        // shows an install-first toast instead of starting it.
        shadowOf(app).checkActivities(true);
        maps.getChildAt(0).performClick();
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast());
        // With checking off, the Baidu Maps intent starts; its data carries the destination
        // coordinates and name.
        shadowOf(app).checkActivities(false);
        maps.getChildAt(1).performClick();
        Intent baidu = waitForStarted(registrations);
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertTrue(baidu.getDataString().startsWith("baidumap://map/direction?destination=latlng:32.0603,118.7969|name:"));

        first.findViewById(R.id.tv_registration).performClick();
        waitForToast("已放弃报名");
        // Giving up deletes registration r1 from the store and leaves one row in the list.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("金陵家政服务", text(row(list, 0), R.id.tv_name));
        assertEquals(null, backend.store().first("registrations", "id", "r1"));
        // Setting r2's status to 1 and refreshing shows its give-up button and turns the contract
        // label into the sign-contract action.
        backend.store().first("registrations", "id", "r2").addProperty("status", "1");
        registrations.onRefresh((SmartRefreshLayout) registrations.findViewById(R.id.srl_recycle));
        waitUntil(() -> row(list, 0).findViewById(R.id.tv_registration).getVisibility() == View.VISIBLE);
        assertEquals("去签合同", text(row(list, 0), R.id.tv_sign));
    }

    @Test
    public void returningToRegistrationsReloadsTheFirstPage() {
        // Nine copies of r2 plus r1 and r2 make 11 registrations, one more than the first page of
        // 10 shows.
        for (int i = 0; i < 9; i++) {
            JsonObject copy = backend.store().first("registrations", "id", "r2").deepCopy();
            copy.addProperty("id", "r2" + i);
            backend.store().list("registrations").add(copy);
        }
        ActivityController<RegistrationActivty> screen = Robolectric.buildActivity(RegistrationActivty.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_recycle);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        backend.store().first("registrations", "id", "r1").addProperty("jgName", "南京优才人力（鼓楼）");
        // Pausing and resuming reloads the first page: r1's new name appears and the count stays
        // 10 instead of growing to 20.
        screen.pause().resume();
        waitUntil(() -> text(row(list, 0), R.id.tv_name).equals("南京优才人力（鼓楼）"));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void quitUploadsEachImageThenSubmitsTheReason() throws Exception {
        QuitActivity quit = start(QuitActivity.class);
        click(quit, R.id.btn_submit);
        // An empty reason is refused before anything is uploaded or sent.
        assertEquals("请输入离职原因", ShadowToast.getTextOfLatestToast());

        RecyclerView images = quit.findViewById(R.id.rv_image);
        row(images, 0).findViewById(R.id.iv_img).performClick();
        // The image click starts the permission bridge. Building it shows that it in turn requests
        // permissions from the system.
        Activity ask = Robolectric.buildActivity(BridgeActivity.class, waitForStarted(quit)).setup().get();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(ask).getNextStartedActivity().getAction());
        ask.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // Denying the camera permission must start nothing, so the test waits one second of wall
        // time and then checks that no activity started.
        long handled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > handled);
        assertNull(shadowOf(quit.getApplication()).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        row(images, 0).findViewById(R.id.iv_img).performClick();
        Intent pick = shadowOf(quit).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(quit.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            paths.add(file.getPath());
        }
        // Returns two picked files under the select_result key, taking the list from one row to
        // three.
        shadowOf(quit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        assertEquals(3, images.getAdapter().getItemCount());
        // Each image is uploaded on its own, and the comma-joined URL list reaches two entries
        // once both finish.
        waitUntil(() -> ReflectionHelpers.<String>getField(quit, "images").split(",").length == 2);
        row(images, 0).findViewById(R.id.iv_del).performClick();
        assertEquals(2, images.getAdapter().getItemCount());
        // Deleting the first image leaves a single URL ending in _b.png, with no comma.
        waitUntil(() -> ReflectionHelpers.<String>getField(quit, "images").matches("[^,]+_b\\.png"));

        type(quit, R.id.et_feedBack, "家中有事");
        click(quit, R.id.btn_submit);
        waitForToast("提交成功，等待审核！");
        JsonObject log = backend.store().first("quitLogs", "uid", "m1");
        assertEquals("家中有事", log.get("reason").getAsString());
        String url = log.get("images").getAsString();
        // The submitted log keeps only the remaining uploaded image, served from the backend's
        // /files/ path.
        assertTrue(url, url.startsWith(backend.url() + "/files/") && url.endsWith("_b.png") && !url.contains(","));
        assertTrue(quit.isFinishing());
    }

    @Test
    public void cleaningCategoriesComeFromTheBaseUrlAndSwitchPages() {
        ClassActivity classes = start(ClassActivity.class);
        RecyclerView list = classes.findViewById(R.id.rv_class);
        // Three categories are loaded, and the pager gets one page for each.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        ViewPager pages = classes.findViewById(R.id.vp_class);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("家电清洗", text(row(list, 1), R.id.tv_class));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.v).getVisibility());

        // Clicking category row 1 moves the pager to page 1 and moves the v indicator from row 0
        // to row 1.
        row(list, 1).performClick();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.v).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.v).getVisibility());
    }

    /**
     * A Robolectric shadow for Geocoder. isPresent reports true, a reverse lookup returns one
     * fixed address, and a name search returns two places named after the query with suffixes 1
     * and 2.
     */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return Arrays.asList(place("中山路1号", 32.06, 118.79));
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max, double llLat, double llLng, double urLat, double urLng) {
            return Arrays.asList(place(name + "1", 32.0612, 118.7975), place(name + "2", 32.0588, 118.8011));
        }

        /**
         * Builds an address whose first line joins the province, city and district prefix with the
         * name, so the screen's text can be checked exactly.
         */
        private static Address place(String name, double lat, double lng) {
            Address a = new Address(Locale.CHINA);
            a.setFeatureName(name);
            a.setAddressLine(0, "江苏省南京市鼓楼区" + name);
            a.setAdminArea("江苏省");
            a.setLocality("南京市");
            a.setSubLocality("鼓楼区");
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void mapShowsPlacesNearTheFixAndReturnsThePickedOne() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.06);
        fix.setLongitude(118.79);
        Context app = RuntimeEnvironment.getApplication();
        // The last known GPS fix matches the reverse-lookup address, so the map starts at that
        // position.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MapActivity map = start(MapActivity.class);
        RecyclerView places = map.findViewById(R.id.rv);
        waitUntil(() -> text(map.getWindow().getDecorView(), R.id.tvLocation).equals("当前位置：江苏省南京市鼓楼区中山路1号"));
        // The place list holds the district row first, then the two results of a nearby name
        // search for 住宅.
        waitUntil(() -> places.getAdapter().getItemCount() == 3);
        assertEquals("江苏省南京市鼓楼区", text(row(places, 0), R.id.tvTitle));
        assertEquals("住宅1", text(row(places, 1), R.id.tvTitle));

        type(map, R.id.et_search, "新街口");
        RecyclerView hints = map.findViewById(R.id.rv_tip);
        waitUntil(() -> hints.getVisibility() == View.VISIBLE && hints.getAdapter().getItemCount() == 2);
        assertEquals("新街口2", text(row(hints, 1), R.id.tvName));
        // Picking a search hint hides the hint list and clears the search box.
        row(hints, 1).performClick();
        assertEquals(View.GONE, hints.getVisibility());
        assertEquals("", ((EditText) map.findViewById(R.id.et_search)).getText().toString());

        // Row 2 is the second search result. Its coordinates 32.0588 and 118.8011 and its address
        // line come back as string extras with result code 2.
        row(places, 2).performClick();
        waitUntil(map::isFinishing);
        assertEquals(2, shadowOf(map).getResultCode());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("32.0588", picked.getStringExtra("lat"));
        assertEquals("118.8011", picked.getStringExtra("lng"));
        assertEquals("鼓楼区", picked.getStringExtra("district"));
        assertEquals("江苏省南京市鼓楼区住宅2", picked.getStringExtra("address"));
        assertEquals("江苏省南京市鼓楼区", picked.getStringExtra("province_city_direction"));
    }

    @Test
    public void pollingAlarmMarksTheMemberOnline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An alarm repeating every 60,000 ms is already scheduled for the polling service.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(60_000, alarm.getIntervalMs());
        // Firing the alarm's PendingIntent starts PollingService, which is then created and run to
        // record m1 as online.
        alarm.operation.send();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PollingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PollingService.class, started).create().startCommand(0, 1);
        waitUntil(() -> backend.store().first("members", "id", "m1").has("online"));

        // Switching the session to a member missing from the store makes the next poll fail with a
        // user-not-found toast.
        loginAs("nobody");
        Robolectric.buildService(PollingService.class, started).create().startCommand(0, 2);
        waitForToast("用户不存在");
    }

    @Test
    public void richTextStylesTheSelectionAndReturnsHtml() {
        TestHtmlActivity html = start(TestHtmlActivity.class);
        EditText editor = html.findViewById(R.id.richEditText);
        ViewGroup panel = html.findViewById(R.id.fontStylePanel);
        editor.setText("one two");
        editor.setSelection(0, 3);
        // Panel children 0 and 2 apply bold and underline to "one", and child 1 applies italic to
        // "two".
        panel.getChildAt(0).performClick();
        panel.getChildAt(2).performClick();
        editor.setSelection(4, 7);
        panel.getChildAt(1).performClick();
        editor.setSelection(1, 2);
        // Pressing child 0 again on the middle letter removes bold from "n" only. This splits the
        // bold span into "o" and "e" while the underline stays.
        panel.getChildAt(0).performClick();

        // The confirm action finishes the editor and returns the styled text as HTML in the html
        // extra.
        click(html, R.id.tv_right);
        assertTrue(html.isFinishing());
        String result = shadowOf(html).getResultIntent().getStringExtra("html");
        assertTrue(result, result.contains("<u><b>o</b></u><u>n</u><u><b>e</b></u> <i>two</i>"));
    }

}
