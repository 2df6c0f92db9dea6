package com.zenroza.biosphere.course;

import static com.zenroza.biosphere.course.CourseTestSupport.awaitText;
import static com.zenroza.biosphere.course.CourseTestSupport.awaitWindowText;
import static com.zenroza.biosphere.course.CourseTestSupport.longPress;
import static com.zenroza.biosphere.course.CourseTestSupport.request;
import static com.zenroza.biosphere.course.CourseTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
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
 * Jobs 20 and 21: a course's study screen shows its progress and sections; its discussion page
 * lists discussions, likes one and posts a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseStudyTest {

    private static final String COURSE = "\"course_info\":{\"id\":41,\"title\":\"Plant cells\",\"user_id\":5,"
            + "\"total_section\":2,\"finish_section\":1}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.backend();
        CourseTestSupport.login();
        // The sections page asks course_study_list with type 1 and gets a list of sections.
        backend.putData("v1/course/course_study_list", "{" + COURSE + ",\"list\":["
                + "{\"id\":301,\"title\":\"Membranes\",\"status\":3},{\"id\":302,\"title\":\"Chloroplasts\",\"status\":3}]}");
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/base/check_words", "[]");
        backend.putData("v1/course/like_discuss", "[]");
        backend.putData("v1/course/add_course_discuss", "{\"id\":78,\"user_id\":12,\"user_name\":\"me\"}");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void sectionsAndDiscussionOfACourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseStudyActivity.class).putExtra("courseId", 41);
        CourseStudyActivity activity = Robolectric.buildActivity(CourseStudyActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        StubRequest sections = request("v1/course/course_study_list");
        assertEquals("41", sections.field("id"));
        assertEquals("1", sections.field("type"));
        awaitText(root, "已学1/2节");
        awaitText(root, "Chloroplasts");

        // The discussion page asks the same path with type 2 and gets a page of discussions.
        backend.clearRequests();
        backend.putData("v1/course/course_study_list", "{" + COURSE + ",\"list\":{\"page\":1,\"pageSize\":10,"
                + "\"count\":1,\"list\":[{\"id\":77,\"user_id\":6,\"user_name\":\"Bo\",\"content\":\"Nice\","
                + "\"alike_status\":0,\"like_num\":0}]}}");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertEquals("2", request("v1/course/course_study_list").field("type"));
        View author = awaitText(root, "Bo");
        View row = author;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.iv_like_status));
        StubRequest like = request("v1/course/like_discuss");
        assertEquals("1", like.field("type"));
        assertEquals("77", like.field("discuss_id"));

        tap(activity.findViewById(R.id.ll_bottom_discuss));
        request("v1/user/banned_info");
        View send = awaitWindowText("发送");
        EditText edit = send.getRootView().findViewById(R.id.eet_comment);
        edit.setText("Where is the nucleus?");
        tap(send);
        StubRequest post = request("v1/course/add_course_discuss");
        assertEquals("41", post.field("course_id"));
        assertEquals("1", post.field("type"));
        assertEquals("Where is the nucleus?", post.field("content"));
    }

    @Test
    public void myDiscussionShowsItsRepliesAndIsDeleted() {
        backend.putData("v1/course/course_study_list", "{" + COURSE + ",\"list\":{\"page\":1,\"pageSize\":10,"
                + "\"count\":1,\"list\":[{\"id\":79,\"user_id\":" + CourseTestSupport.MY_ID + ",\"user_name\":\"me\","
                + "\"content\":\"Mine\",\"comment_num\":1,\"two_discuss\":{\"id\":90,\"user_name\":\"Bo\",\"content\":\"Agreed\"}}]}}");
        backend.putData("v1/course/course_discuss_info", "{\"info\":{\"id\":79,\"user_id\":" + CourseTestSupport.MY_ID
                + ",\"user_name\":\"me\",\"content\":\"Mine\",\"comment_num\":1},"
                + "\"list\":{\"count\":1,\"page\":1,\"pageSize\":10,\"list\":[{\"id\":90,\"user_id\":6,"
                + "\"user_name\":\"Bo\",\"content\":\"Agreed\"}]}}");
        backend.putData("v1/system/del_comment", "[]");
        // A message about a discussion opens the study screen on its discussion page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseStudyActivity.class)
                .putExtra("courseId", 41).putExtra("commentId", 79);
        CourseStudyActivity activity = Robolectric.buildActivity(CourseStudyActivity.class, intent).setup().get();
        StubRequest list = request("v1/course/course_study_list");
        assertEquals("2", list.field("type"));
        assertEquals("79", list.field("comment_id"));

        View all = awaitText(activity.getWindow().getDecorView(), "查看全部1条回复");
        while (!(all.getParent() instanceof RecyclerView)) {
            all = (View) all.getParent();
        }
        tap(all.findViewById(R.id.ll_all_comment));
        assertEquals("79", request("v1/course/course_discuss_info").field("discuss_id"));
        View reply = awaitWindowText("Agreed");
        tap(reply.getRootView().findViewById(R.id.img_back));

        View row = awaitText(activity.getWindow().getDecorView(), "查看全部1条回复");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        longPress(row);
        tap(CourseTestSupport.awaitWindowView(R.id.tv_del));
        tap(CourseTestSupport.awaitWindowView(R.id.tv_sure));
        StubRequest del = request("v1/system/del_comment");
        assertEquals("7", del.field("way"));
        assertEquals("79", del.field("comment_id"));
    }
}
