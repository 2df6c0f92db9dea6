/*
 * Drives FakeLivePlayActivity for section 41 against the backend stub. The RxJava computation
 * scheduler is swapped for a TestScheduler, so the chat poll runs only when the test moves the
 * clock. Each test seeds the section and chat history in setUp and opens the screen. It then reads
 * the recorded requests and counts the rows of the LiveMsgView list found in the window. The count
 * starts at the history plus one extra row, and grows by one for each polled and each sent
 * message.
 */
package com.zenroza.biosphere.playback;

import static com.zenroza.biosphere.playback.PlaybackTestSupport.request;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.tap;
import static com.zenroza.biosphere.playback.PlaybackTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.bundled.BundledEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.course.activity.FakeLivePlayActivity;
import com.zenroza.biosphere.widget.LiveMsgView;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * A pseudo-live section plays its stream beside the group chat: the history with a welcome
 * line, new messages polled every five seconds after the newest one, and a message sent from the
 * input. A banned room keeps the input shut; a section that can't be loaded is quit and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeLivePlayTest {

    private BackendStub backend;
    /**
     * Virtual time for every computation-scheduler timer; it does not move unless advanceTimeBy is
     * called, so the five-second poll fires only where a test says.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Must run before the activity opens, or its poll timer would subscribe on the real
        // computation scheduler and the chat count would no longer follow the test's clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // App sets up the bundled emoji (the chat input needs it); these tests run on a plain
        // Application until App compiles (robolectric.properties of this package).
        EmojiCompat.init(new BundledEmojiCompatConfig(RuntimeEnvironment.getApplication()));
        backend = PlaybackTestSupport.backend();
        PlaybackTestSupport.login();
        // The section reply; its id 41 matches the intent's extra, which is why every later
        // request's section_id is checked as "41".
        backend.putData("v1/course/fake_live_section", "{\"id\":41,\"teacher_user_id\":\"9\",\"group_id\":\"g41\","
                + "\"title\":\"细胞\",\"url\":\"https://media.example/live41.m3u8\",\"size\":2}");
        // Two history messages, the newer with create_time 1700000060; that newest time is what
        // the first poll must send as msg_time, and is_banned 0 leaves the input open.
        backend.putData("v1/message/group_chat_list", "{\"page\":1,\"is_banned\":0,\"list\":["
                + "{\"id\":1,\"user_id\":9,\"user_name\":\"李老师\",\"msg_body\":\"开始上课\",\"create_time\":1700000000},"
                + "{\"id\":2,\"user_id\":5,\"user_name\":\"小林\",\"msg_body\":\"老师好\",\"create_time\":1700000060}]}");
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back so the TestScheduler does not carry into later tests.
        RxJavaPlugins.reset();
    }

    /**
     * Builds the activity and runs it through setup (create, start, resume) with section id 41 as
     * its extra.
     */
    private FakeLivePlayActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FakeLivePlayActivity.class).putExtra("id", 41);
        return Robolectric.buildActivity(FakeLivePlayActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree for the first LiveMsgView; returns null while none is
     * attached, which messages turns into a count that never matches.
     */
    private static LiveMsgView chat(View root) {
        if (root instanceof LiveMsgView) {
            return (LiveMsgView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                LiveMsgView found = chat(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Row count of the chat list, or -1 while the chat view or its adapter is missing, so until()
     * keeps waiting instead of failing on null.
     */
    private static int messages(FakeLivePlayActivity activity) {
        LiveMsgView chat = chat(activity.getWindow().getDecorView());
        if (chat == null) {
            return -1;
        }
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void showsTheChatPollsForNewMessagesAndSendsOne() throws Exception {
        FakeLivePlayActivity activity = open();
        // The section id sent here comes from the intent extra, before any reply is read.
        assertEquals("41", request("v1/course/fake_live_section").field("section_id"));
        StubRequest history = request("v1/message/group_chat_list");
        assertEquals("41", history.field("section_id"));
        // History is asked from page 0 even though the seeded reply says page 1.
        assertEquals("0", history.field("page"));
        // two messages and the welcome line
        until(() -> messages(activity) == 3);

        // Seeded before the clock moves, so the first poll answers with this third message.
        backend.putData("v1/message/find_group_chat", "{\"is_banned\":0,\"list\":["
                + "{\"id\":3,\"user_id\":5,\"user_name\":\"小林\",\"msg_body\":\"听到了\",\"create_time\":1700000090}]}");
        // Fires the five-second poll timer once on the TestScheduler.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        StubRequest poll = request("v1/message/find_group_chat");
        // The poll asks for messages after the newest history message's create_time (1700000060,
        // message id 2), not after the welcome line.
        assertEquals("1700000060", poll.field("msg_time"));
        assertEquals(String.valueOf(PlaybackTestSupport.MY_ID), poll.field("user_id"));
        // Three rows plus the one polled message gives 4.
        until(() -> messages(activity) == 4);

        backend.putData("v1/message/send_group_chat", "{\"id\":4,\"msg_id\":4,\"user_id\":12,\"user_name\":\"me\","
                + "\"msg_type\":1,\"msg_body\":\"收到\",\"create_time\":1700000100}");
        // Tapping the chat's input field does not type into it; it opens a reply popup, which is
        // then taken as the latest dialog.
        tap(chat(activity.getWindow().getDecorView()).findViewById(R.id.et_msg));
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.edt_reply)).setText("收到");
        tap(pop.findViewById(R.id.tv_send));
        // the message goes once the popup has closed
        until(() -> !backend.requests("v1/message/send_group_chat").isEmpty());
        // Only read once it has been recorded, since the send waits for the popup to close.
        StubRequest sent = request("v1/message/send_group_chat");
        assertEquals("41", sent.field("section_id"));
        assertEquals("收到", sent.field("msg_body"));
        // The send reply adds the fifth row.
        until(() -> messages(activity) == 5);
    }

    @Test
    public void aBannedRoomKeepsTheInputShut() throws Exception {
        // An empty, banned history: the only row left to count is the welcome line.
        backend.putData("v1/message/group_chat_list", "{\"page\":1,\"is_banned\":1,\"list\":[]}");
        FakeLivePlayActivity activity = open();
        request("v1/message/group_chat_list");
        until(() -> messages(activity) == 1);
        TextView input = chat(activity.getWindow().getDecorView()).findViewById(R.id.et_msg);
        assertFalse(input.isEnabled());
        // The disabled input shows the banned label as its text.
        assertEquals("全体禁言中", input.getText().toString());
    }

    @Test
    public void aSectionThatCannotBeLoadedIsQuitAndClosed() throws Exception {
        // A 500 answer for the section: the screen reports quitting section 41 and then finishes.
        backend.putAnswer("v1/course/fake_live_section", 500, "课程不存在");
        FakeLivePlayActivity activity = open();
        assertEquals("41", request("v1/course/quit_study").field("section_id"));
        until(activity::isFinishing);
    }
}
