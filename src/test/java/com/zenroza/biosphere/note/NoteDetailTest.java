package com.zenroza.biosphere.note;

import static com.zenroza.biosphere.question.AreaTestSupport.request;
import static com.zenroza.biosphere.question.AreaTestSupport.toast;
import static com.zenroza.biosphere.question.AreaTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.question.AreaTestSupport;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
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

/**
 * Job 38: reading a note with its comments, commenting, liking the note, and reporting a comment
 * from its long-press menu; a banned user gets no comment box.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {

    private static final String NOTE = "{\"page\":1,\"pageSize\":10,\"count\":1,\"note_count\":1,"
            + "\"note_info\":{\"id\":5,\"cate_id\":2,\"user_id\":40,\"title\":\"三查七对要点\",\"remark\":\"给药前核对\","
            + "\"collect_num\":0,\"like_num\":3,\"comment_num\":1,\"create_time\":1700000000,\"user_name\":\"王护士\","
            + "\"user_type\":1,\"head_img\":\"\",\"images\":[],\"collect_status\":0,\"alike_answer\":0,\"attention_status\":0,"
            + "\"circle\":{\"id\":2,\"is_join\":1,\"thumb\":\"\",\"name\":\"护理圈\",\"works_num\":8,\"join_num\":120}},"
            + "\"list\":[{\"id\":31,\"note_id\":5,\"user_id\":41,\"reply\":\"很实用\",\"like_num\":0,\"comment_num\":0,"
            + "\"create_time\":1700000100,\"user_name\":\"小李\",\"head_img\":\"\",\"user_type\":1,\"alike_note\":0}]}";

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = AreaTestSupport.backend();
        backend.putData("v1/note/new_note_info", NOTE);
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
    }

    @After
    public void tearDown() {
        AreaTestSupport.logout();
    }

    private NoteDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class).putExtra("id", 5);
        NoteDetailActivity activity = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        StubRequest detail = request("v1/note/new_note_info");
        assertEquals("5", detail.field("id"));
        assertEquals("1", detail.field("type"));
        assertEquals("1", detail.field("page"));
        TextView title = activity.findViewById(R.id.tv_title);
        RecyclerView comments = activity.findViewById(R.id.rlv_comment);
        until(() -> "三查七对要点".contentEquals(title.getText()) && comments.getAdapter().getItemCount() == 1);
        return activity;
    }

    @Test
    public void theNoteAndItsCommentsAreShownAndACommentIsSent() throws Exception {
        NoteDetailActivity activity = open();
        backend.putData("v1/note/add_reply", "{\"id\":32,\"note_id\":5,\"user_id\":12,\"reply\":\"学到了\","
                + "\"create_time\":1700000200,\"user_name\":\"me\",\"head_img\":\"\"}");

        activity.findViewById(R.id.etv_say_something).performClick();
        request("v1/user/banned_info");
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.eet_comment)).setText("学到了");
        box.findViewById(R.id.tv_send_comment).performClick();

        assertEquals("学到了", request("v1/base/check_words").field("text"));
        StubRequest sent = request("v1/note/add_reply");
        assertEquals("5", sent.field("note_id"));
        assertEquals("学到了", sent.field("reply"));
        assertEquals("", sent.field("reply_images"));
        toast("评论成功");
        RecyclerView comments = activity.findViewById(R.id.rlv_comment);
        until(() -> comments.getAdapter().getItemCount() == 2);
    }

    @Test
    public void likingTheNoteCountsOneMore() throws Exception {
        NoteDetailActivity activity = open();

        activity.findViewById(R.id.iv_praise).performClick();

        StubRequest like = request("v1/note/alike_note");
        assertEquals("1", like.field("type"));
        assertEquals("5", like.field("note_id"));
        TextView count = activity.findViewById(R.id.tv_praise_person);
        until(() -> "4".contentEquals(count.getText()));
    }

    @Test
    public void aCommentIsReportedFromItsLongPressMenu() throws Exception {
        NoteDetailActivity activity = open();
        RecyclerView comments = activity.findViewById(R.id.rlv_comment);
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 2000);

        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_note_comment).performLongClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();

        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(9, report.getIntExtra("type", 0));
        assertEquals(31, report.getIntExtra("sourceId", 0));
    }

    @Test
    public void aBannedUserGetsNoCommentBox() throws Exception {
        backend.putData("v1/user/banned_info", "{\"status\":1,\"time\":1900000000}");
        NoteDetailActivity activity = open();
        Dialog before = ShadowDialog.getLatestDialog();

        activity.findViewById(R.id.etv_say_something).performClick();

        request("v1/user/banned_info");
        until(() -> ShadowDialog.getLatestDialog() != before || org.robolectric.shadows.ShadowApplication
                .getInstance().getLatestPopupWindow() != null);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertNull(latest == null ? null : latest.findViewById(R.id.eet_comment));
        assertNull(backend.awaitRequest("v1/note/add_reply", 200));
    }
}
