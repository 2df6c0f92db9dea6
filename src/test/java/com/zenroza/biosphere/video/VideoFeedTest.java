/*
 * Drives the swipeable video list screen (VideoListActivity) opened at a chosen video of a circle.
 * It also drives the shared read-ahead manager. setUp logs in and stubs video_location and a
 * two-video video_info_list. The location puts the chosen video, 32, at pager item 1. Tests check
 * where the pager opens and what it requests: a like, a counted view, page 2 and comments. They
 * also check that a reused page view keeps its seek bar. The last test runs PreloadManager
 * directly against a held socket, to show which queued read-ahead runs first. video() and page()
 * are shared with VideoDetailTest.
 */
package com.zenroza.biosphere.video;

import static com.zenroza.biosphere.video.VideoTestSupport.findText;
import static com.zenroza.biosphere.video.VideoTestSupport.tap;
import static com.zenroza.biosphere.video.VideoTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** The feed opens at the chosen video of a list, and a like goes out and counts. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    /**
     * Builds one video's JSON. user_id is id - 26, so 31 gives 5 and 32 gives 6. alike_num 5 with
     * alike_status 0 means a like should show 6. The path points at localhost and is never served,
     * and every video belongs to circle 7.
     */
    static String video(int id, String author, String title) {
        return "{\"id\":" + id + ",\"user_id\":" + (id - 26) + ",\"user_name\":\"" + author + "\",\"title\":\"" + title
                + "\",\"video_path\":\"http://localhost/" + id + ".mp4\",\"thumb_image\":\"\",\"type\":1,"
                + "\"alike_num\":5,\"alike_status\":0,\"create_time\":1700000000,"
                + "\"circle\":{\"id\":7,\"name\":\"生物圈\",\"works_num\":3}}";
    }

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = VideoTestSupport.backend();
        VideoTestSupport.login();
        // up 1, now 2, down 0: one video before the chosen one and none after. The tests expect
        // pager item 1, the second of the two listed.
        backend.putData("v1/video/video_location", "{\"up\":1,\"now\":2,\"down\":0}");
        backend.putData("v1/video/video_info_list", "{\"count\":2,\"page\":1,\"pageSize\":10,\"list\":["
                + video(31, "小林", "细胞分裂") + "," + video(32, "小王", "光合作用") + "]}");
    }

    @After
    public void tearDown() {
        VideoTestSupport.logout();
    }

    /** The pager page that shows this text. */
    static View page(ViewGroup pager, String text) {
        // Pager children are not kept in adapter order, so the page is found by its text. The
        // result is null while no child shows it yet, which lets callers poll.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (findText(pager.getChildAt(i), text) != null) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void opensAtTheChosenVideoAndLikesIt() throws Exception {
        // As the discover list opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("videoId", 32).putExtra("circleId", 7).putExtra("type", 2);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // Count, current item and a bound page must all hold at once. Any one of them alone may be
        // true before the page shows 32.
        until(() -> pager.getAdapter().getCount() >= 2 && pager.getCurrentItem() == 1 && page(pager, "小王") != null);
        StubRequest location = backend.lastRequest("v1/video/video_location");
        assertEquals("32", location.field("id"));
        assertEquals("2", location.field("type"));
        assertEquals("7", location.field("cate_id"));
        // The first list request asks for page 1 around id 32.
        StubRequest first = backend.requests("v1/video/video_info_list").get(0);
        assertEquals("1", first.field("page"));
        assertEquals("32", first.field("id"));

        View current = page(pager, "小王");
        View collect = current.findViewById(R.id.iv_collect);
        // The pager slides to the chosen page once it is laid out.
        until(() -> {
            int[] at = new int[2];
            collect.getLocationInWindow(at);
            return at[0] >= 0 && at[0] + collect.getWidth() <= collect.getRootView().getWidth()
                    && at[1] + collect.getHeight() <= collect.getRootView().getHeight();
        });
        tap(collect);
        until(() -> backend.lastRequest("v1/video/alike_video") != null);
        StubRequest like = backend.lastRequest("v1/video/alike_video");
        assertEquals("1", like.field("type"));
        assertEquals("32", like.field("video_id"));
        TextView count = current.findViewById(R.id.tv_collect_num);
        // alike_num 5 plus this like gives 6.
        until(() -> "6".contentEquals(count.getText()));
    }

    @Test
    public void openingAtTheChosenVideoCountsOneViewAndAsksForTheNextPageOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("videoId", 32).putExtra("circleId", 7).putExtra("type", 2);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // The chosen video is the last one loaded, so its page asks for page 2, answered with two more.
        until(() -> pager.getCurrentItem() == 1 && pager.getAdapter().getCount() >= 4
                && backend.lastRequest("v1/video/video_view") != null);
        // Exactly one view is counted, for 32, even though the pager also settles and loads more.
        assertEquals(1, backend.requests("v1/video/video_view").size());
        assertEquals("32", backend.lastRequest("v1/video/video_view").field("video_id"));
        assertEquals(2, backend.requests("v1/video/video_info_list").size());
        assertEquals("2", backend.lastRequest("v1/video/video_info_list").field("page"));
        assertEquals(4, pager.getAdapter().getCount());
    }

    /** Whether the view lies wholly inside its window, as on a page that has slid in. */
    private static boolean inWindow(View view) {
        // Unlike the inline check in the first test, this also requires a top edge at or below 0.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] >= 0 && at[0] + view.getWidth() <= view.getRootView().getWidth()
                && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** Opens the comments of the shown page's video and, from them, the composer. */
    private static Dialog openComposer(VideoListActivity activity, String author) {
        // The page is found by its author, so it must already be bound. The icon must be fully in
        // the window, since a page still sliding in could miss the tap.
        View reply = page(activity.findViewById(R.id.view_pager), author).findViewById(R.id.iv_reply);
        until(() -> inWindow(reply));
        tap(reply);
        View shown = activity.getWindow().getDecorView();
        // The comment panel opens as part of the activity's window, not a dialog. Its etv_reply
        // must show before it can be tapped.
        until(() -> shown.findViewById(R.id.etv_reply) != null && shown.findViewById(R.id.etv_reply).isShown());
        tap(shown.findViewById(R.id.etv_reply));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aCommentGoesToTheVideoShownAfterTheComposerWasClosedOnAnother() {
        backend.putData("v1/video/new_comment_list", "{\"comment_count\":0,\"count\":0,\"page\":1,\"pageSize\":10,\"list\":[]}");
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/video/add_comment", "{\"id\":71,\"user_id\":12,\"user_name\":\"me\",\"content\":\"学到了\","
                + "\"create_time\":1700000100,\"like_num\":0,\"comment_num\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("videoId", 32).putExtra("circleId", 7).putExtra("type", 2);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        until(() -> pager.getCurrentItem() == 1 && page(pager, "小王") != null);

        // The composer is opened on 小王's video and closed unsent, as are the comments.
        openComposer(activity, "小王").onBackPressed();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.onBackPressed();
        pager.setCurrentItem(0, false);
        Dialog composer = openComposer(activity, "小林");
        ((EditText) composer.findViewById(R.id.eet_comment)).setText("学到了");
        tap(composer.findViewById(R.id.tv_send_comment));

        until(() -> backend.lastRequest("v1/video/add_comment") != null);
        // id 31 is the video on item 0, not 32, where the composer was first opened.
        assertEquals("31", backend.lastRequest("v1/video/add_comment").field("id"));
    }

    @Test
    public void aVideoShownInTheViewOfALiveOneHasItsSeekBar() {
        // A live (type 4) first, then nine plain videos: paging on reuses the live one's view.
        StringBuilder list = new StringBuilder(video(31, "小林", "直播").replace("\"type\":1", "\"type\":4"));
        for (int id = 32; id <= 40; id++) {
            list.append(",").append(video(id, "作者" + id, "视频" + id));
        }
        // now 1 with up 0 puts the live video at item 0, and down 9 makes ten in all.
        backend.putData("v1/video/video_location", "{\"up\":0,\"now\":1,\"down\":9}");
        backend.putData("v1/video/video_info_list", "{\"count\":10,\"page\":1,\"pageSize\":10,\"list\":[" + list + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("videoId", 31).putExtra("circleId", 7).putExtra("type", 2);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        until(() -> pager.getAdapter().getCount() == 10 && page(pager, "小林") != null);

        // Stepping one page at a time lets the adapter recycle page views, so a plain video can
        // land in a view first bound for the live one.
        for (int i = 1; i <= 9; i++) {
            pager.setCurrentItem(i);
        }
        View shown = page(pager, "作者40");
        until(() -> shown.findViewById(R.id.seekBar).isShown());
    }

    @Test
    public void aForwardDragReadsAheadThePageAheadAndNotThePageLeftBehind() throws Exception {
        // Each file gets 1024 zero bytes, served by the stub at the URL returned just below.
        backend.putFile("files/40.mp4", new byte[1024]);
        backend.putFile("files/42.mp4", new byte[1024]);
        String behind = backend.url("files/40.mp4");
        String ahead = backend.url("files/42.mp4");
        PreloadManager preload = PreloadManager.getInstance(RuntimeEnvironment.getApplication());
        // A slow video (page 3) holds the one read-ahead worker while pages 0 and 2 wait their turn.
        ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        slow.setSoTimeout(5000);
        // Listen backlog 1 and a 5000 accept timeout. accept returns once the manager connects,
        // and holding that connection keeps the only worker busy.
        preload.addPreloadTask("http://" + slow.getInetAddress().getHostAddress() + ":" + slow.getLocalPort() + "/43.mp4", 3);
        Socket held = slow.accept();
        // Closing the listener only; the held connection still blocks the worker.
        slow.close();
        preload.addPreloadTask(behind, 0);
        preload.addPreloadTask(ahead, 2);

        // The user drags from page 1 to page 2.
        preload.pausePreload(1, false);
        held.close();
        preload.resumePreload(2, false);

        // getPlayUrl returns something other than the URL given once that file is read ahead, so
        // this waits for page 2.
        until(() -> !ahead.equals(preload.getPlayUrl(ahead)));
        // The page-0 file was queued first, but it must never have been requested.
        assertTrue(backend.requests("files/40.mp4").isEmpty());
        // PreloadManager is a per-application instance, so its tasks are removed to keep them out
        // of later tests.
        preload.removeAllPreloadTask();
    }
}
