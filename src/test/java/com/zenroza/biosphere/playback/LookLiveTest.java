package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenroza.biosphere.view.live.LookLiveActivity;
import com.zenroza.biosphere.view.live.LookLiveFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 69, watching an old live room: the screen pages the room it is given, one watching page with
 * the room's id and share link; without a room it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LookLiveTest {

    @Before
    public void setUp() {
        PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
    }

    private static LookLiveFragment page(LookLiveActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LookLiveFragment && f.isResumed()) {
                return (LookLiveFragment) f;
            }
        }
        return null;
    }

    @Test
    public void theGivenRoomIsWatchedOnItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class)
                .putExtra("listId", "88").putExtra("shareUrl", "https://share.example/live/88");
        LookLiveActivity activity = Robolectric.buildActivity(LookLiveActivity.class, intent).setup().visible().get();

        until(() -> page(activity) != null);
        LookLiveFragment page = page(activity);
        assertEquals("88", page.requireArguments().getString(LookLiveFragment.LIVE_ID));
        assertEquals("https://share.example/live/88", page.requireArguments().getString("shareUrl"));
    }

    @Test
    public void withoutARoomTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class);
        LookLiveActivity activity = Robolectric.buildActivity(LookLiveActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
