/*
 * Loads a real-name verification record with status 2 and a reason. The screen shows the resubmit
 * label on its button, fills in the name field and keeps it visible, and shows the reason in a
 * popup. Confirming that popup leaves the screen open so the form can be sent again.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.UserAuthActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Real-name verification: a refused application shows why and can be sent again. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthTest {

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
    public void aRefusedApplicationShowsTheReasonAndCanBeSentAgain() throws Exception {
        // status 2 with a reason is the refused case; user_id matches MY_ID.
        backend.putData("v1/user/autonym_status", "{\"id\":8,\"user_id\":12,\"user_name\":\"李明\",\"id_card\":\"330100199001011234\","
                + "\"status\":2,\"reason\":\"照片不清晰\",\"front_image\":\"\",\"reverse_image\":\"\",\"hand_image\":\"\"}");
        UserAuthActivity activity = MineTestSupport.open(UserAuthActivity.class, null);
        request("v1/user/autonym_status");
        TextView next = activity.findViewById(R.id.btn_auth_next);
        // The button label changing shows that the answer has been bound.
        until(() -> "重新提交".contentEquals(next.getText()));
        EditText name = activity.findViewById(R.id.et_auth_name);
        assertEquals("李明", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());

        // The reason is shown in a separate window and found there by tv_content.
        View reason = MineTestSupport.inWindows(R.id.tv_content);
        assertEquals("照片不清晰", ((TextView) reason).getText().toString());
        MineTestSupport.tap(MineTestSupport.inWindows(R.id.tv_sure));
        // Confirming only dismisses the popup; the activity keeps running.
        assertFalse(activity.isFinishing());
    }
}
