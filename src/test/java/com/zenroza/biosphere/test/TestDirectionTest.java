/*
 * Drives the question-bank screens under Robolectric against a stubbed backend, checking both the
 * requests each screen sends and what it shows or opens next. Each test seeds the stub before
 * building an activity, because the screens ask the backend as soon as they are set up. The stored
 * direction comes from topic_classes: "0" leads to the chooser, and a number is used as the chosen
 * direction's id. Screens are chained by building each activity from the intent the previous one
 * started, so extras such as cateId are checked along the way.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.tap;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.test.activity.ChooseTestCateActivity;
import com.zenroza.biosphere.view.test.activity.PaperTestListActivity;
import com.zenroza.biosphere.view.test.activity.TestLibraryActivity;
import com.zenroza.biosphere.view.test.activity.TestLibraryDetailActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's question bank button, choosing a direction, the bank's categories
 * and one category's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class TestDirectionTest {

    /**
     * Stub obtained from TestAreaSupport; the answers put here are what the screens receive for
     * each path.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        // Each test gets the stub and a signed-in session before it builds any screen, and
        // tearDown signs out again, so every test starts from the same state.
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call sees the following
     * started screen; a null result fails with "a screen is opened".
     */
    private Intent startedFrom(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen is opened", next);
        return next;
    }

    @Test
    public void withoutADirectionTheHomeButtonLetsTheUserChooseOneAndThenOpensTheBank() throws Exception {
        backend.loadSampleData();
        // The later putData calls set these two paths for this test on top of the sample data.
        backend.putData("v1/vtest/topic_classes", "0");
        backend.putData("v1/vtest/topic_classes_list", "[{\"id\":3,\"name\":\"医学\"},{\"id\":5,\"name\":\"生物\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.findViewById(R.id.cl_test) != null);
        tap(main.findViewById(R.id.cl_test));
        // Peeking at the next line leaves the intent in place, so startedFrom can still take it
        // afterwards.
        request("v1/vtest/topic_classes");
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent choose = startedFrom(main);
        assertEquals(ChooseTestCateActivity.class.getName(), choose.getComponent().getClassName());

        Activity chooser = Robolectric.buildActivity(ChooseTestCateActivity.class, choose).setup().get();
        View root = chooser.getWindow().getDecorView();
        until(() -> findText(root, "生物") != null);
        // In the list 生物 carries id 5, so tapping it must send cate_id "5" when the choice is
        // saved.
        tap(findText(root, "生物"));

        assertEquals("5", request("v1/vtest/selec_topic_classes").field("cate_id"));
        // Opened from the home tab, the chooser finishes and then opens the bank. Compare the last
        // test, where it opens nothing.
        until(chooser::isFinishing);
        assertEquals(TestLibraryActivity.class.getName(), startedFrom(chooser).getComponent().getClassName());
    }

    @Test
    public void theBankListsTheDirectionsCategoriesAndOpensOneAndItsPapers() throws Exception {
        backend.putData("v1/vtest/topic_classes", "5");
        backend.putData("v1/vtest/classes_info", "{\"cate_info\":{\"id\":5,\"name\":\"生物\"},\"cate_list\":["
                + "{\"id\":51,\"name\":\"细胞生物学\",\"last\":1,\"topic_sum\":120,\"topic_brush_sum\":30},"
                + "{\"id\":52,\"name\":\"遗传学\",\"last\":0,\"topic_sum\":80,\"topic_brush_sum\":9}]}");
        Activity bank = Robolectric.buildActivity(TestLibraryActivity.class).setup().get();
        View root = bank.getWindow().getDecorView();

        // The bank asks for categories with the direction read from topic_classes ("5"), not with
        // any extra in its intent.
        assertEquals("5", request("v1/vtest/classes_info").field("cate_id"));
        until(() -> findText(root, "遗传学") != null);
        // The line is built from 遗传学's topic_sum 80 and topic_brush_sum 9, so it checks that the
        // row uses its own entry rather than the first one.
        assertNotNull(findText(root, "已收录80题，9人已刷"));
        // The header name comes from cate_info, not from the category list.
        assertNotNull(findText(root, "生物"));

        tap(TestAreaSupport.row(root, "遗传学"));
        Intent detail = startedFrom(bank);
        assertEquals(TestLibraryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the category's own id 52, not the direction 5.
        assertEquals(52, detail.getIntExtra("cateId", -1));

        // Put before the detail activity is built, because that screen asks topic_info while it is
        // being set up.
        backend.putData("v1/vtest/topic_info", "{\"finish_count\":4,\"finish_reel_count\":1,\"now_count\":7,"
                + "\"reel_sum\":2,\"cate\":{\"id\":52,\"f_cate_id\":5,\"name\":\"遗传学\",\"topic_sum\":80,\"topic_brush_sum\":9}}");
        Activity detailScreen = Robolectric.buildActivity(TestLibraryDetailActivity.class, detail).setup().get();
        View detailRoot = detailScreen.getWindow().getDecorView();
        assertEquals("52", request("v1/vtest/topic_info").field("cate_id"));
        // now_count 7 gives 做到第7题, finish_count 4 gives 已做4题 and finish_reel_count 1 gives 已做1份.
        until(() -> findText(detailRoot, "做到第7题") != null);
        assertNotNull(findText(detailRoot, "已做4题"));
        assertNotNull(findText(detailRoot, "已做1份"));

        tap(detailScreen.findViewById(R.id.ll_group));
        Intent papers = startedFrom(detailScreen);
        assertEquals(PaperTestListActivity.class.getName(), papers.getComponent().getClassName());
        // The paper list is keyed by the sub-category 52 under the sCateId extra.
        assertEquals(52, papers.getIntExtra("sCateId", -1));
    }

    @Test
    public void theBankWithoutADirectionSendsTheUserToTheChooser() throws Exception {
        backend.putData("v1/vtest/topic_classes", "0");
        Activity bank = Robolectric.buildActivity(TestLibraryActivity.class).setup().get();
        request("v1/vtest/topic_classes");
        until(() -> shadowOf(bank).peekNextStartedActivity() != null);
        Intent choose = startedFrom(bank);
        assertEquals(ChooseTestCateActivity.class.getName(), choose.getComponent().getClassName());
        // With no direction stored, the bank must send the user away without ever asking for
        // categories.
        assertTrue(backend.requests("v1/vtest/classes_info").isEmpty());
    }

    @Test
    public void anExpiredLoginInTheBankAsksTheUserToLogInAgain() throws Exception {
        // A 400 answer carrying a message stands for an expired login.
        backend.putAnswer("v1/vtest/topic_classes", 400, "登录已过期");
        Activity bank = Robolectric.buildActivity(TestLibraryActivity.class).setup().get();
        request("v1/vtest/topic_classes");
        // Both the server's message and a login prompt must appear before the check that
        // categories were never requested.
        until(() -> TestAreaSupport.inWindows("登录已过期") != null && TestAreaSupport.inWindows("登录") != null);
        assertTrue(backend.requests("v1/vtest/classes_info").isEmpty());
    }

    @Test
    public void switchingTheDirectionFromTheBankReturnsToTheBank() throws Exception {
        backend.putData("v1/vtest/topic_classes", "5");
        backend.putData("v1/vtest/classes_info", "{\"cate_info\":{\"id\":5,\"name\":\"生物\"},\"cate_list\":[]}");
        backend.putData("v1/vtest/topic_classes_list", "[{\"id\":3,\"name\":\"医学\"},{\"id\":5,\"name\":\"生物\"}]");
        Activity bank = Robolectric.buildActivity(TestLibraryActivity.class).setup().get();
        request("v1/vtest/classes_info");
        until(() -> findText(bank.getWindow().getDecorView(), "生物") != null);
        tap(bank.findViewById(R.id.ll_switch_cate));
        Intent choose = startedFrom(bank);
        assertEquals(ChooseTestCateActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser receives the current direction 5 under "direction".
        assertEquals(5, choose.getIntExtra("direction", -1));

        Activity chooser = Robolectric.buildActivity(ChooseTestCateActivity.class, choose).setup().get();
        View root = chooser.getWindow().getDecorView();
        until(() -> findText(root, "医学") != null);
        tap(findText(root, "医学"));
        assertEquals("3", request("v1/vtest/selec_topic_classes").field("cate_id"));
        until(chooser::isFinishing);
        // Opened from the bank, the chooser only finishes and starts nothing, so the bank
        // underneath is shown again.
        assertNull(shadowOf(chooser).getNextStartedActivity());
    }
}
