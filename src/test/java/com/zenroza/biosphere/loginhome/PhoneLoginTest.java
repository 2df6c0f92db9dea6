/*
 * Starts logged out and reaches LoginActivity the way a user would: openFromHome taps the home
 * search button, confirms the login popup and builds LoginActivity from the intent that tap
 * started. Each test then fills the phone and code fields, taps the agreement tick and the login
 * button, and checks what BackendStub received, the latest toast, UserUtil's login state and
 * whether the screen finished. The last test sets a ready SIM and a test token on
 * PhoneNumberAuthHelper, so the one-key path logs in without a code. It clears that token in
 * finally, so later tests get the SMS form again.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.inWindows;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A logged-out user taps something on the home tab that needs a user, agrees to log in, and
 * logs in with phone and SMS code; the carrier's one-key login offers no number, so the SMS form
 * stays. With a SIM whose number the carrier vouches for, its token logs in instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.logout();
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    /** From the home tab's search button, through GoLoginPop, to the login screen. */
    private LoginActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // Cleared before the tap, so that the next started activity is the login screen and
        // nothing earlier.
        shadowOf(app).clearNextStartedActivities();
        until(() -> main.findViewById(R.id.btv_search) != null);
        LoginHomeTestSupport.tap(main.findViewById(R.id.btv_search));
        // Without a user the search button shows a popup rather than search; tv_sure is that
        // popup's confirm button.
        until(() -> inWindows(R.id.tv_sure) != null);
        LoginHomeTestSupport.tap(inWindows(R.id.tv_sure));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so LoginActivity receives whatever extras the popup put
        // on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        until(() -> true);
        return login;
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        LoginActivity login = openFromHome();
        // A 200 answer with a message; the message is expected back as the toast.
        backend.putAnswer("v1/user/send_code", 200, "验证码已发送");
        ((EditText) login.findViewById(R.id.edt_login_account)).setText("13912345678");
        LoginHomeTestSupport.tap(login.findViewById(R.id.tv_login_get_verification));
        // The code request must carry the number typed into the account field.
        assertEquals("13912345678", request("v1/user/send_code").field("mobile"));
        until(() -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        backend.putData("v1/user/user_login", "{\"id\":7,\"user_name\":\"新用户\",\"token\":\"tok-7\","
                + "\"mobile\":\"13912345678\",\"is_just\":0,\"create_time\":1700000000}");
        ((EditText) login.findViewById(R.id.edt_login_verification)).setText("2468");
        // The agreement tick is needed before login; the next test shows that nothing is sent
        // without it.
        LoginHomeTestSupport.tap(login.findViewById(R.id.iv_select_agree));
        // Cleared so that the MainActivity started after the login is the next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginHomeTestSupport.tap(login.findViewById(R.id.tv_to_login));

        StubRequest sent = request("v1/user/user_login");
        assertEquals("13912345678", sent.field("mobile"));
        assertEquals("2468", sent.field("code"));
        // Finishing marks the end of the login; the token tok-7 from the answer must then be
        // stored.
        until(login::isFinishing);
        assertTrue(UserUtil.isLogin(login));
        assertEquals("tok-7", UserUtil.getUserInfo(login).getToken());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login_success", false));
    }

    @Test
    public void withoutTheAgreementTickNothingIsSent() throws Exception {
        LoginActivity login = openFromHome();
        ((EditText) login.findViewById(R.id.edt_login_account)).setText("13912345678");
        ((EditText) login.findViewById(R.id.edt_login_verification)).setText("2468");

        LoginHomeTestSupport.tap(login.findViewById(R.id.tv_to_login));

        // A null result after waiting 300 means that no login request went out in that time.
        assertNull(backend.awaitRequest("v1/user/user_login", 300));
        // Instead of sending, the screen shows a toast naming the user agreement and stays open.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("用户协议"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndLogsNoOneIn() throws Exception {
        LoginActivity login = openFromHome();
        // A 201 answer counts as a failure: its message is expected as a toast, no user is stored
        // and the form stays for another try.
        backend.putAnswer("v1/user/user_login", 201, "验证码错误");
        ((EditText) login.findViewById(R.id.edt_login_account)).setText("13912345678");
        ((EditText) login.findViewById(R.id.edt_login_verification)).setText("0000");
        LoginHomeTestSupport.tap(login.findViewById(R.id.iv_select_agree));

        LoginHomeTestSupport.tap(login.findViewById(R.id.tv_to_login));

        request("v1/user/user_login");
        until(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserUtil.isLogin(login));
        assertFalse(login.isFinishing());
        assertNotNull(login.findViewById(R.id.tv_to_login));
    }

    @Test
    public void withASimTheCarriersTokenLogsInWithoutACode() throws Exception {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A ready SIM is the condition under which the one-key button is expected to be visible.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        PhoneNumberAuthHelper.setTestLoginToken("carrier-token-1");
        // The token is static on PhoneNumberAuthHelper, so the finally block resets it even when
        // an assertion fails.
        try {
            backend.putData("v1/user/user_login", "{\"id\":7,\"token\":\"tok-7\",\"mobile\":\"13912345678\","
                    + "\"is_just\":0,\"create_time\":1700000000}");
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertEquals(View.VISIBLE, login.findViewById(R.id.tv_one_key).getVisibility());

            // There is no tap here: the login request is expected to go out by itself once the
            // carrier token arrives.
            until(() -> backend.lastRequest("v1/user/user_login") != null);
            StubRequest sent = request("v1/user/user_login");
            assertEquals("carrier-token-1", sent.field("mobile_token"));
            // The carrier token travels as mobile_token and no code is sent.
            assertNull(sent.field("code"));
            until(login::isFinishing);
            assertTrue(UserUtil.isLogin(login));
        } finally {
            PhoneNumberAuthHelper.setTestLoginToken(null);
        }
    }
}
