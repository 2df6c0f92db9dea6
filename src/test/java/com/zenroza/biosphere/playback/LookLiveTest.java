package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.findText;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.request;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tap;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenroza.biosphere.R;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Job 69, watching an old live room, opened as its callers open it: the room's details are asked
 * for and shown, its chat (a local socket server) is joined, and the viewer's taps send their
 * requests; without a room the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LookLiveTest {

    private final MockWebServer socketServer = new MockWebServer();
    private final List<String> frames = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private BackendStub backend;

    @Before
    public void setUp() throws IOException {
        backend = PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
        PlaybackTestSupport.clickGuardOpen();
        socketServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        sockets.add(webSocket);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }
                });
            }
        });
        socketServer.start();
        System.setProperty("biosphere.socket.url", "ws://" + socketServer.getHostName() + ":" + socketServer.getPort());
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty("biosphere.socket.url");
        sockets.forEach(s -> s.close(1001, null));
        socketServer.shutdown();
    }

    private String frame(String type) {
        until(() -> frames.stream().anyMatch(f -> f.contains("\"type\":\"" + type + "\"")));
        return frames.stream().filter(f -> f.contains("\"type\":\"" + type + "\"")).findFirst().get();
    }

    @Test
    public void theCallersRoomIsShownItsChatJoinedAndTheViewersTapsSent() throws InterruptedException {
        backend.putData("v1/live/live_details", "{\"live_id\":88,\"user_id\":5,\"aid\":31,\"user_nickname\":\"林老师\","
                + "\"cate_name\":\"数学\",\"title\":\"函数\",\"pull_url\":{\"rtmp\":\"rtmp://localhost/live/88\"}}");
        backend.putData("v1/user/currency", "{\"user_money\":\"1.5\",\"user_money_no\":\"2\"}");
        Bundle extras = new Bundle(); // as SpeakRecommendFragment.toLive puts them
        extras.putString("listId", "88");
        extras.putString("shareUrl", "https://share.example/live/88");
        extras.putInt("livePosition", 0);
        ActivityController<LookLiveActivity> controller = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class).putExtras(extras)).setup().visible();
        LookLiveActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();

        assertEquals("88", request("v1/live/live_details").field("id"));
        request("v1/system/gift_list");
        until(() -> findText(root, "[数学]函数") != null);
        assertNotNull(findText(root, "林老师"));
        assertTrue(frame("join_group").contains("\"group\":\"88\""));

        tap(root.findViewById(R.id.iv_follow));
        assertEquals("5", request("v1/user/on_follow").field("user_id"));
        until(() -> shadowOf(((ImageView) root.findViewById(R.id.iv_follow)).getDrawable()).getCreatedFromResId()
                == R.mipmap.icon_select_yes);
        tap(root.findViewById(R.id.civ_gift));
        assertEquals("1", request("v1/user/currency").field("page"));
        until(() -> backend.requests("v1/system/gift_list").size() == 2);
        tap(root.findViewById(R.id.iv_look_message));
        ((EditText) root.findViewById(R.id.edit_live_bottom_comment)).setText("老师好");
        tap(root.findViewById(R.id.tv_live_bottom_send));
        assertTrue(frame("say").contains("\"content\":\"老师好\""));

        sockets.get(sockets.size() - 1).send("{\"type\":\"anchor_leave\"}");
        until(activity::isFinishing);
        controller.pause().stop().destroy();
        Thread.sleep(300);
        assertEquals("the ended room is not joined again", 1, frames.stream().filter(f -> f.contains("join_group")).count());
    }

    @Test
    public void withoutARoomTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class);
        LookLiveActivity activity = Robolectric.buildActivity(LookLiveActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
