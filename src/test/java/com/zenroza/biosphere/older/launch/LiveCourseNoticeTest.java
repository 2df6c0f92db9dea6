/*
 * Opens the notice step for an existing course, given its id and saved JSON, and taps start. The
 * notice request must carry the course's title, its id and its cover id, and the screen must then
 * finish with RESULT_OK for its caller.
 */
package com.zenroza.biosphere.older.launch;

import static com.zenroza.biosphere.older.launch.LaunchTestSupport.request;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.LiveCourseNoticeActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Course creation, notice step: when editing, the notice is sent for the course with its title and cover, and the step closes with OK. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseNoticeTest {

    /**
     * Kept so the test can queue the notice endpoint's reply.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LaunchTestSupport.backend();
        LaunchTestSupport.login();
    }

    @After
    public void tearDown() {
        LaunchTestSupport.logout();
    }

    @Test
    public void theNoticeIsSentForTheEditedCourse() {
        // The JSON value null is a reply that carries no data.
        backend.putData("v1/course/send_live_course_notice", "null");
        Bundle extras = new Bundle();
        extras.putBoolean("isCreat", false);
        // courseId and the id inside information are both 88.
        extras.putString("courseId", "88");
        extras.putString("information", "{\"id\":88,\"title\":\"细胞的结构\",\"thumb_image\":\"31\"}");
        LiveCourseNoticeActivity activity = LaunchTestSupport.open(LiveCourseNoticeActivity.class, extras);

        LaunchTestSupport.tap(activity, R.id.tv_to_start);

        StubRequest sent = request("v1/course/send_live_course_notice");
        assertEquals("细胞的结构", sent.field("title"));
        // The course field carries courseId, and thumbId carries thumb_image from the saved JSON.
        assertEquals("88", sent.field("course"));
        assertEquals("31", sent.field("thumbId"));
        // The screen finishes only after the reply is handled, so the test waits before reading
        // the result code.
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
