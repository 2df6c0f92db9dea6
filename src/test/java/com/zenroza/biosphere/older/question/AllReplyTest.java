/*
 * Opens the older Q&A screen with the replies to one comment and sends a reply through it. The
 * screen lists replies by the comment id. Tapping its reply field opens a popup that has its own
 * text field and send button. The test types into the popup and checks that the reply request
 * carries the comment id and the text.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Activity.AllReplyActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Older Q&A: the replies to one comment, and replying to it. */
@RunWith(RobolectricTestRunner.class)
public class AllReplyTest {

    /**
     * Kept so the test can answer the replies list before the screen opens.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QuestionTestSupport.backend();
        QuestionTestSupport.login();
    }

    @After
    public void tearDown() {
        QuestionTestSupport.logout();
    }

    @Test
    public void aReplyToTheCommentIsSent() {
        backend.putData("v1/answer/comment_list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"aid\":8,"
                + "\"user_id\":6,\"user_nickname\":\"阿青\",\"head_img\":\"\",\"content\":\"我也想问\",\"create_time\":\"12-02\","
                + "\"is_me\":0,\"is_follow\":0,\"is_like\":0,\"like_num\":0}]}");
        Bundle extras = new Bundle();
        extras.putString("answerId", "31");
        extras.putString("commentId", "7");
        extras.putString("userName", "小林");
        Activity activity = QuestionTestSupport.open(AllReplyActivity.class, extras);
        StubRequest list = request("v1/answer/comment_list");
        // The commentId extra goes out as pid, with type "2" for replies to a comment.
        assertEquals("7", list.field("pid"));
        assertEquals("2", list.field("type"));

        // Tapping the inline field only opens a popup; the text is typed into the popup's own
        // edt_reply.
        tap(activity.findViewById(R.id.edt_reply));
        // The popup appears only after the tap is handled, so the test waits for it before reading
        // it.
        until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edt_reply)).setText("同意");
        tap(pop.getContentView().findViewById(R.id.tv_send));

        StubRequest reply = request("v1/answer/reply_comment");
        // The reply request names the comment, 7, as pid and carries the typed text as content.
        assertEquals("7", reply.field("pid"));
        assertEquals("同意", reply.field("content"));
    }
}
