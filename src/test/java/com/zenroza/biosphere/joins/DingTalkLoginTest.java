/*
 * Simulates DingTalk sign-in through DDShareApiFactory's test hooks. setUp marks DingTalk as
 * installed. signInWithDingTalk stores the SendAuth answer, taps the agree box and then the
 * DingTalk icon, builds DDShareActivity from the callback intent, and returns whatever that screen
 * starts next. For a granted answer this is an intent back to LoginActivity; the test delivers it
 * with newIntent, which leads to dd_login with the code and then a start of MainActivity. For a
 * cancel it is null. tearDown resets both hooks and logs out.
 */
package com.zenroza.biosphere.joins;

import static com.zenroza.biosphere.joins.JoinsTestSupport.request;
import static com.zenroza.biosphere.joins.JoinsTestSupport.tap;
import static com.zenroza.biosphere.joins.JoinsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.ddshare.DDShareActivity;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * DingTalk sign-in: DingTalk answers the request to the app's callback screen, which hands the code
 * of a granted sign-in back to the login screen; that logs in with it and goes on to the main
 * screen. A cancel only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DingTalkLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = JoinsTestSupport.backend();
        // Starting logged out means the token checked at the end can only come from dd_login.
        JoinsTestSupport.logout();
        DDShareApiFactory.setTestInstalled(true);
    }

    @After
    public void tearDown() {
        DDShareApiFactory.setTestInstalled(false);
        DDShareApiFactory.setTestAuthAnswer(null);
        JoinsTestSupport.logout();
    }

    /** Taps DingTalk on the login screen and returns DingTalk's answer as it starts the callback screen. */
    private Intent signInWithDingTalk(LoginActivity login, int errCode, String code) {
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.mErrCode = errCode;
        answer.code = code;
        // The stored answer is what DingTalk returns when the callback screen is built below.
        DDShareApiFactory.setTestAuthAnswer(answer);
        tap(login.findViewById(R.id.iv_select_agree));
        tap(login.findViewById(R.id.iv_dingding));
        Intent callback = shadowOf(app).getNextStartedActivity();
        // The callback must name the package's ddshare.DDShareActivity, and a non-null
        // resolveActivity shows the manifest declares it.
        assertEquals(app.getPackageName() + ".ddshare.DDShareActivity", callback.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(callback, 0));
        Robolectric.buildActivity(DDShareActivity.class, callback).setup();
        // Null when the callback screen starts nothing, which the cancel test asserts.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aGrantedSignInLogsInWithItsCodeAndOpensTheMainScreen() {
        // The dd_login reply carries the token that must end up stored as the user's.
        backend.putData("v1/user/dd_login", "{\"id\":9,\"user_name\":\"钉钉用户\",\"token\":\"tok-9\","
                + "\"mobile\":\"13700137000\",\"is_just\":0,\"create_time\":1700000000}");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();

        // A granted answer with code dd-code-7; the callback screen must send it back to
        // LoginActivity.
        Intent back = signInWithDingTalk(controller.get(), BaseResp.ErrCode.ERR_OK, "dd-code-7");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The returned intent goes to the already built login activity through newIntent instead
        // of a fresh build.
        controller.newIntent(back);

        // The login request must carry DingTalk's code unchanged.
        assertEquals("dd-code-7", request("v1/user/dd_login").field("code"));
        // MainActivity starts only after the login reply, so the test waits with peek before
        // taking the intent.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen must be told the login succeeded through the login_success extra.
        assertTrue(main.getBooleanExtra("login_success", false));
        assertEquals("tok-9", UserUtil.getUserInfo(app).getToken());
    }

    @Test
    public void aCancelledSignInSaysSoAndDoesNotLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // A cancelled answer makes the callback screen start nothing.
        assertNull(signInWithDingTalk(login, BaseResp.ErrCode.ERR_USER_CANCEL, null));

        assertEquals("已取消钉钉授权", ShadowToast.getTextOfLatestToast());
        // The cancel toast must appear, and no dd_login request may be sent within 200 ms.
        assertNull(backend.awaitRequest("v1/user/dd_login", 200));
    }
}
