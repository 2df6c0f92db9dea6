/*
 * Drives ChatActivity through Robolectric against a BackendStub whose answers are set per
 * endpoint, then checks both the requests the screen makes and the views it ends up with. setUp
 * logs in and stubs the conversation's user info, one history message, an empty poll and a
 * not-banned status. A test that needs other answers overrides an entry before calling open().
 * open() builds the screen for user 5, waits until the history is drawn and keeps the controller
 * so tearDown can end the activity. Tests then act on views and wait with until(), since answers
 * are handled on the main looper after the call that asked for them.
 */
package com.zenroza.biosphere.circles;

import static com.zenroza.biosphere.circles.CirclesTestSupport.findText;
import static com.zenroza.biosphere.circles.CirclesTestSupport.request;
import static com.zenroza.biosphere.circles.CirclesTestSupport.tap;
import static com.zenroza.biosphere.circles.CirclesTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.chat.ChatActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * One-to-one chat over the app's message endpoints: history, sending text and emoji, and
 * blocking the other user; a banned user sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Fresh per test from setUp; tests override entries on it before the action that makes the
     * matching request.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CirclesTestSupport.backend();
        CirclesTestSupport.login();
        // The friend's id 5 matches the userId extra that open() passes, and my id 12 matches
        // CirclesTestSupport.MY_ID.
        backend.putData("v1/message/msg_user_info", "{\"my_info\":{\"id\":12,\"user_name\":\"me\",\"head_img\":\"\"},"
                + "\"friend_info\":{\"id\":5,\"user_name\":\"小林\",\"head_img\":\"\"},\"attention_status\":0}");
        // Exactly one history message, which is why open() waits for an item count of 1 and later
        // tests expect 2 after one more message arrives.
        backend.putData("v1/message/chat_list", "{\"page\":1,\"list\":[{\"id\":100,\"msg_id\":0,\"user_id\":5,"
                + "\"user_name\":\"小林\",\"msg_type\":1,\"msg_body\":\"你好\",\"create_time\":1700000000}]}");
        // An empty poll answer keeps the list at the single history row unless a test replaces it.
        backend.putData("v1/message/find_conversation", "[]");
        // Status 0 leaves sending allowed; aBannedUserSendsNothing puts status 1 here before
        // opening.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
    }

    /** Leaving ends the screen's two-second poll, which would otherwise run on into later tests. */
    @After
    public void tearDown() {
        // Null if open() was never reached in this test, leaving no activity to end.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        CirclesTestSupport.logout();
    }

    /**
     * Set by open(); read by tearDown and by the polling test, which pauses the screen itself.
     */
    private ActivityController<ChatActivity> controller;

    private ChatActivity open() {
        // The id goes as a String extra, and the tests then expect "5" in the user_id and
        // receiver_id fields.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userId", "5");
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // setup() returns before the stubbed answers are handled, so this waits for both the
        // single history row and the friend's name from msg_user_info; checking earlier would see
        // an empty list.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && findText(activity.getWindow().getDecorView(), "小林") != null);
        return activity;
    }

    @Test
    public void showsTheHistoryAndSendsAText() throws Exception {
        ChatActivity activity = open();
        // Both loading requests carry the friend's id from the intent.
        assertEquals("5", request("v1/message/msg_user_info").field("user_id"));
        assertEquals("5", request("v1/message/chat_list").field("user_id"));
        // Stubbed before the tap because the send request is made by it; the answer is the sent
        // message that the list then shows as a new row.
        backend.putData("v1/message/send_message", "{\"id\":101,\"msg_id\":101,\"user_id\":12,\"msg_type\":1,"
                + "\"msg_body\":\"在吗\",\"create_time\":1700000100}");
        EditText input = activity.findViewById(R.id.et_message);
        input.setText("在吗");

        tap(activity.findViewById(R.id.rtv_send));

        StubRequest sent = request("v1/message/send_message");
        assertEquals("5", sent.field("receiver_id"));
        // A text goes as msg_type 1, with the typed text as its body.
        assertEquals("1", sent.field("msg_type"));
        assertEquals("在吗", sent.field("msg_body"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Success shows as a second row and an emptied input; both are awaited together because
        // the answer is handled after the tap returns.
        until(() -> list.getAdapter().getItemCount() == 2 && input.getText().length() == 0);
    }

    @Test
    public void aBannedUserSendsNothing() throws Exception {
        // Status 1 is what makes this user's send refused.
        backend.putData("v1/user/banned_info", "{\"status\":1,\"time\":1900000000}");
        ChatActivity activity = open();
        EditText input = activity.findViewById(R.id.et_message);
        input.setText("在吗");
        View send = activity.findViewById(R.id.rtv_send);

        tap(send);

        // Waits until a banned_info request has been seen before the outcome is checked.
        request("v1/user/banned_info");
        // Waiting for the send view to be enabled gives the banned answer time to be handled
        // before checking that nothing was sent.
        until(send::isEnabled);
        // A 300 ms wait that returns null means no send_message request came; the typed text also
        // stays in the input.
        assertNull(backend.awaitRequest("v1/message/send_message", 300));
        assertEquals("在吗", input.getText().toString());
    }

    @Test
    public void anEmojiFromThePanelGoesIntoTheInput() throws Exception {
        ChatActivity activity = open();
        View panel = activity.findViewById(R.id.menu_emoji);
        // Hidden first, so the wait below proves that the emoji icon is what showed the panel.
        panel.setVisibility(View.GONE);

        tap(activity.findViewById(R.id.iv_emoji));
        until(() -> panel.getVisibility() == View.VISIBLE);
        GridView page = activity.findViewById(R.id.gridview);
        // Clicks the grid's first cell through its adapter's view, as a user tap on position 0
        // would.
        page.performItemClick(page.getAdapter().getView(0, null, page), 0, 0);

        EditText input = activity.findViewById(R.id.et_message);
        // The first emoji is expected as code point 0x1F600; Character.toChars turns it into a
        // surrogate pair, so the input holds two chars.
        assertEquals(new String(Character.toChars(0x1F600)), input.getText().toString());
    }

    @Test
    public void blockingTheUserSendsTheBlock() throws Exception {
        ChatActivity activity = open();

        tap(activity.findViewById(R.id.iv_more));
        // The more icon shows a PopupWindow, fetched as the latest one seen by the application's
        // shadow.
        PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The menu entry is found by its text and then tapped.
        tap(findText(menu.getContentView(), "拉黑"));

        StubRequest block = request("v1/user/blacklist");
        assertEquals("5", block.field("user_id"));
        // The block is sent for user 5 with type 1.
        assertEquals("1", block.field("type"));
    }

    @Test
    public void aPickedPictureIsUploadedAndSentAsAnImage() throws Exception {
        ChatActivity activity = open();
        // The picker ignores a call within 800 ms of the device's start as a double tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // The image icon opens the picture selector; the wait below holds until its config has a
        // result listener, so a pick can be answered.
        tap(activity.findViewById(R.id.iv_image));

        until(() -> {
            SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
            return picker != null && picker.onResultCallListener != null;
        });
        CirclesTestSupport.answerPicker();

        // The picked file is uploaded first as exactly one file, and the URL the upload gave it
        // becomes the body of a msg_type 2 message.
        StubRequest upload = request("v1/upload/upload_img");
        assertEquals(1, upload.files().size());
        StubRequest sent = request("v1/message/send_message");
        assertEquals("5", sent.field("receiver_id"));
        assertEquals("2", sent.field("msg_type"));
        assertEquals(upload.files().get(0).url(), sent.field("msg_body"));
    }

    @Test
    public void aSharedNoteShowsAsACardThatOpensTheNote() throws Exception {
        // msg_type 3 carries a JSON object inside msg_body, escaped twice, once for the Java
        // string and once for the outer JSON; its sourceId 31 and title drive the card.
        backend.putData("v1/message/chat_list", "{\"page\":1,\"list\":[{\"id\":100,\"msg_id\":0,\"user_id\":5,"
                + "\"user_name\":\"小林\",\"msg_type\":3,\"msg_body\":\"{\\\"type\\\":4,\\\"sourceId\\\":31,"
                + "\\\"title\\\":\\\"线粒体笔记\\\",\\\"userName\\\":\\\"小林\\\"}\",\"create_time\":1700000000}]}");
        ChatActivity activity = open();
        View card = activity.findViewById(R.id.rll_note);
        // The card shows the title taken from inside the message body.
        assertEquals("线粒体笔记", ((android.widget.TextView) activity.findViewById(R.id.tv_works_title)).getText().toString());

        tap(card);

        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), note.getComponent().getClassName());
        // The note's sourceId 31 becomes the int id extra.
        assertEquals(31, note.getIntExtra("id", -1));
    }

    @Test
    public void aNewMessageIsPolledInAndLeavingQuitsTheConversation() throws Exception {
        // The poll answers with one new message, so the list should grow from the single history
        // row to two.
        backend.putData("v1/message/find_conversation", "[{\"id\":102,\"msg_id\":0,\"user_id\":5,\"user_name\":\"小林\","
                + "\"msg_type\":1,\"msg_body\":\"收到\",\"create_time\":1700000200}]");
        ChatActivity activity = open();

        StubRequest poll = request("v1/message/find_conversation");
        // The poll names the conversation by its id rather than by user.
        assertEquals("vtk5_12", poll.field("conversation_id"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        until(() -> list.getAdapter().getItemCount() == 2 && findText(list, "收到") != null);

        // Pausing is what makes the screen leave the conversation, and quit_conversation is sent
        // with the same id the poll used.
        controller.pause();

        assertEquals("vtk5_12", request("v1/message/quit_conversation").field("conversation_id"));
    }
}
