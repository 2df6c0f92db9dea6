/*
 * Drives the watch-history screens as a user would and checks the requests they send to the
 * backend stub. setUp installs a fresh stub that answers the record endpoint with two videos, then
 * logs in. Each test goes through open(), which reaches the history screen from settings and waits
 * for the list. It then ticks rows or chooses all, and reads the recorded delete or search
 * request.
 */
package com.zenroza.biosphere.video;

import static com.zenroza.biosphere.video.VideoTestSupport.tap;
import static com.zenroza.biosphere.video.VideoTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.SettingActivity;
import com.zenroza.biosphere.view.mine.activity.VideoHistorySearchActivity;
import com.zenroza.biosphere.view.video.activity.VideoWatchHistoryActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Watch history from the settings: listed by day, deleted one by one or all, and searched. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {

    /**
     * Two videos 100 s apart, so they share one day and the list shows one date label above them,
     * three items in all; count 2 equals the rows sent, so no further page remains.
     */
    private static final String HISTORY = "{\"count\":2,\"page\":1,\"pageSize\":20,\"list\":["
            + "{\"video_id\":31,\"title\":\"细胞分裂\",\"thumb_image\":\"\",\"create_time\":1700000000},"
            + "{\"video_id\":32,\"title\":\"光合作用\",\"thumb_image\":\"\",\"create_time\":1700000100}]}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = VideoTestSupport.backend();
        VideoTestSupport.login();
        // The answer is set before open(), whose setup sends the first record request.
        backend.putData("v1/video/video_view_record", HISTORY);
    }

    @After
    public void tearDown() {
        VideoTestSupport.logout();
    }

    private VideoWatchHistoryActivity open() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_history_setting));
        // Robolectric records the started intent without launching it, so the history activity is
        // built from that intent once its target is checked.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(VideoWatchHistoryActivity.class.getName(), next.getComponent().getClassName());
        VideoWatchHistoryActivity activity = Robolectric.buildActivity(VideoWatchHistoryActivity.class, next).setup().get();
        // The wait also checks child views, so that later taps on getChildAt find rows that are
        // laid out.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One date label, then the two videos of that day.
        until(() -> list.getAdapter().getItemCount() >= 3 && list.getChildCount() >= 3);
        return activity;
    }

    /** Taps delete, confirms in the popup that asks first, and answers the delete request sent. */
    private StubRequest deleteAfterAsking(VideoWatchHistoryActivity activity) {
        tap(activity.findViewById(R.id.rtv_del));
        // The confirmation is a PopupWindow, so it is found through the application shadow rather
        // than as a dialog.
        PopupWindow sure = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(sure.getContentView().findViewById(R.id.tv_sure));
        // The delete goes out asynchronously after the tap, so it is read only once it is
        // recorded.
        until(() -> backend.lastRequest("v1/video/del_video_view") != null);
        return backend.lastRequest("v1/video/del_video_view");
    }

    @Test
    public void deletesTheChosenVideoFromTheHistory() throws Exception {
        VideoWatchHistoryActivity activity = open();
        StubRequest first = backend.lastRequest("v1/video/video_view_record");
        assertEquals("1", first.field("page"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        tap(activity.findViewById(R.id.right_title));
        // Child 0 is the date label, so child 1 is video 31.
        tap(list.getChildAt(1));
        StubRequest del = deleteAfterAsking(activity);
        // One of two videos is ticked, so the popup asks first and is_all 0 sends just the chosen
        // id.
        assertEquals("0", del.field("is_all"));
        assertEquals("31", del.field("video_id"));
        // A second record request shows that the list reloads after the delete.
        until(() -> backend.requests("v1/video/video_view_record").size() == 2);
    }

    @Test
    public void choosingAllClearsTheWholeHistory() throws Exception {
        VideoWatchHistoryActivity activity = open();

        tap(activity.findViewById(R.id.right_title));
        tap(activity.findViewById(R.id.tv_choose_all));
        // Every video is ticked and count 2 means nothing else remains, so delete sends is_all 1
        // at once; no popup is confirmed here.
        tap(activity.findViewById(R.id.rtv_del));

        until(() -> backend.lastRequest("v1/video/del_video_view") != null);
        assertEquals("1", backend.lastRequest("v1/video/del_video_view").field("is_all"));
    }

    @Test
    public void tickingEveryShownVideoWhileMoreRemainDeletesJustThoseAfterAsking() throws Exception {
        // With count 30 against two loaded rows, ticking both is not the whole history, so the
        // popup asks and is_all stays 0.
        backend.putData("v1/video/video_view_record", HISTORY.replace("\"count\":2", "\"count\":30"));
        VideoWatchHistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        tap(activity.findViewById(R.id.right_title));
        tap(list.getChildAt(1));
        tap(list.getChildAt(2));
        StubRequest del = deleteAfterAsking(activity);
        assertEquals("0", del.field("is_all"));
        // Chosen ids are joined by commas in row order.
        assertEquals("31,32", del.field("video_id"));
    }

    @Test
    public void searchesTheHistory() throws Exception {
        VideoWatchHistoryActivity history = open();
        tap(history.findViewById(R.id.iv_search));
        Intent next = shadowOf(history).getNextStartedActivity();
        VideoHistorySearchActivity search = Robolectric.buildActivity(VideoHistorySearchActivity.class, next).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // The search screen's own first page (all history, no date labels) is listed before the search.
        until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // The answer is swapped before searching, so the search gets video 32 alone.
        backend.putData("v1/video/video_view_record", "{\"count\":1,\"page\":1,\"pageSize\":20,\"list\":["
                + "{\"video_id\":32,\"title\":\"光合作用\",\"thumb_image\":\"\",\"create_time\":1700000100}]}");
        EditText input = search.findViewById(R.id.edt_search);
        // The spaces around the word show that the query is trimmed before it is sent as content.
        input.setText(" 光合 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Three record requests: the history screen's page, the search screen's first page, and
        // the search itself.
        until(() -> backend.requests("v1/video/video_view_record").size() == 3);
        assertEquals("光合", backend.lastRequest("v1/video/video_view_record").field("content"));
        // The results are listed without date labels.
        until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    }
}
