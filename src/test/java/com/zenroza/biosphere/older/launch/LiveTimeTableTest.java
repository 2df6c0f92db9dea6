/*
 * Covers the last step of creating a live course. The screen is opened with the first step's
 * values in "base" and the introduction text and image ids beside it. The next button posts the
 * course to the stubbed create endpoint. Once that reply, the new course id, is handled, the
 * notice step must start for that id.
 */
package com.zenroza.biosphere.older.launch;

import static com.zenroza.biosphere.older.launch.LaunchTestSupport.request;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.LiveCourseNoticeActivity;
import com.zenroza.biosphere.view.course.activity.LiveTimeTableActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live course creation, last step: the course and its timetable are sent, then the notice step opens for the new course. */
@RunWith(RobolectricTestRunner.class)
public class LiveTimeTableTest {

    /**
     * Kept so the test can queue the create endpoint's reply.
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
    public void theCourseIsSentAndTheNoticeStepOpens() {
        // The create endpoint answers with the new course id as a JSON string, "88", which the
        // notice step must receive.
        backend.putData("v1/course/create_live_course", "\"88\"");
        Bundle base = new Bundle();
        base.putBoolean("isCreat", true);
        base.putString("cateId", "7");
        base.putString("title", "细胞的结构");
        base.putString("coverImage", "31");
        base.putString("time", "每周六晚");
        base.putInt("max", 50);
        base.putInt("min", 5);
        base.putString("money", "9.9");
        // An empty information string is given, as a new course has no saved JSON.
        base.putString("information", "");
        Bundle extras = new Bundle();
        extras.putBundle("base", base);
        extras.putString("introduceImage", "41,42");
        extras.putString("introduceInput", "讲细胞");
        LiveTimeTableActivity activity = LaunchTestSupport.open(LiveTimeTableActivity.class, extras);

        LaunchTestSupport.tap(activity, R.id.tv_to_next);

        StubRequest sent = request("v1/course/create_live_course");
        // Each asserted field is paired with the extra whose value it carries, so any change in
        // how the screen fills the request shows up here.
        assertEquals("7", sent.field("title"));
        assertEquals("细胞的结构", sent.field("image"));
        assertEquals("9.9", sent.field("price"));
        assertEquals("讲细胞", sent.field("number"));
        // intro carries the lesson list as JSON text, and this checks that a lesson numbered with
        // section_sort 1 is in it.
        assertTrue(sent.field("intro").contains("\"section_sort\":1"));
        assertEquals("0", sent.field("type2"));
        // The notice step starts only after the create reply is handled, so the test peeks without
        // taking the intent until one is there, then takes it.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveCourseNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("88", notice.getStringExtra("courseId"));
    }
}
