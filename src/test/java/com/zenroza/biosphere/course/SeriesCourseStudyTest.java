/*
 * Exercises the series study screen with one stubbed reply that serves both of its tabs. The first
 * request, type 1, fills the header progress and the 目录 page, where only the first course's
 * sections are open. Selecting the second tab sends type 2 and fills the course page. The pages
 * are looked up by the fragment tags f0 and f1, and the test waits for each to be attached before
 * calling requireView. Rows are reached by climbing from a title to the RecyclerView's direct
 * child.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseStudyActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Series: a series' study screen shows its progress and the sections of its courses, the
 * first course unfolded; a course's row unfolds and folds its sections; its course page opens a
 * course's own study screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesCourseStudyTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // Worked numbers: study_total_section 1 over total_section 3 gives the header "已学1/3节".
        // Plant cells comes first, so its Membranes section shows at once, and Soil life's Worms
        // stays hidden until its row is expanded.
        backend.putData("v1/course/series_course_study_list", "{\"course_info\":{\"id\":42,\"title\":\"Ecology series\","
                + "\"total_section\":3,\"study_total_section\":1,\"user_id\":6},\"list\":["
                + "{\"id\":41,\"title\":\"Plant cells\",\"study_status\":1,\"total_section\":2,"
                + "\"section_list\":[{\"id\":301,\"title\":\"Membranes\",\"status\":3}]},"
                + "{\"id\":43,\"title\":\"Soil life\",\"study_status\":1,\"total_section\":1,"
                + "\"section_list\":[{\"id\":401,\"title\":\"Worms\",\"status\":3}]}]}");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void seriesSectionsAndCourses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesCourseStudyActivity.class)
                .putExtra("courseId", 42);
        SeriesCourseStudyActivity activity = Robolectric.buildActivity(SeriesCourseStudyActivity.class, intent)
                .setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("1", request("v1/course/series_course_study_list").field("type"));
        awaitText(root, "已学1/3节");
        awaitText(root, "Membranes");
        // Worms must be absent before any tap, since only the first course starts unfolded.
        assertEquals(null, CourseTestSupport.findText(root, "Worms"));

        // The 目录 page: Soil life's row unfolds its sections, and a second tap folds them again.
        CourseTestSupport.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        // requireView throws if the fragment has no view, which is why the line above waits for
        // the tag to be attached.
        View sectionsPage = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        View soilRow = awaitText(sectionsPage, "Soil life");
        while (!(soilRow.getParent() instanceof RecyclerView)) {
            soilRow = (View) soilRow.getParent();
        }
        // The same rll_expand view toggles, so a second tap on it folds what the first tap
        // unfolded.
        View expand = soilRow.findViewById(R.id.rll_expand);
        tap(expand);
        awaitText(sectionsPage, "Worms");
        tap(expand);
        CourseTestSupport.until(() -> CourseTestSupport.findText(sectionsPage, "Worms") == null);
        // Folding Soil life must leave the first course open, so Membranes is still shown.
        awaitText(sectionsPage, "Membranes");

        // Clearing the requests makes the next lookup match the tab change's type 2 request, not
        // the opening type 1 request.
        backend.clearRequests();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertEquals("2", request("v1/course/series_course_study_list").field("type"));
        CourseTestSupport.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        View coursePage = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        View soil = awaitText(coursePage, "Soil life");
        while (!(soil.getParent() instanceof RecyclerView)) {
            soil = (View) soil.getParent();
        }
        // A course row on the second page opens that course's own study screen, with id 43 from
        // the list reply.
        tap(soil);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseStudyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(43, next.getExtras().getInt("courseId"));
    }
}
