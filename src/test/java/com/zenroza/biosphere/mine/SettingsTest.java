/*
 * Exercises the settings, privacy and personalisation screens as the logged-in user. Requests are
 * checked field by field, toasts through ShadowToast and started activities through the support's
 * intent queue. A switch's state is read from the resource id its drawable was created from, which
 * the Robolectric drawable shadow records. Personalisation is checked through the value SPUtils
 * stores, not through a request.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.ChangePhoneStepOneActivity;
import com.zenroza.biosphere.view.mine.activity.PrivacySettingActivity;
import com.zenroza.biosphere.view.mine.activity.SettingActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings (update check, log out, the phone row), privacy and personalisation switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = MineTestSupport.backend();
        MineTestSupport.login();
    }

    @After
    public void tearDown() {
        MineTestSupport.logout();
    }

    @Test
    public void theUpdateCheckSaysWhenTheAppIsCurrent() throws Exception {
        // A check answer with status 0 should produce the toast that says the app is current.
        backend.putData("v1/system/system_check", "{\"id\":1,\"number\":\"1.0\",\"status\":0}");
        SettingActivity activity = MineTestSupport.open(SettingActivity.class, null);

        MineTestSupport.tap(activity.findViewById(R.id.ll_version_update));

        // The update check sends type "1".
        assertEquals("1", request("v1/system/system_check").field("type"));
        until(() -> "已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggingOutForgetsTheUserAndReturnsToTheFirstTab() throws Exception {
        SettingActivity activity = MineTestSupport.open(SettingActivity.class, null);
        // Logging out first asks in a popup; tv_sure is looked up across windows.
        MineTestSupport.tap(activity.findViewById(R.id.tv_logout));
        View sure = MineTestSupport.inWindows(R.id.tv_sure);
        assertTrue(sure != null && sure.isShown());

        MineTestSupport.tap(sure);

        StubRequest quit = request("v1/user/quit_login");
        // quit_login carries the token that login stored.
        assertEquals("tok-12", quit.token());
        // The user is forgotten only once the answer is handled, so the test waits.
        until(() -> !UserUtil.isLogin(RuntimeEnvironment.getApplication()));
        Intent main = MineTestSupport.nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing index extra fail instead of passing as 0.
        assertEquals(0, main.getIntExtra("index", -1));
    }

    @Test
    public void aUserWithAPhoneChangesIt() {
        SettingActivity activity = MineTestSupport.open(SettingActivity.class, null);
        TextView phone = activity.findViewById(R.id.tv_change_phone);
        // The stored user has a mobile, so the phone row shows the change label and leads to the
        // first step of changing it.
        assertEquals("更换手机号", phone.getText().toString());
        MineTestSupport.tap(phone);
        assertEquals(ChangePhoneStepOneActivity.class.getName(), MineTestSupport.nextStarted());
    }

    @Test
    public void aPrivacySwitchIsTurnedOff() throws Exception {
        // Fans is on and collection is 0, so the two rows must differ; this proves each switch is
        // bound from its own field.
        backend.putData("v1/user/privacy_list", "{\"is_select_my_introduction\":1,\"is_select_my_attention\":1,"
                + "\"is_select_my_fans\":1,\"is_select_my_friend\":1,\"is_select_my_collection\":0,\"is_select_my_like\":1}");
        PrivacySettingActivity activity = MineTestSupport.open(PrivacySettingActivity.class, null);
        request("v1/user/privacy_list");
        TextView fans = activity.findViewById(R.id.tv_fans);
        // Waits for the list answer to turn the fans switch on before tapping it.
        until(() -> switchOf(fans) == R.mipmap.icon_switch_on);
        assertFalse(switchOf(activity.findViewById(R.id.tv_collect)) == R.mipmap.icon_switch_on);

        MineTestSupport.tap(fans);

        StubRequest set = request("v1/user/set_privacy");
        // Tapping a switch that is on sends that row's field name with status "0"; the drawable
        // then turns to off.
        assertEquals("is_select_my_fans", set.field("field"));
        assertEquals("0", set.field("status"));
        until(() -> switchOf(fans) == R.mipmap.icon_switch_off);
    }

    @Test
    public void personalisedRecommendationsAreTurnedOffAfterConfirming() {
        com.zenroza.biosphere.view.mine.activity.PersonalityActivity activity =
                MineTestSupport.open(com.zenroza.biosphere.view.mine.activity.PersonalityActivity.class, null);

        MineTestSupport.tap(activity.findViewById(R.id.btn_set_personality));
        // Still "1" before confirming. The default passed to get is also "1", so this only proves
        // that no "0" has been written yet.
        assertEquals("1", com.zenroza.base.utils.SPUtils.getInstance().get(activity, "enablePersonality", "1"));
        // The tv_ok confirmation is in a separate window.
        MineTestSupport.tap(MineTestSupport.inWindows(R.id.tv_ok));

        assertEquals("0", com.zenroza.base.utils.SPUtils.getInstance().get(activity, "enablePersonality", "1"));
        assertEquals(R.mipmap.icon_switch_off,
                shadowOf(activity.findViewById(R.id.btn_set_personality).getBackground()).getCreatedFromResId());
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable. 0 is returned when there is
     * none, which never equals a mipmap id.
     */
    private static int switchOf(TextView row) {
        android.graphics.drawable.Drawable right = row.getCompoundDrawables()[2];
        return right == null ? 0 : shadowOf(right).getCreatedFromResId();
    }
}
