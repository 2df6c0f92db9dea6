/*
 * Opens another user's page, user 5 passed as an int extra, against a look_user_info answer built
 * by pageOfUser5. Its attention_status decides the follow button's label, and its privacy block
 * closes the fans list. Tests check the id the page requests, the bound fields, the follow action
 * with a reload, the chat intent and the privacy toast.
 */
package com.zenroza.biosphere.mine;

import static com.zenroza.biosphere.mine.MineTestSupport.nextIntent;
import static com.zenroza.biosphere.mine.MineTestSupport.request;
import static com.zenroza.biosphere.mine.MineTestSupport.shows;
import static com.zenroza.biosphere.mine.MineTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.chat.ChatActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Another user's home page; follow them, message them; privacy closes their fans list. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /**
     * Fans is 0 and every other flag is 1, so only the fans list is closed.
     */
    private static final String PRIVACY = "\"privacy\":{\"is_select_my_attention\":1,\"is_select_my_fans\":0,"
            + "\"is_select_my_friend\":1,\"is_select_my_like\":1,\"is_select_my_collection\":1,\"is_select_my_introduction\":1}";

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
     * attentionStatus 0 gives the follow label and 1 the followed label, the labels the tests wait
     * for.
     */
    private void pageOfUser5(int attentionStatus) {
        backend.putData("v1/user/look_user_info", "{\"id\":5,\"user_name\":\"小林\",\"head_img\":\"\",\"sex\":1,"
                + "\"fans_num\":9,\"attention_num\":4,\"friend_num\":2,\"user_type\":1,\"birth_year\":\"1990\","
                + "\"province\":\"浙江\",\"introduction\":\"爱学习\",\"attention_status\":" + attentionStatus + ","
                + PRIVACY + "}");
    }

    private static UserCenterActivity openUser5() {
        Bundle extras = new Bundle();
        extras.putInt("userId", 5);
        // userId goes in as an int, but the chat intent later carries it as the String "5".
        return MineTestSupport.open(UserCenterActivity.class, extras);
    }

    @Test
    public void showsTheUserAndFollowsThem() throws Exception {
        pageOfUser5(0);
        UserCenterActivity activity = openUser5();
        // The id is sent as the string "5".
        assertEquals("5", request("v1/user/look_user_info").field("id"));
        until(() -> "关注".contentEquals(((TextView) activity.findViewById(R.id.bl_follow_edit)).getText()));
        assertEquals("9", ((TextView) activity.findViewById(R.id.tv_user_fans)).getText().toString());
        // birth_year and province are joined with a middle dot.
        assertEquals("1990·浙江", ((TextView) activity.findViewById(R.id.tv_user_base_info)).getText().toString());

        // Clears the requests and switches the answer to followed before tapping. The read then
        // sees the attention request, and the reload shows the followed label.
        backend.clearRequests();
        pageOfUser5(1);
        MineTestSupport.tap(activity.findViewById(R.id.bl_follow_edit));

        assertEquals("5", request("v1/user/attention").field("id"));
        until(() -> "已关注".contentEquals(((TextView) activity.findViewById(R.id.bl_follow_edit)).getText()));
    }

    @Test
    public void theUsersWorksShowUnderTheHeader() throws Exception {
        pageOfUser5(1);
        backend.putData("v1/user/works_list", "{\"list\":[{\"id\":32,\"user_id\":5,\"title\":\"小林的短片\","
                + "\"remark\":\"\",\"image\":\"\",\"is_activity\":0}],"
                + "\"count\":{\"video\":1,\"course\":0,\"data\":0,\"note\":0,\"answer\":0,\"reply\":0}}");
        UserCenterActivity activity = openUser5();

        assertEquals("5", request("v1/user/works_list").field("user_id"));
        until(() -> shows(activity, "小林的短片"));
        // shows checks visibility but not size, so the pager's height is checked separately to
        // prove its rows have room under the header.
        assertTrue(activity.findViewById(R.id.viewpager2).getHeight() > 0);
    }

    @Test
    public void theMessageButtonOpensTheChatWithTheUser() throws Exception {
        pageOfUser5(1);
        UserCenterActivity activity = openUser5();
        // Waits for the bound page before tapping the message icon.
        until(() -> shows(activity, "已关注"));

        MineTestSupport.tap(activity.findViewById(R.id.iv_message));

        Intent chat = nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5", chat.getStringExtra("userId"));
    }

    @Test
    public void aPrivateFansListStaysClosed() throws Exception {
        pageOfUser5(0);
        UserCenterActivity activity = openUser5();
        // shows matches exactly, so this waits for the unfollowed label and not the followed one
        // that contains it.
        until(() -> shows(activity, "关注"));

        MineTestSupport.tap(activity.findViewById(R.id.ll_user_fans));

        // With fans set to 0 in the privacy block, tapping fans gives this toast instead of
        // opening the list.
        assertEquals("该用户开启了隐私权限", ShadowToast.getTextOfLatestToast());
    }
}
