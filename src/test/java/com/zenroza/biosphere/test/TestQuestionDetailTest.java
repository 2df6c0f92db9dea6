/*
 * Covers two screens that show questions. The detail screen loads one question from its "id"
 * extra, then that question's comments. The search list reruns the search from its extras and
 * opens at nowCount. The checks show how the answer is rendered: type 1 adds （单选） after the
 * problem, and right_answer is an index into the options, shown as a letter.
 */
package com.zenroza.biosphere.test;

import static com.zenroza.biosphere.test.TestAreaSupport.findText;
import static com.zenroza.biosphere.test.TestAreaSupport.request;
import static com.zenroza.biosphere.test.TestAreaSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenroza.biosphere.view.test.activity.SearchTestDetailListActivity;
import com.zenroza.biosphere.view.test.activity.TestQuestionDetailActivity;
import com.zenroza.stubs.backend.StubRequest;
import com.zenroza.stubs.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One question opened from a message, shown with its answer and comments; and the questions
 * of a question-bank search opened at the tapped result.
 */
@RunWith(RobolectricTestRunner.class)
public class TestQuestionDetailTest {

    /**
     * Stub from TestAreaSupport; every answer is put before its screen is built.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = TestAreaSupport.backend();
        TestAreaSupport.login();
    }

    @After
    public void tearDown() {
        TestAreaSupport.logout();
    }

    @Test
    public void aQuestionFromAMessageShowsItsAnswerAndComments() throws Exception {
        // right_answer "0" points at the first option, 线粒体, which is why the screen must show A.
        backend.putData("v1/vtest/question_info", "{\"id\":101,\"type\":1,\"is_group\":0,\"cate_id\":52,"
                + "\"problem\":\"细胞的能量工厂是\",\"answer\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"}");
        backend.putData("v1/vtest/comment_list", "{\"count\":1,\"page\":1,\"pageSize\":10,\"list\":[{\"id\":1,"
                + "\"user_id\":3,\"user_name\":\"小林\",\"content\":\"线粒体是有氧呼吸的场所\",\"alike_answer\":0}]}");
        // The id goes in as an int extra; the request at the next step carries it as the string
        // "101".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestQuestionDetailActivity.class).putExtra("id", 101);
        Activity activity = Robolectric.buildActivity(TestQuestionDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        assertEquals("101", request("v1/vtest/question_info").field("id"));
        until(() -> findText(root, "细胞的能量工厂是（单选）") != null);
        // Comments are asked for with the same question id.
        assertEquals("101", request("v1/vtest/comment_list").field("id"));
        until(() -> findText(root, "正确答案：A") != null);
        until(() -> findText(root, "线粒体是有氧呼吸的场所") != null);
    }

    @Test
    public void withoutAQuestionIdTheScreenCloses() {
        // With no "id" extra, the screen finishes during setup.
        Activity activity = Robolectric.buildActivity(TestQuestionDetailActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // Closing early also means the question is never requested.
        assertTrue(backend.requests("v1/vtest/question_info").isEmpty());
    }

    @Test
    public void aSearchResultOpensAtTheTappedQuestionWithItsAnswer() throws Exception {
        backend.putData("v1/vtest/search_question", "{\"count\":2,\"list\":["
                + "{\"id\":101,\"type\":1,\"is_group\":0,\"problem\":\"细胞的能量工厂是\",\"answer_arr\":[\"线粒体\",\"核糖体\"],\"right_answer\":\"0\"},"
                + "{\"id\":105,\"type\":1,\"is_group\":0,\"problem\":\"线粒体有几层膜\",\"answer_arr\":[\"一层\",\"两层\"],\"right_answer\":\"1\"}]}");
        // An empty comment page, so only the question and its answer are checked.
        backend.putData("v1/vtest/comment_list", "{\"comment_count\":0,\"count\":0,\"page\":1,\"pageSize\":10,\"list\":[]}");
        // nowCount 2 with two results: the test expects the second one, id 105, to be shown, whose
        // right_answer "1" reads as B.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTestDetailListActivity.class)
                .putExtra("nowCount", 2).putExtra("fCateId", 0).putExtra("sCateId", 0).putExtra("content", "线粒体");
        Activity activity = Robolectric.buildActivity(SearchTestDetailListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        StubRequest search = request("v1/vtest/search_question");
        assertEquals("线粒体", search.field("content"));
        // The search is resent from the first page, with the query text taken from the "content"
        // extra.
        assertEquals("1", search.field("page"));
        until(() -> findText(root, "线粒体有几层膜（单选）") != null);
        until(() -> findText(root, "正确答案：B") != null);
    }
}
