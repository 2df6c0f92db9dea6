/*
 * Opens the older answer screen the way the question screen does, with the stub answering the
 * answer, its question and its first comments in one reply_info call. The test waits for the reply
 * text and the first comment, then checks the header's comment count. It then taps that comment's
 * "查看回复" and checks that the replies screen is started with the answer and comment ids. That
 * screen is built from the captured intent, and the test checks its list request and its first
 * reply.
 */
package com.zenroza.biosphere.older.question;

import static com.zenroza.biosphere.older.question.QuestionTestSupport.findText;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.request;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.tap;
import static com.zenroza.biosphere.older.question.QuestionTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.question.Activity.AllReplyActivity;
import com.zenroza.biosphere.view.question.Activity.AnswerDetailsActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Older Q&A: an answer with its question and first comments, as the question screen opens it; a
 * comment's 查看回复 opens that comment's replies.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailsTest {

    /**
     * Kept so the test can answer requests before the screen opens and before the tap.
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
    public void theAnswerIsShownWithItsComments() {
        // A one-item gift list is answered, so any gift list request made during the test gets a
        // well-formed reply.
        backend.putData("v1/system/gift_list", "[{\"id\":1,\"title\":\"鲜花\",\"image\":\"\",\"price\":\"1\"}]");
        // The answer, the reply and a single comment arrive together; the comment's aid 7 later
        // becomes the commentId extra.
        backend.putData("v1/answer/reply_info", "{\"answer\":{\"aid\":9,\"user_id\":5,\"user_nickname\":\"小林\",\"head_img\":\"\","
                + "\"is_me\":0,\"is_follow\":0,\"is_like\":0,\"cate_name\":\"生物\",\"title\":\"光合作用在哪里进行\",\"remark\":\"\","
                + "\"like_num\":3,\"reply_num\":1,\"comment_num\":1,\"collect_num\":0},"
                + "\"reply\":{\"user_nickname\":\"阿青\",\"reply\":\"在叶绿体里\",\"comment_num\":1,\"is_collect\":0},"
                + "\"comment\":[{\"aid\":7,\"user_id\":8,\"user_nickname\":\"老周\",\"head_img\":\"\",\"content\":\"讲得清楚\","
                + "\"create_time\":\"12-03\",\"is_me\":0,\"is_follow\":0,\"is_like\":0,\"like_num\":0}]}");
        Bundle extras = new Bundle();
        extras.putString("answerId", "31");
        extras.putString("userName", "阿青");
        extras.putInt("userId", 6);
        extras.putString("userHeader", "");
        Activity activity = QuestionTestSupport.open(AnswerDetailsActivity.class, extras);

        // The answerId extra is sent as answer_id.
        assertEquals("31", request("v1/answer/reply_info").field("answer_id"));
        until(() -> findText(activity.findViewById(R.id.tv_reply_content), "在叶绿体里") != null
                && findText(activity.findViewById(R.id.rv_comment), "讲得清楚") != null);
        // The header reads "全部1评论" from the reply's comment_num of 1.
        assertEquals("全部1评论", ((android.widget.TextView) activity.findViewById(R.id.tv_all_comment)).getText().toString());

        // 查看回复 under 老周's comment opens the replies to that comment.
        backend.putData("v1/answer/comment_list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"aid\":8,"
                + "\"user_id\":6,\"user_nickname\":\"阿青\",\"head_img\":\"\",\"content\":\"我也这么想\",\"create_time\":\"12-04\","
                + "\"is_me\":0,\"is_follow\":0,\"is_like\":0,\"like_num\":0}]}");
        // The replies list is answered before the tap, since the replies screen asks for it as
        // soon as it is built.
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        android.widget.TextView check = comments.getChildAt(0).findViewById(R.id.tv_check);
        assertEquals("查看回复", check.getText().toString());
        tap(check);
        // The replies screen is started for a result from this activity, so the intent is read
        // from the activity's shadow.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AllReplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("answerId"));
        assertEquals("7", next.getStringExtra("commentId"));

        // Started activities are only recorded, not launched, so the replies screen is built by
        // hand from the captured intent.
        Activity replies = Robolectric.buildActivity(AllReplyActivity.class, next).setup().get();
        StubRequest list = request("v1/answer/comment_list");
        assertEquals("7", list.field("pid"));
        // The replies screen sends the comment id as pid with type "2", as in AllReplyTest.
        assertEquals("2", list.field("type"));
        until(() -> findText(replies.findViewById(R.id.rlv_reply), "我也这么想") != null);
    }
}
