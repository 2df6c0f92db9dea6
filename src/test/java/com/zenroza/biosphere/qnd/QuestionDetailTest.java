/*
 * Robolectric tests that drive the question detail screen against a stubbed backend. Each test
 * stores canned JSON per endpoint path, starts the screen for question 40, and waits for text or
 * list sizes to appear. It then taps views and reads back the recorded requests to check the form
 * fields sent. A response must be stored before the step that triggers its request, so tests that
 * change the question stub do it before `open()`. setUp logs in and tearDown logs out, so login
 * state does not carry from one test to the next.
 */
package com.zenroza.biosphere.qnd;

import static com.zenroza.biosphere.qnd.QndTestSupport.clickRow;
import static com.zenroza.biosphere.qnd.QndTestSupport.request;
import static com.zenroza.biosphere.qnd.QndTestSupport.tap;
import static com.zenroza.biosphere.qnd.QndTestSupport.until;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitDialogView;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitPopupText;
import static com.zenroza.biosphere.qnd.QndTestSupport.waitText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.pop.question.AnswerDetailPop;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.stubs.backend.BackendStub;
import com.zenroza.stubs.backend.StubRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Read a question with its answers, answer it, reply to an answer and open an answer's
 * comments; a question the server refuses closes.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest {

    /**
     * Question 40 with a single answer, id 7, written by a user other than the one logged in. The
     * assertions below depend on these ids (answer_id 40, reply_id 7, source_id 7) and on these
     * texts, so they must change together.
     */
    private static final String QUESTION = "{\"id\":40,\"title\":\"细胞为什么会分裂\",\"remark\":\"课本没讲清楚\","
            + "\"user_id\":5,\"user_name\":\"小林\",\"user_type\":1,\"question_info\":[],\"comment_num\":1,"
            + "\"circle\":{\"id\":3,\"name\":\"细胞生物学\",\"is_join\":1,\"join_num\":10,\"works_num\":4},"
            + "\"reply_list\":{\"count\":1,\"page\":1,\"pageSize\":10,\"list\":[{\"id\":7,\"answer_id\":40,"
            + "\"user_id\":6,\"user_name\":\"王老师\",\"reply\":\"为了生长和繁殖\",\"create_time\":1700000000}]}}";

    /**
     * Shared by setUp and the tests. A later `putData` for the same path in a test takes the place
     * of the setUp response, as the comments test does with the question.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = QndTestSupport.backend();
        QndTestSupport.login();
        // Stubbed before any screen is built, because the detail screen requests the question
        // during `setup()`.
        backend.putData("v1/answer/new_answer_info", QUESTION);
        // Gives the banned-info path a response, so a request to it during any test is answered.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
    }

    @After
    public void tearDown() {
        QndTestSupport.logout();
    }

    /**
     * Builds the screen through create, start and resume with extra id 40. It then waits in turn
     * for the title, a one-row answer list and the answer text. After that, `getChildAt(0)` in the
     * tests is laid out and holds answer 7.
     */
    private QuestionDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("id", 40);
        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        waitText(activity.getWindow().getDecorView(), "细胞为什么会分裂");
        RecyclerView answers = activity.findViewById(R.id.rlv_answer);
        // `until` polls the condition. One row matches the single entry in `reply_list`.
        until(() -> answers.getAdapter().getItemCount() == 1);
        waitText(activity.getWindow().getDecorView(), "为了生长和繁殖");
        return activity;
    }

    @Test
    public void showsTheQuestionAndItsAnswers() throws Exception {
        QuestionDetailActivity activity = open();

        // Recorded fields come back as strings, so the ids are compared as "40" and "1", not as
        // ints. Page "1" is the first page of answers.
        StubRequest asked = request("v1/answer/new_answer_info");
        assertEquals("40", asked.field("id"));
        assertEquals("1", asked.field("page"));
        View root = activity.getWindow().getDecorView();
        waitText(root, "细胞为什么会分裂");
        waitText(root, "细胞生物学");
    }

    @Test
    public void answersTheQuestion() throws Exception {
        QuestionDetailActivity activity = open();
        // Stored after `open()` and before the send tap, because only the send triggers
        // `add_reply`.
        backend.putData("v1/answer/add_reply", "{\"id\":8,\"answer_id\":40,\"user_id\":12,\"user_name\":\"me\","
                + "\"reply\":\"因为DNA复制\",\"create_time\":1700000100}");

        // The bar on the screen only opens a dialog. The editable field and the send button live
        // in that dialog, which is why `waitDialogView` is used.
        tap(activity.findViewById(R.id.etv_say_something));
        EditText input = waitDialogView(R.id.eet_comment);
        input.setText("因为DNA复制");
        tap(waitDialogView(R.id.tv_send_comment));

        // The text is sent to the word check first, then the same text goes out as the reply.
        assertEquals("因为DNA复制", request("v1/base/check_words").field("text"));
        StubRequest sent = request("v1/answer/add_reply");
        assertEquals("40", sent.field("answer_id"));
        assertEquals("因为DNA复制", sent.field("reply"));
        RecyclerView answers = activity.findViewById(R.id.rlv_answer);
        // The question stub still lists one answer, so a list of 2 shows that the screen added the
        // returned reply itself rather than loading the question again.
        until(() -> answers.getAdapter().getItemCount() == 2);
        waitText(activity.getWindow().getDecorView(), "因为DNA复制");
    }

    @Test
    public void repliesToAnAnswer() {
        QuestionDetailActivity activity = open();
        backend.putData("v1/answer/new_add_reply_comment", "{\"id\":30,\"user_id\":12,\"user_name\":\"me\",\"content\":\"谢谢老师\"}");
        RecyclerView answers = activity.findViewById(R.id.rlv_answer);

        // Row 0 is answer 7. Tapping its body opens the reply dialog for that answer.
        tap(answers.getChildAt(0).findViewById(R.id.ll_question_answer));
        EditText input = waitDialogView(R.id.edt_reply);
        input.setText("谢谢老师");
        tap(waitDialogView(R.id.tv_send));

        StubRequest sent = request("v1/answer/new_add_reply_comment");
        assertEquals("40", sent.field("answer_id"));
        // answer_id carries the question (40), and reply_id carries the answer tapped (7).
        assertEquals("7", sent.field("reply_id"));
        assertEquals("谢谢老师", sent.field("content"));
        // Waits for the count line for one comment on the answer after sending.
        waitText(activity.getWindow().getDecorView(), "共1条评论");
    }

    @Test
    public void anAnswersCommentsOpenFromItsCommentCount() {
        // Only the answer object contains `"answer_id":40,`, so the replace adds `comment_num` 1
        // to that answer alone and gives the row a comment count to tap. The question's own
        // `comment_num` is left as it was.
        backend.putData("v1/answer/new_answer_info", QUESTION.replace("\"answer_id\":40,", "\"answer_id\":40,\"comment_num\":1,"));
        // The answer's comment page: `info.reply` is answer 7 and `list` holds one comment.
        backend.putData("v1/answer/new_reply_info", "{\"count\":1,\"page\":1,\"pageSize\":10,\"info\":{\"reply\":{\"id\":7,"
                + "\"user_id\":6,\"user_name\":\"王老师\",\"reply\":\"为了生长和繁殖\",\"comment_num\":1}},"
                + "\"list\":[{\"id\":30,\"user_id\":8,\"user_name\":\"老周\",\"content\":\"讲得清楚\",\"create_time\":1700000200}]}");
        QuestionDetailActivity activity = open();
        RecyclerView answers = activity.findViewById(R.id.rlv_answer);

        tap(answers.getChildAt(0).findViewById(R.id.ll_all_comment));

        // The comments are requested by the id of the answer whose row was tapped.
        assertEquals("7", request("v1/answer/new_reply_info").field("id"));
        // the comments show in a popup over the screen (XPopup's view mode)
        waitText(activity.getWindow().getDecorView(), "讲得清楚");
    }

    @Test
    public void aTipFromAnAnswersCommentsGoesToThatAnswer() {
        backend.putData("v1/answer/new_answer_info", QUESTION.replace("\"answer_id\":40,", "\"answer_id\":40,\"comment_num\":1,"));
        backend.putData("v1/answer/new_reply_info", "{\"count\":1,\"page\":1,\"pageSize\":10,\"info\":{\"reply\":{\"id\":7,"
                + "\"user_id\":6,\"user_name\":\"王老师\",\"reply\":\"为了生长和繁殖\",\"comment_num\":1}},"
                + "\"list\":[{\"id\":30,\"user_id\":8,\"user_name\":\"老周\",\"content\":\"讲得清楚\",\"create_time\":1700000200}]}");
        // Balance 50 and one gift priced 10, so the gift list has an entry to choose.
        backend.putData("v1/user/my_money", "{\"id\":1,\"money\":\"50\"}");
        backend.putData("v1/system/gift_list", "[{\"id\":2,\"title\":\"鲜花\",\"image\":\"\",\"price\":\"10\"}]");
        QuestionDetailActivity activity = open();
        RecyclerView answers = activity.findViewById(R.id.rlv_answer);
        tap(answers.getChildAt(0).findViewById(R.id.ll_all_comment));
        // `waitText` returns the view holding the comment text. Walking up its parents reaches the
        // popup, and the gift button is looked up inside it.
        View pop = waitText(activity.getWindow().getDecorView(), "讲得清楚");
        while (!(pop instanceof AnswerDetailPop)) {
            pop = (View) pop.getParent();
        }

        tap(pop.findViewById(R.id.iv_gift));
        // The gift list opens in a further popup. `clickRow` taps the row holding the gift name.
        clickRow(waitPopupText("鲜花"));

        StubRequest tip = request("v1/deal/give_money");
        // source_id is answer 7, the answer whose comments the tip came from, and gift_id 2 is the
        // gift chosen.
        assertEquals("7", tip.field("source_id"));
        assertEquals("2", tip.field("gift_id"));
    }

    @Test
    public void aQuestionTheServerRefusesShowsWhyAndCloses() {
        // Any request to the question path now gets code 201 and this message. The stub is keyed
        // by path, so the id 41 below gets the refusal too.
        backend.putAnswer("v1/answer/new_answer_info", 201, "该问题已被删除");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("id", 41);

        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();

        // Waits for the screen to finish, then checks that the server's message was shown as the
        // last toast.
        until(activity::isFinishing);
        assertEquals("该问题已被删除", QndTestSupport.lastToast());
    }
}
