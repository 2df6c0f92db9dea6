/*
 * Checks that EditUserActivity loads my_info into its form, lets the user change name, gender and
 * province through popups, and saves through save_userInfo. On save, the name joined with the
 * introduction goes to the word check first. The whole profile is then sent, including fields the
 * user did not touch. A profile missing gender or province gets them picked before saving.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.EditUserActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edit my profile: the form is filled from my info; a new name and gender are saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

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
    public void aNewNameAndGenderAreSaved() throws Exception {
        backend.putData("v1/user/my_info", "{\"id\":12,\"user_name\":\"小明\",\"sex\":1,\"birth_year\":\"1995\","
                + "\"province\":\"浙江\",\"introduction\":\"爱生物\",\"head_img\":\"h.png\"}");
        EditUserActivity activity = MineTestSupport.open(EditUserActivity.class, null);
        EditText name = activity.findViewById(R.id.edt_name);
        // The form fills only after my_info answers, so the test polls until the name appears.
        until(() -> "小明".contentEquals(name.getText()));
        // sex 1 shows as 男, the same text the boy choice sets in the second test.
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());

        name.setText("小红");
        MineTestSupport.tap(activity.findViewById(R.id.tv_sex));
        // The gender choices sit in a popup window outside the activity's view tree, so the view
        // is looked up across all windows.
        View girl = MineTestSupport.inWindows(R.id.tv_girl);
        assertTrue(girl != null && girl.isShown());
        MineTestSupport.tap(girl);
        MineTestSupport.tap(activity.findViewById(R.id.tv_save));

        // The word check gets the new name and the introduction joined with nothing between them.
        assertEquals("小红爱生物", request("v1/base/check_words").field("text"));
        StubRequest save = request("v1/user/save_userInfo");
        assertEquals("小红", save.field("user_name"));
        // The girl choice is sent as 2, and untouched fields such as birth year, province and head
        // image are sent as loaded.
        assertEquals("2", save.field("sex"));
        assertEquals("1995", save.field("birth_year"));
        assertEquals("浙江", save.field("province"));
        assertEquals("h.png", save.field("head_img"));
        until(activity::isFinishing);
    }

    @Test
    public void aProfileWithoutGenderOrProvinceGetsThemPicked() throws Exception {
        // sex 0 and a missing province leave both fields to be picked.
        backend.putData("v1/user/my_info", "{\"id\":12,\"user_name\":\"小明\",\"sex\":0,\"birth_year\":\"1995\","
                + "\"head_img\":\"h.png\"}");
        EditUserActivity activity = MineTestSupport.open(EditUserActivity.class, null);
        EditText name = activity.findViewById(R.id.edt_name);
        until(() -> "小明".contentEquals(name.getText()));
        TextView sex = activity.findViewById(R.id.tv_sex);
        TextView city = activity.findViewById(R.id.tv_choose_city);

        MineTestSupport.tap(sex);
        MineTestSupport.tap(MineTestSupport.inWindows(R.id.tv_boy));
        assertEquals("男", sex.getText().toString());
        MineTestSupport.tap(city);
        // Confirming the city picker without moving it picks its first entry, which the test
        // expects to be 北京市.
        MineTestSupport.tap(MineTestSupport.inWindows(R.id.tv_sure));
        assertEquals("北京市", city.getText().toString());
        MineTestSupport.tap(activity.findViewById(R.id.tv_save));

        StubRequest save = request("v1/user/save_userInfo");
        // The boy choice is sent as 1.
        assertEquals("1", save.field("sex"));
        assertEquals("北京市", save.field("province"));
    }
}
