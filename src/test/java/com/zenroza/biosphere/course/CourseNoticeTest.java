/*
 * Walks a course teacher from the study screen to the notice list, into one notice's detail, and
 * through publishing a new notice. Each step's intent is read from the application shadow, and the
 * next activity is built from that same intent, so extras such as the course id and the teacher
 * flag pass along as the app sets them. setUp stores answers for every path on the way, and makes
 * the signed-in user the course's teacher.
 */
package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static com.zenroza.biosphere.course.CourseTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.CourseNoticeDetailActivity;
import com.zenroza.biosphere.view.course.activity.CourseNoticeListActivity;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.biosphere.view.course.activity.PublishNoticeActivity;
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
 * The study screen's notice bar opens the course's notices; a notice opens its detail,
 * and the course's teacher publishes a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseNoticeTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // The signed-in user teaches this course.
        backend.putData("v1/course/course_study_list", "{\"course_info\":{\"id\":41,\"title\":\"Plant cells\","
                + "\"user_id\":" + CourseTestSupport.MY_ID + ",\"total_section\":1},"
                + "\"course_notice\":{\"id\":9,\"title\":\"Lab on Friday\",\"create_time\":1700000000},"
                + "\"list\":[{\"id\":301,\"title\":\"Membranes\",\"status\":3}]}");
        // The list and detail answers describe the same notice 9, whose view_num 3 the detail
        // shows as "3人已读".
        backend.putData("v1/course/course_notice_list", "[{\"id\":9,\"title\":\"Lab on Friday\","
                + "\"content\":\"Bring a coat\",\"create_time\":1700000000,\"view_num\":3}]");
        backend.putData("v1/course/course_notice_info", "{\"id\":9,\"title\":\"Lab on Friday\","
                + "\"content\":\"Bring a coat\",\"create_time\":1700000000,\"view_num\":3}");
        // Answers for the publish step, so its requests get a reply.
        backend.putData("v1/base/check_words", "[]");
        backend.putData("v1/course/add_course_notice", "[]");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void noticesAreReadAndTheTeacherPublishesOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseStudyActivity.class).putExtra("courseId", 41);
        CourseStudyActivity study = Robolectric.buildActivity(CourseStudyActivity.class, intent).setup().get();
        awaitText(study.getWindow().getDecorView(), "Lab on Friday");
        tap(study.findViewById(R.id.ll_notice));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseNoticeListActivity.class.getName(), next.getComponent().getClassName());
        // The course's user_id is the signed-in user's MY_ID, so the list screen must be told the
        // user is its teacher.
        assertTrue(next.getBooleanExtra("isTeacher", false));

        CourseNoticeListActivity list = Robolectric.buildActivity(CourseNoticeListActivity.class, next).setup().get();
        // The list asks with course_id 41, which reached it only through the intent built from the
        // study screen's start.
        assertEquals("41", request("v1/course/course_notice_list").field("course_id"));
        View title = awaitText(list.getWindow().getDecorView(), "Lab on Friday");
        // Climb from the title to the RecyclerView's direct child, so the tap reaches the whole
        // notice item.
        while (!(title.getParent() instanceof RecyclerView)) {
            title = (View) title.getParent();
        }
        tap(title);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseNoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        CourseNoticeDetailActivity detail = Robolectric.buildActivity(CourseNoticeDetailActivity.class, next).setup().get();
        // The detail asks for the tapped notice by its id 9.
        assertEquals("9", request("v1/course/course_notice_info").field("id"));
        awaitText(detail.getWindow().getDecorView(), "Bring a coat");
        awaitText(detail.getWindow().getDecorView(), "3人已读");

        // The list screen built earlier is still alive; its right icon is what leads to
        // publishing.
        tap(list.findViewById(R.id.iv_right));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PublishNoticeActivity.class.getName(), next.getComponent().getClassName());
        PublishNoticeActivity publish = Robolectric.buildActivity(PublishNoticeActivity.class, next).setup().get();
        ((EditText) publish.findViewById(R.id.edt_title)).setText("Exam date");
        ((EditText) publish.findViewById(R.id.edt_notice)).setText("The exam is on the 20th");
        tap(publish.findViewById(R.id.tv_publish_notice));
        StubRequest sent = request("v1/course/add_course_notice");
        assertEquals("41", sent.field("course_id"));
        assertEquals("Exam date", sent.field("title"));
        assertEquals("The exam is on the 20th", sent.field("content"));
        // Publishing sends course 41 with the typed title and content, and the screen then
        // finishes.
        until(publish::isFinishing);
    }
}
