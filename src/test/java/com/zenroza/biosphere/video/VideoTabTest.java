/*
 * Drives MainActivity's video tab under Robolectric: the recommend feed, the discover page with
 * its circle strip and video list, likes and tips from the feed, and what a guest is stopped from
 * doing. setUp logs in and loads one feed page and one circle for every test; tests that need
 * other answers overwrite them before the tap that sends the request. Robolectric draws no frames,
 * so discover steps the pager's scroll by hand until the list reaches the window's left edge, and
 * drag feeds a gesture as a timed series of touch events followed by an idle main looper.
 */
package com.zenroza.biosphere.video;

import static com.zenroza.biosphere.video.VideoTestSupport.findText;
import static com.zenroza.biosphere.video.VideoTestSupport.tap;
import static com.zenroza.biosphere.video.VideoTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.pop.GoLoginPop;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;
import com.zenroza.biosphere.view.video.fragment.VideoFragment;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Main's video tab opens on the recommend feed, and the discover page lists videos by circle. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    /**
     * One video, id 31 by user 5 in circle 7; it answers every new_video_list call, recommend or
     * discover, until a test replaces it.
     */
    static final String FEED = "{\"count\":1,\"page\":1,\"pageSize\":20,\"list\":[{\"id\":31,\"user_id\":5,"
            + "\"user_name\":\"小林\",\"title\":\"细胞分裂\",\"video_path\":\"http://localhost/v.mp4\","
            + "\"thumb_image\":\"\",\"type\":1,\"create_time\":1700000000,"
            + "\"circle\":{\"id\":7,\"name\":\"生物圈\",\"works_num\":3}}]}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = VideoTestSupport.backend();
        VideoTestSupport.login();
        backend.putData("v1/video/new_video_list", FEED);
        // With one circle, the strip holds three entries: the two fixed ones and this circle.
        backend.putData("v1/circle/circles_list", "[{\"id\":7,\"name\":\"生物圈\"}]");
    }

    @After
    public void tearDown() {
        VideoTestSupport.logout();
    }

    @Test
    public void theVideoTabShowsTheRecommendFeedAndTheDiscoverList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        tap(main.findViewById(R.id.rb_main_video));
        View root = main.getWindow().getDecorView();

        // The recommend page opens first and plays the first video of the feed, which the
        // watch history records.
        until(() -> findText(root, "小林") != null && backend.lastRequest("v1/video/video_view") != null);
        StubRequest feed = backend.lastRequest("v1/video/new_video_list");
        // The recommend feed asks for type 2, starting at page 1.
        assertEquals("2", feed.field("type"));
        assertEquals("1", feed.field("page"));
        // Playing the first video records it through video_view with its id.
        assertEquals("31", backend.lastRequest("v1/video/video_view").field("video_id"));

        // The discover page: the circle strip ("全部", "关注", then the circles) and its list.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get().requireView();
        discover(tab);
        RecyclerView strip = tab.findViewById(R.id.rv_type);
        RecyclerView list = tab.findViewById(R.id.rv_video_find);
        // Three strip entries are the two fixed ones plus circle 7, and one list row is the single
        // feed video.
        until(() -> strip.getAdapter().getItemCount() == 3 && list.getChildCount() == 1);
        // The discover list asks new_video_list for type 1, unlike the recommend feed's 2.
        assertEquals("1", backend.lastRequest("v1/video/new_video_list").field("type"));
        tap(list.getChildAt(0));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("videoId", 0));
        // Opening from the discover list passes the video id together with a type extra of 2.
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void aCircleWithNoVideosShowsTheEmptyViewInPlaceOfTheRows() {
        View tab = openDiscover();
        RecyclerView strip = tab.findViewById(R.id.rv_type);
        RecyclerView list = tab.findViewById(R.id.rv_video_find);
        // Counts laid-out children, so the wait also covers the views being attached.
        until(() -> strip.getChildCount() == 3 && list.getChildCount() == 1);

        // Loaded before the tap so the circle's request gets an empty page.
        backend.putData("v1/video/new_video_list", "{\"count\":0,\"page\":1,\"pageSize\":20,\"list\":[]}");
        // Child 2 is the circle, after the two fixed entries at 0 and 1.
        tap(strip.getChildAt(2).findViewById(R.id.tv_hot_content));
        // cate_id 7 is the tapped circle's id.
        until(() -> "7".equals(backend.lastRequest("v1/video/new_video_list").field("cate_id"))
                && findText(tab, "暂无数据") != null);
        assertTrue(findText(tab, "暂无数据").isShown());
        // The empty view replaces the list while the strip stays visible, so the user can pick
        // another circle.
        assertFalse(list.isShown());
        assertTrue(strip.isShown());
    }

    /** With no circles from the server, the discover strip still offers "全部" and "关注". */
    @Test
    public void theDiscoverPageWithoutCirclesKeepsAllAndFollow() {
        backend.putData("v1/circle/circles_list", "[]");
        View tab = openDiscover();
        RecyclerView strip = tab.findViewById(R.id.rv_type);
        RecyclerView list = tab.findViewById(R.id.rv_video_find);
        // With no circles the strip has only its two fixed entries.
        until(() -> strip.getChildCount() == 2 && list.getChildCount() == 1);
        assertEquals("1", backend.lastRequest("v1/video/new_video_list").field("type"));
        // The first discover request uses cate_id 0, for the "全部" entry.
        assertEquals("0", backend.lastRequest("v1/video/new_video_list").field("cate_id"));

        tap(findText(strip, "关注"));
        // Tapping "关注" asks for cate_id 1.
        until(() -> "1".equals(backend.lastRequest("v1/video/new_video_list").field("cate_id")));
    }

    @Test
    public void theRecommendFeedLikesAndTipsTheVideoShown() throws Exception {
        backend.putData("v1/user/my_money", "{\"money\":\"88.00\"}");
        backend.putData("v1/system/gift_list", "[{\"id\":3,\"title\":\"鲜花\",\"image\":\"\",\"price\":\"2\"}]");
        // The index extra of 2 opens the app straight on the video tab; this test never taps
        // rb_main_video.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2)).setup().get();
        View root = main.getWindow().getDecorView();
        until(() -> findText(root, "小林") != null);
        View page = findText(root, "小林");
        // Climbs until it reaches a view holding iv_collect, which is the page of the video on
        // screen.
        while (page.findViewById(R.id.iv_collect) == null) {
            page = (View) page.getParent();
        }
        View shown = page;

        tap(shown.findViewById(R.id.iv_collect));
        until(() -> backend.lastRequest("v1/video/alike_video") != null);
        assertEquals("1", backend.lastRequest("v1/video/alike_video").field("type"));
        assertEquals("31", backend.lastRequest("v1/video/alike_video").field("video_id"));
        TextView likes = shown.findViewById(R.id.tv_collect_num);
        // The like counter moves from nothing to 1 after the like is sent.
        until(() -> "1".contentEquals(likes.getText()));

        tap(shown.findViewById(R.id.civ_gift));
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView gifts = tip.getContentView().findViewById(R.id.rv_gift);
        until(() -> gifts.getChildCount() == 1);
        tap(gifts.getChildAt(0));
        until(() -> backend.lastRequest("v1/deal/give_money") != null);
        StubRequest give = backend.lastRequest("v1/deal/give_money");
        assertEquals("31", give.field("source_id"));
        assertEquals("5", give.field("to_user_id"));
        assertEquals("3", give.field("gift_id"));
    }

    @Test
    public void aGuestIsAskedToLogInBeforeAVideoOpens() {
        // Logs out before the app starts, so the page is built for a guest.
        VideoTestSupport.logout();
        View tab = openDiscover();
        RecyclerView list = tab.findViewById(R.id.rv_video_find);
        until(() -> list.getChildCount() == 1);

        tap(list.getChildAt(0));

        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof GoLoginPop);
        // The login popup appears and no video screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aGuestStillCannotSwipeToTheFollowPageAfterDraggingTheSeekBar() {
        VideoTestSupport.logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        tap(main.findViewById(R.id.rb_main_video));
        View root = main.getWindow().getDecorView();
        until(() -> findText(root, "小林") != null);
        View page = findText(root, "小林");
        // Climbs to the page that holds the seek bar of the video on screen.
        while (page.findViewById(R.id.seekBar) == null) {
            page = (View) page.getParent();
        }
        View seekBar = page.findViewById(R.id.seekBar);
        until(seekBar::isShown);
        ViewPager pager = main.findViewById(R.id.vp_video);

        // A drag of half the seek bar's width moves the seek bar and must not change what the
        // pager allows.
        drag(root, seekBar, seekBar.getWidth() / 2f);
        // A leftward swipe of 70% of the pager's width is long enough to turn the page, so staying
        // on item 1 shows the swipe was refused.
        drag(root, pager, -pager.getWidth() * 0.7f);

        assertEquals(1, pager.getCurrentItem());
    }

    /** Drags a finger sideways by dx from the middle of the view, as a user does. */
    private static void drag(View root, View view, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The same down time is used for every event, so the views see them as one gesture.
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each a tenth further; with dx of 100 the finger sits at 10, 20
        // and so on up to 100 past the start.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        // The finger lifts at the full offset 220 ms after going down, 20 ms after the last move.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Runs what the gesture posted to the main looper, so callers can check the result at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the app on its video tab and turns to the discover page; gives the tab's view. */
    private static View openDiscover() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        tap(main.findViewById(R.id.rb_main_video));
        // The video tab's content is the VideoFragment's view, found among the activity's
        // fragments.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get().requireView();
        discover(tab);
        return tab;
    }

    /**
     * Taps the discover tab; Robolectric draws no frames, so the pager's scroll to it is run here
     * as the frames would.
     */
    private static void discover(View tab) {
        ViewPager pager = tab.findViewById(R.id.vp_video);
        // Tab 0 of the tab layout is the discover page.
        tap(((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(0).view);
        RecyclerView list = tab.findViewById(R.id.rv_video_find);
        Rect seen = new Rect();
        until(() -> {
            // Each poll advances the pager's scroller one step, as a drawn frame would.
            pager.computeScroll();
            // Done once the list is visible and its left edge sits at x 0.
            return list.getGlobalVisibleRect(seen) && seen.left == 0;
        });
    }
}
