/*
 * Covers the course list fragments. setUp stubs one category (aid 7) and one page of courses for
 * every test, and a test may replace the course stub before it hosts anything. TypeCourseFragment
 * must load course_list with its category and type 1, then show the title, the length of each
 * lesson and the lesson count. CourseAttentionFragment, hosted with type 2, must send on_follow
 * for the course's teacher when its follow icon is tapped.
 */
package com.zenroza.biosphere.older.speak;

import static com.zenroza.biosphere.older.speak.SpeakTestSupport.findText;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.request;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.tap;
import static com.zenroza.biosphere.older.speak.SpeakTestSupport.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.fragment.CourseAttentionFragment;
import com.zenroza.biosphere.view.home.fragment.TypeCourseFragment;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older course lists: a category's courses, and following a course's teacher. */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = SpeakTestSupport.backend();
        SpeakTestSupport.login();
        backend.putData("v1/course/course_cate_list", "[{\"aid\":7,\"name\":\"生物\"}]");
        // One course with 4 sections over a total_time of 100, taught by teacher_id 5. These
        // numbers drive the per-lesson text and the follow request below.
        backend.putData("v1/course/course_list", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":3,\"type\":2,"
                + "\"title\":\"细胞生物学\",\"cate_name\":\"生物\",\"total_section\":4,\"total_time\":100,\"sign_time\":\"\","
                + "\"head_img\":\"\",\"is_me\":0,\"is_follow\":0,\"teacher_id\":5,\"user_nickname\":\"王老师\","
                + "\"auth_status\":3,\"label\":\"讲师\",\"price\":\"19.90\",\"residue_num\":8}]}");
    }

    @After
    public void tearDown() {
        SpeakTestSupport.logout();
    }

    @Test
    public void aCategoryPageListsItsCourses() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> TypeCourseFragment.newInstance("7"));
        StubRequest list = request("v1/course/course_list");
        assertEquals("7", list.field("cate_id"));
        assertEquals("1", list.field("type"));
        until(() -> findText(host.root(), "[生物] 细胞生物学") != null);
        // Minutes per lesson are total_time divided by total_section: 100 / 4 = 25, shown as
        // 每讲25分钟.
        until(() -> findText(host.root(), "每讲25分钟") != null);
    }

    @Test
    public void aCourseWithNoLessonsYetIsListed() {
        // Replaces the setUp stub before hosting, so the fragment's first load sees zero sections
        // and zero time.
        backend.putData("v1/course/course_list", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":4,\"type\":2,"
                + "\"title\":\"植物学\",\"cate_name\":\"生物\",\"total_section\":0,\"total_time\":0,\"sign_time\":\"\","
                + "\"head_img\":\"\",\"is_me\":0,\"is_follow\":0,\"teacher_id\":5,\"user_nickname\":\"王老师\","
                + "\"auth_status\":3,\"label\":\"讲师\",\"price\":\"19.90\",\"residue_num\":8}]}");
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> TypeCourseFragment.newInstance("7"));
        until(() -> findText(host.root(), "[生物] 植物学") != null);
        // With total_section 0 the row must still render and show the lesson count 共0讲; here the
        // per-lesson division from the first test has a divisor of zero.
        until(() -> findText(host.root(), "共0讲") != null);
    }

    @Test
    public void followingACoursesTeacherAsksTheServer() {
        SpeakTestSupport.Host host = SpeakTestSupport.host(() -> CourseAttentionFragment.newInstance("2"));
        // The "2" given to newInstance is sent as the type field.
        assertEquals("2", request("v1/course/course_list").field("type"));
        RecyclerView rows = host.findViewById(R.id.rlv_my_works);
        // Waits for the one row to be laid out before reaching into it.
        until(() -> rows.getChildCount() == 1);

        tap(rows.getChildAt(0).findViewById(R.id.iv_collection_choose));
        // The follow goes to teacher_id 5, not to the course id 3.
        assertEquals("5", request("v1/user/on_follow").field("user_id"));
    }
}
