/*
 * Follows account deletion across two screens. The notice screen asks system_info for its text by
 * title and lets the user go on only after the agree icon is tapped. The confirm screen masks the
 * stored mobile, sends a code to it and checks the typed code. Only after a final warning popup
 * does it send account_vanish, forget the user and return to MainActivity's first tab.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.nextIntent;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.shows;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.UnregisterInfoActivity;
import com.zenroza.biosphere.view.mine.activity.UnregisterSureActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Delete my account: the notice, agreement, a code to the bound phone, a last warning. */
@RunWith(RobolectricTestRunner.class)
public class UnregisterTest {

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
    public void theNoticeLetsTheUserOnOnlyAfterAgreeing() throws Exception {
        backend.putData("v1/system/system_info", "{\"id\":1,\"title\":\"注销须知\",\"content\":\"<p>注销后数据不可恢复</p>\"}");
        UnregisterInfoActivity activity = MineTestSupport.open(UnregisterInfoActivity.class, null);
        // The notice is requested by its title field.
        assertEquals("注销须知", request("v1/system/system_info").field("title"));
        until(() -> ((TextView) activity.findViewById(R.id.tv_info)).getText().toString().contains("注销后数据不可恢复"));

        MineTestSupport.tap(activity.findViewById(R.id.tv_next));
        assertEquals("请先阅读并同意《注销须知》", ShadowToast.getTextOfLatestToast());
        // Before agreeing, next only shows a toast and starts nothing.
        assertNull(MineTestSupport.nextStarted());

        MineTestSupport.tap(activity.findViewById(R.id.iv_agree));
        MineTestSupport.afterTapGuard();
        MineTestSupport.tap(activity.findViewById(R.id.tv_next));
        assertEquals(UnregisterSureActivity.class.getName(), MineTestSupport.nextStarted());
    }

    @Test
    public void theCodeAndTheLastWarningDeleteTheAccount() throws Exception {
        UnregisterSureActivity activity = MineTestSupport.open(UnregisterSureActivity.class, null);
        // The stored mobile shows with its first three and last four digits and four asterisks
        // between them.
        assertTrue(shows(activity, "138****0000"));
        MineTestSupport.tap(activity.findViewById(R.id.tv_get_verify_code));
        // The code request carries the full stored mobile, not the masked one.
        assertEquals("13800000000", request("v1/user/send_code").field("mobile"));
        ((EditText) activity.findViewById(R.id.edt_verify_code)).setText("2468");

        MineTestSupport.tap(activity.findViewById(R.id.tv_sure));
        assertEquals("2468", request("v1/user/check_code").field("code"));
        View[] sure = new View[1];
        // tv_context is looked up first, so a tv_sure in another window is not taken before the
        // warning is up. Then tv_sure from the latest window is used.
        until(() -> {
            sure[0] = MineTestSupport.inWindows(R.id.tv_context) == null ? null : MineTestSupport.inWindows(R.id.tv_sure);
            return sure[0] != null && sure[0].isShown();
        });
        // Reaching the warning must not send account_vanish by itself; only tapping its sure
        // button may.
        assertTrue(MineTestSupport.noRequest("v1/user/account_vanish"));
        MineTestSupport.tap(sure[0]);

        request("v1/user/account_vanish");
        until(activity::isFinishing);
        // Deleting the account also logs the user out, and the screen returns to tab index 0.
        assertFalse(UserUtil.isLogin(RuntimeEnvironment.getApplication()));
        Intent main = nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("index", -1));
    }
}
