/*
 * Robolectric tests drive the host's live screen against a stubbed backend and a local room socket
 * server. setUp answers the details, close-summary and share-link calls and starts the server.
 * Most tests reach the live through goLive, or through open alone when the details must fail. They
 * then act through taps and lifecycle steps of the shared controller. Checks cover backend
 * requests, frames the server received, visible views, and pusher fields read by reflection;
 * tearDown stops the server and logs out.
 */
package com.zenroza.biosphere.older.live;

import static com.zenroza.biosphere.older.live.LiveTestSupport.findText;
import static com.zenroza.biosphere.older.live.LiveTestSupport.request;
import static com.zenroza.biosphere.older.live.LiveTestSupport.tap;
import static com.zenroza.biosphere.older.live.LiveTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.RoomSocketServer;
import com.zenroza.biosphere.bean.live.OpenLiveCreateBean;
import com.tencent.rtmp.TXLivePusher;
import com.zenroza.biosphere.view.live.OpenLiveActivity;
import com.zenroza.biosphere.view.live.adapter.LiveChatMessageAdapter;
import com.zenroza.biosphere.view.live.websocket.JWebSocketClient;
import com.zenroza.biosphere.view.live.websocket.SendMessageUtils;
import com.zenroza.biosphere.view.live.websocket.SocketResponseBodyBean;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;

/** The older screen for hosting a live, opened with the created live; the room's chat socket is a local server. */
@RunWith(RobolectricTestRunner.class)
public class OpenLiveTest {

    /**
     * Room socket server started fresh in each setUp. Tests read frames it received, count frames
     * by type and open connections, send frames to the client, or drop the connection.
     */
    private RoomSocketServer room;
    /**
     * Set by open so tests can drive the same activity's lifecycle (pause, stop, restart, destroy)
     * after it is created.
     */
    private ActivityController<OpenLiveActivity> controller;

    @Before
    public void setUp() throws IOException {
        BackendStub backend = LiveTestSupport.backend();
        LiveTestSupport.login();
        LiveTestSupport.clickGuardOpen();
        // live_id 7 is the group the room socket joins, while group_id g7 is what the close calls
        // send. The nickname is what goLive waits for on screen.
        backend.putData("v1/live/live_details2", "{\"live_id\":7,\"group_id\":\"g7\",\"user_nickname\":\"林老师\"}");
        backend.putData("v1/live/close_information", "{\"live_time\":\"00:30:00\",\"look_num\":12}");
        backend.putData("v1/system/share_link", "\"http://localhost/s/7\"");
        room = RoomSocketServer.start();
    }

    @After
    public void tearDown() throws IOException {
        // Stopping the server in each test keeps connections and counted frames from one test out
        // of the next.
        room.stop();
        LiveTestSupport.logout();
    }

    /** The screen with the live that the create call answers (LiveBroadcastPresenter.openLiveSuccess), under the key it reads. */
    private OpenLiveActivity goLive() {
        OpenLiveActivity activity = open();
        // The details request must carry the live_id from the intent's bean, so the screen read
        // the bean under the openLiveCreateBean key.
        assertEquals("7", request("v1/live/live_details2").field("live_id"));
        // The share link is also requested while the screen opens; only that it was sent is
        // checked.
        request("v1/system/share_link");
        // The host nickname from the details stub appearing anywhere in the window marks the
        // details as applied.
        until(() -> findText(activity.getWindow().getDecorView(), "林老师") != null);
        // The join frame carries group 7, the live_id, not the details' group_id g7.
        assertTrue(room.frame("join_group").contains("\"group\":\"7\""));
        return activity;
    }

    private OpenLiveActivity open() {
        // Only the rtmp push URL and the live id are set; other bean fields keep their defaults.
        OpenLiveCreateBean.PushUrlBean push = new OpenLiveCreateBean.PushUrlBean();
        push.setRtmp("rtmp://localhost/live/7");
        OpenLiveCreateBean live = new OpenLiveCreateBean();
        live.setLive_id("7");
        live.setPush_url(push);
        Bundle extras = new Bundle();
        extras.putSerializable("openLiveCreateBean", live);
        // setup() runs the activity through create, start and resume, so the screen is live when
        // open returns.
        controller = Robolectric.buildActivity(OpenLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenLiveActivity.class).putExtras(extras)).setup();
        return controller.get();
    }

    @Test
    public void leavingShowsTheSummaryAndEndsTheLive() throws InterruptedException {
        OpenLiveActivity activity = goLive();

        // The back arrow does not finish at once; it first asks for the close summary, which is
        // shown in a popup.
        tap(activity.findViewById(R.id.iv_back));

        // The summary request sends group_id g7 taken from the details answer.
        assertEquals("g7", request("v1/live/close_information").field("group_id"));
        // The popup counts as shown once its content holds the stubbed live_time.
        until(() -> popup() != null && findText(popup().getContentView(), "00:30:00") != null);
        tap(popup().getContentView().findViewById(R.id.tv_live_finish));
        // The finish tap in the popup ends the live with the same group id, and only then does the
        // activity finish.
        assertEquals("g7", request("v1/live/close_live").field("group_id"));
        until(activity::isFinishing);
        // Leaving sends both a leave_group and an anchor_leave frame for group 7.
        assertTrue(room.frame("leave_group").contains("\"group\":\"7\""));
        assertTrue(room.frame("anchor_leave").contains("\"group\":\"7\""));
        // Destroying and then sleeping briefly gives any late reconnection time to reach the
        // server; the join count must stay at the single join from goLive.
        controller.pause().stop().destroy();
        Thread.sleep(300);
        assertEquals("the room is not joined again", 1, room.count("join_group"));
    }

    @Test
    public void theHostsControlsRespondAndTheChatGoesBothWays() {
        OpenLiveActivity activity = goLive();
        // The beauty panel may or may not be up at start, so it is shown first when hidden. Its
        // close mark then hides it and iv_shanguang shows it again.
        View beauty = activity.findViewById(R.id.livepusher_bp_beauty_pannel);
        if (!beauty.isShown()) {
            tap(activity.findViewById(R.id.iv_shanguang));
        }
        tap(findText(beauty, "\u00D7"));
        assertFalse(beauty.isShown());
        tap(activity.findViewById(R.id.iv_shanguang));
        assertTrue(beauty.isShown());
        // After the iv_camera and iv_switch_camera taps, the switch icon must be
        // icon_open_no_camera; the iv_yinliang tap switches its picture to icon_live_no_speak.
        tap(activity.findViewById(R.id.iv_camera));
        tap(activity.findViewById(R.id.iv_switch_camera));
        assertEquals(R.mipmap.icon_open_no_camera, picture(activity, R.id.iv_switch_camera));
        tap(activity.findViewById(R.id.iv_yinliang));
        assertEquals(R.mipmap.icon_live_no_speak, picture(activity, R.id.iv_yinliang));

        // Opening the message bar, typing and sending puts a say frame with that content on the
        // room socket.
        tap(activity.findViewById(R.id.iv_open_message));
        ((EditText) activity.findViewById(R.id.edit_live_bottom_comment)).setText("大家好");
        tap(activity.findViewById(R.id.tv_live_bottom_send));
        assertTrue(room.frame("say").contains("\"content\":\"大家好\""));
        // A second tap on iv_open_message leaves the comment box shown; the tap on the camera
        // preview is what hides it.
        tap(activity.findViewById(R.id.iv_open_message));
        View commentBox = activity.findViewById(R.id.edit_live_bottom_comment);
        assertTrue(commentBox.isShown());
        tap(activity.findViewById(R.id.tx_cloud_video_view));
        assertFalse("a tap on the camera preview hides the comment bar", commentBox.isShown());
        // A text say frame from the server appears in the chat as nickname, full-width colon,
        // message.
        room.send("{\"type\":\"say\",\"msg_type\":\"TIMTextElem\",\"nickname\":\"小明\",\"message\":\"老师好\"}");
        RecyclerView chat = activity.findViewById(R.id.rlv_chat_info);
        until(() -> findText(chat, "小明：老师好") != null);
        // A custom-element say frame becomes the second chat item. Its nickname and file_url are
        // checked on the adapter's data rather than on screen.
        room.send("{\"type\":\"say\",\"msg_type\":\"TIMCustomElem\",\"nickname\":\"小红\",\"file_url\":\"http://localhost/rose.png\"}");
        until(() -> chat.getAdapter().getItemCount() == 2);
        SocketResponseBodyBean gift = ((LiveChatMessageAdapter) chat.getAdapter()).getData().get(1);
        assertEquals("小红 http://localhost/rose.png", gift.getNickname() + " " + gift.getFile_url());
    }

    /** The room client, connected only after ten seconds, sends its first ping once it is open. */
    @Test
    public void aLateConnectedRoomClientPingsOnceOpen() throws InterruptedException {
        // The client is built directly, outside the screen, with the join frame for group 7 and
        // the URL given by the biosphere.socket.url system property.
        JWebSocketClient client = new JWebSocketClient(URI.create(System.getProperty("biosphere.socket.url")),
                SendMessageUtils.toJoinGroup("7"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // connectBlocking returns true only once the handshake with the room server completes.
        assertTrue(client.connectBlocking());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        room.frame("ping");
        client.closeBlocking();
    }

    @Test
    public void comingBackToTheLiveKeepsItsOneRoomSocket() throws InterruptedException {
        OpenLiveActivity activity = goLive();
        // The second details answer has a different nickname so the reload on coming back can be
        // seen.
        BackendStub.instance().putData("v1/live/live_details2", "{\"live_id\":7,\"group_id\":\"g7\",\"user_nickname\":\"林老师二\"}");

        // A full background-and-return cycle on the same activity.
        controller.pause().stop().restart().resume();

        until(() -> findText(activity.getWindow().getDecorView(), "林老师二") != null);
        // The short sleep gives a second join time to arrive. One join and one open connection
        // show the socket was kept, not reopened.
        Thread.sleep(300);
        assertEquals("the room is joined once", 1, room.count("join_group"));
        assertEquals(1, room.open());
    }

    @Test
    public void theDestroyedScreenClosesItsRoomSocketAndStopsPushing() {
        OpenLiveActivity activity = goLive();

        controller.pause().stop().destroy();

        // After destroy the screen's socket must close, leaving no open connection on the server.
        until(() -> room.open() == 0);
        // The pusher's pushing and previewView fields are read by reflection through pusher.
        assertFalse("the stream is no longer pushed", ReflectionHelpers.getField(pusher(activity), "pushing"));
        assertNull("the camera preview is stopped", ReflectionHelpers.getField(pusher(activity), "previewView"));
    }

    @Test
    public void aDroppedRoomSocketIsJoinedAgainAfterAWhile() throws InterruptedException {
        OpenLiveActivity activity = goLive();

        // The server drops the connection; one looper second later no second join has happened
        // yet.
        room.drop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("not joined again at once", 1, room.count("join_group"));
        // The text is typed and sent while the socket is down. After five more looper seconds the
        // client rejoins, and a second send must deliver the say frame with that text.
        tap(activity.findViewById(R.id.iv_open_message));
        ((EditText) activity.findViewById(R.id.edit_live_bottom_comment)).setText("还在吗");
        tap(activity.findViewById(R.id.tv_live_bottom_send));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        until(() -> room.count("join_group") == 2);
        tap(activity.findViewById(R.id.tv_live_bottom_send));
        assertTrue(room.frame("say").contains("\"content\":\"还在吗\""));
    }

    @Test
    public void endingTheLiveWhileItsRoomSocketIsDownStillEndsIt() throws InterruptedException {
        OpenLiveActivity activity = goLive();
        // With the socket dropped, the back, summary and finish flow must still finish the
        // activity.
        room.drop();

        tap(activity.findViewById(R.id.iv_back));
        until(() -> popup() != null && findText(popup().getContentView(), "00:30:00") != null);
        tap(popup().getContentView().findViewById(R.id.tv_live_finish));

        until(activity::isFinishing);
    }

    @Test
    public void aPausedCameraStaysPausedWhenTheLiveComesBack() {
        OpenLiveActivity activity = goLive();
        // The camera is paused through iv_switch_camera. After a background-and-return cycle, both
        // the icon and the pusher's paused field must still show it paused.
        tap(activity.findViewById(R.id.iv_switch_camera));

        controller.pause().stop().restart().resume();

        assertEquals(R.mipmap.icon_open_no_camera, picture(activity, R.id.iv_switch_camera));
        assertTrue("the stream stays paused", ReflectionHelpers.getField(pusher(activity), "paused"));
    }

    @Test
    public void withoutItsDetailsTheChatTapsWaitAndBackLeaves() {
        // With the backend stopped the details never arrive, so goLive cannot be used and open
        // alone builds the screen.
        BackendStub.stop();
        OpenLiveActivity activity = open();

        // The chat taps must not throw without details, and back must still finish the activity.
        tap(activity.findViewById(R.id.iv_open_message));
        ((EditText) activity.findViewById(R.id.edit_live_bottom_comment)).setText("大家好");
        tap(activity.findViewById(R.id.tv_live_bottom_send));
        tap(activity.findViewById(R.id.iv_open_close_message));
        tap(activity.findViewById(R.id.iv_back));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOpenRoomSocketSendsTheChatFrame() {
        goLive();
        room.frame("bind");
    }

    /**
     * The latest popup the application shadow saw, or null before any; tests call it again on each
     * poll.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The activity's mLivePusher field, read by reflection.
     */
    private static TXLivePusher pusher(OpenLiveActivity activity) {
        return ReflectionHelpers.getField(activity, "mLivePusher");
    }

    /**
     * The resource id the ImageView's current drawable was created from, so icon changes can be
     * compared with R.mipmap ids.
     */
    private static int picture(OpenLiveActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
