/*
 * Launches RecordPlayActivity with section id 31 and a RecordInfo whose url "vid-7" is used as a
 * video id. A get_playAuth answer for that id is put before each test. The activity must request
 * the play auth for the id, hand the media to RecordPlayerView and pick portrait or landscape from
 * the size. It must also report quit_study for section 31 when it finishes. Without the
 * "recordInfo" extra it reports the quit and finishes without asking for any play auth.
 */
package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.hold;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.layer;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.request;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import com.dorderix.libvideo.RecordControlView;
import com.dorderix.libvideo.course.RecordPlayerView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.view.course.activity.RecordPlayActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A recorded section plays through the play auth of its video id; leaving reports the
 * section's quit; without a record there is nothing to play.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordPlayTest {

    /**
     * Kept so one test can check that no play-auth request was made.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
        // Put before any activity is created, because the play auth is requested during setup.
        backend.putData("v1/vods/get_playAuth", "{\"PlayAuth\":\"auth-7\",\"CoverURL\":\"\"}");
    }

    /**
     * url holds a video id here, not a playable address; a size of 2 plays in portrait and a size
     * of 1 in landscape.
     */
    private Intent intent(int size) {
        RecordInfo info = new RecordInfo();
        info.url = "vid-7";
        info.size = size;
        return new Intent(RuntimeEnvironment.getApplication(), RecordPlayActivity.class)
                .putExtra("id", 31).putExtra("recordInfo", info);
    }

    @Test
    public void playsTheRecordThroughItsPlayAuthAndQuitsTheSection() throws Exception {
        RecordPlayActivity activity = Robolectric.buildActivity(RecordPlayActivity.class, intent(2)).setup().get();

        // The RecordInfo url goes out as the video_id of the play-auth request.
        assertEquals("vid-7", request("v1/vods/get_playAuth").field("video_id"));
        RecordPlayerView player = activity.findViewById(R.id.player_view);
        // The media info may be null until the auth answer is applied, so the wait checks for both
        // a non-null value and the matching video id.
        until(() -> player.getMediaInfo() != null && "vid-7".equals(player.getMediaInfo().getVideoId()));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // finish is called directly rather than through a back tap, so the quit report is tied to
        // finishing itself.
        activity.finish();
        assertEquals("31", request("v1/course/quit_study").field("section_id"));
        until(activity::isFinishing);
    }

    @Test
    public void sizeOneIsPlayedInLandscape() {
        RecordPlayActivity activity = Robolectric.buildActivity(RecordPlayActivity.class, intent(1)).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void withoutARecordTheScreenQuitsTheSectionAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordPlayActivity.class).putExtra("id", 31);
        RecordPlayActivity activity = Robolectric.buildActivity(RecordPlayActivity.class, intent).setup().get();
        assertEquals("31", request("v1/course/quit_study").field("section_id"));
        until(activity::isFinishing);
        // With nothing to play, the request list for get_playAuth stays empty.
        assertTrue(backend.requests("v1/vods/get_playAuth").isEmpty());
    }

    @Test
    public void holdingTheVideoKeepsItsHiddenControlsUpUntilTheFingerLifts() {
        RecordPlayActivity activity = Robolectric.buildActivity(RecordPlayActivity.class, intent(2)).setup().get();
        RecordPlayerView player = activity.findViewById(R.id.player_view);
        until(player::isPlaying);
        // The player adds its control layer in code, so the layer is found by type among the
        // player's children.
        RecordControlView controls = layer(player, RecordControlView.class);
        // Six seconds of main-looper time while playing are enough for the controls to have hidden
        // on their own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, controls.getVisibility());

        // Holding plays at double speed and brings the controls up for as long as the finger stays.
        hold(player, 0, Duration.ofSeconds(7));
        // hold has already lifted the finger after seven seconds when this check runs.
        assertEquals(View.VISIBLE, controls.getVisibility());
    }
}
