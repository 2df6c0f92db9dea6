/*
 * Robolectric tests build the course player from a parsed CourseVideo and the index extra, with
 * stubbed play auth and study plan answers. The first test follows a section change and a close
 * through the backend requests. The second lets the player's controls hide, then holds a drag on
 * the video and checks they come back.
 */
package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.hold;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.layer;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.request;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tapRow;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorderix.libvideo.ControlView;
import com.dorderix.libvideo.course.CoursePlayerView;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.view.course.activity.CoursePlayActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The recorded course player: it plays the opened section through its play auth; choosing
 * another section reports the progress of the one left, moves the study plan on and plays the
 * section the server hands back; closing reports the progress, then the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayTest {

    /**
     * Two sections of one course. Section 301 at index 0 is opened first, and its total_section of
     * 2 shows as the section count.
     */
    private static final String VIDEO = "{\"section_info\":{\"id\":301,\"course_id\":41,\"course_title\":\"Plant cells\","
            + "\"title\":\"Membranes\",\"video_id\":\"vid-301\",\"total_section\":2,\"total_time\":1200},"
            + "\"section_list\":[{\"id\":301,\"title\":\"Membranes\"},{\"id\":302,\"title\":\"Walls\"}]}";

    /**
     * Stub backend from PlaybackTestSupport, stopped after each test.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
        // The same play auth answers the requests for both videos.
        backend.putData("v1/vods/get_playAuth", "{\"PlayAuth\":\"auth\",\"CoverURL\":\"\"}");
        // The plan refresh answers with section 302 and marks 301 as fully studied, so the player
        // must switch to vid-302.
        backend.putData("v1/course/refresh_recorded_course_plan", "{\"section_info\":{\"id\":302,\"course_id\":41,"
                + "\"course_title\":\"Plant cells\",\"title\":\"Walls\",\"video_id\":\"vid-302\",\"total_section\":2,"
                + "\"total_time\":1200},\"yet_study_section\":{\"section_id\":301,\"plan\":\"100%\",\"study_status\":2}}");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void anotherSectionIsPlayedAfterTheProgressOfTheFirstIsReported() throws Exception {
        // The course detail opens the player with the server's video and the tapped index.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class)
                .putExtra("courseVideo", GsonUtils.getInstance().fromJson(VIDEO, CourseVideo.class)).putExtra("index", 0);
        // visible() makes the activity's window visible as well as running it through setup.
        CoursePlayActivity activity = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup().visible().get();

        assertEquals("Plant cells", ((TextView) activity.findViewById(R.id.tv_course_title)).getText().toString());
        assertEquals("共2讲", ((TextView) activity.findViewById(R.id.tv_course_section_num)).getText().toString());
        assertEquals("vid-301", request("v1/vods/get_playAuth").field("video_id"));
        CoursePlayerView player = activity.findViewById(R.id.video_view);
        // The player has taken the first section once its media info carries vid-301.
        until(() -> player.getMediaInfo() != null && "vid-301".equals(player.getMediaInfo().getVideoId()));

        // Tapping the second row first reports progress for course 41 and section 301. It then
        // refreshes the plan with 302 as the new section and 301 as the one left.
        tapRow(activity.findViewById(R.id.rv_section), 1);
        StubRequest progress = request("v1/course/course_view");
        assertEquals("41", progress.field("course_id"));
        assertEquals("301", progress.field("section_id"));
        StubRequest plan = request("v1/course/refresh_recorded_course_plan");
        assertEquals("302", plan.field("new_section_id"));
        assertEquals("301", plan.field("yet_section_id"));
        until(() -> player.getMediaInfo() != null && "vid-302".equals(player.getMediaInfo().getVideoId()));

        // Closing reports progress a second time, now for section 302 from the plan answer, before
        // the activity is seen finishing.
        activity.finish();
        until(() -> backend.requests("v1/course/course_view").size() == 2);
        assertEquals("302", request("v1/course/course_view").field("section_id"));
        until(activity::isFinishing);
    }

    @Test
    public void draggingAlongTheVideoKeepsItsHiddenControlsUpUntilTheFingerLifts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class)
                .putExtra("courseVideo", GsonUtils.getInstance().fromJson(VIDEO, CourseVideo.class)).putExtra("index", 0);
        CoursePlayActivity activity = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup().visible().get();
        CoursePlayerView player = activity.findViewById(R.id.video_view);
        // The controls are only checked once playback has started.
        until(player::isPlaying);
        ControlView controls = layer(player, ControlView.class);
        // Six looper seconds pass with no touch, and the controls must be gone by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, controls.getVisibility());

        // Dragging along the video to seek brings the controls up for as long as the finger stays.
        hold(player, player.getWidth() / 4f, Duration.ofSeconds(7));
        assertEquals(View.VISIBLE, controls.getVisibility());
    }
}
