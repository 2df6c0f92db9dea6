/*
 * Starts MainActivity through Robolectric and checks which activity each home-tab entry starts,
 * using the intents recorded by the activity's shadow rather than real navigation. setUp gives
 * each test a fresh backend and a logged-in user. The logged-out test logs out again before
 * building Main, and tearDown logs out in either case.
 */
package com.zenroza.biosphere.circles;

import static com.zenroza.biosphere.circles.CirclesTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.biosphere.view.mine.activity.MyMessageActivity;
import com.zenroza.biosphere.view.socialcircle.activity.ChooseSocialCircleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the program's start: the home tab's message icon opens the message centre and its
 * "my circles" entry opens the circle chooser on its own circles; logged out, a login is asked first.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntryTest {

    @Before
    public void setUp() {
        // The returned backend is unused here; the call is made to get a fresh one for this test.
        CirclesTestSupport.backend();
        CirclesTestSupport.login();
    }

    @After
    public void tearDown() {
        CirclesTestSupport.logout();
    }

    @Test
    public void theHomeTabOpensTheMessageCentreAndMyCircles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's views may appear after setup() returns, so the message icon is awaited
        // before it is tapped.
        CirclesTestSupport.until(() -> main.findViewById(R.id.rl_msg) != null);

        tap(main.findViewById(R.id.rl_msg));
        Intent messages = shadowOf(main).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), messages.getComponent().getClassName());

        tap(main.findViewById(R.id.my_social_circle));
        Intent circles = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseSocialCircleActivity.class.getName(), circles.getComponent().getClassName());
        // The circle chooser is opened with index 1.
        assertEquals(1, circles.getIntExtra("index", -1));
    }

    @Test
    public void loggedOutTheMessageIconAsksToLogInFirst() {
        // Undoes setUp's login, so Main is built logged out.
        CirclesTestSupport.logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CirclesTestSupport.until(() -> main.findViewById(R.id.rl_msg) != null);

        tap(main.findViewById(R.id.rl_msg));

        CirclesTestSupport.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Logged out, the icon starts no activity and only shows the login popup; its confirm
        // button then starts LoginActivity.
        assertNull(shadowOf(main).getNextStartedActivity());
        PopupWindow askLogin = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(askLogin.isShowing());
        tap(askLogin.getContentView().findViewById(R.id.tv_sure));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
