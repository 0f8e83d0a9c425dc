/*
 * Covers the project listing, search, keyword, city and notice screens against the fake backend.
 * The titles and tags helpers read list contents back, and search enters a query by firing the IME
 * search action the way the keyboard would. Region filtering is driven through the "location"
 * SharedPreferences file plus a sticky REvent. Tests that open a project first check that a
 * logged-out tap goes to login.
 */
package com.gallelix.lxkj.main;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.common.event.REvent;
import com.gallelix.lxkj.common.utils.SearchUtils;
import com.gallelix.lxkj.login.ui.LoginActivity;
import com.gallelix.lxkj.main.frag.InfoFragment;
import com.gallelix.lxkj.main.ui.activity.CityActivity;
import com.gallelix.lxkj.main.ui.activity.InfoDetailsActivity;
import com.gallelix.lxkj.main.ui.activity.NoviceSystemActivity;
import com.gallelix.lxkj.main.ui.activity.SearchActivity;
import com.gallelix.lxkj.main.ui.activity.SearchCruxActivity;
import com.gallelix.lxkj.main.ui.fragment.InfoItemFragment;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InfoTest extends AppTestCase {

    /**
     * Collects tv_title for each adapter position, in position order, through the row helper.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.tv_title));
        }
        return titles;
    }

    /**
     * Unlike titles, reads only the tag views currently added as children of the flow layout.
     */
    private static List<String> tags(TagFlowLayout tags) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            texts.add(text(tags.getChildAt(i), R.id.tv_tag_flow));
        }
        return texts;
    }

    /**
     * Firing IME_ACTION_SEARCH, as the keyboard's search key does, makes the screen's
     * editor-action listener run the search.
     */
    private static void search(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void infoTabsListTheirProjectsByRegionAndOpenDetailsWhenLoggedIn() {
        // InfoFragment is hosted in a bare FragmentActivity so the controller can later recreate
        // it; its first two child fragments each hold an rv_registration list.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        InfoFragment info = new InfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();
        assertEquals("工程信息平台", text(info.getView(), R.id.title_text));
        RecyclerView government = info.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_registration);
        RecyclerView enterprise = info.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_registration);
        waitUntil(() -> government.getAdapter().getItemCount() == 2 && enterprise.getAdapter().getItemCount() == 2);
        assertEquals(List.of("天河区办公设备采购", "南山区学校设备采购"), titles(government));
        assertEquals(List.of("朝阳区园区道路养护", "南山区厂房装修招标"), titles(enterprise));

        // Storing province, city and district in the location preferences and posting a sticky
        // REvent narrows each list from two projects to one, the one in that district.
        SPUtils.getInstance("location").put("province", "广东省");
        SPUtils.getInstance("location").put("city", "深圳市");
        SPUtils.getInstance("location").put("district", "南山区");
        EventBus.getDefault().postSticky(new REvent(true, "2"));
        waitUntil(() -> government.getAdapter().getItemCount() == 1 && enterprise.getAdapter().getItemCount() == 1);
        assertEquals(List.of("南山区学校设备采购"), titles(government));

        // The first tap while logged out opens LoginActivity; after loginAs, the same tap opens
        // the detail for p3.
        row(government, 0).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted(host).getComponent().getClassName());
        loginAs("m1");
        row(government, 0).performClick();
        Intent detail = waitForStarted(host);
        assertEquals(InfoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p3", detail.getStringExtra("projectId"));
        // The sticky event is removed so that later steps, such as the recreated fragment, do not
        // receive the region filter again.
        EventBus.getDefault().removeAllStickyEvents();

        // Eleven copies of p3 make 12 government projects, more than one page: refresh loads 10,
        // and two load-more calls must end at exactly 12, so a page past the end adds nothing.
        for (int i = 0; i < 11; i++) {
            JsonObject project = backend.store().first("projects", "id", "p3").deepCopy();
            project.addProperty("id", "q" + i);
            backend.store().list("projects").add(project);
        }
        InfoItemFragment first = (InfoItemFragment) info.getChildFragmentManager().getFragments().get(0);
        SmartRefreshLayout refresh = first.getView().findViewById(R.id.srl_registration);
        first.onRefresh(refresh);
        waitUntil(() -> government.getAdapter().getItemCount() == 10);
        first.onLoadmore(refresh);
        first.onLoadmore(refresh);
        // Lets both load-more requests finish before the count is checked.
        waitForAnswers();
        assertEquals(12, government.getAdapter().getItemCount());

        // Recreating the activity restores InfoFragment from the fragment manager, and its first
        // list loads only the first page of 10 again.
        InfoFragment restored = (InfoFragment) controller.recreate().get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView again = restored.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_registration);
        waitUntil(() -> again.getAdapter().getItemCount() == 10);
    }

    @Test
    public void searchFindsHomeProjectsByTitle() {
        SearchActivity activity = start(SearchActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_recycle);
        EditText field = activity.findViewById(R.id.et_search);
        // With no query, the search screen lists two projects; searching 装修 keeps only the one
        // whose title contains it.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        search(field, "装修");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("福田区写字楼装修"), titles(list));
        loginAs("m1");
        row(list, 0).performClick();
        assertEquals("p2", waitForStarted(activity).getStringExtra("projectId"));

        // A query that matches nothing shows rl_null and empties the list; an empty query is
        // refused with a toast.
        search(field, "隧道");
        waitUntil(() -> activity.findViewById(R.id.rl_null).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        search(field, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keywordPageShowsHotWordsAndKeepsTheHistory() {
        SearchCruxActivity crux = start(SearchCruxActivity.class);
        TagFlowLayout hot = crux.findViewById(R.id.tfl_hot);
        TagFlowLayout history = crux.findViewById(R.id.tfl_history);
        waitUntil(() -> hot.getChildCount() == 4);
        assertEquals(List.of("道路", "装修", "采购", "保洁"), tags(hot));

        // Searching 装修 by the keyboard action and 道路 by the iv_right button both add to the
        // history, newest first.
        search(crux.findViewById(R.id.et_search), "装修");
        type(crux, R.id.et_search, "道路");
        click(crux, R.id.iv_right);
        assertEquals(List.of("道路", "装修"), tags(history));
        type(crux, R.id.et_search, "");
        click(crux, R.id.iv_right);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // The history survives into a new activity instance, and iv_close clears both the shown
        // tags and SearchUtils' stored history.
        SearchCruxActivity again = start(SearchCruxActivity.class);
        assertEquals(List.of("道路", "装修"), tags(again.findViewById(R.id.tfl_history)));
        click(again, R.id.iv_close);
        assertEquals(0, ((TagFlowLayout) again.findViewById(R.id.tfl_history)).getChildCount());
        assertTrue(SearchUtils.getSearchHistory().isEmpty());
    }

    @Test
    public void cityPickReturnsNameAndCode() {
        CityActivity city = start(CityActivity.class);
        RecyclerView list = city.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // Tapping tv_city only shows a toast, while tapping a list row finishes with result code 1
        // and that city's name and code as extras.
        click(city, R.id.tv_city);
        assertEquals("当前城市暂未开通！", ShadowToast.getTextOfLatestToast());
        row(list, 1).performClick();
        assertEquals(1, shadowOf(city).getResultCode());
        assertEquals("广州市", shadowOf(city).getResultIntent().getStringExtra("city"));
        assertEquals("440100", shadowOf(city).getResultIntent().getStringExtra("cid"));
        assertTrue(city.isFinishing());
    }

    @Test
    public void noticesAreListed() {
        NoviceSystemActivity notices = start(NoviceSystemActivity.class);
        assertEquals("公告", text(notices.getWindow().getDecorView(), R.id.title_text));
        RecyclerView list = notices.findViewById(R.id.rv_recycle);
        // Three notices load, and the second row shows its title.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("五一假期客服安排", text(row(list, 1), R.id.tv_title));
    }
}
