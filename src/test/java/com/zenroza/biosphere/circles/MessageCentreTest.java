/*
 * Covers MyMessageActivity and the per-type message lists it leads to, all driven by Robolectric
 * against a BackendStub. setUp stubs unread counts, one class-start notice and two chats, and
 * open() waits until the adapter holds those three rows. The list tests build each list screen
 * directly, stub type_message_list with rows made by message(), tap a row, and check both the
 * read_msg request and the started activity's extras. Each list asks for its own type (4 system, 5
 * class notices, 3 answers, 1 likes), and read_msg reuses that type.
 */
package com.zenroza.biosphere.circles;

import static com.zenroza.biosphere.circles.CirclesTestSupport.findText;
import static com.zenroza.biosphere.circles.CirclesTestSupport.longPress;
import static com.zenroza.biosphere.circles.CirclesTestSupport.request;
import static com.zenroza.biosphere.circles.CirclesTestSupport.tap;
import static com.zenroza.biosphere.circles.CirclesTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.message.ConversationAdapter;
import com.zenroza.biosphere.bean.chat.ConversationBean;
import com.zenroza.biosphere.view.chat.ChatActivity;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.mine.activity.AnswerMeActivity;
import com.zenroza.biosphere.view.mine.activity.PraiseCollectActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.mine.activity.MyMessageActivity;
import com.zenroza.biosphere.view.mine.activity.StartClassMessageActivity;
import com.zenroza.biosphere.view.mine.activity.SystemMessageActivity;
import com.zenroza.biosphere.view.mine.activity.SystemMsgActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/**
 * The message centre with its unread counts, the class-start notices and the chats, and a
 * message list whose unread message is marked read before its detail opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    /**
     * Template for one conversation: the first %d fills the conversation id, then the name,
     * msg_type and recently_time; every row gets owner_id 5 and unread_num 3.
     */
    private static final String CHAT = "{\"owner_id\":5,\"conversation_id\":\"vtk%d_12\",\"user_name\":\"%s\",\"msg_type\":%d,"
            + "\"msg_body\":\"你好\",\"recently_time\":%d,\"head_img\":\"\",\"unread_num\":3}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = CirclesTestSupport.backend();
        CirclesTestSupport.login();
        // Counts of 120, 2 and 0 exercise the three badge cases checked below; new_class is the
        // text of the class-notice row.
        backend.putData("v1/message/type_msg_unread",
                "{\"comment\":2,\"like\":0,\"new_class\":\"细胞生物学今晚开课\",\"class\":1,\"system\":120,\"answer\":5}");
        // The second chat has the later recently_time and msg_type 2, so it is listed above the
        // first and shows a placeholder instead of its body.
        backend.putData("v1/message/conversation_list", "[" + String.format(CHAT, 5, "小林", 1, 1700000000L) + ","
                + String.format(CHAT, 8, "小周", 2, 1700000500L) + "]");
    }

    @After
    public void tearDown() {
        CirclesTestSupport.logout();
    }

    private MyMessageActivity open() {
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_message);
        // Three rows: the class notice from new_class plus the two chats; setup() returns before
        // the answers are handled.
        until(() -> ((ConversationAdapter) list.getAdapter()).getData().size() == 3);
        return activity;
    }

    private ConversationAdapter adapter(Activity activity) {
        return (ConversationAdapter) ((RecyclerView) activity.findViewById(R.id.rv_message)).getAdapter();
    }

    @Test
    public void showsTheCountsTheClassNoticesAndTheChatsAndOpensAChat() {
        MyMessageActivity activity = open();
        // 120 unread is capped to "99+", 2 shows as it is, and a zero count hides its badge.
        assertEquals("99+", ((TextView) activity.findViewById(R.id.tv_system_msg_num)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_comment_msg_num)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_praise_collect_msg_num).getVisibility());
        ConversationAdapter adapter = adapter(activity);
        // The class notice sits first, then the chats newest first: the chat at 1700000500 comes
        // before the one at 1700000000.
        assertEquals(ConversationBean.MessageType.COURSE_MESSAGE, adapter.getData().get(0).type);
        assertEquals("细胞生物学今晚开课", adapter.getData().get(0).text);
        assertEquals("小周", adapter.getData().get(1).conversationName);
        // msg_type 2 shows placeholder text rather than the body.
        assertEquals("[图片]", adapter.getData().get(1).text);

        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.rv_message);
        // RecyclerView builds rows only once they are in view, so the last row is scrolled to
        // before its text is searched.
        list.scrollToPosition(adapter.getItemCount() - 1);
        until(() -> findText(root, "小林") != null);
        View chatRow = findText(root, "小林");
        // The text's parent view is taken as the row that handles the tap.
        tap(((View) chatRow.getParent()));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the conversation's owner_id as the String userId extra.
        assertEquals("5", chat.getStringExtra("userId"));

        list.scrollToPosition(0);
        until(() -> findText(root, "细胞生物学今晚开课") != null);
        tap(((View) findText(root, "细胞生物学今晚开课").getParent()));
        assertEquals(StartClassMessageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPinnedChatGoesFirstAndADeletedOneIsRemoved() throws Exception {
        MyMessageActivity activity = open();
        // The older chat is last, at index 2.
        ConversationBean older = adapter(activity).getData().get(2);
        assertEquals("vtk5_12", older.conversationId);

        View root = activity.getWindow().getDecorView();
        ((RecyclerView) activity.findViewById(R.id.rv_message)).scrollToPosition(2);
        until(() -> findText(root, "小林") != null);
        longPress((View) findText(root, "小林").getParent());
        until(() -> ShadowDialog.getLatestDialog() != null);
        // While the chat is unpinned, the long-press dialog offers to pin it.
        assertEquals("置顶聊天", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pinned)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_pin));
        // Once pinned, the chat moves to index 1, ahead of the newer chat but still after the
        // class notice.
        until(() -> "vtk5_12".equals(adapter(activity).getData().get(1).conversationId));

        until(() -> findText(root, "小林") != null);
        longPress((View) findText(root, "小林").getParent());
        // The second long press waits for the label to switch to the unpin text, which shows the
        // pin state was kept.
        until(() -> "取消置顶".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pinned)).getText()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete));
        // Delete sends the conversation id to remove_conversation, and the list drops back to two
        // rows.
        assertEquals("vtk5_12", request("v1/message/remove_conversation").field("conversation_id"));
        until(() -> adapter(activity).getData().size() == 2);
    }

    @Test
    public void anUnreadSystemMessageIsMarkedReadThenOpened() throws Exception {
        MyMessageActivity activity = open();
        tap(activity.findViewById(R.id.rl_system_message));
        Intent system = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), system.getComponent().getClassName());

        // Status 0 marks the message unread, which is what makes a tap send read_msg before
        // opening.
        backend.putData("v1/message/type_message_list", "{\"count\":1,\"page\":1,\"pageSize\":20,\"list\":[{\"id\":9,"
                + "\"create_time\":1700000000,\"status\":0,\"type\":1,\"source\":0,\"source_id\":0,\"title\":\"欢迎加入\",\"content\":\"\"}]}");
        // Built from the started intent, so the list receives whatever extras the centre passed.
        SystemMessageActivity list = Robolectric.buildActivity(SystemMessageActivity.class, system).setup().get();
        // The system list asks for type 4.
        assertEquals("4", request("v1/message/type_message_list").field("type"));
        until(() -> findText(list.getWindow().getDecorView(), "欢迎加入") != null);

        tap(((RecyclerView) list.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView);

        StubRequest read = request("v1/message/read_msg");
        assertEquals("9", read.field("id"));
        assertEquals("4", read.field("type"));
        // The detail's start is awaited rather than checked at once, since it may follow the read
        // request's answer.
        until(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SystemMsgActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets a fixed title and the message's title as its content.
        assertEquals("系统消息", detail.getStringExtra("title"));
        assertEquals("欢迎加入", detail.getStringExtra("content"));
    }

    /**
     * Builds one message row; extra fills both comment_id and course_type, so each test sets the
     * one value its screen reads. Locale.ROOT keeps %d as ASCII digits whatever the default locale
     * is.
     */
    private static String message(int id, int status, int type, int source, int sourceId, int extra, String title) {
        return String.format(Locale.ROOT, "{\"id\":%d,\"create_time\":1700000000,\"status\":%d,\"type\":%d,\"source\":%d,"
                + "\"source_id\":%d,\"comment_id\":%d,\"course_type\":%d,\"title\":\"%s\",\"content\":\"\"}",
                id, status, type, source, sourceId, extra, extra, title);
    }

    private static void tapRow(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Waits until the row has a view holder, since the list fills only after its answer
        // arrives.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Intent nextStarted(Activity screen) {
        // Peeks first so the wait does not consume the intent, then takes it.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void anUnreadClassNoticeIsMarkedReadAsAClassNoticeThenOpensItsCourse() throws Exception {
        // An unread notice (status 0) with source_id 44 and course_type 1.
        backend.putData("v1/message/type_message_list", "{\"count\":1,\"page\":1,\"pageSize\":20,\"list\":["
                + message(21, 0, 17, 3, 44, 1, "细胞生物学今晚开课") + "]}");
        StartClassMessageActivity notices = Robolectric.buildActivity(StartClassMessageActivity.class).setup().get();
        assertEquals("5", request("v1/message/type_message_list").field("type"));
        until(() -> findText(notices.getWindow().getDecorView(), "细胞生物学今晚开课") != null);

        tapRow(notices, 0);

        StubRequest read = request("v1/message/read_msg");
        assertEquals("21", read.field("id"));
        // read_msg uses the notice list's type 5, not the message's own type 17.
        assertEquals("5", read.field("type"));
        Intent course = nextStarted(notices);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // source_id 44 becomes the courseId extra.
        assertEquals(44, course.getIntExtra("courseId", -1));
    }

    @Test
    public void anAnswerToMeOpensItsQuestionAndTheListPagesOnWhileTheServerHasMore() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Twenty rows, a full page of pageSize 20; only row 1 is unread, with source_id 601 and
        // comment_id 901.
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append(message(i, i == 1 ? 0 : 1, 1, 2, 600 + i, 900 + i, "回答" + i));
        }
        // count 25 is more than the 20 rows returned, so the server has more and a second page can
        // be loaded.
        backend.putData("v1/message/type_message_list", "{\"count\":25,\"page\":1,\"pageSize\":20,\"list\":[" + rows + "]}");
        AnswerMeActivity answers = Robolectric.buildActivity(AnswerMeActivity.class).setup().get();
        StubRequest first = request("v1/message/type_message_list");
        assertEquals("3", first.field("type"));
        assertEquals("1", first.field("page"));

        tapRow(answers, 0);

        StubRequest read = request("v1/message/read_msg");
        assertEquals("1", read.field("id"));
        assertEquals("3", read.field("type"));
        Intent question = nextStarted(answers);
        assertEquals(QuestionDetailActivity.class.getName(), question.getComponent().getClassName());
        // source_id and comment_id become the id and commentId extras.
        assertEquals(601, question.getIntExtra("id", -1));
        assertEquals(901, question.getIntExtra("commentId", -1));

        // Dropping the recorded requests leaves the load-more call as the only type_message_list
        // request to be found.
        backend.clearRequests();
        // autoLoadMore returns true when it starts a load, and that load must ask for page 2.
        assertTrue(((SmartRefreshLayout) answers.findViewById(R.id.refresh_layout)).autoLoadMore());
        assertEquals("2", request("v1/message/type_message_list").field("page"));
    }

    @Test
    public void aReadLikeOpensItsNoteAtOnceAndAllLikesCanBeMarkedRead() throws Exception {
        // A like that is already read (status 1), with type 9, source 4, source_id 77 and
        // comment_id 5.
        backend.putData("v1/message/type_message_list", "{\"count\":1,\"page\":1,\"pageSize\":20,\"list\":["
                + message(31, 1, 9, 4, 77, 5, "小林赞了你的笔记") + "]}");
        PraiseCollectActivity likes = Robolectric.buildActivity(PraiseCollectActivity.class).setup().get();
        assertEquals("1", request("v1/message/type_message_list").field("type"));
        // Waits for the label the screen shows for this row, not for the message title.
        until(() -> findText(likes.getWindow().getDecorView(), "笔记点赞消息") != null);

        tapRow(likes, 0);

        Intent note = nextStarted(likes);
        assertEquals(NoteDetailActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(77, note.getIntExtra("id", -1));
        assertEquals(5, note.getIntExtra("commentId", -1));
        // Because the like was already read, the tap opened the note without any read_msg.
        assertNull(backend.lastRequest("v1/message/read_msg"));

        // The title bar's right action marks all likes read: read_msg with id 0 and the list's
        // type 1.
        tap(likes.findViewById(R.id.right_title));

        StubRequest read = request("v1/message/read_msg");
        assertEquals("0", read.field("id"));
        assertEquals("1", read.field("type"));
    }
}
