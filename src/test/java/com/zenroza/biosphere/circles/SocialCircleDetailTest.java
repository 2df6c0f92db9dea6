/*
 * Opens circle 7's page under Robolectric with a logged-in user and checks its works list,
 * joining, quitting with a confirmation, searching inside the circle and the members popup. open
 * sets the works answer with the wanted join state before building the activity, and waits for the
 * single work to show. Every test starts from that filled page. The other tests then set more stub
 * answers and check what is sent and what the screen shows next.
 */
package com.zenroza.biosphere.circles;

import static com.zenroza.biosphere.circles.CirclesTestSupport.findText;
import static com.zenroza.biosphere.circles.CirclesTestSupport.request;
import static com.zenroza.biosphere.circles.CirclesTestSupport.tap;
import static com.zenroza.biosphere.circles.CirclesTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SearchSocialCircleItemActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * A circle's page with its works, joining and quitting it, and searching inside it.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialCircleDetailTest {

    /**
     * Circle 7 with join_num 10 and works_num 2, whose is_join comes in through %d. It has one
     * work, id 31 with types 4, so the page always has a title to wait on and tap.
     */
    private static final String WORKS = "{\"info\":{\"id\":7,\"name\":\"细胞圈\",\"join_num\":10,\"works_num\":2,"
            + "\"thumb\":\"\",\"remark\":\"研究细胞\",\"is_join\":%d,\"is_circle\":1},"
            + "\"work_list\":{\"count\":1,\"page\":1,\"pageSize\":20,\"list\":[{\"id\":31,\"types\":4,\"title\":\"线粒体笔记\","
            + "\"remark\":\"\",\"image\":\"\",\"user_name\":\"小林\",\"head_img\":\"\",\"user_label\":\"\"}]}}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CirclesTestSupport.backend();
        CirclesTestSupport.login();
    }

    @After
    public void tearDown() {
        CirclesTestSupport.logout();
    }

    /**
     * The answer must be set before the activity is built, because the works request is sent while
     * the page sets up.
     */
    private SocialCircleDetailActivity open(int isJoin) {
        backend.putData("v1/circle/circle_work_info", String.format(WORKS, isJoin));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocialCircleDetailActivity.class).putExtra("id", 7);
        SocialCircleDetailActivity activity = Robolectric.buildActivity(SocialCircleDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "线粒体笔记") != null);
        return activity;
    }

    @Test
    public void showsTheCircleAndItsWorksAndJoinsIt() throws Exception {
        SocialCircleDetailActivity activity = open(0);
        View root = activity.getWindow().getDecorView();
        StubRequest works = request("v1/circle/circle_work_info");
        assertEquals("7", works.field("id"));
        // type 1 with page 1 is the first page of the works list.
        assertEquals("1", works.field("type"));
        assertEquals("1", works.field("page"));
        TextView join = activity.findViewById(R.id.tv_join);
        assertEquals("加入", join.getText().toString());

        tap(join);

        assertEquals("7", request("v1/circle/join_circle").field("id"));
        until(() -> "已加入".contentEquals(join.getText()));
        // The stub still answers join_num 10, so 11 can only come from the page adding one to its
        // own count after the join succeeds; the works count stays 2.
        assertEquals("11圈友 · 2作品", ((TextView) activity.findViewById(R.id.tv_circle_detail)).getText().toString());

        // The title's parent is tapped so the click reaches the work's item; the type 4 work is
        // expected to open NoteDetailActivity with its id 31.
        tap(((View) findText(root, "线粒体笔记").getParent()));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(31, started.getIntExtra("id", -1));
    }

    @Test
    public void quittingAJoinedCircleAsksFirst() throws Exception {
        SocialCircleDetailActivity activity = open(1);
        TextView join = activity.findViewById(R.id.tv_join);
        assertEquals("已加入", join.getText().toString());

        tap(join);
        // Tapping "已加入" alone must not quit; no quit request may arrive within the short wait.
        assertNull(backend.awaitRequest("v1/circle/quit_circle", 200));
        // The confirmation is a PopupWindow, not a dialog, so it is taken from the application
        // shadow's latest popup.
        PopupWindow confirm = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(findText(confirm.getContentView(), "确定"));

        assertEquals("7", request("v1/circle/quit_circle").field("id"));
        until(() -> "加入".contentEquals(join.getText()));
    }

    @Test
    public void searchingInsideTheCircleSendsTheWordAndOpensTheFirstTabWithResults() throws Exception {
        SocialCircleDetailActivity activity = open(1);
        tap(activity.findViewById(R.id.iv_search));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchSocialCircleItemActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(7, search.getIntExtra("id", -1));

        // Counts per kind: only note (2) and answer (1) have results. The list request that
        // follows is expected with type 4 for the first tab that has any.
        backend.putData("v1/circle/circle_search", "{\"video\":0,\"course\":0,\"data\":0,\"note\":2,\"answer\":1}");
        backend.putData("v1/circle/new_circle_search_list", "{\"count\":0,\"page\":1,\"pageSize\":20,\"list\":[]}");
        // Built from the very intent the detail page started, so the search screen gets circle id
        // 7 without the test adding it.
        SearchSocialCircleItemActivity searchActivity = Robolectric.buildActivity(SearchSocialCircleItemActivity.class, search).setup().get();
        EditText edit = searchActivity.findViewById(R.id.edt_search);
        edit.setText("线粒体");
        // The keyboard's search action starts the search; no button is tapped.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        StubRequest sent = request("v1/circle/circle_search");
        assertEquals("7", sent.field("id"));
        assertEquals("线粒体", sent.field("content"));
        StubRequest list = request("v1/circle/new_circle_search_list");
        assertEquals("4", list.field("type"));
        assertEquals("线粒体", list.field("content"));
    }

    @Test
    public void theMembersPopListsTheCircleFriendsAndFollowsOne() throws Exception {
        SocialCircleDetailActivity activity = open(1);
        // Two friends: the first has row id 1 and user_id 5; the second has user_id 12. Both have
        // attention_status 0.
        backend.putData("v1/circle/circle_friend_info", "{\"info\":{\"id\":7,\"name\":\"细胞圈\",\"join_num\":10,"
                + "\"works_num\":2,\"thumb\":\"\",\"remark\":\"研究细胞\",\"is_join\":1,\"is_circle\":1},"
                + "\"firend_list\":{\"count\":2,\"page\":1,\"pageSize\":20,\"list\":["
                + "{\"id\":1,\"user_id\":5,\"user_name\":\"小林\",\"head_img\":\"\",\"user_type\":1,\"attention_status\":0,"
                + "\"user_label\":\"\",\"fans_num\":3},"
                + "{\"id\":2,\"user_id\":12,\"user_name\":\"me\",\"head_img\":\"\",\"user_type\":1,\"attention_status\":0,"
                + "\"user_label\":\"\",\"fans_num\":0}]}}");

        tap(activity.findViewById(R.id.iv_more));

        // Opening the popup asks for page 1 of circle 7's friends.
        StubRequest friends = request("v1/circle/circle_friend_info");
        assertEquals("7", friends.field("id"));
        assertEquals("1", friends.field("page"));
        // The members list is a Dialog, so its window's decor view is searched, and only after the
        // first friend's name has been drawn.
        until(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "小林") != null);
        View pop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The total comes from the info's join_num 10, not from the list's count of 2.
        assertNotNull(findText(pop, "(共10人)"));

        tap(findText(pop, "关注"));

        // The follow request carries the friend's user_id 5, not the row id 1.
        assertEquals("5", request("v1/user/attention").field("id"));
        until(() -> findText(pop, "已关注") != null);
    }
}
