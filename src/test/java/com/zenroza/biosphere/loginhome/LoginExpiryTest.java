/*
 * Checks that a 400 answer to a logged-in request brings up the expiry dialog, and that its button
 * logs out and starts the login and main screens. setUp first ends the RxBus subscriptions of
 * Applications left by earlier tests and only then logs a user in, so that only this test's App
 * reacts to the expiry event.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.inWindows;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Login expiry: when the server answers 400 to a logged-in request, App's dialog shows the server's
 * message, and its button logs the user out and opens the home tab with the login screen on top.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginExpiryTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        LoginHomeTestSupport.dropEarlierApps();
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.login(30);
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    @Test
    public void anExpiredTokenLogsOutAndOpensLogin() throws Exception {
        // A 400 status with a message is the expiry case, and the message must show word for word
        // in tv_message.
        backend.putAnswer("v1/message/unread_num", 400, "登录已过期，请重新登录");
        Robolectric.buildActivity(MainActivity.class).setup();

        // Waits for MainActivity's unread count request, the one that receives the 400 answer.
        request("v1/message/unread_num");
        until(() -> inWindows(R.id.tv_to_login) != null);
        assertEquals("登录已过期，请重新登录", ((TextView) inWindows(R.id.tv_message)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        // Cleared here so that only the activities started by the button tap are read below.
        shadowOf(app).clearNextStartedActivities();

        LoginHomeTestSupport.tap(inWindows(R.id.tv_to_login));

        assertFalse(UserUtil.isLogin(app));
        // Start order is checked: the login screen comes first, then MainActivity with index 0.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("index", -1));
    }
}
