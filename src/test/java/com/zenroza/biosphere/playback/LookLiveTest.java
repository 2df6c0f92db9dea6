/*
 * Opens LookLiveActivity with the extras a caller puts in, against backend data for live room 88.
 * Each test then checks the backend requests and the socket frames that the screen produces. A
 * RoomSocketServer is started before each test and stopped after it; frame(type) yields a frame
 * whose text is checked with contains, and count(type) counts the frames of that type. openRoom is
 * the shared first step. It puts the room and currency answers, launches the screen and waits for
 * the heading, the host name and the join frame for group 88. Tests then tap views, drop the
 * socket or push a server frame and check what follows.
 */
package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.findText;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.request;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tap;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.RoomSocketServer;
import com.zenroza.biosphere.view.live.LookLiveActivity;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

/**
 * Watching an old live room, opened as its callers open it: the room's details are asked
 * for and shown, its chat (a local socket server) is joined, and the viewer's taps send their
 * requests; without a room the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LookLiveTest {

    /**
     * The chat server for the current test; it is started in setUp and stopped in tearDown, so
     * each test gets its own socket endpoint.
     */
    private RoomSocketServer room;
    /**
     * Kept so tests can put answers and count the requests made to each path.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws IOException {
        backend = PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
        PlaybackTestSupport.clickGuardOpen();
        // Started after login and before any activity is built, so the server is already listening
        // when the screen tries to join.
        room = RoomSocketServer.start();
    }

    @After
    public void tearDown() throws IOException {
        // Runs after every test, including one that fails, so the server never outlives its test.
        room.stop();
    }

    /** Room 88, opened as SpeakRecommendFragment.toLive opens it, once its details are shown and its chat joined. */
    private ActivityController<LookLiveActivity> openRoom() {
        // The details give the host's user_id 5, which the follow test expects to be sent. They
        // also give the category and title that make up the heading "[数学]函数", and the pull url.
        backend.putData("v1/live/live_details", "{\"live_id\":88,\"user_id\":5,\"aid\":31,\"user_nickname\":\"林老师\","
                + "\"cate_name\":\"数学\",\"title\":\"函数\",\"pull_url\":{\"rtmp\":\"rtmp://localhost/live/88\"}}");
        backend.putData("v1/user/currency", "{\"user_money\":\"1.5\",\"user_money_no\":\"2\"}");
        Bundle extras = new Bundle(); // as SpeakRecommendFragment.toLive puts them
        extras.putString("listId", "88");
        extras.putString("shareUrl", "https://share.example/live/88");
        extras.putInt("livePosition", 0);
        // visible() attaches the window, so isShown reports real visibility; the comment-bar test
        // relies on this.
        ActivityController<LookLiveActivity> controller = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class).putExtras(extras)).setup().visible();
        View root = controller.get().getWindow().getDecorView();
        // The listId extra "88" is sent as the id of the details request.
        assertEquals("88", request("v1/live/live_details").field("id"));
        // The gift list is also requested while the room opens; the gift tap later expects a
        // second request, which makes two in all.
        request("v1/system/gift_list");
        // The heading is formed as "[" + category + "]" + title, so it appears only once the
        // details answer has been bound.
        until(() -> findText(root, "[数学]函数") != null);
        assertNotNull(findText(root, "林老师"));
        // The join frame names group 88, the same value as the listId, so the chat joined is this
        // room's chat.
        assertTrue(room.frame("join_group").contains("\"group\":\"88\""));
        return controller;
    }

    @Test
    public void theCallersRoomIsShownItsChatJoinedAndTheViewersTapsSent() throws InterruptedException {
        ActivityController<LookLiveActivity> controller = openRoom();
        LookLiveActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();

        // Follow sends the host's user_id 5 from the details, and once the answer arrives the icon
        // switches to the selected drawable.
        tap(root.findViewById(R.id.iv_follow));
        assertEquals("5", request("v1/user/on_follow").field("user_id"));
        until(() -> shadowOf(((ImageView) root.findViewById(R.id.iv_follow)).getDrawable()).getCreatedFromResId()
                == R.mipmap.icon_select_yes);
        // The gift button asks for the currency at page 1 and fetches the gift list again.
        tap(root.findViewById(R.id.civ_gift));
        assertEquals("1", request("v1/user/currency").field("page"));
        until(() -> backend.requests("v1/system/gift_list").size() == 2);
        // The comment bar has to be opened before text can be typed; the sent text goes out on the
        // socket as a say frame.
        tap(root.findViewById(R.id.iv_look_message));
        ((EditText) root.findViewById(R.id.edit_live_bottom_comment)).setText("老师好");
        tap(root.findViewById(R.id.tv_live_bottom_send));
        assertTrue(room.frame("say").contains("\"content\":\"老师好\""));

        // A server frame of type anchor_leave ends the room, and the screen then finishes on its
        // own.
        room.send("{\"type\":\"anchor_leave\"}");
        until(activity::isFinishing);
        // The activity is destroyed and then 300 ms of real time pass, which gives any reconnect a
        // chance to send a join; the count must stay at the single join made while opening.
        controller.pause().stop().destroy();
        Thread.sleep(300);
        assertEquals("the ended room is not joined again", 1, room.count("join_group"));
    }

    @Test
    public void theVideosTapHidesTheCommentBarAndBackLeavesTheRoom() {
        LookLiveActivity activity = openRoom().get();
        tap(activity.findViewById(R.id.iv_look_message));
        View commentBox = activity.findViewById(R.id.edit_live_bottom_comment);
        assertTrue(commentBox.isShown());
        // Tapping the video view hides the comment bar that the message icon showed.
        tap(activity.findViewById(R.id.tx_cloud_video_view));
        assertFalse("a tap on the stream hides the comment bar", commentBox.isShown());

        // Back sends leave_group for group 88 on the socket and finishes at once, with no wait.
        tap(activity.findViewById(R.id.iv_back));
        assertTrue(room.frame("leave_group").contains("\"group\":\"88\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDroppedRoomSocketIsJoinedAgainAfterAWhile() throws InterruptedException {
        LookLiveActivity activity = openRoom().get();

        room.drop();
        // One second of main-looper time after the drop is too early for a rejoin, so the join
        // count is still 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("not joined again at once", 1, room.count("join_group"));
        tap(activity.findViewById(R.id.iv_look_message));
        ((EditText) activity.findViewById(R.id.edit_live_bottom_comment)).setText("还在吗");
        // This send is tapped while the socket is down; the box is not refilled before the second
        // send below.
        tap(activity.findViewById(R.id.tv_live_bottom_send));

        // Five more seconds of main-looper time let the rejoin happen, and until then waits for
        // the second join frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        until(() -> room.count("join_group") == 2);
        // Sent again after the rejoin without retyping, the say frame carries the text entered
        // while the socket was down.
        tap(activity.findViewById(R.id.tv_live_bottom_send));
        assertTrue(room.frame("say").contains("\"content\":\"还在吗\""));
    }

    @Test
    public void backLeavesTheRoomWhileItsSocketIsDown() throws InterruptedException {
        LookLiveActivity activity = openRoom().get();
        room.drop();

        // Back must still finish the activity when there is no live socket to carry the leave
        // frame.
        tap(activity.findViewById(R.id.iv_back));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOpenRoomSocketSendsTheChatFrame() {
        openRoom();
        room.frame("bind");
    }

    @Test
    public void withoutARoomTheScreenCloses() {
        // An intent with no extras at all, so there is no listId, and the screen finishes during
        // setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class);
        LookLiveActivity activity = Robolectric.buildActivity(LookLiveActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
