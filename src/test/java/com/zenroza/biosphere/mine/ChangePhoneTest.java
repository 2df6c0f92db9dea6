/*
 * Covers both steps of changing the bound phone against the scripted backend. In the first step, a
 * code is sent to the logged-in user's current number and checked with check_code before
 * ChangePhoneActivity opens. In the second step, opened with type 0, the screen checks the code
 * for the new number and then saves it through save_phone. Saving logs the user out and starts
 * LoginActivity. A failing code check must stop before save_phone and leave the screen open.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.nextIntent;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.biosphere.view.mine.activity.ChangePhoneActivity;
import com.zenroza.biosphere.view.mine.activity.ChangePhoneStepOneActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change the bound phone: confirm the old number by code, then save the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = MineTestSupport.backend();
        // Logs in a user whose stored mobile is the number the send_code and check_code assertions
        // expect.
        MineTestSupport.login();
    }

    @After
    public void tearDown() {
        MineTestSupport.logout();
    }

    @Test
    public void theOldNumberIsConfirmedByCode() throws Exception {
        ChangePhoneStepOneActivity activity = MineTestSupport.open(ChangePhoneStepOneActivity.class, null);
        MineTestSupport.tap(activity.findViewById(R.id.tv_change_get_verification_code));
        assertEquals("13800000000", request("v1/user/send_code").field("mobile"));

        ((EditText) activity.findViewById(R.id.edt_verification_code)).setText("1234");
        MineTestSupport.tap(activity.findViewById(R.id.tv_change_phone_sure));

        StubRequest check = request("v1/user/check_code");
        assertEquals("13800000000", check.field("mobile"));
        assertEquals("1234", check.field("code"));
        // The next screen starts only after the check_code answer arrives, so the test polls the
        // started intents until ChangePhoneActivity appears.
        until(() -> {
            Intent next = nextIntent();
            return next != null && ChangePhoneActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /**
     * Opens the second step with type 0, types the new number and the given code, and taps
     * confirm. Callers script backend answers beforehand because the tap starts the requests.
     */
    private static ChangePhoneActivity newNumber(String code) {
        Bundle extras = new Bundle();
        extras.putInt("type", 0);
        ChangePhoneActivity activity = MineTestSupport.open(ChangePhoneActivity.class, extras);
        ((EditText) activity.findViewById(R.id.edt_new_phone)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.edt_verification_code)).setText(code);
        MineTestSupport.tap(activity.findViewById(R.id.tv_change_phone_sure));
        return activity;
    }

    @Test
    public void theNewNumberIsSavedAndTheUserLogsInAgain() throws Exception {
        // Code 200 with a message scripts a success answer for save_phone.
        backend.putAnswer("v1/user/save_phone", 200, "更换成功");
        ChangePhoneActivity activity = newNumber("5678");

        assertEquals("5678", request("v1/user/check_code").field("code"));
        StubRequest save = request("v1/user/save_phone");
        // The save request carries type 2 even though the screen was opened with type 0.
        assertEquals("2", save.field("type"));
        assertEquals("13900000000", save.field("mobile"));
        until(activity::isFinishing);
        // Saving the new number logs the user out, so isLogin is false and the next started screen
        // is login.
        assertEquals(false, UserUtil.isLogin(RuntimeEnvironment.getApplication()));
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeSavesNothing() throws Exception {
        // A 201 answer with a message makes check_code fail, and the test expects that message as
        // a toast.
        backend.putAnswer("v1/user/check_code", 201, "验证码错误");
        ChangePhoneActivity activity = newNumber("0000");

        // Called only to make sure check_code was sent; its fields are not needed here.
        request("v1/user/check_code");
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MineTestSupport.noRequest("v1/user/save_phone"));
        assertEquals(false, activity.isFinishing());
    }
}
