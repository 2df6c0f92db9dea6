/*
 * Checks the timetable step of editing a saved class course. A shared opener builds the extras the
 * introduction step would pass: the course JSON with two lessons inside "base", and the
 * introduction text beside it. One test checks that the saved lessons are drawn and that the next
 * button posts the edit to the stubbed course endpoint. The other lengthens a lesson title and
 * checks how the sent lesson list trims it. Both rely on setUp having queued the endpoint's reply.
 */
package com.zenroza.biosphere.older.launch;

import static com.zenroza.biosphere.older.launch.LaunchTestSupport.findText;
import static com.zenroza.biosphere.older.launch.LaunchTestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.ClassTimeTableActivity;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Class course editing, timetable step: the saved lessons are shown, and the edits are sent for the course. */
@RunWith(RobolectricTestRunner.class)
public class ClassTimeTableTest {

    @Before
    public void setUp() {
        // The edit endpoint answers with the course id as a JSON string, so the screen's request
        // completes during the tap.
        LaunchTestSupport.backend().putData("v1/course/edit_live_course", "\"41\"");
        LaunchTestSupport.login();
    }

    @After
    public void tearDown() {
        LaunchTestSupport.logout();
    }

    /** The timetable of a saved course with two lessons, as the course's introduce step opens it. */
    private static ClassTimeTableActivity openSavedCourse() {
        Bundle base = new Bundle();
        base.putBoolean("isCreat", false);
        // Two lessons, each with a title, a live date and start and end times: the first has
        // is_free 0 and the second has is_free 1.
        base.putString("information", "{\"id\":41,\"section\":["
                + "{\"title\":\"试听\",\"live_date\":\"2027-01-09\",\"start_time\":\"19:00\",\"end_time\":\"20:00\",\"is_free\":0},"
                + "{\"title\":\"细胞膜\",\"live_date\":\"2027-01-16\",\"start_time\":\"19:00\",\"end_time\":\"20:30\",\"is_free\":1}]}");
        base.putString("cateId", "7");
        base.putString("title", "细胞课");
        // max and min are the upper and lower sign-up limits that the first step passes on.
        base.putInt("max", 30);
        base.putInt("min", 3);
        base.putString("money", "0");
        base.putString("invitationId", "5,6");
        Bundle extras = new Bundle();
        extras.putBundle("base", base);
        extras.putString("introduceInput", "讲细胞");
        return LaunchTestSupport.open(ClassTimeTableActivity.class, extras);
    }

    @Test
    public void theSavedLessonsAreShownAndSent() {
        ClassTimeTableActivity activity = openSavedCourse();
        // Finding the second lesson's date on screen shows the section list was parsed into rows.
        assertNotNull(findText(activity.getWindow().getDecorView(), "2027-01-16"));

        LaunchTestSupport.tap(activity, R.id.tv_to_next);

        StubRequest sent = request("v1/course/edit_live_course");
        // course_id is taken from the id inside information, 41.
        assertEquals("41", sent.field("course_id"));
        assertEquals("3", sent.field("title"));
        assertEquals("5,6", sent.field("live_id"));
        // preview carries the lesson list as text, so the second lesson's title appearing in it
        // shows the rows were sent.
        assertTrue(sent.field("preview").contains("细胞膜"));
        assertEquals("1", sent.field("status"));
    }

    @Test
    public void aLessonTitleOverThirtyCharactersIsSentCutToThirty() {
        ClassTimeTableActivity activity = openSavedCourse();
        RecyclerView rows = activity.findViewById(R.id.rlv_class);
        // Child 1 of the list is the second lesson's row, so appending here lengthens its saved
        // three-character title.
        EditText title = rows.getChildAt(1).findViewById(R.id.edt_input_title);
        // The three saved characters plus these 28 make 31, one over the 30 that the test name
        // sets as the limit.
        title.getText().append("的流动镶嵌模型与物质跨膜运输的方式及其在生命活动中的作用");

        LaunchTestSupport.tap(activity, R.id.tv_to_next);

        String preview = request("v1/course/edit_live_course").field("preview");
        // Quoted as a JSON string, the sent title is exactly its first 30 characters, stopping
        // just before the last character typed.
        assertTrue(preview.contains("\"细胞膜的流动镶嵌模型与物质跨膜运输的方式及其在生命活动中的作\""));
    }
}
