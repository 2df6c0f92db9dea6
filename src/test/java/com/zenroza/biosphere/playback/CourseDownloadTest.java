/*
 * Walks a bought recorded course from its detail screen through the player to the downloads list,
 * against a stubbed backend with a logged-in user. setUp stores the answers for course 41 and its
 * one section 301. open takes the activity the last step started, checks its class and builds it.
 * row climbs from a text view up to its list row. downloadSheet waits for the player's controls
 * and opens the sheet. The tests idle the main looper four seconds for a download to settle, and
 * tearDown stops the backend between tests.
 */
package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.findText;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.request;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tap;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tapRow;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.CourseDownloadActivity;
import com.zenroza.biosphere.view.course.activity.CourseDownloadDetailActivity;
import com.zenroza.biosphere.view.course.activity.CoursePlayActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Course videos: a bought recorded section opened from the course detail plays in the
 * course player; its download button adds the section to the user's downloads and shows the
 * download sheet, whose "see all" opens my downloads: the section is listed while it downloads and,
 * once done, under its course, which opens to the section's saved video.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
        // The course has a single section, matching the one row in class_new_setion that the first
        // test taps.
        backend.putData("v1/course/course_new_info", "{\"id\":41,\"type\":2,\"title\":\"Plant cells\","
                + "\"user_name\":\"Ann\",\"user_id\":5,\"price\":\"19.90\",\"buy_status\":2,\"total_section\":1}");
        backend.putData("v1/course/class_new_setion", "[{\"id\":301,\"title\":\"Membranes\",\"type\":3}]");
        // video_id vid-301 is what the player must send to get_playAuth once it opens on this
        // section.
        backend.putData("v1/course/recorded_course_video", "{\"section_info\":{\"id\":301,\"course_id\":41,"
                + "\"course_title\":\"Plant cells\",\"title\":\"Membranes\",\"video_id\":\"vid-301\","
                + "\"total_section\":1,\"total_time\":600},\"section_list\":[{\"id\":301,\"title\":\"Membranes\"}]}");
        backend.putData("v1/vods/get_playAuth", "{\"PlayAuth\":\"auth-301\",\"CoverURL\":\"\"}");
        backend.putData("v1/course/course_explain", "[\"Watch within a year\"]");
    }

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    private static <T extends Activity> T open(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity takes the intent off the queue, so each open uses up exactly one
        // start. A second open without a new start fails the assertNotNull.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // visible() attaches the window, which the player's isShown checks and the taps on its
        // views need.
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /** The list row holding the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView. Otherwise the climb passes the window root and
        // the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aPlayedSectionIsDownloadedAndListedUnderItsCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 41);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().visible().get();
        // The section list must have been requested before its first row is tapped.
        request("v1/course/class_new_setion");
        tapRow(detail.findViewById(R.id.rv_time_table), 0);
        assertEquals("301", request("v1/course/recorded_course_video").field("id"));

        // The player starts only after the recorded_course_video answer arrives, so the test waits
        // for the start before taking it.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CoursePlayActivity play = open(CoursePlayActivity.class);
        assertEquals("vid-301", request("v1/vods/get_playAuth").field("video_id"));
        Dialog sheet = downloadSheet(play);
        tap(sheet.findViewById(R.id.mb_see_all));

        CourseDownloadActivity downloads = open(CourseDownloadActivity.class);
        View root = downloads.getWindow().getDecorView();
        ((ViewPager2) downloads.findViewById(R.id.viewpager2)).setCurrentItem(1, false);
        until(() -> findText(root, "Membranes") != null);

        // Four seconds of looper time let the download finish, after which the section leaves this
        // page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        until(() -> findText(root, "Membranes") == null);
        // The first downloads screen closes. The sheet, still held from the player, then opens a
        // fresh screen that reads the finished download.
        downloads.finish();

        tap(sheet.findViewById(R.id.mb_see_all));
        CourseDownloadActivity again = open(CourseDownloadActivity.class);
        View againRoot = again.getWindow().getDecorView();
        // 已缓存1讲 counts the one saved section under its course, Plant cells.
        until(() -> findText(againRoot, "已缓存1讲") != null);
        assertNotNull(findText(againRoot, "Plant cells"));
        tap(row(findText(againRoot, "Plant cells")));
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // courseId goes on as the string "41", although the detail screen was given it as the int
        // 41.
        assertEquals("41", next.getStringExtra("courseId"));
        CourseDownloadDetailActivity saved = open(CourseDownloadDetailActivity.class);
        until(() -> findText(saved.getWindow().getDecorView(), "Membranes") != null);
    }

    private static CoursePlayActivity player(String videoId) {
        // The CourseVideo is built directly, so the player opens without the detail screen.
        // Passing an empty videoId gives a section with no video.
        CourseVideo video = GsonUtils.getInstance().fromJson("{\"section_info\":{\"id\":401,\"course_id\":42,"
                + "\"course_title\":\"Leaves\",\"title\":\"Stomata\",\"video_id\":\"" + videoId + "\"},"
                + "\"section_list\":[{\"id\":401,\"title\":\"Stomata\"}]}", CourseVideo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class).putExtra("courseVideo", video);
        return Robolectric.buildActivity(CoursePlayActivity.class, intent).setup().visible().get();
    }

    /** Taps the player's download button and returns the download sheet it opens. */
    private static Dialog downloadSheet(CoursePlayActivity play) {
        // The download button stands in the player's controls, which show a moment after the screen opens.
        until(() -> play.findViewById(R.id.iv_title_download).isShown());
        tap(play.findViewById(R.id.iv_title_download));
        // The sheet is taken as the latest dialog, and only once it is showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aDownloadTappedInTheListIsDeletedAndNeverSaved() {
        CoursePlayActivity play = player("vid-401");
        tap(downloadSheet(play).findViewById(R.id.mb_see_all));
        CourseDownloadActivity downloads = open(CourseDownloadActivity.class);
        View root = downloads.getWindow().getDecorView();
        ((ViewPager2) downloads.findViewById(R.id.viewpager2)).setCurrentItem(1, false);
        until(() -> findText(root, "Stomata") != null);

        // Tapping the row of an unfinished download removes it from the list.
        tap(row(findText(root, "Stomata")));
        until(() -> findText(root, "Stomata") == null);
        // The same four seconds pass as in the first test, so a download left running would have
        // finished and been saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A new downloads screen reads the saved state, and the course title Leaves must not be
        // listed there.
        CourseDownloadActivity again = Robolectric.buildActivity(CourseDownloadActivity.class).setup().visible().get();
        until(() -> true);
        assertNull(findText(again.getWindow().getDecorView(), "Leaves"));
    }

    @Test
    public void aSectionWithoutItsVideoSaysSoAndOffersNoDownload() {
        CoursePlayActivity play = player("");
        // An empty video_id shows 视频暂未上传, and the download button stays hidden.
        until(() -> findText(play.getWindow().getDecorView(), "视频暂未上传") != null);
        assertFalse(play.findViewById(R.id.iv_title_download).isShown());
    }
}
