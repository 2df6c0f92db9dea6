/*
 * Calls PushMessageReceiver's callbacks directly with hand-built push SDK messages and checks what
 * the application's shadow recorded. The notification tests put a key in notificationExtras and
 * read the started activities back one at a time, top first, so the expected screen is seen before
 * MainActivity beneath it. The registration test feeds three command results, then builds
 * MainActivity after a login and checks that the kept id was sent.
 */
package com.zenroza.biosphere.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenroza.biosphere.App;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.receiver.PushMessageReceiver;
import com.zenroza.biosphere.view.mine.activity.MyFansActivity;
import com.zenroza.biosphere.view.mine.activity.MyMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Push: a tapped notification opens its screen over Main, and the registration id that the push
 * SDK reports is kept, and uploaded by MainPresenter when Main opens after a login.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void tap(String key) {
        NotificationMessage message = new NotificationMessage();
        // The key is the only field of the extras JSON, and the receiver chooses the screen from
        // it.
        message.notificationExtras = "{\"key\":\"" + key + "\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
    }

    /**
     * The started activities, the most recently started (the top one) first.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Null once no started activity is left, which lets tests assert that only Main was
        // started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void messageNotificationOpensTheMessageCentreOverMain() {
        tap("biosphere://message/list");

        assertEquals(MyMessageActivity.class.getName(), nextStarted());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void fansNotificationOpensMyFansOverMain() {
        tap("biosphere://user/my_fans_list");

        assertEquals(MyFansActivity.class.getName(), nextStarted());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void anyOtherNotificationOpensMainOnly() {
        tap("biosphere://course/detail");

        assertEquals(MainActivity.class.getName(), nextStarted());
        // Nothing comes after Main, so an unrecognised key adds no screen.
        assertNull(nextStarted());
    }

    @Test
    public void aNotificationWithoutExtrasOpensMainOnly() {
        // notificationExtras is left unset, and the receiver still opens Main.
        new PushMessageReceiver().onNotifyMessageOpened(app, new NotificationMessage());

        assertEquals(MainActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
    }

    @Test
    public void theRegistrationIdIsKeptAndMainUploadsItAfterALogin() throws Exception {
        // Only this first result is expected to be kept; a later 2005 with an empty msg and a 2008
        // with text both leave the stored id unchanged.
        CmdMessage registered = new CmdMessage();
        registered.cmd = 2005;
        registered.msg = "reg-160a3797c8";
        new PushMessageReceiver().onCommandResult(app, registered);
        CmdMessage empty = new CmdMessage();
        empty.cmd = 2005;
        empty.msg = "";
        new PushMessageReceiver().onCommandResult(app, empty);
        CmdMessage other = new CmdMessage();
        other.cmd = 2008;
        other.msg = "not-an-id";
        new PushMessageReceiver().onCommandResult(app, other);

        assertEquals("reg-160a3797c8", App.sPreferenceProvider.getUserRegId());

        CirclesTestSupport.backend();
        CirclesTestSupport.login();
        // Main is opened as it would be after a login, with login_success true, and must send the
        // kept id as registration_id.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("login_success", true)).setup();
        assertEquals("reg-160a3797c8", CirclesTestSupport.request("v1/user/add_user_registration").field("registration_id"));
        // Logged out here because this class has no tearDown.
        CirclesTestSupport.logout();
    }
}
