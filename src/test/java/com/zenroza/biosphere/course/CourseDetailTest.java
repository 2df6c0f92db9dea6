/*
 * Opens course 41's detail screen under Robolectric with canned answers for its info, sections,
 * explanation and collect. The tests check what the screen requests, what it shows and where it
 * goes next. One test collects the course and signs up, which must open the order screen. Another
 * has the server refuse the course, so the screen closes with the server's message. A third shares
 * the course to a friend as a message. setUp logs in and stores the answers, and tearDown stops
 * the stub.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.CourseOrderActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A course's detail shows its info, sections and explanation; collecting it is sent, and
 * signing up for a paid course opens the order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // A paid course (price 19.90, buy_status 0) that nobody has collected yet: collect_num 0
        // and collect_status 0. That is why collecting should show 1 and signing up should lead to
        // the order screen.
        backend.putData("v1/course/course_new_info", "{\"id\":41,\"type\":2,\"title\":\"Plant cells\","
                + "\"user_name\":\"Ann\",\"user_id\":5,\"price\":\"19.90\",\"buy_status\":0,\"collect_num\":0,"
                + "\"collect_status\":0,\"total_section\":2,\"apply_info\":\"12人已报名\"}");
        backend.putData("v1/course/class_new_setion", "[{\"id\":301,\"title\":\"Membranes\",\"status\":3}]");
        backend.putData("v1/course/course_explain", "[\"Watch within a year\"]");
        backend.putData("v1/user/collect", "[]");
    }

    @After
    public void tearDown() {
        // The stub is stopped after every test, and each setUp calls CourseTestSupport.backend()
        // again to get a stub for the next.
        BackendStub.stop();
    }

    @Test
    public void detailShowsTheCourseCollectsItAndOpensTheOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 41);
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        // The courseId extra 41 is sent as the info request's id field.
        assertEquals("41", request("v1/course/course_new_info").field("id"));
        TextView name = activity.findViewById(R.id.tv_course_name);
        until(() -> "Plant cells".contentEquals(name.getText()));
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.tv_teacher_name)).getText().toString());
        // Sections are fetched with the same course id and drawn by title; the explanation's
        // single line must also appear.
        assertEquals("41", request("v1/course/class_new_setion").field("id"));
        awaitText(root, "Membranes");
        awaitText(root, "Watch within a year");

        tap(activity.findViewById(R.id.ll_collect));
        // Collecting sends the course id as source_id; the info answer still says 0, so the count
        // of 1 is the screen's own update.
        StubRequest collect = request("v1/user/collect");
        assertEquals("41", collect.field("source_id"));
        TextView count = activity.findViewById(R.id.tv_collect);
        until(() -> "1".contentEquals(count.getText()));

        tap(activity.findViewById(R.id.rtv_sign));
        // The order screen's start is read from the application shadow, which records starts from
        // any context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getExtras().getInt("courseId"));
    }

    @Test
    public void aCourseTheServerRefusesClosesTheDetailWithItsMessage() {
        // A code of 300 with a message, instead of data, makes the info load fail: the screen must
        // finish and show exactly that message as a toast.
        backend.putAnswer("v1/course/course_new_info", 300, "课程已下架");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 41);
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        until(activity::isFinishing);
        assertEquals("课程已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingToAFriendSendsTheCourseCard() {
        // Answers for the share flow: one friend with row id 1 and user_id 77, a banned_info of
        // status 0, and an empty send result.
        backend.putData("v1/user/user_friend_list", "[{\"id\":1,\"user_id\":77,\"user_name\":\"Cleo\"}]");
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/message/send_message", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 41);
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_course_name);
        until(() -> "Plant cells".contentEquals(name.getText()));

        tap(activity.findViewById(R.id.iv_share));
        // The share sheet's friend list is asked with type 3.
        assertEquals("3", request("v1/user/user_friend_list").field("type"));
        // The friend list shows in a separate window, so the name is awaited across windows, then
        // climbed to its RecyclerView row so the tap reaches the item.
        View friend = CourseTestSupport.awaitWindowText("Cleo");
        while (!(friend.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            friend = (View) friend.getParent();
        }
        tap(friend);
        StubRequest sent = request("v1/message/send_message");
        // The message goes to user_id 77, not the row id 1, and carries the course id and a body
        // containing the title.
        assertEquals("77", sent.field("receiver_id"));
        assertEquals("41", sent.field("source_id"));
        assertTrue(sent.field("msg_body").contains("Plant cells"));
    }
}
