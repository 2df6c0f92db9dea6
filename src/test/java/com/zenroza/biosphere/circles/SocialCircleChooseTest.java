/*
 * Tests the circle-choosing screens under Robolectric against a backend stub. Each test seeds the
 * stub's circle-list answer, builds an activity, waits for text to appear in its view tree and
 * taps views. It then checks the requests the stub recorded, or the activity that the screen
 * started or returned to. The square fixture is a format string whose single %d sets the first
 * circle's join flag, so a test can swap the answer from unjoined to joined before a tap and watch
 * the list reload. Rx plugins are reset and the user is logged out after each test, so a held
 * scheduler or a login does not carry into the next test.
 */
package com.zenroza.biosphere.circles;

import static com.zenroza.biosphere.circles.CirclesTestSupport.findText;
import static com.zenroza.biosphere.circles.CirclesTestSupport.request;
import static com.zenroza.biosphere.circles.CirclesTestSupport.tap;
import static com.zenroza.biosphere.circles.CirclesTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.socialcircle.activity.ChooseSocialCircleActivity;
import com.zenroza.biosphere.view.socialcircle.activity.JoinSocialCircleActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.stubs.backend.BackendStub;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Choose and join circles, from the circle square and my circles, and pick a circle for a
 * publication.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialCircleChooseTest {

    /**
     * The first circle (id 11) takes its is_join from the format argument, and the second (id 12)
     * is always joined. So String.format(SQUARE, 0) shows a "加入" button for circle 11 and a "去看看"
     * button for circle 12.
     */
    private static final String SQUARE = "[{\"id\":1,\"name\":\"生命科学\",\"cate_id\":["
            + "{\"id\":11,\"name\":\"细胞圈\",\"thumb\":\"\",\"join_num\":10,\"works_num\":3,\"remark\":\"细胞\",\"is_join\":%d,\"is_circle\":1},"
            + "{\"id\":12,\"name\":\"遗传圈\",\"thumb\":\"\",\"join_num\":5,\"works_num\":1,\"remark\":\"遗传\",\"is_join\":1,\"is_circle\":1}]}]";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CirclesTestSupport.backend();
        // This is the default answer for every test: circle 11 is unjoined.
        backend.putData("v1/circle/circle_list", String.format(SQUARE, 0));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        CirclesTestSupport.logout();
    }

    private Intent chooseIntent(int index) {
        return new Intent(RuntimeEnvironment.getApplication(), ChooseSocialCircleActivity.class).putExtra("index", index);
    }

    @Test
    public void joiningFromTheSquareSendsTheCircleAndShowsItJoined() throws Exception {
        CirclesTestSupport.login();
        Activity activity = Robolectric.buildActivity(ChooseSocialCircleActivity.class, chooseIntent(0)).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "细胞圈") != null && findText(root, "加入") != null);

        // The answer is swapped before the tap, so the reload that follows the join returns circle
        // 11 as joined and its "加入" button goes away.
        backend.putData("v1/circle/circle_list", String.format(SQUARE, 1));
        tap(findText(root, "加入"));

        assertEquals("11", request("v1/circle/join_circle").field("id"));
        // The second circle_list request is the reload after the join. Waiting for it and for the
        // button to vanish shows that the list was redrawn from the new answer.
        until(() -> backend.requests("v1/circle/circle_list").size() == 2 && findText(root, "加入") == null);
        assertEquals(3, UserUtil.getUserInfo(activity).getCircle());
    }

    @Test
    public void twoJoinsTappedBeforeTheAnswersJoinEachCircleOnce() {
        CirclesTestSupport.login();
        // Both circles start unjoined here, so the screen shows two join buttons.
        backend.putData("v1/circle/circle_list", String.format(SQUARE, 0).replace("\"is_join\":1", "\"is_join\":0"));
        Activity activity = Robolectric.buildActivity(JoinSocialCircleActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "遗传圈") != null);

        // The calls wait on a held io scheduler, so both taps come before either answer.
        TestScheduler held = new TestScheduler();
        // Every io scheduler lookup now returns the held TestScheduler, so both join calls queue
        // and do not run until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        tap(joinButton(root, "细胞圈"));
        tap(joinButton(root, "遗传圈"));
        // Runs the two queued join calls together, after both taps.
        held.triggerActions();

        until(() -> backend.requests("v1/circle/join_circle").size() == 2 && findText(root, "加入") == null);
        // Member counts rise by one each (10 to 11, and 5 to 6 below) and work counts stay the
        // same, which shows each circle was joined exactly once.
        assertNotNull(findText(root, "11圈友 · 3作品"));
        assertNotNull(findText(root, "6圈友 · 1作品"));
    }

    /**
     * Climbs from the circle name's text view through its parents until it reaches a view that
     * contains bl_join, then returns that row's join button, so each tap hits the button in the
     * named circle's own row.
     */
    private static View joinButton(View root, String circle) {
        View row = findText(root, circle);
        while (row.findViewById(R.id.bl_join) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.bl_join);
    }

    @Test
    public void aJoinedCircleOpensItsPage() {
        CirclesTestSupport.login();
        Activity activity = Robolectric.buildActivity(ChooseSocialCircleActivity.class, chooseIntent(0)).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "去看看") != null);

        tap(findText(root, "去看看"));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SocialCircleDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail page opens with the joined circle's id, 12.
        assertEquals(12, started.getIntExtra("id", -1));
    }

    @Test
    public void loggedOutJoinSendsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(ChooseSocialCircleActivity.class, chooseIntent(0)).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "加入") != null);

        tap(findText(root, "加入"));
        until(() -> true);

        // A null result means no join_circle request was recorded within the wait.
        assertNull(backend.awaitRequest("v1/circle/join_circle", 300));
    }

    @Test
    public void myCirclesListTheJoinedCirclesAndOpenThemByCircleId() throws Exception {
        CirclesTestSupport.login();
        backend.putData("v1/circle/my_circle",
                "[{\"id\":3,\"name\":\"我的细胞圈\",\"thumb\":\"\",\"join_num\":10,\"remark\":\"\",\"works_num\":3,\"cate_id\":11}]");
        Activity activity = Robolectric.buildActivity(ChooseSocialCircleActivity.class, chooseIntent(1)).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits for the my_circle request before looking for the row, because this page fills
        // itself from that answer.
        request("v1/circle/my_circle");
        until(() -> findText(root, "我的细胞圈") != null);

        tap(findText(root, "去看看"));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SocialCircleDetailActivity.class.getName(), started.getComponent().getClassName());
        // The row's own id is 3, but the detail page opens with its cate_id, 11.
        assertEquals(11, started.getIntExtra("id", -1));
    }

    @Test
    public void pickingACircleForAPublicationReturnsItsIdAndName() {
        CirclesTestSupport.login();
        Activity activity = Robolectric.buildActivity(SelectSocialCircleActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> findText(root, "细胞圈") != null);

        View row = findText(root, "细胞圈");
        // Climbs to the RecyclerView's direct child, the whole item view, because tapping that
        // item is what picks the circle.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);

        // Picking a circle finishes the screen with RESULT_OK and an intent that carries id 11 and
        // its name.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(11, result.getIntExtra("id", -1));
        assertEquals("细胞圈", result.getStringExtra("name"));
    }
}
