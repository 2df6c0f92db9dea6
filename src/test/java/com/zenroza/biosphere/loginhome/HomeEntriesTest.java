/*
 * Taps five entries on MainActivity's home fragment and checks the screen and extras that each tap
 * starts. The question bank is tapped while topic_classes answers 0. That tap must request
 * topic_classes and open ChooseTestCateActivity with direction 0.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.docs.activity.DocsSquareActivity;
import com.zenroza.biosphere.view.mine.activity.MyMessageActivity;
import com.zenroza.biosphere.view.socialcircle.activity.ChooseSocialCircleActivity;
import com.zenroza.biosphere.view.test.activity.ChooseTestCateActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The home tab's entries: the question bank asks for a direction first when none is set,
 * and the message, study, document square and circle entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.login(30);
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    /**
     * Clears earlier starts, taps, and waits until something is started, returning that intent.
     * Each entry's check therefore sees only what its own tap started, even when the start comes
     * only after a backend answer.
     */
    private static Intent tap(View root, int id) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        LoginHomeTestSupport.tap(root.findViewById(id));
        until(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void theEntriesOpenTheirScreens() throws Exception {
        // topic_classes answers 0 here; the question bank tap must request it and then open the
        // chooser with direction 0.
        backend.putData("v1/vtest/topic_classes", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> true);
        // requireView throws if the home fragment's view does not exist yet.
        View home = LoginHomeTestSupport.home(main).requireView();

        Intent test = tap(home, R.id.cl_test);
        request("v1/vtest/topic_classes");
        assertEquals(ChooseTestCateActivity.class.getName(), test.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the check, because the expected value is 0.
        assertEquals(0, test.getIntExtra("direction", -1));

        Intent messages = tap(home, R.id.rl_msg);
        assertEquals(MyMessageActivity.class.getName(), messages.getComponent().getClassName());

        Intent study = tap(home, R.id.iv_study);
        assertEquals(StudyDocsActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(0, study.getIntExtra("index", -1));

        Intent square = tap(home, R.id.cl_data);
        assertEquals(DocsSquareActivity.class.getName(), square.getComponent().getClassName());
        // The square opens with index 1, while the study entry above uses index 0.
        assertEquals(1, square.getIntExtra("index", -1));

        Intent circles = tap(home, R.id.my_social_circle);
        assertEquals(ChooseSocialCircleActivity.class.getName(), circles.getComponent().getClassName());
        assertEquals(1, circles.getIntExtra("index", -1));
    }
}
