/*
 * Exercises the schedule on StudyDocsActivity with two classes today and a week list of today and
 * tomorrow, all built relative to the current time. The count line and only the first class must
 * show folded, and tapping the count unfolds the second. Tapping a class that begins in an hour
 * must give the not-started toast. Picking the second date must send my_class_list with tomorrow's
 * date. The study list is stubbed empty, so only schedule rows carry these titles.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.findText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The class schedule above my study list shows today's classes folded to the first one,
 * unfolds on a tap, loads another day when its date is picked, and a class not yet begun says so.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    private BackendStub backend;
    /**
     * LocalDate.toString gives ISO year-month-day text; the same string is placed in week_list and
     * compared directly with the request's date field.
     */
    private final String today = LocalDate.now().toString();
    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        backend.putData("v1/course/new_my_study", "{\"count\":0,\"list\":[]}");
        // Seconds since the epoch plus one hour. The first class runs from one to two hours ahead
        // and the second from three to four hours ahead, so neither has begun when tapped.
        long start = System.currentTimeMillis() / 1000 + 3600;
        // today_count 2 is the number shown in the "今日共2节课，点击查看" line the test waits for.
        backend.putData("v1/course/my_class_list", "{\"today_count\":2,\"today_list\":["
                + "{\"id\":301,\"course_title\":\"Plant cells\",\"title\":\"Membranes\",\"status\":0,"
                + "\"start_time\":" + start + ",\"end_time\":" + (start + 3600) + "},"
                + "{\"id\":302,\"course_title\":\"Plant cells\",\"title\":\"Chloroplasts\",\"status\":0,"
                + "\"start_time\":" + (start + 7200) + ",\"end_time\":" + (start + 10800) + "}],"
                + "\"week_list\":[{\"date\":\"" + today + "\",\"is_exist\":1},{\"date\":\"" + tomorrow + "\",\"is_exist\":0}]}");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void todaysClassesUnfoldAndAnotherDayIsLoaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDocsActivity.class).putExtra("index", 0);
        StudyDocsActivity study = Robolectric.buildActivity(StudyDocsActivity.class, intent).setup().get();
        View root = study.getWindow().getDecorView();
        // The schedule request must have been sent before the screen is read.
        request("v1/course/my_class_list");

        View count = awaitText(root, "今日共2节课，点击查看");
        awaitText(root, "Membranes");
        // Folded, only the first class of the day is shown.
        assertNull(findText(root, "Chloroplasts"));
        tap(count);
        awaitText(root, "Chloroplasts");

        View membranes = awaitText(root, "Membranes");
        while (!(membranes.getParent() instanceof RecyclerView)) {
            membranes = (View) membranes.getParent();
        }
        tap(membranes);
        // The tapped class starts an hour ahead, and the latest toast must say the live class has
        // not started.
        assertEquals("直播未开始", ShadowToast.getTextOfLatestToast());

        // Clearing the requests lets the lookup below match the date pick alone.
        backend.clearRequests();
        RecyclerView dates = root.findViewById(R.id.rv_date);
        // Position 1 follows week_list order, so it is tomorrow; the test waits until that holder
        // is laid out before tapping it.
        until(() -> dates.findViewHolderForAdapterPosition(1) != null);
        tap(dates.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(tomorrow, request("v1/course/my_class_list").field("date"));
    }
}
