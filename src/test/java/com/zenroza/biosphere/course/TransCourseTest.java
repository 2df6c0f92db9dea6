/*
 * Checks the routing screen. TransCourseActivity fetches course_new_info for its courseId extra,
 * and a reply of type 4 must make it start GroupCourseDiscountActivity with the same id and finish
 * itself. The test waits for isFinishing before reading the started intent, since the routing
 * happens only after the reply arrives.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.TransCourseActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A course link from home or a message passes through TransCourseActivity, which opens the
 * screen that fits the course's type.
 */
@RunWith(RobolectricTestRunner.class)
public class TransCourseTest {

    @Before
    public void setUp() {
        // Only id and type matter here; type 4 is the case that must route to the group screen.
        CourseTestSupport.backend().putData("v1/course/course_new_info", "{\"id\":50,\"type\":4,\"title\":\"Biology pack\"}");
        CourseTestSupport.login();
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void aGroupCourseLinkOpensTheGroupScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransCourseActivity.class).putExtra("courseId", 50);
        TransCourseActivity trans = Robolectric.buildActivity(TransCourseActivity.class, intent).setup().get();
        // The info request must carry the extra's value 50 as id.
        assertEquals("50", request("v1/course/course_new_info").field("id"));
        // The test waits until the screen is finishing before reading the started intent.
        until(trans::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupCourseDiscountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(50, next.getExtras().getInt("courseId"));
    }
}
