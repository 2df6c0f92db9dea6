/*
 * Drives WeChat sign-in end to end under Robolectric against a scripted backend. A canned WeChat
 * auth result feeds the login screen. Its wx_login request returns an account with an empty
 * mobile, so the login screen opens BindPhoneActivity for a result. The test then runs that bind
 * screen itself and checks the send_code and three_bind_phone requests it makes. Finally it hands
 * the bind screen's result code back to the login screen and expects it to move on to
 * BaseInfoActivity. setUp and tearDown both log out and set or reset the WeChat auth result, so
 * each test starts from the same state.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.BaseInfoActivity;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.biosphere.view.mine.activity.BindPhoneActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

/**
 * WeChat signs in an account that has no phone yet, so the user binds one with an SMS
 * code; binding registered the account, so the new user goes on to fill in base info.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.logout();
        // The map acts as the WeChat auth result; the wx_login assertion below shows that its
        // openid value is what the login screen sends as the code field.
        UMShareAPI.setTestAuthResult(SHARE_MEDIA.WEIXIN, Collections.singletonMap("openid", "wx-open-1"));
    }

    @After
    public void tearDown() {
        // Resets the WeChat auth result that setUp installed, so later tests do not start with it
        // in place.
        UMShareAPI.setTestAuthResult(SHARE_MEDIA.WEIXIN, null);
        LoginHomeTestSupport.logout();
    }

    @Test
    public void aWeChatAccountWithoutPhoneBindsOneAndFillsInBaseInfo() throws Exception {
        // The account comes back with an empty mobile, and the test expects the login screen to
        // answer that by opening BindPhoneActivity.
        backend.putData("v1/user/wx_login", "{\"id\":8,\"user_name\":\"微信用户\",\"token\":\"tok-8\",\"mobile\":\"\","
                + "\"is_just\":0,\"create_time\":1700000000}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ticks the agreement box before the WeChat button is tapped.
        LoginHomeTestSupport.tap(login.findViewById(R.id.iv_select_agree));

        LoginHomeTestSupport.tap(login.findViewById(R.id.iv_wechat));

        // The request goes out asynchronously, so the test polls until it arrives before reading
        // its fields.
        until(() -> backend.lastRequest("v1/user/wx_login") != null);
        StubRequest wx = request("v1/user/wx_login");
        assertEquals("wx-open-1", wx.field("code"));
        ShadowActivity shadowLogin = shadowOf(login);
        // peek leaves the started intent in place, so getNextStartedActivityForResult can still
        // take it on the next line.
        until(() -> shadowLogin.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toBind = shadowLogin.getNextStartedActivityForResult();
        assertEquals(BindPhoneActivity.class.getName(), toBind.intent.getComponent().getClassName());
        // The wx_login token is stored before binding, which is why the bind request later carries
        // it.
        assertEquals("tok-8", UserUtil.getUserInfo(login).getToken());

        // Builds the bind screen from the exact intent the login screen started, so any extras it
        // set reach the bind screen.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, toBind.intent).setup().get();
        ((EditText) bind.findViewById(R.id.edt_phone)).setText("13912345678");
        LoginHomeTestSupport.tap(bind.findViewById(R.id.tv_get_verification_code));
        assertEquals("13912345678", request("v1/user/send_code").field("mobile"));
        // The bind answer is scripted after the send-code tap and before the confirm tap, so it is
        // in place when the confirm request goes out.
        backend.putData("v1/user/three_bind_phone", "{\"mobile\":\"13912345678\",\"is_just\":1}");
        ((EditText) bind.findViewById(R.id.edt_verification_code)).setText("1357");
        LoginHomeTestSupport.tap(bind.findViewById(R.id.tv_change_phone_sure));

        StubRequest sent = request("v1/user/three_bind_phone");
        assertEquals("13912345678", sent.field("mobile"));
        assertEquals("1357", sent.field("code"));
        assertEquals("tok-8", sent.token());
        // On success the bind screen finishes, and the result code it set is what the login screen
        // reacts to next.
        until(bind::isFinishing);
        assertEquals(1012, shadowOf(bind).getResultCode());
        assertEquals("13912345678", UserUtil.getUserInfo(login).getMobile());

        // The result is handed back by hand with the bind screen's own result code; the login
        // screen is then expected to start BaseInfoActivity.
        shadowLogin.receiveResult(toBind.intent, shadowOf(bind).getResultCode(), null);
        ShadowActivity.IntentForResult next = shadowLogin.getNextStartedActivityForResult();
        assertEquals(BaseInfoActivity.class.getName(), next.intent.getComponent().getClassName());
        assertTrue(UserUtil.isLogin(login));
    }
}
