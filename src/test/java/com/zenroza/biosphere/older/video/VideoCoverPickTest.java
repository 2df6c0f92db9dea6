/*
 * Builds a fake video through ShadowMediaMetadataRetriever and checks the two cover pickers on it.
 * GetVideoImageActivity fills its frame strip and, with no frame chosen, only shows a toast on
 * confirm. GetVideoCoverFragment, inside SelectVideoCoverActivity, posts the chosen frame on RxBus
 * as an RxImageBean and closes its host. clip must run before a screen opens, because the screens
 * read the metadata when they load.
 */
package com.zenroza.biosphere.older.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.rx.RxImageBean;
import com.zenroza.biosphere.view.video.activity.GetVideoImageActivity;
import com.zenroza.biosphere.view.video.activity.SelectVideoCoverActivity;
import com.zenroza.biosphere.view.video.fragment.GetVideoCoverFragment;
import com.zenroza.commoncore.utils.RxBus;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The older cover pickers: the video's frames fill the strip, and the chosen time becomes the cover. */
@RunWith(RobolectricTestRunner.class)
public class VideoCoverPickTest extends OlderVideoSupport {

    private static Uri clip(String duration) throws Exception {
        // The temp file stays empty. Only its path matters, as the key that the shadow's metadata
        // and frame are registered under.
        File video = File.createTempFile("clip", ".mp4");
        Context app = RuntimeEnvironment.getApplication();
        // The uri is the bare absolute path, the same string the screens get as videoPath, so the
        // shadow's lookups match it.
        Uri uri = Uri.parse(video.getAbsolutePath());
        DataSource source = DataSource.toDataSource(app, uri);
        // The duration is in milliseconds. 20000 gives 20 frames in the activity and 10 in the
        // fragment below.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // Only one frame is registered, at 500000 microseconds (0.5 s). The bitmap is 72x128, a
        // tenth of the stated 720x1280 size.
        ShadowMediaMetadataRetriever.addFrame(app, uri, 500_000, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        return uri;
    }

    @Test
    public void theActivityShowsTwentyFramesAndWantsOneChosen() throws Exception {
        Uri uri = clip("20000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetVideoImageActivity.class)
                .putExtra("videoPath", uri.toString());
        GetVideoImageActivity activity = Robolectric.buildActivity(GetVideoImageActivity.class, intent).setup().get();
        RecyclerView strip = activity.findViewById(R.id.rv_video_image);
        // With the 20000 ms clip, the activity's strip ends up with 20 items.
        until(() -> strip.getAdapter().getItemCount() == 20);

        // The click guard is opened right before the confirm tap, so that ButterKnife takes it.
        OlderVideoSupport.clickGuardOpen();
        tap(activity.findViewById(R.id.right_title));
        // No frame has been chosen, so the confirm only shows this toast.
        assertEquals("请选择其中某一帧作为封面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFragmentSendsTheFrameAtTheSelectionAsTheCover() throws Exception {
        Uri uri = clip("20000");
        List<RxImageBean> covers = new ArrayList<>();
        // The subscription is made before the screen opens, so the cover posted on confirm is
        // caught. It is disposed before the assertions, so later posts are not collected.
        Disposable subscription = RxBus.getInstance().toObservable(RxImageBean.class).subscribe(covers::add);
        // Both permissions are granted before the host is built, so its setup finds them already
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectVideoCoverActivity.class)
                .putExtra("videoPath", uri.toString());
        SelectVideoCoverActivity host = Robolectric.buildActivity(SelectVideoCoverActivity.class, intent).setup().get();
        GetVideoCoverFragment fragment = GetVideoCoverFragment.newInstance(uri.toString());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView strip = fragment.getView().findViewById(R.id.rv_video_image);
        // For the same 20000 ms clip, the fragment's strip holds 10 items, half the activity's
        // count.
        until(() -> strip.getAdapter().getItemCount() == 10);

        tap(fragment.getView().findViewById(R.id.right_title));
        subscription.dispose();
        // Exactly one cover is posted, it carries an image, and the host is finishing after the
        // confirm.
        assertEquals(1, covers.size());
        assertNotNull(covers.get(0).getImage());
        assertTrue(host.isFinishing());
    }
}
