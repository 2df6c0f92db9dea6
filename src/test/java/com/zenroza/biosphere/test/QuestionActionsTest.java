/*
 * Drives the question-detail screen for question 101 under Robolectric against the backend stub,
 * and checks both the requests it sends and what the screen shows afterwards. setUp logs in and
 * registers the question and a one-comment discussion page before each test. open() starts the
 * activity and waits until that comment is rendered, so every test begins from a loaded screen.
 * Each test taps a control, waits for the matching request with request(), asserts its form
 * fields, and then waits with until() for the visible result. tearDown logs out so the next test
 * starts without a user.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.inWindows;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.tap;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.test.activity.TestQuestionDetailActivity;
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
 * Discussing a question, liking a comment on it, collecting it, reporting a fault in it and
 * tipping a commenter.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionActionsTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
        // The question must be registered before open() builds the activity, because loading
        // begins during setup(); "right_answer" 0 marks the first option as right.
        backend.putData("v1/vtest/question_info", "{\"id\":101,\"type\":1,\"is_group\":0,\"cate_id\":52,"
                + "\"problem\":\"细胞的能量工厂是\",\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"}");
        // Replaces the empty discussion page that backend() registers with one comment, id 41 by
        // user 3; the like, tip and row lookups below depend on these ids and on this content
        // text.
        backend.putData("v1/vtest/comment_list", "{\"comment_count\":1,\"collect_status\":0,\"count\":1,\"page\":1,"
                + "\"pageSize\":10,\"list\":[{\"id\":41,\"user_id\":3,\"user_name\":\"小林\","
                + "\"content\":\"线粒体是有氧呼吸的场所\",\"alike_answer\":0,\"like_num\":0}]}");
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    private View open() {
        // The "id" extra selects the question to load; 101 matches the registered question.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestQuestionDetailActivity.class).putExtra("id", 101);
        Activity activity = Robolectric.buildActivity(TestQuestionDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // setup() only starts the load, and the answer arrives on the main looper, so waiting for
        // the comment text guarantees that its list row exists before a test taps it.
        until(() -> findText(root, "线粒体是有氧呼吸的场所") != null);
        return root;
    }

    @Test
    public void likingACommentSendsItAndCountsIt() throws Exception {
        View root = open();
        // row() climbs from the comment text up to its list row, so the like icon found belongs to
        // comment 41 and not to some other row.
        tap(TestAreaSupport.row(root, "线粒体是有氧呼吸的场所").findViewById(R.id.iv_like_status));
        StubRequest like = request("v1/vtest/give_comment");
        // pid carries the comment id 41, not the question id.
        assertEquals("41", like.field("pid"));
        assertEquals("1", like.field("type"));
        // The count shown in the row rises from the stub's like_num of 0 to 1 without the list
        // being reloaded.
        until(() -> findText(root, "1") != null);
    }

    @Test
    public void collectingAndCorrectingSendTheQuestion() throws Exception {
        View root = open();
        tap(root.findViewById(R.id.tv_collect));
        StubRequest collect = request("v1/user/collect");
        assertEquals("6", collect.field("type"));
        assertEquals("101", collect.field("source_id"));

        tap(root.findViewById(R.id.tv_correct));
        // The correction form opens in its own window, so it is looked up with inWindows rather
        // than under root.
        until(() -> inWindows(R.id.edt_reason) != null);
        ((EditText) inWindows(R.id.edt_reason)).setText("选项B也对");
        tap(inWindows(R.id.tv_submit));
        StubRequest correct = request("v1/vtest/correct_question");
        assertEquals("101", correct.field("id"));
        assertEquals("选项B也对", correct.field("correct_content"));
        // After the submit succeeds the form window closes; waiting for the field to disappear
        // checks that it closed.
        until(() -> inWindows(R.id.edt_reason) == null);
    }

    @Test
    public void aTipThatFailsOffersToTopUp() throws Exception {
        // The balance of 5 is below the gift price of 10, and give_money answers with code 300, so
        // the tip fails and the screen is expected to offer a top-up.
        backend.putData("v1/user/my_money", "{\"id\":1,\"money\":\"5\"}");
        backend.putData("v1/system/gift_list", "[{\"id\":2,\"title\":\"鲜花\",\"image\":\"\",\"price\":\"10\"}]");
        backend.putAnswer("v1/deal/give_money", 300, "余额不足");
        View root = open();
        tap(TestAreaSupport.row(root, "线粒体是有氧呼吸的场所").findViewById(R.id.iv_gift));
        until(() -> TestAreaSupport.inWindows("鲜花") != null);

        // The gift list is shown in a popup, so the gift's row is searched from the popup's root,
        // which is reached through the title text.
        tap(TestAreaSupport.row(TestAreaSupport.inWindows("鲜花").getRootView(), "鲜花"));
        StubRequest tip = request("v1/deal/give_money");
        // The price comes from the gift, source_id from comment 41, gift_id from gift 2 and
        // to_user_id from the comment's author, user 3.
        assertEquals("10", tip.field("price"));
        assertEquals("41", tip.field("source_id"));
        assertEquals("2", tip.field("gift_id"));
        assertEquals("3", tip.field("to_user_id"));
        until(() -> TestAreaSupport.inWindows("打赏充值") != null);
    }

    @Test
    public void aNewCommentIsSentAndShownFirst() throws Exception {
        // A banned_info status of 0 lets the comment be sent; topic_add_comment answers with the
        // comment that the screen then adds to the list.
        backend.putData("v1/user/banned_info", "{\"status\":0,\"time\":0}");
        backend.putData("v1/vtest/topic_add_comment", "{\"id\":42,\"user_id\":12,\"user_name\":\"me\","
                + "\"content\":\"ATP在线粒体里合成\",\"alike_answer\":0,\"like_num\":0}");
        View root = open();
        tap(root.findViewById(R.id.tv_reply_container));
        until(() -> inWindows(R.id.eet_comment) != null);
        ((EditText) inWindows(R.id.eet_comment)).setText("ATP在线粒体里合成");
        tap(inWindows(R.id.tv_send_comment));

        StubRequest comment = request("v1/vtest/topic_add_comment");
        assertEquals("101", comment.field("id"));
        assertEquals("ATP在线粒体里合成", comment.field("content"));
        // The new comment appears on the page right after sending, without a second comment_list
        // answer being registered.
        until(() -> findText(root, "ATP在线粒体里合成") != null);
    }
}
