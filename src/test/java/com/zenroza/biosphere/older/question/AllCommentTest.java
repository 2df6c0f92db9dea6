/*
 * Opens the older Q&A screen that lists all the comments on an answer, with an answer id and user
 * name in the extras and a one-page comment list answered by the stub. The test checks the list
 * request's fields, waits for the comment's text in the list, and checks the "全部1评论" header.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Activity.AllCommentActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older Q&A: all the comments on an answer, as the answer screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class AllCommentTest {

    /**
     * Kept so the test can answer the comment list before the screen opens.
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
    public void theAnswersCommentsAreListed() {
        // One page holding one comment; total 1 is the count the header shows.
        backend.putData("v1/answer/comment_list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"aid\":7,"
                + "\"user_id\":5,\"user_nickname\":\"小林\",\"head_img\":\"\",\"content\":\"讲得清楚\",\"create_time\":\"12-01\","
                + "\"is_me\":0,\"is_follow\":0,\"is_like\":0,\"like_num\":2}]}");
        Bundle extras = new Bundle();
        extras.putString("answerId", "31");
        extras.putString("userName", "阿青");
        Activity activity = QuestionTestSupport.open(AllCommentActivity.class, extras);

        StubRequest list = request("v1/answer/comment_list");
        // The answerId extra is sent as id, and type "1" asks for the answer's comments, where the
        // replies screen sends type "2".
        assertEquals("31", list.field("id"));
        assertEquals("1", list.field("type"));
        until(() -> findText(activity.findViewById(R.id.rlv_reply), "讲得清楚") != null);
        // The header is filled from the list's total, so it is awaited separately from the row.
        until(() -> findText(activity.findViewById(R.id.tv_all_comment), "全部1评论") != null);
    }
}
