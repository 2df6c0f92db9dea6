/*
 * Drives the course detail screen and the rating screen under Robolectric against backend answers
 * registered per path in setUp. Each test builds its activity from an Intent, waits with until for
 * answers handed to the main looper, then checks both the UI and the fields the app sent. The
 * first test follows the chain detail → ban check → rating screen → word check →
 * add_course_comment. The other two cover an empty comment, which never reaches the network, and a
 * rated course, which opens the review list instead. The backend is created in setUp and stopped
 * in tearDown, so answers and recorded requests never carry over between tests.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.CourseRatingActivity;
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
 * A buyer who has not rated the course opens the rating screen from the detail screen,
 * gives stars and a comment, and the rating is sent after the word check.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseRatingTest {

    /**
     * Shared by setUp and the tests; a test may add answers for more paths or clear the recorded
     * requests midway.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // Course 41 with buy_status 2 is the detail that the first test expects to render the
        // bought-state sign text; its title travels on to the rating screen.
        backend.putData("v1/course/course_new_info", "{\"id\":41,\"type\":2,\"title\":\"Plant cells\","
                + "\"user_name\":\"Ann\",\"user_id\":5,\"price\":\"19.90\",\"buy_status\":2}");
        // Writing a comment checks the ban state first; this answer lets the flow go on to start
        // the rating screen.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/course/course_explain", "[\"Watch within a year\"]");
        // An empty word-check answer lets the rating go on to add_course_comment.
        backend.putData("v1/base/check_words", "[]");
        backend.putData("v1/course/add_course_comment", "[]");
    }

    @After
    public void tearDown() {
        // Static stop, so it ends whatever backend CourseTestSupport.backend() started for this
        // test.
        BackendStub.stop();
    }

    @Test
    public void buyerRatesTheCourseFromItsDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 41);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        TextView sign = detail.findViewById(R.id.rtv_sign);
        // Waits for the detail answer to render before tapping, because the write-comment row acts
        // on the loaded course.
        until(() -> "已购买, 去学习".contentEquals(sign.getText()));
        tap(detail.findViewById(R.id.ll_write_comment));
        // Asserts the ban check was requested before the rating screen is started.
        request("v1/user/banned_info");
        // One-slot array, so the lambda given to until can store the started Intent it finds.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(CourseRatingActivity.class.getName(), next[0].getComponent().getClassName());

        // Built from the Intent the detail started, so the rating screen gets the extras the
        // detail put in; the title check proves the course title arrives that way.
        CourseRatingActivity rating = Robolectric.buildActivity(CourseRatingActivity.class, next[0]).setup().get();
        assertEquals("Plant cells", ((TextView) rating.findViewById(R.id.tv_course_title)).getText().toString());
        ((RatingBar) rating.findViewById(R.id.rating)).setRating(4);
        ((EditText) rating.findViewById(R.id.eet_comment)).setText("Clear and short");
        // Publishing with 4 stars and a comment set.
        tap(rating.findViewById(R.id.mb_publish));

        // The word check carries the comment text; only after it does add_course_comment go out
        // with course_id 41, grade "4" (from setRating(4)) and the same content.
        assertEquals("Clear and short", request("v1/base/check_words").field("text"));
        StubRequest sent = request("v1/course/add_course_comment");
        assertEquals("41", sent.field("course_id"));
        assertEquals("4", sent.field("grade"));
        assertEquals("Clear and short", sent.field("content"));
        // Finishing with RESULT_OK lets the detail screen learn the rating was saved.
        until(rating::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rating).getResultCode());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        // No extras and no stars or text entered, so the comment is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseRatingActivity.class);
        CourseRatingActivity rating = Robolectric.buildActivity(CourseRatingActivity.class, intent).setup().get();
        tap(rating.findViewById(R.id.mb_publish));
        // No check_words request at all proves the empty comment is stopped before any network
        // call, and the screen stays open.
        assertTrue(backend.requests("v1/base/check_words").isEmpty());
        assertTrue(!rating.isFinishing());
    }

    @Test
    public void theDetailShowsRatingsAndARatedCourseOpensTheReviewList() {
        // is_comment 1 marks the course as already rated by this user; grade and count feed the
        // detail's rating summary.
        backend.putData("v1/course/course_comment_list", "{\"grade\":\"4.5\",\"count\":6,\"page\":1,\"is_comment\":1,"
                + "\"list\":[{\"id\":3,\"user_id\":6,\"user_name\":\"Bo\",\"grade\":5,\"content\":\"Great labs\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 41);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // The detail's preview asks for only three reviews.
        assertEquals("3", request("v1/course/course_comment_list").field("pageSize"));
        TextView count = detail.findViewById(R.id.tv_course_comment_num);
        // Count 6 is shown with its suffix text; waiting on it also means the answer has been
        // applied.
        until(() -> "6条评价".contentEquals(count.getText()));
        TextView grade = detail.findViewById(R.id.tv_course_rating);
        assertEquals("4.5", grade.getText().toString());

        // Cleared so the checks below see only the requests caused by the tap.
        backend.clearRequests();
        tap(detail.findViewById(R.id.ll_write_comment));
        StubRequest all = request("v1/course/course_comment_list");
        assertEquals("1", all.field("page"));
        // The review list pop asks with its own page size.
        assertEquals("15", all.field("pageSize"));
        // A rated course skips the ban check because it opens the review list, not the rating
        // screen.
        assertTrue(backend.requests("v1/user/banned_info").isEmpty());
    }
}
