/*
 * Follows MainActivity's edit button into EditChannelActivity, switches it to edit mode, moves the
 * recommended channel into the user's channels, and saves. The served data holds two of the user's
 * channels and one recommendation. Saving must send all three with orders 1 to 3, then leave edit
 * mode and trigger a new channel_list request.
 */
package com.zenroza.biosphere.loginhome;

import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.findText;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.request;
import static com.zenroza.biosphere.loginhome.LoginHomeTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.channel.EditChannelActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the home tab the user edits the channels, adds a recommended one, and saving sends
 * the new order, after which the home tab reloads its channels.
 */
@RunWith(RobolectricTestRunner.class)
public class EditChannelTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = LoginHomeTestSupport.backend();
        LoginHomeTestSupport.login(30);
        backend.putData("v1/index/channel_list", "[{\"id\":2,\"name\":\"推荐\"},{\"id\":5,\"name\":\"课程\"}]");
        backend.putData("v1/index/index", "[]");
        backend.putData("v1/message/unread_num", "0");
        backend.putData("v1/index/channel", "{\"my_channel\":[{\"id\":2,\"name\":\"推荐\"},{\"id\":5,\"name\":\"课程\"}],"
                + "\"recommend_channel\":[{\"id\":6,\"name\":\"资料\"}]}");
    }

    @After
    public void tearDown() {
        LoginHomeTestSupport.logout();
    }

    @Test
    public void addingARecommendedChannelSavesTheNewOrder() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the channel list ensures the home tab has loaded before its edit button is
        // tapped.
        request("v1/index/channel_list");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginHomeTestSupport.tap(main.findViewById(R.id.iv_edit_channel));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditChannelActivity.class.getName(), next.getComponent().getClassName());
        EditChannelActivity edit = Robolectric.buildActivity(EditChannelActivity.class, next).setup().get();
        View root = edit.getWindow().getDecorView();
        // Both the recommended channel's name and the recommended section header must be shown
        // before editing starts.
        until(() -> findText(root, "资料") != null && findText(root, "推荐频道") != null);
        TextView right = edit.findViewById(R.id.right_title);
        // The same right title switches between 编辑 and 完成; the first tap enters edit mode and the
        // second tap saves.
        assertEquals("编辑", right.getText().toString());

        LoginHomeTestSupport.tap(right);
        assertEquals("完成", right.getText().toString());
        // The tap goes to the parent of the name's text view rather than to the text itself.
        LoginHomeTestSupport.tap((View) findText(root, "资料").getParent());
        RecyclerView list = edit.findViewById(R.id.recyclerview);
        // The move is taken as finished once the adapter's item at position 3 has view type 3;
        // only then is the save tapped.
        until(() -> list.getAdapter().getItemViewType(3) == 3);
        LoginHomeTestSupport.afterTapGuard();
        // Clearing recorded requests means the channel_list request awaited at the end comes from
        // the save, not from the home tab's first load.
        backend.clearRequests();
        LoginHomeTestSupport.tap(right);

        // Order counts from 1 in list order: 推荐 gets 1, 课程 gets 2, and the added 资料 gets 3.
        assertEquals("[{\"id\":2,\"order\":1},{\"id\":5,\"order\":2},{\"id\":6,\"order\":3}]",
                request("v1/index/save_channel").field("channel_list"));
        until(() -> "编辑".contentEquals(right.getText()));
        request("v1/index/channel_list");
    }
}
