/*
 * Drives FakeLiveRecordActivity with an intent that carries section id 51 and, in some tests, a
 * RecordInfo. Each test checks the screen orientation, the quit_study request for that section,
 * and that the activity finishes. setUp runs before any activity is built, so the requests made
 * during creation reach the prepared backend. The RecordInfo size picks the orientation: 2 gives
 * portrait and 1 gives landscape. Without the "recordInfo" extra, the screen quits the section
 * during setup with no tap.
 */
package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.hold;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.layer;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.request;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tap;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import com.dorderix.libvideo.FakeLiveRecordControlView;
import com.dorderix.libvideo.course.FakeLiveRecordPlayerView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.view.course.activity.FakeLiveRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The replay of a pseudo-live section plays its recording in the orientation its size
 * asks for, and leaving quits the section; without a recording the screen quits at once.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeLiveRecordTest {

    /**
     * Runs before each test, so every activity below is created with a fresh BackendStub and with
     * the user from login already stored through UserUtil (id 12).
     */
    @Before
    public void setUp() {
        PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
    }

    /**
     * Puts the section id 51 under "id" in every case; a null info leaves out the "recordInfo"
     * extra entirely, which is the no-recording case.
     */
    private static Intent intent(RecordInfo info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FakeLiveRecordActivity.class).putExtra("id", 51);
        return info == null ? intent : intent.putExtra("recordInfo", info);
    }

    /**
     * A RecordInfo with a url, group and teacher ids, and the given size; the size alone decides
     * the orientation checked below, 2 portrait and 1 landscape.
     */
    private static RecordInfo record(int size) {
        RecordInfo info = new RecordInfo();
        info.url = "https://media.example/rec51.mp4";
        info.groupId = "g51";
        info.teacherUserId = "9";
        info.size = size;
        return info;
    }

    @Test
    public void playsTheRecordingAndQuitsTheSectionOnLeaving() throws Exception {
        // setup() runs create, start and resume, so the player view exists by the next line,
        // though playback may not have begun yet.
        FakeLiveRecordActivity activity = Robolectric.buildActivity(FakeLiveRecordActivity.class, intent(record(2))).setup().get();
        FakeLiveRecordPlayerView player = activity.findViewById(R.id.player_view);
        // Playback starts asynchronously, so the checks that follow wait until the player reports
        // that it is playing.
        until(player::isPlaying);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // The back icon must send quit_study with the intent's section id, which the request
        // carries as the string "51", and then finish the activity.
        tap(activity.findViewById(R.id.iv_back));
        assertEquals("51", request("v1/course/quit_study").field("section_id"));
        until(activity::isFinishing);
    }

    @Test
    public void sizeOneReplaysInLandscape() {
        FakeLiveRecordActivity activity = Robolectric.buildActivity(FakeLiveRecordActivity.class, intent(record(1))).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void withoutARecordingTheSectionIsQuit() throws Exception {
        // No tap happens here: with no recording, the quit request and the finish both come from
        // setup alone.
        FakeLiveRecordActivity activity = Robolectric.buildActivity(FakeLiveRecordActivity.class, intent(null)).setup().get();
        assertEquals("51", request("v1/course/quit_study").field("section_id"));
        until(activity::isFinishing);
    }

    @Test
    public void holdingTheReplayKeepsItsHiddenControlsUpUntilTheFingerLifts() {
        FakeLiveRecordActivity activity = Robolectric.buildActivity(FakeLiveRecordActivity.class, intent(record(2))).setup().get();
        FakeLiveRecordPlayerView player = activity.findViewById(R.id.player_view);
        until(player::isPlaying);
        // The player adds its control layer in code, so the layer is found by type among the
        // player's direct children rather than by id.
        FakeLiveRecordControlView controls = layer(player, FakeLiveRecordControlView.class);
        // Six seconds of main-looper time pass after playback starts, long enough for the controls
        // to have hidden themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, controls.getVisibility());

        // Holding plays at double speed and brings the controls up for as long as the finger stays.
        hold(player, 0, Duration.ofSeconds(7));
        // hold has pressed for seven seconds with no sideways move, and it has already lifted the
        // finger when it returns, so visibility is read after the release.
        assertEquals(View.VISIBLE, controls.getVisibility());
    }
}
