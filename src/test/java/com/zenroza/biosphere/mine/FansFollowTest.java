/*
 * Tests three user lists that share one layout and one backend call, user_friend_list, told apart
 * by its type field: 2 for fans, 1 for follows and 3 for friends. Each test scripts the list
 * answer and opens the screen with the logged-in user's own id. It waits through row for a single
 * rendered row, then acts on it: following a fan back, unfollowing a followed user or opening a
 * friend's page. A search test also checks that a typed name is sent as content and that emptying
 * the box brings back both fans.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.findText;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.mine.activity.MyFansActivity;
import com.zenroza.biosphere.view.mine.activity.MyFollowListActivity;
import com.zenroza.biosphere.view.mine.activity.MyFriendListActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My fans (follow one back), the users I follow (unfollow one) and my friends. */
@RunWith(RobolectricTestRunner.class)
public class FansFollowTest {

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

    /**
     * Extras that open a list screen for the logged-in user, whose id MineTestSupport keeps in
     * MY_ID.
     */
    private static Bundle me() {
        Bundle extras = new Bundle();
        extras.putInt("userId", MineTestSupport.MY_ID);
        return extras;
    }

    /**
     * Waits until the adapter holds exactly one item, one child view is laid out and that row
     * shows the given name, then returns the row. Checking both counts means the returned row is
     * bound and laid out.
     */
    private static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rv_friend);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && findText(list, name) != null);
        return list.getChildAt(0);
    }

    @Test
    public void aFanIsFollowedBack() throws Exception {
        // The fan row has status 0, and its follow button is expected to send attention.
        backend.putData("v1/user/user_friend_list", "[{\"id\":1,\"user_id\":5,\"user_name\":\"小林\",\"head_img\":\"\","
                + "\"status\":0,\"fans_num\":3}]");
        MyFansActivity activity = MineTestSupport.open(MyFansActivity.class, me());
        assertEquals("2", request("v1/user/user_friend_list").field("type"));
        View row = row(activity, "小林");

        MineTestSupport.tap(row.findViewById(R.id.tv_follow));

        // attention carries the fan's user_id, 5, not the row id 1.
        assertEquals("5", request("v1/user/attention").field("id"));
        // After the answer, the row is expected to read 已关注.
        until(() -> findText(activity.findViewById(R.id.rv_friend), "已关注") != null);
    }

    @Test
    public void clearingTheFanSearchShowsAllFansAgain() throws Exception {
        backend.putData("v1/user/user_friend_list", "[{\"id\":1,\"user_id\":5,\"user_name\":\"小林\",\"head_img\":\"\","
                + "\"status\":0,\"fans_num\":3},{\"id\":2,\"user_id\":6,\"user_name\":\"阿青\",\"head_img\":\"\","
                + "\"status\":0,\"fans_num\":1}]");
        MyFansActivity activity = MineTestSupport.open(MyFansActivity.class, me());
        RecyclerView list = activity.findViewById(R.id.rv_friend);
        until(() -> list.getChildCount() == 2);
        EditText name = activity.findViewById(R.id.et_nick_name);
        name.setText("小林");
        // The filtered answer is scripted and old requests are cleared before the search, so the
        // request read next is the one the search sent.
        backend.putData("v1/user/user_friend_list", "[{\"id\":1,\"user_id\":5,\"user_name\":\"小林\",\"head_img\":\"\","
                + "\"status\":0,\"fans_num\":3}]");
        backend.clearRequests();
        // The search runs on the keyboard's search action, not on typing.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("小林", request("v1/user/user_friend_list").field("content"));
        row(activity, "小林");

        // The backend answer is still the one-row list at this point, yet two rows including 阿青
        // are expected once the box is emptied.
        name.setText("");
        until(() -> list.getChildCount() == 2 && findText(list, "阿青") != null);
    }

    @Test
    public void aFollowedUserIsUnfollowed() throws Exception {
        // The followed user has status 1, and tapping its follow button is expected to unfollow.
        backend.putData("v1/user/user_friend_list", "[{\"id\":1,\"user_id\":6,\"user_name\":\"阿青\",\"head_img\":\"\","
                + "\"status\":1,\"fans_num\":3}]");
        MyFollowListActivity activity = MineTestSupport.open(MyFollowListActivity.class, me());
        StubRequest list = request("v1/user/user_friend_list");
        assertEquals("1", list.field("type"));
        View row = row(activity, "阿青");

        MineTestSupport.tap(row.findViewById(R.id.tv_follow));

        // cancel_attention carries the user_id, 6, not the row id.
        assertEquals("6", request("v1/user/cancel_attention").field("id"));
        until(() -> findText(activity.findViewById(R.id.rv_friend), "关注") != null);
    }

    @Test
    public void aFriendOpensTheirHomePage() throws Exception {
        backend.putData("v1/user/user_friend_list", "[{\"id\":1,\"user_id\":7,\"user_name\":\"老周\",\"head_img\":\"\","
                + "\"status\":2,\"fans_num\":5}]");
        MyFriendListActivity activity = MineTestSupport.open(MyFriendListActivity.class, me());
        assertEquals("3", request("v1/user/user_friend_list").field("type"));
        View row = row(activity, "老周");

        MineTestSupport.tap(row);

        // Tapping anywhere on a friend's row opens UserCenterActivity with that friend's user_id
        // as userId; the -1 default shows a missing extra.
        android.content.Intent page = MineTestSupport.nextIntent();
        assertEquals(UserCenterActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(7, page.getIntExtra("userId", -1));
    }
}
