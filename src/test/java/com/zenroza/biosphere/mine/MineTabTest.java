/*
 * Opens MainActivity on its fourth tab and checks the profile summary and the screens it leads to.
 * When logged in, the tab requests my_info and shows the name, coins, fans, new fans and a label
 * for the user type, and each entry starts its own screen. When logged out, a gated entry shows a
 * login popup and starts nothing until the popup is confirmed. The name field then reads as a
 * login prompt that opens LoginActivity when tapped. setUp does not log in, so each test sets its
 * own state, and tearDown always logs out.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.nextStarted;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.shows;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.MyFansActivity;
import com.zenroza.biosphere.view.mine.activity.OrderActivity;
import com.zenroza.biosphere.view.mine.activity.SettingActivity;
import com.zenroza.biosphere.view.mine.activity.UserAuthActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fourth tab of Main shows my profile summary and opens my screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = MineTestSupport.backend();
    }

    @After
    public void tearDown() {
        MineTestSupport.logout();
    }

    private static MainActivity openMineTab() {
        Bundle extras = new Bundle();
        // Index 3 selects the fourth tab, counting from 0.
        extras.putInt("index", 3);
        return MineTestSupport.open(MainActivity.class, extras);
    }

    @Test
    public void showsMyProfileSummaryAndOpensMyOrders() throws Exception {
        // Logs in before opening, so the tab loads my_info when it starts.
        MineTestSupport.login();
        backend.putData("v1/user/my_info", "{\"id\":12,\"user_name\":\"小明\",\"user_type\":2,\"money\":\"88\","
                + "\"attention\":\"3\",\"fans\":\"7\",\"new_fans\":2,\"friend\":\"1\",\"circle\":4,\"head_img\":\"\"}");
        MainActivity main = openMineTab();

        request("v1/user/my_info");
        until(() -> shows(main, "小明"));
        assertEquals("88", ((TextView) main.findViewById(R.id.tv_mine_currency_number)).getText().toString());
        assertEquals("7", ((TextView) main.findViewById(R.id.tv_mine_fans)).getText().toString());
        // new_fans 2 shows as +2.
        assertEquals("+2", ((TextView) main.findViewById(R.id.tv_add_fans_num)).getText().toString());
        // user_type 2 shows the label 实名.
        assertEquals("实名", ((TextView) main.findViewById(R.id.tv_mine_level)).getText().toString());

        // Each entry is checked right after its tap, so every started screen is matched to the
        // entry that opened it.
        MineTestSupport.tap(main.findViewById(R.id.tv_mine_order));
        assertEquals(OrderActivity.class.getName(), nextStarted());
        MineTestSupport.tap(main.findViewById(R.id.tv_user_setting));
        assertEquals(SettingActivity.class.getName(), nextStarted());
        MineTestSupport.tap(main.findViewById(R.id.tv_user_auth));
        assertEquals(UserAuthActivity.class.getName(), nextStarted());
        MineTestSupport.tap(main.findViewById(R.id.ll_mine_fans));
        assertEquals(MyFansActivity.class.getName(), nextStarted());
    }

    @Test
    public void loggedOutAGatedEntryAsksToLogInAndConfirmingOpensLogin() throws Exception {
        // No login is done, so the tab opens in its logged-out state.
        MainActivity main = openMineTab();
        MineTestSupport.tap(main.findViewById(R.id.tv_mine_order));

        View sure = MineTestSupport.inWindows(R.id.tv_sure);
        assertTrue("the login popup shows", sure != null && sure.isShown());
        // Nothing is started until the popup is confirmed.
        assertEquals(null, nextStarted());
        MineTestSupport.tap(sure);
        assertEquals(com.zenroza.biosphere.view.login.LoginActivity.class.getName(), nextStarted());
        // While logged out, the tab never requests my_info.
        assertTrue(MineTestSupport.noRequest("v1/user/my_info"));

        TextView name = main.findViewById(R.id.tv_mine_name);
        // While logged out, the name field shows the login prompt and also leads to the login
        // screen.
        assertEquals("登录/注册", name.getText().toString());
        MineTestSupport.tap(name);
        assertEquals(com.zenroza.biosphere.view.login.LoginActivity.class.getName(), nextStarted());
    }
}
