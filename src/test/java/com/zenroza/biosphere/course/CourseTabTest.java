/*
 * Opens MainActivity on the course tab against a two-row recommended list and checks where a row
 * tap leads. A type 2 row starts CourseDetailActivity and a type 3 row starts
 * SeriesCourseOverviewActivity, each with its courseId. With no user stored, a tap first shows a
 * login prompt, and only confirming it starts LoginActivity. Started activities are read from the
 * application's shadow because the list starts them from the application context.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Main's course tab opens on the recommended list, and a course row opens its detail
 * screen (a series course its overview).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    /**
     * Created in setUp with the list answer; stopped in tearDown.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // Row 41 is type 2 and row 42 is type 3; the type decides the screen a tap opens.
        backend.putData("v1/course/course_new_list", "["
                + "{\"id\":41,\"type\":2,\"title\":\"Plant cells\",\"user_name\":\"Ann\",\"user_id\":5,"
                + "\"apply_info\":[12,\"人\"],\"course_label\":\"biology\"},"
                + "{\"id\":42,\"type\":3,\"title\":\"Ecology series\",\"user_name\":\"Bo\",\"user_id\":6,"
                + "\"apply_info\":[3,\"人\"],\"course_label\":\"series\"}]");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void recommendedCoursesShowAndOpenTheirScreens() throws Exception {
        // index 1 is the extra the tests use to land on the course tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = main.getWindow().getDecorView();

        // The recommended list is requested with type 2.
        assertEquals("2", request("v1/course/course_new_list").field("type"));
        View row = (View) awaitText(root, "Plant cells").getParent();
        // Climbs to ll_course_item, the row that takes the tap, since the title text itself does
        // not.
        while (row.getId() != R.id.ll_course_item) {
            row = (View) row.getParent();
        }
        tap(row);
        // Taken from the application shadow, where the row's start is recorded.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getExtras().getInt("courseId"));

        // The series row opens the overview with courseId 42.
        View series = awaitText(root, "Ecology series");
        while (series.getId() != R.id.ll_course_item) {
            series = (View) series.getParent();
        }
        tap(series);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeriesCourseOverviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getExtras().getInt("courseId"));
    }

    @Test
    public void aGuestIsAskedToLogInBeforeACourseOpens() {
        // Clears the user that setUp logged in, so the tap runs as a guest.
        UserUtil.clearUser(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View row = CourseTestSupport.awaitText(main.getWindow().getDecorView(), "Plant cells");
        while (row.getId() != R.id.ll_course_item) {
            row = (View) row.getParent();
        }
        // Cleared so the null check below sees only starts caused by the tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(row);
        // The login prompt shows in a dialog window, so it is searched across all windows.
        CourseTestSupport.awaitWindowText("登录后才能继续操作");
        View goLogin = CourseTestSupport.awaitWindowView(R.id.tv_sure);
        // Nothing is started until the prompt is confirmed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(goLogin);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
