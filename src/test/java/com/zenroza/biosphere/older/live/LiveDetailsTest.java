/*
 * Tests the older live course details screen against a stubbed course_details reply built by open,
 * whose type and is_sign_order change per test. Opening the screen always requests the details for
 * course 7, and the reply is handled after open returns, so each test waits for the views to fill.
 * One test taps sign-up and expects the sign-up screen for course 7. Another checks that the
 * title, remaining places and introduction are shown. The last switches the pager to the timetable
 * tab and taps an ended lesson to open its replay.
 */
package com.zenroza.biosphere.older.live;

import static com.zenroza.biosphere.older.live.LiveTestSupport.extras;
import static com.zenroza.biosphere.older.live.LiveTestSupport.findText;
import static com.zenroza.biosphere.older.live.LiveTestSupport.request;
import static com.zenroza.biosphere.older.live.LiveTestSupport.tap;
import static com.zenroza.biosphere.older.live.LiveTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.LiveDetailsActivity;
import com.zenroza.biosphere.view.course.activity.RecordingPlayActivity;
import com.zenroza.biosphere.view.course.activity.SignUpActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older live course details: the screen and its three tabs (info, brief, timetable). */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailsTest {

    /**
     * Kept so each test can queue the replies the screen will ask for.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LiveTestSupport.backend();
        LiveTestSupport.login();
    }

    @After
    public void tearDown() {
        LiveTestSupport.logout();
    }

    /**
     * Queues a details reply for course 7 with one teacher and one lesson, id 41, that has status
     * 1 and a video url. It then opens the screen and checks that the details request names course
     * 7. The type argument goes only into the reply, while the extras always pass type "1".
     */
    private LiveDetailsActivity open(int type, int signOrder) {
        backend.putData("v1/course/course_details", "{\"id\":7,\"type\":" + type + ",\"title\":\"素描入门\",\"cate_name\":\"美术\","
                + "\"short_detail\":\"从线条开始\",\"price\":\"30\",\"residue_num\":\"5\",\"is_sign_order\":" + signOrder + ","
                + "\"total_section\":2,\"total_time\":90,\"teacher_arr\":[{\"teacher_id\":3,\"user_nickname\":\"林老师\"}],"
                + "\"section\":[{\"id\":41,\"title\":\"握笔\",\"status\":1,\"video_url\":\"http://localhost/v.mp4\"}]}");
        // extras builds the bundle from alternating keys and values.
        LiveDetailsActivity activity = LiveTestSupport.open(LiveDetailsActivity.class, extras("type", "1", "courseId", "7"));
        assertEquals("7", request("v1/course/course_details").field("course_id"));
        return activity;
    }

    @Test
    public void signingUpOpensTheSignUpScreen() {
        LiveDetailsActivity activity = open(1, 0);
        View signUp = activity.findViewById(R.id.tv_live_sing_up);
        // The sign-up label reads 立即报名 only once the details reply is shown, so the tap waits
        // until then.
        until(() -> findText(signUp, "立即报名") != null);
        // The sign-up reply is queued just before the tap that asks for it.
        backend.putData("v1/course/sign_up", "{\"order_id\":9}");

        tap(signUp);

        assertEquals("7", request("v1/course/sign_up").field("course_id"));
        // The sign-up screen opens only after the reply is handled, and the wait checks both its
        // target and its courseId extra.
        until(() -> {
            Intent next = LiveTestSupport.nextIntent();
            return next != null && SignUpActivity.class.getName().equals(next.getComponent().getClassName())
                    && "7".equals(next.getStringExtra("courseId"));
        });
    }

    @Test
    public void theInfoTabShowsTheCourseAndTheBriefItsIntroduction() {
        LiveDetailsActivity activity = open(1, 0);
        View root = activity.getWindow().getDecorView();
        // 剩5个名额 is residue_num 5 as the screen words it, and 从线条开始 is short_detail shown as the
        // introduction.
        until(() -> findText(root, "素描入门") != null && findText(root, "剩5个名额") != null
                && findText(root, "从线条开始") != null);
    }

    @Test
    public void aBoughtCourseOpensAnEndedLessonsReplay() {
        // With type 2 and is_sign_order 2 in the reply, this is the bought-course case the test
        // name refers to.
        LiveDetailsActivity activity = open(2, 2);
        // The timetable list is looked up by id on every check, because its page may not be built
        // yet; the lesson title shows once the reply has filled it.
        until(() -> activity.findViewById(R.id.rlv_currency) != null
                && findText(activity.findViewById(R.id.rlv_currency), "握笔") != null);
        RecyclerView lessons = activity.findViewById(R.id.rlv_currency);
        // Queued before the tab switch, and its user_id matches the teacher_id in the details
        // reply.
        backend.putData("v1/course/time_table_details", "{\"id\":41,\"user_id\":3}");
        View tab = findText(activity.findViewById(R.id.tablayout_detail), "课表");
        // Climbs from the tab's label to the tab itself, the child of the strip inside
        // CommonTabLayout, so the whole tab takes the tap.
        while (!(tab.getParent().getParent() instanceof CommonTabLayout)) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        // no frames are drawn here, so the pager's smooth scroll to the tab is stepped by hand
        ViewPager pager = activity.findViewById(R.id.vp_live_detail);
        // The timetable is the third page, at twice the pager's width, so the scroll is complete
        // once scrollX reaches 2 × width.
        until(() -> {
            pager.computeScroll();
            return pager.getScrollX() == 2 * pager.getWidth();
        });

        tap(lessons.getChildAt(0));

        // The detail request names the tapped lesson, id 41, in its now field.
        assertEquals("41", request("v1/course/time_table_details").field("now"));
        // The replay screen opens only after that reply is handled, hence the wait.
        until(() -> {
            Intent next = LiveTestSupport.nextIntent();
            return next != null && RecordingPlayActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
