/*
 * Drives the my-study flow under Robolectric against a BackendStub. setUp registers canned replies
 * for the study list, the class schedule and the removal endpoint. Each test builds the next
 * activity itself from the intent the previous screen started, then checks both that intent and
 * the fields of the request the screen sent. The list reply holds three rows (a type 2 course, a
 * type 3 series and a row with study_status 0), so one list covers all three branches the class
 * comment names. tearDown calls BackendStub.stop after every test.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.awaitWindowText;
import static com.zenroza.biosphere.course.CourseTestSupport.findText;
import static com.zenroza.biosphere.course.CourseTestSupport.longPress;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseStudyActivity;
import com.zenroza.biosphere.view.course.fragment.CourseFragment;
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
 * The course tab's study button opens my study list; a course in it enters its
 * study screen, a series its series study screen, and an expired course can be removed; a bought
 * course is entered from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStudyTest {

    /**
     * Shared by setUp and the second test, which adds its own detail replies to the same stub
     * before opening the detail screen.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        // The backend and the login both come before any activity is built, because the screens
        // send their requests while being set up; the page check right after setup depends on
        // this.
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // Every field used later comes from here: id 41 is checked in the started intent, order_id
        // o-44 is what removal must send, and the study_status 0 row is the one the test
        // long-presses.
        backend.putData("v1/course/new_my_study", "{\"page\":1,\"pageSize\":5,\"count\":3,\"list\":["
                + "{\"id\":41,\"type\":2,\"title\":\"Plant cells\",\"study_status\":1,\"order_id\":\"o-41\"},"
                + "{\"id\":42,\"type\":3,\"title\":\"Ecology series\",\"study_status\":1,\"order_id\":\"o-42\"},"
                + "{\"id\":44,\"type\":2,\"title\":\"Old fungi\",\"study_status\":0,\"order_id\":\"o-44\"}]}");
        // StudyDocsActivity also loads the class schedule, as TimetableTest shows, so it is given
        // an empty day here.
        backend.putData("v1/course/my_class_list", "{\"today_count\":0,\"today_list\":[],\"week_list\":[{\"date\":\"2026-12-13\",\"is_exist\":0}]}");
        // The removal reply is an empty array; the test checks only what was sent and that the row
        // disappears.
        backend.putData("v1/system/del_my_study", "[]");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    /**
     * Climbs parents from a text view to the view with id ll_course_item. The loop has no other
     * stop, so the text must lie inside such a row.
     */
    private static View row(View text) {
        View row = text;
        while (row.getId() != R.id.ll_course_item) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void studyListOpensEachCourseAndRemovesAnExpiredOne() throws Exception {
        // With the index extra set to 1, MainActivity must have a CourseFragment attached; the
        // findFirst().get() below throws NoSuchElementException if it has none.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View coursePage = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get().getView();
        // Under Robolectric the tap only records the started intent, so the test builds
        // StudyDocsActivity itself from it two lines below.
        tap(coursePage.findViewById(R.id.iv_study));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudyDocsActivity.class.getName(), next.getComponent().getClassName());

        StudyDocsActivity study = Robolectric.buildActivity(StudyDocsActivity.class, next).setup().get();
        View root = study.getWindow().getDecorView();
        // The first list request must ask for page 1 with pageSize 5.
        StubRequest list = request("v1/course/new_my_study");
        assertEquals("1", list.field("page"));
        assertEquals("5", list.field("pageSize"));

        // The type 2 row opens CourseStudyActivity with the row's id 41 as courseId.
        tap(row(awaitText(root, "Plant cells")));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseStudyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getExtras().getInt("courseId"));

        // The type 3 row opens the series study screen instead.
        tap(row(awaitText(root, "Ecology series")));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeriesCourseStudyActivity.class.getName(), next.getComponent().getClassName());

        View expired = awaitText(root, "Old fungi");
        View item = row(expired);
        // The long press goes to the RecyclerView's direct child, so the climb continues above the
        // ll_course_item row that was found first.
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        longPress(item);
        // The long press first shows a confirm prompt asking whether to delete the course. The
        // warning line that the course cannot be restored is then used to reach the dialog's root
        // view and its tv_sure button.
        awaitWindowText("是否选择删除该课程");
        View sure = awaitWindowText("删除后该课程将无法恢复").getRootView().findViewById(R.id.tv_sure);
        tap(sure);
        // Removal is keyed by order_id, o-44 from the third row, not by the course id.
        assertEquals("o-44", request("v1/system/del_my_study").field("order_id"));
        // After the removal reply the row's title must no longer be found anywhere under the root.
        until(() -> findText(root, "Old fungi") == null);
    }

    @Test
    public void aBoughtCourseIsEnteredFromItsDetail() {
        // buy_status 2 is the bought case; together with the explain reply it lets the detail
        // screen load fully.
        backend.putData("v1/course/course_new_info", "{\"id\":41,\"type\":2,\"title\":\"Plant cells\",\"user_id\":5,"
                + "\"price\":\"19.90\",\"buy_status\":2}");
        backend.putData("v1/course/course_explain", "[\"Watch within a year\"]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 41);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        TextView sign = detail.findViewById(R.id.rtv_sign);
        // The bought label appears only once the detail reply is applied, so the test waits for it
        // before tapping.
        until(() -> "已购买, 去学习".contentEquals(sign.getText()));
        tap(sign);
        // A bought course goes straight to its study screen with the same courseId 41.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseStudyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getExtras().getInt("courseId"));
    }
}
