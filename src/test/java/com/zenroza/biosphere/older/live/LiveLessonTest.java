/*
 * Drives the older live lesson and recording players under Robolectric with a logged-in user and a
 * backend stub. Each test first builds the serializable bean that the timetable would hand over
 * and passes it in the intent extras. It then opens the screen and waits until the bean's text is
 * drawn. Finally it taps a control and checks the fields of the request recorded for that path.
 * setUp logs in and tearDown logs out, so no user carries over into the next test.
 */
package com.zenroza.biosphere.older.live;

import static com.zenroza.biosphere.older.live.LiveTestSupport.extras;
import static com.zenroza.biosphere.older.live.LiveTestSupport.findText;
import static com.zenroza.biosphere.older.live.LiveTestSupport.request;
import static com.zenroza.biosphere.older.live.LiveTestSupport.tap;
import static com.zenroza.biosphere.older.live.LiveTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.IntoLiveCourseBean;
import com.zenroza.biosphere.bean.TimeTableBean;
import com.zenroza.biosphere.view.course.activity.LiveCoursePlayActivity;
import com.zenroza.biosphere.view.course.activity.RecordingPlayActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older live lesson and recording players, opened as the live course timetable opens them. */
@RunWith(RobolectricTestRunner.class)
public class LiveLessonTest {

    /**
     * Kept so that a test can set a canned answer for a path before the tap that asks for it.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LiveTestSupport.backend();
        LiveTestSupport.login();
    }

    @After
    public void tearDown() {
        LiveTestSupport.logout();
    }

    @Test
    public void theLiveLessonShowsItsTeacherAndListsItsFiles() {
        IntoLiveCourseBean lesson = new IntoLiveCourseBean();
        IntoLiveCourseBean.TeacherUserInfoBean teacher = new IntoLiveCourseBean.TeacherUserInfoBean();
        teacher.setUser_nickname("林老师");
        lesson.setTeacher_user_info(teacher);
        lesson.setTitle("第1讲");
        // All three ids are strings; the file-list check below expects sectionId 41 as live_id,
        // not liveId 6.
        Bundle extras = extras("groupId", "5", "liveId", "6", "sectionId", "41");
        extras.putSerializable("liveCourseBean", lesson);
        LiveCoursePlayActivity activity = LiveTestSupport.open(LiveCoursePlayActivity.class, extras);
        View root = activity.getWindow().getDecorView();
        // Both texts come only from the bean, so seeing them proves the screen read it under the
        // key "liveCourseBean".
        until(() -> findText(root, "林老师") != null && findText(root, "第1讲") != null);

        tap(activity.findViewById(R.id.iv_file_lists));

        // The file list request must carry the section id, 41, in its live_id field.
        assertEquals("41", request("v1/course/file_list").field("live_id"));
    }

    @Test
    public void theTeachersAvatarFollowsThatTeacher() {
        IntoLiveCourseBean lesson = new IntoLiveCourseBean();
        IntoLiveCourseBean.TeacherUserInfoBean teacher = new IntoLiveCourseBean.TeacherUserInfoBean();
        // The teacher id 7 is what the follow request must send as user_id when the avatar is
        // tapped.
        teacher.setId(7);
        teacher.setUser_nickname("林老师");
        lesson.setTeacher_user_info(teacher);
        Bundle extras = extras("groupId", "5", "liveId", "6", "sectionId", "41");
        extras.putSerializable("liveCourseBean", lesson);
        LiveCoursePlayActivity activity = LiveTestSupport.open(LiveCoursePlayActivity.class, extras);
        // Waiting for the nickname ensures the teacher info is bound before the avatar is tapped.
        until(() -> findText(activity.getWindow().getDecorView(), "林老师") != null);

        tap(activity.findViewById(R.id.riv_header));

        assertEquals("7", request("v1/user/on_follow").field("user_id"));
    }

    @Test
    public void theRecordingShowsItsLessonAndListsItsFiles() {
        TimeTableBean lesson = new TimeTableBean();
        lesson.setId(41);
        lesson.setTitle("第1讲");
        lesson.setIntroduction("握笔");
        // The video address points at the local host, so playback sends nothing off the machine.
        lesson.setVideo_url("http://localhost/v.mp4");
        Bundle extras = new Bundle();
        extras.putSerializable("timeTableBean", lesson);
        RecordingPlayActivity activity = LiveTestSupport.open(RecordingPlayActivity.class, extras);
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "第1讲") != null && findText(root, "握笔") != null);
        // Answered only after the screen has drawn, just before the tap, with a single datum
        // entry.
        backend.putData("v1/course/file_list", "[{\"id\":1,\"title\":\"讲义\",\"is_datum\":1}]");

        tap(activity.findViewById(R.id.iv_file_lists));

        // The recording player sends the bean's own id, 41, as live_id, where the live player used
        // the sectionId extra.
        assertEquals("41", request("v1/course/file_list").field("live_id"));
    }
}
