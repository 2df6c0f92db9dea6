/*
 * Logs in with a phone number and code for an account that the login answer marks with is_just 1.
 * The test then follows the chain from login to base info to main. LoginActivity must start
 * BaseInfoActivity for a result; the test builds that screen from the captured intent, fills in
 * name, introduction and sex, and checks the saved fields and token. Because Robolectric does not
 * pass results between activities built this way, the test feeds RESULT_OK back to the login
 * screen itself and expects the login screen to finish and start MainActivity.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.inWindows;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.BaseInfoActivity;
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
import org.robolectric.shadows.ShadowActivity;

/**
 * A first login registers the account: the new user fills in base info, which is saved, and then
 * goes on into the app.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginBaseInfoTest {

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

    @Test
    public void aNewUserSavesBaseInfoAndGoesIntoTheApp() throws Exception {
        backend.putData("v1/user/user_login", "{\"id\":9,\"token\":\"tok-9\",\"mobile\":\"13912345678\","
                + "\"is_just\":1,\"create_time\":1700000000}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_account)).setText("13912345678");
        ((EditText) login.findViewById(R.id.edt_login_verification)).setText("2468");
        LoginHomeTestSupport.tap(login.findViewById(R.id.iv_select_agree));
        LoginHomeTestSupport.tap(login.findViewById(R.id.tv_to_login));
        request("v1/user/user_login");
        ShadowActivity shadowLogin = shadowOf(login);
        // The base info screen is started for a result, so it is found with
        // peekNextStartedActivityForResult, not among plain started activities.
        until(() -> shadowLogin.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toInfo = shadowLogin.getNextStartedActivityForResult();
        assertEquals(BaseInfoActivity.class.getName(), toInfo.intent.getComponent().getClassName());

        BaseInfoActivity info = Robolectric.buildActivity(BaseInfoActivity.class, toInfo.intent).setup().get();
        ((EditText) info.findViewById(R.id.edt_name)).setText("小明");
        ((EditText) info.findViewById(R.id.edt_input)).setText("喜欢生物");
        // The counter shows the introduction's length over 200: the four-character text gives
        // 4/200.
        assertEquals("4/200", ((TextView) info.findViewById(R.id.tv_number)).getText().toString());
        LoginHomeTestSupport.tap(info.findViewById(R.id.tv_sex));
        // The sex choice opens in a separate window, so its option is looked up across windows.
        until(() -> inWindows(R.id.tv_girl) != null);
        LoginHomeTestSupport.tap(inWindows(R.id.tv_girl));
        LoginHomeTestSupport.tap(info.findViewById(R.id.tv_next));

        StubRequest saved = request("v1/user/save_userInfo");
        assertEquals("小明", saved.field("user_name"));
        // Choosing tv_girl must send sex as 2.
        assertEquals("2", saved.field("sex"));
        assertEquals("喜欢生物", saved.field("introduction"));
        // The save must carry the token from the login answer, tok-9, even though the app has not
        // yet gone on to the main screen.
        assertEquals("tok-9", saved.token());
        until(info::isFinishing);
        // RESULT_OK is what the login screen's result handling is fed next.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // Clearing first makes the next started activity the one that the delivered result causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The original intent is passed back, so the result is matched to the request the login
        // screen made.
        shadowLogin.receiveResult(toInfo.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
