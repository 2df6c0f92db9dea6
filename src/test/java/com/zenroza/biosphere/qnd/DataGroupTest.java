/*
 * Checks the data-group screens against a team_list answer put in setUp, with one team whose
 * data_id is 60. The centre asks for page 1 and shows the team. A row tap opens DocsDetailActivity
 * with that data_id, and the search icon opens DataGroupSearchActivity. The search screen sends
 * the typed text as content when the keyboard's search action fires. A separate test swaps in a
 * team whose row shows a running count and checks that destroying the centre leaves no task
 * scheduled on the main looper.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.clickRow;
import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.until;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.docs.activity.DataGroupCenterActivity;
import com.zenroza.biosphere.view.docs.activity.DataGroupSearchActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The data-group centre lists the team offers, opens a document from one, and its search
 * asks for the typed words.
 */
@RunWith(RobolectricTestRunner.class)
public class DataGroupTest {

    /**
     * Kept so tests can replace the team list and clear the recorded requests.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
        // The detail screen receives the team's data_id 60, not its id 80.
        backend.putData("v1/data/team_list", "{\"page\":1,\"pageSize\":20,\"count\":1,\"list\":[{\"id\":80,"
                + "\"data_id\":60,\"user_id\":5,\"user_name\":\"小林\",\"title\":\"细胞生物学期末复习\",\"price\":\"5.00\","
                + "\"team_price\":\"3.00\",\"circles_name\":\"细胞生物学\",\"num\":3,\"join_num\":1,\"status\":2,"
                + "\"end_time\":1900000000,\"start_time\":1700000000}]}");
    }

    @After
    public void tearDown() {
        // Undoes the login from setUp after each test, so the stored user does not carry into the
        // next test.
        QndTestSupport.logout();
    }

    @Test
    public void listsTheTeamsAndOpensADocument() {
        DataGroupCenterActivity activity = Robolectric.buildActivity(DataGroupCenterActivity.class).setup().get();

        // The row is clicked only once the team's user name is on screen.
        clickRow(waitText(activity.getWindow().getDecorView(), "小林"));

        assertEquals("1", request("v1/data/team_list").field("page"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocsDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail is opened with data_id 60 under "id", and -1 is never needed because the
        // extra must be present.
        assertEquals(60, started.getIntExtra("id", 0));
        tap(activity.findViewById(R.id.iv_search));
        assertEquals(DataGroupSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheCentreStopsTheCountdownOfAGroupInProgress() {
        // This team differs in status and end_time; with num 3 and join_num 1, its row reads that
        // 3 - 1 = 2 people are still missing.
        backend.putData("v1/data/team_list", "{\"page\":1,\"pageSize\":20,\"count\":1,\"list\":[{\"id\":81,"
                + "\"data_id\":61,\"user_id\":5,\"user_name\":\"小林\",\"title\":\"遗传学笔记\",\"price\":\"5.00\","
                + "\"team_price\":\"3.00\",\"circles_name\":\"遗传学\",\"num\":3,\"join_num\":1,\"status\":1,"
                + "\"end_time\":4102444800,\"start_time\":1700000000}]}");
        ActivityController<DataGroupCenterActivity> centre = Robolectric.buildActivity(DataGroupCenterActivity.class).setup();
        // Waits for the row text built from num minus join_num.
        waitText(centre.get().getWindow().getDecorView(), "还差2人拼团成功");

        // Destroying the activity must also stop the row's repeating ticks, which would otherwise
        // stay queued on the main looper.
        centre.pause().stop().destroy();
        // Three seconds would let any tick still queued run and schedule the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Nothing of the left screen is still queued to tick on the main thread.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void searchesTheTeams() {
        DataGroupSearchActivity activity = Robolectric.buildActivity(DataGroupSearchActivity.class).setup().get();
        waitText(activity.getWindow().getDecorView(), "小林");
        // The page loaded at start is cleared, so the only team_list request left is the one the
        // search sends.
        backend.clearRequests();
        EditText search = activity.findViewById(R.id.edt_search);
        search.setText("细胞");

        // Firing the IME search action is what sends the request; setting the text alone does not.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The search request goes out asynchronously, so its field is read once a request has been
        // recorded.
        until(() -> backend.lastRequest("v1/data/team_list") != null);
        assertEquals("细胞", request("v1/data/team_list").field("content"));
    }
}
