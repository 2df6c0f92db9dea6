/*
 * Drives the course study screen, whose two tabs both load v1/course/course_study_list: type 1
 * gives the section list, and type 2 gives a page of discussions. Because the path is shared, a
 * test swaps the registered answer before switching tabs or opening the screen on the discussion
 * page. openReplies opens the screen on discussion 79 and taps its all-replies link. row climbs
 * from a found text to its list row, so likes, long presses and deletes act on that row. The tests
 * check what each action sends (like, post, reply, delete) and how the reply list pages after a
 * delete reloads it.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.awaitWindowText;
import static com.zenroza.biosphere.course.CourseTestSupport.longPress;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A course's study screen shows its progress and sections; its discussion page
 * lists discussions, likes one and posts a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseStudyTest {

    /**
     * Course fragment shared by every answer; total_section 2 and finish_section 1 give the "1 of
     * 2" progress text the first test waits for.
     */
    private static final String COURSE = "\"course_info\":{\"id\":41,\"title\":\"Plant cells\",\"user_id\":5,"
            + "\"total_section\":2,\"finish_section\":1}";

    /**
     * Created fresh in setUp; tests replace answers on it and clear its recorded requests.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // The sections page asks course_study_list with type 1 and gets a list of sections.
        backend.putData("v1/course/course_study_list", "{" + COURSE + ",\"list\":["
                + "{\"id\":301,\"title\":\"Membranes\",\"status\":3},{\"id\":302,\"title\":\"Chloroplasts\",\"status\":3}]}");
        // Posting a discussion checks the ban state first; status 0 lets the input popup open.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/base/check_words", "[]");
        backend.putData("v1/course/like_discuss", "[]");
        // The new discussion comes back as the logged-in user's (user_id 12 is MY_ID).
        backend.putData("v1/course/add_course_discuss", "{\"id\":78,\"user_id\":12,\"user_name\":\"me\"}");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void sectionsAndDiscussionOfACourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseStudyActivity.class).putExtra("courseId", 41);
        CourseStudyActivity activity = Robolectric.buildActivity(CourseStudyActivity.class, intent).setup().get();
        // Root of the activity window, searched by awaitText; popups are separate windows and need
        // awaitWindowText.
        View root = activity.getWindow().getDecorView();

        // The sections tab loads first with the course id and type 1.
        StubRequest sections = request("v1/course/course_study_list");
        assertEquals("41", sections.field("id"));
        assertEquals("1", sections.field("type"));
        awaitText(root, "已学1/2节");
        awaitText(root, "Chloroplasts");

        // The discussion page asks the same path with type 2 and gets a page of discussions.
        backend.clearRequests();
        // Same path, now answering with a paged list; it must be registered before the tab is
        // selected, because selecting triggers the request.
        backend.putData("v1/course/course_study_list", "{" + COURSE + ",\"list\":{\"page\":1,\"pageSize\":10,"
                + "\"count\":1,\"list\":[{\"id\":77,\"user_id\":6,\"user_name\":\"Bo\",\"content\":\"Nice\","
                + "\"alike_status\":0,\"like_num\":0}]}}");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertEquals("2", request("v1/course/course_study_list").field("type"));
        // Finds Bo's discussion by its author text and climbs to its row so the like icon of that
        // row is tapped.
        View author = awaitText(root, "Bo");
        View row = row(author);
        tap(row.findViewById(R.id.iv_like_status));
        // The like is sent with type 1 for discussion 77, whose alike_status was 0.
        StubRequest like = request("v1/course/like_discuss");
        assertEquals("1", like.field("type"));
        assertEquals("77", like.field("discuss_id"));

        // The bottom bar first asks banned_info, then shows the input popup with its send button.
        tap(activity.findViewById(R.id.ll_bottom_discuss));
        request("v1/user/banned_info");
        View send = awaitWindowText("发送");
        // The input lives in the popup window, so it is found through the send button's root view,
        // not the activity.
        EditText edit = send.getRootView().findViewById(R.id.eet_comment);
        edit.setText("Where is the nucleus?");
        tap(send);
        // A top-level post on course 41 goes with type 1, unlike a reply (type 2, below).
        StubRequest post = request("v1/course/add_course_discuss");
        assertEquals("41", post.field("course_id"));
        assertEquals("1", post.field("type"));
        assertEquals("Where is the nucleus?", post.field("content"));
    }

    @Test
    public void myDiscussionShowsItsRepliesAndIsDeleted() {
        // Discussion 79 belongs to MY_ID, so long-pressing it offers delete; comment_num 1 and
        // two_discuss make the row show the all-replies link with count 1.
        backend.putData("v1/course/course_study_list", "{" + COURSE + ",\"list\":{\"page\":1,\"pageSize\":10,"
                + "\"count\":1,\"list\":[{\"id\":79,\"user_id\":" + CourseTestSupport.MY_ID + ",\"user_name\":\"me\","
                + "\"content\":\"Mine\",\"comment_num\":1,\"two_discuss\":{\"id\":90,\"user_name\":\"Bo\",\"content\":\"Agreed\"}}]}}");
        // Answer for the replies page of discussion 79: its info plus one page holding reply 90.
        backend.putData("v1/course/course_discuss_info", "{\"info\":{\"id\":79,\"user_id\":" + CourseTestSupport.MY_ID
                + ",\"user_name\":\"me\",\"content\":\"Mine\",\"comment_num\":1},"
                + "\"list\":{\"count\":1,\"page\":1,\"pageSize\":10,\"list\":[{\"id\":90,\"user_id\":6,"
                + "\"user_name\":\"Bo\",\"content\":\"Agreed\"}]}}");
        backend.putData("v1/system/del_comment", "[]");
        // The Intent carries commentId 79, so the discussion tab loads first and asks with that
        // comment_id.
        CourseStudyActivity activity = openReplies("查看全部1条回复");
        StubRequest list = request("v1/course/course_study_list");
        assertEquals("2", list.field("type"));
        assertEquals("79", list.field("comment_id"));

        // The replies page asks for discussion 79's details.
        assertEquals("79", request("v1/course/course_discuss_info").field("discuss_id"));
        View reply = awaitWindowText("Agreed");
        // Closes the replies page so the long press hits the discussion row underneath.
        tap(reply.getRootView().findViewById(R.id.img_back));

        View row = row(awaitText(activity.getWindow().getDecorView(), "查看全部1条回复"));
        // Long press on an own row offers delete; confirming sends way 7 with the discussion's id.
        longPress(row);
        tap(CourseTestSupport.awaitWindowView(R.id.tv_del));
        tap(CourseTestSupport.awaitWindowView(R.id.tv_sure));
        StubRequest del = request("v1/system/del_comment");
        assertEquals("7", del.field("way"));
        assertEquals("79", del.field("comment_id"));
    }

    @Test
    public void aLikeInTheRepliesGoesToTheTappedReplyAfterANewReply() {
        // Bo's discussion, not the user's; reply 90 by Ann starts with no likes.
        backend.putData("v1/course/course_study_list", "{" + COURSE + ",\"list\":{\"page\":1,\"pageSize\":10,"
                + "\"count\":1,\"list\":[{\"id\":79,\"user_id\":6,\"user_name\":\"Bo\",\"content\":\"Nice\","
                + "\"comment_num\":1,\"two_discuss\":{\"id\":90,\"user_name\":\"Ann\",\"content\":\"So true\"}}]}}");
        backend.putData("v1/course/course_discuss_info", "{\"info\":{\"id\":79,\"user_id\":6,\"user_name\":\"Bo\","
                + "\"content\":\"Nice\",\"comment_num\":1},\"list\":{\"count\":1,\"page\":1,\"pageSize\":10,"
                + "\"list\":[{\"id\":90,\"user_id\":7,\"user_name\":\"Ann\",\"content\":\"Agreed\",\"like_num\":0}]}}");
        // Answer to the new reply, id 91, by MY_ID.
        backend.putData("v1/course/add_course_discuss", "{\"id\":91,\"user_id\":12,\"user_name\":\"me\",\"content\":\"Me too\"}");
        openReplies("查看全部1条回复");
        // Keeps Ann's row View so it is checked again after the new reply is inserted above it.
        View agreed = row(awaitWindowText("Agreed"));

        // A new reply goes in above Ann's; then Ann's reply is liked.
        tap(agreed.getRootView().findViewById(R.id.tv_say_something));
        View send = awaitWindowText("发送");
        ((EditText) send.getRootView().findViewById(R.id.edt_reply)).setText("Me too");
        tap(send);
        // A reply inside the replies page goes with type 2.
        assertEquals("2", request("v1/course/add_course_discuss").field("type"));
        awaitWindowText("Me too");
        CourseTestSupport.afterTapGuard();
        tap(agreed.findViewById(R.id.iv_praise));
        // The like must reach 90, the tapped reply, even though the insert shifted Ann's reply
        // down by one position.
        assertEquals("90", request("v1/course/like_discuss").field("discuss_id"));
        TextView likes = agreed.findViewById(R.id.tv_like_num);
        // Only Ann's row shows a like count of 1.
        CourseTestSupport.until(() -> likes.isShown() && "1".contentEquals(likes.getText()));
        RecyclerView replies = (RecyclerView) agreed.getParent();
        // Every other row must be the new "Me too" reply with no like count shown, so the like was
        // not applied to the inserted row.
        for (int i = 0; i < replies.getChildCount(); i++) {
            View row = replies.getChildAt(i);
            if (row != agreed) {
                assertTrue(CourseTestSupport.findText(row, "Me too") != null);
                assertFalse(row.findViewById(R.id.tv_like_num).isShown());
            }
        }
    }

    /**
     * Builds a replies answer with one reply by MY_ID. count 11 with pageSize 10 means a second
     * page exists: 11 > 1 × 10.
     */
    private static String replies(int page, int id, String content) {
        return "{\"info\":{\"id\":79,\"user_id\":6,\"user_name\":\"Bo\",\"content\":\"Nice\",\"comment_num\":11},"
                + "\"list\":{\"count\":11,\"page\":" + page + ",\"pageSize\":10,\"list\":[{\"id\":" + id
                + ",\"user_id\":" + CourseTestSupport.MY_ID + ",\"user_name\":\"me\",\"content\":\"" + content + "\"}]}}";
    }

    @Test
    public void moreRepliesAfterADeletedReplyAskForThePageAfterTheFirst() {
        // comment_num 11 makes the link read 11 replies.
        backend.putData("v1/course/course_study_list", "{" + COURSE + ",\"list\":{\"page\":1,\"pageSize\":10,"
                + "\"count\":1,\"list\":[{\"id\":79,\"user_id\":6,\"user_name\":\"Bo\",\"content\":\"Nice\","
                + "\"comment_num\":11,\"two_discuss\":{\"id\":90,\"user_name\":\"me\",\"content\":\"Me first\"}}]}}");
        backend.putData("v1/course/course_discuss_info", replies(1, 90, "Mine"));
        backend.putData("v1/system/del_comment", "[]");
        openReplies("查看全部11条回复");
        View mine = awaitWindowText("Mine");
        View at = mine;
        // Climbs to the SmartRefreshLayout that wraps the replies list, whose autoLoadMore
        // triggers the next page.
        while (!(at instanceof SmartRefreshLayout)) {
            at = (View) at.getParent();
        }
        SmartRefreshLayout more = (SmartRefreshLayout) at;
        // Page-2 answer is registered before load more starts; autoLoadMore returns true once
        // loading begins.
        backend.putData("v1/course/course_discuss_info", replies(2, 95, "Later"));
        assertTrue(more.autoLoadMore());
        awaitWindowText("Later");
        assertEquals("2", request("v1/course/course_discuss_info").field("page"));

        // Deleting my reply reloads the first page; the next page asked for is the second again.
        backend.putData("v1/course/course_discuss_info", replies(1, 96, "Mine again"));
        mine = row(mine);
        longPress(mine);
        tap(CourseTestSupport.awaitWindowView(R.id.tv_del));
        tap(CourseTestSupport.awaitWindowView(R.id.tv_sure));
        // Deletes reply 90, the row showing "Mine".
        assertEquals("90", request("v1/system/del_comment").field("comment_id"));
        awaitWindowText("Mine again");
        // Cleared so the final check reads the page of the next load only.
        backend.clearRequests();
        backend.putData("v1/course/course_discuss_info", replies(2, 97, "Later again"));
        // Retried until the layout accepts a new load, since the reload may still be finishing.
        CourseTestSupport.until(more::autoLoadMore);
        // The page counter restarted with the reload, so the next load asks for page 2 again, not
        // 3.
        assertEquals("2", request("v1/course/course_discuss_info").field("page"));
    }

    /**
     * Opens the study screen on discussion 79 of course 41, as a message about it does, and taps
     * the discussion's link to all its replies, which shows this text.
     */
    private static CourseStudyActivity openReplies(String link) {
        // commentId makes the screen open on the discussion tab scoped to discussion 79.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseStudyActivity.class)
                .putExtra("courseId", 41).putExtra("commentId", 79);
        CourseStudyActivity activity = Robolectric.buildActivity(CourseStudyActivity.class, intent).setup().get();
        // The link text proves the reply count rendered; the tap target is the link container in
        // the same row.
        View all = row(awaitText(activity.getWindow().getDecorView(), link));
        tap(all.findViewById(R.id.ll_all_comment));
        return activity;
    }

    /** The list row that holds this view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView; otherwise the climb reaches the window root,
        // whose parent is not a View, and the cast throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
