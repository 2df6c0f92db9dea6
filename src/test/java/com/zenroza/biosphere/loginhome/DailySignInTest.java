/*
 * Starts MainActivity for a user logged in with 3 and for one logged in with 30, then checks
 * whether a sign-in request follows. For the first user, the sign-in answer must produce a card
 * naming the current day and each day's coins, and closing it must take it off screen. For the
 * second user, no sign-in request may arrive at all.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.inWindows;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.textInWindows;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The daily sign-in: in their first week a new user is signed in when the home tab shows,
 * and the seven-day card shows each day's coins; an older user is not asked.
 */
@RunWith(RobolectricTestRunner.class)
public class DailySignInTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        backend.putData("v1/index/channel_list", "[{\"id\":2,\"name\":\"推荐\"}]");
        backend.putData("v1/index/index", "[]");
        backend.putData("v1/message/unread_num", "0");
        // Each sign_info pair is a day and its coins, and now_num 2 is the day the card shows as
        // 第2天. The seventh pair gives the 50 coins checked below.
        backend.putAnswer("v1/user/user_sign", 210, "签到成功", "{\"now_num\":2,\"sign_info\":[[1,5],[2,10],[3,15],"
                + "[4,20],[5,25],[6,30],[7,50]]}");
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    @Test
    public void aNewUserIsSignedInAndSeesTheWeeksCard() throws Exception {
        LoginHomeTestSupport.login(3);
        Robolectric.buildActivity(MainActivity.class).setup();

        // The sign-in request must reach the backend before the card is looked for.
        request("v1/user/user_sign");
        // The card lives in its own window, so it is found across windows by its close button.
        until(() -> inWindows(R.id.tv_close) != null);
        assertNotNull(textInWindows("第2天"));
        assertNotNull(textInWindows("50圈币"));

        LoginHomeTestSupport.tap(inWindows(R.id.tv_close));
        // Closing removes the card, so its close button disappears from every window.
        until(() -> inWindows(R.id.tv_close) == null);
    }

    @Test
    public void aUserPastTheFirstWeekIsNotSignedIn() throws Exception {
        LoginHomeTestSupport.login(30);
        Robolectric.buildActivity(MainActivity.class).setup();

        // Waiting for the channel list shows that the home tab has loaded before the check for a
        // missing sign-in request.
        request("v1/index/channel_list");
        // awaitRequest returns null when no sign-in request arrives within the 500 timeout.
        assertNull(backend.awaitRequest("v1/user/user_sign", 500));
    }
}
