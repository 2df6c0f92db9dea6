/*
 * Opens FullScreenActivity on a video while an IjkVideoView is registered in VideoViewManager
 * under "video_recommend". It then checks that a like is sent and raises the count. The controls,
 * and with them the like button, appear only after the player reports rendering and the screen is
 * touched.
 */
package com.zenroza.biosphere.older.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.AreaTestSupport;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.view.video.activity.FullScreenActivity;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoViewManager;

/** The feed's shared player goes full screen; a like there goes out and counts. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest extends AreaTestSupport {

    @After
    public void tearDown() {
        // VideoViewManager.instance() lasts for the whole process, so the player is removed here
        // to keep it out of the next test.
        VideoViewManager.instance().remove("video_recommend");
        logout();
    }

    @Test
    public void likesTheVideoInFullScreen() {
        BackendStub backend = backend();
        IjkVideoView player = new IjkVideoView(RuntimeEnvironment.getApplication());
        // The player is registered before the activity starts, so it is in place when the screen
        // is set up.
        VideoViewManager.instance().add(player, "video_recommend");
        // alike_num 5 with alike_status 0 means not yet liked, so one like should make the count
        // 6.
        VideoBean video = GsonUtils.getInstance().fromJson("{\"id\":31,\"title\":\"细胞分裂\",\"alike_num\":5,"
                + "\"alike_status\":0,\"collection_num\":3,\"collect_status\":0}", VideoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenActivity.class)
                .putExtra("video", video).putExtra("type", 1);
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        // The count is bound at setup from the video extra.
        assertEquals("5", activity.tvAlikeNum.getText().toString());
        // The player engine reports the picture (the stand-in decodes none); a touch shows the controls.
        player.onInfo(AbstractPlayer.MEDIA_INFO_RENDERING_START, 0);
        OlderVideoSupport.touch(activity.getWindow().getDecorView());
        // The controls appear after the touch, so the like button is tapped only once it is shown.
        until(() -> activity.ivAlike.isShown());

        tap(activity.ivAlike);
        assertEquals("31", request("v1/video/alike_video").field("video_id"));
        assertEquals("1", backend.lastRequest("v1/video/alike_video").field("type"));
        // The count changes only after the stubbed reply, hence the wait: 5 + 1 = 6.
        until(() -> "6".contentEquals(activity.tvAlikeNum.getText()));
    }
}
