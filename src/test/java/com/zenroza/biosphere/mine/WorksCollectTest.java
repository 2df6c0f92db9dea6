/*
 * Covers the my works, works search, user center and my collections screens against the backend
 * stub. The lists live in tab pages found by fragment tag ("f1" for the first tab), and each test
 * waits until a page's view exists and shows the stubbed titles before acting. Checks are made on
 * the requests the stub recorded: the delete type and ids, the search content, and the page number
 * of a load-more. The collection paging test also counts adapter inserts, to show the second page
 * is appended as a single range of ten rows.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.findText;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.MyCollectActivity;
import com.zenroza.biosphere.view.mine.activity.MyWorksActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.mine.activity.WorksSearchActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My works (counts on the tabs, delete one) and my collections (select all, delete). */
@RunWith(RobolectricTestRunner.class)
public class WorksCollectTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = MineTestSupport.backend();
        MineTestSupport.login();
    }

    @After
    public void tearDown() {
        MineTestSupport.logout();
    }

    /** The first page's list (the short-video tab, type id 1), once it shows the title. */
    private static RecyclerView firstPage(FragmentActivity activity, String title) {
        RecyclerView[] list = new RecyclerView[1];
        until(() -> {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
            // The fragment and its view may not exist yet right after the activity opens, so the
            // wait keeps retrying until both do.
            if (page == null || page.getView() == null) {
                return false;
            }
            list[0] = page.getView().findViewById(R.id.recyclerview);
            // Exactly one row is expected: the single stubbed work.
            return list[0].getChildCount() == 1 && findText(list[0], title) != null;
        });
        return list[0];
    }

    @Test
    public void myWorksShowWithTheirCountsAndOneIsDeleted() throws Exception {
        backend.putData("v1/user/works_list", "{\"list\":[{\"id\":31,\"user_id\":12,\"title\":\"我的短片\","
                + "\"remark\":\"\",\"image\":\"\",\"is_activity\":0}],"
                + "\"count\":{\"video\":1,\"course\":0,\"data\":0,\"note\":2,\"answer\":0,\"reply\":0}}");
        MyWorksActivity activity = MineTestSupport.open(MyWorksActivity.class, null);
        RecyclerView list = firstPage(activity, "我的短片");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Each tab title joins its label and the matching figure from the response's count object:
        // video 1 on the first tab, and note 2 on the fourth.
        until(() -> "短视频 1".contentEquals(tabs.getTabAt(0).getText()) && "笔记 2".contentEquals(tabs.getTabAt(3).getText()));

        // A long press brings up the delete confirmation in a separate window, so its button is
        // found with inWindows.
        MineTestSupport.longPress(list.getChildAt(0));
        View sure = MineTestSupport.inWindows(R.id.tv_sure);
        assertTrue(sure != null && sure.isShown());
        MineTestSupport.tap(sure);

        StubRequest delete = request("v1/user/del_my_works");
        // Type 1 is the short-video tab, and id 31 is the stubbed work.
        assertEquals("1", delete.field("type"));
        assertEquals("31", delete.field("id"));
    }

    @Test
    public void clearingTheWorksSearchListsAllWorksAgain() throws Exception {
        WorksSearchActivity activity = MineTestSupport.open(WorksSearchActivity.class, null);
        // The first load sends an empty content, which lists all works.
        assertEquals("", request("v1/user/works_list").field("content"));
        EditText search = activity.findViewById(R.id.edt_search);
        search.setText("短片");
        backend.clearRequests();
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("短片", request("v1/user/works_list").field("content"));

        backend.clearRequests();
        MineTestSupport.tap(activity.findViewById(R.id.iv_clear));
        // The clear icon sends an empty content again, so the full list comes back.
        assertEquals("", request("v1/user/works_list").field("content"));
    }

    /** A page of ten short-video collections, 收藏from to 收藏(from + 9). */
    private static String collectPage(int from) {
        // Builds ten items with ids from to from+9 and titles 收藏i. For example, collectPage(11)
        // gives ids 11 to 20. count.video is 20 to cover both pages.
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + 10; i++) {
            // A comma goes before every item except the first.
            list.append(i == from ? "" : ",").append("{\"id\":").append(i).append(",\"title\":\"收藏").append(i).append("\",\"image\":\"\"}");
        }
        return "{\"list\":[" + list + "],\"count\":{\"video\":20,\"course\":0,\"data\":0,\"note\":0,\"answer\":0}}";
    }

    @Test
    public void aSecondPageOfAUsersCollectionsIsAddedBelowTheFirst() throws Exception {
        backend.putData("v1/user/look_user_info", "{\"id\":5,\"user_name\":\"小林\",\"head_img\":\"\",\"sex\":1,\"attention_status\":1,"
                + "\"privacy\":{\"is_select_my_collection\":1}}");
        backend.putData("v1/user/collect_list", collectPage(1));
        Bundle extras = new Bundle();
        extras.putInt("userId", 5);
        UserCenterActivity activity = MineTestSupport.open(UserCenterActivity.class, extras);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The third tab may not exist as soon as the screen opens, so it is awaited before it is
        // tapped.
        until(() -> tabs.getTabAt(2) != null);
        MineTestSupport.tap(tabs.getTabAt(2).view);
        View[] page = new View[1];
        until(() -> {
            Fragment collect = activity.getSupportFragmentManager().findFragmentByTag("f2");
            // Collections sit two levels deep: the user center's "f2" page holds its own child
            // pages, and that page's "f1" is the short-video list.
            Fragment videos = collect == null ? null : collect.getChildFragmentManager().findFragmentByTag("f1");
            page[0] = videos == null ? null : videos.getView();
            return page[0] != null && findText(page[0], "收藏1") != null;
        });
        RecyclerView list = page[0].findViewById(R.id.recyclerview);

        int[] inserted = new int[1];
        // Adds up the items from every insert notification. A whole-list change notification would
        // not add to this count, so reaching 10 below shows the second page was appended as
        // inserts.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        // The stub's next answer is page two, ids 11 to 20, and it is set before the load-more
        // starts.
        backend.putData("v1/user/collect_list", collectPage(11));
        backend.clearRequests();
        // autoLoadMore returns true when it starts a load, which then requests page 2.
        assertTrue(((SmartRefreshLayout) page[0].findViewById(R.id.refresh_layout)).autoLoadMore());
        assertEquals("2", request("v1/user/collect_list").field("page"));
        // The first ten rows plus the ten new ones make 20.
        until(() -> list.getAdapter().getItemCount() == 20);
        // The list is told of the ten new rows once.
        assertEquals(10, inserted[0]);
        // Scrolling to the last position makes its row be laid out, so the title "收藏20" can be
        // found.
        list.scrollToPosition(19);
        until(() -> findText(list, "收藏20") != null);
    }

    @Test
    public void allMyCollectionsOfATabAreDeletedTogether() throws Exception {
        backend.putData("v1/user/collect_list", "{\"list\":[{\"id\":41,\"title\":\"收藏一\",\"image\":\"\"},"
                + "{\"id\":42,\"title\":\"收藏二\",\"image\":\"\"}],"
                + "\"count\":{\"video\":2,\"course\":0,\"data\":0,\"note\":0,\"answer\":0}}");
        MyCollectActivity activity = MineTestSupport.open(MyCollectActivity.class, null);
        RecyclerView[] list = new RecyclerView[1];
        until(() -> {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
            if (page == null || page.getView() == null) {
                return false;
            }
            list[0] = page.getView().findViewById(R.id.recyclerview);
            // Waits for both stubbed rows before selecting them.
            return list[0].getAdapter().getItemCount() == 2 && findText(list[0], "收藏一") != null;
        });
        assertEquals("1", request("v1/user/collect_list").field("type"));

        // The title bar's right button is tapped first, so the page shows its choose-all and
        // delete controls.
        MineTestSupport.tap(activity.findViewById(R.id.right_title));
        View page = list[0].getRootView();
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("f1");
        MineTestSupport.tap(first.getView().findViewById(R.id.tv_choose_all));
        MineTestSupport.tap(first.getView().findViewById(R.id.btn_delete));
        View sure = MineTestSupport.inWindows(R.id.tv_sure);
        assertTrue(page != null && sure != null && sure.isShown());
        MineTestSupport.tap(sure);

        StubRequest delete = request("v1/user/del_my_collect");
        assertEquals("1", delete.field("type"));
        // All selected ids go out in one request, joined by commas in list order: "41,42".
        assertEquals("41,42", delete.field("id"));
    }
}
