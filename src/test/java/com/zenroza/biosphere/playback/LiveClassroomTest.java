/*
 * Launches the live classroom from three screens, each with section 501 in status 2: the course
 * detail's timetable, my study's timetable and a course's study list. Every path sends into_study
 * and passes the room reply into the launch config, which is read back from
 * AgoraClassroomSDK.INSTANCE. Once the classroom is left, quit_study is reported for 501. The
 * tests run on App with camera and microphone granted. They also cover a launch that fails and a
 * section not yet started.
 */
package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.request;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tap;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tapRow;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;
import io.agora.classroom.sdk.AgoraClassroomSDK;

/**
 * A live section that is on now opens the live classroom with the room the server hands
 * out for the user (from the course detail, the course's study screen and my study's timetable); when
 * the classroom is left, leaving the section is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LiveClassroomTest {

    /**
     * The into_study reply; its roomUuid, userUuid and rtmToken must reach the launch config
     * unchanged, as assertLaunchedRoom501 checks.
     */
    private static final String ROOM = "{\"rtmToken\":\"rtm-501\",\"userUuid\":\"u12\",\"roomUuid\":\"room-501\","
            + "\"roomName\":\"Live membranes\",\"userName\":\"me\",\"duration\":3600}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
        // Camera and microphone are granted up front, so no permission request comes between the
        // tap and the launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        backend.putData("v1/course/into_study", ROOM);
        backend.putData("v1/course/course_explain", "[\"Join on time\"]");
        // Course 51 with is_fake 0 and a single section.
        backend.putData("v1/course/course_new_info", "{\"id\":51,\"type\":1,\"is_fake\":0,\"title\":\"Live cells\","
                + "\"user_name\":\"Ann\",\"user_id\":5,\"price\":\"9.90\",\"buy_status\":2,\"total_section\":1}");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    /**
     * Seeds one section 501 with the given status, opens course 51's detail and taps the first
     * timetable row; status 2 is a section on now and 0 is one not yet started.
     */
    private CourseDetailActivity detailWithSection(int status) throws InterruptedException {
        backend.putData("v1/course/class_new_setion", "[{\"id\":501,\"title\":\"Live membranes\",\"status\":" + status + "}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 51);
        // visible() attaches the window so the timetable rows are laid out and can be tapped.
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().visible().get();
        request("v1/course/class_new_setion");
        tapRow(detail.findViewById(R.id.rv_time_table), 0);
        return detail;
    }

    /**
     * The classroom gets the room reply's room, user and RTM token, not ids of the course or
     * section.
     */
    private static void assertLaunchedRoom501() {
        AgoraEduLaunchConfig config = AgoraClassroomSDK.INSTANCE.getLastLaunchConfig();
        assertEquals("room-501", config.getRoomUuid());
        assertEquals("u12", config.getUserUuid());
        assertEquals("rtm-501", config.getRtmToken());
    }

    @Test
    public void aLiveSectionOfTheCourseDetailOpensTheClassroomAndIsQuitAfter() throws Exception {
        detailWithSection(2);
        // into_study carries the section's id 501 in its course_id field, not the course id 51.
        assertEquals("501", request("v1/course/into_study").field("course_id"));
        assertEquals("501", request("v1/course/quit_study").field("section_id"));
        assertLaunchedRoom501();
    }

    @Test
    public void aClassroomThatFailsToOpenIsNotQuit() throws Exception {
        // The same room with its RTM token taken out, so the launch is made with an empty token.
        backend.putData("v1/course/into_study", ROOM.replace("rtm-501", ""));
        detailWithSection(2);
        request("v1/course/into_study");
        until(() -> AgoraClassroomSDK.INSTANCE.getLastLaunchConfig() != null
                && "".equals(AgoraClassroomSDK.INSTANCE.getLastLaunchConfig().getRtmToken()));
        // Sleeping and then running until() once more gives a quit report, if there is one, time
        // to be sent before the test asserts that none was.
        Thread.sleep(300);
        until(() -> true);
        assertTrue(backend.requests("v1/course/quit_study").isEmpty());
    }

    @Test
    public void aSectionNotStartedYetOpensNothing() throws Exception {
        detailWithSection(0);
        // A section in status 0 only raises the not-started toast; into_study is never sent.
        until(() -> "直播未开始".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.requests("v1/course/into_study").isEmpty());
    }

    @Test
    public void aLiveClassOfMyStudyTimetableOpensTheClassroom() throws Exception {
        // Seeds the my-study summary with count 0; the timetable reply carries section 501 of
        // course 51 in status 2 with is_fake 0.
        backend.putData("v1/course/new_my_study", "{\"count\":0}");
        backend.putData("v1/course/my_class_list", "{\"today_count\":1,\"today_list\":[{\"id\":501,\"course_id\":51,"
                + "\"course_title\":\"Live cells\",\"title\":\"Live membranes\",\"status\":2,\"is_fake\":0}],"
                + "\"week_list\":[{\"date\":\"2026-12-13\",\"is_exist\":1}]}");
        StudyDocsActivity study = Robolectric.buildActivity(StudyDocsActivity.class).setup().visible().get();
        request("v1/course/my_class_list");
        // The timetable view is not there at once, so the test waits for it before tapping its
        // first row.
        until(() -> study.findViewById(R.id.rv_time_table) != null);
        tapRow(study.findViewById(R.id.rv_time_table), 0);

        assertEquals("501", request("v1/course/into_study").field("course_id"));
        assertEquals("501", request("v1/course/quit_study").field("section_id"));
        assertLaunchedRoom501();
    }

    @Test
    public void aLiveSectionOfTheStudyScreenOpensTheClassroom() {
        backend.putData("v1/course/course_study_list", "{\"course_info\":{\"id\":51,\"title\":\"Live cells\","
                + "\"user_id\":5,\"is_fake\":0,\"total_section\":1},\"list\":[{\"id\":501,\"title\":\"Live membranes\",\"status\":2}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseStudyActivity.class).putExtra("courseId", 51);
        CourseStudyActivity study = Robolectric.buildActivity(CourseStudyActivity.class, intent).setup().visible().get();
        request("v1/course/course_study_list");
        until(() -> PlaybackTestSupport.findText(study.getWindow().getDecorView(), "Live membranes") != null);
        View row = PlaybackTestSupport.findText(study.getWindow().getDecorView(), "Live membranes");
        // Climbs from the title text to the RecyclerView's direct child, which is the row itself,
        // so the tap lands on the row's item view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);

        assertEquals("501", request("v1/course/into_study").field("course_id"));
        assertEquals("501", request("v1/course/quit_study").field("section_id"));
        assertLaunchedRoom501();
    }
}
