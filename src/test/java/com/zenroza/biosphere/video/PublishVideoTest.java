/*
 * Tests short-video publishing, from Main's publish popup through the recorder, cover choice,
 * preview, upload and the add_video request. The temp files are nearly empty, so whatever a screen
 * reads from the video is seeded into Robolectric's ShadowMediaMetadataRetriever, keyed either by
 * path or by context and uri. Permissions are granted before the screens that check them are
 * built. Results between screens are simulated with receiveResult, or read from the intent one
 * activity started.
 */
package com.zenroza.biosphere.video;

import static com.zenroza.biosphere.video.VideoTestSupport.tap;
import static com.zenroza.biosphere.video.VideoTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.biosphere.view.video.activity.PublishVideoActivity;
import com.zenroza.biosphere.view.video.activity.SelectVideoCoverActivity;
import com.zenroza.biosphere.view.video.activity.VideoPreviewActivity;
import com.zenroza.biosphere.view.video.activity.ShortVideoActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Publishing a short video: from Main's publish choices, then cover, upload and the publish request. */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {

    /**
     * Stub from VideoTestSupport; answers put here are what the screens receive.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = VideoTestSupport.backend();
        VideoTestSupport.login();
        // Put for every test, so any banned_info request receives status 0 and time 0 rather than
        // no answer.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
    }

    @After
    public void tearDown() {
        VideoTestSupport.logout();
    }

    @Test
    public void thePublishChoiceOpensTheVideoRecorder() {
        // Main is built with an explicit intent for itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        tap(main.findViewById(R.id.ll_publish));
        // The publish choices appear in a popup, found as the application's latest popup window.
        PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(choices.getContentView().findViewById(R.id.ll_publish_video));

        // Peek first so the intent is still there to be taken on the next line.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), next.getComponent().getClassName());

        // The recorder opens with the camera granted, ready to record or pick a video.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShortVideoActivity recorder = Robolectric.buildActivity(ShortVideoActivity.class, next).setup().get();
        // The hint text shows that the recorder has finished setting up with both permissions
        // granted.
        until(() -> VideoTestSupport.findText(recorder.getWindow().getDecorView(), "最长60秒") != null);
        assertEquals(android.view.View.VISIBLE, recorder.findViewById(R.id.tv_select_video).getVisibility());
    }

    /**
     * Tests that never reach the video's metadata can pass an empty file.
     */
    private PublishVideoActivity openWith(File video) {
        // As ShortVideoActivity hands over a recorded or picked video.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishVideoActivity.class)
                .putExtra("videoPath", video.getAbsolutePath());
        return Robolectric.buildActivity(PublishVideoActivity.class, intent).setup().get();
    }

    @Test
    public void uploadsTheCoverAndTheVideoThenPublishes() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Duration 12500 ms is later sent as seconds "12": 12500 / 1000 with the fraction dropped.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12500");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        // A 72×128 frame has the same 9:16 shape as the 720×1280 size above.
        Bitmap frame = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, frame);
        // The path in this answer must come back as thumb_image, which shows the uploaded cover is
        // what gets published.
        backend.putData("v1/upload/upload_img", "{\"path\":\"http://localhost/cover.jpg\",\"name\":\"cover.jpg\"}");
        PublishVideoActivity activity = openWith(video);
        assertTrue(!activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_title)).setText("草履虫的一天");
        ((EditText) activity.findViewById(R.id.et_remark)).setText("显微镜下");
        tap(activity.findViewById(R.id.ll_select_category));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectSocialCircleActivity.class.getName(), pick.getComponent().getClassName());
        // Stands in for the category screen returning: the name 生物圈 is shown in tv_type and the id
        // 7 is sent as cate_id.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("id", 7).putExtra("name", "生物圈"));
        assertEquals("生物圈", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());

        tap(activity.findViewById(R.id.tv_publish));

        // Publishing runs through several backend calls, so the test waits for the last one,
        // add_video.
        until(() -> backend.lastRequest("v1/video/add_video") != null);
        // Before publishing, check_words is called twice and the cover is uploaded once.
        assertEquals(2, backend.requests("v1/base/check_words").size());
        assertEquals(1, backend.requests("v1/upload/upload_img").size());
        StubRequest sent = backend.lastRequest("v1/video/add_video");
        assertEquals("草履虫的一天", sent.field("title"));
        assertEquals("显微镜下", sent.field("remark"));
        assertEquals("7", sent.field("cate_id"));
        assertEquals("http://localhost/cover.jpg", sent.field("thumb_image"));
        assertEquals("12", sent.field("seconds"));
        assertEquals("720", sent.field("width"));
        assertEquals("1280", sent.field("height"));
        // The path is passed as the failure message, so a mismatch shows what was sent.
        assertTrue(sent.field("video_path"), sent.field("video_path").endsWith(".mp4"));
        // A success popup must be showing before it is dismissed below.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Closing the success popup goes back to Main's first tab.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("publish_success", false));
        // Main is reopened on tab 0 with publish_success set, and the publish screen finishes.
        assertEquals(0, back.getIntExtra("current", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCoverIsChosenFromTheVideosFrames() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Context app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse(video.getAbsolutePath());
        // Registered under the data source for the app context and this uri, so it is found when
        // the retriever is given that pair rather than the bare path.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "12500");
        // The frame at half a second, where the selection starts.
        ShadowMediaMetadataRetriever.addFrame(app, uri, 500_000, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        PublishVideoActivity publish = openWith(video);
        // No cover has been picked yet, so the thumbnail stays hidden.
        assertEquals(android.view.View.GONE, publish.findViewById(R.id.civ_thumb).getVisibility());

        tap(publish.findViewById(R.id.tv_add_image));
        Intent next = shadowOf(publish).getNextStartedActivity();
        // The cover screen gets the same path the publish screen was opened with.
        assertEquals(video.getAbsolutePath(), next.getStringExtra("videoPath"));
        // The gallery page beside the frames asks for these; the user has granted them before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        SelectVideoCoverActivity cover = Robolectric.buildActivity(SelectVideoCoverActivity.class, next).setup().get();
        // right_title confirms the selection, which closes the cover screen.
        tap(cover.findViewById(R.id.right_title));

        assertTrue(cover.isFinishing());
        // The thumbnail is polled for, since it only becomes visible once the chosen cover has
        // reached the publish screen.
        until(() -> publish.findViewById(R.id.civ_thumb).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void theFramesVideoStaysPausedWhileTheGalleryTabIsShown() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Context app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse(video.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "12500");
        // The gallery page beside the frames asks for these; the user has granted them before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // As PublishVideoActivity opens it for the cover; ten frames are taken from 12.5 s.
        Intent intent = new Intent(app, SelectVideoCoverActivity.class).putExtra("videoPath", video.getAbsolutePath());
        SelectVideoCoverActivity cover = Robolectric.buildActivity(SelectVideoCoverActivity.class, intent).setup().get();
        RecyclerView frames = cover.findViewById(R.id.rv_video_image);
        VideoView player = cover.findViewById(R.id.sel_cover_video_view);
        // The count is polled rather than read once, so the frames have time to load.
        until(() -> frames.getAdapter().getItemCount() == 10);
        TabLayout tabs = cover.findViewById(R.id.tab_layout);

        // Tab 1 is the gallery; idling three seconds of main-looper time would let any delayed
        // playback start, yet the player must stay paused.
        tap(tabs.getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(player.isPlaying());

        // Back on the frames, the video plays from the chosen start again.
        tap(tabs.getTabAt(0).view);
        until(player::isPlaying);
    }

    @Test
    public void theVideoIsPreviewedBeforePublishing() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        // An empty file is enough, since only the navigation is checked.
        PublishVideoActivity publish = openWith(video);

        tap(publish.findViewById(R.id.iv_play));
        Intent next = shadowOf(publish).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, next).setup().get();
        // The preview stays open while it shows the video; the back arrow then closes it.
        assertTrue(!preview.isFinishing());

        tap(preview.findViewById(R.id.iv_back));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void withoutACategoryNothingIsSent() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        PublishVideoActivity activity = openWith(video);
        ((EditText) activity.findViewById(R.id.et_title)).setText("草履虫的一天");

        tap(activity.findViewById(R.id.tv_publish));

        // Without a category the screen only shows this toast.
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        // Nothing reaches check_words within 200 ms, so the category check comes before any text
        // is checked or uploaded.
        assertNull(backend.awaitRequest("v1/base/check_words", 200));
    }
}
